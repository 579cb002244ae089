/*
 * Starts the application on the platform. It loads optional UHD, 3D, BD-Live and tone-mapping
 * controllers by class name through ReflectionUtil, sets the video device, and builds the playback
 * state graph. init chooses between the UHD graph and the standard graph from
 * ProjectConfig.IS_UHD. Each graph builder creates its states and registers a
 * TrackLanguageSelector on the shared StateMachine singleton. It then adds the allowed
 * transitions, with some depending on ProjectConfig flags, and sets the init state as the start.
 * Every reflective controller is invoked only when loadClass returns a non-null class, so an
 * unloadable name is skipped rather than stopping startup.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;

import com.uni.platform.threed.BaseController;

public class PlatformBootstrap {

	/**
	 * Set once applyUhdBackground has run its UHD branch, so later calls do nothing.
	 */
	private static boolean uhdApplied = false;
	
	/**
	 * Only in UHD projects, loads the UHD background manager by name and calls its static
	 * getInstance. The flag is set even when the class could not be loaded, so a failed load is
	 * not retried on a later call.
	 */
	public static void applyUhdBackground(){
		if(ProjectConfig.IS_UHD && !uhdApplied){

			Logger.log("Project set to be uhd", 50);
			// Classes are resolved through the loader that loaded this class.
			ClassLoader classLoader = PlatformBootstrap.class.getClassLoader();

			// create manager
			String className ="com.uni.platform.uhd.BackgroundManagerUHD";
			// A null result means the class was not found and the getInstance call is skipped.
			Class backgroundClass = ReflectionUtil.loadClass(classLoader,className);

			if(backgroundClass != null)
				ReflectionUtil.invokeMethod(null, backgroundClass,"getInstance");

			uhdApplied = true;
		}

	}
	
	/*
	 * apply the uhd device configuration when required, then the
	 * default 1080p configuration
	 */
	public static void initDevice(){
		// In UHD projects the UHD device manager is loaded and its getInstance called first. The
		// 1080p setup from VideoDeviceManager then runs for every project, UHD or not.
		if(ProjectConfig.IS_UHD){

			Logger.log("Project set to be uhd", 50);
			ClassLoader classLoader = PlatformBootstrap.class.getClassLoader();

			// create manager
			String className ="com.uni.platform.uhd.DeviceManagerUHD";
			Class deviceClass = ReflectionUtil.loadClass(classLoader,className);

			if(deviceClass != null)
				ReflectionUtil.invokeMethod(null, deviceClass,"getInstance");
		}

		// default 1080p configuration
		VideoDeviceManager.getInstance().initDevice();
	}
	
	/*
	 * apply required configurations to load and use bd live settings
	 */
	public static void initBdLive(){
		// The BD-Live controller is loaded only for non-UHD projects with BD-Live. The try block
		// below runs in every case, UHD projects included.
		if(!ProjectConfig.IS_UHD && ProjectConfig.HAS_BD_LIVE){
			Logger.log("Project set to have bd-live", 50);
			ClassLoader classLoader = PlatformBootstrap.class.getClassLoader();

			// create controller
			String className ="com.uni.platform.bdlive.BDLiveController";
			Class cl = ReflectionUtil.loadClass(classLoader,className);

			if(cl != null) ReflectionUtil.invokeMethod(null, cl,"getInstance");

		}

		try {
			// This runs even when no controller was loaded above, using the bdlive BaseController
			// singleton with the xlet context. Any exception here is printed and swallowed, so
			// startup carries on. That includes a failure to init or load, and a missing or
			// unreadable names file; any names not yet added are then left out.
			com.uni.platform.bdlive.BaseController.getInstance().initBDLive(DisplayContext.xletContext);
			com.uni.platform.bdlive.BaseController.getInstance().load();
			// the names the analytics report for the menus (by id) and the playlists (by name)
			Properties names = new Properties();
			// The file is read in java.util.Properties key=value format from the resources path.
			names.load(new FileInputStream(AppBase.RESOURCES_PATH + "analytic_names.txt"));
			// Each property key is passed with its value. Properties keeps one value per key, so
			// an id repeated in the file is added once, with its last value.
			for (Enumeration ids = names.propertyNames(); ids.hasMoreElements();) {
				String id = (String) ids.nextElement();
				com.uni.platform.bdlive.BaseController.getInstance().addAnalyticName(id, names.getProperty(id));
			}
		} catch (Exception e) {
			System.err.println(e.getMessage()) ;
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds the non-UHD graph, with transitions shaped by four flags. MOVIE_HAS_3D adds routes
	 * into and out of the 3D error card. autoPlayFeature drops most links into the main menu and
	 * sends states to the feature or the language selector instead. IS_MGM_RELEASE moves the
	 * feature warnings ahead of the checkpoint and main menu. IS_BINGE_MODE adds the play-all
	 * state after the feature and dub card.
	 */
	public static void buildStandardStateGraph(){

		// The post-feature placeholder does not move on by itself, so one of its transitions must
		// be chosen for it.
		PlaybackState postFeatureDummy = new ConditionalPlaylistState(StateNames.POST_FEATURE_DUMMY);
		postFeatureDummy.setAutoMoveToNextState(false);
		

		// start state
		AudioSelectionState initState = new AudioSelectionState(StateNames.INIT_DUMMY);

		RegionCheckState regionState = new RegionCheckState(StateNames.REGION_CARD);
		ParentalFeature parentalState = new ParentalFeature(StateNames.PARENTAL_CARD);
		ThreeDErrorState error3dState = new ThreeDErrorState(StateNames.ERROR_3D_CARD);
		PlaybackState assetLoader = new ConditionalPlaylistState(StateNames.ASSET_LOADER);
		// The asset loader also waits rather than advancing automatically.
		assetLoader.setAutoMoveToNextState(false);

		LogoState uniLogo = new LogoState(StateNames.UNI_LOGO);

		PlaybackState menuSelector = new LanguageSelectState(StateNames.MENU_SELECTOR_STATE);
		// The language selector does not advance automatically either.
		menuSelector.setAutoMoveToNextState(false);

		TrailerDisclaimerState preMenuWarning = new TrailerDisclaimerState(StateNames.PRE_MENU_WARNING);

		FbiWarningState featureWarnings = new FbiWarningState(StateNames.FEATURE_WARNINGS);
		CopyrightSequenceState postFeatureWarnings = new CopyrightSequenceState(StateNames.POST_FEATURE_WARNINGS);

		ForcedTrailersFeature forcedTrailer = new ForcedTrailersFeature(StateNames.FORCED_TRAILER);

		// checkpoint state that requires title 0
		PlaybackState topMenuCheckpoint = new ConditionalPlaylistState(StateNames.TOP_MENU_CHECKPOINT);
		topMenuCheckpoint.setRequiredTitle(0);

		TopMenuFeature mainMenu = new TopMenuFeature(StateNames.MAIN_MENU);
		ScreenSaverState screenSaver = new ScreenSaverState(StateNames.SCREEN_SAVER_STATE);

		MainFeaturePlayback mainFeature = new MainFeaturePlayback(StateNames.MAIN_FEATURE);
		VamPlaybackState vamState = new VamPlaybackState(StateNames.VAM);
		DubPlaybackState vamDubState = new DubPlaybackState(StateNames.VAM_DUB); 
		VamPlayAllState vamPlayAllState = new VamPlayAllState(StateNames.VAM_PLAYALL);

		DubPlaylistState dubCard = new DubPlaylistState(StateNames.DUB_CARD);

		ResumeLoaderState resumeLoader = new ResumeLoaderState(StateNames.RESUME_LOADER);

		// getting the machine
		StateMachine stateMachine = StateMachine.getInstance();

		// add selectors
		stateMachine.addSelector(new TrackLanguageSelector());

		// linking the transitions
		stateMachine.addTransition(initState, regionState);

		// The init state can go to the region card, straight to the parental card, or to the
		// resume loader. The region card's only exit, added further down, is the parental card.
		stateMachine.addTransition(initState, parentalState); 
		stateMachine.addTransition(initState, resumeLoader);

		// The asset loader is the resume loader's only exit.
		stateMachine.addTransition(resumeLoader, assetLoader);

		// From the asset loader, playback can enter at the logo, pre-menu warning, forced trailer,
		// feature warnings or feature. With the matching flags it can also enter at the 3D error
		// card or the main menu.
		stateMachine.addTransition(assetLoader, uniLogo);
		stateMachine.addTransition(assetLoader, preMenuWarning);
		stateMachine.addTransition(assetLoader, forcedTrailer);

		if(ProjectConfig.MOVIE_HAS_3D){
			stateMachine.addTransition(assetLoader, error3dState);
		}
		if(!ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(assetLoader, mainMenu);
		}
		
		stateMachine.addTransition(assetLoader, featureWarnings);
		stateMachine.addTransition(assetLoader, mainFeature);

		// The logo has the same exits as the asset loader, with the language selector in place of
		// the logo.
		stateMachine.addTransition(uniLogo, menuSelector);
		stateMachine.addTransition(uniLogo, preMenuWarning);
		stateMachine.addTransition(uniLogo, forcedTrailer);
		
		if(ProjectConfig.MOVIE_HAS_3D){
			stateMachine.addTransition(uniLogo, error3dState);
		}
		
		if(!ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(uniLogo, mainMenu);
		}

		stateMachine.addTransition(uniLogo, mainFeature);
		stateMachine.addTransition(uniLogo, featureWarnings);

		stateMachine.addTransition(menuSelector, preMenuWarning);
		stateMachine.addTransition(menuSelector, forcedTrailer);
		
		if(ProjectConfig.MOVIE_HAS_3D){
			stateMachine.addTransition(menuSelector, error3dState);
		}
		// With autoplay, the selector goes to the feature instead of the main menu.
		if(!ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(menuSelector, mainMenu);
		} else {
			stateMachine.addTransition(menuSelector, mainFeature);
		}
		// Each state that can idle gets a pair of links: it can go to the screen saver, and the
		// screen saver can return to it or stay on itself.
		stateMachine.addTransition(menuSelector, screenSaver);
		stateMachine.addTransition(screenSaver, screenSaver);
		stateMachine.addTransition(screenSaver, menuSelector);
		
		stateMachine.addTransition(regionState, parentalState);

		stateMachine.addTransition(preMenuWarning, preMenuWarning); // transition back to itself
		
		stateMachine.addTransition(preMenuWarning, forcedTrailer);
		if(ProjectConfig.MOVIE_HAS_3D){
			stateMachine.addTransition(preMenuWarning, error3dState);
		}
		// The checkpoint is the way from the warning toward the menu or, with autoplay, the
		// feature.
		stateMachine.addTransition(preMenuWarning, topMenuCheckpoint);
		// With autoplay, the pre-menu warning can also lead back to the language selector.
		if(ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(preMenuWarning, menuSelector);
		}
		stateMachine.addTransition(preMenuWarning, screenSaver);
		stateMachine.addTransition(screenSaver, screenSaver);
		stateMachine.addTransition(screenSaver, preMenuWarning);

		stateMachine.addTransition(forcedTrailer, forcedTrailer);
		if(ProjectConfig.MOVIE_HAS_3D){
			stateMachine.addTransition(forcedTrailer, error3dState);
		}
		// For MGM releases, the forced trailer's link to the feature warnings is registered ahead
		// of its checkpoint link. Without MGM, the same link is added further down, after the
		// screen saver pair.
		if(ProjectConfig.IS_MGM_RELEASE) { 
			stateMachine.addTransition(forcedTrailer, featureWarnings);
		}

		stateMachine.addTransition(forcedTrailer, topMenuCheckpoint);
		stateMachine.addTransition(forcedTrailer, screenSaver);
		stateMachine.addTransition(screenSaver, forcedTrailer);

		if(!ProjectConfig.IS_MGM_RELEASE) {stateMachine.addTransition(forcedTrailer, featureWarnings);}
		stateMachine.addTransition(forcedTrailer, mainFeature);

		// The 3D error card exists only when MOVIE_HAS_3D is set. It exits to the checkpoint and
		// the feature, and also to the main menu, or with autoplay to the language selector.
		if(ProjectConfig.MOVIE_HAS_3D){
			stateMachine.addTransition(error3dState, topMenuCheckpoint);
			stateMachine.addTransition(error3dState, mainFeature);
			if(!ProjectConfig.autoPlayFeature){
				stateMachine.addTransition(error3dState, mainMenu);
			} else{
				stateMachine.addTransition(error3dState, menuSelector);
			}
		}

		// With autoplay, the checkpoint leads to the feature instead of the main menu, and the
		// forced trailer also gains a link to the language selector here.
		if(!ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(topMenuCheckpoint, mainMenu);
		} else{
			stateMachine.addTransition(topMenuCheckpoint, mainFeature);
			stateMachine.addTransition(forcedTrailer, menuSelector);
		}

		// Main menu exits exist only without autoplay. The link to the feature warnings is left
		// out for MGM releases, where the warnings instead come before the menu, through their
		// links to the checkpoint and main menu below.
		if(!ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(mainMenu, mainMenu);
			stateMachine.addTransition(mainMenu, menuSelector);
			if(!ProjectConfig.IS_MGM_RELEASE){
				stateMachine.addTransition(mainMenu, featureWarnings);
			}
			stateMachine.addTransition(mainMenu, mainFeature);
			stateMachine.addTransition(mainMenu, vamState);
			stateMachine.addTransition(mainMenu, screenSaver);
		}

		stateMachine.addTransition(screenSaver, screenSaver);
		if(!ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(screenSaver, mainMenu);
		}

		stateMachine.addTransition(featureWarnings, featureWarnings);
		// These two links let MGM releases go from the warnings to the menu instead of only to the
		// feature.
		if(ProjectConfig.IS_MGM_RELEASE){
			stateMachine.addTransition(featureWarnings, topMenuCheckpoint);
			stateMachine.addTransition(featureWarnings, mainMenu);
		}
		stateMachine.addTransition(featureWarnings, mainFeature);
		
		if(ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(featureWarnings, menuSelector);
		}

		stateMachine.addTransition(mainFeature, dubCard);

		// Binge mode lets the feature and dub card go to the play-all state. From there playback
		// can go to the post-feature warnings, main menu, post-feature placeholder or screen
		// saver.
		if(ProjectConfig.IS_BINGE_MODE){
			stateMachine.addTransition(mainFeature, vamPlayAllState);
			stateMachine.addTransition(vamPlayAllState, vamPlayAllState);
			stateMachine.addTransition(vamPlayAllState, postFeatureWarnings);
			stateMachine.addTransition(vamPlayAllState, mainMenu);
			stateMachine.addTransition(vamPlayAllState, postFeatureDummy);
			stateMachine.addTransition(vamPlayAllState, mainMenu);
			stateMachine.addTransition(vamPlayAllState, screenSaver);
			stateMachine.addTransition(screenSaver, screenSaver);
			stateMachine.addTransition(screenSaver, vamPlayAllState);

		}

		stateMachine.addTransition(mainFeature, postFeatureWarnings);

		// Both branches give the feature a self link and links to the VAM state and the
		// post-feature placeholder. Without autoplay the extra exit is the main menu; with
		// autoplay it is the language selector.
		if(!ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(mainFeature, mainMenu);
			stateMachine.addTransition(mainFeature, vamState);
			stateMachine.addTransition(mainFeature, mainFeature);
			stateMachine.addTransition(mainFeature, postFeatureDummy);
		} else {
			stateMachine.addTransition(mainFeature, mainFeature);
			stateMachine.addTransition(mainFeature, vamState);
			stateMachine.addTransition(mainFeature, postFeatureDummy);
			stateMachine.addTransition(mainFeature, menuSelector);
		}

		stateMachine.addTransition(mainFeature, screenSaver);
		stateMachine.addTransition(screenSaver, screenSaver);
		stateMachine.addTransition(screenSaver, mainFeature);

		stateMachine.addTransition(dubCard, dubCard);
		if(ProjectConfig.IS_BINGE_MODE){
			stateMachine.addTransition(dubCard, vamPlayAllState);
		}
		stateMachine.addTransition(dubCard, postFeatureWarnings);

		// The dub card mirrors the feature: main menu without autoplay; feature and language
		// selector with autoplay.
		if(!ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(dubCard, mainMenu);
			stateMachine.addTransition(dubCard, postFeatureDummy);
		} else {
			stateMachine.addTransition(dubCard, postFeatureDummy);
			stateMachine.addTransition(dubCard, mainFeature);
			stateMachine.addTransition(dubCard, menuSelector);
		}

		stateMachine.addTransition(postFeatureWarnings, postFeatureWarnings);
		// The post-feature placeholder gets a single distinct exit: the main menu without
		// autoplay, or the feature with it.
		if(!ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(postFeatureWarnings, mainMenu);
			stateMachine.addTransition(postFeatureWarnings, postFeatureDummy);
			stateMachine.addTransition(postFeatureDummy, mainMenu);
		} else {
			stateMachine.addTransition(postFeatureWarnings, mainFeature);
			stateMachine.addTransition(postFeatureWarnings, postFeatureDummy);
			stateMachine.addTransition(postFeatureDummy, mainFeature);
			stateMachine.addTransition(postFeatureWarnings, menuSelector);
		}

		if(!ProjectConfig.autoPlayFeature)
			stateMachine.addTransition(vamState, mainMenu);

		stateMachine.addTransition(vamState, mainFeature);
		stateMachine.addTransition(vamState, vamState);
		stateMachine.addTransition(vamState, screenSaver);
		stateMachine.addTransition(screenSaver, screenSaver);
		stateMachine.addTransition(screenSaver, vamState);

		if(!ProjectConfig.autoPlayFeature){
			stateMachine.addTransition(postFeatureDummy, mainMenu);
		}

		// The dub state links below are added whatever IS_BINGE_MODE and autoPlayFeature are set
		// to. So the play-all state and the main menu appear in transitions even in projects
		// without binge mode or with autoplay.
		stateMachine.addTransition(vamPlayAllState, vamDubState);

		stateMachine.addTransition(vamState, vamDubState);
		stateMachine.addTransition(vamDubState, mainMenu);
		stateMachine.addTransition(vamDubState, vamState);
		stateMachine.addTransition(vamDubState, vamPlayAllState);
		stateMachine.addTransition(vamDubState, mainFeature);

		// set the start state
		stateMachine.setStartState(initState);
	}

	
	/**
	 * Builds the UHD graph. It has no 3D error card and no autoPlayFeature or IS_MGM_RELEASE
	 * branches; only IS_BINGE_MODE changes it. The region card is created and linked to the
	 * parental card, but the init state has no link to it. An HDR disclaimer state sits after the
	 * asset loader, logo and language selector, and before the forced trailer and main menu.
	 */
	public static void buildUhdStateGraph(){

		PlaybackState postFeatureDummy = new ConditionalPlaylistState(StateNames.POST_FEATURE_DUMMY);
		postFeatureDummy.setAutoMoveToNextState(false);

		// start state
		AudioSelectionState initState = new AudioSelectionState(StateNames.INIT_DUMMY);

		RegionCheckState regionState = new RegionCheckState(StateNames.REGION_CARD);
		ParentalFeature parentalState = new ParentalFeature(StateNames.PARENTAL_CARD);
		PlaybackState assetLoader = new ConditionalPlaylistState(StateNames.ASSET_LOADER);
		assetLoader.setAutoMoveToNextState(false);

		LogoState uniLogo = new LogoState(StateNames.UNI_LOGO);

		PlaybackState menuSelector = new LanguageSelectState(StateNames.MENU_SELECTOR_STATE);
		menuSelector.setAutoMoveToNextState(false);

		TrailerDisclaimerState preMenuWarning = new TrailerDisclaimerState(StateNames.PRE_MENU_WARNING);

		FbiWarningState featureWarnings = new FbiWarningState(StateNames.FEATURE_WARNINGS);
		CopyrightSequenceState postFeatureWarnings = new CopyrightSequenceState(StateNames.POST_FEATURE_WARNINGS);

		ForcedTrailersFeature forcedTrailer = new ForcedTrailersFeature(StateNames.FORCED_TRAILER);

		// checkpoint state that requires title 0
		PlaybackState topMenuCheckpoint = new ConditionalPlaylistState("TOP_MENU_CHECKPOINT");
		topMenuCheckpoint.setRequiredTitle(0);

		TopMenuFeature mainMenu = new TopMenuFeature(StateNames.MAIN_MENU);
		HdrDisclaimerFeature hdrDisclaimer = new HdrDisclaimerFeature(StateNames.HDR_DISCLAIMER);
		ScreenSaverState screenSaver = new ScreenSaverState(StateNames.SCREEN_SAVER_STATE); 

		MainFeaturePlayback mainFeature = new MainFeaturePlayback(StateNames.MAIN_FEATURE);
		VamPlaybackState vamState = new VamPlaybackState(StateNames.VAM);
		VamPlayAllState vamPlayAllState = new VamPlayAllState(StateNames.VAM_PLAYALL);
		DubPlaybackState vamDubState = new DubPlaybackState(StateNames.VAM_DUB); 

		DubPlaylistState dubCard = new DubPlaylistState(StateNames.DUB_CARD);

		ResumeLoaderState resumeLoader = new ResumeLoaderState(StateNames.RESUME_LOADER);


		// getting the machine
		StateMachine stateMachine = StateMachine.getInstance();

		// add selectors
		stateMachine.addSelector(new TrackLanguageSelector());

		// linking the transitions
		stateMachine.addTransition(initState, parentalState); 
		stateMachine.addTransition(initState, resumeLoader);

		stateMachine.addTransition(resumeLoader, assetLoader);

		// The HDR disclaimer and the logo link to each other, so playback can move between these
		// two in either direction.
		stateMachine.addTransition(assetLoader, hdrDisclaimer);
		stateMachine.addTransition(assetLoader, uniLogo);
		stateMachine.addTransition(hdrDisclaimer, uniLogo);


		stateMachine.addTransition(uniLogo, menuSelector);
		stateMachine.addTransition(uniLogo, hdrDisclaimer);
		stateMachine.addTransition(uniLogo, preMenuWarning);
		stateMachine.addTransition(uniLogo, forcedTrailer);
		stateMachine.addTransition(uniLogo, mainMenu);
		stateMachine.addTransition(uniLogo, mainFeature);

		stateMachine.addTransition(menuSelector, hdrDisclaimer);
		stateMachine.addTransition(menuSelector, forcedTrailer);
		stateMachine.addTransition(menuSelector, mainMenu);
		stateMachine.addTransition(hdrDisclaimer, forcedTrailer);
		stateMachine.addTransition(hdrDisclaimer, mainMenu);
		stateMachine.addTransition(menuSelector, screenSaver);
		stateMachine.addTransition(screenSaver, screenSaver);
		stateMachine.addTransition(screenSaver, menuSelector);

		// Nothing in this graph leads into the region card; only its own exit is added.
		stateMachine.addTransition(regionState, parentalState);

		stateMachine.addTransition(preMenuWarning, preMenuWarning); // transition back to itself
		stateMachine.addTransition(preMenuWarning, forcedTrailer);
		stateMachine.addTransition(preMenuWarning, topMenuCheckpoint);
		stateMachine.addTransition(preMenuWarning, screenSaver);
		stateMachine.addTransition(screenSaver, screenSaver);
		stateMachine.addTransition(screenSaver, preMenuWarning);

		// Apart from itself, the forced trailer's only exit here is the checkpoint, with no screen
		// saver or feature links as in the standard graph.
		stateMachine.addTransition(forcedTrailer, forcedTrailer);
		stateMachine.addTransition(forcedTrailer, topMenuCheckpoint);

		// The checkpoint always leads to the main menu, since this graph has no autoplay branch.
		stateMachine.addTransition(topMenuCheckpoint, mainMenu);

		stateMachine.addTransition(mainMenu, mainMenu);
		stateMachine.addTransition(mainMenu, menuSelector);

		// The feature warnings are reached only from the main menu in this graph.
		stateMachine.addTransition(mainMenu, featureWarnings);
		stateMachine.addTransition(mainMenu, mainFeature);
		stateMachine.addTransition(mainMenu, vamState);
		stateMachine.addTransition(mainMenu, screenSaver); 
		stateMachine.addTransition(screenSaver, screenSaver);
		stateMachine.addTransition(screenSaver, mainMenu);

		stateMachine.addTransition(featureWarnings, featureWarnings);

		stateMachine.addTransition(featureWarnings, mainFeature);

		stateMachine.addTransition(mainFeature, dubCard);

		if(ProjectConfig.IS_BINGE_MODE){
			stateMachine.addTransition(mainFeature, vamPlayAllState);
			stateMachine.addTransition(vamPlayAllState, vamPlayAllState);
			stateMachine.addTransition(vamPlayAllState, postFeatureWarnings);
			stateMachine.addTransition(vamPlayAllState, mainMenu);
			stateMachine.addTransition(vamPlayAllState, postFeatureDummy);
			stateMachine.addTransition(vamPlayAllState, mainMenu);
			stateMachine.addTransition(vamPlayAllState, screenSaver);
			stateMachine.addTransition(screenSaver, screenSaver);
			stateMachine.addTransition(screenSaver, vamPlayAllState);
		}

		stateMachine.addTransition(mainFeature, postFeatureWarnings);

		stateMachine.addTransition(mainFeature, mainMenu);
		stateMachine.addTransition(mainFeature, vamState);

		stateMachine.addTransition(mainFeature, mainFeature);
		stateMachine.addTransition(mainFeature, postFeatureDummy);
		stateMachine.addTransition(mainFeature, screenSaver);
		stateMachine.addTransition(screenSaver, screenSaver);
		stateMachine.addTransition(screenSaver, mainFeature);

		stateMachine.addTransition(dubCard, dubCard);
		if(ProjectConfig.IS_BINGE_MODE){
			stateMachine.addTransition(dubCard, vamPlayAllState);
		}
		stateMachine.addTransition(dubCard, postFeatureWarnings);

		stateMachine.addTransition(dubCard, mainMenu);
		stateMachine.addTransition(dubCard, postFeatureDummy);

		stateMachine.addTransition(postFeatureWarnings, postFeatureWarnings);

		stateMachine.addTransition(postFeatureWarnings, mainMenu);
		stateMachine.addTransition(postFeatureWarnings, postFeatureDummy);
		stateMachine.addTransition(postFeatureDummy, mainMenu);

		stateMachine.addTransition(vamState, mainMenu);
		stateMachine.addTransition(vamState, mainFeature);
		stateMachine.addTransition(vamState, vamState);
		stateMachine.addTransition(vamState, screenSaver);
		stateMachine.addTransition(screenSaver, screenSaver);
		stateMachine.addTransition(screenSaver, vamState);

		stateMachine.addTransition(postFeatureDummy, mainMenu);

		// As in the standard graph, the dub state links do not depend on binge mode.
		stateMachine.addTransition(vamPlayAllState, vamDubState);

		stateMachine.addTransition(vamState, vamDubState);
		stateMachine.addTransition(vamDubState, mainMenu);
		stateMachine.addTransition(vamDubState, vamState);
		stateMachine.addTransition(vamDubState, vamPlayAllState);
		stateMachine.addTransition(vamDubState, mainFeature);


		// set the start state
		stateMachine.setStartState(initState);
	}
	
	/**
	 * Chooses the path from IS_UHD. UHD projects load Profile6Controller, plus
	 * ToneMappingController when tone-mapping control is enabled, then build the UHD graph. Other
	 * projects load Profile5Controller only for 3D movies. They then set up the threed
	 * BaseController's 3D properties and build the standard graph.
	 */
	public static void init(){
		
		if(ProjectConfig.IS_UHD){
			Logger.log("Project set to be uhd", 50);

			ClassLoader classLoader = PlatformBootstrap.class.getClassLoader();

			// create manager
			String className ="com.uni.platform.uhd.Profile6Controller";
			Class cl = ReflectionUtil.loadClass(classLoader,className);

			if(cl != null) ReflectionUtil.invokeMethod(null, cl,"getInstance");

			if(ProjectConfig.ENABLE_TONE_MAPPING_CONTROL){
				Logger.log("Enabling Tone Mapping", 50);
				// The same class loader is reused, and the tone-mapping controller is created
				// after the Profile6 controller.
				className = "com.uni.platform.uhd.ToneMappingController";
				cl = ReflectionUtil.loadClass(classLoader,className);

				if(cl != null) ReflectionUtil.invokeMethod(null, cl,"getInstance");
			}
			
			// register uhd states
			buildUhdStateGraph();
		} else { 
			if(ProjectConfig.MOVIE_HAS_3D){
				Logger.log("Project set to be 3D", 50);

				ClassLoader classLoader = PlatformBootstrap.class.getClassLoader();

				// create manager
				String className ="com.uni.platform.threed.Profile5Controller";
				Class cl = ReflectionUtil.loadClass(classLoader,className);

				if(cl != null) ReflectionUtil.invokeMethod(null, cl,"getInstance");

			}

			// create and get instance of 3dManager
			BaseController.getInstance().init3DProperties();

			buildStandardStateGraph();
		}
	}

}
