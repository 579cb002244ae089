package unnamed;

import java.util.StringTokenizer;

/**
 * The authoring metadata of one stream of a playlist (the base of audio and subtitle streams).
 */
public class AudioStream
{
    public String name;

    // stream number on the disc, 1-based
    public int number;

    public String language;

    public String sublanguage;

    // ADLG, ACOM, ADES, ATRI / SDLG, SCOM, STRI
    public String streamType;

    public String streamLanguageRegion;

    // DIR, ACT, WRI, PRO or null
    public String commentaryType;

    public AudioStream()
    {
    }

    public AudioStream(String name, String language)
    {
        this.name = name;
        this.language = language;
    }

    /** Reads the tokens of a menu button id that follow its language (readToken). */
    protected void readName()
    {
        StringTokenizer parts = new StringTokenizer(name, "_");
        parts.nextToken();
        while (parts.hasMoreTokens())
        {
            readToken(parts.nextToken());
        }
    }

    protected void readToken(String token)
    {
        if (RegionCatalog.getInstance().isDialogType(token))
            streamType = token;
        else if (RegionCatalog.getInstance().isRegionCode(token))
            streamLanguageRegion = token;
    }
}
