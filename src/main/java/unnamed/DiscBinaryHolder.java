package unnamed;

import java.io.FileInputStream;

/**
 * Holds the disc's project file (bluray_project.bin): the authoring tool's version and the
 * disc's playlists. The file is XML whose elements and attributes are the fields below and
 * those of PlayListEntry, PlayItemData, AngleData, the streams and Mark.
 */
public class DiscBinaryHolder
{
    public static Project objFromBin;

    public static class Project
    {
        public int bluprintVersionMajor;

        public int bluprintVersionMinor;

        public int bluprintVersionPatch;

        public DiscData[] Disc = new DiscData[0];
    }

    public static class DiscData
    {
        public PlayListEntry[] PlayList = new PlayListEntry[0];
    }

    /**
     * Loads the project file and indexes its playlists by name;
     * on failure logs it and leaves objFromBin null.
     */
    public static void loadProject(String path)
    {
        objFromBin = null;
        try
        {
            Project project = new Project();
            ConfigBinder.load(new ConfigReader(new FileInputStream(path)), project, "");
            objFromBin = project;
        }
        catch (Exception e)
        {
            Logger.log("DiscBinaryHolder: cannot load " + path + ": " + e, 100);
        }
        ResourceIndex.getInstance().build(objFromBin);
    }
}
