// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.bluray.ti;

public class Disc {
    private final String id;

    Disc(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
