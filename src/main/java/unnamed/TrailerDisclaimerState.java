package unnamed;

/**
 * The disclaimers played before the menu.
 */
public class TrailerDisclaimerState extends WarningSequenceState
{
	public TrailerDisclaimerState(String stateName)
	{
		super(stateName, "Trailer Disclaimer");
		requiredTitle = 0;
	}
}
