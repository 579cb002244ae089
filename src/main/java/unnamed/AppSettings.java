/*
 * Holds process-wide playback, menu and disc settings as static fields that other code reads and
 * writes directly. initPlayback fills the chapter table from the entry marks of the main feature
 * playlist, and getChapterNumber reads that table, so initPlayback must run first. Before it runs,
 * NUMBER_OF_CHAPTERS is 0 and getChapterNumber returns -1. resetAllResumeData clears resume state,
 * and the subtitle and initialize methods hand their work to TrackLanguageManager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class AppSettings extends AppBase
{
    public static ArrayList projectsLanguages;
    
    public static String TITLE_CONFIGURATION_FILENAME = "config.xml";

    public static boolean isQcMode = true;
    
    
    //player settings
    public static boolean REGION_CHECK_REQUIRED = false;
    
    public static int REGION_TO_CHECK_FOR;
    
    public static boolean PARENTAL_CHECK_REQUIRED = false;
    
    public static int PARENTAL_TO_CHECK_FOR;

    public static boolean VERSION_CHECK_CARD;
    
    public static boolean PROGRESSIVE_RESOUCE_LOADING = false;
    
    public static String DUTCH_AGE_LEVEL;
    
    public static String FRENCH_AGE_LEVEL;

    public static String MPAARating;
    //setting for value of common prefix for shared files on multi disc
    public static String MULTI_DISCS_SHARED_FILES_PREFIX = new String("" );

    public static boolean hasMultipleDiscs = false; 

    public static boolean HAS_DUTCH_FRENCH = false;
    
    public static boolean TEST_MODE = false;

    public static String BD_LIVE_BUTTON_ID = "tm_live";
    
    public static String BD_LIVE_PU_BUTTON_ID = "pu_live";
    
    public static int CURRENT_MENU_LANGUAGE = 0;
    
    public static String currentMenuLanguage = "_eng";
    
    public static String currentMenuRegion = "DM";
    
    public static boolean remainOnSelectedState = false;
    
    public static boolean HAS_SPLASH = false;   // set to true to show a splash screen

    public static long SPLASH_DELAY = 0;

    /**
     * Read once when the class loads, so later calls to SoundFeedback.setSoundEnabled do not
     * change this value.
     */
    public static boolean tempMenuSound = SoundFeedback.isSoundEnabled();
    
    public static long PROFILE_2_DELAY = 500;
    public static long PROFILE_1_DELAY = 700;
    
    public static String galleryPLName = "SF_Gallery";
    
    public static boolean movieIQLastPlayed = false;
    
    public static boolean movie2IQLastPlayed = false;

    public static int NUMBER_OF_CHAPTERS;
    
    public static long[] chaptersMediaTime;
    
    public static long TOTAL_PROGRESS;

    public static ArrayList VamsWithComm;
    
    public static long uHearOffLocation = -1;    
   
	public static String[] footageMarkTimes;
	public static String[] cuts_MainFeature;
	public static String[] cuts_ExtendedFeature;  
    
	public static int[] cuts_Matching;
    
    protected static AppSettings _instance = null;
    
    /**
     * Creates the instance on the first call and returns the same one on every later call.
     */
    public static AppSettings getInstance()
    {    
        if (_instance == null)
        {
           _instance = new AppSettings();
        }
        return _instance;
    }

    
    public static boolean isPopupMode = false;
    
    public static String tm_ExtrasButtonID = "tm_ExtrasButton";
    
    public static String previewsButtonID = "";
    
    public static void initPlayback() 
    {
		StateMachine mSM = StateMachine.getInstance();
		// Resolves the main feature playlist by the name that the MAIN_FEATURE state reports.
		Playlist mPlaylist = FeatureHelper.findResource(((MainFeaturePlayback)mSM.getState( "MAIN_FEATURE" )).getMainFeaturePLName());

		// If no playlist is found, the chapter fields keep their earlier values, while
		// VamsWithComm below is still replaced with an empty list.
		if (mPlaylist != null)
		{
			Mark[] marks = mPlaylist.getMarkInfo();
			LinkedList chapters = new LinkedList();
			for (int i = 0; i < marks.length; i++)
			{
				// Only entry marks count as chapters; every other mark type is skipped.
				if ("entry-mark".equals(marks[i].type))
					chapters.add(marks[i]);
			}

			NUMBER_OF_CHAPTERS = chapters.size();

			chaptersMediaTime = new long[NUMBER_OF_CHAPTERS];

			Mark mk;
			for (int j=0; j<NUMBER_OF_CHAPTERS; j++)
			{
				mk = (Mark)chapters.get(j);
				// seconds to nanoseconds
				chaptersMediaTime[j] = (long)((mk.time_seconds - mPlaylist.getInTime())*1E09F);
			}  

			// Duration is scaled the same way but is not offset by the in-time.
			TOTAL_PROGRESS = (long)(mPlaylist.getDuration()*1E09F);
		}
		VamsWithComm = new ArrayList();
	}

    /**
     * Scans the half-open ranges [start i, start i+1). With starts 0, 10e9 and 20e9, a time of
     * 15e9 returns 1. Any time that matches no range, such as 25e9 or a time before the first
     * start, falls through to the last index, 2.
     */
    public static int getChapterNumber(long mediaTime)
    {
      int l = NUMBER_OF_CHAPTERS - 1;
      
      for(int i=0; i < l; i++)
      {
        if( mediaTime >= chaptersMediaTime[i] && mediaTime < chaptersMediaTime[i + 1] )
        {
	        return i;
    	}
      }

	  return l;//last chapter
    }
    
    /**
     * Clears the stored resume defaults, rewinds the shared mediaTime parameter to 0 and then
     * stops the clock.
     */
    public static void resetAllResumeData()
    {
      ResumeStateStore.resetResumeDefaults();
	  StateMachine.getInstance().setParameter( "mediaTime", new Long( 0 ) );
	  Clock.setActive( false );
    }
    
    public static boolean HAS_BDLIVE = true;

    public static boolean HAS_MMP = true;

    public static boolean enableScreenSaver = true;

    public static boolean IS_PROFILE_5 = false;

    public static boolean IS_CONNECTED_TO3D_DISPLAY = false;

    public static boolean CAN_PLAY_3D = false;
    
	public static int OFFSET_SEQUENCEID_3D_TOPMENU = 0; 
	
	public static int OFFSET_SEQUENCEID_3D_FEATURE = 0; 
	
	public static int OFFSET_3D_PU = 0;

    /**
     * Passes straight to TrackLanguageManager with the caller's enableButton value.
     */
    public void setInitializationSubtitleLogic(HashMap subtitlesLanguageMap, PlaybackState playbackState, boolean enableButton)
    {
      TrackLanguageManager.setInitializationSubtitleLogic(subtitlesLanguageMap, playbackState, enableButton);
    }
    
    public void setInitializationSubtitleLogic(HashMap subtitlesLanguageMap, PlaybackState playbackState)
    {
      // The two-argument form always enables the button.
      setInitializationSubtitleLogic(subtitlesLanguageMap, playbackState, true);
    }

    public void initialize()
    {
      TrackLanguageManager.initialize();
    }
}
