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

    public SubtitleStream(String name, String language)
    {
        super(name, language);
    }
}
