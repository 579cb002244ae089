/*
 * Resource client that DeviceManagerUHD.initDevice passes to reserveDevice; it agrees to every
 * release request by returning true and does nothing when the device is released or the release is
 * notified.
 */
package com.uni.platform.uhd;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

class DeviceReleaseClient implements ResourceClient {
    final DeviceManagerUHD    deviceManager;    
    DeviceReleaseClient(DeviceManagerUHD deviceManagerUHD) {
        deviceManager=deviceManagerUHD;
    }
    
    @Override
    public boolean requestRelease(ResourceProxy proxy, Object requestData) {
        return true;
    }

    @Override
    public void release(ResourceProxy proxy) {
        
    }

    @Override
    public void notifyRelease(ResourceProxy proxy) {
        
    }
}
