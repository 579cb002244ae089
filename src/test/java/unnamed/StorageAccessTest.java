/*
 * Checks that disc storage accepts only 8.3 file names and places an accepted file in a folder
 * named after the disc id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.Test;

public class StorageAccessTest
{
    @Test
    public void discStorageRefusesNamesThatAreNot83()
    {
        // The disc id is set first, so the folder name checked at the end is known.
        AppBase.DISC_ID = "00000000000000000000000000000001";
        StorageAccess storage = DiscStorage.getInstance();
        // Each name breaks the rule in a different way: a base of ten characters, an extension of
        // four, and two dots.
        String[] bad = { "resumefile.res", "resume.data", "a.b.c" };
        for (int i = 0; i < bad.length; i++)
        {
            try
            {
                storage.resolveFile(bad[i], true);
                fail("accepted " + bad[i]);
            }
            catch (FileNameException e)
            {
            }
        }
        // A six-letter base with a three-letter extension is accepted.
        File f = storage.resolveFile("resume.res", true);
        assertEquals(new File(storage.getBaseDir(true), "resume.res"), f);
        assertEquals(AppBase.DISC_ID, f.getParentFile().getName());
    }
}
