package unnamed;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.LinkedList;

/**
 * Draws the attached controls (screens and overlay items) into DisplayContext's
 * 1920x1080 buffer, which DisplayContext hands on with setSurface, and copies it
 * onto the scene. A non-empty clip rectangle is left transparent, a hole through
 * which the video shows.
 */
public class Renderer implements RenderTarget {
    protected static Renderer drawer;

    protected Rectangle clipRect = new Rectangle();
    private Rectangle paintBounds = new Rectangle(0, 0, 1920, 1080);
    private LinkedList items = new LinkedList();
    private int transactionDepth;
    private boolean repaintPending;
    private Graphics2D graphics;
    private Image bufferImage;
    private Graphics2D bufferGraphics;
    private Graphics2D screenGraphics;
    // the screen area the sprites drew on in the frame being painted (filled in by Sprite.paint)
    Rectangle drawn = new Rectangle(0, 0, -1, -1);

    public static Renderer getInstance() {
        if (drawer == null) {
            drawer = new Renderer();
        }
        return drawer;
    }

    public static Renderer getRenderer() {
        return getInstance();
    }

    /** The sprites of a list in drawing order: the highest z-order first (at the back). */
    static Object[] sortByZOrder(LinkedList list) {
        Object[] sorted = list.toArray();
        for (int i = 1; i < sorted.length; i++) {
            Object item = sorted[i];
            int j = i - 1;
            while (j >= 0 && zOrder(sorted[j]) < zOrder(item)) {
                sorted[j + 1] = sorted[j];
                j--;
            }
            sorted[j + 1] = item;
        }
        return sorted;
    }

    private static int zOrder(Object item) {
        return item instanceof Control2 ? ((Control2) item).getZOrder() : 0;
    }

    /** The off-screen buffer, its graphics and the scene's graphics (screen may be null). */
    public synchronized void setSurface(Image buffer, Graphics2D bufferGraphics, Graphics2D screen) {
        this.bufferImage = buffer;
        this.bufferGraphics = bufferGraphics;
        this.screenGraphics = screen;
    }

    public synchronized void add(Control2 item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public synchronized void remove(Control2 item) {
        items.remove(item);
    }

    public void fill(Rectangle rect) {
        graphics.fill(rect);
    }

    /** Draws every attached control into the buffer and onto the scene. */
    public void refresh() {
        synchronized (this) {
            if (transactionDepth > 0) {
                repaintPending = true;
                return;
            }
            paint(clipRect);
        }
    }

    public void repaint() {
        refresh();
    }

    public void render() {
        refresh();
    }

    public void draw() {
        refresh();
    }

    public void requestRepaint() {
        refresh();
    }

    public void flush() {
        refresh();
    }

    /** Holds repaints back until the matching endTransaction. */
    public synchronized void beginTransaction() {
        transactionDepth++;
    }

    public void endTransaction() {
        synchronized (this) {
            if (transactionDepth > 0) {
                transactionDepth--;
            }
            if (transactionDepth > 0 || !repaintPending) {
                return;
            }
            repaintPending = false;
        }
        refresh();
    }

    /** Drops the attached controls and the video hole (title destroyed). */
    public synchronized void reset() {
        items.clear();
        clipRect.setBounds(0, 0, 0, 0);
        transactionDepth = 0;
        repaintPending = false;
        setClipBounds(0, 0, 1920, 1080);
    }

    /** Adds an area to the next repaint. */
    protected void updateClip(Rectangle rect) {
        paintBounds.add(rect);
    }

    protected void clearClip() {
        clipRect.setBounds(0, 0, 0, 0);
    }

    protected void setClip(Rectangle rect) {
        clipRect.setBounds(rect);
    }

    /** Advances the animation of each enabled Selectable item; true if one was advanced. */
    public synchronized boolean advance(long ticks) {
        return advance(items, ticks);
    }

    private boolean advance(LinkedList list, long ticks) {
        boolean advanced = false;
        Object[] all = list.toArray();
        for (int i = 0; i < all.length; i++) {
            if (all[i] instanceof Selectable && ((Selectable) all[i]).isEnabled()) {
                ((Selectable) all[i]).advance(ticks, this);
                advanced = true;
            }
            if (all[i] instanceof Container2) {
                advanced |= advance(((Container2) all[i]).getChildren(), ticks);
            }
        }
        return advanced;
    }

    /** Draws a frame with the given video hole. */
    protected void applyClip(Rectangle rect) {
        paint(rect);
    }

    /** Limits the next repaint to this area. */
    protected void setClipBounds(int x, int y, int width, int height) {
        paintBounds.setBounds(x, y, width, height);
    }

    private synchronized void paint(Rectangle hole) {
        Graphics2D g = bufferGraphics;
        if (g == null) {
            return;
        }
        Rectangle area = new Rectangle(paintBounds);
        // the last frame's drawing, copied too so that what is gone is cleared
        Rectangle copied = drawn;
        drawn = new Rectangle(0, 0, -1, -1);
        graphics = g;
        g.setClip(area);
        g.setComposite(AlphaComposite.Clear);
        g.fill(area);
        Object[] sorted = sortByZOrder(items);
        for (int i = 0; i < sorted.length; i++) {
            ((Sprite) sorted[i]).paint(g, this, area, 0, 0, 1F);
        }
        if (hole != null && !hole.isEmpty()) {
            g.setComposite(AlphaComposite.Clear);
            g.fill(hole);
        }
        g.setComposite(AlphaComposite.SrcOver);
        if (screenGraphics != null) {
            // only where the sprites drew, so that what else is on the screen (the player log) stays;
            // through a graphics of its own, as the player log's thread sets the scene's clip too
            copied.add(drawn);
            Graphics2D screen = (Graphics2D) screenGraphics.create();
            screen.setClip(area.intersection(copied));
            screen.drawImage(bufferImage, 0, 0, null);
            screen.dispose();
            java.awt.Toolkit.getDefaultToolkit().sync();
        }
    }
}
