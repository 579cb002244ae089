// Stand-in for the Blu-ray player's BD-J API, not the real one.
// The source of a "bd://0.PLAYLIST:nnnnn" locator: the playlist's length and marks, taken
// from the disc's project data (the sample disc folder under bluray.vfs.root).
package org.bluray.media.protocol.bd;

import java.io.IOException;

import javax.media.Time;

import org.bluray.net.BDLocator;

public class DataSource extends javax.media.protocol.DataSource {
    private int playListId = -1;
    private long duration;
    private int[] markIds = new int[0];
    private long[] markTimes = new long[0];
    boolean infiniteStill;

    public String getContentType() {
        return "playlist";
    }

    public void connect() throws IOException {
        playListId = new BDLocator(getLocator().toExternalForm()).getPlayListId();
        if (!PlaylistData.load(this, playListId)) {
            throw new IOException("no playlist " + playListId + " on the disc");
        }
    }

    void setData(long duration, int[] markIds, long[] markTimes) {
        this.duration = duration;
        this.markIds = markIds;
        this.markTimes = markTimes;
    }

    public int getPlayListId() {
        return playListId;
    }

    public int[] getMarkIds() {
        return markIds;
    }

    public long[] getMarkTimes() {
        return markTimes;
    }

    public void disconnect() {
    }

    public void start() throws IOException {
    }

    public void stop() throws IOException {
    }

    public Object getControl(String name) {
        return null;
    }

    public Object[] getControls() {
        return new Object[0];
    }

    /** The playlist ends in an infinite still: it stays at its end, with no end of media. */
    public boolean isInfiniteStill() {
        return infiniteStill;
    }

    public Time getDuration() {
        return new Time(duration);
    }
}
