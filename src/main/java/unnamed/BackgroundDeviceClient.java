package unnamed;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

/**
 * Resource client for the background device reserved by the background manager.
 */
public class BackgroundDeviceClient implements ResourceClient {

	final BackgroundController owner;

	public BackgroundDeviceClient(BackgroundController owner) {
		this.owner = owner;
	}

	public boolean requestRelease(ResourceProxy proxy, Object requestData) {
		return true ;
	}

	public void release(ResourceProxy proxy) {
	}

	public void notifyRelease(ResourceProxy proxy) {
	}
}
