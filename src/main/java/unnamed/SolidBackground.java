/*
 * Fills its area with one colour: the colour is set on the graphics, then AlphaWidget's own
 * paintWithAlpha draws with it.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Fills its bounds with one colour.
 */
public class SolidBackground extends AlphaWidget {
    private Color color;

    public SolidBackground(int width, int height, Color color) {
        super(width, height);
        this.color = color;
    }

    public SolidBackground(int width, int height, String color) {
        // Color.decode reads "#RRGGBB", "0x" or decimal text and throws NumberFormatException on
        // anything else.
        this(width, height, Color.decode(color));
    }

    protected void paintWithAlpha(Graphics2D graphics, RenderTarget target, Rectangle clip) {
        graphics.setColor(color);
        super.paintWithAlpha(graphics, target, clip);
    }
}
