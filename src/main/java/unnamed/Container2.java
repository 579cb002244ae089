package unnamed;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.LinkedList;

/**
 * A group of controls with one selected child. The arrow keys move the selection
 * to the next or previous child that is focusable, enabled and visible.
 */
public class Container2 extends Control2 {
    protected LinkedList children = new LinkedList();
    protected int selectedIndex = -1;
    protected boolean wrapAround = false;

    public Container2(String id, int width, int height) {
        super(id, width, height);
    }

    public void add(Control2 child) {
        addChild(children.size(), child);
    }

    public void addChild(Control2 child) {
        add(child);
    }

    public void addItem(Control2 child) {
        add(child);
    }

    public void addControl(Control2 child) {
        add(child);
    }

    public void addElement(Control2 child) {
        add(child);
    }

    public void addEntry(Control2 child) {
        add(child);
    }

    public void addChild(int index, Control2 child) {
        children.add(index, child);
        child.parent = this;
        if (selectedIndex >= index) {
            selectedIndex++;
        } else if (selectedIndex < 0) {
            selectedIndex = 0; // the first child starts selected
        }
        dirty = true;
    }

    public LinkedList getChildren() {
        return children;
    }

    public LinkedList getControls() {
        return getChildren();
    }

    public LinkedList getItems() {
        return getChildren();
    }

    public Control2 getChild(int index) {
        if (index < 0 || index >= children.size()) {
            return null;
        }
        return (Control2) children.get(index);
    }

    public Control2 getControl(int index) {
        return getChild(index);
    }

    public Control2 getItemAt(int index) {
        return getChild(index);
    }

    public int indexOf(Control2 child) {
        return children.indexOf(child);
    }

    public Control2 getSelected() {
        return getChild(selectedIndex);
    }

    public Control2 getCurrentControl() {
        return getSelected();
    }

    public Control2 getSelectedControl() {
        return getSelected();
    }

    public Control2 getSelectedChild() {
        return getSelected();
    }

    public Control2 getFocusedControl() {
        return getSelected();
    }

    public Control2 getCurrentChild() {
        return getSelected();
    }

    public Control2 getSelectedItem() {
        return getSelected();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getFocusIndex() {
        return getSelectedIndex();
    }

    public int getCurrentIndex() {
        return getSelectedIndex();
    }

    /** Selects a child: the old one loses the active state, the new one gets it. */
    public void setSelectedIndex(int index) {
        Control2 old = getSelected();
        Control2 next = getChild(index);
        if (old != null && old != next) {
            old.setActive(false);
        }
        selectedIndex = next == null ? -1 : index;
        if (next != null) {
            next.setActive(true);
        }
    }

    public void setState(int index) {
        setSelectedIndex(index);
    }

    public void setLayoutMode(int index) {
        setSelectedIndex(index);
    }

    /** Draws the disc image with this id behind the children. */
    public void setBackground(String imageId) {
        currentImage = ResourceHelper.findResource(imageId);
        updateState();
    }

    /** Selects the given child; false if it is not one of the children. */
    public boolean select(Control2 child) {
        int index = children.indexOf(child);
        if (index < 0) {
            return false;
        }
        setSelectedIndex(index);
        return true;
    }

    public void focusChild(Control2 child) {
        select(child);
    }

    public void setFocusedChild(Control2 child) {
        select(child);
    }

    public void setSelectedChild(Control2 child) {
        select(child);
    }

    public void setCurrentControl(Control2 child) {
        select(child);
    }

    public void setSelectedControl(Control2 child) {
        select(child);
    }

    public void scrollTo(Control2 child) {
        select(child);
    }

    public void setSelected(Control2 child) {
        select(child);
    }

    public void setFocusedControl(Control2 child) {
        select(child);
    }

    /** Puts the selection back on the first child. */
    public void reset() {
        setSelectedIndex(0);
    }

    /** Moves the selection forward (right/down key); false if there is no child to move to. */
    public boolean scrollNext(int keyCode) {
        return moveSelection(1);
    }

    public boolean navigateForward(int keyCode) {
        return scrollNext(keyCode);
    }

    public boolean moveSelectionDown(int keyCode) {
        return scrollNext(keyCode);
    }

    /** Moves the selection back (left/up key); false if there is no child to move to. */
    public boolean scrollPrevious(int keyCode) {
        return moveSelection(-1);
    }

    public boolean navigateBack(int keyCode) {
        return scrollPrevious(keyCode);
    }

    public boolean moveSelectionUp(int keyCode) {
        return scrollPrevious(keyCode);
    }

    protected boolean moveSelection(int step) {
        int count = children.size();
        int index = selectedIndex;
        for (int i = 0; i < count; i++) {
            index += step;
            if (index < 0 || index >= count) {
                if (!wrapAround) {
                    return false;
                }
                index = (index + count) % count;
            }
            if (index == selectedIndex) {
                return false;
            }
            Control2 child = getChild(index);
            if (child.isSelectable()) {
                return select(child);
            }
        }
        return false;
    }

    /** The area the children are laid out in, in the container's own coordinates. */
    public Rectangle getAnchor() {
        return new Rectangle(0, 0, width, height);
    }

    public Rectangle getFirstControl() {
        return getAnchor();
    }

    public Rectangle getPreviousSelected() {
        return getAnchor();
    }

    /** The container has the focus of its screen. */
    public boolean isSelected() {
        return selected;
    }

    public void clearFocus() {
        Control2 current = getSelected();
        if (current != null) {
            current.setActive(false);
        }
        setSelected(false);
    }

    public void paint(Graphics2D graphics, RenderTarget target, Rectangle clip, int originX, int originY, float parentAlpha) {
        super.paint(graphics, target, clip, originX, originY, parentAlpha);
        if (!visible) {
            return;
        }
        Object[] sorted = Renderer.sortByZOrder(children);
        for (int i = 0; i < sorted.length; i++) {
            ((Sprite) sorted[i]).paint(graphics, target, clip, drawX, drawY, parentAlpha * alpha);
        }
    }
}
