// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.bluray.media;

import javax.media.Control;

public interface SubtitlingControl extends Control {
    void selectStreamNumber(int num);

    int getCurrentStreamNumber();

    boolean isSubtitlingOn();

    boolean setSubtitling(boolean on);
}
