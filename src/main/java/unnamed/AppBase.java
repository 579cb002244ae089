package unnamed;

/**
 * Framework-level global state set by the xlet at start-up: paths, IDs,
 * the PC/player flag, the resource repository and the log level.
 * Base of AppSettings and ProjectConfig.
 */
public class AppBase
{
    public static boolean isOnPC = false;

    public static boolean isNetworkingSupported = false;

    public static ResourceRepository resourceRepo;

    public static String RESOURCES_PATH = "";

    public static String DEFAULT_CONFIGURATION_FILENAME = "disc_config.xml";

    public static String DEFAULT_FONT_NAME = "Dialog";

    public static String DISC_ID;

    public static String ORG_ID;

    public static String APP_ID;

    // PSR20 region bits
    public static int REGION_A = 1;

    public static int REGION_B = 2;

    public static int REGION_C = 4;

    public static boolean USE_NEW_DRAWER = false;

    public static boolean DEBUG_BUILD = false;

    // messages logged with a level under this one are dropped
    public static int minLogLevel = 50;
}
