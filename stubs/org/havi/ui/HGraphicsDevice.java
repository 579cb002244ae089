// Stand-in for the Blu-ray player's BD-J API, not the real one.
// The graphics device of a 3D and UHD capable player: its configurations are HGraphicsConfigurationS3D
// and describe themselves with HGraphicsConfigurationTemplateUHD.
package org.havi.ui;

import org.blurayx.s3d.ui.HGraphicsConfigurationS3D;
import org.blurayx.uhd.ui.HGraphicsConfigurationTemplateUHD;

public class HGraphicsDevice extends HScreenDevice {
    private HGraphicsConfiguration current;

    HGraphicsDevice() {
        current = getBestConfiguration(new HGraphicsConfigTemplate());
    }

    public synchronized HGraphicsConfiguration getCurrentConfiguration() {
        return current;
    }

    public HGraphicsConfiguration getBestConfiguration(HGraphicsConfigTemplate template) {
        HGraphicsConfigTemplate own = new HGraphicsConfigurationTemplateUHD();
        own.copyFrom(template);
        return new HGraphicsConfigurationS3D(own);
    }

    public boolean setGraphicsConfiguration(HGraphicsConfiguration config) throws HPermissionDeniedException, HConfigurationException {
        checkChange(config);
        synchronized (this) {
            current = config;
        }
        return true;
    }
}
