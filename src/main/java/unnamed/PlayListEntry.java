package unnamed;

/**
 * One playlist of the disc as the project file describes it.
 */
public class PlayListEntry
{
    // mpls number
    public int id;

    public String name;

    public int aspect_ratio;

    public PlayItemData[] PlayItem = new PlayItemData[0];

    public Mark[] PlayListMark = new Mark[0];
}
