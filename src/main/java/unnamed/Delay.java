package unnamed;

/**
 * Pauses of the calling thread, and media time display.
 */
public class Delay
{
    private static final long NANOS_PER_SECOND = 1000000000L;

    /**
     * Nothing to prepare: pauses use Thread.sleep.
     */
    public static void init()
    {
    }

    public static void pause(long ms)
    {
        try
        {
            Thread.sleep(ms);
        }
        catch (InterruptedException e)
        {
        }
    }

    public static void sleep(long ms)
    {
        pause(ms);
    }

    /**
     * Formats a media time in nanoseconds as HH:MM:SS, with .mmm appended when showMillis is set.
     */
    public static String formatTime(long nanos, boolean showMillis)
    {
        long seconds = nanos / NANOS_PER_SECOND;
        StringBuffer sb = new StringBuffer();
        appendTwoDigits(sb, seconds / 3600);
        sb.append(':');
        appendTwoDigits(sb, (seconds / 60) % 60);
        sb.append(':');
        appendTwoDigits(sb, seconds % 60);
        if (showMillis)
        {
            long millis = (nanos / 1000000L) % 1000;
            sb.append('.');
            if (millis < 100)
            {
                sb.append('0');
            }
            appendTwoDigits(sb, millis);
        }
        return sb.toString();
    }

    private static void appendTwoDigits(StringBuffer sb, long value)
    {
        if (value < 10)
        {
            sb.append('0');
        }
        sb.append(value);
    }
}
