// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui;

public class HBackgroundConfigTemplate extends HScreenConfigTemplate {
    public static final int STILL_IMAGE = 11;

    public HBackgroundConfigTemplate() {
    }
}
