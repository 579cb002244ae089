/*
 * Plays named interface sounds through the shared AppBase repository behind one process-wide flag.
 * selectSound and activateSound pass fixed names.
 */
package unnamed;

public class SoundFeedback
{

	private static boolean soundEnabled = true;

	public static final String SELECT_SOUND = "select";
	public static final String ACTIVATE_SOUND = "activate";

	public static void selectSound()
	{
		playSound( SELECT_SOUND );
	}

	public static void activateSound()
	{
		playSound( ACTIVATE_SOUND );
	}

	public static void playSound( String sound )
	{
		// While the flag is false, every request is dropped without error.
		if( soundEnabled )
		{
			AppBase.resourceRepo.playSound( sound );
		}
	}

	public static void setSoundEnabled( boolean aSoundEnabled )
	{
		soundEnabled = aSoundEnabled;
	}

	public static boolean isSoundEnabled()
	{
		return soundEnabled;
	}
}
