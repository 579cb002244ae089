// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui;

public class HVideoConfiguration {
    private final HVideoConfigTemplate template;

    HVideoConfiguration(HVideoConfigTemplate template) {
        this.template = template;
    }

    public HVideoConfigTemplate getConfigTemplate() {
        return (HVideoConfigTemplate) template.copy();
    }
}
