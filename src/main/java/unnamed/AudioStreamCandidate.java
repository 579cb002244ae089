package unnamed;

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
        streamLanguageRegion = "DM"; // any region, unless a region token says otherwise
        readName();
    }

    protected void readToken(String token)
    {
        if (RegionCatalog.getInstance().isAudioCodec(token))
            audioCodecType = token;
        else if (RegionCatalog.getInstance().isCommentaryType(token))
            commentaryType = token;
        else
            super.readToken(token);
    }
}
