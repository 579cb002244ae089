// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.blurayx.uhd.ui;

import org.havi.ui.HBackgroundConfigTemplate;

public class HBackgroundConfigurationTemplateUHD extends HBackgroundConfigTemplate {
    // preference whose value is a DynamicRangeProperty
    public static final int DYNAMIC_RANGE = 18;
}
