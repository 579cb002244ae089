package unnamed;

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
}
