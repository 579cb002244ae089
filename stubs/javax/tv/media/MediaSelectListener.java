// Stand-in for the Blu-ray player's BD-J API, not the real one.
package javax.tv.media;

import java.util.EventListener;

public interface MediaSelectListener extends EventListener {
    void selectionComplete(MediaSelectEvent event);
}
