/*
 * Drives the playback side of the menu system: it reacts to state-machine callbacks (onStateStart,
 * onStateEnd, onStatePresented) and playback listener events, and from these decides which menus,
 * popups, resume prompts and screen savers to show or hide. Several timers hold the time-based
 * behaviour (screen saver, popup timeout, splash, uHear subtitle window and its override). Each is
 * created by an init method, started separately, and handled by the method whose name begins with
 * the timer's name. Three fields shape most decisions: isPopupMode, guarded by lockerObj;
 * isResumeMode, which makes most handlers return early; and lastState, which records which state
 * ended last. onLoad must run before any listener event, because it creates the listener and the
 * splash timer.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

import org.bluray.media.PlaybackMarkEvent;

/**
 * Abstract, so only subclasses are created; they can override getFirstTierPresentationName,
 * getMainContainer and GenerateControlsInfo to supply their own menu pieces.
 */
public abstract class PlaybackMenuBase extends BaseMenu {

	/**
	 * Set in onLoad from the binge or normal splash duration; zero or less means no splash timer
	 * exists and the first-tier menu is shown at once when the main menu appears.
	 */
	protected static int splashDelay;
	/**
	 * Created and attached to the presentation in onLoad, detached in onUnload.
	 */
	PlaybackListener listener;
	
	/**
	 * Null until initScreenSaverTimer creates it, which happens only when the screen saver is
	 * enabled, and null again after closeScreenSaverTimer; every user checks for null.
	 */
	private CacheCleaner screenSaverTimer; 

	/**
	 * Re-armed every tick until media time passes AppSettings.uHearOffLocation; closing it resets
	 * that location to -1.
	 */
	private CacheCleaner uHearTimer;
	/**
	 * Holds OVERRIDE_UHEAR_CANCEL at "YES" until its tick sets it back to "NO".
	 */
	private CacheCleaner uHearCancelOverrideTimer;

	/**
	 * Popup timeout; its tick closes the popup menus or sends a timeout event to the
	 * forced-trailer menu.
	 */
	private CacheCleaner pop_Timer;

	/**
	 * Only exists when splashDelay > 0; built in onLoad but started from
	 * playbackListener_onMediaPresented.
	 */
	protected CacheCleaner splashTimer;
	protected boolean resourceLoaded;
	/**
	 * Read in onResourceLoadingComplete to decide whether the state machine is told that resources
	 * are ready.
	 */
	protected boolean startWhenLoad;

	/**
	 * Read and written only through GetIsPopUpMode and SetIsPopUpMode, which lock lockerObj.
	 */
	protected boolean isPopupMode = false;
	
	/**
	 * Set on the first screen-saver tick so that further ticks do nothing; cleared whenever the
	 * timer is started or reset.
	 */
	boolean isScreenSaverMode = false;

	/**
	 * Finished and dropped when the main feature ends, and finished before menus are shown so it
	 * doesn't run under them.
	 */
	protected Animation ani;

	/**
	 * Found as "popup_frame" in onResourceLoadingComplete only when enableVideoResize is set;
	 * hidden on popup close and shown on popup opening.
	 */
	public static Control2 videoFrame;

	protected boolean isBookmarksMenuMode;

	/**
	 * 15 * 1000 * 1000 is the int 15,000,000, which is widened before the final * 1000L, so the
	 * product 15,000,000,000 does not overflow; it is added to getMediaTime() in startUHearMode.
	 */
	private static long FIFTEEN_SECONDS = 15 * 1000 * 1000 * 1000L;

	/**
	 * Changed at run time: onPopUpPressed sets it back to 60000 and lowers it to
	 * forcedTrailerPUTimeOut (7000) for the forced-trailer popup; showPUMenu starts pop_Timer with
	 * the current value.
	 */
	public static long popupTimeoutDuration = 60000L;// 1 min
	public static long screenSaverDuration = 240000L;//4 min
	public static long forcedTrailerPUTimeOut = 7000L;// 7 sec


	/**
	 * Set when MENU_SELECTOR_STATE, PRE_MENU_WARNING, FORCED_TRAILER, MAIN_FEATURE, VAM,
	 * VAM_PLAYALL or POST_FEATURE_DUMMY ends. It is read when the main menu is presented, when the
	 * screen saver exits and by showMenus, and it is cleared after the main menu is handled.
	 */
	protected String lastState;
	

	/**
	 * True while the resume menu is offered; most handlers return at once while it is set, and
	 * closeResumeMenu or a FlagEvent clears it.
	 */
	protected boolean isResumeMode = false;
	
	/**
	 * Static, so it survives across controller instances; false makes the next onStateStart take
	 * the resume menu down.
	 */
	protected static boolean resumeMenuExitedGracefully = true; 
	
	public static boolean enableVideoResize = false;
	
	public ArrowButton	popup_BG =	null;

	/**
	 * Guards only isPopupMode; the timer and resource code synchronizes on this instead, so the
	 * two locks do not exclude each other.
	 */
	private Object lockerObj = new Object();

	public static boolean lastStateIsVAM = false;

	/**
	 * Reads under the same lock as the setter, so a value written on another thread is seen.
	 */
	public boolean GetIsPopUpMode()
	{
		synchronized (lockerObj) {
		return isPopupMode;
		}
	}
	public void SetIsPopUpMode(boolean value)
	{
		synchronized (lockerObj) {
		isPopupMode = value;
		}
	}

	/**
	 * Passing false makes the next onStateStart hide the resume menu and leave resume mode.
	 */
	public static void setResumeMenuExitedGracefully(boolean resumeMenuExitedGracefully) {
		PlaybackMenuBase.resumeMenuExitedGracefully = resumeMenuExitedGracefully;
	}
	
	/**
	 * Creates the listener, picks the splash length and builds (but does not start) the splash
	 * timer, then attaches the listener last.
	 */
	public void onLoad(Object source, Object data) {
		listener = new PlaybackListener("playbackListener");
		// For example, with IS_BINGE_MODE set the binge splash duration is used; a result of 0
		// skips the timer entirely.
		splashDelay = ProjectConfig.IS_BINGE_MODE ?  ProjectConfig.SPLASH_DURATION_BINGE : ProjectConfig.SPLASH_DURATION;
		if (splashDelay > 0) {
			splashTimer = new CacheCleaner("splashTimer", splashDelay,
					1, false);
		}
		listener.attach(presentation);
	}

	/**
	 * The null check covers an unload that arrives without a preceding onLoad.
	 */
	public void onUnload(Object source, Object data) {

		if (listener != null)
			listener.detach();
	}

	/**
	 * Resets per-state flags, cleans up a resume menu left open, then adjusts 3D output for screen
	 * saver or play-all states.
	 */
	public void onStateStart(Object source, Object data) {
		// Clears any wait left from the previous state, so playbackListener_onMarkReached skips at
		// the exit mark unless the flag is set again.
		ProjectConfig.WAIT_FOR_MARK = false;	
		
		// release the video clip
		if(ClipDrawer.getInstance() instanceof ClipDrawer)
			((ClipDrawer)ClipDrawer.getInstance()).setClipActive(false);
			
		
		// If the resume menu did not exit properly, it is hidden here with "no" and resume mode
		// ends. The flag is reset first, so this cleanup runs only once.
		if(!resumeMenuExitedGracefully)
		{
			isResumeMode = false;
			resumeMenuExitedGracefully = true;// if the resume menu already exited somehow, set true so that it will use used next time
			
			AppContext appRuntime = AppContext.getInstance();
			appRuntime.show(appRuntime.getPresentation(MenuRegistry.RESUME_MENU), presentation, "no", false);
		}
		
		// While the resume menu is up, nothing else in this method runs, including enabling resume
		// saving.
		if(isResumeMode)
			return;
		
		ResumeStateStore.setSaveEnabled(true);// enable saving by default
		
		Logger.logInfo("STATED Started "+data);
		
		if("MAIN_FEATURE".equals(data))
			isBookmarksMenuMode = false;

		// In the screen-saver state the 3D menus are opened; in feature or VAM states the output
		// switches to 3D video only when a binge play-all is pending.
		if(ProjectConfig.CAN_PLAY_3D)
		{
			if(data.equals("SCREEN_SAVER_STATE"))
			{
				// open the 3D menus while in screen saver
				com.uni.platform.threed.BaseController.getInstance().on3DMenusOpen(true);
			}
			else if ((StateMachine.instance().getCurrentState().getStateName().equals("MAIN_FEATURE")
					|| StateMachine.instance().getCurrentState().getStateName().equals("VAM")
					|| StateMachine.instance().getCurrentState().getStateName().equals("VAM_PLAYALL")) && BingeMenuHelper.isPlayAllPending)
			{
				com.uni.platform.threed.BaseController.getInstance().switchTo3DVideo();
			}

		}
	}
	/**
	 * Shows the slider with the playback data and caches its controller once in
	 * BingeMenuHelper.sliderController; showPUMenu later locks on that cached object.
	 */
	protected void initSliderForFeature(Object data){

		AppContext.getInstance().show(MenuRegistry.SLIDER_MENU, null, data);

		if(BingeMenuHelper.sliderController == null)
			BingeMenuHelper.sliderController = (PlaybackSliderMenu)(AppContext.getInstance().getPresentation(	MenuRegistry.SLIDER_MENU).getController());
	}


	/**
	 * Releases held keys and ends the open transaction on the current presentation's controller; a
	 * missing presentation or a controller that is not a BaseMenu makes it a no-op.
	 */
	protected void StopKeyHoldAndTransaction()
	{
		BaseScreen main = AppContext.getInstance().getCurrentPresentation();
		if(main == null) return;
		EventController controller = main.getController();

		if(controller instanceof BaseMenu) {

			((BaseMenu)controller).resetHoldKeys();
			((BaseMenu)controller).endTransaction();
		}
	}
	/**
	 * Releases the resume menu's held keys, hides it with "no" and leaves resume mode. If the
	 * resume presentation is not registered, it returns before clearing isResumeMode.
	 */
	public void closeResumeMenu()
	{

		BaseScreen main = AppContext.getInstance().getPresentation(MenuRegistry.RESUME_MENU);
		if(main == null) return;
		EventController controller = main.getController();

		if(controller instanceof BaseMenu) {

			((BaseMenu)controller).resetHoldKeys();
		}

		AppContext.getInstance().show(AppContext.getInstance().getPresentation(MenuRegistry.RESUME_MENU), null, "no", false);
		isResumeMode = false;
	}
	
	/**
	 * Runs in a fixed order: the HDR-disclaimer and extended-intro cases return early, and resume
	 * mode returns after handling the logo end. Then popup mode is cleared, keys are released,
	 * per-state work runs, and the screen-saver timer is closed for the listed states.
	 */
	public void onStateEnd(Object source, Object data) {

		if ("HDR_DISCLAIMER".equals(data)){
			AppContext.getInstance().show(AppContext.getInstance().getPresentation(MenuRegistry.HDR_DISCLAIMER_MENU),
					null, null, false );
			return;
		}
		
		// An extended intro played from the extended button ends by selecting the theatrical
		// feature, restoring its chapters and dynamic tone mapping, and returning before any other
		// end-of-state work.
		if("VAM".equals(data) || "VAM_PLAYALL".equals(data))
		{
			String vamPieceName = (String) StateMachine.instance().getAttribute("vamPieceName");
			
			if(null != vamPieceName && vamPieceName.startsWith("SF_PreExt_AV") 
					&& ProjectConfig.ExtendedIntroPlayedFromExtendedButton)
			{
				// extended intro finished: select the feature and restore dynamic tone mapping
				
				String theaterFeatureName = ProjectConfig.FEATURE_2;
				// theaterFeatureName is always FEATURE_2, so the FEATURE_1 branch below runs only
				// when both config values are equal.
				FeatureHelper.selectFeature(theaterFeatureName, true);
				
				if(theaterFeatureName.equals(ProjectConfig.FEATURE_1))
				{
					ChapterMarkLoader.restoreFeature1Chapters();
				}
				else
				{
					ChapterMarkLoader.restoreFeature2Chapters();
				}
				ProjectConfig.ExtendedIntroPlayedFromExtendedButton = false;
				// Passes 0 as the second argument, where the popup paths pass PopupTransitionTime.
				com.uni.platform.uhd.ToneMappingController.getInstance().setToneMappingMode(com.uni.platform.uhd.ToneMappingController.getInstance().getDYNAMICConstant(), 0);
				return;
			}
		}
		
		
		// Tests the state machine's current state, not the ended state in data, before restoring
		// dynamic tone mapping and stopping uHear.
		if("MAIN_FEATURE".equals(StateMachine.instance().getCurrentState().getStateName()))		
		{
			// Set Dynamic Tone mapping
			com.uni.platform.uhd.ToneMappingController.getInstance().setToneMappingMode(com.uni.platform.uhd.ToneMappingController.getInstance().getDYNAMICConstant(), 0);
			closeUHearTimer();
		}

		// Looked up once and used by both the resume branch and the popup branch below.
		PlaybackState forcedTrailerState = StateMachine.instance().findState("FORCED_TRAILER");


		// In resume mode only the end of UNI_LOGO does work: resume files are cleared when new
		// trailers will play, and the resume menu is closed. The ends of other states return
		// untouched.
		if(isResumeMode )
		{
			if ("UNI_LOGO".equals(data)) {
				
				/*
				 * Logic added to consider back to back trailers of forced and un forced.
				 */

				if(BingeMenuHelper.trailerMode == 2){
					/*
					 *  if forced trailer in menu setting, clear them on
					 *  logo end, as new trailers will be played
					 */
					ResumeStateStore.clearResumeFiles();
				}else if(forcedTrailerState != null && !forcedTrailerState.isValid()
						&& forcedTrailerState.getStateName().equals("FORCED_TRAILER")){

					/*
					 *  In case of un forced trailer, it will not be available on logo end,
					 *  so it is reported as not valid.
					 */
					ResumeStateStore.clearResumeFiles();	
				}

				closeResumeMenu();
			}
		
			return;
		}
		// Closes a forced-trailer popup that is still open when a state ends; applies only off UHD
		// and with trailerMode 1.
		if(!ProjectConfig.IS_UHD && BingeMenuHelper.trailerMode == 1){
			if(forcedTrailerState != null && forcedTrailerState.isValid())
			{
				// forced trailer popup shall be closed in this state-end 
				// for the case of popup clicked before end.
				closePUMenus();
				closePUTimer();
			}
		}

		// onStatePresented turns popup mode back on when a playback state is presented.
		SetIsPopUpMode(false);

		Logger.logInfo("STATE ENDED "+data);

		StopKeyHoldAndTransaction();

		if("MENU_SELECTOR_STATE".equals(data)|| "PRE_MENU_WARNING".equals(data)||
				"FORCED_TRAILER".equals(data))
		{
			// store the last state to decide if this is top menu first entry or forced trailer/warning
			// and the top menu needs to be shown.
			lastState = (String)data;
		}
	
		// After assets load, a PostStatePlaylistState restores the saved navigation and resumes
		// playback before the resource repository is initialised.
		if("ASSET_LOADER".equals(data)) {
			PlaybackState state = StateMachine.instance().findState("ASSET_LOADER");
			if(state instanceof PostStatePlaylistState){
				BingeMenuHelper.restoreSavedState();
				FeatureHelper.restoreStateAndPlay(false);
			}
			
			ResourceLoader.initResourceRepo();
		} else if("MAIN_FEATURE".equals(data)) {
			lastState = (String)data;
			if(ani != null){
				ani.finish();
				ani = null;
			}

			// A completed feature resets navigation; menuResetAction also arms the popup timer
			// when lastState is "VAM", which was just overwritten with "MAIN_FEATURE" here.
			if(StateMachine.instance().getCurrentState().isCompleted())
			{
					menuResetAction();
			}
			
			AppContext.getInstance().show(AppContext.getInstance().getPresentation(MenuRegistry.SLIDER_MENU), null, null, false);
			
						// Chooses between the two helpers by whether a current button id is
						// recorded.
						if(!"".equals(BingeMenuHelper.currentButtonId)){
							deactivateActivePresentationIfNotThis(true);
						}else{
							closeActivePresentationIfNotThis(true);
						}
						
		} else if ("VAM".equals(data) ||	"VAM_PLAYALL".equals(data))	{
			lastState = (String)data;
			// A VAM end takes down any other presentation, such as the world map, and hides the
			// video frame.
			closeActivePresentationIfNotThis(true);//close worldmap
		} else if ("MAIN_MENU".equals(data) || "MENU_SELECTOR_STATE".equals(data)) {

			if(!"".equals(BingeMenuHelper.currentButtonId)){
				deactivateActivePresentationIfNotThis(false);
			}else{
				closeActivePresentationIfNotThis(false);
			}
		}
		else if("POST_FEATURE_DUMMY".equals(data))
		{
			lastState = "POST_FEATURE_DUMMY";
		}
		else if("FORCED_TRAILER".equals(data))
		{
			// Stops menu sound, then hides the current presentation inside one renderer
			// transaction when it is not this controller's own.
			SoundPlayer.getInstance().stop();
			BaseScreen current= AppContext.getInstance().getCurrentPresentation();
			if(!current.getId().equals(presentation.getId()))
			{
				Renderer.getInstance().beginTransaction();
				AppContext.getInstance().show(current, current, "no", true);
				Renderer.getInstance().endTransaction();
			}
			
		}
		else if("SCREEN_SAVER_STATE".equals(data))
		{
			// Moves the button state copied at screen-saver start back into
			// BingeMenuHelper.savedState. Null values are skipped because Properties rejects null.
			// The copy is cleared and nulled so a later end cannot restore it twice.
			if (stateSettingsBeforeVAMCopy != null)
			{
				BingeMenuHelper.savedState = new Properties();
				
				for (Iterator i = stateSettingsBeforeVAMCopy.keySet().iterator();i.hasNext();)
				{
					 String menuId = (String) i.next();
					 String prevButtonId = (String) stateSettingsBeforeVAMCopy.get(menuId);
					 
					 if(prevButtonId != null)
						 BingeMenuHelper.savedState.put(menuId, prevButtonId);
				}
				
				stateSettingsBeforeVAMCopy.clear();
				stateSettingsBeforeVAMCopy = null;
			}
		}

		// Leaving any of these states ends the current screen-saver countdown.
		if("MAIN_MENU".equals(data)
				|| "MAIN_FEATURE".equals(data)
				|| "VAM".equals(data)
				|| "VAM_PLAYALL".equals(data)
				|| "MENU_SELECTOR_STATE".equals(data)
				|| "PRE_MENU_WARNING".equals(data)
				|| "FORCED_TRAILER".equals(data)) {

			closeScreenSaverTimer();
		}			
	}


	/**
	 * hideForcedTrailer true keeps the slider open and leaves the video frame alone; closePUMenus
	 * calls this form.
	 */
	protected void closeActivePresentationIfNotThis(boolean hideVideo,  boolean hideForcedTrailer) {

		closeDeactivateActivePresentationIfNotThis(hideVideo,  true, hideForcedTrailer);
	}

	protected void closeActivePresentationIfNotThis(boolean hideVideo) {

		closeDeactivateActivePresentationIfNotThis(hideVideo,  true,false);
	}

	protected void deactivateActivePresentationIfNotThis(boolean hideVideo) {

		closeDeactivateActivePresentationIfNotThis(hideVideo, true, false);
	}

	/**
	 * Hides every presentation except this controller's own in a single renderer transaction, then
	 * refreshes. The current presentation is hidden unless hideForcedTrailer is set and it is the
	 * slider. Then each stacked presentation other than this one and the slider is hidden.
	 * closePresentation is not read.
	 */
	private void closeDeactivateActivePresentationIfNotThis(boolean hideVideo,
			boolean closePresentation, boolean hideForcedTrailer) {

		AppContext appRuntime = AppContext.getInstance();
		Renderer animationHost = Renderer.getInstance();

		animationHost.beginTransaction();

		BaseScreen current= appRuntime.getCurrentPresentation();

		if(!current.getId().equals(presentation.getId()) && !(hideForcedTrailer && current.getId().equals(MenuRegistry.SLIDER_MENU)))
		{
			closePresentation(appRuntime, current);

			// Video is hidden and the video plane restored only when hideVideo is true and
			// hideForcedTrailer is false.
			if (!hideForcedTrailer && hideVideo)
			{
				if(videoFrame != null)
					videoFrame.setVisible(false);
				if (enableVideoResize)
				{
					if(ProjectConfig.IS_BINGE_MODE && ClipDrawer.getInstance() instanceof ClipDrawer)
						((ClipDrawer)ClipDrawer.getInstance()).setClipActive(false);
					VideoPlaneManager.getInstance().restoreIfActive();
				}
			}
		}

		for (int i = 0; i < appRuntime.getPresentationStack().size(); i++) {

			BaseScreen currentPresentation = (BaseScreen) appRuntime.getPresentationStack().get(i);

			if (!currentPresentation.getId().equals(
					presentation.getId()))	{
				if(!MenuRegistry.SLIDER_MENU.equals(currentPresentation.getId()))

					closePresentation(appRuntime, currentPresentation);
			}
		}

		animationHost.endTransaction();

		animationHost.refresh();
	}

	/**
	 * Passes "no", the argument the other closing paths here also pass to show.
	 */
	private void closePresentation(AppContext appRuntime,
			BaseScreen menu) {

		appRuntime.show(menu,menu, "no", true);
	}

	/**
	 * If a popup left the video plane resized, it is restored and marked inactive first, and the
	 * clip is deactivated in binge mode. With 3D, the offset sequence for the main menu or feature
	 * is then reapplied.
	 */
	public void playbackListener_onMediaStart(Object source, Object data) {

	
		VideoPlaneManager videoPlaneManager = VideoPlaneManager.getInstance();
		if (videoPlaneManager.isActive()){
			if(ProjectConfig.IS_BINGE_MODE && ClipDrawer.getInstance() instanceof ClipDrawer)
				((ClipDrawer)ClipDrawer.getInstance()).setClipActive(false);
			videoPlaneManager.restoreIfActive();	
			videoPlaneManager.setActive(false);
		}
		
		if (!ProjectConfig.CAN_PLAY_3D){
			return;
		}
		
		// reapply the 3D offset for the current state
		String stateName = StateMachine.instance().getCurrentState().getStateName();  

		if ("MAIN_MENU".equals(stateName))
		{
			com.uni.platform.threed.BaseController.getInstance().set3DOffset(ProjectConfig.OFFSET_SEQUENCEID_3D_TOPMENU);	
		}
		else if("MAIN_FEATURE".equals(stateName))
		{
			com.uni.platform.threed.BaseController.getInstance().set3DOffset(ProjectConfig.OFFSET_SEQUENCEID_3D_FEATURE);
		}
	}

	/**
	 * Acts only in MAIN_MENU when BingeMenuHelper.hasExitMark is set and the reached mark equals
	 * TopMenu_ExitMark; data must be a PlaybackMarkEvent. The skip to mark 2 is suppressed by
	 * WAIT_FOR_MARK, and the flag is cleared in both cases.
	 */
	public void playbackListener_onMarkReached(Object source, Object data) {

		String stateName = StateMachine.instance().getCurrentState().getStateName();

		if ("MAIN_MENU".equals(stateName) && BingeMenuHelper.hasExitMark) {

			if (((PlaybackMarkEvent) data).getMark() == ProjectConfig.TopMenu_ExitMark) {
				// skip to the exit mark unless a play call is pending
				if(!ProjectConfig.WAIT_FOR_MARK)
					MediaManager.getInstance().skipToMark(2);
				ProjectConfig.WAIT_FOR_MARK = false;

			} else {
				return;
			}
		} else{
			return;
		}
	}

	/**
	 * Chooses what to show once media for the current state is presented. This can be the menu
	 * selector, the resume or forced-trailer popup at the logo, the main menu with its screen
	 * saver, the gallery or world map for VAM, the slider for the feature, or the HDR disclaimer.
	 * Resume mode skips all of it.
	 */
	public void playbackListener_onMediaPresented(Object source, Object data) {
		
		if(isResumeMode)
			return;
		
		if(ProjectConfig.autoPlayFeature){
			Clock.setAutoStart(true);
			Clock.setClockEnabled(true);
		}
		String stateName = StateMachine.instance().getCurrentState().getStateName();

		if("MENU_SELECTOR_STATE".equals(stateName)){
			AppContext.getInstance().show(MenuRegistry.MENU_SELECTOR_MENU,(BaseScreen)null,(Object) null);
			menuResetAction();
			initScreenSaverTimer(screenSaverDuration);
			startScreenSaverTimer();
		}
		// At the logo, the resume menu is offered when trailerMode is 2, or when the forced
		// trailer state exists but is not valid. Otherwise, with trailerMode 1 and a valid forced
		// trailer, popup mode is forced on and the forced-trailer popup opened.
		if("UNI_LOGO".equals(stateName)){

			if(BingeMenuHelper.trailerMode == 2){

				if(ResumeStateStore.isResumeAvailable())
				{
					isResumeMode = true;
					AppContext.getInstance().show(MenuRegistry.RESUME_MENU, (BaseScreen)null, (Object) null);
				}
			}
			else{
				PlaybackState forcedTrailerState = StateMachine.instance().findState("FORCED_TRAILER");

				if(forcedTrailerState != null && !forcedTrailerState.isValid()
						&& forcedTrailerState.getStateName().equals("FORCED_TRAILER")){

					if(ResumeStateStore.isResumeAvailable())
					{
						isResumeMode = true;
						AppContext.getInstance().show(MenuRegistry.RESUME_MENU, (BaseScreen)null, (Object) null);
					}
				}
				else if(BingeMenuHelper.trailerMode == 1 && forcedTrailerState != null && forcedTrailerState.isValid()){
					SetIsPopUpMode(true);
					onPopUpPressed(source, data);
				}

			}

		}else if ("MAIN_MENU".equals(stateName)) {
			
			initScreenSaverTimer(screenSaverDuration);
			startScreenSaverTimer();
			
			// Returning from the feature resets navigation before menus are drawn.
			if(lastState != null){
				if(lastState.equals("MAIN_FEATURE"))
					menuResetAction();
			}
			
			// A recorded button id means a saved navigation path is replayed. Otherwise, a pending
			// feature transition rebuilds the path, or the first tier appears after the splash.
			if(!"".equals(BingeMenuHelper.currentButtonId)){
				
				showMenus();
				
			}else{
							
				if(FeatureHelper.isTransitioning() && isExtrasMenuExists())
				{
					// Passes true only when the last ended state was VAM_PLAYALL.
					handleShowingMenusAfterFeatureEnds(lastState.equals("VAM_PLAYALL"));		
					
				}else {
					if(FeatureHelper.isTransitioning() && !isExtrasMenuExists())
						FeatureHelper.setTransitioning(false);
	
	
					if(ani!= null)
						ani.finish();
	
					// The first tier shows at once when the splash has already played or
					// splashDelay is 0 or less; only then is splashTimer null, so the else branch
					// always has a timer.
					if(checkIfSplashAlreadyPlayed() ||  splashDelay <= 0)
						showFirstTierMenu();
	
					else
						// start timer here
						splashTimer.start(presentation);
				}
			}
			// Cleared so the next main-menu entry is not treated as a return from the feature or
			// VAM.
			lastState = null;
		} else if("VAM".equals(stateName) || "VAM_PLAYALL".equals(stateName)){
			
			// Lower-cased so the checks below ignore case. For example, "Gallery_WorldMap"
			// contains both words and opens the world map menu, because that test comes first.
			String pieceName = ((String)StateMachine.instance().getAttribute("vamPieceName")).toLowerCase();
			
			if(StateMachine.instance().getCurrentState().getType() == 2 ||
					pieceName.indexOf("gallery") > -1)
			{		
				if (pieceName.indexOf("worldmap") > -1)
				{
					AppContext.getInstance().show(MenuRegistry.WORLD_MAP_MENU, (BaseScreen)null, (Object) null);		
				}
				else
				{
					AppContext.getInstance().show(MenuRegistry.GALLERY_MENU, (BaseScreen)null, (Object) null);		
				}				
			}
		} else if("MAIN_FEATURE".equals(stateName)){
			
			// pass the playback data to the slider
			initSliderForFeature(data);
		
			// Returning from a VAM with a recorded button restores the menus; otherwise, with
			// auto-play during a transition, the path is rebuilt to the first tier plus special
			// features when extras exist, and the popup timer starts.
			if(lastState != null && lastState.equals("VAM")){
				if(!"".equals(BingeMenuHelper.currentButtonId)){
					showMenus();
					menuResetAction();
				}
			}else if(ProjectConfig.autoPlayFeature && FeatureHelper.isTransitioning()){
				BingeMenuHelper.resetNavigation();
				BingeMenuHelper.navigationHistory.add(MenuRegistry.FIRST_TIER_MENU);
				if(isExtrasMenuExists()){
					BingeMenuHelper.buttonRedirects.put(MenuRegistry.FIRST_TIER_MENU, "specialFeatures");
					BingeMenuHelper.navigationHistory.add(MenuRegistry.SPECIAL_FEATURES_MENU);					
				}
				showMenus();
				FeatureHelper.setTransitioning(false);
				initpop_Timer_Timer(popupTimeoutDuration);
				startPUTimer();
			}
								
		}
		else if ("FORCED_TRAILER".equals(stateName))
		{
			if(BingeMenuHelper.trailerMode != 2){
				onPopUpPressed(source, data);	
			}

		}

		if ("HDR_DISCLAIMER".equals(stateName)){
			AppContext.getInstance().show(MenuRegistry.HDR_DISCLAIMER_MENU, (BaseScreen)null, (Object) null);

		}

	}

	/**
	 * False without a special-features presentation. For PROJECT_TYPE 3, it looks in the
	 * first-tier container chosen by region type (1 or 2) for a child id starting
	 * "specialFeatures". Any other region type gives false, and a missing first-tier menu or
	 * container falls through to true.
	 */
	protected boolean isExtrasMenuExists(){
		
		if(AppContext.getInstance().getPresentation(MenuRegistry.SPECIAL_FEATURES_MENU) != null){
			
			if(ProjectConfig.PROJECT_TYPE == 3){
				
				BaseScreen menu = AppContext.getInstance().getPresentation(MenuRegistry.FIRST_TIER_MENU);
				
				if(menu != null){
					// Initialises the first-tier presentation before its children are looked up.
					menu.init();
					
					FeatureList menuContainer 			= (FeatureList) menu.findChild("MainMenuContainer");
					FeatureList menuContainer_icon 		= (FeatureList) menu.findChild("MainMenuContainer_icon");
					
					if(menuContainer != null && menuContainer_icon != null){
						Container2 menuToCheck = null;
						
						if(TrackLanguageManager.getRegionType() == 1)
							menuToCheck = menuContainer;
						else if(TrackLanguageManager.getRegionType() == 2)
							menuToCheck = menuContainer_icon;
						
						if(menuToCheck !=	null){
							
							for(int i = 0; i< menuToCheck.getChildren().size(); i++){
								Control2 child = menuToCheck.getChild(i);
								
								if(child != null && child.getId().startsWith("specialFeatures"))
									return true;
							}
							
							return false;
						}
						else
							return false;
					}
				}		
			}
			
			return true;// if it is inter national
			
		}else
			return false;
	}
	
	/**
	 * Rebuilds navigation as it should look after the feature ends, then draws it and ends the
	 * transition. In binge mode with a bonus container, the first tier is redirected to the first
	 * bonus child; otherwise it leads to special features.
	 */
	protected void handleShowingMenusAfterFeatureEnds(boolean playAll){
		BingeMenuHelper.resetNavigation();
		BingeMenuHelper.navigationHistory.add(MenuRegistry.FIRST_TIER_MENU);
		
		if(ProjectConfig.IS_BINGE_MODE && 
				((TrackLanguageManager.getRegionType() != 2 &&  BingeMenuHelper.getButtonMenuController().getFeatureBonusContainer() != null)||ProjectConfig.INTERNATIONAL_HAS_BINGE)){
					
			BaseScreen presen = AppContext.getInstance().getPresentation(MenuRegistry.FIRST_TIER_MENU);

			if(presen != null){
				
				BingeMainMenu bpub = (BingeMainMenu)presen.getController();
							
				if(bpub != null && bpub.getFeatureBonusContainer() != null){
					
					String vamPiece = (String) StateMachine.instance().getAttribute("vamPieceName");
				
					// The redirect is skipped only when playAll is true and the VAM piece is
					// "POST_FEATURE_DONE"; playAll also preselects the play-all bonus button.
					if(null == vamPiece || !vamPiece.equals("POST_FEATURE_DONE") || !playAll)
					{
						BingeMenuHelper.buttonRedirects.put(MenuRegistry.FIRST_TIER_MENU, bpub.getFeatureBonusContainer().getChild(0).getId());
						
						if(playAll){
							BingeMenuHelper.selectedButtonId = "SF_FeaturedBonus_PlayAll";
							BingeMenuHelper.currentButtonId  = MenuRegistry.FIRST_TIER_MENU;		
						}
					}
				}
			}
			
		}else {
			
			BingeMenuHelper.buttonRedirects.put(MenuRegistry.FIRST_TIER_MENU, "specialFeatures");
			BingeMenuHelper.navigationHistory.add(MenuRegistry.SPECIAL_FEATURES_MENU);
		}
		
		showMenus();
		FeatureHelper.setTransitioning(false);	
	}
	
	/**
	 * Always resets navigation. In the main feature after a VAM it also arms the popup timer for 1
	 * * 60 * 1000 = 60,000, one minute in the units popupTimeoutDuration uses.
	 */
	protected void menuResetAction() {
		if("MAIN_FEATURE".equals(StateMachine.instance().getCurrentState().getStateName())) {
			if(lastState != null && lastState.equals("VAM")) {				
				initpop_Timer_Timer(1 * 60 * 1000);
				startPUTimer();
			}
		}
		BingeMenuHelper.resetNavigation();
	}

	protected boolean checkIfSplashAlreadyPlayed() {
		return Clock.isSplashPlayed();
	}

	/**
	 * Holds BingeMenuHelper.savedState while the screen saver runs during a VAM; filled in
	 * screenSaverTimer_onTimerTick and moved back when SCREEN_SAVER_STATE ends.
	 */
	Properties stateSettingsBeforeVAMCopy = null;
	
	/**
	 * Re-entry guard for closePUMenus; a call made while it is false returns at once, and both
	 * exits of that method set it back to true.
	 */
	boolean isclosingPUFinished = true;
	
	/**
	 * Hides the popup menus: a VAM state gets a dispatch on the current presentation; otherwise
	 * the screen fades and is hidden inside a transaction. Then other presentations except the
	 * slider are closed, the close event is fired and, unless the slider is open, dynamic tone
	 * mapping returns.
	 */
	public void closePUMenus() {
				
		if(!isclosingPUFinished)
			return;
		
		isclosingPUFinished = false;
		// If the 3D controller returns false, the guard is released at once while this call
		// carries on.
		if(ProjectConfig.CAN_PLAY_3D && !com.uni.platform.threed.BaseController.getInstance().on3DMenusClosed())
			{
				isclosingPUFinished = true;
			}


		AppContext appRuntime = AppContext.getInstance();
		BaseScreen currentPresentation= appRuntime.getCurrentPresentation();
		Renderer animationHost = Renderer.getInstance();

		if(currentPresentation.getId().equals(MenuRegistry.POPUP_SCREEN)){ //If view is pop up screen do not process further
			isclosingPUFinished = true;
			return;
		}
		if (FeatureHelper.isVamState())
		{
			appRuntime.dispatch(currentPresentation,currentPresentation, null, true);
		}
		else{
			BaseMenu menu = null;
			if(currentPresentation.getController() instanceof BaseMenu)
			{
				menu = (BaseMenu) currentPresentation.getController();
				if(menu!=null)
				{
					if(menu.getMainContainer() != null)
					{
							TransitionUtil.hideScreen(currentPresentation);
					}
					else if(menu.getMainContainer() != null) 
					{
					TransitionUtil.hideScreen(currentPresentation);
					}
				}
			}
			animationHost.beginTransaction();
			appRuntime.show(currentPresentation, "no", true);
			animationHost.endTransaction();
		}
		closeActivePresentationIfNotThis(false,true);

		// Fires the event by name; onPopUpClosed in this class has the matching name and stops the
		// popup timer and hides the video frame.
		appRuntime.fireEvent(null, "onPopUpClosed");

		if(!BingeMenuHelper.isSliderOpened())
				com.uni.platform.uhd.ToneMappingController.getInstance().setToneMappingMode(com.uni.platform.uhd.ToneMappingController.
						getInstance().getDYNAMICConstant(),ProjectConfig.PopupTransitionTime);
		isclosingPUFinished = true;
	}

	/**
	 * Locks on this, the monitor the timer close and reset methods also use. With video resizing,
	 * it finds and hides the popup frame. If startWhenLoad is set, it may show the trailer menu
	 * and then tells the state machine resources are ready.
	 */
	public void onResourceLoadingComplete(Object source, Object data) {
		synchronized (this) {
			resourceLoaded = true;
			
			if(enableVideoResize)
			{
				if(ProjectConfig.IS_BINGE_MODE && ClipDrawer.getInstance() instanceof ClipDrawer)
					((ClipDrawer)ClipDrawer.getInstance()).setClipActive(false);
				
			videoFrame = presentation.findChild("popup_frame");
			
			if(videoFrame != null)
				videoFrame.setVisible(false);
			}

			if (startWhenLoad)
			{
				if (DisplayContext.extraFlag)
					AppContext.getInstance().show(AppContext.getInstance().getPresentation(MenuRegistry.TRAILER_MENU), null, null, false );

				StateMachine.instance().notifyResourcesLoaded();
			}
		}
	}

	/**
	 * Unlike the screen-saver and popup inits, this stops any previous timer and starts the new
	 * one immediately.
	 */
	private void initUHearCancelOverrideTimer(long duration) {
		if (uHearCancelOverrideTimer != null)
			uHearCancelOverrideTimer.stop();
		uHearCancelOverrideTimer = new CacheCleaner("uHearCancelOverrideTimer", duration, 1, false);
		uHearCancelOverrideTimer.start(presentation);
	}

	/**
	 * When the override window ends, OVERRIDE_UHEAR_CANCEL returns to "NO" and the timer is
	 * dropped.
	 */
	public void uHearCancelOverrideTimer_onTimerTick(Object source, Object data) {
		
		StateMachine.instance().setAttribute("OVERRIDE_UHEAR_CANCEL", "NO");
		
		closeuHearCancelOverrideTimer();
	}

	public void closeuHearCancelOverrideTimer() {
		
		synchronized (this) {
			
			if (uHearCancelOverrideTimer != null) {
				uHearCancelOverrideTimer.stop();
				uHearCancelOverrideTimer = null;
			}
		}
	}
	
	/**
	 * Also starts at once; startUHearMode passes 1000, a second in the units where 60000 is one
	 * minute.
	 */
	private void initUHearTimer(long duration) {
		if (uHearTimer != null)
			uHearTimer.stop();

		uHearTimer = new CacheCleaner("uHearTimer", duration, 1, false);
	
		uHearTimer.start(presentation);		
	}

	/**
	 * Restarts the same timer object for another period; does nothing once it has been closed.
	 */
	private void resetUHearTimer() {

		synchronized (this) {

			if (uHearTimer != null) {

				uHearTimer.stop();
				uHearTimer.start(presentation);
			}

		}
	}

	/**
	 * Re-arms while media time is still before uHearOffLocation and CANCEL_UHEAR is not "YES". For
	 * example, started at media time T, it ticks each second until T + FIFTEEN_SECONDS, then
	 * closes, restores subtitles and sets CANCEL_UHEAR to "NO".
	 */
	public void uHearTimer_onTimerTick(Object source, Object data) {

		String cancelUHear = (String) StateMachine.instance().getAttribute("CANCEL_UHEAR");

		if (playbackController.getMediaTime() < AppSettings.uHearOffLocation && 
				(cancelUHear == null || !"YES".equals((String) StateMachine.instance().getAttribute("CANCEL_UHEAR")))) {

			resetUHearTimer();

		} else {

			closeUHearTimer();
			//re Apply managed subtitle change
			UhearSubtitleSync.restoreSubtitleState();
			StateMachine.instance().setAttribute("CANCEL_UHEAR", "NO");
		}
	}

	/**
	 * Subtitles are restored and flags cleared even when no timer is running; uHearOffLocation
	 * goes back to -1, the value startUHearMode looks for, only when a timer existed.
	 */
	public void closeUHearTimer() {

		synchronized (this) {
			UhearSubtitleSync.restoreSubtitleState();
			UhearSubtitleSync.clearUhearFlags(1);
			if (uHearTimer != null) {
				uHearTimer.stop();
				uHearTimer = null;
				AppSettings.uHearOffLocation = -1;
			}
		}

	}
	/**
	 * With the screen saver disabled it returns and leaves any existing timer as it is; otherwise
	 * it replaces the timer without starting it.
	 */
	protected void initScreenSaverTimer(long duration){
		if(!AppSettings.enableScreenSaver){
			return;
		}
		if(!AppSettings.enableScreenSaver){
			return;
		}
		if (screenSaverTimer != null)
			screenSaverTimer.stop();

		screenSaverTimer = new CacheCleaner("screenSaverTimer", duration, 1, false);
	}
	/**
	 * Starting the countdown also leaves screen-saver mode, so the next tick can enter it again.
	 */
	protected void startScreenSaverTimer(){
		if (screenSaverTimer != null){
			screenSaverTimer.start(presentation);									
			isScreenSaverMode = false;
		}
	}
	protected void closeScreenSaverTimer(){
		if (screenSaverTimer != null) {
			screenSaverTimer.stop();
			screenSaverTimer = null;
		}
	}
	/**
	 * Restarts the countdown only while this presentation is visible and a timer exists.
	 */
	public void resetScreenSaverTimer(){

		synchronized (this) {
			if (presentation.isVisible() && screenSaverTimer != null) 
			{
				screenSaverTimer.stop();
				screenSaverTimer.start(presentation);
				isScreenSaverMode = false;
			}
		}		
	}
	
	/**
	 * The first tick enters screen-saver mode. Outside the feature and VAM it records the focused
	 * button: the main container's current child, or in binge mode a default button whose id
	 * starts with "ResumeMovie". In a VAM it moves savedState aside. Then it switches to
	 * SCREEN_SAVER_STATE.
	 */
	public void screenSaverTimer_onTimerTick(Object source, Object data) {
		
		boolean inFeature = false;
		String stateName = StateMachine.instance().getCurrentState().getStateName();
		if ("MAIN_FEATURE".equals(stateName) || "VAM".equals(stateName) || "VAM_PLAYALL".equals(stateName))
		{
			//in feature
			inFeature = true;
		}
		
		if(!isScreenSaverMode)
		{
			isScreenSaverMode = true;

			if(!inFeature)
			{
				BaseScreen presentation;
				presentation = AppContext.getInstance().getCurrentPresentation();

				if (presentation != null)
				{
					// Assumes the current presentation's controller is a BaseMenu.
					BaseMenu menu = (BaseMenu) presentation.getController();

					Container2 container = menu.getMainContainer();

					if (container != null)
						BingeMenuHelper.setCurrentButton(container.getCurrentChild());
					else if(ProjectConfig.IS_BINGE_MODE && menu.getPresenationPublic() != null && menu.getPresenationPublic().getDefaultButton()!= null
							&& menu.getPresenationPublic().getDefaultButton().getId().indexOf("ResumeMovie") ==0)
					{
						BingeMenuHelper.setCurrentButton(menu.getPresenationPublic().getDefaultButton());
					}						
				}
			}

			if ("VAM".equals(stateName) || "VAM_PLAYALL".equals(stateName))
			{
				BingeMenuHelper.isVamActive = true;

				if (BingeMenuHelper.savedState != null)
				{
					// copy savedState to new variable to support multi screen savers
					stateSettingsBeforeVAMCopy = new Properties();

					for (Iterator i = BingeMenuHelper.savedState.keySet().iterator();i.hasNext();)
					{
						String menuId = (String) i.next();						
						 String prevButtonId = (String) BingeMenuHelper.savedState.get(menuId);
						 
						 if(prevButtonId != null)
							 stateSettingsBeforeVAMCopy.put(menuId, prevButtonId);
					}
					
					BingeMenuHelper.savedState = null;
				}
			}

			StateMachine.instance().gotoState("SCREEN_SAVER_STATE");
		}

	}

	/**
	 * Replaces the popup timer without starting it; startPUTimer must follow.
	 */
	protected void initpop_Timer_Timer(long duration) {
		if (pop_Timer != null)
			pop_Timer.stop();

		pop_Timer = new CacheCleaner("pop_Timer", duration, 1, false);
	}
	protected void startPUTimer() {
		if (pop_Timer != null){
			pop_Timer.start(presentation);
		}
	}
	public void closePUTimer() {
		if (pop_Timer != null) {
			pop_Timer.stop();
			pop_Timer = null;
		}
	}
	/**
	 * Restarts the popup countdown while visible. Forced-trailer states, or the logo with a valid
	 * forced trailer, get a new 7000 timer unless trailerMode is 2, in which case the existing
	 * timer restarts with its own duration. Any other state gets 60000.
	 */
	public void resetPUTimer() {


		synchronized (this) {
			if (presentation.isVisible() && pop_Timer != null) {
				pop_Timer.stop();

				String stateName = StateMachine.instance().getCurrentState().getStateName();

				PlaybackState forcedTrailerState = StateMachine.instance().findState("FORCED_TRAILER");

				boolean check = ("UNI_LOGO".equals(stateName) && forcedTrailerState != null
						&& forcedTrailerState.isValid());

				if("FORCED_TRAILER".equals(stateName) || check){					
					
					if(BingeMenuHelper.trailerMode != 2 )
						initpop_Timer_Timer(forcedTrailerPUTimeOut);					
				}
				else
					initpop_Timer_Timer(60000L);

				pop_Timer.start(presentation);
			}
		}
	}
	/**
	 * Only acts while popup mode is on and the first tier is shown. The forced-trailer menu
	 * receives a timeout event and handles it itself; any other popup is closed here.
	 */
	public void pop_Timer_onTimerTick(Object source, Object data) {

		if(GetIsPopUpMode() && BingeMenuHelper.isFirstTierShown()){
			if(AppContext.getInstance().getCurrentPresentation().getId().equals(MenuRegistry.FORCED_TRAILER_MENU)){
				
				ForcedTrailerTimeoutEvent evnt= new ForcedTrailerTimeoutEvent();				
				AppContext.getInstance().dispatch(presentation, evnt);
			}
			else{
			closePUMenus();
			closePUTimer();
			}
		}
	}

	public void splashTimer_onTimerTick(Object source, Object data) {
		showFirstTierMenu();
	}
	
	/**
	 * With 3D, top-menu states open the 3D menus and feature states set the graphics-device
	 * offset. Then the first tier, named by the overridable getFirstTierPresentationName, is
	 * opened as from its parent.
	 */
	protected void showFirstTierMenu(){
		
		PlaybackState state = StateMachine.instance().getCurrentState();
				
		if(ProjectConfig.CAN_PLAY_3D)
		{
			if(state instanceof TopMenuFeature)
			{
				com.uni.platform.threed.BaseController.getInstance().on3DMenusOpen(false);
			}
			else if(state instanceof MainFeaturePlayback)
			{
				com.uni.platform.threed.BaseController.getInstance().set3DOffsetForHGraphicsDevice();
			}
		}

		MenuEvent menuEvent = new MenuEvent("MENU_OPEN_FROM_PARENT");
		AppContext.getInstance().show(getFirstTierPresentationName(), null, menuEvent);
	}

	/**
	 * Starts a subtitle window only when none is active (uHearOffLocation is -1). The window ends
	 * FIFTEEN_SECONDS past the current media time, and override mode is set. The rewind runs on
	 * every call, so repeated presses rewind without extending the window.
	 */
	public void startUHearMode() {

		if (AppSettings.uHearOffLocation == -1)
		{
			String cancelUHear = (String) StateMachine.instance().getAttribute("CANCEL_UHEAR");

			// A null attribute becomes "NO" and an existing "YES" is kept.
			if(cancelUHear == null || "NO".equals(cancelUHear))
				StateMachine.instance().setAttribute("CANCEL_UHEAR", "NO");

			AppSettings.uHearOffLocation = playbackController.getMediaTime() + FIFTEEN_SECONDS;
			StateMachine.instance().setAttribute("OVERRIDE_UHEAR_CANCEL", "YES");

			initUHearTimer(1000L);

			UhearSubtitleSync.applyAudioSubtitleChange();

			initUHearCancelOverrideTimer(1000L);
		}
		
		UhearSubtitleSync.rewindMediaTime();
	}

	
	/**
	 * Key events are routed through onKeyPressed so subclasses can override that one method.
	 */
	public void playbackMenu_onKeyPressed(Object source, Object data){
		onKeyPressed(source, data);
	}
	


	/**
	 * Navigation keys restart the popup countdown, and restart the screen saver in menu states or
	 * while the feature is paused (rate 0). In the screen saver they return to lastState, or to
	 * MAIN_MENU when it is null. Only in popup mode is the popup key then checked, with the key
	 * code depending on binge mode.
	 */
	protected void onKeyPressed(Object source, Object data) throws RuntimeException{
		
		//Resetting Timer.
		if((GetIsPopUpMode() && BingeMenuHelper.isNavigationKey(presentation, data))){
			resetPUTimer();
		}

		// reset of screen saver timer done here
		String stateName  = StateMachine.instance().getCurrentState().getStateName();
		if("MAIN_MENU".equals(stateName)
			|| "MENU_SELECTOR_STATE".equals(stateName)
			|| ("MAIN_FEATURE".equals(stateName) && MediaManager.getInstance().getRate() == 0f)){

			if(BingeMenuHelper.isNavigationKey(presentation, data) && !isScreenSaverMode){	//To reset screen saver on user navigation.
				resetScreenSaverTimer();
			}
		}else if(("SCREEN_SAVER_STATE").equals(stateName) 
				&& BingeMenuHelper.isNavigationKey(presentation, data)&& isScreenSaverMode){// Only navigation keys to stop the screen saver 
			// When screen saver disturbed by media key the resume to playback is done from here.

			if(lastState == null){
				StateMachine.instance().changeState("MAIN_MENU");
			}else {
				StateMachine.instance().changeState(lastState);
			}
			return;

		}		
		
		// To handle Pop up open.
		if(!GetIsPopUpMode())
			return;
				
		int keyCode = ((KeyEvent)data).getKeyCode();
		
		if(!ProjectConfig.IS_BINGE_MODE){		
			if(keyCode ==39){
				// True when the first tier is not shown.
				boolean isFeatureMenuOpen = !BingeMenuHelper.isFirstTierShown();
				boolean isExtendedMovieBeforeParentalChange = (FeatureHelper.getMainFeatureName().equals(ProjectConfig.FEATURE_NAME_EXTENDED) 
						&& "MAIN_FEATURE".equals(StateMachine.instance().getCurrentState().getStateName()));
				if("MAIN_FEATURE".equals(stateName)&& isFeatureMenuOpen){
					// Opens the popup unless the slider is open, or the extended feature is
					// playing while EXT_PU_SHOULD_MAINMENU is set.
					if(!BingeMenuHelper.isSliderOpened() && ((!isExtendedMovieBeforeParentalChange) || (!ProjectConfig.EXT_PU_SHOULD_MAINMENU))){
						onPopUpPressed(source,data);
					}
				}
			}
		}else {
			
			if(keyCode == 38 && "MAIN_FEATURE".equals(stateName) && !BingeMenuHelper.isFirstTierShown()&& !BingeMenuHelper.isSliderOpened()){
				
				onPopUpPressed(source,data);
			}
			
		}		
		
		// In debug builds the VK_3 key logs the current subtitle and audio streams and the
		// subtitle flag.
		if(AppBase.DEBUG_BUILD)
		{
			//Displaying current subtitles/audio stream info
			if(((KeyEvent) data).getKeyCode() == KeyEvent.VK_3)
			{			
				boolean isSubtitleFlagSet = DeviceInfo.getInstance().isSubtitleFlagSet();			
				
				AudioStream currentSubs = this.getCurrentSubsStream();
				AudioStream currentAudio = this.getCurrentAudioStream();
				
				if(currentSubs != null)
				{
					Logger.log("Subs: " + (currentSubs.name) +  " , ID: " + currentSubs.number + " , Lang: " + currentSubs.language, AppBase.minLogLevel + 1);
					Logger.log("Subs Flag: " + isSubtitleFlagSet, AppBase.minLogLevel + 1);
				}
				
				if(currentAudio != null)
				{
					Logger.log("Audio: " + (currentAudio.name) + " , ID: " + currentAudio.number + " , Lang: " + currentAudio.language, AppBase.minLogLevel + 1);
				}
			}
		}
	}
	
	protected Byte getVersionID(){
		return ChapterMarkLoader.featureIndex;
	}

	/**
	 * Handed out as-is by getControlGroupsMap and getControlInfoMap, so callers share these
	 * tables.
	 */
	protected Hashtable mControlGroupsMap = new Hashtable();
	protected Hashtable mControlInfoMap = new Hashtable();

	/**
	 * Stops the popup countdown, leaves bookmarks mode, hides the video frame and, with resizing,
	 * deactivates the clip and restores the video plane before a refresh.
	 */
	public void onPopUpClosed(Object source, Object data)
	{
		closePUTimer();
			
		isBookmarksMenuMode = false;
			
		if(videoFrame != null)
			videoFrame.setVisible(false);
		if(enableVideoResize)
		{		
			if(ProjectConfig.IS_BINGE_MODE && ClipDrawer.getInstance() instanceof ClipDrawer)
				((ClipDrawer)ClipDrawer.getInstance()).setClipActive(false);
			VideoPlaneManager.getInstance().restoreIfActive();
		}

		//If popup surface doesn't have any child viz Dialog should get refresh
		Renderer.getInstance().refresh();
	}
	
	/**
	 * Only with video resizing: sets the background, shows the frame, activates the clip in binge
	 * mode and applies the video plane. The plane is then marked active so
	 * playbackListener_onMediaStart restores it later.
	 */
	public void onPopUpOpening(Object source, Object data) {
		if(enableVideoResize)
		{
			BackgroundController.getInstance().configureBackGround();
		
			if(videoFrame != null)
				videoFrame.setVisible(true);
			VideoPlaneManager videoPlaneManager = VideoPlaneManager.getInstance();
			
			if(ProjectConfig.IS_BINGE_MODE && ClipDrawer.getInstance() instanceof ClipDrawer)
				((ClipDrawer)ClipDrawer.getInstance()).setClipActive(true);
			
			videoPlaneManager.resetAndApply();
			videoPlaneManager.setActive(true);

			//If popup surface doesn't have any child viz Dialog should get refresh
			Renderer.getInstance().refresh();
		}

	}
	
	/**
	 * Toggles the popup. When the first tier is shown it closes. Otherwise it replays the recorded
	 * path, returns from a VAM to its previous state, opens the forced-trailer popup or shows the
	 * first tier. Popup mode is false during the work and set true again afterwards, except on the
	 * VAM return path.
	 */
	public void onPopUpPressed(Object source, Object data){

		if(isResumeMode)
			return;
		
		PlaybackState state =StateMachine.instance().getCurrentState();
		
		// when VAM like Explore World map is playing
		// this property "vamPieceName" is not set.
		// so check for the state
		if(GetIsPopUpMode()&& ( state != null)){
			
			// A world-map presentation during VAM handles the popup key itself through
			// "onPopUpPressedVAM".
			if(("VAM".equals(state.getStateName()))){
				BaseScreen main = AppContext.getInstance().getCurrentPresentation();
				if(main.getId().toLowerCase().indexOf("worldmap") > -1)
				{
					main.sendEvent(main, null, "onPopUpPressedVAM");
					return;
				}
			}			
		}
		
		if(GetIsPopUpMode()){
			SetIsPopUpMode(false);
			if(BingeMenuHelper.isFirstTierShown()){
				closePUMenus();
				closePUTimer();
			}else {
				popupTimeoutDuration = 60000L;
				
            	if(!"".equals(BingeMenuHelper.currentButtonId) || "VAM_PLAYALL".equals(state.getStateName())){
            		
            		// Marks the helper ready and changes to the state stored as the VAM's previous
            		// state, passed through the "previousState" attribute.
            		if("VAM".equals(state.getStateName())||"VAM_PLAYALL".equals(state.getStateName())){
						BingeMenuHelper.isReady = true;
            			VamPlaybackState vamState = (VamPlaybackState) state;           			
	            		StateMachine.instance().setAttribute("previousState",vamState.getPreviousState());//move on to vam next state
	   				 	String previousState = (String)StateMachine.instance().getAttribute("previousState");  
	   					StateMachine.instance().changeState(previousState);
	   					return;
            		}
            		else{
                		closePUTimer();
            			showPUMenu();
                	}
            		
            	}else{
            		
            		if(ani != null)
            			ani.finish();
            		
            		 PlaybackState forcedTrailerState = StateMachine.instance().findState("FORCED_TRAILER");

            		 boolean check = ("UNI_LOGO".equals(state.getStateName())  && forcedTrailerState != null
             		   				&& forcedTrailerState.isValid());
                    	// The forced-trailer popup uses the 7000 timeout and is skipped entirely
                    	// when trailerMode is 2.
                    	if("FORCED_TRAILER".equals(state.getStateName()) || check){						
						
						if(BingeMenuHelper.trailerMode != 2){
							popupTimeoutDuration = forcedTrailerPUTimeOut;
							//Here forced trailer pop enables....
							AppContext.getInstance().show(MenuRegistry.FORCED_TRAILER_MENU, (BaseScreen)null, (Object) null);
						initpop_Timer_Timer(popupTimeoutDuration);
							startPUTimer();
						}
					}else{
						showPUMenu();
					}
            	}
            	}
				SetIsPopUpMode(true);
		}else if (BingeMenuHelper.trailerMode != 1) {
			if(!"POST_FEATURE_WARNINGS".equals(state.getStateName()))	{
			}
		}
	}




	/**
	 * For the extended feature with EXT_PU_SHOULD_MAINMENU set, the popup key goes to the main
	 * menu. Otherwise, holding the slider controller lock, it sets constant tone mapping in the
	 * feature, fires onPopUpOpening, shows the first tier and starts the popup countdown.
	 */
	protected void showPUMenu() {

		boolean isExtendedMovieBeforeParentalChange = (FeatureHelper.getMainFeatureName().equals(ProjectConfig.FEATURE_NAME_EXTENDED) 
				&& "MAIN_FEATURE".equals(StateMachine.instance().getCurrentState().getStateName()));
		if(isExtendedMovieBeforeParentalChange && ProjectConfig.EXT_PU_SHOULD_MAINMENU){
			Clock.setOverlayVisible(false);
			StateMachine.instance().changeState("MAIN_MENU");
			return;
		}
		if(BingeMenuHelper.sliderController == null)
			BingeMenuHelper.sliderController = (PlaybackSliderMenu)(AppContext.getInstance().getPresentation(	MenuRegistry.SLIDER_MENU).getController());
		synchronized (BingeMenuHelper.sliderController) {			
			if("MAIN_FEATURE".equals(StateMachine.instance().getCurrentState().getStateName()))
				com.uni.platform.uhd.ToneMappingController.getInstance().setToneMappingMode(com.uni.platform.uhd.ToneMappingController.
						getInstance().getCONSTANTConstant(),ProjectConfig.PopupTransitionTime);
			AppContext.getInstance().fireEvent(null, "onPopUpOpening");
			showFirstTierMenu();	
			initpop_Timer_Timer(popupTimeoutDuration);
			startPUTimer();
		}
	}
	
	/**
	 * Redraws every menu in BingeMenuHelper.navigationHistory, in order and inside one renderer
	 * transaction, with a MENU_DRAW event naming the current and selected buttons. Popup mode is
	 * off while drawing and restored to its earlier value at the end.
	 */
	protected void showMenus(){

		boolean isFeatureMenuOpen = GetIsPopUpMode();
		SetIsPopUpMode(false);

		BingeMenuHelper.isBingePlayAll = false;
		int menuCount = BingeMenuHelper.navigationHistory.size();

		if(ProjectConfig.IS_BINGE_MODE && (BingeMenuHelper.selectedButtonId.indexOf("SF_FeaturedBonus_PlayAll") >= 0 || (VamPlaybackState.bForcePlayAllBingeMode && BingeMenuHelper.selectedButtonId.indexOf("SF_FeaturedBonus_") >= 0))){

			// The loop body only acts on the last index, so updateBingeSelection(true) runs at
			// most once, and only when lastState is set.
			for(int i = 0; i < menuCount; i++)
				if(i ==BingeMenuHelper.navigationHistory.size()-1 && lastState!=null)
					BingeMenuHelper.updateBingeSelection(true);

		}
		
		menuCount = BingeMenuHelper.navigationHistory.size();

		MenuEvent menuEvent = new MenuEvent(BingeMenuHelper.currentButtonId, "MENU_DRAW", BingeMenuHelper.selectedButtonId, (Object) "no");
		Renderer.getInstance().beginTransaction();
		
		for(int i = 0; i < menuCount ; i++)
		{
			String menuId = (String)BingeMenuHelper.navigationHistory.get(i);

			// The last menu gets the "nextbutton" hint when returning from a state with lastState
			// set, unless a binge play-all selection is active. For example, after a single bonus
			// piece the hint is set, but after "SF_FeaturedBonus_PlayAll" in binge mode it is not.
			if(i == BingeMenuHelper.navigationHistory.size() - 1 && lastState != null
					&& (!ProjectConfig.IS_BINGE_MODE || (BingeMenuHelper.selectedButtonId.indexOf("SF_FeaturedBonus_PlayAll") < 0 &&
						(!VamPlaybackState.bForcePlayAllBingeMode || BingeMenuHelper.selectedButtonId.indexOf("SF_FeaturedBonus_") < 0)))&&!BingeMenuHelper.isBingePlayAll){
				menuEvent.nextButtonHint = "nextbutton";
			}

			if(i == BingeMenuHelper.navigationHistory.size() - 1 && "MAIN_FEATURE".equals(StateMachine.instance().getCurrentState().getStateName())) {
						com.uni.platform.uhd.ToneMappingController.getInstance().setToneMappingMode(com.uni.platform.uhd.ToneMappingController.
								getInstance().getCONSTANTConstant(),ProjectConfig.PopupTransitionTime);
						}

			AppContext.getInstance().showMenu(menuId,menuEvent);
		}
		Renderer.getInstance().endTransaction();
		if(!FeatureHelper.isMainFeatureState())
			menuResetAction(); // the pages take keys already: a piece chosen during the fade keeps its navigation
		TransitionUtil.fadeInScreen(AppContext.getInstance().getCurrentPresentation(), true);
		
		// In the feature, navigation is reset only after the fade-in has started.
		if(FeatureHelper.isMainFeatureState())
			BingeMenuHelper.resetNavigation();

		BingeMenuHelper.isBingePlayAll = false;
		SetIsPopUpMode(isFeatureMenuOpen);
	}

	/**
	 * Null here; closePUMenus and the screen-saver tick ask BaseMenu controllers for this
	 * container, so subclasses return their own.
	 */
	protected Container2 getMainContainer() {
		return null;
	}
	/**
	 * Popup mode is enabled only while the feature, a VAM, play-all or the forced trailer is
	 * presented.
	 */
	public void onStatePresented(Object source, Object data) {
		
		if(("MAIN_FEATURE".equals(data)) ||
				("VAM".equals(data)) ||
				("VAM_PLAYALL".equals(data))||
				("FORCED_TRAILER".equals(data))){

			SetIsPopUpMode(true);
		}else{
			SetIsPopUpMode(false);
		}
	}
	/**
	 * Restarts the popup countdown in popup mode. World-map VAMs are ignored. In playback states,
	 * trick play faster than 1.5x past the uHear end with a change pending stops uHear. For
	 * example, rate -2.0 qualifies. A pause (rate 0) starts the screen saver, and any other rate
	 * stops it.
	 */
	public void onRateChangeEvent(Object source, Object data) {
		
		if(GetIsPopUpMode())
			resetPUTimer();
		
		float value =  playbackController.getRate();
		String stateName = StateMachine.instance().getCurrentState().getStateName();
		if ("VAM".equals(stateName)) {
			
			VamPlaybackState vamState = (VamPlaybackState)StateMachine.instance().getCurrentState();
			if (vamState != null && vamState.getPlaylistPublic().getName().toLowerCase().indexOf("worldmap") >= 0)
				return;
		}
		if("MAIN_FEATURE".equals(stateName)|| "VAM".equals(stateName) || "VAM_PLAYALL".equals(stateName) 
				|| "PRE_MENU_WARNING".equals(stateName) || "FORCED_TRAILER".equals(stateName)) {
			
			if (Math.abs(value)>1.5 && playbackController.getMediaTime() >= AppSettings.uHearOffLocation
					&& UhearSubtitleSync.isChangePending())
			{ 
				closeUHearTimer();
			}

			if(playbackController.getRate() ==0.0f){
					initScreenSaverTimer(screenSaverDuration);
					startScreenSaverTimer();
			}
			else {
				closeScreenSaverTimer();
			}
		}	
	}
	/**
	 * Ignored in resume mode; otherwise enables saving and restarts the popup countdown.
	 */
	public void onPrimaryAudioChange(Object source, Object data) {

		if(isResumeMode)
			return;
		
		ResumeStateStore.setSaveEnabled(true);
		if(GetIsPopUpMode())
			resetPUTimer();
	}
	/**
	 * Records the user's subtitle flag as the override only when the change did not come from
	 * uHear. It then stops the uHear timer without restoring subtitles and ends the override
	 * window. In the feature it notes whether no subtitle is selected.
	 */
	public void onSubtitleChange(Object source, Object data) {
		if(isResumeMode)
			return;
		
		if ((!UhearSubtitleSync.isChangePending()) && !UhearSubtitleSync.uhearActive && Clock.isSubtitleEnabled())
			TrackLanguageManager.subtitleOverride = StateMachine.instance().getSubtitleFlag();
		
		if(UhearSubtitleSync.uhearActive)
			UhearSubtitleSync.uhearActive = false;
		ResumeStateStore.setSaveEnabled(true);
		if(GetIsPopUpMode())
			resetPUTimer();
		
		if(uHearTimer != null){
			uHearTimer.stop();
			uHearTimer = null;
			AppSettings.uHearOffLocation = -1;
		}
		uHearCancelOverrideTimer_onTimerTick(source, data);// set override to 'no'
		
		
		if("MAIN_FEATURE".equals(StateMachine.instance().getCurrentState().getStateName()))
		{
			if(MediaManager.getInstance().getSubtitleFlag())
				TrackLanguageManager.noneSelected = false;
			else
				TrackLanguageManager.noneSelected = true;
		}
	}

	/**
	 * A flag change is handled exactly like a stream change.
	 */
	public void onSubtitleFlagChange(Object source, Object data) {
		
		onSubtitleChange(source, data);		
	}
	public String getFirstTierPresentationName() {
		return MenuRegistry.FIRST_TIER_MENU;		
	}

	/**
	 * NullEventOne closes an open popup. A FlagEvent ends resume mode. If its flag is true and the
	 * state is not MAIN_MENU, presentation is handled again for the current state, and the slider
	 * is shown in the feature. If false, the resume menu just closes. NullEventTwo hides the frame
	 * and closes popups, slider or bookmarks during playback.
	 */
	public void onUserEvent(Object source, Object data) {
		
		if(data instanceof NullEventOne) {
			
			if(GetIsPopUpMode() && BingeMenuHelper.isFirstTierShown()){
				closePUMenus();
				closePUTimer();
			}
		}
		else if (data instanceof FlagEvent)
		{
			isResumeMode = false;// pop out of resume mode
			
				
			if (((FlagEvent) data).flag)
			{
				String stateName = StateMachine.instance().getCurrentState().getStateName();
				
				if (!"MAIN_MENU".equals(stateName))
				{

					// Hide top menu first and then resume
					playbackListener_onMediaPresented(null, data);

					if ("MAIN_FEATURE".equals(stateName))
						AppContext.getInstance().show(MenuRegistry.SLIDER_MENU, null, data);
				}

			}
			else
			{
				closeResumeMenu();//close directly
			}
			}
		else if (data instanceof NullEventTwo) {
			if(videoFrame != null)
				videoFrame.setVisible(false);
			if(BingeMenuHelper.isPlaybackStateActive() && (BingeMenuHelper.isFirstTierShown() || BingeMenuHelper.isSliderOpened() || isBookmarksMenuMode)){
				closePUMenus();
				closePUTimer();
				isBookmarksMenuMode = false;

				if(ProjectConfig.CAN_PLAY_3D)
					com.uni.platform.threed.BaseController.getInstance().on3DMenusClosed();
			}
			}

	}

	protected void GenerateControlsInfo()
	{		
	}

	protected Hashtable getControlGroupsMap()
	{
		return mControlGroupsMap;
	}
	protected Hashtable getControlInfoMap()
	{
		return mControlInfoMap;
	}
	
	
	/**
	 * Finds the disc playlist whose id matches the current playlist. In its first play item's
	 * first angle, it takes the primary audio stream whose number equals the player's. It returns
	 * null when nothing matches or any exception occurs, which is printed. A later playlist with
	 * the same id overrides an earlier match.
	 */
	public AudioStreamCandidate getCurrentAudioStream() 
	{
		AudioStreamCandidate audio = null;
		
		try
		{
			int playerAudioStreamNumber = DeviceInfo.getInstance().getAudioStreamNumber();
			int playlistId = MediaManager.getInstance().getPlaylist();
			PlayListEntry[] playlists = DiscBinaryHolder.objFromBin.Disc[0].PlayList;
			for (int i = 0; i < playlists.length; i++)
			{
				if (playlists[i].id == playlistId)
				{
					AudioStreamCandidate[] audioStreams = playlists[i].PlayItem[0].Angle[0].PrimaryAudioStream;								
					for (int j = 0; j < audioStreams.length; j++)
					{
						if (audioStreams[j].number == playerAudioStreamNumber)
						{
							audio = audioStreams[j];
							break;
						}
					}
					
				}
				
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return audio;
		
	}
	
	/**
	 * Works like getCurrentAudioStream but matches the player's subtitle stream number against the
	 * PG/text subtitle streams; null when none match or on an exception.
	 */
	public SubtitleStream getCurrentSubsStream() 
	{
		SubtitleStream subs = null;
		
		try
		{
			int playerSubtitleStreamNumber = DeviceInfo.getInstance().getSubtitleStreamNumber();
			int playlistId = MediaManager.getInstance().getPlaylist();
			PlayListEntry[] playlists = DiscBinaryHolder.objFromBin.Disc[0].PlayList;
			for (int i = 0; i < playlists.length; i++)
			{
				if (playlists[i].id == playlistId)
				{										
					SubtitleStream[] subsStreams = playlists[i].PlayItem[0].Angle[0].PGtextSTStream;								
					for (int j = 0; j < subsStreams.length; j++)
					{
						if (subsStreams[j].number == playerSubtitleStreamNumber)
						{
							subs = subsStreams[j];
							break;
						}
					}
					
				}
				
			}
			
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return subs;
		
	}


}
