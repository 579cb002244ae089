// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui;

import java.awt.Color;

public class HBackgroundConfiguration {
    private final HBackgroundConfigTemplate template;
    private Color color = Color.black;

    HBackgroundConfiguration(HBackgroundConfigTemplate template) {
        this.template = template;
    }

    public HBackgroundConfigTemplate getConfigTemplate() {
        return (HBackgroundConfigTemplate) template.copy();
    }

    /**
     * Nothing checks that the background device is reserved here, while HAVi throws
     * HPermissionDeniedException when it is not.
     */
    public void setColor(Color color) throws HPermissionDeniedException, HConfigurationException {
        if (color == null) {
            throw new NullPointerException();
        }
        this.color = color;
    }

    public Color getColor() {
        return color;
    }
}
