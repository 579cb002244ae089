// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.bluray.media;

import javax.media.Control;

public interface PlaybackControl extends Control {
    void addPlaybackControlListener(PlaybackListener listener);

    void removePlaybackControlListener(PlaybackListener listener);

    void skipToMark(int mark);
}
