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

	// after the feature (and its dub card) the pieces play from the first, as Play All plays them,
	// from the list of the disc's pieces that the special features pages fill (here if none did)
	protected boolean onEntry()
	{
		StateMachine.getInstance().setValue("vamPieceName", "SF_FeaturedBonus_PlayAll");
		if (BaseBingeMenu.bingeButtons.size() == 0)
			BingeMenuHelper.registerAllExtraButtons();
		return super.onEntry();
	}

	public String getPreferredNextState()
	{
		String next = super.getPreferredNextState();
		return StateNames.VAM.equals(next) ? stateName : next;
	}
}
