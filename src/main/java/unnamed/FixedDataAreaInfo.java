/*
 * Reports fixed storage figures whatever the real storage holds, with free space always half the
 * total.
 */
package unnamed;

import org.bluray.storage.DataAreaInfo;

public class FixedDataAreaInfo implements DataAreaInfo {
    public FixedDataAreaInfo() {
    }

    public long getFreeSpace() {
        return 536870912;
    }

    public long getTotalSpace() {
        return 1073741824;
    }
}
