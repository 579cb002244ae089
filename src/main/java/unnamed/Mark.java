package unnamed;

/**
 * A playlist mark; entry marks are the chapters.
 */
public class Mark
{
    public String type;

    public int number;

    // seconds on the playlist's time line (from the first play item's IN_time)
    public float time_seconds;
}
