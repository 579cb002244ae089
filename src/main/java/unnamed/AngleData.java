package unnamed;

/**
 * The streams of one angle of a play item.
 */
public class AngleData
{
    public AudioStreamCandidate[] PrimaryAudioStream = new AudioStreamCandidate[0];

    public SubtitleStream[] PGtextSTStream = new SubtitleStream[0];
}
