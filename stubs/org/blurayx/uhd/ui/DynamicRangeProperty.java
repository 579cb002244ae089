// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.blurayx.uhd.ui;

public final class DynamicRangeProperty {
    public static final DynamicRangeProperty SDR = new DynamicRangeProperty("SDR");
    public static final DynamicRangeProperty BDMV_HDR = new DynamicRangeProperty("BDMV_HDR");

    private final String name;

    private DynamicRangeProperty(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
