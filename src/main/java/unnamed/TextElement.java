package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * A sprite that draws a line of text. The font resource (a bitmap font strip on
 * the disc) is kept; the text is drawn with a plain 24 point font in white.
 */
public class TextElement extends Sprite {
    private static final Font FONT = new Font("SansSerif", Font.PLAIN, 24);
    private static FontMetrics metrics;

    private String text;
    private Object font;

    public TextElement(String text, Object font, int width, int height) {
        super(width, height);
        this.text = text;
        this.font = font;
    }

    public TextElement(String text, Object font) {
        this(text, font, 0, 0);
        Rectangle bounds = getTextBounds();
        setSize(bounds.width, bounds.height);
    }

    private static FontMetrics getMetrics() {
        if (metrics == null) {
            Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
            metrics = g.getFontMetrics(FONT);
            g.dispose();
        }
        return metrics;
    }

    public void setText(String text) {
        this.text = text;
        dirty = true;
    }

    /** The extent of the text, relative to the sprite. */
    public Rectangle getTextBounds() {
        FontMetrics fm = getMetrics();
        return new Rectangle(0, getTextTop(), fm.stringWidth(text), fm.getAscent() + fm.getDescent());
    }

    /** The y offset of the top of the text inside the sprite. */
    public int getTextTop() {
        return 0;
    }

    protected void paintWithAlpha(Graphics2D graphics, RenderTarget target, Rectangle clip) {
        graphics.setFont(FONT);
        graphics.setColor(Color.white);
        graphics.drawString(text, drawX, drawY + getTextTop() + getMetrics().getAscent());
    }
}
