package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The binge buttons in the order they were added: each button (playlist) id with
 * the id of the page that holds it.
 */
public class BingeButtonMap {
    private ArrayList keys = new ArrayList();
    private HashMap screens = new HashMap();

    public synchronized void addButton(String id, String screenId) {
        if (!screens.containsKey(id)) {
            keys.add(id);
        }
        screens.put(id, screenId);
    }

    public void add(String id, String screenId) {
        addButton(id, screenId);
    }

    public synchronized boolean containsKey(Object id) {
        return screens.containsKey(id);
    }

    /** The id of the page that holds the button. */
    public synchronized Object get(Object id) {
        return screens.get(id);
    }

    /** The button id at this position. */
    public synchronized Object get(int index) {
        return keys.get(index);
    }

    public synchronized int indexOf(String id) {
        return keys.indexOf(id);
    }

    public synchronized int size() {
        return keys.size();
    }

    public synchronized void clear() {
        keys.clear();
        screens.clear();
    }
}
