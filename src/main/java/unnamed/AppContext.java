package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The menu runtime: holds the registered pages (each with its layout and menu controller)
 * by id, the stack of the pages on screen (the last is the current, active one), routes
 * events to the pages' controllers, and is the KeyListener that hands keys to them.
 *
 * Showing a page that is not on screen opens it above the others; showing a page that is
 * on screen closes it and the pages above it. Shown with the data "no" (as the program takes
 * a page away without its closing animation) a page is only closed, never opened.
 */
public class AppContext implements KeyListener {
    private static AppContext instance;

    /**
     * A LinkedHashMap keeps the ids in registration order. Putting an id again replaces its page
     * but keeps the key's first place.
     */
    private HashMap screens = new LinkedHashMap();
    /**
     * The pages on screen, bottom first, with the last one current. It is guarded by this and
     * holds page objects, not ids.
     */
    private LinkedList stack = new LinkedList();
    private LinkedList listeners = new LinkedList();

    /**
     * There is one context for the whole run. getCurrent and getEventController return the same
     * one.
     */
    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    public static AppContext getCurrent() {
        return getInstance();
    }

    public static AppContext getEventController() {
        return getInstance();
    }

    private static KeyListener keyListener;

    /** The listener that the remote's keys go to: this, or the one the PC simulator sets. */
    public static KeyListener getKeyListener() {
        // With no listener set, the keys go to the context itself.
        return keyListener != null ? keyListener : getInstance();
    }

    public static void setKeyListener(KeyListener listener) {
        keyListener = listener;
    }

    // ---------------------------------------------------------- registration

    /** Application listeners get the actions performed, as "app_<action>". */
    public void addListener(Application listener) {
        listeners.add(listener);
    }

    /**
     * Joins a page, its layout and its menu, and keeps them under the page's id. A page of
     * the same id that is on screen stays there until it is closed (as the language
     * selector closes itself after the menus of the new language are registered).
     */
    public synchronized void registerMenu(BaseScreen screen, ScreenLayout layout, BasePresenter menu) {
        screen.setLayout(layout);
        screen.setController(menu);
        menu.setPresentation(screen);
        // After a re-registration, getScreen returns the new object, while the old one stays on
        // the stack until it is closed.
        screens.put(screen.getId(), screen);
    }

    /** Tells the listeners and, if a page has the action's id, shows it. */
    public void perform(String action, BaseScreen sender, Object data) {
        // The listeners hear the action before its page is shown, and each one is passed as its
        // own target.
        for (int i = 0; i < listeners.size(); i++) {
            Application listener = (Application) listeners.get(i);
            listener.sendEvent(listener, sender, data, action);
        }
        BaseScreen screen = getScreen(action);
        if (screen != null) {
            show(screen, sender, data, false);
        }
    }

    // --------------------------------------------------------------- lookup

    public synchronized BaseScreen getScreen(String id) {
        return id == null ? null : (BaseScreen) screens.get(id);
    }

    public BaseScreen find(String id) {
        return getScreen(id);
    }

    public BaseScreen getMenu(String id) {
        return getScreen(id);
    }

    public BaseScreen getPresentation(String id) {
        return getScreen(id);
    }

    public BaseScreen findLayout(String id) {
        return getScreen(id);
    }

    public BaseScreen findState(String id) {
        return getScreen(id);
    }

    public BaseScreen getResource(String id) {
        return getScreen(id);
    }

    /** The ids of the registered pages. */
    public synchronized Set getPresentationNames() {
        // keySet is a view of the map, so the returned set follows later registrations.
        return screens.keySet();
    }

    public Set getLayoutNames() {
        return getPresentationNames();
    }

    public Set getExtraButtonNames() {
        return getPresentationNames();
    }

    public Set getScreenNames() {
        return getPresentationNames();
    }

    /** The pages on screen, the current one last. */
    public synchronized List getPresentationStack() {
        // This is a copy, so a handler may open or close pages while a caller walks it.
        return new LinkedList(stack);
    }

    /** The pages on screen below the current one (BingeMenuHelper adds the current one itself). */
    public Collection getScreenList() {
        List below = getPresentationStack();
        if (!below.isEmpty()) {
            // This drops the current page, which is the last one.
            below.remove(below.size() - 1);
        }
        return below;
    }

    /** The page on top, or null. */
    public synchronized BaseScreen getCurrentScreen() {
        return stack.isEmpty() ? null : (BaseScreen) stack.getLast();
    }

    public BaseScreen getActiveScreen() {
        return getCurrentScreen();
    }

    public BaseScreen getActivePresentation() {
        return getCurrentScreen();
    }

    public BaseScreen getCurrentPresentation() {
        return getCurrentScreen();
    }

    // ------------------------------------------------------------ show/hide

    /** Opens the page if it is not on screen (unless the data is "no"), else closes it. */
    public void show(BaseScreen screen, BaseScreen sender, Object data, boolean immediate) {
        if (screen == null) {
            return;
        }
        boolean shown;
        synchronized (this) {
            // Only the membership test holds the lock. The page events of open and close are sent
            // outside it.
            shown = stack.contains(screen);
        }
        if (shown) {
            close(screen, sender, data);
        } else if (!"no".equals(data)) {
            open(screen, sender, data);
        }
    }

    public void show(BaseScreen screen, Object data, boolean immediate) {
        show(screen, null, data, immediate);
    }

    public void show(String id, BaseScreen sender, Object data) {
        show(getScreen(id), sender, data, false);
    }

    /**
     * Puts the page on top: it is built the first time, gets onInit and onLoad and the
     * keys; the page below it gets onUnfocus.
     */
    protected void open(BaseScreen screen, BaseScreen sender, Object data) {
        // load runs before the push, so onInit handlers still see the previous page as the current
        // one.
        screen.load(sender, data);
        BaseScreen below;
        synchronized (this) {
            below = getCurrentScreen();
            stack.add(screen);
        }
        // The page below loses the keys and hears onUnfocus before the new page's onLoad.
        if (below != null) {
            below.setActive(false);
            below.sendEvent(below, sender, data, "onUnfocus");
        }
        screen.setActive(true);
        screen.attach(Renderer.getInstance(), true);
        screen.sendEvent(screen, sender, data, "onLoad");
        Renderer.getInstance().refresh();
    }

    /**
     * Takes the page and those above it off the screen (each gets onUnload); the page
     * below, now on top, gets onFocus. The first page (the start page, which hears the
     * states for the whole run) stays.
     */
    public void close(BaseScreen screen, BaseScreen sender, Object data) {
        while (true) {
            BaseScreen top;
            synchronized (this) {
                // The first page is never popped. If the page is not on the stack, nothing is
                // removed, but the top may still be refocused.
                if (!stack.contains(screen) || stack.size() == 1) {
                    break;
                }
                // This pops from the top until the page itself is gone. For example, with [start,
                // A, B, C] on the stack, close(A) pops C, then B, then A, which leaves [start].
                top = (BaseScreen) stack.removeLast();
            }
            top.setActive(false);
            top.sendEvent(top, sender, data, "onUnload");
            top.attach(Renderer.getInstance(), false);
        }
        BaseScreen current = getCurrentScreen();
        // Only a page that was not already active hears onFocus.
        if (current != null && !current.isActive()) {
            current.setActive(true);
            current.sendEvent(current, sender, data, "onFocus");
        }
        Renderer.getInstance().refresh();
    }

    public void activate(BaseScreen screen, BaseScreen sender, Object data, boolean immediate) {
        show(screen, sender, data, immediate);
    }

    public void navigateTo(BaseScreen screen, BaseScreen sender, Object data, boolean immediate) {
        show(screen, sender, data, immediate);
    }

    public void requestTransition(BaseScreen screen, BaseScreen sender, Object data, boolean immediate) {
        show(screen, sender, data, immediate);
    }

    public void requestTransition(BaseScreen screen, Object data, boolean immediate) {
        show(screen, data, immediate);
    }

    public void reloadScreen(BaseScreen screen, BaseScreen sender, Object data, boolean immediate) {
        show(screen, sender, data, immediate);
    }

    public void switchScreen(BaseScreen screen, BaseScreen sender, Object data, boolean immediate) {
        show(screen, sender, data, immediate);
    }

    public void closeScreen(BaseScreen screen, BaseScreen sender, Object data, boolean immediate) {
        show(screen, sender, data, immediate);
    }

    public void closeScreen(BaseScreen screen, Object data, boolean immediate) {
        show(screen, data, immediate);
    }

    public void dispatch(BaseScreen screen, BaseScreen sender, Object data, boolean immediate) {
        show(screen, sender, data, immediate);
    }

    public void updatePresentation(BaseScreen screen, Object data, boolean immediate) {
        show(screen, data, immediate);
    }

    public void showScreen(BaseScreen screen, Object data, boolean immediate) {
        show(screen, data, immediate);
    }

    public void launch(BaseScreen screen, Object data, boolean immediate) {
        show(screen, data, immediate);
    }

    public void showScreen(String id, BaseScreen sender, Object data) {
        show(id, sender, data);
    }

    public void openScreen(String id, BaseScreen sender, Object data) {
        show(id, sender, data);
    }

    public void openMenu(String id, BaseScreen sender, Object data) {
        show(id, sender, data);
    }

    public void showMenu(String id, Object data) {
        show(id, null, data);
    }

    // --------------------------------------------------------------- events

    /**
     * A user event for a page's controller ("<id>_onUserEvent"), then for those of the other pages
     * on screen, the top first (as the pop-up's pages close it through the playback page's handler);
     * a page's own ValueEvent (BaseMenu.openDraw) is for that page only.
     */
    public void dispatch(BaseScreen screen, Object event) {
        if (screen != null) {
            // The target page's own controller hears the event first.
            screen.sendEvent(screen, screen, event, "onUserEvent");
            // A ValueEvent stops here, so the other pages never see it.
            if (event instanceof ValueEvent) {
                return;
            }
        }
        List shown = getPresentationStack();
        for (int i = shown.size() - 1; i >= 0; i--) {
            BaseScreen s = (BaseScreen) shown.get(i);
            // The target page is skipped by identity, because it has already heard the event.
            if (s != screen) {
                s.sendEvent(s, s, event, "onUserEvent");
            }
        }
    }

    public void postEvent(BaseScreen screen, Object event) {
        dispatch(screen, event);
    }

    public void dispatchEvent(BaseScreen screen, Object event) {
        dispatch(screen, event);
    }

    public void setSource(BaseScreen screen, Object event) {
        dispatch(screen, event);
    }

    /** Sends "<id>_<eventName>(page, data)" to the controllers of the pages on screen, the top first. */
    public void fireEvent(Object data, String eventName) {
        // This walks a copy taken once, so a page closed by a handler above it still hears the
        // event.
        List shown = getPresentationStack();
        for (int i = shown.size() - 1; i >= 0; i--) {
            BaseScreen s = (BaseScreen) shown.get(i);
            s.sendEvent(s, s, data, eventName);
        }
    }

    public void postEvent(String data, String eventName) {
        fireEvent(data, eventName);
    }

    /** A control's event ("<controlId>_<eventName>") for the controller of the current page. */
    public void dispatchEvent(Object source, Object data, String eventName) {
        BaseScreen current = getCurrentScreen();
        if (current != null && source instanceof EventTarget) {
            // The source is the event's target, so the handler is named after the control's id.
            current.sendEvent((EventTarget) source, source, data, eventName);
        }
    }

    // ----------------------------------------------------------------- keys

    /**
     * Every page on screen hears the key (onKeyPressed, the top first); only the current one acts on it,
     * and a page that the key brought on top (the current one closed on it) does not hear it again.
     * The pop-up key is heard as onPopUpPressed.
     */
    public void keyPressed(KeyEvent e) {
        List shown = getPresentationStack();
        for (int i = shown.size() - 1; i >= 0; i--) {
            BaseScreen s = (BaseScreen) shown.get(i);
            // The pop-up key reaches every page as onPopUpPressed, and none of them gets
            // keyPressed.
            if (e.getKeyCode() == KeyCodes.POPUP_MENU) {
                s.sendEvent(s, s, e, "onPopUpPressed");
            } else if (i == shown.size() - 1) {
                // Only the top page of the copy gets the full handling: its controller, the focus
                // and OK.
                s.keyPressed(e);
            } else if (s != getCurrentScreen()) {
                s.sendEvent(s, s, e, "onKeyPressed");
            }
        }
    }

    public void keyReleased(KeyEvent e) {
        List shown = getPresentationStack();
        // Every page on screen hears the release, not only the current one.
        for (int i = shown.size() - 1; i >= 0; i--) {
            ((BaseScreen) shown.get(i)).keyReleased(e);
        }
    }

    /**
     * Typed keys are ignored.
     */
    public void keyTyped(KeyEvent e) {
    }
}
