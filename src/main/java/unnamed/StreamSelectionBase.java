package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The rules that turn a menu's audio or subtitle choice into state map settings, and
 * the settings into a stream of a playlist. The state machine and the states call it
 * through StateMachine.getSelector().
 */
public abstract class StreamSelectionBase
{
	/**
	 * The stream region of a language on this player ("US", "PF"... or "DM").
	 */
	public abstract String getRegionCode(String language);

	protected abstract void restoreSubtitleState(boolean setLanguage, HashMap flags);

	public abstract void applyAudioSelection(HashMap flags, String buttonId);

	public abstract void clearSubtitleBackup(HashMap flags);

	public abstract void applySubtitleSelection(HashMap flags, String buttonId);

	public abstract void restoreAudioState(HashMap flags);

	public abstract SubtitleStream findSubtitleStream(ArrayList availableStreams, boolean ignoreFlag, HashMap flags);

	public abstract AudioStreamCandidate findAudioStream(ArrayList availableStreams, HashMap flags);
}
