// Stand-in for the Blu-ray player's BD-J API, not the real one.
package javax.tv.media;

import javax.media.Control;

public interface MediaSelectControl extends Control {
    void addMediaSelectListener(MediaSelectListener listener);

    void removeMediaSelectListener(MediaSelectListener listener);
}
