package unnamed;

/**
 * The warnings played before the main feature. On MGM releases, when the feature was
 * started from the feature start menu, the warnings lead straight to the feature.
 */
public class FbiWarningState extends WarningSequenceState
{
	public static boolean MGM_WARNINGS_SKIP_MENUS = false;

	public FbiWarningState(String stateName)
	{
		super(stateName, "FBI Warning");
	}

	public String getPreferredNextState()
	{
		// asked before onExit moves on to the next warning: after the last one
		if (MGM_WARNINGS_SKIP_MENUS && sequenceIndex + 1 >= playlistSequence.size())
		{
			MGM_WARNINGS_SKIP_MENUS = false;
			resetState(); // as isValid does at the sequence's end
			return StateNames.MAIN_FEATURE;
		}
		return null;
	}
}
