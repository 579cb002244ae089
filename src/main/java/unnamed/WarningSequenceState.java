package unnamed;

import java.util.ArrayList;

/**
 * A sequence of warning or disclaimer playlists: "<name>", then "<name> 2", "<name> 3"...
 * (each found in the menu language when the disc has it), played one after the other
 * through the state's transition back to itself.
 */
public class WarningSequenceState extends DubPlaylistState
{
	private String playlistName;

	public WarningSequenceState(String stateName, String playlistName)
	{
		super(stateName);
		this.playlistName = playlistName;
	}

	protected void buildSequence()
	{
		playlistSequence = new ArrayList();
		if (addPLtoSequence(FeatureHelper.findResource(playlistName)))
		{
			for (int i = 2; addPLtoSequence(FeatureHelper.findResource(playlistName + " " + i)); i++)
				;
		}
		sequenceIndex = 0;
	}
}
