// Stand-in for the Blu-ray player's BD-J API, not the real one.
// Sent once the first frame of a started playlist is shown.
package org.davic.media;

import javax.media.Controller;
import javax.media.ControllerEvent;

public class MediaPresentedEvent extends ControllerEvent {
    public MediaPresentedEvent(Controller source) {
        super(source);
    }
}
