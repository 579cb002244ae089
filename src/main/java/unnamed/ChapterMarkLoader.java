/*
 * Turns a playlist's entry marks into chapter start times and keeps them in static fields that the
 * rest of the program reads as the current feature's chapters. Each load method keeps only the
 * playlist's marks of type entry-mark, shifts each by the playlist in-time and scales it by
 * SECOND, then stores the count, the times and the scaled duration. The main-feature load writes
 * the live fields; the other loads write one of four saved slots. Restore methods point the live
 * fields at a slot and set featureIndex. getChapterNumber maps a media time onto the live times,
 * and getMenuLanguageSuffix builds a menu language code from the settings and binge flags.
 */
package unnamed;

import java.util.LinkedList;

public class ChapterMarkLoader {
	
	// Constants
	public static final int VALUE_ONE = 1;
	public static final int VALUE_TWO = 2;
	public static final int VALUE_THREE = 3;
	public static final String USER_DATA_FILE_NAME = "userdata.txt";
	public static final String PHONE_NUMBER_KEY = "PHONE_NUMBER";
	public static final String SEPARATOR = ":";
	public static final String QUESTIONS_FILE_NAME = "questions.txt";
	public static final String TRIVIA_FILE_NAME = "trivia.xml";
	public static final int ITEM_LIMIT = 10;
	public static final int MAX_VALUE_CAP = 99;
	public static final String WIDGETS_FILE_NAME = "widgets.txt";
	/**
	 * Live chapter count for whichever feature was last loaded or restored; getChapterNumber reads
	 * it together with chaptersMediaTime, so the two must always be set as a pair.
	 */
	public static int NUMBER_OF_CHAPTERS;
    /**
     * One second in the units of the chapter times (billionths of a second), used to scale the
     * playlist's second-based mark times and duration.
     */
    public static final long SECOND = 1000000000L;

	public static final long SHORT_SKIP_NANOS  = 5005000192L;
	public static final long MEDIUM_SKIP_NANOS = 15015000064L;
	public static final long LONG_SKIP_NANOS   = 60060000256L;

    // save the currently modified feature file index as Byte
    public static Byte featureIndex = new Byte((byte)0);

    public static final String VAM_START_MARK = "_VAM_START_MARK_";
    /**
     * Live chapter start times, with index i being chapter i. Restore methods point this at a
     * saved slot's array rather than copying it, so the slot and the live field share one array.
     */
    public static long[] chaptersMediaTime;
	/**
	 * Live feature length, the playlist duration scaled by SECOND.
	 */
	public static long TOTAL_PROGRESS;
	public static final String LOGO_NAME = "MIRAMAX_Logo";

    public static final String ES_COMMENTARY_STATE_KEY	= "ES_COMM_STATE_SETTING";
    public static final String DS_COMMENTARY_STATE_KEY	= "DS_COMM_STATE_SETTING";

    // saved chapter data per feature slot
    private static int savedChapterCount1;
    /**
     * Slot 1 holds feature 1, slot 2 holds feature 2, and slots 3 and 4 each hold their own load
     * of feature 2. Until a slot is loaded its count is 0 and its array is null, and restoring it
     * copies those defaults into the live fields.
     */
    private static long[] savedChaptersMediaTime1;
    private static long savedTotalProgress1;
   
    private static int savedChapterCount2;
    private static long[] savedChaptersMediaTime2;
    private static long savedTotalProgress2;
 
    private static int savedChapterCount3;
    private static long[] savedChaptersMediaTime3;
    private static long savedTotalProgress3;
    
    private static long[] savedChaptersMediaTime4;
    private static long savedTotalProgress4;
    private static int savedChapterCount4;

	public static void loadMainFeatureChapters() {
		// first load feature 2 and feature 1 chapters and save them, then load the main feature chapters.
		loadFeature2Chapters();
		loadFeature1Chapters();
		// The main-feature playlist name comes from the MAIN_FEATURE state object; the cast
		// assumes that object is a MainFeaturePlayback.
		MainFeaturePlayback mfp = (MainFeaturePlayback)StateMachine.getInstance().getStateObject("MAIN_FEATURE");
		Playlist playlist = FeatureHelper.findResource(mfp.getMainFeaturePLName());
		if (playlist == null) return;

        Mark[] allMarkInfo = playlist.getMarkInfo();
        LinkedList entryMarkList = new LinkedList();
        
        // Only marks of type entry-mark become chapters; other mark types are skipped, and the
        // order of the kept marks follows the mark array.
        for (int i = 0; i < allMarkInfo.length; i++) {
            if ("entry-mark".equals(allMarkInfo[i].type)) {
                entryMarkList.add(allMarkInfo[i]);
            }
        }

        NUMBER_OF_CHAPTERS = entryMarkList.size();

        chaptersMediaTime = new long[NUMBER_OF_CHAPTERS];
        
        for (int i = 0; i < NUMBER_OF_CHAPTERS; i++) {
            Mark tempMarkInfo = (Mark) entryMarkList.get(i);
            // Times are relative to the playlist in-time: a mark at 75.5 s in a playlist whose
            // in-time is 10 s gives (75.5 - 10) * 1000000000 = 65500000000. The cast drops any
            // fraction below one unit.
            chaptersMediaTime[i] = (long)(SECOND * (tempMarkInfo.time_seconds - playlist.getInTime()));

        }
        TOTAL_PROGRESS = (long) (SECOND  * playlist.getDuration());
	}

	public static void loadFeature1Chapters() {
		Playlist playlist = FeatureHelper.findResource(ProjectConfig.FEATURE_1);
		if (playlist == null) return;
		
        Mark[] allMarkInfo = playlist.getMarkInfo();
        LinkedList entryMarkList = new LinkedList();
        
        for (int i = 0; i < allMarkInfo.length; i++) {
            if ("entry-mark".equals(allMarkInfo[i].type)) {
                entryMarkList.add(allMarkInfo[i]);
            }
        }
        
        // Same filtering and scaling as the main feature, but the results go to slot 1 and the
        // live fields are not touched.
        savedChapterCount1 = entryMarkList.size();
        
        savedChaptersMediaTime1 = new long[savedChapterCount1];
        
        for (int i = 0; i < savedChapterCount1; i++) {
            Mark tempMarkInfo = (Mark) entryMarkList.get(i);
            savedChaptersMediaTime1[i] = (long)(SECOND * (tempMarkInfo.time_seconds - playlist.getInTime()));
        }

        savedTotalProgress1 = (long) (SECOND * playlist.getDuration());
	}
	
	public static void loadFeature2Chapters() {
		Playlist playlist = FeatureHelper.findResource(ProjectConfig.FEATURE_2);
		if (playlist == null) return;
		
        Mark[] allMarkInfo = playlist.getMarkInfo();
        LinkedList entryMarkList = new LinkedList();
        
        for (int i = 0; i < allMarkInfo.length; i++) {
            if ("entry-mark".equals(allMarkInfo[i].type)) {
                entryMarkList.add(allMarkInfo[i]);
            }
        }
        
        // Slot 2 copy of FEATURE_2; the live fields are not touched until restoreFeature2Chapters
        // runs.
        savedChapterCount2 = entryMarkList.size();
        
        savedChaptersMediaTime2 = new long[savedChapterCount2];
        
        for (int i = 0; i < savedChapterCount2; i++) {
            Mark tempMarkInfo = (Mark) entryMarkList.get(i);
            savedChaptersMediaTime2[i] = (long)(SECOND * (tempMarkInfo.time_seconds - playlist.getInTime()));
        }
        savedTotalProgress2 = (long) (SECOND * playlist.getDuration());
	}
	
	public static void restoreFeature1Chapters() {
		// Switches the live fields to slot 1 and sets feature index 0; use
		// restoreFeature1ChaptersWithState when another index is needed.
		NUMBER_OF_CHAPTERS = savedChapterCount1;
		chaptersMediaTime = savedChaptersMediaTime1;
		TOTAL_PROGRESS = savedTotalProgress1;
		
		 // set featureIndex to index of feature 1
        featureIndex = new Byte((byte)0);
	}
	
	public static void restoreFeature2Chapters() {
		NUMBER_OF_CHAPTERS = savedChapterCount2;
		chaptersMediaTime = savedChaptersMediaTime2;
		TOTAL_PROGRESS = savedTotalProgress2;
		
		 // set featureIndex to index of feature 2
        featureIndex = new Byte((byte)1);    	    
	}
	
	/**
	 * Same as restoreFeature1Chapters except that featureIndex takes the caller's byte instead of
	 * a fixed value.
	 */
	public static void restoreFeature1ChaptersWithState (byte findex) {
		NUMBER_OF_CHAPTERS = savedChapterCount1;
		chaptersMediaTime = savedChaptersMediaTime1;
		TOTAL_PROGRESS = savedTotalProgress1;
        featureIndex = new Byte(findex);    	    
	}
	
	public static void restoreFeature2ChaptersWithState(byte findex) {
		NUMBER_OF_CHAPTERS = savedChapterCount2;
		chaptersMediaTime = savedChaptersMediaTime2;
		TOTAL_PROGRESS = savedTotalProgress2;
        featureIndex = new Byte(findex); 
	}

//	SLOT3 feature2
	public static void loadFeature2ChaptersSlot3() {
		// Reads the same FEATURE_2 playlist as loadFeature2Chapters but stores it in slot 3, so
		// slots 2, 3 and 4 can each be refreshed on their own.
		Playlist playlist = FeatureHelper.findResource(ProjectConfig.FEATURE_2);
		if (playlist == null) return;
		
        Mark[] allMarkInfo = playlist.getMarkInfo();
        LinkedList entryMarkList = new LinkedList();
        
        for (int i = 0; i < allMarkInfo.length; i++) {
            if ("entry-mark".equals(allMarkInfo[i].type)) {
                entryMarkList.add(allMarkInfo[i]);
            }
        }
        
        savedChapterCount3 = entryMarkList.size();
        
        savedChaptersMediaTime3 = new long[savedChapterCount3];
        
        for (int i = 0; i < savedChapterCount3; i++) {
            Mark tempMarkInfo = (Mark) entryMarkList.get(i);
            savedChaptersMediaTime3[i] = (long)(SECOND * (tempMarkInfo.time_seconds - playlist.getInTime()));
        }
        savedTotalProgress3 = (long) (SECOND * playlist.getDuration());
	}
	
//	SLOT4 feature2
	public static void loadFeature2ChaptersSlot4() {
		Playlist playlist = FeatureHelper.findResource(ProjectConfig.FEATURE_2);
		if (playlist == null) return;
		
        Mark[] allMarkInfo = playlist.getMarkInfo();
        LinkedList entryMarkList = new LinkedList();
        
        for (int i = 0; i < allMarkInfo.length; i++) {
            if ("entry-mark".equals(allMarkInfo[i].type)) {
                entryMarkList.add(allMarkInfo[i]);
            }
        }
        
        savedChapterCount4 = entryMarkList.size();
        
        savedChaptersMediaTime4 = new long[savedChapterCount4];
        
        for (int i = 0; i < savedChapterCount4; i++) {
            Mark tempMarkInfo = (Mark) entryMarkList.get(i);
            savedChaptersMediaTime4[i] = (long)(SECOND * (tempMarkInfo.time_seconds - playlist.getInTime()));
        }
        savedTotalProgress4 = (long) (SECOND * playlist.getDuration());
	}	
//	 restore feature2ChaptersSlot4
	public static void restoreFeature2ChaptersSlot4() {
	
		NUMBER_OF_CHAPTERS = savedChapterCount4;
		chaptersMediaTime = savedChaptersMediaTime4;
		TOTAL_PROGRESS = savedTotalProgress4;
		 // set featureIndex to index of feature 2
        featureIndex = new Byte((byte)1);   
	}
//	 restore feature2ChaptersSlot3
	public static void restoreFeature2ChaptersSlot3() {
		// Sets featureIndex to 0, while the slot 4 restore sets 1.
		NUMBER_OF_CHAPTERS = savedChapterCount3;
		chaptersMediaTime = savedChaptersMediaTime3;
		TOTAL_PROGRESS = savedTotalProgress3;
      featureIndex = new Byte((byte)0);  
	}	

//	Slot4 feature 2
	public static void restoreFeature2ChaptersSlot4WithState(byte findex) {
		NUMBER_OF_CHAPTERS = savedChapterCount4;
		chaptersMediaTime = savedChaptersMediaTime4;
		TOTAL_PROGRESS = savedTotalProgress4;
        featureIndex = new Byte(findex); 
	}
	
//  Slot3 feature 2
	public static void restoreFeature2ChaptersSlot3WithState(byte findex) {
		NUMBER_OF_CHAPTERS = savedChapterCount3;
		chaptersMediaTime = savedChaptersMediaTime3;
		TOTAL_PROGRESS = savedTotalProgress3;
        featureIndex = new Byte(findex); 
	}

    public static String getMenuLanguageSuffix() {
		// Builds the code from the current menu language and region; the result is used as-is by
		// callers, so each branch below fixes its exact spelling.
		String menuLanguageCode = AppSettings.currentMenuLanguage;
		String region = AppSettings.currentMenuRegion;
        // While BingeMenuHelper.isTransitioning is set, every call returns _eng whatever the
        // settings are.
        if (BingeMenuHelper.isTransitioning)
        {
            return "_eng";
        }
        else
        {
            // With FORCE_SPA_CS_FOR_CATALAN on, Catalan maps to _spa_sp when more than one _spa
            // variant exists and to plain _spa otherwise; this branch skips the region logic
            // below.
            if ("_cat".equals(menuLanguageCode) && (ProjectConfig.FORCE_SPA_CS_FOR_CATALAN))      // Catalan defaults to Spanish Castilian
            {
                if (BingeMenuHelper.countLanguageVariants("_spa") > 1)
                {
                    menuLanguageCode = "_spa_sp";
                }
                else
                {
                    menuLanguageCode = "_spa";
                }
            }
            else if ((menuLanguageCode != null) && (region != null))
            {
                // The regional branch needs either isBingeFlagged or both a project language entry
                // built from the code without its leading underscore, an underscore and the region
                // (spa_LS for _spa and LS) and more than one variant of the code.
                int variants = BingeMenuHelper.countLanguageVariants(menuLanguageCode);
                if (BingeMenuHelper.isBingeFlagged ||
                        (((AppSettings.projectsLanguages != null && AppSettings.projectsLanguages.contains(menuLanguageCode.substring(1) + "_" + region) && (variants > 1)))))
                {
                    // The flag is set here and cleared only in the else branch, so once set, later
                    // calls take this branch without checking the project language list.
                    BingeMenuHelper.isBingeFlagged = true;
                    // Worked cases: _por with BP gives _por_bra, other regions _por_por; _spa with
                    // LS gives _spa_la, other regions _spa_sp; _fra with CF gives _fra_cf, other
                    // regions keep _fra; _nld stays as it is.
                    if (menuLanguageCode.equals("_por"))
                    {
                        if (region.equals("BP"))
                        {
                            menuLanguageCode += "_bra";
                        }
                        else
                        {
                            menuLanguageCode += "_por";
                        }
                    }
                    else if (menuLanguageCode.equals("_spa"))
                    {
                        if (region.equals("LS"))
                        {
                            menuLanguageCode += "_la";
                        }
                        else
                        {
                            menuLanguageCode += "_sp";
                        }
                    }
                    else if (menuLanguageCode.equals("_fra"))
                    {
                        if (region.equals("CF"))
                        {
                            menuLanguageCode += "_cf";
                        }
                    } else if (menuLanguageCode.equals("_nld"))
                    {
                       // Do nothing
                    }
                    else
                    {
                       // The region is appended with no separator, so _deu with region AT gives
                       // _deuAT.
                       menuLanguageCode += region;
                    }
                }
                else
                {
                    // any other language keeps the plain menu language
                    BingeMenuHelper.isBingeFlagged = false;
                    // Resets to the setting value, which is the value menuLanguageCode started
                    // with.
                    menuLanguageCode = AppSettings.currentMenuLanguage;
                }
            }
        }

		// When the language or region is null, neither branch runs and the unchanged setting is
		// returned, which may itself be null.
		return menuLanguageCode;
	}

	public static int getChapterNumber(long mediaTime) {

       // Last valid chapter index: -1 with no chapters and 0 with one chapter, in which cases the
       // loop does not run.
       int numberOfChapters = NUMBER_OF_CHAPTERS - 1;

	   for(int i = 0; i < numberOfChapters; i++)
	   {
		   // Linear scan for the half-open interval from chapter i's start up to chapter i+1's
		   // start. With starts {0, 60000000000, 120000000000}, a time of 90000000000 returns 1.
		   if(mediaTime >= chaptersMediaTime[i] && mediaTime < chaptersMediaTime[i + 1])
		   {
			   return i;
		   }
	   }

	   // Reached when no interval matched: any time at or after the last start, and also any time
	   // before the first start, gives the last index, so 200000000000 gives 2 in the example
	   // above.
	   return numberOfChapters;
  }

}
