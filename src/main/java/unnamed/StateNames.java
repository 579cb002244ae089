/*
 * String names given to the states the graph builders create. Each value equals its constant's
 * name. Code compares these with equals, as LanguageSelectState does against the current state's
 * name for the logo and screen saver.
 */
package unnamed;

public class StateNames {
	public static final String INIT_DUMMY = "INIT_DUMMY";
	public static final String REGION_CARD= "REGION_CARD";
	public static final String PARENTAL_CARD= "PARENTAL_CARD";
	public static final String ERROR_3D_CARD= "ERROR_3D_CARD";
	public static final String HDR_DISCLAIMER= "HDR_DISCLAIMER";
	/**
	 * LanguageSelectState treats the current state specially when its name matches this value.
	 */
	public static final String UNI_LOGO = "UNI_LOGO"; 
	public static final String ASSET_LOADER = "ASSET_LOADER"; 
	public static final String RESUME_LOADER = "RESUME_LOADER";
	
	public static final String MENU_SELECTOR_STATE = "MENU_SELECTOR_STATE";
	public static final String FORCED_TRAILER = "FORCED_TRAILER" ;
	public static final String PRE_MENU_WARNING = "PRE_MENU_WARNING";
	public static final String MAIN_MENU = "MAIN_MENU";
	public static final String FEATURE_WARNINGS = "FEATURE_WARNINGS"; 
	public static final String MAIN_FEATURE = "MAIN_FEATURE";
	public static final String DUB_CARD = "DUB_CARD";
	public static final String VAM = "VAM";
	public static final String VAM_DUB = "VAM_DUB";
	public static final String VAM_PLAYALL = "VAM_PLAYALL";
	public static final String POST_FEATURE_DUMMY = "POST_FEATURE_DUMMY";
	public static final String POST_FEATURE_WARNINGS = "POST_FEATURE_WARNINGS";
	/**
	 * The UHD graph builder passes this same text as a literal, so changing the value here would
	 * give that graph's checkpoint a different name from the standard graph's.
	 */
	public static final String TOP_MENU_CHECKPOINT = "TOP_MENU_CHECKPOINT";
	public static final String SCREEN_SAVER_STATE = "SCREEN_SAVER_STATE";
	
}
