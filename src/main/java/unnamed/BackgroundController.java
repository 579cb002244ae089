/*
 * Holds one background image and shows it through the still-image configuration of the default
 * HAVi background device. getInstance gives backgroundManager when it is set, and a shared plain
 * instance otherwise. A caller loads the image with setBackground, then setBG configures the
 * device and displays the image once; resetBG clears that flag, so the next setBG configures and
 * displays again, and turns the still background black.
 */
package unnamed;

import java.awt.Color;

import org.havi.ui.HBackgroundConfigTemplate;
import org.havi.ui.HBackgroundConfiguration;
import org.havi.ui.HBackgroundDevice;
import org.havi.ui.HBackgroundImage;
import org.havi.ui.HScreen;
import org.havi.ui.HScreenDevice;
import org.havi.ui.HStillImageBackgroundConfiguration;

/**
 * The still background behind the video, shown through the HAVi background
 * device. This is the HD one; BackgroundManagerUHD (loaded by reflection in
 * PlatformBootstrap on a UHD disc) puts itself in backgroundManager, and the
 * plain one is kept apart so that it still can after getInstance().
 */
public class BackgroundController
{
	/**
	 * Null until a subclass instance is put here; while null, getInstance falls back to
	 * plainManager.
	 */
	protected static BackgroundController backgroundManager;

	private static BackgroundController plainManager = new BackgroundController();

	protected HBackgroundImage backgroundImage;

	protected boolean isBgSet = false;

	protected HStillImageBackgroundConfiguration backgroundImageConfig;

	public static BackgroundController getInstance()
	{
		if(backgroundManager == null)
		{
			return plainManager;
		}

		return backgroundManager;
	}

	protected void prepareBackGround()
	{
		try
		{
			HBackgroundDevice device = HScreen.getDefaultHScreen().getDefaultHBackgroundDevice();

			HBackgroundConfigTemplate template = new HBackgroundConfigTemplate();
			// The configuration has to be able to show a still image; otherwise
			// getBestConfiguration may return null and nothing is reserved.
			template.setPreference(HBackgroundConfigTemplate.STILL_IMAGE, HBackgroundConfigTemplate.REQUIRED);

			HBackgroundConfiguration config = device.getBestConfiguration(template);

			if(config == null)
			{
				Logger.log("No Matching Config", 50);
				return;
			}

			//Reserve the device
			((HScreenDevice)device).reserveDevice(new BackgroundDeviceClient(this));

			// The device is reserved just above with a client that always agrees to release it, so
			// another application can take it back.
			device.setBackgroundConfiguration(config);

			if(config instanceof HStillImageBackgroundConfiguration)
			{
				// Only a still-image configuration is kept; any other leaves the field unchanged,
				// so setBG and resetBG then display nothing.
				backgroundImageConfig = (HStillImageBackgroundConfiguration)config;
			}
		}
		catch(Exception ex)
		{
			Logger.log("prepareBackground Failed = " + ex.getMessage(), 50);
		}
	}

	public void setBackground(String path)
	{
		try
		{
			// Flushing frees the old image's data before the reference is replaced.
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

	public void setBG()
	{
		// Guard so that repeated calls don't reserve and configure the device again until resetBG
		// clears the flag.
		if(isBgSet)
		{
			return;
		}

		prepareBackGround();

		// The flag is set even when no configuration or image was found, so a later setBG does
		// nothing until resetBG.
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

	public void resetBG()
	{
		if(!isBgSet)
		{
			return;
		}

		isBgSet = false;

		try
		{
			// Without a loaded image the colour is left as it is.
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
}
