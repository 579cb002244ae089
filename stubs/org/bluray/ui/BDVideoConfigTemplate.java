// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.bluray.ui;

import org.havi.ui.HVideoConfigTemplate;

public class BDVideoConfigTemplate extends HVideoConfigTemplate {
    public static final int KEEP_RESOLUTION = 16;
}
