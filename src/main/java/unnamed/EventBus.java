package unnamed;

import java.util.LinkedList;

/**
 * Delivers numbered events (player marks, title start, suspend...) to the receivers
 * that listen on their id, in the order they were added.
 */
public class EventBus {
    private static EventBus instance;

    private LinkedList receivers = new LinkedList();

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public synchronized void addReceiver(EventReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public void addListener(EventReceiver receiver) {
        addReceiver(receiver);
    }

    public synchronized void removeReceiver(EventReceiver receiver) {
        receivers.remove(receiver);
    }

    /** Hands the event to each receiver listening on its id, until one returns false. */
    public void post(int eventType, Object arg) {
        Object[] list;
        synchronized (this) {
            list = receivers.toArray();
        }
        for (int i = 0; i < list.length; i++) {
            EventReceiver receiver = (EventReceiver) list[i];
            int[] ids = receiver.listeningOn();
            for (int j = 0; ids != null && j < ids.length; j++) {
                if (ids[j] == eventType) {
                    if (!receiver.receive(eventType, arg)) {
                        return;
                    }
                    break;
                }
            }
        }
    }
}
