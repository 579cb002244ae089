package unnamed;

/**
 * This is a base for chainable playlist states. isValid() returns the
 * validity of the post state when one is set.
 */
public class PostStatePlaylistState extends ConditionalPlaylistState
{

	public PostStatePlaylistState(String name, PlaybackState postState)
	{
		super(name);
		this.postState = postState;
	}

	public PostStatePlaylistState(String name)
	{
		super(name);
	}

	public boolean isValid()
	{
		if (postState != null)
			return postState.isValid();
		return true;
	}
}
