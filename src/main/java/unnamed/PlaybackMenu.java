/*
 * Forwards the playback menu's lifecycle, key, pop-up, audio, subtitle, user and rate events,
 * registered under prefixed handler names, to the same-named handlers inherited from
 * PlaybackMenuBase. The pop-up press handler is the only one with its own logic. It reads the
 * current state name from the StateMachine singleton and the "vamPieceName" variable, and drops
 * the press under one narrow combination of conditions. This class supplies no main container and
 * generates no control info.
 */
package unnamed;

public class PlaybackMenu
        extends PlaybackMenuBase
{
    public void playbackMenu_onLoad(Object sender, Object args)
    {
        onLoad(sender, args);
    }

    public void playbackMenu_onUnload(Object sender, Object args)
    {
        onUnload(sender, args);
    }

    public void playbackMenu_onStateStart(Object sender, Object args)
    {
        onStateStart(sender, args);
    }

    /**
     * Overrides the inherited handler only to pass straight through to it. The unqualified call in
     * playbackMenu_onPopUpPressed resolves here and so still reaches PlaybackMenuBase.
     */
    public void onPopUpPressed(Object sender, Object args)
    {
        super.onPopUpPressed(sender, args);
    }

    public void playbackMenu_onResourceLoadingComplete(Object sender, Object args)
    {
        onResourceLoadingComplete(sender, args);
    }

    public void playbackMenu_onKeyPressed(Object sender, Object args)
    {
        onKeyPressed(sender, args);
    }

    public void playbackMenu_onPopUpClosed(Object sender, Object args)
    {
        onPopUpClosed(sender, args);
    }

    public void playbackMenu_onPopUpOpening(Object sender, Object args)
    {
        onPopUpOpening(sender, args);
    }

    /**
     * Suppresses the press only when every condition holds: the state is "VAM" or "VAM_PLAYALL",
     * pop-up mode is on, the first binge tier is hidden, the piece name starts with
     * "SF_PreExt_AV", and ProjectConfig.ExtendedIntroPlayedFromExtendedButton is set. In every
     * other case the press is forwarded as usual.
     */
    public void playbackMenu_onPopUpPressed(Object sender, Object args)
    {
        String currentStateName = StateMachine.getInstance().getCurrentState().getStateName();
        if (("VAM".equals(currentStateName)) || ("VAM_PLAYALL".equals(currentStateName)))
        {
            // The cast throws ClassCastException if the variable holds a non-String value. A null
            // value is allowed and simply fails the prefix test below.
            String pieceName = (String)StateMachine.getInstance().getVariable("vamPieceName");
            if ((GetIsPopUpMode()) && (!BingeMenuHelper.isFirstTierShown())) {
                // Example: in state "VAM" with pop-up mode on, the first tier hidden, the name
                // "SF_PreExt_AV" followed by anything, and the flag true, the method returns
                // before forwarding. If the flag is false, the same press is forwarded.
                if ((pieceName != null) && (pieceName.startsWith("SF_PreExt_AV")) && (ProjectConfig.ExtendedIntroPlayedFromExtendedButton)) {
                    return;
                }
            }
        }
        onPopUpPressed(sender, args);
    }

    public void playbackMenu_onStatePresented(Object sender, Object args)
    {
        onStatePresented(sender, args);
    }

    public void playbackListener_onRateChangeEvent(Object sender, Object args)
    {
        onRateChangeEvent(sender, args);
    }

    public void playbackMenu_onPrimaryAudioChange(Object sender, Object args)
    {
        onPrimaryAudioChange(sender, args);
    }

    public void playbackMenu_onSubtitleChange(Object sender, Object args)
    {
        onSubtitleChange(sender, args);
    }

    public void playbackMenu_onSubtitleFlagChange(Object sender, Object args)
    {
        onSubtitleFlagChange(sender, args);
    }

    public void playbackMenu_onUserEvent(Object sender, Object args)
    {
        onUserEvent(sender, args);
    }

    public void playbackMenu_onStateEnd(Object sender, Object args)
    {
        onStateEnd(sender, args);
    }

    /**
     * Returns null, so no main container is supplied from this class.
     */
    protected Container2 getMainContainer()
    {
        return null;
    }

    protected void GenerateControlsInfo()
    {
    }
}
