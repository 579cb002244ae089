// Stand-in for the Blu-ray player's BD-J API, not the real one.
// On a Blu-ray player each service is a title of the disc.
package javax.tv.service;

import javax.tv.locator.Locator;

import org.bluray.ti.Title;

public class SIManager {
    public static SIManager createInstance() {
        return new SIManager();
    }

    public Service getService(final Locator locator) {
        return new Title() {
            public Locator getLocator() {
                return locator;
            }
        };
    }
}
