/*
 * Dispatches named events by reflection: the controller receives a call to its method named from
 * the target's id and the event name, so id "app" and event "start" invoke app_start(target,
 * user). Without a controller set, every event is dropped silently.
 */
package unnamed;

import java.lang.reflect.Method;

public class EventDispatcher {
    protected EventController controller;

    public void sendEvent(EventTarget eventTarget, Object user, String methodName) {
        // The event target doubles as the first argument handed to the handler.
        sendEvent(eventTarget, eventTarget, user, methodName);
    }

    // Invokes "<targetId>_<methodName>(Object, Object)" on the controller via reflection
    public void sendEvent(EventTarget eventTarget, Object target, Object user, String methodName) {
        if (controller != null) {
            try {
                Object[] objArr = new Object[]{target, user};
                Class objClass = controller.getClass();
                Class[] classArr = new Class[2];
                classArr[0] = Object.class;
                classArr[1] = Object.class;
                // getMethod finds only public methods, including inherited ones, whose two
                // parameters are declared exactly as Object.
                Method method = objClass.getMethod(new StringBuffer().append(
                		eventTarget.getId()).append("_").append(methodName).toString(),  classArr);
                method.invoke(controller, objArr);
            } catch (NoSuchMethodException e2) {
            } catch (Exception e3) {
                // A missing handler is ignored above, but other failures, such as an exception
                // thrown inside the handler, are printed and not rethrown.
                e3.printStackTrace();
            }
        }
    }

    public void setController(EventController eventController) {
        controller = eventController;
    }

    public EventController getController() {
        return controller;
    }
}
