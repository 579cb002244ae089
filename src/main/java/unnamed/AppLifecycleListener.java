/*
 * Application subclass whose start and exit handlers take no action.
 */
package unnamed;

public class AppLifecycleListener extends Application {
    public AppLifecycleListener() {
    }

    public void app_start(Object sender, Object args) {
    }

    public void app_exit(Object sender, Object args) {
    }
}
