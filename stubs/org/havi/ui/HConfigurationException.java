// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui;

public class HConfigurationException extends Exception {
    public HConfigurationException() {
    }

    public HConfigurationException(String message) {
        super(message);
    }
}
