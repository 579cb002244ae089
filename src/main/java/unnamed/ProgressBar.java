/*
 * Shows progress by painting the control's fill sprite through a clip whose width is the progress
 * fraction of the bar's width.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Draws its fill sprite clipped to progress * width.
 */
public class ProgressBar extends Control2 {
    private float progress;

    public ProgressBar(String id, int width, int height, Sprite fill) {
        super(id, width, height);
        focusable = false;
        currentImage = fill;
        if (fill != null) {
            fill.setOwner(this);
        }
    }

    public void setProgress(float progress) {
        // Clamped to 0..1 so the fill width computed in paint stays between 0 and width.
        this.progress = Math.max(0F, Math.min(1F, progress));
        changed = true;
        dirty = true;
    }

    public float getProgress() {
        return progress;
    }

    public void paint(Graphics2D graphics, RenderTarget target, Rectangle clip, int originX, int originY, float parentAlpha) {
        // A 200-wide bar at 0.375 fills 75 pixels; the rectangle is offset by the parent's origin.
        Rectangle filled = new Rectangle(originX + x, originY + y, Math.round(progress * width), height);
        if (clip != null) {
            filled = filled.intersection(clip);
        }
        java.awt.Shape old = graphics.getClip();
        graphics.clip(filled);
        super.paint(graphics, target, filled, originX, originY, parentAlpha);
        // Restoring the previous clip keeps the narrowed clip from limiting later painting.
        graphics.setClip(old);
    }
}
