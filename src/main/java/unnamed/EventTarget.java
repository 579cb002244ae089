package unnamed;

/**
 * Something that events are sent about: its id names the handlers
 * "<id>_<event>" that EventDispatcher calls on the controller.
 */
public interface EventTarget {
    public String getId();
}
