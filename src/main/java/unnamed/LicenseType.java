package unnamed;

/**
 * Title configuration (config.xml), bound by ConfigBinder.
 * The rental and single types (0..3) are written into the resume file header;
 * a resume file written under other types is not loaded.
 */
public class LicenseType
{
    public static int RENTAL_TYPE = 0;

    public static int SINGLE_TYPE = 0;

    public static int getRental()
    {
        return RENTAL_TYPE;
    }

    public static int getSingle()
    {
        return SINGLE_TYPE;
    }
}
