package unnamed;

import java.util.StringTokenizer;

/**
 * A primary audio stream of a playlist, or a menu's candidate for one.
 */
public class AudioStreamCandidate extends AudioStream
{
    public String audioCodecType;

    public AudioStreamCandidate()
    {
    }

    /**
     * A menu's candidate, read from its button id as TrackLanguageSelector.applyAudioSelection
     * reads it: the language, then optional type, codec, region and commentary type tokens.
     */
    public AudioStreamCandidate(String name, String language)
    {
        super(name, language);
        streamType = "ADLG";
        audioCodecType = "AC3";
        streamLanguageRegion = StateMachine.getInstance().getRegionFor(language);
        StringTokenizer parts = new StringTokenizer(name, "_");
        parts.nextToken();
        while (parts.hasMoreTokens())
        {
            String token = parts.nextToken();
            if (RegionCatalog.getInstance().isDialogType(token))
                streamType = token;
            else if (RegionCatalog.getInstance().isAudioCodec(token))
                audioCodecType = token;
            else if (RegionCatalog.getInstance().isRegionCode(token))
                streamLanguageRegion = token;
            else if (RegionCatalog.getInstance().isCommentaryType(token))
                commentaryType = token;
        }
    }
}
