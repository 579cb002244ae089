// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.bluray.media;

public interface PlaybackListener {
    void markReached(PlaybackMarkEvent event);
}
