/*
 * Lays out a playback bar: sets the presentation's alpha to 0, then finds five controls by name
 * and places each at fixed coordinates, skipping any that are not found. The background,
 * current-time and progress controls are also disabled. The last two of these get preset values
 * before they are positioned.
 */
package unnamed;

public class PlaybackBarLayout extends ScreenLayout
{
	public void applyLayout()
	{
		presentation.setAlpha( 0 );
		ArrowButton p_background = (ArrowButton)presentation.findControl( "background" );
		if( p_background != null  )
		{
			p_background.setEnabled( false );
			p_background.setPosition( 453, 926 );
		}
		ArrowButton p_currentTime = (ArrowButton)presentation.findControl( "currenttime" );
		if( p_currentTime != null  )
		{
			p_currentTime.setEnabled( false );
			p_currentTime.setValue( 300 );
			p_currentTime.setPosition( 488, 970 );
		}

		ProgressBar p_progress = (ProgressBar)presentation.findControl( "progress" );
		if( p_progress != null  )
		{
			p_progress.setEnabled( false );
			p_progress.setValue(10);
			p_progress.setPosition( 669, 984 );
		}

		Sprite p_mainMenu = (Button)presentation.findControl( "mainMenu" );
		if( p_mainMenu != null  )
		{
			p_mainMenu.setPosition( 922, 926 );
		}

		Sprite p_timelineArrow = (ArrowButton)presentation.findControl( "timeline_arrow" );
		if( p_timelineArrow != null  )
		{
			p_timelineArrow.setPosition( 669, 959 );
		}
	}
}
