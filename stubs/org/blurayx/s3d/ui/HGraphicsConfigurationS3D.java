// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.blurayx.s3d.ui;

import org.havi.ui.HGraphicsConfigTemplate;
import org.havi.ui.HGraphicsConfiguration;

public class HGraphicsConfigurationS3D extends HGraphicsConfiguration {
    private int offset;

    public HGraphicsConfigurationS3D(HGraphicsConfigTemplate template) {
        super(template);
    }

    // Depth offset of the graphics plane, in pixels.
    public void setOffsetValue(int offset) {
        this.offset = offset;
    }
}
