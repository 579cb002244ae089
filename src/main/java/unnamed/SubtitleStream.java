package unnamed;

import java.util.StringTokenizer;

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
        StringTokenizer parts = new StringTokenizer(name, "_");
        parts.nextToken();
        while (parts.hasMoreTokens())
        {
            String token = parts.nextToken();
            if (RegionCatalog.getInstance().isDialogType(token))
                streamType = token;
            else if (RegionCatalog.getInstance().isSubtitleSetting(token))
                subtitleStreamSetting = token;
            else if (RegionCatalog.getInstance().isRegionCode(token))
                streamLanguageRegion = token;
        }
    }
}
