package unnamed;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A named UI element that draws its current skin sprite. It has active (focused),
 * highlighted, selected and enabled states and belongs to a parent container.
 */
public class Control2 extends Sprite implements EventTarget {
    protected String id;
    protected boolean focusable = true;
    protected Sprite currentImage;
    protected boolean changed;
    protected boolean active;
    protected boolean highlighted;
    protected boolean selected;
    protected boolean enabled = true;
    protected boolean clearPending;
    protected boolean fadeEnabled = true;
    protected Container2 parent;
    protected int zOrder;
    protected Renderer renderer;

    public Control2(String id, int width, int height) {
        super(width, height);
        this.id = id;
    }

    /** Hook for subclasses, called once their fields are set. */
    protected void setup() {
    }

    protected void setClearPending(boolean clearPending) {
        this.clearPending = clearPending;
        dirty = true;
    }

    public String getId() {
        return id;
    }

    public void paint(Graphics2D graphics, RenderTarget target, Rectangle clip, int originX, int originY, float parentAlpha) {
        super.paint(graphics, target, clip, originX, originY, parentAlpha);
        changed = false;
        clearPending = false;
        Sprite sprite = getDisplaySprite();
        if (visible && sprite != null) {
            sprite.paint(graphics, target, clip, drawX, drawY, parentAlpha * alpha);
        }
    }

    public Sprite getDisplaySprite() {
        return currentImage;
    }

    public Sprite getLayer() {
        return getDisplaySprite();
    }

    public Sprite getFrame() {
        return getDisplaySprite();
    }

    public void setWidth(int width) {
        setSize(width, height);
    }

    public void setHeight(int height) {
        setSize(width, height);
    }

    public void resizeBy(int dw, int dh) {
        setSize(width + dw, height + dh);
    }

    public void moveBy(int dx, int dy) {
        setPosition(x + dx, y + dy);
    }

    public void translate(int dx, int dy) {
        moveBy(dx, dy);
    }

    public Rectangle getBounds() {
        return new Rectangle(x, y, width, height);
    }

    public int getYOffset() {
        return y;
    }

    public int getPositionY() {
        return y;
    }

    public void setPositionY(int y) {
        setY(y);
    }

    /** The x position on the screen: its own plus that of every parent. */
    public int getAbsoluteX() {
        int ax = x;
        for (Container2 p = parent; p != null; p = p.getParent()) {
            ax += p.getX();
        }
        return ax;
    }

    public int getLeft() {
        return getAbsoluteX();
    }

    public void setActive(boolean active) {
        this.active = active;
        updateState();
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        updateState();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        updateState();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateState();
    }

    public void setEnabledState(boolean enabled) {
        setEnabled(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setOverlayVisible(boolean visible) {
        setVisible(visible);
    }

    /** Whether fade animations change this control's alpha. */
    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setInteractive(boolean interactive) {
        setFocusable(interactive);
    }

    /** A control can take the selection when it is focusable, enabled and visible. */
    public boolean isSelectable() {
        return focusable && enabled && visible;
    }

    /** Picks the sprite for the current state; see Button. */
    protected void updateState() {
        changed = true;
        dirty = true;
    }

    public Container2 getParent() {
        return parent;
    }

    public Container2 getParentContainer() {
        return getParent();
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    public int getZOrder() {
        return zOrder;
    }

    public void setValue(int zOrder) {
        setZOrder(zOrder);
    }

    public void setAlignment(int zOrder) {
        setZOrder(zOrder);
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    /**
     * Draws this control straight on the renderer until removed; a control
     * inside a container is already drawn with it and only keeps the renderer.
     */
    public void addTo(Renderer renderer) {
        setRenderer(renderer);
        if (parent == null) {
            renderer.add(this);
        }
    }

    public void attachTo(Renderer renderer) {
        addTo(renderer);
    }

    public void removeFrom(Renderer renderer) {
        renderer.remove(this);
        setRenderer(null);
    }

    public void detachFrom(Renderer renderer) {
        removeFrom(renderer);
    }
}
