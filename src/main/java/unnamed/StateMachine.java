package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.bluray.system.RegisterAccess;

/**
 * Runs the disc's graph of playback states and owns the state map, the stream and
 * navigation settings that the states share (audio and subtitle selection, media time...).
 */
public class StateMachine
{
	private static StateMachine instance;

	// state name -> PlaybackState
	private HashMap states = new HashMap();
	// state name -> ArrayList of the states it may go to, in the order they were added
	private HashMap transitions = new HashMap();
	/**
	 * Only the first selector is used, and every stream method goes through it. With none added,
	 * getSelector throws IndexOutOfBoundsException.
	 */
	private ArrayList selectors = new ArrayList();
	/**
	 * Some keys hold the name of another key. With audioSetting=ADLG and ADLG=eng,
	 * getAudioLanguage returns eng. subType points to the subtitle language key in the same way.
	 */
	private HashMap stateMap = new HashMap();

	private PlaybackState startState;
	private PlaybackState currentState;
	private boolean suspended;
	private String lastSubtitleSetting;

	public static synchronized StateMachine getInstance()
	{
		if (instance == null)
			instance = new StateMachine();
		return instance;
	}

	public static StateMachine instance() { return getInstance(); }

	public static StateMachine getStateManager() { return getInstance(); }

	protected StateMachine()
	{
		stateMap.put("audioSetting", "ADLG");
		stateMap.put("subType", "SDLG");
		stateMap.put("subSetting", "NOR");
		stateMap.put("subFlag", "false");
		stateMap.put("SREG", "DM");
		// the player's audio and subtitle language preferences
		String audio = languageOf(RegisterAccess.getInstance().getPSR(DeviceInfo.PSR_AUDIO_LANGUAGE));
		// The dialogue and commentary keys for each track start with the same player language.
		String subtitle = languageOf(RegisterAccess.getInstance().getPSR(DeviceInfo.PSR_SUBTITLE_LANGUAGE));
		stateMap.put("ADLG", audio);
		stateMap.put("ACOM", audio);
		stateMap.put("SDLG", subtitle);
		stateMap.put("SCOM", subtitle);
	}

	/**
	 * Bits 16-23 give the first char, bits 8-15 the second and bits 0-7 the third; the top byte is
	 * ignored.
	 */
	private static String languageOf(int psr)
	{
		return new String(new char[] { (char) ((psr >> 16) & 0xFF), (char) ((psr >> 8) & 0xFF), (char) (psr & 0xFF) });
	}

	// ------------------------------------------------------------------ graph set-up

	public void addTransition(PlaybackState from, PlaybackState to)
	{
		register(from);
		register(to);
		// register(from) has just made this list. A target already in it is not added again, and
		// the order of adding is the order that moveToNextState tries.
		ArrayList targets = (ArrayList) transitions.get(from.getStateName());
		if (!targets.contains(to))
			targets.add(to);
	}

	private void register(PlaybackState state)
	{
		// The name is the state's identity: a second object with a name already registered is not
		// stored.
		if (!states.containsKey(state.getStateName()))
		{
			states.put(state.getStateName(), state);
			transitions.put(state.getStateName(), new ArrayList());
		}
		// Set on every call, including for states that were already registered.
		state.listener = this;
	}

	public void addSelector(StreamSelectionBase selector)
	{
		selectors.add(selector);
	}

	/**
	 * The stream selector that the states use.
	 */
	public StreamSelectionBase getSelector()
	{
		return (StreamSelectionBase) selectors.get(0);
	}

	/**
	 * Must be called before start: with no start state, enter fails on a null target.
	 */
	public void setStartState(PlaybackState state)
	{
		register(state);
		startState = state;
	}

	public void start()
	{
		suspended = false;
		// Cleared first, so the state that was current is not stopped here.
		currentState = null;
		enter(startState);
	}

	/**
	 * Stops the current state (the title ends); resume starts it again.
	 */
	public void suspend()
	{
		// Set even when no state is current; resume then falls back to start.
		suspended = true;
		if (currentState != null)
			currentState.stop();
	}

	public void resume()
	{
		// With no current state, playback starts over from the start state. If the machine is
		// current but not suspended, this does nothing.
		if (currentState == null)
			start();
		else if (suspended)
		{
			suspended = false;
			currentState.start();
		}
	}

	public void resetStates()
	{
		Iterator it = states.values().iterator();
		while (it.hasNext())
			((PlaybackState) it.next()).resetState();
	}

	/**
	 * Called by a state that started its playlist: it now gets the player's events.
	 */
	public void onStateStarted(PlaybackState state)
	{
		// The state must have a playlistListener by the time it reports that it started.
		state.playlistListener.attach(state);
	}

	// ------------------------------------------------------------------ current state and lookup

	public PlaybackState getCurrentState()
	{
		return currentState;
	}

	public PlaybackState getPlaybackState() { return getCurrentState(); }

	public PlaybackState getState(String name)
	{
		return (PlaybackState) states.get(name);
	}

	public PlaybackState getFeature(String name) { return getState(name); }

	public PlaybackState getStateObject(String name) { return getState(name); }

	public PlaybackState findState(String name) { return getState(name); }

	public PlaybackState findAttribute(String name) { return getState(name); }

	// ------------------------------------------------------------------ navigation

	/**
	 * Goes to the named state if it is valid and the current state may go there.
	 * 
	 * @return true if the state was entered
	 */
	public boolean changeState(String name)
	{
		PlaybackState target = getState(name);
		// An unknown or invalid state leaves the current state as it is.
		if (target == null || !target.isValid())
			return false;
		// With no current state, any valid state may be entered. Otherwise the target must be in
		// the current state's transition list.
		if (currentState != null && !((ArrayList) transitions.get(currentState.getStateName())).contains(target))
			return false;
		enter(target);
		return true;
	}

	public boolean goToState(String name) { return changeState(name); }

	public boolean gotoState(String name) { return changeState(name); }

	public boolean jumpToState(String name) { return changeState(name); }

	public boolean playState(String name) { return changeState(name); }

	public boolean enterState(String name) { return changeState(name); }

	public boolean returnToState(String name) { return changeState(name); }

	/**
	 * Makes the named state current without playing it.
	 */
	public void setState(String name)
	{
		// An unknown name leaves currentState null, so the next resume or moveToNextState calls
		// start.
		if (currentState != null)
			currentState.stop();
		currentState = getState(name);
	}

	/**
	 * Goes to the current state's preferred next state, else to the first valid state
	 * it may go to.
	 */
	public void moveToNextState()
	{
		if (currentState == null)
		{
			start();
			return;
		}
		// asked before the state ends (a piece of Play All moves its index on in onExit); the state
		// ends before the others are asked for validity, so that a sequence state has moved on
		String preferred = currentState.getPreferredNextState();
		currentState.stop();
		// enter stops the current state again, so PlaybackState.stop must bear a second call.
		if (preferred != null && !"".equals(preferred) && changeState(preferred))
			return;
		// If the preferred state is refused, the transition list is tried in the order it was
		// added.
		ArrayList targets = (ArrayList) transitions.get(currentState.getStateName());
		for (int i = 0; i < targets.size(); i++)
		{
			PlaybackState next = (PlaybackState) targets.get(i);
			if (next.isValid())
			{
				enter(next);
				return;
			}
		}
		// Reached only when no target is valid; the stopped state stays current and nothing plays.
		Logger.log("StateMachine: no valid state after " + currentState.getStateName(), 50);
	}

	public void advance() { moveToNextState(); }

	public void applyState() { moveToNextState(); }

	public void notifyResourcesLoaded() { moveToNextState(); }

	/**
	 * Starts the current state again, with the current stream settings.
	 */
	public void reloadState()
	{
		// enter stops this state and starts it again.
		if (currentState != null)
			enter(currentState);
	}

	public void reapplyState() { reloadState(); }

	private void enter(PlaybackState target)
	{
		PlaybackState previous = currentState;
		if (previous != null)
			previous.stop();
		currentState = target;
		// Logs an empty name when there was no previous state.
		Logger.log("StateMachine: " + (previous == null ? "" : previous.getStateName()) + " -> " + target.getStateName(), 50);
		target.start();
	}

	// ------------------------------------------------------------------ state map

	public Object getValue(String key)
	{
		return stateMap.get(key);
	}

	public Object get(String key) { return getValue(key); }

	public Object getAttribute(String key) { return getValue(key); }

	public Object getProperty(String key) { return getValue(key); }

	public Object getSetting(String key) { return getValue(key); }

	public Object getVariable(String key) { return getValue(key); }

	public Object lookup(String key) { return getValue(key); }

	public Object getStoredValue(String key) { return getValue(key); }

	public void setValue(String key, Object value)
	{
		stateMap.put(key, value);
	}

	public void set(String key, Object value) { setValue(key, value); }

	public void setAttribute(String key, Object value) { setValue(key, value); }

	public void setProperty(String key, Object value) { setValue(key, value); }

	public void setParam(String key, Object value) { setValue(key, value); }

	public void setParameter(String key, Object value) { setValue(key, value); }

	public void setVariable(String key, Object value) { setValue(key, value); }

	public void setSetting(String key, Object value) { setValue(key, value); }

	public void putValue(String key, Object value) { setValue(key, value); }

	public void sendEvent(String key, Object value) { setValue(key, value); }

	public void putValues(Map values)
	{
		stateMap.putAll(values);
	}

	public void restore(HashMap values) { putValues(values); }

	public Object removeValue(String key)
	{
		return stateMap.remove(key);
	}

	public void clearState(String key) { removeValue(key); }

	/**
	 * The state map itself (the states change it while they select streams).
	 */
	public HashMap getStateMap()
	{
		// This is the live map, not a copy: writes by callers change the settings the states use.
		return stateMap;
	}

	public HashMap getPlayer() { return getStateMap(); }

	/**
	 * Null values are skipped, and keys already in target that are not in the map are kept.
	 */
	public void saveStateTo(Map target)
	{
		Iterator keys = stateMap.keySet().iterator();
		while (keys.hasNext())
		{
			Object key = keys.next();
			if (stateMap.get(key) != null)
				target.put(key, stateMap.get(key));
		}
	}

	// ------------------------------------------------------------------ stream settings

	/**
	 * The audio stream type: ADLG, ACOM, ADES or ATRI.
	 */
	public String getAudioSetting()
	{
		return (String) stateMap.get("audioSetting");
	}

	public String getAudioSettingKey() { return getAudioSetting(); }

	public String getCurrentAudioSetting() { return getAudioSetting(); }

	public String getAudioFlag() { return getAudioSetting(); }

	public String getAudioLanguage()
	{
		return (String) stateMap.get(getAudioSetting());
	}

	public String getCommentaryLanguage() { return getAudioLanguage(); }

	public String getStateKeyPrefix() { return getAudioLanguage(); }

	public String getDefaultLanguage() { return getAudioLanguage(); }

	public void setAudioLanguage(String lang)
	{
		// The language is written under the current type's key, so ADLG and ACOM each keep their
		// own language.
		stateMap.put(getAudioSetting(), lang);
	}

	public String getSubtitleLanguage()
	{
		return (String) stateMap.get(stateMap.get("subType"));
	}

	public String getPreferredSubtitleLanguage() { return getSubtitleLanguage(); }

	public void setSubtitleLanguage(String lang)
	{
		stateMap.put(stateMap.get("subType"), lang);
	}

	public boolean getSubtitleFlag()
	{
		// Only the String "true" counts; a Boolean value reads as false.
		return "true".equals(stateMap.get("subFlag"));
	}

	public String getCommentaryType()
	{
		return (String) stateMap.get("COM_TYPE");
	}

	public String getMenuType() { return getCommentaryType(); }

	/**
	 * The region of the current audio stream type (key <type>_AREG).
	 */
	public String getCommentaryRegion()
	{
		// With audioSetting ACOM, the key read is ACOM_AREG.
		return (String) stateMap.get(getAudioSetting() + "_AREG");
	}

	public String getRegionCode() { return getCommentaryRegion(); }

	public String getInternalStateKey() { return getCommentaryRegion(); }

	public void setStreamRegion(String type, String region)
	{
		stateMap.put(type + "_AREG", region);
	}

	public void setAudioRegion(String region)
	{
		setStreamRegion(getAudioSetting(), region);
	}

	public void setStreamCodec(String type, String codec)
	{
		stateMap.put(type + "_CODEC", codec);
	}

	public void setAudioCodec(String codec)
	{
		setStreamCodec(getAudioSetting(), codec);
	}

	public String getAudioCodec()
	{
		// A codec stored for the current type comes first; otherwise the general audioCodec key is
		// used.
		String codec = (String) stateMap.get(getAudioSetting() + "_CODEC");
		return codec != null ? codec : (String) stateMap.get("audioCodec");
	}

	public String getCurrentStateKey() { return getAudioCodec(); }

	/**
	 * The region the selector gives a language on this player.
	 */
	public String getRegionFor(String lang)
	{
		return getSelector().getRegionCode(lang);
	}

	public String getRegionForLanguage(String lang) { return getRegionFor(lang); }

	public boolean isSameLanguage(String lang, String other)
	{
		return lang != null && lang.equals(other);
	}

	/**
	 * True when the region is the language's region on this player (or DM).
	 */
	public boolean isRegionMatch(String lang, String region)
	{
		// DM matches every language. A null region matches none.
		return "DM".equals(region) || (region != null && region.equals(getRegionFor(lang)));
	}

	/**
	 * True when the current state's playlist has subtitles in this language and region.
	 */
	public boolean isStreamMatch(String lang, String region)
	{
		// False when no state is current.
		return currentState != null && currentState.hasSubtitleStream(null, lang, region);
	}

	public boolean isSubtitleRegionAvailable(String lang, String region) { return isStreamMatch(lang, region); }

	public void loadLastSubtitleSetting()
	{
		// A copy taken at this call; later changes to subSetting are not seen until it is called
		// again.
		lastSubtitleSetting = (String) stateMap.get("subSetting");
	}

	public String getLastSubtitleSetting()
	{
		return lastSubtitleSetting;
	}

	public String getAudioStreamType()
	{
		AudioStream stream = PlaybackState.getCurrentAudioStream(currentState);
		return stream == null ? null : stream.streamType;
	}

	public String getAudioStreamName()
	{
		AudioStream stream = PlaybackState.getCurrentAudioStream(currentState);
		return stream == null ? null : stream.name;
	}

	public String getCommentaryStreamName() { return getAudioStreamName(); }

	public String getSubtitleStreamName()
	{
		AudioStream stream = PlaybackState.getCurrentSubtitleStream(currentState);
		return stream == null ? null : stream.name;
	}

	// ------------------------------------------------------------------ stream selection

	/**
	 * Puts the audio choice of a menu button ("fra", "eng_ACOM_DIR"...) in the state map.
	 */
	public void selectAudio(String buttonId)
	{
		getSelector().applyAudioSelection(stateMap, buttonId);
	}

	public void selectSubtitle(String buttonId)
	{
		getSelector().applySubtitleSelection(stateMap, buttonId);
	}

	/**
	 * The candidate (audio or subtitle streams built from menu buttons) that matches the
	 * current settings, or null.
	 */
	public AudioStream getSelectedStream(ArrayList candidates)
	{
		// The class of the first candidate decides which search is used; an empty list goes to the
		// audio search.
		if (candidates.size() > 0 && candidates.get(0) instanceof SubtitleStream)
			return getSelector().findSubtitleStream(candidates, false, stateMap);
		return getSelector().findAudioStream(candidates, stateMap);
	}

	public AudioStream selectStream(ArrayList candidates) { return getSelectedStream(candidates); }

	public AudioStream selectStreamId(ArrayList candidates) { return getSelectedStream(candidates); }

	/**
	 * Returns to the audio stream and the subtitles used before a commentary.
	 */
	public void resetStreams()
	{
		getSelector().restoreAudioState(stateMap);
	}

	/**
	 * Applies the subtitle settings to the current state again.
	 */
	public void refreshSubtitles()
	{
		if (currentState != null)
			currentState.setSubtitle(stateMap);
	}
}
