// Stand-in for the Blu-ray player's BD-J API, not the real one.
package javax.tv.service;

import javax.tv.locator.Locator;

public interface Service {
    Locator getLocator();
}
