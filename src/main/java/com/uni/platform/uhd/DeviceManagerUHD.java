/*
 * Sets up the default HAVi video device for UHD output. initDevice first applies the UHD
 * background and the background manager's UHD settings, then builds a UHD video configuration
 * template and asks the device for its best matching configuration. It reserves the device with a
 * DeviceReleaseClient, applies the configuration, and releases the device again. The two caught
 * exception types are logged and do not stop the release. getInstance creates one instance lazily.
 */
package com.uni.platform.uhd;

import org.blurayx.uhd.ui.HVideoConfigurationTemplateUHD;
import org.havi.ui.HConfigurationException;
import org.havi.ui.HPermissionDeniedException;
import org.havi.ui.HScreen;
import org.havi.ui.HScreenDevice;
import org.havi.ui.HScreenRectangle;
import org.havi.ui.HVideoConfiguration;
import org.havi.ui.HVideoDevice;

import unnamed.Logger;
import unnamed.PlatformBootstrap;
import unnamed.VideoDeviceManager;

public class DeviceManagerUHD extends VideoDeviceManager
{

    public static VideoDeviceManager getInstance()
    {
        if(_instance == null)
        {
            Logger.log("Instantiating class DevinceManager", 50);
            _instance = new DeviceManagerUHD();
        }

        return _instance;
    }
    
    public void initDevice()
    {
        PlatformBootstrap.applyUhdBackground();

        ((BackgroundManagerUHD)BackgroundManagerUHD.getInstance()).InitializeUHDSettings();

        HScreen                     detHScreen  = HScreen.getDefaultHScreen();
        HVideoDevice hdvideoDevice = detHScreen.getDefaultHVideoDevice();

        HVideoConfigurationTemplateUHD hvconTempUHD= new HVideoConfigurationTemplateUHD();

        Object reason = new Object();


        hvconTempUHD.setPreference(16, reason, 5);
        // The rectangle 0,0,1,1 spans the whole screen in HAVi's normalized screen coordinates.
        hvconTempUHD.setPreference(9, new HScreenRectangle(0,0,1,1), 1);
        // May be null when no configuration satisfies the template; the D0 log below records which
        // case occurred.
        HVideoConfiguration vConfig = hdvideoDevice.getBestConfiguration(hvconTempUHD);

        //Reserve the device
        ((HScreenDevice)hdvideoDevice).reserveDevice(new DeviceReleaseClient(this));

        //Now set the Video Configuration

        try
        {
            Logger.log("Init device D0 : " + (vConfig != null ? "not null" : " null"), 50);
            hdvideoDevice.setVideoConfiguration(vConfig);
        }
        catch (HPermissionDeniedException ex)
        {
            Logger.log("Init device D1 : " + ex.getMessage(), 50);
            ex.printStackTrace();
        }
        catch(HConfigurationException e2)
        {
            Logger.log("Init device D2 : " + e2.getMessage(), 50);
            e2.printStackTrace();
        }


        ((HScreenDevice)hdvideoDevice).releaseDevice();
    }
}
