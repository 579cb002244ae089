// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.blurayx.uhd.ui;

import org.bluray.ui.BDVideoConfigTemplate;

public class HVideoConfigurationTemplateUHD extends BDVideoConfigTemplate {
}
