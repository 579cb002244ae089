/*
 * Plays the logo playlist only while ProjectConfig.Logo_Has_Played is false; once it is presented
 * the flag is set, and isValid turns false.
 */
package unnamed;

/**
 * Plays the studio logo once.
 */
public class LogoState extends BasePlaybackState
{
	public LogoState(String stateName)
	{
		super(stateName);
	}

	protected Playlist getPlaylist()
	{
		return FeatureHelper.findResource(ChapterMarkLoader.LOGO_NAME);
	}

	public boolean isValid()
	{
		return !ProjectConfig.Logo_Has_Played && getPlaylist() != null;
	}

	protected void onPresented()
	{
		ProjectConfig.Logo_Has_Played = true;
	}
}
