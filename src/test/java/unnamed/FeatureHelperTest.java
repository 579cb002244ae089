/*
 * Checks how FeatureHelper.findResource chooses among playlists of the sample project by the
 * current menu language and region. It takes a localized variant where one exists, otherwise the
 * base playlist, and returns null for an unknown name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Test;

public class FeatureHelperTest
{
    private static final String DISC = "disc" + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "00001" + File.separator;

    @Test
    public void findResourceTakesTheMenuLanguagesPlaylistElseTheEnglishOne()
    {
        DiscBinaryHolder.loadProject(DISC + "bluray_project.bin");
        try
        {
            AppSettings.currentMenuLanguage = "_fra";
            AppSettings.currentMenuRegion = "PF";
            assertEquals("FPL_MainFeature_intl_fra", FeatureHelper.findResource("FPL_MainFeature").getName());
            // A name with no localized variant still resolves, to the base playlist with id 1.
            assertEquals(1, FeatureHelper.findResource("TMPL Main Menu").getId());

            AppSettings.currentMenuLanguage = "_rus";
            // Russian has no variant, so the base playlist is returned.
            assertEquals("FPL_MainFeature", FeatureHelper.findResource("FPL_MainFeature").getName());
            assertNull(FeatureHelper.findResource("No Such Playlist"));
        }
        finally
        {
            // Restored because these settings are static and other test classes read them.
            AppSettings.currentMenuLanguage = "_eng";
            AppSettings.currentMenuRegion = "DM";
        }
    }
}
