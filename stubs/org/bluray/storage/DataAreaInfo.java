// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.bluray.storage;

public interface DataAreaInfo {
    long getFreeSpace();

    long getTotalSpace();
}
