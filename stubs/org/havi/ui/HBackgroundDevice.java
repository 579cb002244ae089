// Stand-in for the Blu-ray player's BD-J API, not the real one.
// The background device of a UHD capable player: its configurations describe themselves with
// HBackgroundConfigurationTemplateUHD.
package org.havi.ui;

import org.blurayx.uhd.ui.HBackgroundConfigurationTemplateUHD;

public class HBackgroundDevice extends HScreenDevice {
    private HBackgroundConfiguration current;

    HBackgroundDevice() {
        current = getBestConfiguration(new HBackgroundConfigTemplate());
    }

    public synchronized HBackgroundConfiguration getCurrentConfiguration() {
        return current;
    }

    // A still image configuration unless the template rules still images out.
    public HBackgroundConfiguration getBestConfiguration(HBackgroundConfigTemplate template) {
        HBackgroundConfigTemplate own = new HBackgroundConfigurationTemplateUHD();
        own.copyFrom(template);
        if (own.isRequiredNot(HBackgroundConfigTemplate.STILL_IMAGE)) {
            return new HBackgroundConfiguration(own);
        }
        return new HStillImageBackgroundConfiguration(own);
    }

    public void setBackgroundConfiguration(HBackgroundConfiguration config) throws HPermissionDeniedException, HConfigurationException {
        checkChange(config);
        synchronized (this) {
            current = config;
        }
    }
}
