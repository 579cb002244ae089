package unnamed;

/**
 * Remote control key codes (org.havi.ui.event.HRcEvent values).
 */
public class KeyCodes
{
    public static final int COLORED_KEY_0 = 403;

    public static final int COLORED_KEY_1 = 404;

    public static final int COLORED_KEY_2 = 405;

    public static final int COLORED_KEY_3 = 406;

    // the blue key starts uHear
    public static final int UHEAR_KEY = COLORED_KEY_3;

    public static final int POPUP_MENU = 461;

    // the remote's exit/back key
    public static final int EXIT = 27;
}
