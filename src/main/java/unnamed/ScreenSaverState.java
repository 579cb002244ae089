package unnamed;

/**
 * The screen saver: the playlist of the state it interrupts goes on, the screens show
 * the screen saver; a key press changes back to that state.
 */
public class ScreenSaverState extends PlaybackState
{
	public ScreenSaverState(String stateName)
	{
		super(stateName);
		autoMoveToNextState = false;
		requiredTitle = 6;
	}

	public void start()
	{
		stateStarted = true;
		AppContext.getInstance().postEvent(stateName, "onStateStart");
	}

	protected Playlist getPlaylist()
	{
		return null;
	}

	public boolean isValid()
	{
		return AppSettings.enableScreenSaver;
	}
}
