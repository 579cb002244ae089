// Stand-in for the Blu-ray player's BD-J API, not the real one.
// The disc id comes from the system property bluray.disc.id.
package org.bluray.ti;

public class DiscManager {
    private static final DiscManager instance = new DiscManager();

    private DiscManager() {
    }

    public static DiscManager getDiscManager() {
        return instance;
    }

    public Disc getCurrentDisc() {
        return new Disc(System.getProperty("bluray.disc.id", "00000000000000000000000000000001"));
    }
}
