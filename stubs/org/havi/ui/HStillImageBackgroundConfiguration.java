// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui;

import java.awt.Color;
import java.io.IOException;

public class HStillImageBackgroundConfiguration extends HBackgroundConfiguration {
    private HBackgroundImage image;

    HStillImageBackgroundConfiguration(HBackgroundConfigTemplate template) {
        super(template);
    }

    // Shows the image; it is read here if it was not loaded yet.
    public void displayImage(HBackgroundImage image) throws IOException, HPermissionDeniedException, HConfigurationException {
        if (image == null) {
            throw new NullPointerException();
        }
        image.getImage();
        this.image = image;
    }

    // A plain colour replaces the image.
    public void setColor(Color color) throws HPermissionDeniedException, HConfigurationException {
        super.setColor(color);
        image = null;
    }
}
