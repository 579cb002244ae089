// Stand-in for the Blu-ray player's BD-J API, not the real one.
// The video device of a 3D-capable player: its configurations describe themselves with HVideoConfigTemplateS3D.
package org.havi.ui;

import java.awt.Dimension;

import org.blurayx.s3d.ui.HVideoConfigTemplateS3D;

public class HVideoDevice extends HScreenDevice {
    private static final Dimension[] RESOLUTIONS = {
        new Dimension(1920, 1080), new Dimension(1280, 720), new Dimension(720, 576),
        new Dimension(720, 480), new Dimension(3840, 2160)
    };

    private HVideoConfiguration current;

    HVideoDevice() {
        HVideoConfigTemplate t = new HVideoConfigTemplate();
        t.setPreference(HScreenConfigTemplate.PIXEL_RESOLUTION, new Dimension(1920, 1080), HScreenConfigTemplate.REQUIRED);
        current = getBestConfiguration(t);
    }

    public synchronized HVideoConfiguration getCurrentConfiguration() {
        return current;
    }

    // Null when a required pixel resolution is not one the player has.
    public HVideoConfiguration getBestConfiguration(HVideoConfigTemplate template) {
        Object size = template.getPreferenceObject(HScreenConfigTemplate.PIXEL_RESOLUTION);
        if (template.isRequired(HScreenConfigTemplate.PIXEL_RESOLUTION) && size instanceof Dimension) {
            boolean found = false;
            for (int i = 0; i < RESOLUTIONS.length; i++) {
                found = found || RESOLUTIONS[i].equals(size);
            }
            if (!found) {
                return null;
            }
        }
        HVideoConfigTemplate own = new HVideoConfigTemplateS3D();
        own.copyFrom(template);
        return new HVideoConfiguration(own);
    }

    public boolean setVideoConfiguration(HVideoConfiguration config) throws HPermissionDeniedException, HConfigurationException {
        checkChange(config);
        synchronized (this) {
            current = config;
        }
        return true;
    }
}
