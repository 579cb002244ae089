// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui;

public class HPermissionDeniedException extends Exception {
    public HPermissionDeniedException() {
    }

    public HPermissionDeniedException(String message) {
        super(message);
    }
}
