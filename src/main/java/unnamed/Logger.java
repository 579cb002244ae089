/*
 * Prints log messages to standard output when their level reaches the threshold in
 * AppBase.minLogLevel. The shorthand methods all log at level 50. ensureDirectory creates a
 * directory path that is missing.
 */
package unnamed;

import java.io.File;

/**
 * Console log: a message is printed when its level is at least AppBase.minLogLevel.
 */
public class Logger
{
    public static final int DEFAULT_LEVEL = 50;

    public static void log(String message, int level)
    {
        // A level equal to the threshold is printed. With minLogLevel 60, level-50 messages are
        // dropped and level-100 errors are printed.
        if (level < AppBase.minLogLevel)
        {
            return;
        }
        System.out.println(message);
    }

    public static void log(String message)
    {
        log(message, DEFAULT_LEVEL);
    }

    public static void logInfo(String message)
    {
        log(message, DEFAULT_LEVEL);
    }

    public static void logMessage(String message)
    {
        log(message, DEFAULT_LEVEL);
    }

    public static void debug(String message)
    {
        log(message, DEFAULT_LEVEL);
    }

    public static void logDetail(String message, int level)
    {
        log(message, level);
    }

    public static void ensureDirectory(String path)
    {
        File dir = new File(path);
        if (!dir.exists())
        {
            // mkdirs also creates any missing parent directories.
            dir.mkdirs();
        }
    }
}
