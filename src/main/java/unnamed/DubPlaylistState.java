package unnamed;

import java.util.ArrayList;

/**
 * This class manages a sequence of playlists attempting to find one that
 * matches the dubbing code that has been searched by language, region and type.
 */
public class DubPlaylistState extends BasePlaybackState
{

	/** index into the list of playlist names */
	protected int sequenceIndex = -1;
	protected ArrayList playlistSequence;

	public DubPlaylistState(String name)
	{
		super(name);
		requiredTitle = 1;
	}

	/**
	 * @return the current playlist in the sequence
	 */
	protected Playlist getPlaylist()
	{
		if (playlistSequence == null)
			buildSequence();
		return FeatureHelper.findResource((String) playlistSequence.get(sequenceIndex));
	}

	/**
	 * This state is only valid while the sequence still has a playlist left. The
	 * sequence is built here if it does not exist yet.
	 * 
	 * @return sequenceIndex < playlistSequence.size()
	 */
	public boolean isValid()
	{
		if (playlistSequence == null)
			buildSequence();
		boolean valid = (sequenceIndex < playlistSequence.size());
		if (!valid)
		{
			resetState();
		}
		return valid;
	}

	/**
	 * Called from isValid and getPlaylist, this method will add all playlists to
	 * the array list that match the criteria established by the current stream
	 * on the feature.
	 */
	protected void buildSequence()
	{
		playlistSequence = new ArrayList();
		AudioStream currentStream = PlaybackState.getCurrentAudioStream((MainFeaturePlayback) StateMachine.getInstance().getState("MAIN_FEATURE")); 
		String lang = currentStream.language;
		String langRegion = currentStream.streamLanguageRegion;
		String streamType = currentStream.streamType;
		String deviceLang = TrackLanguageManager.languageOverride ? AppSettings.currentMenuLanguage.substring(1) : DeviceInfo.getInstance().getLanguage();
		String featureName = FeatureHelper.getMainFeatureName();

		// French language in the PF menu region: add the PF French dub first.
		if (deviceLang.equals("fra") && (!lang.equals("fra") && TrackLanguageManager.languageOverride || lang.equals("fra") && streamType.equals("ADES") && TrackLanguageManager.languageOverride)
				&& AppSettings.currentMenuRegion.equals("PF"))
			addPLtoSequence(FeatureHelper.findFeatureResource("Dub_", "fra", "PF", featureName));
		if ((!lang.equals("fra") || !streamType.equals("ADES")) && !addPLtoSequence(FeatureHelper.findFeatureResource("Dub_", lang, langRegion, featureName)) && langRegion.equals("DM"))
		{
			Playlist sequence_plA = FeatureHelper.findFeatureResource("Dub_", lang, BingeMenuHelper.getRegionCode(lang, true), featureName);
			Playlist sequence_plB = FeatureHelper.findFeatureResource("Dub_", lang, BingeMenuHelper.getRegionCode(lang, false), featureName);
			if (sequence_plA == null && sequence_plB != null)
			{
				addPLtoSequence(sequence_plB);
			}
			else if (sequence_plB == null && sequence_plA != null)
			{
				addPLtoSequence(sequence_plA);
			}
		}

		if (ProjectConfig.IS_BINGE_MODE && ProjectConfig.HAS_END_FEATURE_DISCLAIMER && ((BingeMenuHelper.trailerMode == 1 && BingeMenuHelper.getButtonMenuController().getFeatureBonusContainer() != null) || (BingeMenuHelper.trailerMode == 2 && ProjectConfig.INTERNATIONAL_HAS_BINGE)))
		{
			String nextfileName = TrackLanguageManager.languageOverride ? AppSettings.currentMenuLanguage : new StringBuffer("_").append(DeviceInfo.getInstance().getLanguage()).toString();
			if (!TrackLanguageManager.languageOverride && 2 == BingeMenuHelper.trailerMode)
				nextfileName = AppSettings.currentMenuLanguage;
			else
				// fall back to English unless the language is eng, fra or spa.
				if (1 == BingeMenuHelper.trailerMode && !TrackLanguageManager.languageOverride && !nextfileName.equals("_eng") && !nextfileName.equals("_fra") && !nextfileName.equals("_spa"))
					nextfileName = "_eng";

			if (!addPLtoSequence(FeatureHelper.findResource(new StringBuffer("BingeWarning").append(nextfileName).append("_").append(AppSettings.currentMenuRegion).toString())))
				if (!addPLtoSequence(FeatureHelper.findResource(new StringBuffer("BingeWarning").append(nextfileName).toString())))
					addPLtoSequence(FeatureHelper.findResource("BingeWarning_eng"));
		}
		// always start with the first entry.
		sequenceIndex = 0;
	}

	/**
	 * @param pl
	 *          - a playlist to be added into the sequence
	 * @return true - if the playlist was added.
	 */
	protected boolean addPLtoSequence(Playlist pl)
	{
		if (pl != null)
		{// use the playlist names
			playlistSequence.add(pl.getName());
			return true;
		}
		return false;
	}

	/**
	 * when exiting the state increment the pointer to the next playlist and if
	 * the state did not complete, reset it.
	 */
	protected void onExit()
	{
		sequenceIndex++;
		if (!isCompleted)
			resetState();

	}

	public void resetState()
	{
		sequenceIndex = -1;
		playlistSequence = null;
	}

	/**
	 * This method makes sure that there is a current playlist to enter into. If
	 * there isn't... we end. If there is we play.
	 */
	protected boolean onEntry()
	{
		if (playlistSequence == null || sequenceIndex >= playlistSequence.size())
			return false;
		return true;
	}

}
