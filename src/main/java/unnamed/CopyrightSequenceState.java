package unnamed;

/**
 * The copyright cards played after the main feature.
 */
public class CopyrightSequenceState extends WarningSequenceState
{
	public CopyrightSequenceState(String stateName)
	{
		super(stateName, "Copyright");
	}
}
