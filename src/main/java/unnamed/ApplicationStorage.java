/*
 * Keeps one lazily created storage object whose root is the storage manager's root and whose
 * folder is the organisation id, and reports the persistent data area's info.
 */
package unnamed;

import org.bluray.storage.DataAreaInfo;

/**
 * The application's persistent storage (root/orgId/appId). File names are not limited to 8.3 here.
 */
public class ApplicationStorage extends StorageAccess {
    private static ApplicationStorage instance;

    private ApplicationStorage() {
        this.rootPath = this.storageManager.getStorageRoot();
        this.folderName = AppBase.ORG_ID;
    }

    public static synchronized ApplicationStorage getInstance() {
        if (instance == null) {
            instance = new ApplicationStorage();
        }
        return instance;
    }

    public DataAreaInfo getDataAreaInfo() {
        // On the PC the storage manager is not asked; a FixedDataAreaInfo answers instead.
        if (AppBase.isOnPC) {
            return new FixedDataAreaInfo();
        }
        return this.storageManager.getPersistentDataAreaInfo();
    }
}
