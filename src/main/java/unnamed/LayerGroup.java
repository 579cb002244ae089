/*
 * Groups child sprites into one sprite and keeps them in insertion order. Adding a layer hands it
 * the group's owner, and setOwner passes a new owner on to every layer. paint first runs the
 * superclass paint, then paints each layer with the group's draw position as origin and the
 * group's alpha folded in. clone copies the layers one by one, so the copy does not share them
 * with the original.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.LinkedList;

/**
 * A sprite made of named layers, drawn in the order they were added (the last on top).
 */
public class LayerGroup extends Sprite {
    private LinkedList layers = new LinkedList();

    public LayerGroup(int width, int height) {
        super(width, height);
    }

    public void addLayer(String name, Sprite layer) {
        layers.add(layer);
        // The layer takes the owner the group has now; if the group gets a new owner later,
        // setOwner passes it on.
        layer.setOwner(owner);
        dirty = true;
    }

    public void addSprite(String name, Sprite layer) {
        addLayer(name, layer);
    }

    public void add(String name, Sprite layer) {
        addLayer(name, layer);
    }

    public LinkedList getLayers() {
        return layers;
    }

    public void setHeight(int height) {
        setSize(width, height);
    }

    public void setOwner(Control2 owner) {
        super.setOwner(owner);
        // Each layer gets the same owner as the group.
        for (int i = 0; i < layers.size(); i++) {
            ((Sprite) layers.get(i)).setOwner(owner);
        }
    }

    public Object clone() throws CloneNotSupportedException {
        LayerGroup copy = (LayerGroup) super.clone();
        // Without a fresh list the copy would share the original's list, and adding a layer to one
        // would change the other.
        copy.layers = new LinkedList();
        for (int i = 0; i < layers.size(); i++) {
            copy.layers.add(((Sprite) layers.get(i)).clone());
        }
        return copy;
    }

    public void paint(Graphics2D graphics, RenderTarget target, Rectangle clip, int originX, int originY, float parentAlpha) {
        super.paint(graphics, target, clip, originX, originY, parentAlpha);
        // An invisible group skips all of its layers, whatever their own visibility.
        if (!visible) {
            return;
        }
        // Alphas multiply down the tree: a parent alpha of 0.5 and a group alpha of 0.8 give
        // layers 0.4.
        for (int i = 0; i < layers.size(); i++) {
            ((Sprite) layers.get(i)).paint(graphics, target, clip, drawX, drawY, parentAlpha * alpha);
        }
    }
}
