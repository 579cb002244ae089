/*
 * Connects the setup menu's events and many language and feature buttons to BaseAudioSubtitleMenu.
 * Lifecycle and key events pass straight through. The sound-button and resume actions run only
 * when ProjectConfig.IS_BINGE_MODE is false. The audio-description buttons pass a language code
 * and a control-name prefix to Select_ADES_onOK. The OK and cancel buttons for the theatrical and
 * extended versions, and the commentary buttons, pass ProjectConfig.FEATURE_1 or FEATURE_2 with a
 * message control id. Icon variants route through their text counterparts.
 */
package unnamed;

public class SetupMenu
        extends BaseAudioSubtitleMenu
{
    public void setupMenu_onInit(Object sender, Object args)
    {
        onInit(sender, args);
    }

    public void setupMenu_onLoad(Object sender, Object args)
    {
        onLoad(sender, args);
    }

    public void setupMenu_onFocus(Object sender, Object args)
    {
        // Discards the incoming sender and args and always passes nulls to onFocus.
        onFocus(null, null);
    }

    public void setupMenu_onUnfocus(Object sender, Object args)
    {
        onUnfocus(sender, args);
    }

    public void setupMenu_onKeyPressed(Object sender, Object args)
    {
        onKeyPressed(sender, args);
    }

    public void setupMenu_onKeyReleased(Object sender, Object args)
    {
        onKeyReleased(sender, args);
    }

    public void setupContainer_onKeyPressed(Object sender, Object args)
    {
        mainContainer_onKeyPressed(sender, args);
    }

    public void setupMenu_onUnload(Object sender, Object args)
    {
        onUnload(sender, args);
    }

    public void setupMenu_onUserEvent(Object sender, Object args)
    {
        onUserEvent(sender, args);
    }

    public void setupContainer_onSelectionChange(Object sender, Object args)
    {
        // In binge mode a selection change has no effect here.
        if (!ProjectConfig.IS_BINGE_MODE) {
            initSoundButtonOpacity();
        }
    }

    public void resumeEpisode_onOK(Object sender, Object args)
    {
        if (!ProjectConfig.IS_BINGE_MODE) {
            resumeEpisode(sender, args);
        }
    }

    public void soundButtonContainer_onOK(Object sender, Object args)
    {
        if (!ProjectConfig.IS_BINGE_MODE) {
            toggleSoundButton();
        }
    }

    public void setupMenu_onActivate(Object sender, Object args)
    {
        onActivate(sender, args);
    }

    public void setupMenu_onDeactivate(Object sender, Object args)
    {
        onDeactivate(sender, args);
    }

    public void audioMenu_onOpened(Object sender, Object args) {}

    public void subtitleMenu_onOpened(Object sender, Object args) {}

    public void audioList_onSelectionChange(Object sender, Object args)
    {
        // Both audio list selection handlers ignore their arguments and run the same parameterless
        // refresh.
        mainContainer_onSelectionChange();
    }

    public void audioList_icon_onSelectionChange(Object sender, Object args)
    {
        mainContainer_onSelectionChange();
    }

    protected Container2 getMainContainer()
    {
        return super.getMainContainer();
    }

    public void audioList_onKeyPressed(Object sender, Object args)
    {
        mainContainer_onKeyPressed(sender, args);
    }

    public void audioContainer_icon_onKeyPressed(Object sender, Object args)
    {
        mainContainer_onKeyPressed(sender, args);
    }

    public void eng_ADES__onOK(Object sender, Object args)
    {
        // Passes an empty string and the prefix "eng_ADES_", plus the button returned by the "eng"
        // lookup. The "fra" and "eng_ADES_UK_" handlers follow the same pattern.
        Select_ADES_onOK(sender, "", "eng_ADES_", FindMatchingButtonElseFirstButton("eng"));
    }

    public void eng_ADES_icon_onOK(Object sender, Object args)
    {
        eng_ADES__onOK(sender, args);
    }

    public void eng_ADES__icon_onOK(Object sender, Object args)
    {
        eng_ADES__onOK(sender, args);
    }

    public void oKTheatricalButton_onOK(Object sender, Object args)
    {
        // Forwards to the differently spelled oKTheatricaldButton_onOK below, which selects
        // FEATURE_1. This overrides the inherited behavior for this button name.
        oKTheatricaldButton_onOK(sender, args);
    }

    public void fra_ADES__onOK(Object sender, Object args)
    {
        Select_ADES_onOK(sender, "", "fra_ADES_", FindMatchingButtonElseFirstButton("fra"));
    }

    public void fra_ADES_icon_onOK(Object sender, Object args)
    {
        fra_ADES__onOK(sender, args);
    }

    public void oKExtendedButton_onOK(Object sender, Object args)
    {
        // The extended OK selects FEATURE_2, while the theatrical OK selects FEATURE_1.
        selectFeature_onOK(sender, args, ProjectConfig.FEATURE_2);
    }

    public void cancelExtendedButton_onOK(Object sender, Object args)
    {
        cancelCommentary_OnOk(sender, args, "commentaryExtendedMessage");
    }

    public void oKTheatricaldButton_onOK(Object sender, Object args)
    {
        selectFeature_onOK(sender, args, ProjectConfig.FEATURE_1);
    }

    public void cancelTheatricalButton_onOK(Object sender, Object args)
    {
        cancelCommentary_OnOk(sender, args, "commentaryTheatricalMessage");
    }

    public void eng_ACOM__onOK(Object sender, Object args)
    {
        // Plain and DIR commentary buttons select FEATURE_2 with "commentaryTheatricalMessage".
        // The PRO buttons select FEATURE_1 with "commentaryExtendedMessage". The icon handlers
        // repeat the same pairs instead of delegating.
        selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
    }

    public void eng_ACOM_DIR__onOK(Object sender, Object args)
    {
        selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
    }

    public void eng_ACOM_PRO__onOK(Object sender, Object args)
    {
        selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_1, "commentaryExtendedMessage");
    }

    public void eng_ACOM_icon_onOK(Object sender, Object args)
    {
        selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
    }

    public void eng_ACOM_DIR_icon_onOK(Object sender, Object args)
    {
        selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
    }

    public void eng_ACOM_PRO_icon_onOK(Object sender, Object args)
    {
        selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_1, "commentaryExtendedMessage");
    }

    public void eng_ADES_UK__onOK(Object sender, Object args)
    {
        Select_ADES_onOK(sender, "", "eng_ADES_UK_", FindMatchingButtonElseFirstButton("eng"));
    }

    public void eng_ADES_UK_icon_onOK(Object sender, Object args)
    {
        eng_ADES_UK__onOK(sender, args);
    }

    public void eng_ADES_UK__icon_onOK(Object sender, Object args)
    {
        eng_ADES_UK__onOK(sender, args);
    }

    public void oKTheatricalButton_dvs_onOK(Object sender, Object args)
    {
        // Calls super so that the "_dvs" buttons get the base class behavior, skipping this
        // class's overrides of oKTheatricalButton_onOK and cancelTheatricalButton_onOK.
        super.oKTheatricalButton_onOK(sender, args);
    }

    public void cancelTheatricalButton_dvs_onOK(Object sender, Object args)
    {
        super.cancelTheatricalButton_onOK(sender, args);
    }

    public void ResumeMovie_onOK(Object sender, Object args)
    {
        super.ResumeMovie_onOK(sender, args);
    }

    public void AudioMenu_onOK(Object sender, Object args)
    {
        // Plays the activation effect on the pressed control before swapping panels, so the
        // feedback is tied to the original sender.
        SkinLayoutUtils.doActivationEffect(sender, null);
        SwapToAudioMenu();
    }

    public void SubtitleMenu_onOK(Object sender, Object args)
    {
        SkinLayoutUtils.doActivationEffect(sender, null);
        SwapToSubtitleMenu();
    }

    protected void GenerateControlsInfo() {}
}
