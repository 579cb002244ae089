// Stand-in for the Blu-ray player's BD-J API, not the real one.
// Local storage is a folder: the system property bluray.storage.root, or ~/.bluray-storage.
package org.bluray.storage;

import java.io.File;

public class StorageManager {
    private static final StorageManager instance = new StorageManager();

    private final File root;
    private final DataAreaInfo info;

    private StorageManager() {
        root = new File(System.getProperty("bluray.storage.root",
                System.getProperty("user.home") + File.separator + ".bluray-storage"));
        info = new DataAreaInfo() {
            public long getFreeSpace() {
                root.mkdirs();
                return root.getUsableSpace();
            }

            public long getTotalSpace() {
                root.mkdirs();
                return root.getTotalSpace();
            }
        };
    }

    public static StorageManager getInstance() {
        return instance;
    }

    // The persistent storage and the binding unit data area are on the same disk here.
    public DataAreaInfo getPersistentDataAreaInfo() {
        return info;
    }

    public DataAreaInfo getBindingunitDataAreaInfo() {
        return info;
    }

    public String getStorageRoot() {
        return root.getPath();
    }
}
