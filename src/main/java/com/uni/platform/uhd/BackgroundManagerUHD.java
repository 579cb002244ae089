/*
 * Keeps one shared background controller for the UHD screen: it loads a background image, shows it
 * on the still-image background configuration, and paints that configuration black again. The
 * isBgSet flag makes setBG and resetBG alternate, so a repeated call does nothing.
 * InitializeUHDSettings sets up the graphics device and then the background device for the dynamic
 * range that getValidDynRangeForGfx picks. setBackgroundForDynRange is the only code here that
 * stores backgroundImageConfig, so setBG and resetBG do nothing until that step has found a
 * still-image configuration and setBackground has loaded an image.
 */
package com.uni.platform.uhd;

import java.awt.Color;

import org.blurayx.uhd.ui.DynamicRangeProperty;
import org.blurayx.uhd.ui.HBackgroundConfigurationTemplateUHD;
import org.blurayx.uhd.ui.HGraphicsConfigurationTemplateUHD;
import org.havi.ui.HBackgroundConfigTemplate;
import org.havi.ui.HBackgroundConfiguration;
import org.havi.ui.HBackgroundDevice;
import org.havi.ui.HGraphicsConfigTemplate;
import org.havi.ui.HGraphicsConfiguration;
import org.havi.ui.HGraphicsDevice;
import org.havi.ui.HScreen;
import org.havi.ui.HScreenDevice;
import org.havi.ui.HStillImageBackgroundConfiguration;

import unnamed.BackgroundController;
import unnamed.BackgroundDeviceClient;
import unnamed.GraphicsUtil;
import unnamed.Logger;

public class BackgroundManagerUHD extends BackgroundController
{
	/**
	 * Creates the object on the first call and returns the stored field after that; because the
	 * field has the base type, an instance already stored there by another subclass is returned as
	 * is.
	 */
	public static BackgroundController getInstance()
	{
		if(backgroundManager == null)
		{
			Logger.log("Instantiating class BackgroundManagerUHD", 50);
			backgroundManager = new BackgroundManagerUHD();
		}

		return backgroundManager;
	}

	/**
	 * Left empty, so setBG and configureBackGround do no preparation in this class.
	 */
	@Override
	protected void prepareBackGround()
	{

	}



	public  void setBackground(String path)
	{

		// Flushes the previous image so its resources are freed before it is replaced; any
		// exception from the flush is ignored so loading still goes ahead.
		try
		{
			if(backgroundImage != null)
				backgroundImage.flush();
		}
		catch(Exception e) {}

		Logger.log("Image is being looked at " + path, 50);

		backgroundImage = GraphicsUtil.loadImage(path, true);
	}

	public void configureBackGround()
	{
	    this.prepareBackGround();
	}


    /**
     * isBgSet is set before the display attempt, so even a failed displayImage counts as set until
     * resetBG runs.
     */
    public void setBG() {
        if(isBgSet)
        {
            return;
        }

        prepareBackGround();
        
        isBgSet = true;
        
        try
        {
            if(backgroundImageConfig != null && backgroundImage != null)
            {
                backgroundImageConfig.displayImage(backgroundImage);
            }
        }
        catch(Exception e)
        {
            Logger.log("set BG2 "+ e.toString(), 100);
        }
    }
    
    /**
     * Clears the flag first, then paints the background black rather than removing the image; the
     * colour is only set when an image was loaded.
     */
    public void resetBG() {

        if(!isBgSet)
        {
            return;
        }
        
        isBgSet=false;
        
        try
        {
            if(backgroundImage != null && backgroundImageConfig != null)
            {
                backgroundImageConfig.setColor(Color.black);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Passes the requested range through only when the PlaybackSetup instance reports
     * DynamicRangeConversion1; in every other case the graphics plane is asked for SDR.
     */
    public static DynamicRangeProperty getValidDynRangeForGfx(DynamicRangeProperty propForResolution) {
        
        if(PlaybackSetup.getInstance().DynamicRangeConversion1()) 
            return propForResolution;
        else 
            return  DynamicRangeProperty.SDR;
    }

    /**
     * Takes the current graphics template, adds the dynamic-range preference, asks the device for
     * the best match, then reserves, applies and releases; returns false for a non-UHD template,
     * no match, or any Throwable.
     */
    private boolean setGraphicsForDynRange() {

        try {
            HScreen     hscreen         = HScreen.getDefaultHScreen();
            HGraphicsDevice             hgdevice                = hscreen.getDefaultHGraphicsDevice();
            HGraphicsConfiguration  hgCurrent               = hgdevice.getCurrentConfiguration();
            HGraphicsConfigTemplate hgconfigTemplate= hgCurrent.getConfigTemplate();
            
            if(!(hgconfigTemplate instanceof HGraphicsConfigurationTemplateUHD)) {
                return false;
            }

            // Priority 1 is REQUIRED in HAVi templates, so getBestConfiguration returns null when
            // no configuration has this range.
            hgconfigTemplate.setPreference(18, getValidDynRangeForGfx(DynamicRangeProperty.BDMV_HDR), 1);

            HGraphicsConfiguration  hgnewConfig     = hgdevice.getBestConfiguration(hgconfigTemplate);
            
            if(hgnewConfig == null) {
                return false;
            }

            //Reserve the device
            hgdevice.reserveDevice(new BackgroundReleaseClient(this));

            // The device has to be reserved before its configuration can change; releasing it
            // afterwards lets other clients reserve it.
            boolean toReturn = hgdevice.setGraphicsConfiguration(hgnewConfig);

            hgdevice.releaseDevice();

            return toReturn;
        } catch (Throwable ex) {
            Logger.log("setGraphicsForDynRange Failed = " +     ex.getMessage(), 50);
        }

        return false;
    }

    /**
     * Graphics first, then background; both boolean results are ignored.
     */
    public void InitializeUHDSettings() {
        setGraphicsForDynRange();
        setBackgroundForDynRange();
    }
    
    /**
     * Mirrors the graphics step for the background device, and first repeats that graphics step,
     * ignoring its result.
     */
    private boolean setBackgroundForDynRange() {
        try {

            setGraphicsForDynRange();
            
            HScreen     hscreen         = HScreen.getDefaultHScreen();

            HBackgroundDevice           hbDeviceDest    = hscreen.getDefaultHBackgroundDevice();
            HBackgroundConfiguration    hbCurrentSrc    = hbDeviceDest.getCurrentConfiguration();
            HBackgroundConfigTemplate   hbconfigTemplate= hbCurrentSrc.getConfigTemplate();
            
            if(!(hbconfigTemplate instanceof HBackgroundConfigurationTemplateUHD)) {
                return false;
            }

            hbconfigTemplate.setPreference(18, getValidDynRangeForGfx(DynamicRangeProperty.BDMV_HDR), 1); 
            
            HBackgroundConfiguration    newConfig       = hbDeviceDest.getBestConfiguration(hbconfigTemplate);

            if(newConfig == null)
            {
                Logger.log("No Matching Config", 50);
                return false;
            }

            //Reserve the device
            ((HScreenDevice)hbDeviceDest).reserveDevice(new BackgroundDeviceClient(this));

            hbDeviceDest.setBackgroundConfiguration(newConfig);
            
            // Only a still-image configuration is kept for setBG; for any other kind the method
            // still returns true and backgroundImageConfig keeps its earlier value.
            if(newConfig instanceof HStillImageBackgroundConfiguration)
            {
                backgroundImageConfig = (org.havi.ui.HStillImageBackgroundConfiguration)newConfig;
            }
            return true;
        } catch (Exception ex) {
            Logger.log("prepareBackground Failed = " + ex.getMessage(), 50);

        }

        return false;
    }
    
    
}
