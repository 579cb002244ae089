// Stand-in for the Blu-ray player's BD-J API, not the real one.
// A "bd://0.PLAYLIST:nnnnn[.MARK:m][.A1:a][.P:p]" locator (A1: primary audio stream, P: subtitle
// stream). Loading it registers the stand-in player's package prefix with JMF, so
// Manager.createPlayer finds org.bluray.media.protocol.bd.DataSource and
// org.bluray.media.content.playlist.Handler for bd:// media locators.
package org.bluray.net;

import java.util.Vector;

import javax.media.PackageManager;

public class BDLocator implements javax.tv.locator.Locator {
    private static final String PREFIX = "org.bluray";

    static {
        Vector protocols = PackageManager.getProtocolPrefixList();
        if (!protocols.contains(PREFIX)) {
            protocols.addElement(PREFIX);
            PackageManager.setProtocolPrefixList(protocols);
        }
        Vector contents = PackageManager.getContentPrefixList();
        if (!contents.contains(PREFIX)) {
            contents.addElement(PREFIX);
            PackageManager.setContentPrefixList(contents);
        }
    }

    private final String url;

    public BDLocator(String url) {
        this.url = url;
    }

    public int getPlayListId() {
        return field("PLAYLIST:");
    }

    public int getMarkId() {
        return field("MARK:");
    }

    public int getPrimaryAudioStreamNumber() {
        return field(".A1:");
    }

    /** The title number nnn of "bd://nnn[.PLAYLIST:...]". */
    public int getTitleNumber() {
        return field("bd://");
    }

    private int field(String key) {
        int i = url.indexOf(key);
        if (i < 0) {
            return -1;
        }
        int end = i + key.length();
        while (end < url.length() && Character.isDigit(url.charAt(end))) {
            end++;
        }
        return Integer.parseInt(url.substring(i + key.length(), end));
    }

    public String toExternalForm() {
        return url;
    }

    public String toString() {
        return url;
    }
}
