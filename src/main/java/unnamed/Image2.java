/*
 * Draws one AWT image as a sprite, scaled to the sprite's width and height at the inherited
 * drawX/drawY position. The one-argument constructor sizes the sprite from the image itself.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

/**
 * A sprite that draws an image (art from the disc's resource repository).
 */
public class Image2 extends Sprite {
    protected Image image;

    public Image2(Image image, int width, int height) {
        super(width, height);
        this.image = image;
    }

    public Image2(Image image) {
        // AWT returns -1 for a dimension that is not known yet, so an image that is still loading
        // gives a -1 size here.
        this(image, image.getWidth(null), image.getHeight(null));
    }

    public Image getImage() {
        return image;
    }

    protected void paintWithAlpha(Graphics2D graphics, RenderTarget target, Rectangle clip) {
        // Only the three-argument constructor can leave image null, and such a sprite paints
        // nothing.
        if (image != null) {
            graphics.drawImage(image, drawX, drawY, width, height, null);
        }
    }
}
