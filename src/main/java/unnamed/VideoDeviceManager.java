/*
 * Lazily created singleton that sets the default HAVi video device to the best configuration for a
 * 1920x1080 template. It reserves the device with a client that yields on any request, applies the
 * configuration, and prints any permission or configuration error. It then releases the device.
 */
package unnamed;

import java.awt.Dimension;

import org.bluray.ui.BDVideoConfigTemplate;
import org.havi.ui.HConfigurationException;
import org.havi.ui.HPermissionDeniedException;
import org.havi.ui.HScreen;
import org.havi.ui.HScreenDevice;
import org.havi.ui.HVideoConfiguration;
import org.havi.ui.HVideoDevice;

public class VideoDeviceManager {

	protected static VideoDeviceManager _instance = null ;


	public static VideoDeviceManager getInstance(){

		if(_instance == null){

			_instance = new VideoDeviceManager() ;
		}

		return _instance;
	}

	public void initDevice(){


		BDVideoConfigTemplate videoTemplate = new BDVideoConfigTemplate();

		// require a 1920x1080 pixel resolution
		videoTemplate.setPreference(8,
				new Dimension(1920,1080), 1);

		HScreen hs = HScreen. getDefaultHScreen();
		HVideoDevice defaultVideoDevice = hs.getDefaultHVideoDevice() ;

		// The configuration is chosen before reserving, and the reservation covers only setting
		// it. Both exceptions are printed and swallowed, so the device is released and startup
		// continues even when setting fails.
		HVideoConfiguration defaultHDconfig = defaultVideoDevice.getBestConfiguration( videoTemplate );

		((HScreenDevice)defaultVideoDevice).reserveDevice(new DeviceResourceClient(this));

		try {
			defaultVideoDevice.setVideoConfiguration(defaultHDconfig);
		} catch (HPermissionDeniedException e) {
			e.printStackTrace();
		} catch (HConfigurationException e) {
			e.printStackTrace();
		}

		((HScreenDevice)defaultVideoDevice).releaseDevice();

	}
}
