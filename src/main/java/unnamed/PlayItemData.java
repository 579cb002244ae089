package unnamed;

/**
 * One play item of a playlist: its IN/OUT times (seconds) and angles.
 */
public class PlayItemData
{
    public float IN_time;

    public float OUT_time;

    // 2 = infinite still
    public int still_mode;

    public AngleData[] Angle = new AngleData[0];
}
