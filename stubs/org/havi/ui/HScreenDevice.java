// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.havi.ui;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

public class HScreenDevice implements ResourceProxy {
    private ResourceClient client;

    HScreenDevice() {
    }

    // Always succeeds; a client that held the device before is told it lost it.
    public boolean reserveDevice(ResourceClient newClient) {
        ResourceClient old;
        synchronized (this) {
            old = client;
            client = newClient;
        }
        if (old != null && old != newClient) {
            old.notifyRelease(this);
        }
        return true;
    }

    public synchronized void releaseDevice() {
        client = null;
    }

    public synchronized ResourceClient getClient() {
        return client;
    }

    // Changing a configuration needs the device reserved, and a configuration.
    synchronized void checkChange(Object config) throws HPermissionDeniedException, HConfigurationException {
        if (client == null) {
            throw new HPermissionDeniedException("device not reserved");
        }
        if (config == null) {
            throw new HConfigurationException("no configuration");
        }
    }
}
