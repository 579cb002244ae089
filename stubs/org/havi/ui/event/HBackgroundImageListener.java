// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui.event;

import java.util.EventListener;

public interface HBackgroundImageListener extends EventListener {
    void imageLoaded(HBackgroundImageEvent e);

    void imageLoadFailed(HBackgroundImageEvent e);
}
