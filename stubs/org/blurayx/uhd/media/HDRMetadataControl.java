// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.blurayx.uhd.media;

import javax.media.Control;

public interface HDRMetadataControl extends Control {
    int getToneMappingMode();

    int getTransitionDuration();

    void setToneMappingControl(int mode, int transitionDuration);
}
