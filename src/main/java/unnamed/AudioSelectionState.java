package unnamed;

/**
 * The start state: plays nothing and moves on to the first valid start-up state.
 */
public class AudioSelectionState extends PlaybackState
{
	public AudioSelectionState(String stateName)
	{
		super(stateName);
	}

	protected boolean onEntry()
	{
		return false;
	}

	protected Playlist getPlaylist()
	{
		return null;
	}

	public boolean isValid()
	{
		return true;
	}
}
