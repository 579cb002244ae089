/*
 * Runs a feature selection menu: on init it focuses the button of the feature in use, picks one of
 * two titles and shows the warning text that fits the focused button. An OK on a feature button
 * either opens a confirmation dialog, when that feature is already playing in the MAIN_FEATURE
 * state, or adjusts audio and commentary settings and then starts the feature or an intro
 * playlist. The dialog's buttons then play, or close the dialog and return focus to the main
 * container. isMessageShown and currentMessageID tie these steps together: SelectFeature_onOK sets
 * them, and closeMenu and navigateToControl read them. ProjectConfig.versionFromSFMenu chooses the
 * title and is cleared by every OK or close action.
 */
package unnamed;

public class FeatureSelectMenu extends CommentaryMenuController
{
    /**
     * True while a dialog opened by SelectFeature_onOK is shown; it stops closeMenu and keeps
     * navigation inside the dialog, and onLoad and the three dialog button handlers set it back to
     * false.
     */
    protected boolean isMessageShown = false;
    /**
     * Id of the last dialog opened; it is not cleared when the dialog closes, so navigateToControl
     * reads it only while isMessageShown is true.
     */
    protected String currentMessageID = null;
    /**
     * Cached by adjustTitleVisibility from the "dvsWarningText" element; it stays null when the
     * presentation lacks that element.
     */
    protected Control2 dvsText = null;

    /**
     * Handle button state changes for feature selection menu
     */
    protected void adjustButtonStates(int focusFrom, int focusTo)
    {
        // In UHD or binge mode the button skins are left untouched.
        if (ProjectConfig.IS_UHD || ProjectConfig.IS_BINGE_MODE)
        {
            return;
        }
        Container2 mainContainer = getMainContainer();
        if (mainContainer != null)
        {
            // Only Button children are skinned with the focus range; other controls in the
            // container are skipped, and a missing container means nothing is done.
            for (int i = 0; i < mainContainer.getControls().size(); i++)
            {
                Control2 control = mainContainer.getControl(i);
                if (control instanceof Button)
                {
                    SkinLayoutUtils.arrangeTabWithSkin((Button) control, focusFrom, focusTo, true);
                }
            }
        }
    }

    /**
     * Handle selection changes between features
     * Toggles DVS/Commentary warning text based on selected feature
     */
    protected void onSelectionChange(Object sender, Object args)
    {
        // get the currently selected feature button
        Control2 selectedFeatureButton = getMainContainer().getFocusedControl();
        
        // find warning text elements
        Sprite dvsWarningText = presentation.getElement("dvsWarningText");
        Sprite commentaryWarningText = presentation.getElement("commentaryWarningText");
        
        // toggle dvs warning text visibility
        if (dvsWarningText != null && !ProjectConfig.IS_BINGE_MODE)
        {
            // The two warning texts are opposites: extended or unrated shows the DVS text and
            // hides the commentary text, any other button does the reverse, and a trailerMode of 2
            // hides both. For example, a focused button whose id is FEATURE_NAME_UNRATED gets DVS
            // alpha 1 and commentary alpha 0. Alpha and visibility are always set as a pair.
            if (BingeMenuHelper.trailerMode == 2)
            {
                dvsWarningText.setAlpha(0.0f);
                dvsWarningText.setVisible(false);
            }
            else if (selectedFeatureButton.getId().equals(ProjectConfig.FEATURE_NAME_EXTENDED) ||
                     selectedFeatureButton.getId().equals(ProjectConfig.FEATURE_NAME_UNRATED))
            {
                dvsWarningText.setAlpha(1.0f);
                dvsWarningText.setVisible(true);
            }
            else
            {
                dvsWarningText.setAlpha(0.0f);
                dvsWarningText.setVisible(false);
            }
        }
        
        //toggle commentary warning text visibility
        if (commentaryWarningText != null && !ProjectConfig.IS_BINGE_MODE)
        {
            if (BingeMenuHelper.trailerMode == 2)
            {
                commentaryWarningText.setAlpha(0.0f);
                commentaryWarningText.setVisible(false);
            }
            else if (selectedFeatureButton.getId().equals(ProjectConfig.FEATURE_NAME_EXTENDED) ||
                     selectedFeatureButton.getId().equals(ProjectConfig.FEATURE_NAME_UNRATED))
             {
                commentaryWarningText.setAlpha(0.0f);
                commentaryWarningText.setVisible(false);
            }
            else
            {
                commentaryWarningText.setAlpha(1.0f);
                commentaryWarningText.setVisible(true);
            }
        }
    }


    protected void onLoad(Object sender, Object eventData)
    {
        // Cleared before the base load so that a dialog left open on an earlier visit does not
        // block closing or trap navigation.
        isMessageShown = false;
        adjustTitleVisibility();
        super.onLoad(sender, eventData);
    }

    /**
     * Initialize menu parameters
     */
    protected void initMenuParameters()
    {
        // The base setup runs first; the icons are updated next, and only then is focus moved onto
        // the current feature's button.
        super.initMenuParameters();

        // Update icon visibility in the feature container
        BingeMenuHelper.updateIconVisibility(this.presentation, 
                "playFeatureContainer");

        // Focus the current feature's button
        String mainFeatureName = FeatureHelper.getCurrentFeature();
        if (mainFeatureName != null)
        {
            // The button is found by the current feature name used as an icon id. It is activated
            // and focused, so the menu opens on the feature in use; with no current feature, focus
            // stays where the base class put it.
            Button mainFeatureButton = (Button) BingeMenuHelper.findButtonWithIcon(this.presentation, mainFeatureName);
            SkinLayoutUtils.activateState(mainFeatureButton);
            getMainContainer().setFocusedControl(mainFeatureButton);
        }
    }

    protected void onInit(Object sender, Object eventData)
    {
        // Titles are chosen after the base init has built the presentation.
        super.onInit(sender, eventData);

        // Select proper display
        adjustTitleVisibility();
    }

    /**
     * Reset the feature menu flag and close the menu unless a message is shown
     */
    protected void closeMenu()
    {
        // The flag is cleared before the check, so it resets even when closing is refused because
        // a dialog is open.
        ProjectConfig.versionFromSFMenu = false;
        if (this.isMessageShown)
            return;

        super.closeMenu();
    }

    /**
     * Adjust title visibility
     */
    protected void adjustTitleVisibility()
    {
        // Uses the global flag, which is true only when the menu was reached as the SF version
        // menu.
        adjustTitleVisibility(ProjectConfig.versionFromSFMenu);
    }

    /**
     * Adjust title visibility
     */
    protected void adjustTitleVisibility(boolean fromSFMenu)
    {
        // Both titles are hidden first and at most one is shown again: fromSFMenu true shows
        // "sftitle", false shows "playFeature", and a trailerMode of 2 leaves both hidden.
        Sprite playFeatureTitle = presentation.getElement("playFeature");
        if (playFeatureTitle != null)
            playFeatureTitle.setVisible(false);

        Sprite sfTitle = presentation.getElement("sftitle");
        if (sfTitle != null)
            sfTitle.setVisible(false);

        if (BingeMenuHelper.trailerMode != 2)
        {
            if (playFeatureTitle != null)
                playFeatureTitle.setVisible(!fromSFMenu);

            if (sfTitle != null)
                sfTitle.setVisible(fromSFMenu);
        }

        //******************
        // DVS TEXT
        //******************
        this.dvsText = presentation.getElement("dvsWarningText");
        // Both warning texts start hidden here; the simulated selection change below then shows
        // the one the focused button calls for.
        if (dvsText != null && !ProjectConfig.IS_BINGE_MODE)
        {
            dvsText.setVisible(false);
            dvsText.setAlpha(0.0f);
        }

        //*****************
        // COMMENTARY TEXT
        //******************
        Sprite comWarningText = presentation.getElement("commentaryWarningText");
        if (comWarningText != null && !ProjectConfig.IS_BINGE_MODE)
        {
            comWarningText.setVisible(false);
            comWarningText.setAlpha(0.0f);
        }

        Renderer.getInstance().flush();

        // Simulate a selection change to make sure warning text
        // is disabled/enabled as it should be
        onSelectionChange(null, null);
    }
    
    protected Container2 getMainContainer()
    {
        // The container is looked up by its icon id and cast; onSelectionChange and
        // initMenuParameters use the result without a null check.
        return (Container2) BingeMenuHelper.findButtonWithIcon(this.presentation,
                "playFeatureContainer");
    }


    /**
     * Play the selected feature
     */
    protected void SelectFeature_onOK(Object sender, Object eventData, String featureName, String featureButtonId,
            String messageId, String commentaryType)
    {
        // Presses that arrive before the menu animation completes are ignored.
        if (!this.getIsMenuAnimationComplete())
        {
            return;
        }

        ProjectConfig.versionFromSFMenu = false;

        // The button is drawn as selected and then as active, each step flushed and held for 100
        // ms, so the press is visible for about 200 ms before any action.
        SkinLayoutUtils.markSelectedEnabled((Control2) sender);

        Renderer.getInstance().flush();
        BingeMenuHelper.sleep(100);

        SkinLayoutUtils.markActive((Control2) sender);

        Renderer.getInstance().flush();
        BingeMenuHelper.sleep(100);

        String currentState = StateMachine.getInstance().getCurrentState().getStateName();
        // Two paths: if the feature is already playing (MAIN_FEATURE), a confirmation may be
        // shown; otherwise settings are adjusted and playback starts.
        if (currentState.equals("MAIN_FEATURE"))
        {
            // Because currentState is already MAIN_FEATURE here, this holds whenever the chosen
            // feature is the current one, whatever the resume time.
            if (((FeatureHelper.getCurrentFeature().equals(featureName)) && (Clock.getFeatureResumeTime() != 0))
                    || ((currentState.equals("MAIN_FEATURE")) && (FeatureHelper.getCurrentFeature().equals(featureName))))
            {
                SkinLayoutUtils.markActive((Control2) sender);
                // The dialog named by messageId is shown and focused. Recording its id and the
                // shown flag keeps navigation inside it and stops closeMenu until a dialog button
                // clears the flag.
                Control2 dialog = presentation.getElement(messageId);

                dialog.setVisible(true);
                presentation.setFocus(dialog);
                isMessageShown = true;
                currentMessageID = dialog.getId();

                return;
            }

            // Post a null event to the presentation
            NullEventTwo dummyEvent = new NullEventTwo();
            // When a different feature is chosen while one is playing, only a NullEventTwo is
            // dispatched and no feature is started here.
            AppContext.getInstance().dispatchEvent(this.presentation, dummyEvent);
        }
        else
        {
            // The icon search and the direct element lookup give two controls, and both are passed
            // to playFeature.
            Button selectedButton = (Button) BingeMenuHelper.findButtonWithIcon(this.presentation, featureButtonId);
            Control2 topLevelFeatureButton = presentation.getElement(featureButtonId);

            if ((FeatureHelper.getCurrentFeature().equals(featureName))
                    &&  (Clock.getFeatureResumeTime() != 0))
            {
                // Choosing the current feature again zeroes its saved resume time, which also lets
                // the FEATURE_2 intro branch below run, since that branch needs a zero resume
                // time.
                Clock.setFeatureResumeTime(0);
            }

            // The subtitle state is reset only if commentary is active and its type matches the
            // commentaryType passed for this button; a null type skips the reset.
            if (TrackLanguageManager.isAudioCommentaryActive())
            {
                if (TrackLanguageManager.getComType() != null)
                {
                    if (TrackLanguageManager.getComType().equals(commentaryType))
                    {
                        TrackLanguageManager.resetSubtitleState();
                    }
                }
            }

            // sfSubFlag holds the audio language, which is then used to check whether an ADES
            // stream exists.
            String sfAudioFlag = StateMachine.getInstance().getAudioFlag();
            String sfSubFlag = StateMachine.getInstance().getAudioLanguage();

            if (featureButtonId.equals(ProjectConfig.FEATURE_2))
            {
                if (!ProjectConfig.EXT_PU_SHOULD_MAINMENU)
                {
                    boolean audiostream_exists = false;
                    PlaybackState mainFeatureState = StateMachine.getInstance().getState("MAIN_FEATURE");
                    audiostream_exists = mainFeatureState.hasAudioStream("ADES", sfSubFlag, "DM", false,
                            null);

                    // This reduces to: the flag is ADES and either the stream exists or FEATURE_2
                    // is already current. Example: with an ADES flag, no ADES stream for the
                    // language and FEATURE_1 current, the audio settings stay as they are.
                    if ("ADES".equals(sfAudioFlag)
                            && (audiostream_exists || ((!audiostream_exists) 
                                    && (FeatureHelper.getCurrentFeature().equals(ProjectConfig.FEATURE_2)))))
                    {
                        StateMachine.getInstance().setProperty("audioSetting", "ADLG");
                        StateMachine.getInstance().setProperty("audioCodec", "DTS");
                    }
                }
            }

            // If extended;theatrical/unrated
            if (featureButtonId.equals(ProjectConfig.FEATURE_2))
            {
                // For FEATURE_2 the intro playlist plays only when it exists and there is no
                // resume time; otherwise the feature plays directly.
                if (FeatureHelper.getPlaylist("SF_PreExt_AV") != null
                        && Clock.getFeatureResumeTime() == 0)
                {

                    playExtendedIntro(sender, eventData);
                }
                else
                {
                    FeatureHelper.playFeature(topLevelFeatureButton, eventData, selectedButton);
                }
            }
            else
            {
                FeatureHelper.playFeature(topLevelFeatureButton, eventData, selectedButton);
            }
        }
    }


    /**************************************************************************************************
     * CANCEL feature menu functions
     **************************************************************************************************/
    /**
     * Cancel the selection
     */
    protected void cancelFeature_OnOk(Object sender, Object eventData, String dialogId)
    {
        ProjectConfig.versionFromSFMenu = false;
        SkinLayoutUtils.playEffect((Control2) sender, sender, eventData, false);

        Renderer.getInstance().flush();

        // The 350 ms pause after the flushed effect lets the press show before the button is
        // marked active and the dialog is hidden.
        BingeMenuHelper.sleep(350);
        SkinLayoutUtils.markActive((Control2) sender);

        BingeMenuHelper.findButtonWithIcon(this.presentation, dialogId).setVisible(false);
        Renderer.getInstance().flush();

        // Remove the popup
        this.isMessageShown = false;
        // With the flag cleared and focus back on the main container, navigation and closing
        // behave normally again.
        this.presentation.setFocus(getMainContainer());
    }

    /**
     * Empty, so this menu contributes no controls info.
     */
    protected void GenerateControlsInfo()
    {
    }


    /**
     * Play extended intro.
     * Note, that this method sets ProjectConfig.ExtendedIntroPlayedFromExtendedButton
     * to true.
     */
    protected void playExtendedIntro(Object sender, Object eventData)
    {
        // FEATURE_2 is selected with the second argument true, and then the chapter marks for the
        // selected feature are restored.
        String featureName = ProjectConfig.FEATURE_2;
        // Select the feature
        FeatureHelper.setFeature(featureName, true);

        if (featureName.equals(ProjectConfig.FEATURE_1))
        {
            ChapterMarkLoader.restoreFeature1Chapters();
        }
        else
        {
            ChapterMarkLoader.restoreFeature2Chapters();
        }

        // Sets the intro flag and a start time of 0 before the intro button is activated;
        // MAIN_FEATURE is then saved as the previous state.
        ProjectConfig.ExtendedIntroPlayedFromExtendedButton = true;
        Clock.setStartTime(0);
        BingeMenuHelper.activateButton("SF_PreExt_AV", sender, eventData, this.presentation);
        BingeMenuHelper.savePreviousState("MAIN_FEATURE");
    }

    /**
     * On OK handler for the extended button on the feature select popup
     */
    protected void ExtendedButton_onOK(Object sender, Object eventData, String buttonId)
    {
        // Unlike SelectFeature_onOK, the ADES switch here needs the stream to exist, commentary is
        // reset only for type "DIR", and the intro plays whenever its playlist exists, whatever
        // the resume time.
        ProjectConfig.versionFromSFMenu = false;
        SkinLayoutUtils.playEffect((Control2) sender, sender, eventData, false);
        this.isMessageShown = false;
        BingeMenuHelper.isPlaying = true;

        String sfAudioFlag = StateMachine.getInstance().getAudioFlag();
        String sfSubFlag = StateMachine.getInstance().getAudioLanguage();
        PlaybackState theMainFeatureState = StateMachine.getInstance().getState("MAIN_FEATURE");
        if (!ProjectConfig.EXT_PU_SHOULD_MAINMENU)
        {
            if ("ADES".equals(sfAudioFlag) && (theMainFeatureState.hasAudioStream("ADES", sfSubFlag, "DM", false, null)))
            {
                StateMachine.getInstance().setProperty("audioSetting", "ADLG");
                StateMachine.getInstance().setProperty("audioCodec", "DTS");
            }
        }

        if (TrackLanguageManager.isAudioCommentaryActive())
        {
            if (TrackLanguageManager.getComType() != null)
            {
                if (TrackLanguageManager.getComType().equals("DIR"))
                {
                    TrackLanguageManager.resetSubtitleState();
                }
            }
        }

        if (FeatureHelper.getPlaylist("SF_PreExt_AV") != null)
        {
            playExtendedIntro(sender, eventData);
        }
        else
        {
            // Without the intro playlist, the element named by buttonId is started directly.
            FeatureHelper.startFeature(this.presentation.getElement(buttonId), eventData, false);
        }
    }

    /**
     * On OK handler for the theatrical button on the feature select popup
     */
    protected void TheatricalButton_onOK(Object sender, Object eventData)
    {
        // The theatrical path makes no audio change; it resets the subtitle state only for "PRO"
        // commentary and always starts "FPL_MainFeature".
        ProjectConfig.versionFromSFMenu = false;
        SkinLayoutUtils.playEffect((Control2) sender, sender, eventData, false);

        this.isMessageShown = false;
        BingeMenuHelper.isPlaying = true;

        if (TrackLanguageManager.isAudioCommentaryActive())
        {
            if (TrackLanguageManager.getComType() != null)
            {
                if (TrackLanguageManager.getComType().equals("PRO"))
                {
                    TrackLanguageManager.resetSubtitleState();
                }
            }
        }

        FeatureHelper.startFeature(this.presentation.getElement("FPL_MainFeature"), eventData, false);
    }

    /**
     * When the message is shown that prompts the user to accept or cancel feature playback OK or CANCEL button HOVER, vertical navigation
     * outside of the message menu should be ended
     */
    public Control2 navigateToControl(Control2 control, int keyCode)
    {
        // Navigation is limited only while a dialog is shown and its id is known.
        if (this.isMessageShown)
        {
            if (this.currentMessageID == null)
                return super.navigateToControl(control, keyCode);

            Container2 message = (Container2) presentation.getElement(this.currentMessageID);

            // keep up/down navigation inside the message
            if ((keyCode == 38) || (keyCode == 40))
            {
                // Returning the dialog's focused control for up or down keeps focus where it is,
                // inside the dialog.
                return message.getFocusedControl();
            }
            else if ((keyCode == 37)
                    && ((message.getFocusedControl().getId().equals("oKTheatricalButton")
                            || message.getFocusedControl().getId().equals("oKUnRatedButton") 
                            || message.getFocusedControl().getId().equals("oKExtendedButton"))))
            {
                // The left key (37, in the same key code set as 38 and 40) is also held when one
                // of the three OK buttons has focus; other keys and buttons use base navigation.
                return message.getFocusedControl();
            }
        }

        return super.navigateToControl(control, keyCode);
    }
}
