/*
 * Checks ResourceRepository through ResourceLoader, ResourceHelper and ResourceAccess. Images are
 * found for the current menu language, French art takes over after the swap, a language without
 * art falls back to English, cached globals survive the swap, and flush empties the repository.
 * tearDown resets the shared statics the test changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;

import org.junit.After;
import org.junit.Test;

public class ResourceRepositoryTest
{
    private static final String DISC = "disc" + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "00001" + File.separator;

    @After
    public void tearDown()
    {
        AppBase.resourceRepo = null;
        AppSettings.currentMenuLanguage = "_eng";
        DisplayContext.extraFlag = false;
    }

    @Test
    public void findsImagesOfTheMenuLanguageAndOfAnotherAfterTheSwap()
    {
        AppBase.RESOURCES_PATH = DISC;
        AppBase.resourceRepo = null;
        DisplayContext.extraFlag = true;
        AppSettings.currentMenuLanguage = "_eng";
        // Builds AppBase.resourceRepo from RESOURCES_PATH for the current menu language; the
        // repository was nulled first, so a fresh one is made.
        ResourceLoader.initResourceRepo();

        Image2 header = ResourceHelper.findResource("en_bn_header_bt2020_hdr");
        assertEquals(16, header.getWidth());
        // findResource hands out a new image on each call, while findCachedResource below returns
        // the same instance.
        assertNotSame(header, ResourceHelper.findResource("en_bn_header_bt2020_hdr"));
        assertNull(ResourceHelper.findResource("fr_bn_header_bt2020_hdr"));
        Image2 arc = ResourceHelper.findCachedResource("_globals_arc");
        assertSame(arc, ResourceHelper.findCachedResource("_globals_arc"));

        AppSettings.currentMenuLanguage = "_fra";
        // Swaps the language art: the French header appears and the English one is gone.
        ResourceLoader.reloadTargetLu();
        assertNotNull(ResourceHelper.findResource("fr_bn_header_bt2020_hdr"));
        assertNull(ResourceHelper.findResource("en_bn_header_bt2020_hdr"));
        // The cached global is not reloaded by the swap.
        assertSame(arc, ResourceHelper.findCachedResource("_globals_arc"));
        assertNotNull(ResourceAccess.getResource("text_large_s"));

        // a menu language the disc has no art for gets the English art
        AppSettings.currentMenuLanguage = "_spa";
        ResourceLoader.reloadTargetLu();
        assertNotNull(ResourceHelper.findResource("en_bn_header_bt2020_hdr"));
        assertNull(ResourceHelper.findResource("fr_bn_header_bt2020_hdr"));

        // flush empties the repository, so both lookups return null afterwards.
        AppBase.resourceRepo.flush();
        assertNull(ResourceHelper.findResource("_globals_arc"));
        assertNull(ResourceAccess.getResource("text_large_s"));
    }
}
