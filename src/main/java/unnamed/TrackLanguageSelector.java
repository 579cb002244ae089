package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class TrackLanguageSelector extends StreamSelectionBase
{

	public String getRegionCode(String language)
	{
		if ("zho".equalsIgnoreCase(language))
		{
			// Chinese only depends on whether the device is in region C.
			return DeviceInfo.getInstance().getRegion() == AppBase.REGION_C ? "SM" : "TM";
		}

		if (DeviceInfo.getInstance().getRegion() == AppBase.REGION_A)
		{
			if ("eng".equalsIgnoreCase(language))
				return "US";
			else if ("por".equalsIgnoreCase(language))
				return "BP";
			else if ("spa".equalsIgnoreCase(language))
				return "LS";
			else if ("fra".equalsIgnoreCase(language))
				return "CF";
		}
		else if (DeviceInfo.getInstance().getRegion() == AppBase.REGION_B || DeviceInfo.getInstance().getRegion() == AppBase.REGION_C)
		{
			if ("eng".equalsIgnoreCase(language))
				return "UK";
			else if ("por".equalsIgnoreCase(language))
				return "PP";
			else if ("spa".equalsIgnoreCase(language))
				return "CS";
			else if ("fra".equalsIgnoreCase(language))
				return "PF";
		}

		return "DM";
	}

	protected void restoreSubtitleState(boolean setLanguage, HashMap flags)
	{
		flags.put("keepPreComOnchange", "YES");
		String subType_back = (String) flags.remove("subType_back");
		String subSetting_back = (String) flags.remove("subSetting_back");
		String subFlag_back = (String) flags.remove("subFlag_back");
		String lang_back = (String) flags.remove("lang_back");
		String lang_reg_back = (String) flags.remove("lang_reg_back");

		if (subType_back != null)
		{
			flags.put("subType", subType_back);
			TrackLanguageManager.subtitleOverride = TrackLanguageManager.subtitleOverrideSaved;
			if (setLanguage || TrackLanguageManager.subtitleOverride)
				flags.put("lastStream", "subtitle");
			if ("YES".equals(flags.get("keepPreComOnchange")))
				if (lang_back != null && lang_reg_back != null)
				{
					flags.put(subType_back, lang_back);
					flags.put("SREG", lang_reg_back);
				}
		}

		if (subSetting_back != null)
			flags.put("subSetting", subSetting_back);

		String audioKey = StateMachine.getInstance().getAudioSettingKey();
		String lang = (String) flags.get(audioKey);
		if (subFlag_back != null)
		{
			if (("ADLG".equals(audioKey) && "eng".equals(lang)) || "YES".equals(flags.get("saveComm")))
			{
				PlaybackState mfp = StateMachine.getInstance().getState("MAIN_FEATURE");
				if (mfp != null && mfp.getCurrentSubtitleObject() != null && "SCOM".equals(mfp.getCurrentSubtitleObject().streamType))
				{
					if ("ADLG".equals(audioKey) && "eng".equals(lang))
					{
						flags.put("subFlag", subFlag_back);
						flags.put("subSetting", subSetting_back);
					}
				}
				else
					flags.put("subFlag", subFlag_back);
			}
			else if ("YES".equals(flags.get("keepPreComOnchange")))
			{
				flags.put("subFlag", subFlag_back);
			}
			else
			{
				flags.put("subFlag", "false");
			}
		}
	}

	/**
	 * A new audio stream is being set on the Feature. We have to save off the
	 * current subtitle settings and return to those we had before.
	 */
	public void applyAudioSelection(HashMap flags, String language)
	{
		boolean comActive = TrackLanguageManager.isAudioCommentaryActive();
		String oldSetting = (String) StateMachine.getInstance().getStoredValue("audioSetting");
		flags.put("audioSet", "YES");
		flags.put("lastStream", "audio");
		StringTokenizer parts = new StringTokenizer(language, "_");
		/************************************************************************
		 * The audio stream search pattern is a language code followed by
		 * optional setting, codec, region and commentary type tokens, all
		 * separated by underscores.
		 ************************************************************************/
		String langCode = null;
		String setting = "ADLG"; // default to dialog
		String commentaryType = null;
		String codec = "AC3";
		String region = null;
		langCode = parts.nextToken().toLowerCase();
		region = getRegionCode(langCode);
		String firstCode = langCode;
		while (parts.hasMoreTokens())
		{
			String token = parts.nextToken();
			if (RegionCatalog.getInstance().isDialogType(token))
			{
				setting = token;
			}
			else if (RegionCatalog.getInstance().isAudioCodec(token))
			{
				codec = token;
			}
			else if (RegionCatalog.getInstance().isRegionCode(token))
			{
				region = token;
			}
			else if (RegionCatalog.getInstance().isCommentaryType(token))
			{
				commentaryType = token;
			}
		}

		flags.put("audioSetting", setting);
		flags.put("COM_TYPE", commentaryType);
		flags.put(setting, firstCode);

		if (!firstCode.equals("eng"))
		{
			if (flags.get("subType").equals("SCOM") && !setting.equals("ACOM") && !"YES".equals(flags.get("saveComm")))
			{
				flags.put("subFlag", "false");
				flags.put("SDLG", firstCode);
				flags.put("SCOM", firstCode);
				flags.put("STRI", firstCode);
			}
		}
		// when not switching to commentary keep the commentary and dialog
		// language and region in step.
		if (!setting.equals("ACOM"))
		{
			flags.put("ACOM", firstCode);
			flags.put("ACOM_AREG", region);
			flags.put("ADLG", firstCode);
			flags.put("ADLG_AREG", region);
		}

		// cannot set commentary unless active.
		if (!comActive || commentaryType == null)
		{
			comActive = false;
		}

		if (!comActive)
			restoreSubtitleState(false, flags);

		boolean saved = "YES".equals(flags.get("resetSubsOff"));
		if (!saved)
		{
			if (setting.equals("ACOM"))
			{
				flags.put("prevStreamWasCom", null);
				if (!comActive)
				{
					// save the current subtitle settings.
					String subType = (String) flags.get("subType");

					String subFlag = (String) flags.get("subFlag");
					String subLang = StateMachine.getInstance().getSubtitleLanguage();
					String subRegion = (String) flags.get("SREG");

					if (!"ACOM".equals(oldSetting))
						StateMachine.getInstance().putValue("audioSetting_back", oldSetting);
					flags.put("subType_back", subType);
					flags.put("subFlag_back", subFlag);
					flags.put("lang_back", subLang);
					flags.put("lang_reg_back", subRegion);
					flags.put("subSetting_back", (String) flags.get("subSetting"));
				}
				else
					flags.put("prevStreamWasCom", "true");
			}
			else if ("SCOM".equals((String) flags.get("subType")))
			{
				String lang = StateMachine.getInstance().getSubtitleLanguage();
				flags.put("subType", "SDLG");
				flags.put("SDLG", lang);
			}
		}

		if ("YES".equals(flags.get("turnOffSubsWithDESAudio")) && "ADES".equals(setting))
		{
			flags.put("subFlag", "false");
		}

		// Save off the audio region and codec.
		StateMachine.getInstance().setAudioRegion(region);
		StateMachine.getInstance().setAudioCodec(codec);

	}

	public void clearSubtitleBackup(HashMap flags)
	{
		flags.remove("subType_back");
		flags.remove("subSetting_back");
		flags.remove("subFlag_back");
	}

	/**
	 * Applies a subtitle selection string to the stream selection flags. The
	 * values "none" and "none_icon" turn subtitles off.
	 */
	public void applySubtitleSelection(HashMap flags, String language)
	{
		// we are setting subtitles... so set the Flag
		flags.put("subsSet", "YES");
		if (!"YES".equals(flags.get("keepPreComOnchange")))
		{
			// clear out the back up since we have made a change to the subtitle.
			clearSubtitleBackup(flags);
		}

		TrackLanguageManager.subtitleOverride = true;
		if (!TrackLanguageManager.isAudioCommentaryActive())
			TrackLanguageManager.subtitleOverrideSaved = true;

		if (language.equals("none") || language.equals("none_icon"))
		{
			TrackLanguageManager.subtitleOverride = false;

			if (!TrackLanguageManager.isAudioCommentaryActive())
				TrackLanguageManager.subtitleOverrideSaved = false;

			flags.put("subFlag", "false");
			flags.put("subType", "SDLG");
			flags.put("lastStream", "subtitle");
		}
		else
		{
			flags.put("lastStream", "subtitle");
			// Separate the language and the setting.
			StringTokenizer parts = new StringTokenizer(language, "_");
			/**************************************************************************
			 * The subtitle stream search string is a language code followed by
			 * optional type, setting and region tokens, all separated by
			 * underscores.
			 *************************************************************************/
			String langCode = null;
			String setting = "SDLG"; // default to dialog
			String subSetting = "NOR";
			String region = null;

			langCode = parts.nextToken().toLowerCase();
			region = getRegionCode(langCode);

			while (parts.hasMoreTokens())
			{
				String token = parts.nextToken();
				if (RegionCatalog.getInstance().isDialogType(token))
				{
					setting = token;
				}
				else if (RegionCatalog.getInstance().isSubtitleSetting(token))
				{
					subSetting = token;
				}
				else if (RegionCatalog.getInstance().isRegionCode(token))
				{
					region = token;
				}
			}
			flags.put("subFlag", "true");
			flags.put("subSetting", subSetting);
			flags.put("subType", setting);
			flags.put("SREG", region);
			flags.put(setting, langCode);
			if (setting.equals("SDLG"))
				flags.put("SCOM", langCode);
		}

	}

	/**
	 * This method copies back into the Feature's current audio settings the
	 * audio settings it had before commentary was turned on.
	 */
	public void restoreAudioState(HashMap flags)
	{
		String audioSetting_back = (String) flags.remove("audioSetting_back");
		if (audioSetting_back == null)
			StateMachine.getInstance().putValue("audioSetting", "ADLG");
		else
			StateMachine.getInstance().putValue("audioSetting", audioSetting_back);

		this.restoreSubtitleState(true, flags);
		flags.put("ACOM", StateMachine.getInstance().getCommentaryLanguage());
		flags.put("ACOM_AREG", StateMachine.getInstance().getCommentaryRegion());

	}

	/**
	 * This method will attempt to find a suitable subtitle stream for the
	 * currently selected subtitle settings. If that stream cannot be found we
	 * search the list of streams for a "none" stream. If that fails too, null is
	 * returned.
	 * 
	 * @param availableStreams
	 *          - a list of available streams to search through for the correct
	 *          stream.
	 * @param ignoreFlag
	 *          - trigger a search regardless of the subtitle stream VISIBILITY
	 *          flag. This allows us to preselect subtitles while turned off.
	 * @param flags
	 *          - A HashMap containing the stream selection criteria.
	 */
	public SubtitleStream findSubtitleStream(ArrayList availableStreams, boolean ignoreFlag, HashMap flags)
	{
		String setting = (String) flags.get("subSetting");
		String type = (String) flags.get("subType");
		String lang = (String) flags.get(type);
		Iterator streamItr = availableStreams.iterator();

		// only check that stream if we are able to use it.
		if (StateMachine.getInstance().getSubtitleFlag() || ignoreFlag)
		{
			// collect all streams with languages, types and settings that match
			// and then select the one with the appropriate region.
			LinkedList possibleStreams = new LinkedList();
			while (streamItr.hasNext())
			{
				Object obj = streamItr.next();
				if (!(obj instanceof SubtitleStream))
				{
					continue;
				}
				SubtitleStream test = (SubtitleStream) obj;
				if (test.language.equals(lang))
				{
					// see if the type matches
					if (test.streamType.equals(type))
					{
						if (!test.subtitleStreamSetting.equals(setting) && !("NOR".equals(setting) && "TXT".equals(test.subtitleStreamSetting)))
							continue;
						possibleStreams.add(test);
					}
				}
			}
			if (possibleStreams.size() > 0)
			{
				Iterator possStrmItr = possibleStreams.iterator();
				String region = (String) flags.get("SREG");

				// select the first one whose region matches or is DM
				while (possStrmItr.hasNext())
				{
					SubtitleStream test = (SubtitleStream) possStrmItr.next();
					if (region.equals(test.streamLanguageRegion) || "DM".equals(test.streamLanguageRegion) || "DM".equals(region))
					{
						return test;
					}
				}
			}
		}

		streamItr = availableStreams.iterator();
		// try to get the "none" stream
		while (streamItr.hasNext())
		{
			Object obj = streamItr.next();
			if (!(obj instanceof SubtitleStream))
			{
				continue;
			}
			SubtitleStream test = (SubtitleStream) obj;
			if (test.name.equals("none") || test.name.equals("none_icon"))
				return test;
		}
		// no subtitle stream found
		return null;
	}

	/**
	 * This method searches the list of available Audio streams to find the best
	 * match to the current audio settings of this Feature.
	 * 
	 * Each stream is scored: language match 6, stream type match 4, region
	 * match or DM 3, codec match 1 and commentary type match 1. The best stream
	 * is returned if it scores at least 13.
	 * 
	 * @param listOfStreams
	 *          - ArrayList of AudioStream references
	 */
	public AudioStreamCandidate findAudioStream(ArrayList listOfStreams, HashMap flags)
	{
		String dubbingCode = StateMachine.getInstance().getAudioSettingKey();
		String language = (String) flags.get(dubbingCode);
		String codecType = StateMachine.getInstance().getAudioCodec(); // the codec type currently associated with this feature.
		String region = StateMachine.getInstance().getCommentaryRegion(); // the region currently associated with this feature.
		String type = StateMachine.getInstance().getCommentaryType();
		Iterator streamItr = listOfStreams.iterator();
		AudioStreamCandidate bestStream = null;
		int high = -1;
		int found = 0;
		while (streamItr.hasNext())
		{ // find all possible stream matches

			int current = 0;
			Object obj = streamItr.next();
			if (!(obj instanceof AudioStreamCandidate))
			{
				continue;
			}
			AudioStreamCandidate test = (AudioStreamCandidate) obj;
			if (test.language.equals(language))
			{// language exact match
				current += 6;
			}
			if (test.streamType.equals(dubbingCode))
			{// type exact match
				current += 4;
			}

			if ("DM".equals(test.streamLanguageRegion) || test.streamLanguageRegion.equals(region) || "DM".equals(region))
			{// DM match or region setting
				current += 3;
			}
			if (test.audioCodecType.equals(codecType))
			{// right codec
				current++;
			}
			if (test.commentaryType == null || type == null || test.commentaryType.equals(type))
			{// exact type match, if applicable
				current++;
			}

			if (current > high)
			{
				bestStream = test;
				high = current;
				if (high == 15)
					break;
			}
		} // end while(more streams)
		// only use stream if it scores at least 13
		if (high >= 13)
		{
			return bestStream;
		}
		return null;

	}
}
