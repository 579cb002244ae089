/*
 * Renderer singleton that can limit painting to the scaled rectangle reported by
 * VideoPlaneManager. setClipActive records the requested state, and refresh applies or removes the
 * clip under the same lock. AppBase.USE_NEW_DRAWER chooses the path: the new path keeps the
 * inherited clipRect, and the other path sets and clears the clip directly.
 */
package unnamed;

import java.awt.Rectangle;

public class ClipDrawer extends Renderer {
    private boolean clipActive = false;
    private boolean clipPending = false;

    /**
     * Creates a ClipDrawer in the inherited static drawer field on the first call, then returns
     * that same instance.
     */
    public static Renderer getInstance() {
        if ( drawer == null ){
            drawer = new ClipDrawer();
        }
        return drawer;
    }

    public void setClipActive(boolean active) {

        synchronized (this) {
            if (active) {
                VideoPlaneManager.getInstance().getScaledRect(true);
            }

            // Only a switch from active to inactive marks a pending clear, which the legacy path
            // in refresh acts on.
            if (!active && clipActive) {
                clipPending = true;
            }

            clipActive = active;
        }
    }

    @Override
    public void refresh(){
        synchronized ( this ){
            if ( AppBase.USE_NEW_DRAWER ) {
                // The clip is computed only while clipRect is empty, so it is computed once per
                // activation rather than on every refresh.
                if (ProjectConfig.USE_CLIP_DRAWER && clipActive && (clipRect.isEmpty())) {
                    Rectangle bounds =
                            VideoPlaneManager.getInstance().getScaledRect(false);
                    // Under UHD each coordinate is halved, so a scaled rect of 0,0,3840,2160
                    // becomes 0,0,1920,1080.
                    if (ProjectConfig.IS_UHD) {
                        bounds.x /= 2;
                        bounds.y /= 2;
                        bounds.width /= 2;
                        bounds.height /= 2;
                    }
                    clipRect.setBounds(bounds);
                    updateClip(clipRect);
                } else if (!clipActive && !clipRect.isEmpty()) {
                    updateClip(clipRect);
                    clipRect.setBounds(0, 0, 0, 0);
                }
                super.refresh();
            } else {
                // The bounds are recomputed on every refresh while the clip is active, and
                // super.refresh is not called on this branch.
                if (ProjectConfig.USE_CLIP_DRAWER && clipActive) {
                    clearClip();

                    Rectangle bounds =
                            VideoPlaneManager.getInstance().getScaledRect(false);

                    if (ProjectConfig.IS_UHD) {
                        bounds.x /= 2;
                        bounds.y /= 2;
                        bounds.width /= 2;
                        bounds.height /= 2;
                    }

                    setClip(bounds);
                    applyClip(bounds);

                    //clear bounds
                    setClipBounds(0, 0, 1920, 1080);
                } else {
                    // if last paint was with clip, clear
                    if (clipPending) {
                        clearClip();
                        setClipBounds(0, 0, 1920, 1080);
                    }

                    super.refresh();
                }
            }
        }
    }

}
