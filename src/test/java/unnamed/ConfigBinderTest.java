/*
 * Loads the sample disc's configuration files and small XML strings through ConfigReader into
 * ConfigBinder.load, then checks the static fields of ProjectConfig and LicenseType that the load
 * sets, the ConfigParseException it throws on bad input, and how the prefix decides which root
 * attributes bind. These statics are shared by every test class in the JVM, so tests seed them
 * first and put back what they change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;

import org.junit.Test;

public class ConfigBinderTest
{
    private static final String DISC = "disc" + File.separator + "BDMV" + File.separator + "JAR" + File.separator + "00001" + File.separator;

    @Test
    public void bindsSampleDiscConfigurationIntoProjectConfig() throws Exception
    {
        // Set opposite to the disc's values, so the assertions below pass only if the load wrote
        // them.
        ProjectConfig.DOMESTIC_LU = null;
        ProjectConfig.SDR_TITLE = false;
        ConfigBinder.load(new ConfigReader(new FileInputStream(DISC + AppBase.DEFAULT_CONFIGURATION_FILENAME)), new ProjectConfig(), "_attr_");
        assertEquals("eng,fra_CF", ProjectConfig.DOMESTIC_LU);
        assertTrue(ProjectConfig.SDR_TITLE);
        assertFalse(ProjectConfig.IS_UHD);
        assertEquals(50, AppBase.minLogLevel);
    }

    @Test
    public void bindsTitleConfigIntoLicenseType() throws Exception
    {
        // Seeded with 3 so that reading 1 back shows that the title configuration supplied the
        // value.
        LicenseType.SINGLE_TYPE = 3;
        ConfigBinder.load(new ConfigReader(new FileInputStream(DISC + ProjectConfig.TITLE_CONFIGURATION_FILENAME)), new LicenseType(), "_attr_");
        assertEquals(0, LicenseType.getRental());
        assertEquals(1, LicenseType.getSingle());
    }

    @Test
    public void malformedFileGivesConfigParseException() throws Exception
    {
        assertParseFails("<config><PROJECT_TYPE>1</config>");
    }

    @Test
    public void valueThatDoesNotFitTheFieldGivesConfigParseException() throws Exception
    {
        assertParseFails("<config><PROJECT_TYPE>one</PROJECT_TYPE></config>");
        // The binder must throw for "yes" rather than quietly reading it as false.
        assertParseFails("<config><IS_UHD>yes</IS_UHD></config>");
    }

    @Test
    public void rootAttributesBindToPrefixedFieldsAndUnknownNamesAreSkipped() throws Exception
    {
        ProjectConfig.LANGUAGE_DEFAULT = "eng";
        // With the prefix "_attr_", an attribute named N binds to a field named _attr_N. Neither
        // attribute here has such a field on ProjectConfig, and the unknown element must neither
        // throw nor change anything.
        ConfigBinder.load(new ConfigReader(new StringReader(
            "<config LANGUAGE_DEFAULT=\"fra\" _attr_LANGUAGE_DEFAULT=\"x\"><NO_SUCH_FIELD>1</NO_SUCH_FIELD></config>")),
            new ProjectConfig(), "_attr_");
        assertEquals("eng", ProjectConfig.LANGUAGE_DEFAULT);

        // With an empty prefix the attribute name is the field name itself, so this time the value
        // fra is bound.
        ConfigBinder.load(new ConfigReader(new StringReader("<config LANGUAGE_DEFAULT=\"fra\"/>")), new ProjectConfig(), "");
        assertEquals("fra", ProjectConfig.LANGUAGE_DEFAULT);
        ProjectConfig.LANGUAGE_DEFAULT = "eng";
    }

    private static void assertParseFails(String xml) throws Exception
    {
        try
        {
            // Only the catch counts as success; the AssertionError from fail is not caught, and
            // any other exception propagates.
            ConfigBinder.load(new ConfigReader(new StringReader(xml)), new ProjectConfig(), "_attr_");
            fail("no ConfigParseException for " + xml);
        }
        catch (ConfigParseException e)
        {
        }
    }
}
