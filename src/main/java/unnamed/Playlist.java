package unnamed;

/**
 * A disc playlist: the project file's record with its streams, marks and times.
 */
public class Playlist
{
    private PlayListEntry entry;

    public Playlist(PlayListEntry entry)
    {
        this.entry = entry;
    }

    public int getId()
    {
        return entry.id;
    }

    public String getName()
    {
        return entry.name;
    }

    public PlayListEntry getInfo()
    {
        return entry;
    }

    public PlayListEntry getPlayListEntry()
    {
        return entry;
    }

    public AudioStreamCandidate[] getAudioStreams()
    {
        return entry.PlayItem[0].Angle[0].PrimaryAudioStream;
    }

    public SubtitleStream[] getSubtitleStreams()
    {
        return entry.PlayItem[0].Angle[0].PGtextSTStream;
    }

    public Mark[] getMarkInfo()
    {
        return entry.PlayListMark;
    }

    /**
     * Seconds: the first play item's IN_time.
     */
    public float getInTime()
    {
        return entry.PlayItem[0].IN_time;
    }

    /**
     * Seconds: the sum of the play items' lengths.
     */
    public float getDuration()
    {
        float duration = 0;
        for (int i = 0; i < entry.PlayItem.length; i++)
        {
            duration += entry.PlayItem[i].OUT_time - entry.PlayItem[i].IN_time;
        }
        return duration;
    }

    public int getAspectRatio()
    {
        return entry.aspect_ratio;
    }
}
