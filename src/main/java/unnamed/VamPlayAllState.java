package unnamed;

/**
 * Plays all the pieces of a bonus section one after the other.
 */
public class VamPlayAllState extends VamPlaybackState
{
	public VamPlayAllState(String stateName)
	{
		super(stateName);
		bIsForcedPlayAll = true;
	}

	public String getPreferredNextState()
	{
		String next = super.getPreferredNextState();
		return StateNames.VAM.equals(next) ? stateName : next;
	}
}
