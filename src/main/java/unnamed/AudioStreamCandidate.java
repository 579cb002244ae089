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

    public AudioStreamCandidate(String name, String language)
    {
        super(name, language);
    }
}
