/*
 * Picks the main feature's subtitle stream and subtitle on/off state from a settings map of string
 * keys and the StateMachine, and records playback progress and stream choices in Clock.
 * setSubtitle holds PlaybackState.lock and calls updateSubtitlesSelection, which branches on
 * whether audio or subtitles changed last and, for the general case, calls the boolean
 * getSubtitleStreamObject; both leave their choice in the inherited subtitleSet and
 * subtitleFlagSet fields, which setSubtitle then pushes to MediaManager. onEntry decides whether
 * to resume, and for the extended feature it snapshots the state map, which onExit restores.
 * onPresented and onExit send feature start and stop analytics.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subtitle and stream numbers such as subtitleSet, audioSet and defaultSubtitles are 1-based, so
 * the code reads them from arrays at number - 1.
 */
public class MainFeaturePlayback extends PlaybackState
{
	/**
	 * Clone of the StateMachine state map, taken in onEntry only when EXT_PU_SHOULD_MAINMENU is on
	 * and the playlist is the extended feature; onExit restores it and sets it back to null, so it
	 * is null outside such a playback.
	 */
	protected HashMap oldSettings = null;
	public HashMap GetOldSettings(){ return oldSettings; }
	
	public MainFeaturePlayback(String nm) {
		super(nm);
		
		requiredTitle = 1;
	}
	
	/**
	 * Filled lazily from the first play item's first angle by getAudioStreamFromNumber and
	 * getAvailableAudioStreamInfos; it stays null when the disc data has no streams, so the lookup
	 * is retried on the next call. A local variable with the same name in getSubtitleStreamObject
	 * shadows it.
	 */
	protected AudioStreamCandidate[] audioStreams;
	
	/**
	 * Stays null until setMainFeaturePLName is called or getMainFeaturePLName fills in the
	 * default.
	 */
	protected String plName;

	/**
	 * Set by setChapterPoint on every onEntry; true means a start mark was waiting, and that
	 * blocks resuming from the stored media time.
	 */
	private boolean chapterJump = false;
	
	/**
	 * Shared by all instances; when true, onEntry resumes only if Clock reports the feature as
	 * played. onEntry sets it back to true after reading it, so a false value lasts for a single
	 * entry.
	 */
	protected static boolean mainFeaturePlayedCheckRequired = true;
	
	/**
	 * Overwrites any name given through setMainFeaturePLName with the configured default.
	 */
	public void updatePLName() {
		initPLName();
	}
	
	protected void initPLName() {
		plName = ProjectConfig.FEATURE_NAME_DEFAULT;
	}
	
	/**
	 * All changes happen under the shared PlaybackState lock, so subtitleSet and subtitleFlagSet
	 * are not changed by another thread between the choice and the push to MediaManager; the
	 * previous subtitle flag is always pushed at the end unless one of the early returns is taken.
	 */
	public void setSubtitle(HashMap settings) {
		
		synchronized (PlaybackState.lock)
		{
			// The audio can be set in the setup app and has to be kept for the playlist settings
			if (ProjectConfig.autoPlayFeature && isInitialize())
			{
				// A leading underscore is dropped before storing SELECT_LANG, so "_xyz" is stored
				// as "xyz" and "xyz" as is.
				if (AppSettings.currentMenuLanguage.charAt(0) == '_')
				{
					StateMachine.getInstance().set("SELECT_LANG", AppSettings.currentMenuLanguage.substring(1));
				}
				else
				{
					StateMachine.getInstance().set("SELECT_LANG", AppSettings.currentMenuLanguage);
				}
						
				// Uses the feature registered as MAIN_FEATURE rather than this instance.
				MainFeaturePlayback mp = (MainFeaturePlayback)StateMachine.getInstance().getFeature("MAIN_FEATURE");
				
				AppSettings.getInstance().setInitializationSubtitleLogic(settings, mp, false);
				
				// With subtitles off during the auto-play setup, the subtitle kind falls back to
				// TXT.
				if (!StateMachine.getInstance().getSubtitleFlag())
					StateMachine.getInstance().set("subSetting", "TXT");
			}
			
			// Subtitles turned on in this playlist are kept when only the audio changed
			if ("YES".equals(settings.get("keepSubsWithAudioChange")) && !"subtitle".equals(settings.get("lastStream")) && "true".equals(settings.get("subFlag"))) {
				// Leaves MediaManager untouched, so a subtitle the viewer turned on survives an
				// audio-only change.
				return;
			}
			
			// Read before any change so onSubtitleChanged can be given the number that was in use.
			int oldSubtitleSet = MediaManager.getInstance().getSubtitle();
			
			Playlist pl = getPlaylist();
			// Only the upper bound of audioSet is checked here: audioSet 2 needs at least two
			// audio streams, so that index 1 exists.
			if (pl != null && pl.getAudioStreams() != null && pl.getAudioStreams().length > audioSet - 1) {
				String lang = pl.getAudioStreams()[audioSet - 1].language;
				
				// Make the subtitles match the audio
				if (!persistPlayerChanges && (!getSubtitleFlag(settings) || "YES".equals(StateMachine.getInstance().get("vamSubsMatchAudio")))
						&& !StateMachine.getInstance().getAudioLanguage().equals(lang))
				{
					// Reached when subtitles are off or vamSubsMatchAudio is YES, nothing is being
					// persisted, and the StateMachine audio language differs from the playlist's
					// current stream. The subtitle found in that language is used only if its type
					// equals subType and it matches the audio; then it is switched on, pushed at
					// once, and the rest is skipped.
					SubtitleStream subObj =  getSubtitleStreamObject(settings, StateMachine.getInstance().getAudioLanguage());
					if (subObj != null && subObj.streamType.equals(settings.get("subType")) && checkIfSubsMatchesAudio(subObj))
					{
						updateSubtitleFlag(true);
						subtitleSet = subObj.number;
						Logger.log("Set subtitle to: " + subtitleSet, 50);
						MediaManager.getInstance().setSubtitle(subtitleSet);
						MediaManager.getInstance().setSubtitleFlag(subtitleFlagSet);
						return;
					}
				}
			}
			
			// When neither subsSet nor audioSet is YES, the subtitle language is looked up through
			// subType: if subType holds "K", the language is settings.get("K").
			if (!"YES".equals(settings.get("subsSet")) && !"YES".equals(settings.get("audioSet")))
			{
				// Check in case the configuration doesn't match the settings.
				String subtitleLanguage = (String) settings.get((String) settings.get("subType"));
				String audioLanguage = StateMachine.getInstance().getAudioLanguage();
				String audioRegion = StateMachine.getInstance().getRegionCode();
				
				String srcSREG = (String)StateMachine.getInstance().get("SREG");
				boolean forceKeepSubs = "YES".equals(StateMachine.getInstance().get("forceMatchPlayerSubs"));
				// Subtitles are turned on when the audio language keeps subtitle settings, does
				// not match its region, or forceMatchPlayerSubs is YES, and the subtitle language
				// either does not keep settings or is forced; in every case the subtitle must also
				// match the SREG stream.
				if ((keepSubtitlesSettings(audioLanguage) || !StateMachine.getInstance().isRegionMatch(audioLanguage, audioRegion) || forceKeepSubs)
						&& (!keepSubtitlesSettings(subtitleLanguage) || forceKeepSubs)
						&& StateMachine.getInstance().isStreamMatch(subtitleLanguage, srcSREG))
				{
					// With defaultingSubsOff set to YES the flag is left alone, but lastStream is
					// still marked as subtitle so the selection below treats this as a subtitle
					// change.
					if (!"YES".equals(StateMachine.getInstance().get("defaultingSubsOff")))
						settings.put("subFlag", "true");
					settings.put("lastStream", "subtitle");
				}
			}
			
			// Nothing is pushed when the playlist has no subtitle streams or the selection returns
			// false.
			if (updateSubtitlesSelection(settings) && getNumberOfSubtitles() > 0)
			{
				Logger.log("Set subtitle to: " + subtitleSet, 50);

				// While setSubtitle runs, subtitleFlagSet briefly holds the player's current flag
				// and is then restored to the newly chosen value before it is pushed below.
				boolean currSubFlag = subtitleFlagSet;
				// make sure the previous subtitle flag state is right also
				subtitleFlagSet = MediaManager.getInstance().getSubtitleFlag();
				MediaManager.getInstance().setSubtitle(subtitleSet);
				subtitleFlagSet = currSubFlag;
				onSubtitleChanged(oldSubtitleSet);
			} else if (!"YES".equals(settings.get("subsSet"))){
				subtitleFlagSet = false;
			}
			
			MediaManager.getInstance().setSubtitleFlag(subtitleFlagSet);
		}
	}
	
	/**
	 * Defers to the superclass except when subsSet or audioSet is YES, lastStream is not subtitle
	 * and subFlag is true; then it returns true and changes nothing.
	 */
	public boolean updateSubtitlesSelection_old(HashMap settings)
	{
		if (!"YES".equals(settings.get("subsSet")) && !"YES".equals(settings.get("audioSet"))) {
			return super.updateSubtitlesSelection(settings);
		}
		
		// No change of subtitle - it remains as it was
		if (!"subtitle".equals(settings.get("lastStream")) && "true".equals(settings.get("subFlag"))) {
			return true;
		}
		
		return super.updateSubtitlesSelection(settings);
	}
	
	
	/**
	 * Sets subtitleSet and subtitleFlagSet and rewrites keys in settings; it returns false only in
	 * the keepSubsWithAudioChange case and true on every other path. setSubtitle already returns
	 * early on that same condition before calling it.
	 */
	public boolean updateSubtitlesSelection(HashMap settings)
	{
		boolean prevACOM = false;
		// Commentary audio after an audio change gets its own rules; any other audio change, or
		// one whose commentary rules do not return, falls through to the general selection below.
		if ("audio".equals(settings.get("lastStream"))) {
			String audioSetting = StateMachine.getInstance().getAudioSetting();
			// the audio is a commentary
			if (audioSetting != null && audioSetting.equals("ACOM"))
			{
				// prevStreamWasCom chooses which keys are read: when true, audioSetting,
				// subSetting, SCOM, SREG and subFlag; otherwise the same values saved under the
				// "_back" keys (audioSetting_back, subSetting_back, lang_back, lang_reg_back,
				// subFlag_back).
				prevACOM = "true".equals(settings.get("prevStreamWasCom"));
				
				String currSetting = prevACOM ? "" : "_back";
				
				// Double lookup: the audio setting key holds another key, and the language is
				// stored under that key.
				String prevACOMLang = (String) settings.get((String) settings.get("audioSetting" + currSetting));
				
				String audioCode = StateMachine.getInstance().getCommentaryType();
				String currSubtitleTrackType = (String) settings.get("audioSetting" + currSetting);
				
				String currSubtitleLanguageType = (String) settings.get("subSetting" + currSetting);
				String currSubtitleLanguage = (String) settings.get(prevACOM ? "SCOM" : "lang" + currSetting);
				String currSubtitleRegion = (String) settings.get(prevACOM ? "SREG" : "lang_reg" + currSetting);
				
				String menuLang = LanguageCodes.getIsoCode(AppSettings.CURRENT_MENU_LANGUAGE);
				
				String currSubFlag = (String) settings.get("subFlag" + currSetting);

				boolean flagIsTrue = currSubFlag != null && currSubFlag.equals("true");
				
				// For an English menu, only a TXT subtitle kind with subsSet not YES is handled
				// here; true is returned even when no track is found, leaving subtitleSet as it
				// was.
				if (menuLang.equals("eng")) {
					if ("TXT".equals(currSubtitleLanguageType) &&
							!"YES".equals(settings.get("subsSet"))) {
						SubtitleStream subTrack = getSubtitleStreamObject(settings, 
								currSubtitleLanguage, (String)settings.get(currSubtitleTrackType + "_" + "AREG"));
						
						if (subTrack != null) {
							// Only turn the subtitles on if the new stream is a text track
							if ("TXT".equals(subTrack.subtitleStreamSetting)) 
							{
								// The flag follows the kind of the track found: on for a TXT
								// track, off for any other.
								subtitleFlagSet = true;
								settings.put("subFlag", "true");	
							}
							else 
							{
								subtitleFlagSet = false;
								settings.put("subFlag", "false");
							}
	
							settings.put("SDLG", subTrack.language);
							// Propagate the stream language also for SCOM
							settings.put("SCOM", subTrack.language);
							settings.put("STRI", subTrack.language);

							subtitleSet = subTrack.number;
						}
						
						return true;
					}
				} else {
					// For other menu languages, commentary rules apply only if the menu language
					// equals the previous commentary's language and an audio stream exists for
					// that language and region.
					String audioRegion = (String)settings.get(currSubtitleTrackType + "_" + "AREG");
					boolean noMatchingAudioRegion = !hasAudioStream(currSubtitleTrackType, prevACOMLang, audioRegion, false, null);
					if (menuLang.equals(prevACOMLang) && !noMatchingAudioRegion) 
					{
						// Check for commentary.
						SubtitleStream subTrack;
						
						// An explicit subtitle choice (subsSet YES with an override, a non-NOR
						// kind or subtitles on) keeps the current subtitle language; otherwise the
						// menu language minus its first character is used, with the menu region
						// when the audio region is DM or equals it.
						if ("YES".equals(settings.get("subsSet")) && (TrackLanguageManager.subtitleOverride ||	
								!"NOR".equals(currSubtitleLanguageType) || flagIsTrue))
						{
							subTrack = getSubtitleCommAccordingToLanguage(currSubtitleLanguage, audioCode, currSubtitleRegion);
						} else {
							subTrack = getSubtitleCommAccordingToLanguage(AppSettings.currentMenuLanguage.substring(1), audioCode, (audioRegion.equals("DM") || audioRegion.equals(AppSettings.currentMenuRegion)) ? AppSettings.currentMenuRegion : currSubtitleRegion);
						}
						
						// A matching commentary subtitle switches the subtitle type to SCOM and
						// turns it on, unless the subtitle override is active.
						if (subTrack != null  && !TrackLanguageManager.subtitleOverride)
						{
							settings.put("subType", "SCOM");
							settings.put("subFlag", "true");
							
							subtitleFlagSet = true;

							settings.put("SCOM", subTrack.language);
							settings.put("STRI", subTrack.language);
							
							settings.put("subSetting", "NOR");

							subtitleSet = subTrack.number;
							return true;
						} else if (flagIsTrue || !"YES".equals(settings.get("subsSet")))
						{
							if ("TXT".equals(currSubtitleLanguageType))
							{
								// Without an explicit subtitle choice, the current language, kind
								// and region are copied into the active keys before the lookup;
								// true is returned whether or not a track was found.
								if (!"YES".equals(settings.get("subsSet"))) {
									settings.put("subSetting", currSubtitleLanguageType);
									settings.put("lang", currSubtitleLanguage);
									settings.put(audioSetting + "_" + "AREG", currSubtitleRegion);
								}
								
								SubtitleStream subTrack1 = getSubtitleStreamObject(settings, currSubtitleLanguage, currSubtitleRegion);
								
								if (subTrack1 != null) {
									settings.put("subFlag", "true");
									subtitleFlagSet = true;
									
									settings.put("SDLG", currSubtitleLanguage);
									// Propagate the stream language also for SCOM
									settings.put("SCOM", currSubtitleLanguage);
									settings.put("STRI", currSubtitleLanguage);
									
									subtitleSet = subTrack1.number;
								}
								return true;
							}
						}
					}
				}
				
				// Preserve both the language and the commentary if there is a commentary for that language.
				if (flagIsTrue && !"TXT".equals(currSubtitleLanguageType))
				{
					SubtitleStream subTrack = getSubtitleCommAccordingToLanguage(currSubtitleLanguage, audioCode, currSubtitleRegion);
					
					if (subTrack != null)
					{
						settings.put("subType", "SCOM");
						settings.put("subFlag", "true");
						
						subtitleFlagSet = true;

						settings.put("SCOM", subTrack.language);
						settings.put("STRI", subTrack.language);
						
						settings.put("subSetting", "NOR");

						subtitleSet = subTrack.number;
						return true;
					}
					if (!prevACOM)
						return true;
					// make sure subType is SDLG now, as ACOM won't be present on the next title
					settings.put("subType", "SDLG");
				} else if ("YES".equals(settings.get("subsSet")) || !"TXT".equals(currSubtitleLanguageType)) {
					return true;
				}
			}
			
			// Reads the current subSetting, not the "_back" copy.
			String subTypeBack = (String) settings.get("subSetting");
			
			String subFlagValue = (String) settings.get("subFlag");
			boolean subFlagBack = subFlagValue != null && subFlagValue.equals("true");
			
			// A NOR subtitle that is on keeps the StateMachine subtitle language; true is returned
			// even when no stream is found.
			if (!TrackLanguageManager.subtitleOverride && subTypeBack.equals("NOR") && subFlagBack) {
				SubtitleStream subTrack = getSubtitleStreamObject(settings, StateMachine.getInstance().getSubtitleLanguage());
				
				if (subTrack != null)
				{
					subtitleSet = subTrack.number;
				}
				
				return true;
			}
			if (TrackLanguageManager.subtitleOverride && !prevACOM){
				return true;
			}
		} else if ("subtitle".equals(settings.get("lastStream"))) { // closing subtitle settings
			String audioSetting = StateMachine.getInstance().getAudioSetting();
			if(audioSetting != null && audioSetting.equals("ACOM")){
				String currSubtitleTrackSetting = (String) settings.get("subSetting");			
				
				if (getSubtitleFlag(settings) && !"TXT".equals(currSubtitleTrackSetting))
				{
					// Check to see if there is a commentary in this language
					String subtitleCode = StateMachine.getInstance().getSubtitleLanguage();
					String srcSREG = (String)settings.get("SREG");
					if (getSubtitleCommAccordingToLanguage(subtitleCode, StateMachine.getInstance().getCommentaryType(), srcSREG) != null) {
						settings.put("subType", "SCOM");
					}
				}
			}
		}
			
		// Subtitles turned on in this playlist are only changed when the subtitle stream itself is changed
		if ("YES".equals(settings.get("keepSubsWithAudioChange")) && !"subtitle".equals(settings.get("lastStream")) && "true".equals(settings.get("subFlag")))
			return false;
			
		// Default
		updateSubtitleFlag(getSubtitleFlag(settings));

		SubtitleStream subtitleStream = getSubtitleStreamObject(settings, subtitleFlagSet);
		
		boolean succ = true;
			
		if (subtitleStream != null)
		{
			// A forced-only stream whose language differs from the audio is turned off and
			// replaced by the default stream, unless subtitles were chosen explicitly or the
			// previous stream was a commentary.
			if (!"YES".equals(settings.get("subsSet")) && subtitleStream.isForcedOnly 
					&& !checkIfSubsMatchesAudio(subtitleStream) && !prevACOM) {
				// Turn off subFlag
				settings.put("subFlag", "false");
				updateSubtitleFlag(getSubtitleFlag(settings));
						
				subtitleSet = defaultSubtitles;
				return true;
			}
			// When player changes are persisted, a TXT stream, or one that matches the audio while
			// subtitles are off, is saved to the state map only if its type and setting fit
			// subType and subSetting; subFlag is then set to match subtitleFlagSet.
			if (persistPlayerChanges && 
				("TXT".equals(subtitleStream.subtitleStreamSetting) || 
				(checkIfSubsMatchesAudio(subtitleStream) && !subtitleFlagSet))
			){

				if (subtitleStream.streamType.equals(settings.get("subType")) && areStreamsCompatible(subtitleStream.subtitleStreamSetting, (String)settings.get("subSetting")))
					persistSubtitleSettingsToStatemap(settings, subtitleStream);

				if (!subtitleFlagSet) {
					settings.put("subFlag", "false");
				} else {
					settings.put("subFlag", "true");
				}
			}

			subtitleSet = subtitleStream.number;
			if (subtitleSet != -1)
			{
				succ = true;
				// Same double lookup as for subtitles: audioSetting names the key that holds the
				// audio language.
				String audSetting = (String) settings.get((String) settings.get("audioSetting"));
				
				// With English audio, subtitles on, an audio change, no override, a stream that is
				// not forced-only, and an English SDLG TXT track in the playlist (region "DM"
				// matches any region), the default subtitle is selected and turned off.
				if (subtitleFlagSet && !"subtitle".equals(settings.get("lastStream")) && audSetting.equals("eng") && !TrackLanguageManager.subtitleOverride && 
						!subtitleStream.isForcedOnly && hasSubtitleStreamAndSubType("SDLG", "TXT", "eng", "DM", false))
				{
					// Switch to the default subtitle and turn it off
					Playlist pl = getPlaylist();
					if (pl != null && pl.getSubtitleStreams().length > 0)
					{
						SubtitleStream subObj = pl.getSubtitleStreams()[defaultSubtitles - 1];

						// Turn off subFlag
						settings.put("subFlag", "false");
						
						subtitleFlagSet = false;
						
						settings.put("SDLG", subObj.language);
						settings.put("SCOM", subObj.language);
						settings.put("STRI", subObj.language);
						settings.put("subSetting", "NOR");

						subtitleSet = defaultSubtitles;					
					}
				} else if ((!subtitleFlagSet || 
						!"TXT".equals(subtitleStream.subtitleStreamSetting) || "subtitle".equals(settings.get("lastStream"))
						|| !subtitleStream.language.equals(audSetting))
						&& TrackLanguageManager.subtitleOverride) {
					settings.put("subFlag", "true");
					subtitleFlagSet = true;
					
					settings.put("SDLG", subtitleStream.language);
					settings.put("SCOM", subtitleStream.language);
					settings.put("STRI", subtitleStream.language);
					
					subtitleSet = subtitleStream.number;
				}

				// Japanese forced subtitles are always shown
				if ("jpn".equals(subtitleStream.language) && subtitleStream.isForcedOnly)
				{
					subtitleFlagSet = true;
					settings.put("subFlag", "true");
				}

				if ("YES".equals(settings.get("japaneseTitle")) && !subtitleFlagSet && subtitleSet == defaultSubtitles)
				{
					settings.put("subFlag", "false");
				}

				// Leaves subFlag matching the final subtitleFlagSet.
				if (subtitleFlagSet) {
					settings.put("subFlag", "true");
				} else {
					settings.put("subFlag", "false");
				}
			}
		} else {
			// No stream was found, so the default subtitle is used; the return value is still
			// true.
			subtitleSet = defaultSubtitles;
		}
		
		return succ;
	}

	/**
	 * Narrows the playlist's subtitle streams in order: by subType (SCOM falls back to SDLG when
	 * there are none), then language, then region. No language or region match gives the default
	 * stream; a single region match is returned as is; several are narrowed by subSetting, else
	 * the first is taken. Returns null only without a playlist or subtitle streams.
	 */
	public SubtitleStream getSubtitleStreamObject(HashMap settings, String paramSetting, String sreg)
	{
		String subType = (String)settings.get("subType");

		Playlist pl = getPlaylist();
		
		if (pl != null && pl.getSubtitleStreams().length > 0)
		{
			List subsTypeList = checkSubsType(subType);
			if (subsTypeList.size() == 0 && "SCOM".equals(subType))
				subsTypeList = checkSubsType("SDLG");
			
			List langList = checkSubsLanguage(paramSetting, subsTypeList);
			if (langList.size() > 0)
			{
				List regionList = checkSubsRegionLanguage(sreg, langList);
				if (regionList.size() == 0)
					return pl.getSubtitleStreams()[defaultSubtitles - 1];
				if (regionList.size() == 1) 
					return (SubtitleStream)regionList.get(0);
				
				List setting_langList = checkSubsStreamSetting((String)settings.get("subSetting"), regionList);
				if (setting_langList.size() > 0)
					return (SubtitleStream)setting_langList.get(0);
				
				return (SubtitleStream)regionList.get(0);
			}
			return pl.getSubtitleStreams()[defaultSubtitles - 1];
		}
		return null;
	}
	
	/**
	 * Scans the streams from last to first and returns on the first hit; a stream or a requested
	 * region of "DM" matches any region, and a stream with no setting matches any settingCode.
	 */
	public boolean hasSubtitleStreamAndSubType(String subType, String settingCode, String audioLanguage, String region, boolean matchRegion)
	{
		Playlist pl = getPlaylist();
		if (pl != null)
		{
			int i;
			for (i = pl.getSubtitleStreams().length - 1; i >= 0; i--) 
			{
				SubtitleStream stream = pl.getSubtitleStreams()[i];
				if (stream.language.equals(audioLanguage) && stream.streamType.equals(subType)) {
					if ((stream.subtitleStreamSetting == null) || (stream.subtitleStreamSetting.equals(settingCode)))
					{
						if (stream.streamLanguageRegion.equals("DM") ||
							("DM".equals(region)) ||
							stream.streamLanguageRegion.equals(region))
							return true;
					}
				}
			}
			return false;
		}
		return false;
	}
	
	/**
	 * Keeps the order of the input; a stream without a commentary type, or a null desiredCode,
	 * always passes, so two streams with types "A" and null both pass for "A". A null list gives
	 * an empty list.
	 */
	public List checkSubCommentaryType(String desiredCode, List s)
	{
		List subTracks = new ArrayList();
		if (s != null)
		{
			for (int i = 0; i < s.size(); i++)
			{
				if (((SubtitleStream)s.get(i)).commentaryType == null || desiredCode == null || desiredCode.equals(((SubtitleStream)s.get(i)).commentaryType))
				subTracks.add(s.get(i));
			}
			return subTracks;
		}
		return subTracks;
	}
	
	
	/**
	 * Filters SCOM streams by region (skipped when reg is null or "DM"), then by language, then by
	 * the StateMachine SREG only when it equals the menu region, then by commentary type. Exactly
	 * one match is returned; zero or two or more give null.
	 */
	public SubtitleStream getSubtitleCommAccordingToLanguage(String langCode, String commentaryType, String reg)
	{
		List lstCom;
		lstCom = checkSubsType("SCOM");
		if (reg != null && !reg.equals("DM"))
			lstCom = checkSubsRegionLanguage(reg, lstCom);
		lstCom = checkSubsLanguage(langCode, lstCom);
		if (AppSettings.currentMenuRegion.equals((String)StateMachine.getInstance().get("SREG")))
			lstCom = checkSubsRegionLanguage((String)StateMachine.getInstance().get("SREG"), lstCom);
		List subTracks;
		subTracks = checkSubCommentaryType(commentaryType, lstCom);
		if (subTracks.size() == 1)
		{
			return (SubtitleStream)subTracks.get(0);
		}
		else if (subTracks.size() == 0)
		{
			return null;
		}
		else
		{
			// More than one match - none is chosen.
			return null;
		}
	}
	
	/**
	 * Same as the three-argument form without the explicit region step.
	 */
	public SubtitleStream getSubtitleCommAccordingToLanguage(String langCode, String commentaryType)
	{
		List lstCom;
		lstCom = checkSubsType("SCOM");
		lstCom = checkSubsLanguage(langCode, lstCom);
		if (AppSettings.currentMenuRegion.equals((String)StateMachine.getInstance().get("SREG")))
			lstCom = checkSubsRegionLanguage((String)StateMachine.getInstance().get("SREG"), lstCom);
		List subTracks;
		subTracks = checkSubCommentaryType(commentaryType, lstCom);
		if (subTracks.size() == 1)
		{
			return (SubtitleStream)subTracks.get(0);
		}
		else if (subTracks.size() == 0)
		{
			return null;
		}
		else
		{
			// More than one match - none is chosen.
			return null;
		}
	}

	/**
	 * paramSetting says whether subtitles are wanted (the general path passes subtitleFlagSet).
	 * Besides returning a stream, it may clear or set subtitleFlagSet, reset subtitleSet and
	 * rewrite the SDLG, SCOM, STRI and subSetting keys. It returns null without streams, when no
	 * language candidate is left, or when a language with several dialects has no region match.
	 */
	public SubtitleStream getSubtitleStreamObject(HashMap settings, boolean paramSetting)
	{
		String subType = (String)settings.get("subType");
		
		// The subtitle language for the current subtitle type
		String setting = (String)settings.get(subType);

		// With state overrides allowed, the subtitle type saved before the override decides which
		// key holds the language.
		if (isAllowingStateOverride) {
			// Get the subtitle setting from the override and use that.
			String mSetting = (String)stateSpecificOverridesOriginalValues.get("subType"); 
			if (mSetting != null)
				setting = (String)settings.get(mSetting);
		}
		
		String audioSettingType = (String)settings.get("audioSetting");
		String audioSetting = (String)settings.get(audioSettingType);

		// check for multiple streams from the same region but different sound qualities
		Playlist pl = getPlaylist();
		
		// Counts earlier audio streams identical to the current one, so the Nth of several
		// identical audio streams is paired with the Nth subtitle candidate at the end. Example:
		// the current stream is the third of three identical ones, so commentsNo is 2; with two
		// candidates the index is min(2, 1) = 1. The loop stops at the current stream by
		// reference.
		int commentsNo = 0;
		if (ProjectConfig.EXPERIMENTAL && pl != null) {
			AudioStreamCandidate[] audioStreams = pl.getAudioStreams();
			
			if (audioStreams != null) 
			{
				AudioStream as = getCurrentAudioStreamObject();
				if (as != null){
					for (int i = 0; i < audioStreams.length && audioStreams[i] != as; i++) {
						if (
								   audioStreams[i].language.equals(as.language)
							    && audioStreams[i].sublanguage.equals(as.sublanguage)
							    && audioStreams[i].streamType.equals(as.streamType)
							    && audioStreams[i].streamLanguageRegion.equals(as.streamLanguageRegion)
							    && (audioStreams[i].commentaryType == as.commentaryType || audioStreams[i].commentaryType.equals(as.commentaryType))
							) {
								commentsNo++;
						}
					}
				}
			}
		}
					
		if (pl != null && pl.getSubtitleStreams().length > 0)
		{
			boolean forcedFound = false;
			List langList = checkSubsType(subType);
			
			boolean isAudioACOM = "ACOM".equals(settings.get("audioSetting"));
			boolean keepSubsSet =  keepSubtitlesSettings(audioSetting);
			boolean isLastStreamAudio = "audio".equals(settings.get("lastStream"));
			// Uses subtitleSet as a 1-based index and is false during initialization.
			boolean isForcedInPlaylist = !isInitialize() && pl.getSubtitleStreams()[subtitleSet - 1].isForcedOnly;
			
			// After an audio change, the requested subtitle language is followed only for
			// commentary audio, or when the audio language keeps subtitle settings and the current
			// subtitle is not forced-only; any other case takes the forced and reset path below.
			if (paramSetting && (!isLastStreamAudio || (keepSubsSet || isAudioACOM) && (!keepSubsSet || isAudioACOM || !isForcedInPlaylist)))
			{
				langList = checkSubsLanguage(setting, langList);
				// No stream of subType in the language: without persistence, the same language is
				// retried as SDLG unless this is the override case of SCOM subtitles with ACOM
				// audio, which turns subtitles off. An empty list here leads to the reset at the
				// end.
				if (langList.size() == 0) {
					if (!persistPlayerChanges && (!"false".equals(settings.get("subFlag_back")) || !StateMachine.getInstance().getAudioLanguage().equals(StateMachine.getInstance().getSubtitleLanguage()))) {
						if (isAllowingStateOverride && "SCOM".equals(subType) && "ACOM".equals(audioSettingType)) {
							subtitleFlagSet = false;
						} else {
							langList = checkSubsLanguage(setting, checkSubsType("SDLG"));
						}
					} else {
						subtitleFlagSet = false;
					}
				}
			}
			else
			{
				boolean resetHandled = false;
				// With resetSubsOff, and subtitles not wanted after an explicit audio or subtitle
				// choice: a subtitle already in the audio language is kept; otherwise SDLG in the
				// audio language is used, and if none exists the default stream is returned with
				// its language written to the settings.
				if ("YES".equals(StateMachine.getInstance().get("resetSubsOff")) && !paramSetting
						&& ("YES".equals(settings.get("subsSet")) || "YES".equals(settings.get("audioSet"))))
				{
					if (setting.equals(audioSetting)) {
						return pl.getSubtitleStreams()[subtitleSet - 1];
					}
					langList = checkSubsLanguage(audioSetting, checkSubsType("SDLG"));
					if (langList.size() == 0) {
						SubtitleStream subObj = pl.getSubtitleStreams()[defaultSubtitles - 1];
						
						settings.put("SDLG", subObj.language);
						settings.put("SCOM", subObj.language);
						settings.put("STRI", subObj.language);
						settings.put("subSetting", "NOR");
						
						return subObj;
					}
					resetHandled = true;
				}
				
				if (!resetHandled) {
					// Look for a forced subtitle in the audio language
					List forcedLangList;
					// Forced subtitles in the audio language are looked for among SDLG streams
					// when the subType list is empty, or else within that list narrowed to the
					// StateMachine region code; a hit turns subtitles on and marks forcedFound for
					// the region step.
					if (langList.size() == 0) {
						forcedLangList = checkForcedSubsLanguage(audioSetting, checkSubsType("SDLG"));
					} else {
						List forcedList = checkForcedSubsLanguage(audioSetting, langList);
						forcedLangList = checkSubsRegionLanguage(StateMachine.getInstance().getRegionCode(), forcedList);
					}
					
					if (forcedLangList != null && forcedLangList.size() != 0) {
						forcedFound = true;
						subtitleFlagSet = true;
						langList = forcedLangList;
					} else {
						// No forced track: subtitles go off when not wanted, or when the current
						// stream is forced-only and the audio is not a commentary. Without
						// resetSubsOff, the default stream is returned when persisting, when the
						// kind is not TXT, or when no matching stream exists; otherwise subtitles
						// are turned back on.
						if (!paramSetting || pl.getSubtitleStreams()[subtitleSet - 1].isForcedOnly && !"ACOM".equals(settings.get("audioSetting"))) {
							subtitleFlagSet = false;
							if (!"YES".equals(StateMachine.getInstance().get("resetSubsOff"))) {
								if (persistPlayerChanges || !"TXT".equals(settings.get("subSetting"))
										|| !hasSubtitleStream(subType, setting, (String)settings.get("SREG"))) {
									SubtitleStream subObj = pl.getSubtitleStreams()[defaultSubtitles - 1];
									
									settings.put("SDLG", subObj.language);
									settings.put("SCOM", subObj.language);
									settings.put("STRI", subObj.language);
									settings.put("subSetting", "NOR");
									
									// A forced-only English default stream with English audio
									// stays visible.
									if (subObj.isForcedOnly && subObj.language.equals("eng") && audioSetting.equals("eng")) {
										subtitleFlagSet = true;
									}
									return subObj;
								}
								subtitleFlagSet = true;
							}
						}
						
						langList = checkSubsLanguage(setting, langList);
						if (langList.size() == 0) {
							if (!persistPlayerChanges && (!"false".equals(settings.get("subFlag_back")) || !StateMachine.getInstance().getAudioLanguage().equals(StateMachine.getInstance().getSubtitleLanguage()))) {
								if (isAllowingStateOverride && "SCOM".equals(subType) && "ACOM".equals(audioSettingType)) {
									subtitleFlagSet = false;
								} else {
									langList = checkSubsLanguage(setting, checkSubsType("SDLG"));
								}
							} else {
								subtitleFlagSet = false;
							}
						}
					}
				}
			}
			
			if (langList.size() > 0)
			{
				List regionList;
				// After an audio change to non-commentary audio whose language does not keep
				// subtitle settings, or when subtitles are not wanted, the region comes from the
				// StateMachine (its region code if a forced track was found, else SREG). No region
				// match falls back to the first language candidate rather than the default.
				if ("audio".equals(settings.get("lastStream")) && !"ACOM".equals(settings.get("audioSetting"))
						&& (!keepSubtitlesSettings(audioSetting) || "ACOM".equals(settings.get("audioSetting"))) || !paramSetting)
				{
					String subSREG;
					if (forcedFound) {
						subSREG = StateMachine.getInstance().getRegionCode();
					} else {
						subSREG = (String)StateMachine.getInstance().get("SREG");
					}
					
					List matchingRegionList = checkSubsRegionLanguage(subSREG, langList);
					if (matchingRegionList.size() == 0)
						return (SubtitleStream)langList.get(0);
					if (matchingRegionList.size() == 1) 
						return (SubtitleStream)matchingRegionList.get(0);
					regionList = matchingRegionList;
				} else {
					// Otherwise the settings SREG is used. A language with several dialects and no
					// region match clears the subtitle and returns null; other languages with no
					// match fall back to the default stream, turned off.
					String subSREG = (String)settings.get("SREG");
					if (hasMultipleDialects(setting))
					{
						List matchingRegionList = checkSubsRegionLanguage(subSREG, langList);
						if (matchingRegionList.size() == 0){
							updateSubtitleFlag(false);
							subtitleSet = defaultSubtitles;
							return null;
						}
						if (matchingRegionList.size() == 1) 
							return (SubtitleStream)matchingRegionList.get(0);
						regionList = matchingRegionList;
					} else {
						regionList = checkSubsRegionLanguage(subSREG, langList);
					}
					
					if (regionList.size() == 0){
						subtitleFlagSet = false;
						return pl.getSubtitleStreams()[defaultSubtitles - 1];
					}
				}
				
				List setting_langList;
				// A missing subtitle kind is replaced: TXT, FOR or SDH fall back to NOR, and NOR
				// falls back to TXT. When subtitles are not wanted, only TXT streams are kept.
				if (paramSetting)
				{
					String subSetting = (String)settings.get("subSetting");
					setting_langList = checkSubsStreamSetting(subSetting, regionList);
					
					if (setting_langList.size() == 0){
						if ("TXT".equals(subSetting) ||
								"FOR".equals(subSetting) ||
								"SDH".equals(subSetting)) {
							setting_langList = checkSubsStreamSetting("NOR", regionList);
						} else if ("NOR".equals(subSetting)) {
							setting_langList = checkSubsStreamSetting("TXT", regionList);
						}
					}
				} else {
					setting_langList = checkSubsStreamSetting("TXT", regionList);
				}
							
				if (setting_langList.size() > 0)
				{
					// Commentary matching by COM_TYPE happens for SCOM subtitles either after a
					// subtitle change, or with ACOM audio when lastStream is null or audio. A
					// COM_TYPE without a match gives the default stream turned off; without
					// COM_TYPE the index pick below is used.
					if (settings.get("lastStream") != null && !"audio".equals(settings.get("lastStream"))
							|| !"ACOM".equals(settings.get("audioSetting")) || !"SCOM".equals(subType)) {
						if ("subtitle".equals(settings.get("lastStream")) && "SCOM".equals(subType)) {
							String audTrackisComment = (String)settings.get("COM_TYPE");
							if (audTrackisComment != null) {
								List trackNumList = checkSubsCommentaryType(audTrackisComment, setting_langList);
								if (trackNumList.size() > 0)
									return ((SubtitleStream)trackNumList.get(0));
								
								subtitleFlagSet = false;
								return pl.getSubtitleStreams()[defaultSubtitles - 1];
							}
						}
					} else {
						// Pick the subtitle belonging to the selected commentary
						String audTrackisComment = (String)settings.get("COM_TYPE");
						if (audTrackisComment != null) {
							List trackNumList = checkSubsCommentaryType(audTrackisComment, setting_langList);
							if (trackNumList.size() > 0)
								return ((SubtitleStream)trackNumList.get(0));
							
							subtitleFlagSet = false;
							return pl.getSubtitleStreams()[defaultSubtitles - 1];
						}
					}
					
					// commentsNo is clamped to the list, so 0 is used when it is 0 and the last
					// candidate when it is too large.
					return (SubtitleStream)setting_langList.get(Math.max(Math.min(commentsNo, setting_langList.size() - 1), 0));
				}
				
				subtitleFlagSet = false;
				return pl.getSubtitleStreams()[defaultSubtitles - 1];
			}
			
			// No language candidate: subtitles go off and the default number is stored, but null
			// is returned so callers use subtitleSet directly.
			updateSubtitleFlag(false);
			subtitleSet = defaultSubtitles;
		}
		return null;
	}
	
	public void setMainFeaturePLName(String plName) {
		this.plName = plName;
	}
	
	/**
	 * Lazily falls back to the default name, so it never returns null unless the config default is
	 * null.
	 */
	public String getMainFeaturePLName() {
		if (plName == null) {
			initPLName();
		}
		return plName;
	}
	
	public Playlist getCurrentPlaylist() {
		return getPlaylist();
	}
	
	/**
	 * Looked up again on every call rather than cached.
	 */
	protected Playlist getPlaylist() {
		return FeatureHelper.findResource(FeatureHelper.getMainFeatureName());
	}
	
	public boolean isValid() {
		return true;
	}
	
	public static void setMainFeaturePlayedCheckRequired(boolean mainFeaturePlayedCheckRequired) {
		MainFeaturePlayback.mainFeaturePlayedCheckRequired = mainFeaturePlayedCheckRequired;
	}
	
	/**
	 * setChapterPoint runs before the resume decision because it sets chapterJump. Resume happens
	 * without a chapter jump, and, when the played check is required, only if the feature has been
	 * played; restartFromBeginning turns the resume time into 0 and is cleared either way.
	 */
	protected boolean onEntry() {
		PlaybackOverlay.getInstance().clear();
		TopMenuFeature.bFirstTime = false;
		DeviceInfo.getInstance().setGPR(551, 0L);
		StateMachine.getInstance().set("OVERRIDE_UHEAR_CANCEL", "NO");
		setChapterPoint();
		
		// Resume from the stored media time unless a chapter was requested
		boolean resume = !chapterJump;
		if (mainFeaturePlayedCheckRequired) {
			resume = resume && isFeaturePlayed();
		}
		if (resume) {
			long mainFeatureMediaTime = getMainFeatureMediaTime();
			if (PlayerFlags.restartFromBeginning) {
				mainFeatureMediaTime = 0L;
			}
			StateMachine.getInstance().set("mediaTime", new Long(mainFeatureMediaTime));
		}
		PlayerFlags.restartFromBeginning = false;
		Clock.setInterrupted(false);
		// Re-arms the played check so a false value set before this entry does not carry over.
		setMainFeaturePlayedCheckRequired(true);
		VamPlaybackState.SetVAMPreviousState("");
		// The snapshot is taken before super.onEntry runs; onExit puts it back.
		if (ProjectConfig.EXT_PU_SHOULD_MAINMENU && getPlaylist().getName().equals(ProjectConfig.FEATURE_NAME_EXTENDED)) {
			oldSettings = (HashMap) StateMachine.getInstance().getStateMap().clone();
		}
		return super.onEntry();
	}
	
	protected boolean isFeaturePlayed() {
		return Clock.isFeaturePlayed();
	}
	
	protected long getMainFeatureMediaTime() {
		return Clock.getMediaTime();
	}
	
	/**
	 * removeValue consumes the mark, so it affects one start only; a stored value must be an
	 * Integer, and with no mark startMark becomes 0.
	 */
	private void setChapterPoint() {
		// a scene's mark is asked for once: the next start resumes or starts from the beginning
		Object mark = StateMachine.getInstance().removeValue("startMark");
		if (mark != null) {
			startMark = (Integer) mark;
			chapterJump = true;
		} else {
			startMark = 0;
			chapterJump = false;
		}
	}
	
	protected void onMarkReached(int mark) {}
	
	/**
	 * Marks the feature played, stores the playlist id in Clock as a short, and reports the start.
	 */
	protected void onPresented() {
		setFeaturePlayed();
		Clock.setFeaturePlaylist((short) getPlaylist().getId());
		com.uni.platform.bdlive.BaseController.getInstance()
				.sendAnalyticsFeaturePlaybackStarted(com.uni.platform.bdlive.BaseController.getInstance().getAnalyticName(getPlaylist().getName()));
	}
	
	protected void setFeaturePlayed() {
		Clock.setFeaturePlayed(true);
	}
	
	/**
	 * Restores the entry snapshot and any pending Uhear subtitle state before reading the
	 * StateMachine for the stop report. A completed feature stores media time 0 and marks playback
	 * completed; otherwise the current mediaTime is kept for a later resume.
	 */
	protected void onExit() {
		PlayerFlags.featureActive = false;
		if (ProjectConfig.EXT_PU_SHOULD_MAINMENU && oldSettings != null) {
			StateMachine.getInstance().restore(oldSettings);
			oldSettings = null;
		}
		if (UhearSubtitleSync.isChangePending()) {
			UhearSubtitleSync.restoreSubtitleState();
		}
		UhearSubtitleSync.clearUhearFlags(4);
		if (isCompleted) {
			Clock.setMediaTime(0L);
			Clock.setPlaybackCompleted(true);
		} else {
			Clock.setMediaTime(mediaTime);
		}
		
		String audioLanguage = StateMachine.getInstance().getAudioLanguage();
		boolean subtitleFlag = StateMachine.getInstance().getSubtitleFlag();
		String commentaryType = "";
		int audioType = 0;
		// audioType is 0 for ordinary audio, 1 for ACOM (with its commentary type, or empty when
		// it has none) and 2 for ADES.
		if ("ACOM".equals(StateMachine.getInstance().get("audioSetting"))) {
			audioType = 1;
			commentaryType = StateMachine.getInstance().getCommentaryType();
			if (commentaryType == null) {
				commentaryType = "";
			}
		} else if ("ADES".equals(StateMachine.getInstance().get("audioSetting"))) {
			audioType = 2;
		}
		
		// The subtitle fields are reported only while subtitles are on; subtitleKind is 4 for a
		// TXT stream and 3 otherwise, and commentarySubtitle is 1 when subType is SCOM.
		if (subtitleFlag) {
			String subtitleLanguage = StateMachine.getInstance().getSubtitleLanguage();
			SubtitleStream currentSubtitleObject = getCurrentSubtitleObject();
			int subtitleKind = 3;
			if (currentSubtitleObject != null && "TXT".equals(currentSubtitleObject.subtitleStreamSetting)) {
				subtitleKind = 4;
			}
			int commentarySubtitle = 0;
			if (StateMachine.getInstance().get("subType").equals("SCOM")) {
				commentarySubtitle = 1;
			}
			com.uni.platform.bdlive.BaseController.getInstance()
					.sendAnalyticsFeaturePlaybackStopped(com.uni.platform.bdlive.BaseController.getInstance()
					.getAnalyticName(getPlaylist().getName()), audioLanguage, audioType, commentaryType, subtitleLanguage, subtitleKind, commentarySubtitle, commentaryType);
		} else {
			com.uni.platform.bdlive.BaseController.getInstance()
					.sendAnalyticsFeaturePlaybackStopped(com.uni.platform.bdlive.BaseController.getInstance()
					.getAnalyticName(getPlaylist().getName()), audioLanguage, audioType, commentaryType);
		}
	}
	
	/**
	 * A pending Uhear change is cancelled by any subtitle change that Uhear did not make itself,
	 * unless OVERRIDE_UHEAR_CANCEL holds something other than NO; a Uhear-made change only clears
	 * its UHEAR_ACTION_STREAM marker.
	 */
	protected void onSubtitleChanged(int previousSubtitle) {
		if (UhearSubtitleSync.isChangePending() && (StateMachine.getInstance().get("UHEAR_ACTION_STREAM") == null
				|| !"YES".equals((String) StateMachine.getInstance().get("UHEAR_ACTION_STREAM")))
				&& (StateMachine.getInstance().get("OVERRIDE_UHEAR_CANCEL") == null || "NO".equals(StateMachine.getInstance().get("OVERRIDE_UHEAR_CANCEL")))) {
			UhearSubtitleSync.clearUhearFlags(5);
		}
		if (UhearSubtitleSync.isChangePending() && StateMachine.getInstance().get("UHEAR_ACTION_STREAM") != null
				&& "YES".equals((String) StateMachine.getInstance().get("UHEAR_ACTION_STREAM"))) {
			StateMachine.getInstance().set("UHEAR_ACTION_STREAM", null);
		}
		Clock.setFeatureSubtitle(subtitleSet);
		// The previous stream number is recorded only when subType is ACOM.
		if ("ACOM".equals(StateMachine.getInstance().get("subType"))) {
			Clock.setFeatureSubtitleStream(previousSubtitle);
		}
	}
	
	/**
	 * Same cancel-or-consume logic as onSubtitleChanged, using UHEAR_ACTION_FLAG; Clock gets the
	 * StateMachine flag, and the passed flag is stored only when subType is ACOM.
	 */
	protected void onSubtitleFlagChanged(boolean flag) {
		if (UhearSubtitleSync.isChangePending()
				&& (StateMachine.getInstance().get("UHEAR_ACTION_FLAG") == null || !"YES".equals((String) StateMachine.getInstance().get("UHEAR_ACTION_FLAG")))
				&& (StateMachine.getInstance().get("OVERRIDE_UHEAR_CANCEL") == null || "NO".equals(StateMachine.getInstance().get("OVERRIDE_UHEAR_CANCEL")))) {
			UhearSubtitleSync.clearUhearFlags(6);
		}
		if (UhearSubtitleSync.isChangePending() && StateMachine.getInstance().get("UHEAR_ACTION_FLAG") != null && "YES".equals((String) StateMachine.getInstance().get("UHEAR_ACTION_FLAG"))) {
			StateMachine.getInstance().set("UHEAR_ACTION_FLAG", null);
		}
		Clock.setFeatureSubtitleShown(StateMachine.getInstance().getSubtitleFlag());
		if ("ACOM".equals(StateMachine.getInstance().get("subType"))) {
			Clock.setFeatureSubtitleFlagSet(flag);
		}
	}
	
	/**
	 * Stream numbers are stored in Clock as bytes. Switching to a commentary stream saves the
	 * previous stream's name, but only if both numbers are found on the disc.
	 */
	protected void onPrimaryAudioChanged(int previousAudio) {
		Clock.setFeatureAudio((byte) audioSet);
		if ("ACOM".equals(StateMachine.getInstance().get("subType"))) {
			Clock.setFeatureAudioStream((byte) previousAudio);
		}
		AudioStreamCandidate previousStream = getAudioStreamFromNumber(previousAudio);
		AudioStreamCandidate currentStream = getAudioStreamFromNumber(audioSet);
		if (previousStream != null && currentStream != null
				&& "ACOM".equals(currentStream.streamType)) {
			TrackLanguageManager.setSavedMenuState(previousStream.name);
		}
	}
	
	/**
	 * Matches on each stream's number field, not its array position; null when no stream has that
	 * number or the disc lists none.
	 */
	private AudioStreamCandidate getAudioStreamFromNumber(int number) {
		if (audioStreams == null) {
			audioStreams = getAudioStreamsOnDisc();
		}
		if (audioStreams != null) {
			for (int i = 0; i < audioStreams.length; i++) {
				if (audioStreams[i].number == number) {
					return audioStreams[i];
				}
			}
			return null;
		}
		return null;
	}
	
	/**
	 * Takes the primary audio streams of the first angle of the first play item only; any missing
	 * or empty level gives null.
	 */
	private AudioStreamCandidate[] getAudioStreamsOnDisc() {
		Playlist pl = getPlaylist();
		if (pl != null) {
			PlayListEntry playListData = pl.getPlayListEntry();
			if (playListData != null) {
				PlayItemData[] playItems = playListData.PlayItem;
				if (playItems != null && playItems.length > 0) {
					PlayItemData playItem = playItems[0];
					if (playItem != null) {
						AngleData[] angles = playItem.Angle;
						if (angles != null && angles.length > 0) {
							AngleData angle = angles[0];
							if (angle != null) {
								AudioStreamCandidate[] streams = angle.PrimaryAudioStream;
								if (streams != null && streams.length > 0) {
									return streams;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Deactivates the binge-mode clip and dismisses the overlay before the superclass stops
	 * playback.
	 */
	public void stop() {
		if (ProjectConfig.IS_BINGE_MODE && ClipDrawer.getInstance() instanceof ClipDrawer) {
			((ClipDrawer) ClipDrawer.getInstance()).setClipActive(false);
		}
		PlaybackOverlay.getInstance().dismiss();
		super.stop();
	}
	
	public AudioStreamCandidate[] getAvailableAudioStreamInfos() {
		if (audioStreams == null) {
			audioStreams = getAudioStreamsOnDisc();
		}
		return audioStreams;
	}
	
	/**
	 * Playlist events are re-enabled only after the superclass start completes, so events raised
	 * during start are still ignored when the flag is set.
	 */
	public void start() {
		super.start();
		PlayerFlags.ignorePlaylistEvents = false;
	}
	
	/**
	 * While PlayerFlags.ignorePlaylistEvents is set, subtitle status events are dropped rather
	 * than queued.
	 */
	public void playlist_onSubtitleStatusChanged(Object source, Object data) {
		if (!PlayerFlags.ignorePlaylistEvents) {
			super.playlist_onSubtitleStatusChanged(source, data);
		}
	}
	
	public void playlist_onSelectionComplete(Object source, Object data) {
		if (!PlayerFlags.ignorePlaylistEvents) {
			super.playlist_onSelectionComplete(source, data);
		}
	}
	
	/**
	 * During the auto-play setup, the menu language is stored and the audio is chosen as in
	 * setSubtitle, and any exception from updating the codec menu is discarded; the superclass
	 * setAudio runs in every case.
	 */
	public void setAudio(HashMap settings) {
		if (ProjectConfig.autoPlayFeature && isInitialize()) {
			if (AppSettings.currentMenuLanguage.charAt(0) == '_') {
				StateMachine.getInstance().set("SELECT_LANG", AppSettings.currentMenuLanguage.substring(1));
			} else {
				StateMachine.getInstance().set("SELECT_LANG", AppSettings.currentMenuLanguage);
			}
			AppSettings.getInstance().initialize();
			((MainFeaturePlayback) StateMachine.getInstance().getFeature("MAIN_FEATURE")).setAudioOnly(settings, false);
			try {
				TrackLanguageManager.updateAudioCodecMenu();
			} catch (Exception e) {
				// failures here don't stop the audio selection
			}
		}
		super.setAudio(settings);
	}
}
