package unnamed;

import java.awt.event.KeyEvent;
import java.util.LinkedList;

/**
 * One menu page (a "presentation"): its controls in z-order, the control that has
 * the focus and the parent page. The page's events ("<id>_onLoad", "<id>_onKeyPressed"...)
 * and its controls' events ("<controlId>_onOK"...) go to its controller.
 * AppContext shows and hides the pages.
 */
public abstract class BaseScreen extends EventDispatcher implements EventTarget {
    public LinkedList controls = new LinkedList();
    /**
     * This is the same list object as controls, so adding to or clearing either one changes both.
     */
    public LinkedList transitionGroup = controls;
    protected BaseScreen parentScreen;
    protected ScreenLayout layout;
    protected Control2 focusedControl;
    protected boolean active;
    protected boolean visible = true;
    protected boolean loaded;
    protected boolean inputEnabled = true;

    /** Builds the page's controls. */
    public abstract void init();

    public abstract String getId();

    public void setLayout(ScreenLayout layout) {
        this.layout = layout;
        layout.setPresentation(this);
    }

    /**
     * Builds the controls once and places them with the layout; tells the controller (onInit) at
     * each opening, as the menus set up there what their onUnload drops.
     */
    public void load(Object sender, Object data) {
        // An opened-before page keeps its controls, its layout and the focus from its last
        // opening. It only hears onInit again.
        if (loaded) {
            sendEvent(this, sender, data, "onInit");
            return;
        }
        init();
        if (layout != null) {
            layout.applyLayout();
        }
        // The first container gets the focus unless init chose one. With no container, the focus
        // stays null.
        if (focusedControl == null) {
            setSelectedIndex(0);
        }
        // loaded is set before onInit, so the handler sees isLoaded() as true.
        loaded = true;
        sendEvent(this, sender, data, "onInit");
    }

    /** Drops the controls; init() builds them again. */
    public void reset() {
        // The layout and the controller stay. Only the controls and the focus are dropped.
        controls.clear();
        focusedControl = null;
        loaded = false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    // ------------------------------------------------------------- controls

    public void add(Control2 control) {
        controls.add(control);
    }

    public void addItem(Control2 control) {
        add(control);
    }

    public void addComponent(Control2 control) {
        add(control);
    }

    public void addControl(Control2 control) {
        add(control);
    }

    public void addChild(Control2 control) {
        add(control);
    }

    public void addElement(Control2 control) {
        add(control);
    }

    /** The control with this id, in the page or inside one of its containers; null if none. */
    public Control2 findControl(String id) {
        return find(controls, id);
    }

    private static Control2 find(LinkedList list, String id) {
        for (int i = 0; i < list.size(); i++) {
            Control2 c = (Control2) list.get(i);
            // The search is depth first in z-order, and a container is matched before its
            // children. The first match wins.
            if (c.getId() != null && c.getId().equals(id)) {
                return c;
            }
            if (c instanceof Container2) {
                Control2 found = find(((Container2) c).getChildren(), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Control2 getControl(String id) {
        return findControl(id);
    }

    public Control2 findElement(String id) {
        return findControl(id);
    }

    public Control2 getChild(String id) {
        return findControl(id);
    }

    public Control2 findChild(String id) {
        return findControl(id);
    }

    public Control2 getElement(String id) {
        return findControl(id);
    }

    // ---------------------------------------------------------------- focus

    /** Gives the focus to a control of the page (a container takes it for its selected child). */
    public void setFocus(Control2 control) {
        // A focus set again on the same control leaves it selected.
        if (focusedControl != null && focusedControl != control) {
            focusedControl.setSelected(false);
        }
        focusedControl = control;
        if (control != null) {
            control.setSelected(true);
        }
    }

    public void setActiveControl(Control2 control) {
        setFocus(control);
    }

    public void focusControl(Control2 control) {
        setFocus(control);
    }

    public void setFocusedControl(Control2 control) {
        setFocus(control);
    }

    public void focusContainer(Container2 container) {
        setFocus(container);
    }

    public void setMainContainer(Container2 container) {
        setFocus(container);
    }

    public Control2 getFocusedControl() {
        return focusedControl;
    }

    public Control2 getFocusedElement() {
        return getFocusedControl();
    }

    public Control2 getActiveContainer() {
        return getFocusedControl();
    }

    public Control2 getPrimaryControl() {
        return getFocusedControl();
    }

    /** The button that OK would press: the selected child of the focused container. */
    public Control2 getDefaultButton() {
        if (focusedControl instanceof Container2) {
            return ((Container2) focusedControl).getSelected();
        }
        return focusedControl;
    }

    /** Focuses the index-th container of the page. */
    public void setSelectedIndex(int index) {
        int n = 0;
        for (int i = 0; i < controls.size(); i++) {
            if (controls.get(i) instanceof Container2) {
                // Only containers are counted. For example, with [image, listA, text, listB],
                // index 1 focuses listB. An index past the last container leaves the focus
                // unchanged.
                if (n++ == index) {
                    setFocus((Control2) controls.get(i));
                    return;
                }
            }
        }
    }

    public void setState(int index) {
        setSelectedIndex(index);
    }

    public void setLayoutMode(int index) {
        setSelectedIndex(index);
    }

    // ----------------------------------------------------------- hierarchy

    public void setParent(BaseScreen parent) {
        parentScreen = parent;
    }

    public BaseScreen getParentPresentation() {
        return parentScreen;
    }

    public BaseScreen getParentScreen() {
        return getParentPresentation();
    }

    public BaseScreen getParentControl() {
        return getParentPresentation();
    }

    // --------------------------------------------------------------- state

    /** Active: the page on top, which takes the keys. */
    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public boolean hasFocus() {
        return isActive();
    }

    public boolean isFocused() {
        return isActive();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        for (int i = 0; i < controls.size(); i++) {
            ((Control2) controls.get(i)).setVisible(visible);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAlpha(float alpha) {
        for (int i = 0; i < controls.size(); i++) {
            ((Control2) controls.get(i)).setAlpha(alpha);
        }
    }

    public void setInteractive(boolean interactive) {
        inputEnabled = interactive;
    }

    public void setFocusable(boolean focusable) {
        setInteractive(focusable);
    }

    public void setEnabled(boolean enabled) {
        setInteractive(enabled);
    }

    public boolean isInputEnabled() {
        return inputEnabled;
    }

    /** Draws (or stops drawing) the page's controls. */
    public void attach(Renderer renderer, boolean shown) {
        for (int i = 0; i < controls.size(); i++) {
            Control2 c = (Control2) controls.get(i);
            if (shown) {
                c.addTo(renderer);
            } else {
                c.removeFrom(renderer);
            }
        }
    }

    /** Closes the page if it is shown. */
    public void dismiss() {
        AppContext.getInstance().close(this, null, null);
    }

    // ---------------------------------------------------------------- keys

    /**
     * A key for this page: the controller hears it first (onKeyPressed); then, if the page
     * is still on top, the handler of the focused container ("<containerId>_onKeyPressed"), then
     * the arrows move the focus and OK presses the selected button (a menu may mark itself
     * inactive, as the first tier menu does as a pop-up, and still take them).
     */
    public void keyPressed(KeyEvent e) {
        sendEvent(this, this, e, "onKeyPressed");
        // The controller's handler may have closed the page or turned off its input. In either
        // case, the focus and the arrows are skipped.
        if (AppContext.getInstance().getCurrentScreen() != this || !inputEnabled) {
            return;
        }
        if (focusedControl != null) {
            // The focused control is the target here, so the handler is
            // "<containerId>_onKeyPressed".
            sendEvent(focusedControl, focusedControl, e, "onKeyPressed");
        }
        int code = e.getKeyCode();
        if (code == KeyEvent.VK_ENTER) {
            Control2 button = getDefaultButton();
            if (button != null && button.isEnabled()) {
                // the button's handler, else that of the container that holds it (buttons_onOK)
                Control2 target = button;
                // This climbs to the first ancestor that has a public (Object, Object) handler. If
                // none has one, the outermost container gets the event.
                while (target.getParent() != null && !hasHandler(target.getId() + "_onOK")) {
                    target = target.getParent();
                }
                sendEvent(target, target, e, "onOK");
            }
        } else if (code >= KeyEvent.VK_LEFT && code <= KeyEvent.VK_DOWN) {
            navigate(code);
        }
    }

    private boolean hasHandler(String name) {
        try {
            // getMethod finds public methods only. It throws when there is none, so the false
            // comes from the catch.
            return controller != null && controller.getClass().getMethod(name, new Class[] { Object.class, Object.class }) != null;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public void keyReleased(KeyEvent e) {
        sendEvent(this, this, e, "onKeyReleased");
    }

    /**
     * The controller may send the focus elsewhere (navigateToControl); if it leaves it
     * (null), the focused container moves its selection.
     */
    protected void navigate(int code) {
        Control2 current = focusedControl;
        if (current == null) {
            return;
        }
        Control2 next = null;
        if (controller instanceof BasePresenter) {
            next = ((BasePresenter) controller).navigateToControl(current, code);
        }
        if (next == null) {
            if (current instanceof Container2) {
                Container2 container = (Container2) current;
                Control2 before = container.getSelected();
                // Right and down move forward, while left and up move back.
                boolean moved = code == KeyEvent.VK_RIGHT || code == KeyEvent.VK_DOWN
                        ? container.scrollNext(code) : container.scrollPrevious(code);
                if (moved) {
                    // This is sent only when the selection moved, with the previous selection as
                    // the data.
                    sendEvent(container, container, before, "onSelectionChange");
                }
            }
        } else if (next != current) {
            Container2 parent = next.getParent();
            // A control inside a container is selected there, and then the focus goes to its
            // outermost container.
            if (parent != null && !controls.contains(next)) {
                parent.select(next);
                while (parent.getParent() != null) {
                    parent = parent.getParent();
                }
                next = parent;
            }
            setFocus(next);
        }
    }
}
