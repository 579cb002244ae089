package unnamed;

/**
 * Plays the region error card when the disc checks the player's region and the player
 * is not of that region.
 */
public class RegionCheckState extends BasePlaybackState
{
	public RegionCheckState(String stateName)
	{
		super(stateName);
	}

	protected Playlist getPlaylist()
	{
		return FeatureHelper.findResource("Error Region");
	}

	public boolean isValid()
	{
		Logger.log("check Region ", 50);
		return ProjectConfig.REGION_CHECK_REQUIRED && DeviceInfo.getInstance().getRegionCode() != ProjectConfig.REGION_TO_CHECK_FOR;
	}
}
