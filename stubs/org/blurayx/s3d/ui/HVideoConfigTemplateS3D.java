// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.blurayx.s3d.ui;

import org.bluray.ui.BDVideoConfigTemplate;

public class HVideoConfigTemplateS3D extends BDVideoConfigTemplate {
    // preference whose value is an S3DProperty
    public static final int S3D = 17;
}
