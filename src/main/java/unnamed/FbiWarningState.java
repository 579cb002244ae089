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
		if (MGM_WARNINGS_SKIP_MENUS && !isValid())
		{
			MGM_WARNINGS_SKIP_MENUS = false;
			return StateNames.MAIN_FEATURE;
		}
		return null;
	}
}
