package unnamed;

import java.awt.Rectangle;

/**
 * The surface a sprite paints on: fills a rectangle with the current colour and composite.
 */
public interface RenderTarget {
    void fill(Rectangle rect);
}
