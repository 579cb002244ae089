// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.bluray.media;

public class PlaybackMarkEvent {
    private final int mark;

    public PlaybackMarkEvent(int mark) {
        this.mark = mark;
    }

    public int getMark() {
        return mark;
    }

    public String toString() {
        return "PlaybackMarkEvent[mark=" + mark + "]";
    }
}
