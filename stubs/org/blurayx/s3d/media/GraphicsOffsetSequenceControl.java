// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.blurayx.s3d.media;

import javax.media.Control;

public interface GraphicsOffsetSequenceControl extends Control {
    int getSequenceId();

    void setSequenceId(int id);
}
