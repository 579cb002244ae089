package unnamed;

import com.uni.platform.threed.BaseController;

/**
 * This class defines the Playlist to play when the movie has 3D but the
 * device cannot play 3D.
 */
public class ThreeDErrorState extends BasePlaybackState
{
	public ThreeDErrorState(String name)
	{
		super(name);
		requiredTitle = 6;
	}

	/**
	 * @return the first good playlist found.
	 */
	protected Playlist getPlaylist()
	{
		Playlist pl = null;
		String localLang = TrackLanguageManager.languageOverride ? AppSettings.currentMenuLanguage.substring(1) : DeviceInfo.getInstance().getLanguage();
		String langRegion = AppSettings.currentMenuRegion.equals("DM") ? BingeMenuHelper.getRegionCode(localLang, TrackLanguageManager.getRegionType() == 1) : AppSettings.currentMenuRegion;

		pl = FeatureHelper.findResource(new StringBuffer("_3D Error").append(localLang).append("_").append(langRegion).toString());
		// without a language override, project type 1 uses English unless the
		// language is spa or fra, and project type 3 uses English when
		// hasProjectLanguage is true.
		if (!TrackLanguageManager.languageOverride)
			if (ProjectConfig.PROJECT_TYPE == 1 && !localLang.equals("spa") && !localLang.equals("fra") || ProjectConfig.PROJECT_TYPE == 3
					&& BingeMenuHelper.hasProjectLanguage(localLang, langRegion))
				localLang = "eng";
		// project type 2 without the project language uses the default language.
		if (!TrackLanguageManager.languageOverride)
			if (ProjectConfig.PROJECT_TYPE == 2 && !BingeMenuHelper.hasProjectLanguage(localLang, langRegion))
				localLang = ProjectConfig.LANGUAGE_DEFAULT;

		if (!localLang.equals("eng"))
		{
			if (pl == null)
				pl = FeatureHelper.findResource(new StringBuffer("_3D Error ").append(localLang).append("_").append(langRegion).toString());
			if (pl == null)
				pl = FeatureHelper.findResource(new StringBuffer("_3D Error_").append(localLang).append("_").append(langRegion).toString());

			if (pl == null)
				pl = FeatureHelper.findResource(new StringBuffer("_3D Error").append(localLang).toString());
			if (pl == null)
				pl = FeatureHelper.findResource(new StringBuffer("_3D Error_").append(localLang).toString());
			if (pl == null)
				pl = FeatureHelper.findResource(new StringBuffer("_3D Error ").append(localLang).toString());
		}

		// in trailer mode 1 fall back to the English playlist.
		if (1 == BingeMenuHelper.trailerMode && pl == null)
			pl = FeatureHelper.findResource("_3D Error_eng");

		if (pl == null)
			pl = FeatureHelper.findResource("_3D Error_eng Generic");

		return pl;
	}

	/**
	 * Initializes the 3D properties and is valid when the movie has 3D that the
	 * device cannot play.
	 */
	public boolean isValid()
	{
		Logger.log("check 3D ability", 50);
		boolean is3Dcapable = false;
		BaseController.getInstance().init3DProperties();
		return ProjectConfig.MOVIE_HAS_3D && !ProjectConfig.CAN_PLAY_3D;
	}

}
