package unnamed;

import com.uni.platform.uhd.PlaybackSetup;

public class HdrDisclaimerState extends BasePlaybackState
{
	public HdrDisclaimerState(String name)
	{
		super(name);
		this.requiredTitle = 6;
	}

	protected Playlist getPlaylist()
	{
		return FeatureHelper.findResource("VAM Disclaimer");
	}

	/**
	 * Only valid when the display is not HDR capable.
	 */
	public boolean isValid()
	{
		return !PlaybackSetup.getInstance().isDisplayHDRCapable();
	}

}
