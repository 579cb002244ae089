package unnamed;

import java.io.File;

/**
 * Opens the application's session on the player at start: makes the application's
 * storage folder, where the resume files are kept.
 */
public class SessionManager {
    private static SessionManager instance;

    private SessionManager() {
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * Makes the storage folder with any missing parents, and leaves an existing folder as it is.
     */
    public void init() {
        File folder = new File(ApplicationStorage.getInstance().getBaseDir(true));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        Logger.log("Session storage: " + folder.getPath(), 50);
    }
}
