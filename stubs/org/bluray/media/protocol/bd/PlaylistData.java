// Stand-in for the Blu-ray player's BD-J API, not the real one.
// Reads each playlist's length and marks from the disc's project file
// (bluray.vfs.root + /BDMV/JAR/00001/bluray_project.bin) with the project's own reader.
package org.bluray.media.protocol.bd;

import java.io.FileInputStream;

import unnamed.ConfigBinder;
import unnamed.ConfigReader;
import unnamed.DiscBinaryHolder;
import unnamed.Mark;
import unnamed.PlayItemData;
import unnamed.PlayListEntry;
import unnamed.Playlist;

class PlaylistData {
    private static String loadedPath;
    private static DiscBinaryHolder.Project project;

    static synchronized boolean load(DataSource ds, int id) {
        String path = System.getProperty("bluray.vfs.root", ".") + "/BDMV/JAR/00001/bluray_project.bin";
        if (!path.equals(loadedPath)) {
            loadedPath = path;
            project = new DiscBinaryHolder.Project();
            try {
                ConfigBinder.load(new ConfigReader(new FileInputStream(path)), project, "");
            } catch (Exception e) {
                project = null;
            }
        }
        if (project == null || project.Disc.length == 0) {
            return false;
        }
        PlayListEntry[] entries = project.Disc[0].PlayList;
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].id == id) {
                Playlist pl = new Playlist(entries[i]);
                Mark[] marks = pl.getMarkInfo();
                int[] ids = new int[marks.length];
                long[] times = new long[marks.length];
                for (int m = 0; m < marks.length; m++) {
                    ids[m] = marks[m].number;
                    times[m] = (long) ((marks[m].time_seconds - pl.getInTime()) * 1E9);
                }
                ds.setData((long) (pl.getDuration() * 1E9), ids, times);
                // a last play item with an infinite still (still_mode 2) holds its last picture
                PlayItemData[] items = entries[i].PlayItem;
                ds.infiniteStill = items.length > 0 && items[items.length - 1].still_mode == 2;
                return true;
            }
        }
        return false;
    }
}
