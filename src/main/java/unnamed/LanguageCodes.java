package unnamed;

/**
 * Maps the menu language index (AppSettings.CURRENT_MENU_LANGUAGE) to its ISO 639-2 code and back.
 */
public class LanguageCodes
{
    private static final String[] CODES = {
        "eng", "fra", "spa", "por", "nld", "deu", "ita", "rus", "pol", "ces", "slk", "hun",
        "ron", "swe", "dan", "nor", "fin", "ell", "hin", "zho", "jpn", "cat"
    };

    public static final int ENGLISH_CODE = 0;

    public static final int DEFAULT_MENU_LANGUAGE = ENGLISH_CODE;

    /**
     * Index of an ISO 639-2 code; English for an unknown code.
     */
    public static int toCode(String lang)
    {
        for (int i = 0; i < CODES.length; i++)
        {
            if (CODES[i].equalsIgnoreCase(lang))
            {
                return i;
            }
        }
        return ENGLISH_CODE;
    }

    public static int fromCode(String lang)
    {
        return toCode(lang);
    }

    /**
     * ISO 639-2 code of an index; English for an unknown index.
     */
    public static String getCode(int index)
    {
        if (index < 0 || index >= CODES.length)
        {
            return CODES[ENGLISH_CODE];
        }
        return CODES[index];
    }

    public static String getIsoCode(int index)
    {
        return getCode(index);
    }

    public static String getLanguageCode(int index)
    {
        return getCode(index);
    }

    public static boolean useSpanishForCatalan()
    {
        return ProjectConfig.FORCE_SPA_CS_FOR_CATALAN;
    }
}
