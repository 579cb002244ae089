// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.dvb.application;

public class AppID {
    private final int oid;
    private final int aid;

    public AppID(int oid, int aid) {
        this.oid = oid;
        this.aid = aid;
    }

    public boolean equals(Object o) {
        return (o instanceof AppID) && ((AppID) o).oid == oid && ((AppID) o).aid == aid;
    }

    public int hashCode() {
        return oid * 31 + aid;
    }

    public String toString() {
        return Integer.toHexString(oid) + "/" + Integer.toHexString(aid);
    }
}
