/*
 * A Container2 whose children are also handed to a Layout. Selection goes through
 * Container2.select, and after a real move the ContainerTransition animates from the old child to
 * the new one within the anchor bounds. Selection can be locked, and scrolling can be turned off
 * so the selection moves without any transition.
 */
package unnamed;

/**
 * A paged list: its Layout places the items, and its ContainerTransition
 * flips the page when the selection moves off the visible items.
 */
public class FeatureList extends Container2 {
    private Layout layout;
    private ContainerTransition transition;
    private boolean scrollEnabled = true;
    private boolean selectionLocked;

    public FeatureList(String id, int width, int height, Layout layout, ContainerTransition transition) {
        super(id, width, height);
        this.layout = layout;
        this.transition = transition;
    }

    public void addChild(int index, Control2 child) {
        // The container takes the child first, then the layout is told about it.
        super.addChild(index, child);
        layout.addItem(child);
    }

    /** Moves the selection unless locked, flipping the page through the transition. */
    public boolean select(Control2 child) {
        // A locked list refuses every selection and reports no move.
        if (selectionLocked) {
            return false;
        }
        // Read before super.select changes it, since the transition needs both the old and the new
        // child.
        Control2 current = getSelected();
        boolean moved = super.select(child);
        // No transition when the select did not move, when nothing was selected before, when the
        // same child is picked again, when scrolling is off or when no transition is set.
        if (moved && current != null && current != child && scrollEnabled && transition != null) {
            transition.applyTransition(getAnchor(), current, child, layout);
        }
        return moved;
    }

    public Layout getLayout() {
        return layout;
    }

    public Layout getScrollState() {
        return getLayout();
    }

    public ContainerTransition getTransition() {
        return transition;
    }

    public ContainerTransition getBehavior() {
        return getTransition();
    }

    public ContainerTransition getTransitionLayout() {
        return getTransition();
    }

    public ContainerTransition getScrollBehavior() {
        return getTransition();
    }

    public void setWrapAround(boolean wrapAround) {
        this.wrapAround = wrapAround;
    }

    public void setLooping(boolean wrapAround) {
        setWrapAround(wrapAround);
    }

    public void setCircular(boolean wrapAround) {
        setWrapAround(wrapAround);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setSelectionLocked(boolean selectionLocked) {
        this.selectionLocked = selectionLocked;
    }
}
