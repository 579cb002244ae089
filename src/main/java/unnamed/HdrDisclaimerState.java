package unnamed;

import com.uni.platform.uhd.HdrSupport;

public class HdrDisclaimerState extends BasePlaybackState
{
	public HdrDisclaimerState(String name)
	{
		super(name);
		this.requiredTitle = 6;
	}

	protected Playlist getPlaylist()
	{
		return PlaybackFeatures.findResource("VAM Disclaimer");
	}

	/**
	 * Only valid when the display is not HDR capable.
	 */
	public boolean isValid()
	{
		return !HdrSupport.getInstance().isDisplayHDRCapable();
	}

}
