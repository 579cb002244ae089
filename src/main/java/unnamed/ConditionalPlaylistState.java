package unnamed;

/**
 * This is a base for chainable playlist states. isValid() returns the
 * validity of the post state when one is set.
 */
public class ConditionalPlaylistState extends BasePlaybackState
{

	protected PlaybackState postState;

	public ConditionalPlaylistState(String name, PlaybackState postState)
	{
		super(name);
		this.postState = postState;
	}

	public ConditionalPlaylistState(String name)
	{
		super(name);
	}

	protected boolean onEntry()
	{
		return false;
	}

	public boolean isValid()
	{
		if (postState != null)
			return postState.isValid();
		return true;
	}

	protected Playlist getPlaylist()
	{
		return null;
	}
}
