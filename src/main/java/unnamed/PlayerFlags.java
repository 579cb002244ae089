package unnamed;

/**
 * Playback flags shared by the main feature states.
 */
public class PlayerFlags
{
    public static boolean restartFromBeginning = false;

    public static boolean featureActive = false;

    public static boolean ignorePlaylistEvents = false;
}
