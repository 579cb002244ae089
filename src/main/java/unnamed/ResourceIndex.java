package unnamed;

import java.util.HashMap;

/**
 * The disc's playlists by name, built from the loaded project file.
 */
public class ResourceIndex
{
    private static ResourceIndex instance;

    private HashMap byName = new HashMap();

    public static ResourceIndex getInstance()
    {
        if (instance == null)
        {
            instance = new ResourceIndex();
        }
        return instance;
    }

    /**
     * Indexes the playlists of the first disc of the project.
     */
    public void build(DiscBinaryHolder.Project project)
    {
        byName.clear();
        if (project == null || project.Disc.length == 0)
        {
            return;
        }
        PlayListEntry[] playlists = project.Disc[0].PlayList;
        for (int i = 0; i < playlists.length; i++)
        {
            byName.put(playlists[i].name, new Playlist(playlists[i]));
        }
    }

    /**
     * The playlist with exactly this name, or null.
     */
    public Playlist findByName(String name)
    {
        return (Playlist) byName.get(name);
    }
}
