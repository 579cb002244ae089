/*
 * Resource client handed to the HAVi device reservations in Profile5Controller. It ignores release
 * notices and agrees to every release request, so other requesters can take the device.
 */
package com.uni.platform.threed;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

class Profile5ResourceClient implements ResourceClient {
    final Profile5Controller controller;

    Profile5ResourceClient(Profile5Controller ctrl) {
        controller = ctrl;
    }

    public void notifyRelease(ResourceProxy proxy) {
    }

    public void release(ResourceProxy proxy) {
    }

    public boolean requestRelease(ResourceProxy proxy, Object requestData) {
        return true;
    }

}
