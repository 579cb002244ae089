/*
 * Abstract application that acts as its own event controller, so handler names for it start with
 * "app".
 */
package unnamed;

public abstract class Application extends EventDispatcher implements EventController, EventTarget {
    public Application() {
        controller = this;
    }

    public String getId() {
        return "app";
    }
}
