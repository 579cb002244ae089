package unnamed;

import java.util.HashMap;

public abstract class BasePlaybackState extends PlaybackState {

	protected static final long SECOND = 1000000000L; // One second, in nanoseconds
	
	/**
	 * The base class for playback states, contains common parts of the implementation.
	 */
	public BasePlaybackState(String stateName ) {
		super( stateName );
	}

	public void start() {
		stateStarted = true;
		stateMediaStarted = false;
		stateMediaPresented = false;

		if ( onEntry() && getPlaylist() != null ) {

			subtitleFlagSet = StateMachine.getInstance().getSubtitleFlag();
			
			StateMachine.getInstance().loadLastSubtitleSetting();
			
			final Playlist currentPlaylist = getPlaylist();
			isCompleted = false;
			mediaTime = 0;
			AppContext.getInstance().postEvent(stateName, "onStateStart");
			
			listener.onStateStarted( this );

			Logger.log( "PlaybackState.start: " + currentPlaylist.getInfo().name );
			// A positive startMark takes precedence; startTime is used only when no mark is set.
			if(startMark <= 0)
			{
				if ( this.startTime <= 0 ) {
					MediaManager.getInstance().startPlaylist( currentPlaylist );
				} else {
					// make sure startTime is not longer than playlist
					long pLength = getLength();
					
					// Example: a 10 s playlist gives a maxStart of 8 s, so a 9 s startTime becomes
					// 8 s. A playlist shorter than 2 s gives a negative maxStart, which is clamped
					// to 0 below.
					long maxStart = pLength - (SECOND*2); // never start with less than 2 seconds to play
					if ( startTime > maxStart ) {
						startTime = maxStart;
						if ( startTime < 0 ) {
							startTime = 0;
						}
					}
					MediaManager.getInstance().startPlaylistAtTime( currentPlaylist, startTime );
				}
			}
			else
			{
				MediaManager.getInstance().startPlaylistAtMark( currentPlaylist, startMark );
			}
		} else {
			// Reached when onEntry refuses or there is no playlist, so nothing is played.
			if ( autoMoveToNextState ) {
				StateMachine.getInstance().moveToNextState();
			} else
				exitState();
		}				
	}
	
	public void setSubtitle( HashMap settings){
		return;
	}
}
