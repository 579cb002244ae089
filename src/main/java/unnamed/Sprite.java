package unnamed;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Root of the element tree: a positioned, sized, alpha-blended drawable.
 * The position is relative to the element that holds it (its layer group or container).
 */
public class Sprite implements Cloneable {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected float alpha = 1F;
    protected boolean visible = true;
    protected boolean dirty = true;
    protected Control2 owner;

    // screen position found by the last paint
    protected int drawX;
    protected int drawY;

    public Sprite(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /** Called when the alpha changes, to rebuild the composite. */
    protected void initComposite() {
    }

    protected void initLayout() {
    }

    protected Rectangle getDrawBounds() {
        return new Rectangle(drawX, drawY, width, height);
    }

    /**
     * Paints this sprite at the given origin (the screen position of its holder).
     * Hidden or fully transparent sprites are left out.
     */
    public void paint(Graphics2D graphics, RenderTarget target, Rectangle clip, int originX, int originY, float parentAlpha) {
        drawX = originX + x;
        drawY = originY + y;
        dirty = false;
        float a = parentAlpha * alpha;
        if (!visible || a <= 0F) {
            return;
        }
        if (clip != null && !clip.intersects(getDrawBounds())) {
            return;
        }
        if (target instanceof Renderer) {
            ((Renderer) target).drawn.add(getDrawBounds());
        }
        graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.min(1F, a)));
        paintWithAlpha(graphics, target, clip);
    }

    /** Draws the content at getDrawBounds(); the composite is already set. */
    protected void paintWithAlpha(Graphics2D graphics, RenderTarget target, Rectangle clip) {
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        dirty = true;
    }

    public void setOffset(int x, int y) {
        setPosition(x, y);
    }

    public void setLocation(int x, int y) {
        setPosition(x, y);
    }

    public void moveTo(int x, int y) {
        setPosition(x, y);
    }

    public void setRelativeLocation(int x, int y) {
        setPosition(x, y);
    }

    public void setX(int x) {
        setPosition(x, y);
    }

    public void setPositionX(int x) {
        setPosition(x, y);
    }

    public void setY(int y) {
        setPosition(x, y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        dirty = true;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setAlpha(float alpha) {
        this.alpha = Math.max(0F, Math.min(1F, alpha));
        initComposite();
        dirty = true;
    }

    public void setOpacity(float alpha) {
        setAlpha(alpha);
    }

    public float getAlpha() {
        return alpha;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        dirty = true;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setChanged(boolean changed) {
        setDirty(changed);
    }

    public void setOwner(Control2 owner) {
        this.owner = owner;
    }
}
