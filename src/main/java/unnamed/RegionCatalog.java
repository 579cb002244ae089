/*
 * Answers whether a token is in one of five fixed code lists by exact, case-sensitive comparison;
 * one lazily created instance serves all callers, and contains gives the same answer as
 * isRegionCode.
 */
package unnamed;

/**
 * Classifies the "_"-separated tokens of stream and button names.
 */
public class RegionCatalog
{
    private static RegionCatalog instance;

    private static final String[] REGION_CODES = { "US", "UK", "DM", "TM", "SM", "CF", "PF", "LS", "CS", "BP", "PP" };

    private static final String[] DIALOG_TYPES = { "ADLG", "ACOM", "ADES", "ATRI", "SDLG", "SCOM", "STRI" };

    private static final String[] AUDIO_CODECS = { "AC3", "DTS", "DD", "DDP", "TRUEHD", "DTSHD", "LPCM", "ATMOS" };

    private static final String[] COMMENTARY_TYPES = { "DIR", "ACT", "WRI", "PRO" };

    private static final String[] SUBTITLE_SETTINGS = { "NOR", "TXT", "SDH", "FOR" };

    public static RegionCatalog getInstance()
    {
        if (instance == null)
        {
            instance = new RegionCatalog();
        }
        return instance;
    }

    /**
     * Only the region list is searched, so a codec token such as AC3 returns false here.
     */
    public boolean contains(String token)
    {
        return isRegionCode(token);
    }

    public boolean isRegionCode(String token)
    {
        return find(REGION_CODES, token);
    }

    public boolean isDialogType(String token)
    {
        return find(DIALOG_TYPES, token);
    }

    public boolean isAudioCodec(String token)
    {
        return find(AUDIO_CODECS, token);
    }

    public boolean isCommentaryType(String token)
    {
        return find(COMMENTARY_TYPES, token);
    }

    public boolean isSubtitleSetting(String token)
    {
        return find(SUBTITLE_SETTINGS, token);
    }

    /**
     * A linear scan calling equals on the list entry, so a null token returns false rather than
     * throwing.
     */
    private static boolean find(String[] list, String token)
    {
        for (int i = 0; i < list.length; i++)
        {
            if (list[i].equals(token))
            {
                return true;
            }
        }
        return false;
    }
}
