package unnamed;

/**
 * A subtitle (PG/text) stream of a playlist, or a menu's candidate for one.
 */
public class SubtitleStream extends AudioStream
{
    // NOR, TXT, FOR, SDH
    public String subtitleStreamSetting;

    public boolean isForcedOnly;

    public SubtitleStream()
    {
    }

    /**
     * A menu's candidate, read from its button id as TrackLanguageSelector.applySubtitleSelection
     * reads it: the language, then optional type, setting and region tokens.
     */
    public SubtitleStream(String name, String language)
    {
        super(name, language);
        streamType = "SDLG";
        subtitleStreamSetting = "NOR";
        streamLanguageRegion = StateMachine.getInstance().getRegionFor(language);
        readName();
    }

    protected void readToken(String token)
    {
        if (RegionCatalog.getInstance().isSubtitleSetting(token))
            subtitleStreamSetting = token;
        else
            super.readToken(token);
    }
}
