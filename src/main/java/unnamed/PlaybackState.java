/*
 * Base for one named playback node of the state graph; subclasses supply the playlist and a
 * validity test. start resets the flags and reads a one-time resume time in onEntry. If there is a
 * playlist, it posts onStateStart, tells the state machine and starts the playlist through
 * MediaManager at a mark, at a time or from the beginning; otherwise it moves on. Player events
 * come back as playlist_on... calls. At media start the audio and subtitle choices in the state
 * map are applied. When the player changes streams on its own, its choice is written back into the
 * state map. A static lock serializes stream selection across all states.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.bluray.media.PlaybackMarkEvent;

/**
 * A named node of the state graph: picks a playlist, plays it through the MediaManager,
 * follows its media events and applies the audio and subtitle settings of the state map
 * to the playlist's streams.
 */
public abstract class PlaybackState
{
	/**
	 * Nanoseconds per second; used to keep a resume point two seconds before the end.
	 */
	protected static final long ONE_SECOND = 1000000000L;

	/**
	 * Static, so stream selection in one state excludes selection in any other state.
	 */
	public static Object lock = new Object();

	protected String stateName;

	protected boolean stateStarted;
	protected boolean stateMediaStarted;
	protected boolean stateMediaPresented;
	/**
	 * Set at end of media and cleared by start and resetState; while it is true, mediaTime holds
	 * the full length.
	 */
	protected boolean isCompleted;
	protected boolean subtitleFlagSet;
	/**
	 * true: a state that finishes or cannot start hands over to StateMachine.moveToNextState;
	 * false: it only stops.
	 */
	protected boolean autoMoveToNextState = true;
	protected boolean persistPlayerChanges;
	protected boolean isAllowingStateOverride;

	// nanoseconds
	protected long mediaTime;
	/**
	 * Resume point in nanoseconds; 0 means play from the beginning.
	 */
	protected long startTime;

	// stream numbers are 1-based
	protected int startMark;
	protected int requiredTitle;
	protected int audioSet = 1;
	protected int subtitleSet = 1;
	/**
	 * Used as a 1-based position in the playlist's subtitle array, so the default of 1 picks the
	 * first stream.
	 */
	protected int defaultSubtitles = 1;
	protected int type;

	/**
	 * Maps each overridden state-map key to its value from before the first override.
	 */
	protected HashMap stateSpecificOverridesOriginalValues = new HashMap();

	// the state machine that runs this state
	protected StateMachine listener;

	// the player's events for this state, as playlist_on... calls
	protected PlaybackListener playlistListener = new PlaybackListener("playlist");

	public PlaybackState(String stateName)
	{
		this.stateName = stateName;
	}

	protected abstract Playlist getPlaylist();

	public abstract boolean isValid();

	// ------------------------------------------------------------------ life cycle

	/**
	 * Called when the state starts; false means there is nothing to play.
	 * Takes the media time to start at from the state map.
	 */
	protected boolean onEntry()
	{
		// removeValue consumes the value, so a resume time applies to one start only; a missing or
		// non-Long value means 0.
		Object time = StateMachine.getInstance().removeValue("mediaTime");
		startTime = (time instanceof Long) ? ((Long) time).longValue() : 0;
		return true;
	}

	protected void onExit()
	{
	}

	protected void onPresented()
	{
	}

	protected void onMarkReached(int mark)
	{
	}

	protected void onSubtitleChanged(int oldSubtitle)
	{
	}

	protected void onSubtitleFlagChanged(boolean flag)
	{
	}

	protected void onPrimaryAudioChanged(int oldAudio)
	{
	}

	/**
	 * Applies the stream settings of the state map to the playing playlist.
	 */
	protected void updateState(HashMap settings)
	{
		setAudio(settings);
		setSubtitle(settings);
	}

	public void start()
	{
		stateStarted = true;
		stateMediaStarted = false;
		stateMediaPresented = false;

		// A false onEntry or a missing playlist skips playback entirely and goes to the next state
		// or exits.
		if (onEntry() && getPlaylist() != null)
		{
			// Snapshot of the state machine's subtitle flag; updateSubtitlesSelection replaces it
			// when the media starts.
			subtitleFlagSet = StateMachine.getInstance().getSubtitleFlag();
			Playlist currentPlaylist = getPlaylist();
			isCompleted = false;
			mediaTime = 0;
			AppContext.getInstance().postEvent(stateName, "onStateStart");
			listener.onStateStarted(this);

			Logger.log("PlaybackState.start: " + currentPlaylist.getName(), 50);
			// A mark wins over a time. The time is clamped: for a 100 s playlist, a 99.5 s resume
			// starts at 98 s, and a playlist shorter than 2 s starts at 0.
			if (startMark > 0)
				MediaManager.getInstance().startPlaylistAtMark(currentPlaylist, startMark);
			else if (startTime > 0)
				MediaManager.getInstance().startPlaylistAtTime(currentPlaylist, Math.max(0, Math.min(startTime, getLength() - 2 * ONE_SECOND)));
			else
				MediaManager.getInstance().startPlaylist(currentPlaylist);
		}
		else
		{
			if (autoMoveToNextState)
				StateMachine.getInstance().moveToNextState();
			else
				exitState();
		}
	}

	/**
	 * Ends the state: keeps its media time, calls onExit and tells the screens.
	 */
	public void stop()
	{
		// stop runs only once per start.
		if (!stateStarted)
			return;
		stateStarted = false;
		// The player's time is saved only for unfinished media that actually started. A completed
		// state keeps the length set in playlist_onEndOfMedia.
		if (stateMediaStarted && !isCompleted)
			mediaTime = MediaManager.getInstance().getMediaTime();
		playlistListener.detach();
		onExit();
		AppContext.getInstance().postEvent(stateName, "onStateEnd");
	}

	protected void exitState()
	{
		stop();
	}

	public void resetState()
	{
		isCompleted = false;
		mediaTime = 0;
		startMark = 0;
	}

	/**
	 * The state to go to after this one, or null to follow the graph.
	 */
	public String getPreferredNextState()
	{
		return null;
	}

	// ------------------------------------------------------------------ player events

	public void playlist_onMediaStart(Object source, Object data)
	{
		stateMediaStarted = true;
		// Stream settings are applied each time the media starts, after the player has started.
		updateState(StateMachine.getInstance().getStateMap());
	}

	public void playlist_onMediaPresented(Object source, Object data)
	{
		stateMediaPresented = true;
		onPresented();
		AppContext.getInstance().postEvent(stateName, "onStatePresented");
	}

	public void playlist_onMarkReached(Object source, Object data)
	{
		// data is the PlaybackMarkEvent that MediaManager.markReached passes on unchanged.
		onMarkReached(((PlaybackMarkEvent) data).getMark());
	}

	public void playlist_onEndOfMedia(Object source, Object data)
	{
		// Ignores an end of media that arrives after stop or before this state's media started.
		if (!stateStarted || !stateMediaStarted)
			return;
		isCompleted = true;
		// Setting mediaTime to the full length makes getPlaylistMediaTime report the end once
		// playback finished.
		mediaTime = getLength();
		if (autoMoveToNextState)
			StateMachine.getInstance().moveToNextState();
		else
			exitState();
	}

	/**
	 * The subtitle stream or its display flag was changed on the player.
	 */
	public void playlist_onSubtitleStatusChanged(Object source, Object data)
	{
		boolean subtitleChanged;
		boolean flagChanged;
		// State-map updates and hooks run under the lock; the events are posted only after it is
		// released.
		synchronized (lock)
		{
			int oldSubtitle = subtitleSet;
			boolean oldFlag = subtitleFlagSet;
			subtitleSet = MediaManager.getInstance().getSubtitle();
			subtitleFlagSet = MediaManager.getInstance().getSubtitleFlag();
			subtitleChanged = oldSubtitle != subtitleSet;
			flagChanged = oldFlag != subtitleFlagSet;
			// The player's new stream is written into the state map, but only if it is one of this
			// playlist's streams.
			if (subtitleChanged)
			{
				// the state map follows the player's stream, as a choice in the subtitle menu
				if (getCurrentSubtitleObject() != null)
					persistSubtitleSettingsToStatemap(StateMachine.getInstance().getStateMap(), getCurrentSubtitleObject());
				onSubtitleChanged(oldSubtitle);
			}
			if (flagChanged)
			{
				// Stored as the string "true" or "false", the form getSubtitleFlag(settings) reads
				// back.
				StateMachine.getInstance().setValue("subFlag", subtitleFlagSet ? "true" : "false");
				onSubtitleFlagChanged(subtitleFlagSet);
			}
		}
		if (subtitleChanged)
			AppContext.getInstance().postEvent(stateName, "onSubtitleChange");
		if (flagChanged)
			AppContext.getInstance().postEvent(stateName, "onSubtitleFlagChange");
	}

	/**
	 * The player's primary audio stream was selected: audioSet and the audio settings of the
	 * state map follow the player's stream (PSR 1), as a choice in the audio menu sets them.
	 */
	public void playlist_onSelectionComplete(Object source, Object data)
	{
		synchronized (lock)
		{
			int oldAudio = audioSet;
			// DeviceInfo supplies the player's current primary audio stream number.
			audioSet = DeviceInfo.getInstance().getAudioStreamNumber();
			AudioStreamCandidate stream = getCurrentAudioStreamObject();
			// A number that is not among the playlist's streams is ignored, and audioSet reverts
			// to its old value.
			if (stream == null)
				audioSet = oldAudio;
			else if (audioSet != oldAudio)
			{
				// The selection key is language, stream type, codec and region joined by
				// underscores, plus "_" and the commentary type when there is one.
				StateMachine.getInstance().selectAudio(stream.language + "_" + stream.streamType + "_" + stream.audioCodecType + "_"
						+ stream.streamLanguageRegion + (stream.commentaryType == null ? "" : "_" + stream.commentaryType));
				onPrimaryAudioChanged(oldAudio);
			}
		}
		// Posted even when the stream did not change or the number was rejected.
		AppContext.getInstance().postEvent(stateName, "onPrimaryAudioChange");
	}

	// ------------------------------------------------------------------ audio selection

	/**
	 * Selects the playlist's audio stream that matches the settings, the default
	 * (first) stream when none matches.
	 */
	public void setAudio(HashMap settings)
	{
		synchronized (lock)
		{
			setAudioOnly(settings, true);
		}
	}

	public void setAudioOnly(HashMap settings, boolean apply)
	{
		Playlist pl = getPlaylist();
		if (pl == null || pl.getAudioStreams() == null || pl.getAudioStreams().length == 0)
			return;
		int oldAudio = audioSet;
		AudioStreamCandidate stream = StateMachine.getInstance().getSelector().findAudioStream(toList(pl.getAudioStreams()), settings);
		// When nothing matches, the fallback is the first listed stream's number, which need not
		// be 1.
		audioSet = (stream != null) ? stream.number : pl.getAudioStreams()[0].number;
		if (apply)
		{
			MediaManager.getInstance().setAudio(audioSet);
			// The hook fires only when the chosen number differs from the previous one.
			if (oldAudio != audioSet)
				onPrimaryAudioChanged(oldAudio);
		}
	}

	public boolean hasAudioStream(String type, String lang, String region, boolean matchRegion, String comType)
	{
		Playlist pl = getPlaylist();
		if (pl == null)
			return false;
		AudioStreamCandidate[] streams = pl.getAudioStreams();
		for (int i = 0; i < streams.length; i++)
		{
			// The language must match exactly. A null type matches any stream type, and a null
			// commentary type on either side matches.
			if (streams[i].language.equals(lang) && (type == null || type.equals(streams[i].streamType))
					&& (!matchRegion || regionMatches(streams[i].streamLanguageRegion, region))
					&& (comType == null || streams[i].commentaryType == null || comType.equals(streams[i].commentaryType)))
				return true;
		}
		return false;
	}

	public boolean hasAudioStreamWithRegion(String lang, String region)
	{
		return hasAudioStream(null, lang, region, true, null);
	}

	public boolean hasMultipleDialects(String lang)
	{
		Playlist pl = getPlaylist();
		if (pl == null)
			return false;
		String region = null;
		AudioStreamCandidate[] streams = pl.getAudioStreams();
		for (int i = 0; i < streams.length; i++)
		{
			if (!streams[i].language.equals(lang))
				continue;
			// Returns true at the first stream in the language whose region differs from the one
			// before it; regions US, US, GB give true at GB.
			if (region != null && !region.equals(streams[i].streamLanguageRegion))
				return true;
			region = streams[i].streamLanguageRegion;
		}
		return false;
	}

	public AudioStreamCandidate getCurrentAudioStreamObject()
	{
		Playlist pl = getPlaylist();
		if (pl == null)
			return null;
		AudioStreamCandidate[] streams = pl.getAudioStreams();
		for (int i = 0; i < streams.length; i++)
		{
			// Matches on the stream number, not the array position.
			if (streams[i].number == audioSet)
				return streams[i];
		}
		return null;
	}

	public static AudioStreamCandidate getCurrentAudioStream(PlaybackState state)
	{
		return state == null ? null : state.getCurrentAudioStreamObject();
	}

	// ------------------------------------------------------------------ subtitle selection

	/**
	 * Selects the playlist's subtitle stream that matches the settings and sets the
	 * subtitle flag.
	 */
	public void setSubtitle(HashMap settings)
	{
		synchronized (lock)
		{
			// Compares against the player's current subtitle stream, not the stored subtitleSet.
			int oldSubtitle = MediaManager.getInstance().getSubtitle();
			// Without subtitles no stream is selected, but the current flag is still applied
			// below.
			if (updateSubtitlesSelection(settings) && getNumberOfSubtitles() > 0)
			{
				MediaManager.getInstance().setSubtitle(subtitleSet);
				if (oldSubtitle != subtitleSet)
					onSubtitleChanged(oldSubtitle);
			}
			MediaManager.getInstance().setSubtitleFlag(subtitleFlagSet);
		}
	}

	public void setSubtitleOnly(HashMap settings, String lang, boolean apply)
	{
		SubtitleStream stream = getSubtitleStreamObject(settings, lang);
		if (stream == null)
			return;
		subtitleSet = stream.number;
		// The chosen stream is written back into the same settings map that was passed in.
		persistSubtitleSettingsToStatemap(settings, stream);
		if (apply)
			MediaManager.getInstance().setSubtitle(subtitleSet);
	}

	/**
	 * Picks subtitleSet and subtitleFlagSet from the settings; false when the
	 * playlist has no subtitles.
	 */
	public boolean updateSubtitlesSelection(HashMap settings)
	{
		Playlist pl = getPlaylist();
		if (pl == null || getNumberOfSubtitles() == 0)
			return false;
		// The flag is set from the settings first and then forced off below when no real stream
		// was found.
		updateSubtitleFlag(getSubtitleFlag(settings));
		SubtitleStream stream = StateMachine.getInstance().getSelector().findSubtitleStream(toList(pl.getSubtitleStreams()), true, settings);
		// With no match, defaultSubtitles becomes the stream number, while the flag is turned off.
		subtitleSet = (stream != null) ? stream.number : defaultSubtitles;
		if (stream == null || "none".equals(stream.name) || "none_icon".equals(stream.name))
			subtitleFlagSet = false;
		return true;
	}

	public SubtitleStream getSubtitleStreamObject(HashMap settings, String lang)
	{
		return getSubtitleStreamObject(settings, lang, (String) settings.get("SREG"));
	}

	/**
	 * The subtitle stream of the settings' type, in this language and region; the
	 * default stream when the language is missing.
	 */
	public SubtitleStream getSubtitleStreamObject(HashMap settings, String lang, String region)
	{
		Playlist pl = getPlaylist();
		if (pl == null || getNumberOfSubtitles() == 0)
			return null;
		List langList = checkSubsLanguage(lang, checkSubsType((String) settings.get("subType")));
		// Type and language narrow the streams; if no stream has the language, the stream at
		// position defaultSubtitles - 1 (the first, by default) is returned.
		if (langList.size() == 0)
			return pl.getSubtitleStreams()[defaultSubtitles - 1];
		List regionList = checkSubsRegionLanguage(region, langList);
		// If no stream matches the region, all streams in the language are kept.
		if (regionList.size() == 0)
			regionList = langList;
		List settingList = checkSubsStreamSetting((String) settings.get("subSetting"), regionList);
		// The first setting-compatible stream is returned, else the first stream in the region
		// list.
		return (SubtitleStream) (settingList.size() > 0 ? settingList.get(0) : regionList.get(0));
	}

	public boolean getSubtitleFlag(HashMap settings)
	{
		// Only the string "true" counts; a missing value or any other value means off.
		return "true".equals(settings.get("subFlag"));
	}

	public void updateSubtitleFlag(boolean flag)
	{
		subtitleFlagSet = flag;
	}

	public int getNumberOfSubtitles()
	{
		Playlist pl = getPlaylist();
		if (pl == null || pl.getSubtitleStreams() == null)
			return 0;
		return pl.getSubtitleStreams().length;
	}

	/**
	 * True while the stream settings were not initialized from the player yet.
	 */
	public boolean isInitialize()
	{
		return !Clock.isInitialized();
	}

	/**
	 * True when the subtitle settings are kept for this language: the subtitles are
	 * on and in another language.
	 */
	public boolean keepSubtitlesSettings(String lang)
	{
		// True only while subtitles are on and lang differs from the state machine's subtitle
		// language.
		return StateMachine.getInstance().getSubtitleFlag() && lang != null
				&& !lang.equals(StateMachine.getInstance().getSubtitleLanguage());
	}

	public boolean checkIfSubsMatchesAudio(SubtitleStream subs)
	{
		return subs != null && subs.language.equals(StateMachine.getInstance().getAudioLanguage());
	}

	public List checkSubsType(String type)
	{
		List result = new ArrayList();
		Playlist pl = getPlaylist();
		if (pl == null)
			return result;
		SubtitleStream[] streams = pl.getSubtitleStreams();
		for (int i = 0; i < streams.length; i++)
		{
			// A null type keeps every stream.
			if (type == null || type.equals(streams[i].streamType))
				result.add(streams[i]);
		}
		return result;
	}

	public List checkSubsLanguage(String lang, List streams)
	{
		List result = new ArrayList();
		for (int i = 0; i < streams.size(); i++)
		{
			if (((SubtitleStream) streams.get(i)).language.equals(lang))
				result.add(streams.get(i));
		}
		return result;
	}

	public List checkSubsRegionLanguage(String region, List streams)
	{
		List result = new ArrayList();
		for (int i = 0; i < streams.size(); i++)
		{
			if (regionMatches(((SubtitleStream) streams.get(i)).streamLanguageRegion, region))
				result.add(streams.get(i));
		}
		return result;
	}

	public List checkSubsStreamSetting(String setting, List streams)
	{
		List result = new ArrayList();
		for (int i = 0; i < streams.size(); i++)
		{
			if (areStreamsCompatible(((SubtitleStream) streams.get(i)).subtitleStreamSetting, setting))
				result.add(streams.get(i));
		}
		return result;
	}

	public List checkForcedSubsLanguage(String lang, List streams)
	{
		List result = new ArrayList();
		List inLanguage = checkSubsLanguage(lang, streams);
		for (int i = 0; i < inLanguage.size(); i++)
		{
			if (((SubtitleStream) inLanguage.get(i)).isForcedOnly)
				result.add(inLanguage.get(i));
		}
		return result;
	}

	public List checkSubsCommentaryType(String comType, List streams)
	{
		List result = new ArrayList();
		for (int i = 0; i < streams.size(); i++)
		{
			String streamType = ((SubtitleStream) streams.get(i)).commentaryType;
			// A null commentary type on either side passes.
			if (streamType == null || comType == null || comType.equals(streamType))
				result.add(streams.get(i));
		}
		return result;
	}

	public boolean hasSubtitleStream(String type, String lang, String region)
	{
		return checkSubsRegionLanguage(region, checkSubsLanguage(lang, checkSubsType(type))).size() > 0;
	}

	public boolean hasSubtitleStreamWithRegion(String lang, String region)
	{
		return hasSubtitleStream(null, lang, region);
	}

	/**
	 * NOR also accepts TXT streams; other settings must be equal.
	 */
	public boolean areStreamsCompatible(String streamSetting, String setting)
	{
		if (streamSetting == null || setting == null)
			return true;
		// The rule is one-way: a TXT stream satisfies the setting NOR, but a NOR stream does not
		// satisfy TXT. A null on either side is always compatible.
		return streamSetting.equals(setting) || ("NOR".equals(setting) && "TXT".equals(streamSetting));
	}

	public void persistSubtitleSettingsToStatemap(HashMap settings, SubtitleStream stream)
	{
		settings.put("subType", stream.streamType);
		// The stream type itself becomes a key whose value is the stream's language, next to the
		// generic subType and SREG keys.
		settings.put(stream.streamType, stream.language);
		settings.put("SREG", stream.streamLanguageRegion);
		if (stream.subtitleStreamSetting != null)
			settings.put("subSetting", stream.subtitleStreamSetting);
	}

	public SubtitleStream getCurrentSubtitleObject()
	{
		Playlist pl = getPlaylist();
		if (pl == null)
			return null;
		SubtitleStream[] streams = pl.getSubtitleStreams();
		for (int i = 0; i < streams.length; i++)
		{
			if (streams[i].number == subtitleSet)
				return streams[i];
		}
		return null;
	}

	public static SubtitleStream getCurrentSubtitleStream(PlaybackState state)
	{
		return state == null ? null : state.getCurrentSubtitleObject();
	}

	// ------------------------------------------------------------------ state overrides

	/**
	 * Sets a state map value while this state runs; the original value is kept for
	 * removeStateOverrides.
	 */
	public void addStateSpecificStreamOverride(String key, String value)
	{
		// Only the first override of a key records the original, so removing it restores the value
		// from before any override.
		if (!stateSpecificOverridesOriginalValues.containsKey(key))
			stateSpecificOverridesOriginalValues.put(key, StateMachine.getInstance().getValue(key));
		StateMachine.getInstance().setValue(key, value);
	}

	public void removeStateSpecificStreamOverride(String key)
	{
		// remove both returns the original value and forgets the key, so a second removal does
		// nothing.
		if (stateSpecificOverridesOriginalValues.containsKey(key))
			StateMachine.getInstance().setValue(key, stateSpecificOverridesOriginalValues.remove(key));
	}

	public void removeStateOverrides()
	{
		// Iterates over a copy of the keys because each removal changes the map.
		Iterator keys = new ArrayList(stateSpecificOverridesOriginalValues.keySet()).iterator();
		while (keys.hasNext())
			removeStateSpecificStreamOverride((String) keys.next());
	}

	public String getOriginalStateValue(String key)
	{
		// The recorded original is returned even if it was null.
		if (stateSpecificOverridesOriginalValues.containsKey(key))
			return (String) stateSpecificOverridesOriginalValues.get(key);
		return (String) StateMachine.getInstance().getValue(key);
	}

	// ------------------------------------------------------------------ accessors

	public String getStateName()
	{
		return stateName;
	}

	public int getRequiredTitle()
	{
		return requiredTitle;
	}

	public void setRequiredTitle(int title)
	{
		requiredTitle = title;
	}

	public void setAutoMoveToNextState(boolean autoMove)
	{
		autoMoveToNextState = autoMove;
	}

	/**
	 * The playlist's length in nanoseconds.
	 */
	public long getLength()
	{
		Playlist pl = getPlaylist();
		// The duration is in seconds: 90.5 s becomes 90,500,000,000 ns.
		return pl == null ? 0 : (long) (pl.getDuration() * 1E9);
	}

	public long getPlaylistMediaTime()
	{
		// The player's live time while this state's media plays; otherwise the value saved by
		// stop, end of media or setMediaTime.
		if (stateStarted && stateMediaStarted && !isCompleted)
			return MediaManager.getInstance().getMediaTime();
		return mediaTime;
	}

	public void setMediaTime(HashMap settings)
	{
		Object time = settings.get("mediaTime");
		if (time instanceof Long)
			mediaTime = ((Long) time).longValue();
	}

	public Mark[] getMarkInfo()
	{
		Playlist pl = getPlaylist();
		return pl == null ? new Mark[0] : pl.getMarkInfo();
	}

	public int getStartMark()
	{
		return startMark;
	}

	public int getType()
	{
		return type;
	}

	public boolean isCompleted()
	{
		return isCompleted;
	}

	public boolean isStateMediaStarted()
	{
		return stateMediaStarted;
	}

	public boolean isSubtitleFlagSet()
	{
		return subtitleFlagSet;
	}

	public int getAudioSet()
	{
		return audioSet;
	}

	public int getSubtitleSet()
	{
		return subtitleSet;
	}

	protected static boolean regionMatches(String streamRegion, String region)
	{
		// A null requested region, or "DM" on either side, matches anything: ("US", "GB") fails,
		// ("DM", "GB") passes.
		return region == null || "DM".equals(region) || "DM".equals(streamRegion) || region.equals(streamRegion);
	}

	protected static ArrayList toList(Object[] streams)
	{
		ArrayList list = new ArrayList();
		// Copies the array into a list for the selector's find methods.
		for (int i = 0; i < streams.length; i++)
			list.add(streams[i]);
		return list;
	}
}
