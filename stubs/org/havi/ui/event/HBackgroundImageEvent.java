// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui.event;

import java.util.EventObject;

public class HBackgroundImageEvent extends EventObject {
    public HBackgroundImageEvent(Object source) {
        super(source);
    }
}
