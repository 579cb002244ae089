/*
 * A lazily created singleton storage rooted at the storage manager's root, with the organisation
 * id as its folder name.
 */
package unnamed;

import org.bluray.storage.DataAreaInfo;

/**
 * The disc's binding unit storage (root/orgId/discId), which takes 8.3 file names only.
 */
public class DiscStorage extends StorageAccess {
    private static DiscStorage instance;

    private DiscStorage() {
        this.rootPath = this.storageManager.getStorageRoot();
        this.folderName = AppBase.ORG_ID;
    }

    public static synchronized DiscStorage getInstance() {
        if (instance == null) {
            instance = new DiscStorage();
        }
        return instance;
    }

    public DataAreaInfo getDataAreaInfo() {
        // On a PC there is no binding unit to query, so a fixed data area description is returned
        // instead.
        if (AppBase.isOnPC) {
            return new FixedDataAreaInfo();
        }
        return this.storageManager.getBindingunitDataAreaInfo();
    }
}
