/*
 * Runs the menu shown when playback is resumed from a stored point. onLoad turns sound feedback
 * off, copies the stored resume properties into the state machine and marks the clock as resuming.
 * The playback listener callbacks track the presented mark and call resumeLastPoint and resume,
 * which restore feature and state and then move to the target screen. The button handlers, gated
 * by canDoAction, either go to the top menu or feature, resume an episode, or cancel and reset the
 * resume data. The callbacks share currentMark and isMediaPresented under synchronized(this).
 */
package unnamed;

import java.util.Hashtable;
import java.util.Set;

import org.bluray.media.PlaybackMarkEvent;

public class PlaybackResumeMenu extends BaseMenu
{
    /**
     * Created and attached in resumeLastPoint; onUnload detaches it and sets it back to null.
     */
    protected PlaybackListener listener;
    /**
     * Mark seen at presentation; the mark handler compares later marks against it.
     */
    protected int currentMark = 0;
    protected boolean isMediaPresented = false;


    protected void onLoad(Object sender, Object eventData)
    {
        // While false, top_menu_onOK and resume_episode_onOK return at once, so buttons do nothing
        // until loading finishes.
        setIsMenuAnimationComplete(false);

        // Keep the first run settings while the resume menu is shown
        BingeMenuHelper.isFirstRun = SoundFeedback.isSoundEnabled();
        // Stays off until onUnload restores the value saved just above.
        SoundFeedback.setSoundEnabled(false);
        BingeMenuHelper.refreshProjectLanguages();

        // Only completeMenuAction sets this back to true, so leaving by any other path keeps it
        // false.
        PlaybackMenuBase.setResumeMenuExitedGracefully(false);

        // cancel_onOK is the path that sets this back to false.
        Clock.setResuming(true);
        // Each stored key and value is copied as a state machine property; an empty table changes
        // nothing.
        Hashtable allResumeValues = ResumeStateStore.getResumeProperties();
        for (String key : (Set<String>)allResumeValues.keySet())
        {
            StateMachine.getInstance().setProperty(key, allResumeValues.get(key));
        }
        BingeMenuHelper.updateIconVisibility(this.presentation, "buttons");
        setIsMenuAnimationComplete(true);
    }

    protected Container2 getMainContainer()
    {
        BingeMenuHelper.updateIconVisibility(this.presentation, "buttons");
        return (Container2) BingeMenuHelper.findButtonWithIcon(this.presentation, "buttons");
    }

    protected void resumeLastPoint()
    {
        // Restore the stored state properties first
        Hashtable allResumeValues = ResumeStateStore.getResumeProperties();
        for (String key : (Set<String>)allResumeValues.keySet())
        {
            StateMachine.getInstance().setProperty(key, allResumeValues.get(key));
        }
        // Carry the subtitle flag over to the VAM states
        PlaybackState vamState = StateMachine.getInstance().getState("VAM");
        if (vamState != null)
        {
            // Runs after the restore loop, so the override takes the restored subFlag value, which
            // may be null.
            vamState.addStateSpecificStreamOverride("subFlag", (String) StateMachine.getInstance().getProperty("subFlag"));
        }

        PlaybackState vamPlayAllState = StateMachine.getInstance().getState("VAM_PLAYALL");
        if (vamPlayAllState != null)
        {
            vamPlayAllState.addStateSpecificStreamOverride("subFlag", (String) StateMachine.getInstance().getProperty("subFlag"));
        }

        listener = new PlaybackListener("playbackListener");
        listener.attach(this.presentation);

        // If no state has the recorded name this is null, and only the feature below is restored,
        // with no state change.
        PlaybackState currentState = StateMachine.getInstance().getState(ResumeRecord.getInstance().getStateName());

        adjustMediaTime();

        if (currentState != null)
        {
            if ("MAIN_FEATURE".equals(currentState.getStateName()))
            {
                com.uni.platform.threed.BaseController.getInstance().on3DMenusOpen(true);
            }

            //************************************************************************
            // If any of the VAM states, check to see if resume
            // point is in the gallery, restore the gallery if so.
            //************************************************************************
            if (("VAM".equals(currentState.getStateName())) 
                    || ("VAM_PLAYALL".equals(currentState.getStateName())))
            {
                 // Only do this if the image gallery is active
                if ((currentState.getType() == 2) || (ProjectConfig.IS_UHD))
                {
                    // Needs vamPieceName to be set; the match ignores case, so a name such as
                    // "PhotoGallery_2" resets the start mark to the recorded resume mark.
                    if (((String)StateMachine.getInstance().getProperty("vamPieceName"))
                                            .toLowerCase().indexOf("gallery") > -1)
                        // Reset the VAM start mark to the resume point
                        StateMachine.getInstance().setProperty("_VAM_START_MARK_",
                                String.valueOf(ResumeRecord.getInstance().getMark()));
                }
            }
            else if ("POST_FEATURE_DUMMY".equals(currentState.getStateName()))
            {
                // Reset the current button id
                BingeMenuHelper.currentButtonId = "";


                // Returns so the feature restore and the final gotoState below are skipped.
                StateMachine.getInstance().gotoState("MAIN_MENU");
                return;
            }
        }

        // Zero or less means there is no stored feature and nothing is restored.
        short currentFeature = Clock.getFeatureIndex();

        // Resume the stored feature
        if (currentFeature > 0)
        {

            // When the stored feature is not the default one and the project has two features, the
            // second slot (index 1) is selected first. currentFeature was read before this change,
            // so setFeature below still uses the stored feature's name.
            if (!FeatureHelper.isSameFeature(ProjectConfig.FEATURE_NAME_DEFAULT,
                    FeatureHelper.getFeatureName(currentFeature))
                    && ProjectConfig.HAS_2_FEATURES)
            {
                ChapterMarkLoader.featureIndex = new Byte((byte)1);
                Clock.setFeatureIndex((byte)1);
                ChapterMarkLoader.restoreFeature2ChaptersSlot3();
            }

            FeatureHelper.setFeature(FeatureHelper.getFeatureName(currentFeature), true);
        }
        if (currentState != null)
        {
            // Entered only after the feature has been set, so the state starts on the restored
            // feature.
            StateMachine.getInstance().gotoState(currentState.getStateName());
        }
    }

    protected void adjustMediaTime()
    {
        ResumeStateStore.saveMediaTime();
    }

    /**
     * Record the mark at which the media was presented
     */
    public void playbackListener_onMediaPresented(Object sender, Object eventData)
    {
        synchronized (this)
        {
            // The value from getCurrentMark(true) is a snapshot; later mark events must pass it to
            // trigger a resume.
            this.currentMark = DeviceInfo.getInstance().getCurrentMark(true);
            this.isMediaPresented = true;
        }
    }

    /**
     * Remove the playback listener and restore the saved flag
     */
    public void onUnload(Object sender, Object eventData)
    {
        if (this.listener != null)
        {
            // Detached before the reference is dropped, so callbacks stop arriving after unload.
            this.listener.detach();
            this.listener = null;
        }

        // Restore previous first run flag
        SoundFeedback.setSoundEnabled(BingeMenuHelper.isFirstRun);
        TransitionUtil.dismissAll(presentation.transitionGroup);
    }

    private void resume()
    {
        // If the presentation is no longer active, the screen, rate and resume files are left
        // untouched.
        if (!presentation.isActive())
        {
            return;
        }
        AppContext.getInstance().showScreen(AppContext.getInstance().getActiveScreen(), null, false);
        // Rate 1.0 is normal forward speed.
        MediaManager.getInstance().setRate(1.0f);
        completeMenuAction(true);
    }

    /**
     * Resume once the playback rate is non-zero
     */
    public void playbackListener_onRateChangeEvent(Object sender, Object eventData)
    {
        synchronized (this)
        {
            // ignore the event if the segment hasn't
            // even been signalled as presented yet

            if (!this.isMediaPresented)
            {
                return;
            }
            // eventData must be a Float. Any non-zero rate, including a negative one, resumes.
            if (((Float) eventData).floatValue() != 0)
            {
                resumeLastPoint();
                resume();
            }
        }
    }

    /**
     * Resume once a mark past the presented one is reached
     */
    public void playbackListener_onMarkReached(Object sender, Object eventData)
    {
        synchronized (this)
        {
            int mark = ((PlaybackMarkEvent) eventData).getMark();

            if (this.isMediaPresented)
            {
                // Strictly greater: if presented at mark 3, reaching mark 3 again does nothing and
                // mark 4 resumes.
                if (mark > this.currentMark)
                {
                    resumeLastPoint();
                    resume();
                }
            }
            else
            {
                // Update the current mark
                this.currentMark = mark;
            }
        }
    }

    protected void doButtonEffect(Control2 control)
    {
        // Two dim-and-restore cycles. Each alpha change is flushed so it is drawn before the sleep
        // of 100; the four sleeps hold the caller for the whole effect.
        for (int i = 0; i < 2; i++)
        {
            control.setAlpha(0.5f);
            Renderer.getInstance().flush();
            Delay.sleep(100);
            control.setAlpha(1);
            Renderer.getInstance().flush();
            Delay.sleep(100);
        }
    }

    protected void GenerateControlsInfo()
    {
    }

    /**
     * Needs the load animation to be complete and canDoAction true both before and after the
     * button effect.
     */
    public void top_menu_onOK(Object sender, Object eventData)
    {
        if (!this.getIsMenuAnimationComplete())
        {
            return;
        }
        if (!canDoAction())
        {
            return;
        }
        doButtonEffect((Control2) sender);
        // Checked again because media time moved on during the effect.
        if (!canDoAction())
        {
            return;
        }

        // If the auto play is specified, make it play the feature
        if (ProjectConfig.autoPlayFeature)
        {
            // If no play screen is registered, pressing OK with auto play on does nothing.
            if (AppContext.getInstance().getScreen(MenuRegistry.PLAY_SCREEN) != null)
            {
                FeatureHelper.playMainFeature(null, null);
            }
        }
        else
        {
            FeatureHelper.gotoTopMenu();
        }
    }

    /**
     * Uses the same two-stage guard as top_menu_onOK before handing off to resumeEpisode.
     */
    public void resume_episode_onOK(Object sender, Object eventData)
    {
        if (!this.getIsMenuAnimationComplete())
        {
            return;
        }
        if (!canDoAction())
        {
            return;
        }

        doButtonEffect((Control2) sender);
        if (!canDoAction())
        {
            return;
        }
        FeatureHelper.resumeEpisode();
    }

    /**
     * Checks to see if we are too close to the end of the feature to safely complete an action
     */
    protected boolean canDoAction()
    {
        // Margin before the end of the current state. With a length of 5,000,000,000, any media
        // time at or above 4,000,000,000 blocks the action.
        long OffsetFromEnd = 1000 * 1000 * 1000;

        // Requires a current state.
        long totalTime = StateMachine.getInstance().getCurrentState().getLength();
        if (FeatureHelper.getMediaTime() >= (totalTime - OffsetFromEnd))
        {
            return false;
        }
        return true;
    }

    /**
     * Unlike the other handlers, this one does not wait for the load animation flag.
     */
    public void cancel_onOK(Object sender, Object eventData, String featureName)
    {
        if (!canDoAction())
        {
            return;
        }

        doButtonEffect((Control2) sender);
        if (!canDoAction())
        {
            return;
        }

        // Resume files are deleted only when the forced trailer state is not valid; the defaults
        // below are reset either way.
        ForcedTrailersFeature f = (ForcedTrailersFeature)StateMachine.getInstance().getState("FORCED_TRAILER");
        if (!f.isValid())
        {
            ResumeStateStore.clearResumeFiles();
        }

        Clock.setResumeEnabled(false);
        ResumeStateStore.resetResumeDefaults();
        // Stored as a Long zero so a later resume starts from the beginning.
        StateMachine.getInstance().setProperty("mediaTime", new Long(0));

        Clock.setResuming(false);

        //Patch first run flag back to false.
        if (!ProjectConfig.IS_UHD)
        {
            // On UHD the sound setting is left as it is here; onUnload later restores the value
            // saved in onLoad in both cases.
            SoundFeedback.setSoundEnabled(false);
        }

        TrackLanguageManager.languageOverride = false;

        if (ProjectConfig.autoPlayFeature)
        {
            // The menu language string is "_" followed by the default code, for example "_en" when
            // the code is "en".
            AppSettings.CURRENT_MENU_LANGUAGE = LanguageCodes.fromCode(ProjectConfig.LANGUAGE_DEFAULT);
            AppSettings.currentMenuLanguage = new StringBuffer("_")
                    .append(ProjectConfig.LANGUAGE_DEFAULT).toString();
        }

        // Reset the Audio/Sub Set flags
        StateMachine.getInstance().setProperty("subsSet", null);
        // Setting both flags to null marks audio and subtitles as not chosen.
        StateMachine.getInstance().setProperty("audioSet", null);

        if (TrackLanguageManager.getRegionType() == 1)
        {
            // Settings are reinitialized only for region type 1.
            AppSettings.getInstance().initialize();
        }

        //******************************************************
        // Reset the feature back to its default
        //******************************************************
        ProjectConfig.FEATURE_NAME_DEFAULT = ProjectConfig.FEATURE_NAME_RESET;
        // The default name is first overwritten with the reset name, then applied.
        FeatureHelper.setDefaultFeature(ProjectConfig.FEATURE_NAME_DEFAULT);

        // Sends false, while completeMenuAction sends the flag passed to it, which resume sets to
        // true.
        AppContext.getInstance().dispatchEvent(null, new FlagEvent(false));
    }

    private void completeMenuAction(boolean gotoTargetAfterSuccess)
    {
        AppContext context = AppContext.getInstance();
        // The target screen is looked up before the resume files are cleared. The graceful-exit
        // flag is set only after navigation.
        BaseScreen nextScreen = context.getScreen(MenuRegistry.TARGET_SCREEN);
        ResumeStateStore.clearResumeFiles();

        context.dispatchEvent(null, 
                    new FlagEvent(gotoTargetAfterSuccess));

        context.navigateTo(nextScreen, null, null, false);
        PlaybackMenuBase.setResumeMenuExitedGracefully(true);
    }

    /**
     * Hide the presentation on an EmptyStreamSource user event
     */
    public void onUserEvent(Object sender, Object eventData)
    {
        if (eventData instanceof EmptyStreamSource)
        {
            // Any other user event is ignored.
            this.presentation.setVisible(false);
        }
    }
}
