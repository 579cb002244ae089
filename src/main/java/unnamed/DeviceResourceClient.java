/*
 * Resource client passed when the default video device is reserved; it agrees to every release
 * request and does nothing when told of a release.
 */
package unnamed;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

class DeviceResourceClient implements ResourceClient {

	final VideoDeviceManager owner;

	DeviceResourceClient(VideoDeviceManager owner) {
		this.owner = owner;
	}

	/**
	 * Returning true lets any other party that asks for the device take it from this holder.
	 */
	public boolean requestRelease(ResourceProxy proxy, Object requestData) {
		return true ;
	}

	public void release(ResourceProxy proxy) {
	}

	public void notifyRelease(ResourceProxy proxy) {
	}
}
