package unnamed;

import org.bluray.storage.DataAreaInfo;

/**
 * The application's persistent storage (root/orgId/appId). File names are not limited to 8.3 here.
 */
public class pp extends StorageAccess {
    private static pp instance;

    private pp() {
        this.rootPath = this.storageManager.getStorageRoot();
        this.folderName = AppBase.ORG_ID;
    }

    public static synchronized pp getInstance() {
        if (instance == null) {
            instance = new pp();
        }
        return instance;
    }

    public DataAreaInfo getDataAreaInfo() {
        if (AppBase.isOnPC) {
            return new FixedDataAreaInfo();
        }
        return this.storageManager.getPersistentDataAreaInfo();
    }
}
