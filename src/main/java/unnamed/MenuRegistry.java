/*
 * Holds the string ids of menus and registers one language's full set of screens, layouts and menu
 * handlers with an AppContext. registerMenus reads the menu language suffix from ChapterMarkLoader
 * and runs at most one of three private builders. Each builder makes eighteen registerMenu calls
 * that use the same menu handler classes in the same order, with language-specific screen and
 * layout classes. It then parents seven of those screens to the first one registered. The static
 * fields fall in two groups: base ids, and alias names that copy a base id or hold an id of their
 * own.
 */
package unnamed;

public abstract class MenuRegistry {

	/**
	 * Base ids. The fields are static but not final, and each alias copies its base value once at
	 * class initialisation, so reassigning a base id later leaves its aliases unchanged.
	 */
	public static String selectorMenu = "selectorMenu";
	public static String audioMenu = "audioMenu";
	public static String extrasDeletedScenes = "extrasmenu_Deletedscenes";
	public static String playFeatureMenu = "playFeatureMenu";
	public static String extrasTheRide = "extrasmenu_Theride";
	public static String slideshowMenu = "slideshowMenu";
	public static String subtitleMenu = "subtitleMenu";
	public static String extrasBehindTheScenes = "extrasmenu_Behindthescenes";
	public static String extrasExtendedScenes = "extrasmenu_Extendedscenes";
	public static String resumeMenu = "resumeMenu";
	public static String slider = "slider";
	public static String firstTierMenu = "firstTierMenu";
	public static String scenesMenu = "scenesMenu";
	public static String ok4k = "ok4k";
	public static String specialFeaturesMenu = "specialFeaturesMenu";
	public static String loader = "loader";
	public static String playbackMenu = "playbackMenu";
	/**
	 * channelIndexMenu holds the same id as scenesMenu, and it must stay below scenesMenu, since a
	 * static initialiser cannot read a later field by simple name.
	 */
	public static String channelIndexMenu = scenesMenu;
	public static String setupMenu = "setupMenu";

	// the same ids under the names the menus and states use
	public static String STARTUP = playbackMenu;
	public static String PLAYBACK_MENU = playbackMenu;
	public static String FEATURE_PLAYBACK = playbackMenu;
	public static String PU_MENU = playbackMenu;
	public static String FIRST_TIER_MENU = firstTierMenu;
	/**
	 * Several names hold one id, so an equals check against MAIN_SCREEN_ID also matches BINGE_PAGE
	 * and the other names set from firstTierMenu.
	 */
	public static String MAIN_SCREEN_ID = firstTierMenu;
	public static String BINGE_MENU = firstTierMenu;
	public static String BINGE_MENU_ID = firstTierMenu;
	public static String BINGE_PAGE = firstTierMenu;
	public static String SPECIAL_FEATURES = specialFeaturesMenu;
	public static String SPECIAL_FEATURES_ID = specialFeaturesMenu;
	public static String SPECIAL_FEATURES_MENU = specialFeaturesMenu;
	public static String PLAY_FEATURE = playFeatureMenu;
	public static String PLAY_FEATURE_MENU = playFeatureMenu;
	public static String PLAY_SCREEN = playFeatureMenu;
	public static String AUTO_PLAY_MENU = playFeatureMenu;
	public static String LANGUAGE_SELECT = selectorMenu;
	public static String LANGUAGE_SCREEN = selectorMenu;
	public static String MENU_SELECTOR_MENU = selectorMenu;
	public static String SLIDER_MENU = slider;
	public static String RESUME_MENU = resumeMenu;
	public static String LOADING_SCREEN = loader;
	public static String SPLASH_EXIT = loader;
	/**
	 * Unlike the aliases above, this holds an id of its own rather than copying a base id.
	 */
	public static String FORCED_TRAILER_MENU = "forcedTrailersMenu";
	// menus this disc does not register
	public static String HDR_DISCLAIMER_MENU = "hdrDisclaimerMenu";
	public static String TRAILER_MENU = "trailerMenu";
	public static String GALLERY_MENU = slideshowMenu; // the slideshow of a gallery piece
	public static String WORLD_MAP_MENU = "worldMapMenu";
	public static String POPUP_SCREEN = "popupScreen";
	public static String FEATURE_1_SCREEN = "feature1Menu";
	public static String FEATURE_2_SCREEN = "feature2Menu";
	public static String PLAY_ALL_SCREEN = "playAllMenu";
	public static String TARGET_SCREEN = "targetMenu";
	public static String AUDIO_NOTICE = "audioNotice";
	public static String SUBTITLE_NOTICE = "subtitleNotice";
	public static String FILTER_BAR_ID = "filterBar";
	public static String VERSION_BUTTON_ID = "versionButton";

	public static void registerMenus(AppContext context) {
		// The suffix alone picks the set: "_eng" and any other value, such as "_deu", give the
		// English menus, "_fra" the French and "_rus" the Russian; a null suffix registers no
		// menus at all.
		String suffix = ChapterMarkLoader.getMenuLanguageSuffix();

		if (suffix != null) {
			if (suffix.equals("_eng"))
				registerEnglishMenus(context);
			else if (suffix.equals("_fra"))
				registerFrenchMenus(context);
			else if (suffix.equals("_rus"))
				registerRussianMenus(context);
			else
				registerEnglishMenus(context);
		}
	}

	/**
	 * Reached from registerMenus for "_eng" and for any non-null suffix other than "_fra" or
	 * "_rus".
	 */
	@SuppressWarnings("unused")
	private static void registerEnglishMenus(AppContext context) {
		// Each call registers a screen, a layout and a menu handler together; screens that get a
		// parent at the end are kept in locals, and the rest are created inline.
		BonusMenuScreen screenA1 = new BonusMenuScreen();
		context.registerMenu(screenA1, new MainMenuScreen(),
				new SpecialFeaturesMenu());

		// Screens kept in locals like this one are parented to screenA1 once all registrations are
		// done.
		BaseScreen main = new ChannelIndexPage();
		context.registerMenu( main, new EpisodeSceneLayout(),
				new ScenesMenu());

		context.registerMenu(
				new ResumeButtonsScreen(),
				new ResumePopupLayout(), new ResumeMenu());

		context.registerMenu(new DashboardTimeline(),
				new PlaybackBarLayout(), new SliderMenu());

		context.registerMenu( new LoadingScreenA(),
				new ProgressBarLayoutA(), new LoaderMenu());

		context.registerMenu( new PlaceholderScreen(),
				new PlaceholderLayoutOne(), new PlaybackMenu());

		context.registerMenu( new OkDialogScreen(),
				new OkButtonLayoutA(), new OkDialogMenu());

		context.registerMenu( new ForcedTrailersScreen(),
				new ForcedTrailersLayout(), new ForcedTrailersMenu());

		BaseScreen screen2 = new SpecialFeaturesScreen();

		context.registerMenu(screen2,
				new SpecialFeaturesLayoutA(), new SpecialFeaturesMenu3());

		BaseScreen screen5 = new ArchivalSpecialFeaturesPage();
		context.registerMenu(screen5,
				new ArchivePageOne(), new ExtrasArchiveMenu());

		BaseScreen screen6 = new SpecialFeaturesEnDsScreen();
		// DeletedScenesMenu, AudioMenu and BehindTheScenesMenu are each registered once per
		// language set.
		context.registerMenu(screen6,
				new SpecialFeatureAcomPageOne(), new DeletedScenesMenu());

		BaseScreen screen7 = new PlayFeatureScreen();
		context.registerMenu( screen7,
				new PlayFeatureLayout(), new SpecialFeaturesMenu2());

		context.registerMenu( new RegionSelectPanel(),
				new LanguageSelectionLayout(), new SelectorMenu());

		context.registerMenu( new AudioSelectScreen(),
				new AudioStreamLayoutPage(), new AudioMenu());

		context.registerMenu( new SubtitleSkinScreen(),
				new SubtitleLayoutA(), new SubtitleMenu());

		BaseScreen screen11 = new SpecialFeaturesEnBtsScreen();
		context.registerMenu( screen11,
				new SpecialFeaturesLayoutPage(), new BehindTheScenesMenu());

		BaseScreen screen12 = new EnglishBackFeatures();
		context.registerMenu( screen12,
				new RidePageOne(), new TheRideMenu());

		context.registerMenu( new PlaceholderPage(),
				new IdleScreenLayout(), new SlideshowMenu());

		// Parents are set only after all eighteen registrations: seven screens get screenA1, and
		// the other screens registered above get no parent in this method.
		main.setParent(screenA1);
		screen2.setParent(screenA1);
		screen5.setParent(screenA1);
		screen6.setParent(screenA1);
		screen7.setParent(screenA1);
		screen11.setParent(screenA1);
		screen12.setParent(screenA1);

	}

	@SuppressWarnings("unused")
	private static void registerFrenchMenus(AppContext context) {

		// Same eighteen handler classes in the same order as the English set; the screens and
		// layouts differ except ChannelIndexPage, SubtitleSkinScreen and the ForcedTrailers pair,
		// which are created again as new instances.
		ExtrasMenuScreen screenA1 = new ExtrasMenuScreen();
		context.registerMenu(screenA1, new MainMenuFeaturesLayoutA(),
				new SpecialFeaturesMenu());

		BaseScreen main = new ChannelIndexPage();
		context.registerMenu( main, new EpisodeSceneAltLayout(),
				new ScenesMenu());

		context.registerMenu( new ResumeButtonsDuplicateScreen(),
				new ResumePopupAltLayout(), new ResumeMenu());

		context.registerMenu(new DashboardTimelineAlt(),
				new PlaybackBarAltLayout(), new SliderMenu());

		context.registerMenu( new LoadingScreenB(),
				new ProgressBarLayoutB(), new LoaderMenu());

		context.registerMenu(
				new PlaceholderScreenTwo(),
				new PlaceholderLayoutTwo(), new PlaybackMenu());

		context.registerMenu( new OkDialogScreenFr(),
				new OkButtonLayoutB(), new OkDialogMenu());

		context.registerMenu( new ForcedTrailersScreen(),
				new ForcedTrailersLayout(), new ForcedTrailersMenu());

		BaseScreen screen2 = new SpecialFeaturesMenu4();
		context.registerMenu( screen2,
				new SpecialFeaturesLayoutB(), new SpecialFeaturesMenu3());

		BaseScreen screen5 = new FrenchArchiveFeatures();
		context.registerMenu( screen5,
				new ArchivePageTwo(), new ExtrasArchiveMenu());

		BaseScreen screen6 = new FrSpecialFeaturesPage();
		context.registerMenu( screen6,
				new SpecialFeatureAcomPageTwo(), new DeletedScenesMenu());

		BaseScreen screen7 = new PlayFeatureDuplicateScreen();
		context.registerMenu( screen7,
				new PlaybackOverlayLayout(), new SpecialFeaturesMenu2());

		context.registerMenu( new CountrySelectionPanel(),
				new LanguageSelectionAltLayout(), new SelectorMenu());

		context.registerMenu( new AudioSelectorScreen(),
				new AudioStreamLayoutPageAlt(), new AudioMenu());

		context.registerMenu( new SubtitleSkinScreen(),
				new SubtitleLayoutB(), new SubtitleMenu());

		BaseScreen screen11 = new SpecialFeaturesFrBtsScreen();
		context.registerMenu( screen11,
				new BehindTheScenesPageOne(), new BehindTheScenesMenu());

		BaseScreen screen12 = new FrenchBackFeatures();
		context.registerMenu( screen12,
				new RidePageTwo(), new TheRideMenu());

		context.registerMenu( new PlaceholderPageAlt(),
				new BlankScreenLayout(), new SlideshowMenu());

		// The same seven screens get screenA1 as parent, here an ExtrasMenuScreen.
		main.setParent(screenA1);
		screen2.setParent(screenA1);
		screen5.setParent(screenA1);
		screen6.setParent(screenA1);
		screen7.setParent(screenA1);
		screen11.setParent(screenA1);
		screen12.setParent(screenA1);

	}

	@SuppressWarnings("unused")
	private static void registerRussianMenus(AppContext context) {
		// Same order again; this set reuses ChannelIndexPage, LoadingScreenA, PlayFeatureScreen
		// and the ForcedTrailers pair from the English set, and its first screen is a
		// BonusMenuLayout.
		BonusMenuLayout screenA1 = new BonusMenuLayout();
		context.registerMenu(screenA1, new MainMenuFeaturesLayoutB(),
				new SpecialFeaturesMenu());

		BaseScreen main = new ChannelIndexPage();
		context.registerMenu(main, new EpisodeSceneBackupLayout(), new ScenesMenu());

		context.registerMenu(new ResumeButtonsAltScreen(),
				new ResumePopupBackupLayout(), new ResumeMenu());

		context.registerMenu( new DashboardTimelineAlt2(),
				new PlaybackBarThirdLayout(), new SliderMenu());

		context.registerMenu(new LoadingScreenA(),
				new ProgressBarLayoutC(), new LoaderMenu());

		context.registerMenu(
				new PlaceholderScreenThree(),
				new PlaceholderLayoutThree(), new PlaybackMenu());

		context.registerMenu( new OkDialogScreenRu(),
				new OkButtonLayoutC(), new OkDialogMenu());

		// Each builder creates fresh instances and registerMenus runs one builder at most, so no
		// instance is registered twice in one call.
		context.registerMenu( new ForcedTrailersScreen(),
				new ForcedTrailersLayout(), new ForcedTrailersMenu());

		BaseScreen screen2 = new SpecialFeaturesMenu5();
		context.registerMenu(screen2,
				new SpecialFeaturesLayoutC(), new SpecialFeaturesMenu3());

		BaseScreen screen5 = new RussianArchiveFeatures();
		context.registerMenu( screen5,
				new ArchivePageThree(), new ExtrasArchiveMenu());

		BaseScreen screen6 = new RuSpecialFeaturesPage();
		context.registerMenu( screen6,
				new SpecialFeatureAcomPageThree(), new DeletedScenesMenu());

		BaseScreen screen7 = new PlayFeatureScreen();
		context.registerMenu( screen7,
				new PlaybackOverlayAltLayout(), new SpecialFeaturesMenu2());

		context.registerMenu( new LanguageSelectPage(),
				new AudioLanguageLayout(), new SelectorMenu());

		context.registerMenu( new AudioLanguageScreen(),
				new AudioStreamLayoutDisclaimerPage(), new AudioMenu());

		context.registerMenu( new SubtitleSkinModule(),
				new SubtitleHider(), new SubtitleMenu());

		BaseScreen screen11 = new SpecialFeaturesRuBtsScreen();
		context.registerMenu( screen11,
				new BehindTheScenesPageTwo(), new BehindTheScenesMenu());

		BaseScreen screen12 = new RussianBackFeatures();
		context.registerMenu( screen12,
				new RidePageThree(), new TheRideMenu());

		context.registerMenu( new PlaceholderPageAlt2(),
				new ResetScreenLayout(), new SlideshowMenu());

		// Parent links are set as in the other two sets.
		main.setParent(screenA1);
		screen2.setParent(screenA1);
		screen5.setParent(screenA1);
		screen6.setParent(screenA1);
		screen7.setParent(screenA1);
		screen11.setParent(screenA1);
		screen12.setParent(screenA1);

	}

}
