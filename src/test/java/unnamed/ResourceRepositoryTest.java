package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;

public class ResourceRepositoryTest
{
    private static final String DISC = "disc" + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "00001" + File.separator;

    @Test
    public void findsImagesOfTheMenuLanguageAndOfAnotherAfterTheSwap() throws Exception
    {
        AppBase.RESOURCES_PATH = DISC;
        ResourceRepository repo = new ResourceRepository(table("common", "eng"));
        repo.initialize(true);

        Image2 header = repo.findImage("en_bn_header_bt2020_hdr");
        assertEquals(16, header.getWidth());
        assertNull(repo.findImage("fr_bn_header_bt2020_hdr"));
        assertNotSame(header, repo.findImage("en_bn_header_bt2020_hdr"));
        Image2 arc = repo.findCachedImage("_globals_arc");
        assertSame(arc, repo.findCachedImage("_globals_arc"));

        ResourceTable french = table("common", "fra");
        repo.releaseTable(french);
        repo.loadTable(french);
        assertNotNull(repo.findImage("fr_bn_header_bt2020_hdr"));
        assertNull(repo.findImage("en_bn_header_bt2020_hdr"));
        assertSame(arc, repo.findCachedImage("_globals_arc"));
        assertNotNull(repo.getResource("text_large_s"));

        repo.flush();
        assertNull(repo.findImage("_globals_arc"));
        assertNull(repo.getResource("text_large_s"));
    }

    /**
     * The sample disc's resources.xml, keeping only the named composites.
     */
    private static ResourceTable table(String first, String second) throws Exception
    {
        ResourceTable all = new ResourceTable();
        ConfigBinder.load(new ConfigReader(new FileInputStream(DISC + "resources.xml")), all, "");
        ResourceTable table = new ResourceTable();
        for (int i = 0; i < all.composite.length; i++)
        {
            if (all.composite[i].name.equals(first) || all.composite[i].name.equals(second))
            {
                ResourceComposite[] grown = new ResourceComposite[table.composite.length + 1];
                System.arraycopy(table.composite, 0, grown, 0, table.composite.length);
                grown[table.composite.length] = all.composite[i];
                table.composite = grown;
            }
        }
        return table;
    }
}
