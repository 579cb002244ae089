// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui;

public class HGraphicsConfiguration {
    private final HGraphicsConfigTemplate template;

    protected HGraphicsConfiguration(HGraphicsConfigTemplate template) {
        this.template = template;
    }

    public HGraphicsConfigTemplate getConfigTemplate() {
        return (HGraphicsConfigTemplate) template.copy();
    }
}
