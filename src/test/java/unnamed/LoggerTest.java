/*
 * Checks that Logger.log prints a message only when its level is at least AppBase.minLogLevel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LoggerTest
{
    @Test
    public void dropsMessagesUnderMinLogLevel()
    {
        PrintStream console = System.out;
        int level = AppBase.minLogLevel;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush, so the captured bytes hold every printed line when they are compared.
        System.setOut(new PrintStream(out, true));
        try
        {
            AppBase.minLogLevel = 50;
            // The boundary: 49 is dropped and 50, equal to the minimum, is kept. Each kept message
            // ends with the platform line separator.
            Logger.log("dropped", 49);
            Logger.log("kept", 50);
            Logger.log("also kept", 100);
        }
        finally
        {
            System.setOut(console);
            AppBase.minLogLevel = level;
        }
        assertEquals("kept" + System.getProperty("line.separator") + "also kept" + System.getProperty("line.separator"), out.toString());
    }
}
