/*
 * Drives a start menu shown over feature playback. onInit fills the puContainer panel with play
 * and resume buttons and, in binge mode, moves the next and top-menu buttons. The *_onOK handlers
 * turn presses into moves of the shared StateMachine singleton, guided by Clock and ProjectConfig
 * flags. Each button handler checks canDoAction, flashes the pressed control with doButtonEffect,
 * checks canDoAction again, then acts. forcedTrailersMenu_onLoad must run before
 * forcedTrailersMenu_onUnload, since load parks the sound setting in BingeMenuHelper.isFirstRun
 * and unload puts it back.
 */
package unnamed;

public class FeatureStartMenu extends BaseMenu
{
   protected Container2 puContainer;
   
   protected void onInit(Object inEvent, Object inPayload)
   {
      super.onInit(inEvent, inPayload);
      // The panel is looked up by icon name and cast to Container2; the buttons added below go
      // into it.
      puContainer = (Container2)BingeMenuHelper.findButtonWithIcon(presentation,"puContainer");
      BingeMenuHelper.updateIconVisibility(presentation, "puContainer");      
      // With resume data only playButton is added; without it resumeButton is always added, plus
      // playButton and the repositioned next and topMenu buttons in binge mode.
      if (ResumeStateStore.isResumeAvailable())
      {
         BingeMenuHelper.addButtonFromPanel(presentation, puContainer, "playButton");
      }
      else 
      {
         if (ProjectConfig.IS_BINGE_MODE)
         {
            BingeMenuHelper.addButtonFromPanel(presentation, puContainer, "playButton");
            // next button
            Sprite foundButton = BingeMenuHelper.findButtonWithIcon(this.presentation, "nextButton");
            // Either button may be missing from the presentation, so each move is skipped when the
            // lookup returns null.
            if(foundButton != null)
               foundButton.moveTo(821, 967);
            // topMenuButton
            foundButton = BingeMenuHelper.findButtonWithIcon(this.presentation, "topMenuButton");
            if(foundButton != null)
               foundButton.moveTo(978, 967);
         }
         BingeMenuHelper.addButtonFromPanel(presentation, puContainer, "resumeButton");
      }
   }
   
   public void forcedTrailersMenu_onLoad(Object inEvent, Object inPayload)
   {
      TransitionUtil.showAll(this.presentation.controls);
      
      // Saves the current sound setting before muting, so that forcedTrailersMenu_onUnload can
      // restore it; an unload without a prior load restores whatever isFirstRun already holds.
      BingeMenuHelper.isFirstRun = SoundFeedback.isSoundEnabled();
      SoundFeedback.setSoundEnabled(false);
      
      BingeMenuHelper.restoreSavedState();
   }
   
   public void forcedTrailersMenu_onUnload(Object inEvent, Object inPayload)
   {
      SoundFeedback.setSoundEnabled(BingeMenuHelper.isFirstRun);
      
      TransitionUtil.dismissAll(this.presentation.controls);
   }
   
   public void playButton_onOK(Object inEvent, Object inPayload)
   {
      // canDoAction is checked before and after the flash because doButtonEffect blocks for about
      // 400 ms, during which media time moves on and may leave the allowed window.
      if (!this.canDoAction())
         return;            
      this.doButtonEffect((Control2)inEvent);
      if (!this.canDoAction())
         return;
      this.playMovie(false);
   }

   /**
    * Forces playback in resume mode at normal rate, then either prepares a fresh start or resumes,
    * and finally routes to the 3D error card, the warnings or the main feature.
    */
   public void playMovie(boolean resumePlayback)
   {
      Clock.setForcePlay(true) ;   
      Clock.setResumeMode(true);      
      MediaManager.getInstance().setRate(1.0F) ;
      
      if (!resumePlayback)
      {
         // On a fresh start the resume data is cleared and the feature name is reset to
         // FEATURE_NAME_RESET before any state is played.
         ResumeStateStore.clearResumeFiles();
         
         ProjectConfig.FEATURE_NAME_DEFAULT = ProjectConfig.FEATURE_NAME_RESET;
         FeatureHelper.setDefaultFeatureName(ProjectConfig.FEATURE_NAME_DEFAULT);
         
         // When starting from UNI_LOGO in region type 1, re-apply the menu language
         // and the audio/subtitle setup of the main feature.
         PlaybackState currentState = StateMachine.getInstance().getCurrentState();
         if (TrackLanguageManager.getRegionType() == 1 && currentState != null && "UNI_LOGO".equals(currentState.getStateName()))
         {
            if (!Clock.hasStarted() || !ResumeStateStore.isResumeAvailable())
            {
               // substring(1) drops the first character of the menu language, e.g. "_eng" becomes
               // "eng".
               StateMachine.getInstance().setValue("SELECT_LANG",AppSettings.currentMenuLanguage.substring(1));
               AppSettings.getInstance().initialize();
               PlaybackState mainFeatureState = (MainFeaturePlayback)StateMachine.getInstance().getState("MAIN_FEATURE"); 
               mainFeatureState.setAudioOnly(StateMachine.getInstance().getPlayer(), false);
               try
               {
                  // Failures while rebuilding the audio codec menu are swallowed, so the subtitle
                  // setup below still runs.
                  TrackLanguageManager.updateAudioCodecMenu();
               }
               catch (Exception e){}
               AppSettings.getInstance().setInitializationSubtitleLogic(StateMachine.getInstance().getPlayer(), mainFeatureState, false) ;        
               // When the subtitle flag is off, subSetting is set to "TXT" after the subtitle
               // logic has run.
               if (!StateMachine.getInstance().getSubtitleFlag())
                  StateMachine.getInstance().setValue("subSetting", "TXT");
            }
         }
         
      }
      else if (resumePlayback)      
      {
         PlaybackState currentState = StateMachine.getInstance().getCurrentState();
         // Resuming from UNI_LOGO in region type 1 hands over to FeatureHelper.resumeMainFeature
         // and returns early, skipping the 3D check and the warnings below.
         if (TrackLanguageManager.getRegionType() == 1 && currentState != null && "UNI_LOGO".equals(currentState.getStateName()))
         {
            FeatureHelper.resumeMainFeature();
            return;
         }
      }

      // A 3D movie on a player that cannot play 3D goes to the error card instead of any playback.
      if (ProjectConfig.MOVIE_HAS_3D && !ProjectConfig.CAN_PLAY_3D)
      {
         StateMachine.getInstance().playState("ERROR_3D_CARD");
      }
      else
      {
         if (ProjectConfig.IS_MGM_RELEASE)
         {
            FbiWarningState.MGM_WARNINGS_SKIP_MENUS = true;
         }

         // With a resume time the warnings are skipped; otherwise the feature
         // starts directly only if the warnings could not be played.
         if (Clock.getTime() != 0 || 
             !StateMachine.getInstance().playState("FEATURE_WARNINGS"))
         {
            // Because of the short-circuit, FEATURE_WARNINGS is not attempted at all when
            // Clock.getTime() is non-zero; with time 0 and playState returning true, the warnings
            // play and this line is skipped.
            StateMachine.getInstance().playState("MAIN_FEATURE");        
         }          
      }
   }
   
   public void resumeButton_onOK(Object inEvent, Object inPayload)
   {
      if (!this.canDoAction())
         return;            
      this.doButtonEffect((Control2)inEvent);
      if (!this.canDoAction())
         return;
      this.playMovie(true);
   }

   /**
    * getCurrentState() must return a state here, since its length is read directly.
    */
   protected boolean canDoAction()
   {
      // buttons only work when the current state is not close to its start or its end
      long length = StateMachine.getInstance().getCurrentState().getLength();
      long mediaTime = FeatureHelper.getMediaTime();
      // Example: a length of 10000000000 allows mediaTime from 500000000 up to 8999999999; a
      // length at or below 1500000000 leaves no valid time, so every button is refused.
      if (mediaTime < length - 1000000000L && mediaTime >= 500000000L)
         return true;
      else 
         return false;    
   }

   protected Container2 getMainContainer()
   {
      // The no-argument version returns null; getMainContainer(boolean) looks puContainer up again
      // on each call instead of using the field set in onInit.
      return null;
   }

   public Container2 getMainContainer(boolean inTopLevel)
   {
      return (Container2)BingeMenuHelper.findButtonWithIcon(this.presentation, "puContainer");
   }      

   protected void GenerateControlsInfo()
   {
   }
   
   public void forcedTrailersMenu_onUserEvent(Object inEvent, Object inPayload)
   {
      // Only a ForcedTrailerTimeoutEvent payload is acted on, and any other payload is ignored.
      if (inPayload instanceof ForcedTrailerTimeoutEvent)
      {   
         this.presentation.dismiss();
         BaseScreen thePlaybackState = AppContext.getInstance().findState(MenuRegistry.FEATURE_PLAYBACK);
         // findState must return the FEATURE_PLAYBACK screen, and its controller must be a
         // PlaybackMenuBase for closePUMenus and closePUTimer to be reached.
         PlaybackMenuBase thePlaybackMenuBase = (PlaybackMenuBase)thePlaybackState.getController();
         
         thePlaybackMenuBase.closePUMenus();
         thePlaybackMenuBase.closePUTimer();
      }             
   }

   public void nextButton_onOK(Object inEvent, Object inPayload)
   {
      if (!this.canDoAction())
         return;
      
      this.doButtonEffect((Control2)inEvent);
      if (!this.canDoAction())
         return;
      
      PlaybackState currentState = StateMachine.getInstance().getCurrentState();
      ForcedTrailersFeature trailerState = (ForcedTrailersFeature)StateMachine.getInstance().getState("FORCED_TRAILER");
      // While a forced trailer plays, the start index is moved one past the current trailer before
      // advancing, e.g. current index 2 gives start index 3.
      if (currentState != null && currentState.getStateName().equals("FORCED_TRAILER"))
      {
         trailerState.setStartTrailerIndex(trailerState.getCurrentTrailerIndex()+1);
      }

      StateMachine.getInstance().advance();
   }

   public void topMenuButton_onOK(Object inEvent, Object inPayload)
   {
      if (!this.canDoAction())
         return;      
      
      this.doButtonEffect((Control2)inEvent);
      if (!this.canDoAction())
         return;
      
      if (ProjectConfig.MOVIE_HAS_3D && !ProjectConfig.CAN_PLAY_3D)
      {
         StateMachine.getInstance().playState("ERROR_3D_CARD");
      }
      else
      {
         // With autoPlayFeature set, the menu state is reset only if an AUTO_PLAY_MENU screen
         // exists; otherwise the press does nothing further.
         if (ProjectConfig.autoPlayFeature)
         {
            BaseScreen nextState = AppContext.getInstance().findState(MenuRegistry.AUTO_PLAY_MENU);            
            if (nextState != null)
               FeatureHelper.resetMenuState(null, null);
         }
         else
         {
            // Resume mode follows whether resume data exists, while the clock and the stored
            // mediaTime are zeroed below.
            if (ResumeStateStore.isResumeAvailable())
               Clock.setResumeMode(true);
            else
               Clock.setResumeMode(false);
            
            ProjectConfig.FEATURE_NAME_DEFAULT = ProjectConfig.FEATURE_NAME_RESET;
            FeatureHelper.setDefaultFeatureName(ProjectConfig.FEATURE_NAME_DEFAULT);
            
            BingeMenuHelper.isPlaying = true;
            Clock.setTime(0);
            StateMachine.getInstance().setValue("mediaTime", Long.valueOf(0));
            
            if (ProjectConfig.IS_MGM_RELEASE)
            {
               Clock.setWarningFlag(false);
            }
    	       
            // Since && binds tighter than ||, MAIN_MENU is entered when neither MGM nor MOD disc
            // is set, or when the matching jump to FEATURE_WARNINGS fails. An MGM-only release
            // whose warnings jump succeeds never reaches MAIN_MENU, and a release that is both
            // calls jumpToState("FEATURE_WARNINGS") a second time after a successful first call.
            if (ProjectConfig.IS_MGM_RELEASE && !StateMachine.getInstance().jumpToState("FEATURE_WARNINGS")
                || ProjectConfig.IS_MOD_DISC && !StateMachine.getInstance().jumpToState("FEATURE_WARNINGS")
                || !ProjectConfig.IS_MGM_RELEASE && !ProjectConfig.IS_MOD_DISC)
            {
               StateMachine.getInstance().jumpToState("MAIN_MENU");
            }
         }
      }
   }
   

   /*
    * ICON EVENT METHODS
    */
   public void playButton_icon_onOK(Object inEvent, Object inPayload)
   {
      // Each icon handler forwards to its button handler, so both routes share the same checks and
      // the same effect.
      this.playButton_onOK(inEvent, inPayload);
   }
   public void resumeButton_icon_onOK(Object inEvent, Object inPayload)
   {
      this.resumeButton_onOK(inEvent, inPayload);
   }
   public void nextButton_icon_onOK(Object inEvent, Object inPayload)
   {
      this.nextButton_onOK(inEvent, inPayload);
   }
   public void topMenuButton_icon_onOK(Object inEvent, Object inPayload)
   {
      this.topMenuButton_onOK(inEvent, inPayload);
   }
 
   /*
    * UTILITY METHODS 
    */
   private void doButtonEffect(Control2 ctrl)
   {
	      // flashing effect (active/visited)
	      for (int i = 0; i < 2; i++)
	      {                  
	         // Two cycles of half then full alpha, each with a repaint and a 100 ms pause, so the
	         // caller blocks about 400 ms and the control ends fully opaque.
	         ctrl.setAlpha(0.5f);
	         Renderer.getInstance().repaint();    
	         Delay.pause(100);
	         ctrl.setAlpha(1f);
	         Renderer.getInstance().repaint();   
	         Delay.pause(100);
	      }
   }
}
