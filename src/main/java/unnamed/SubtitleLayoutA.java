/*
 * Sets the presentation not visible, then lays out a subtitle-choice screen. Fifteen buttons,
 * including one named "none", are placed only if "subtitleList" is found. After that come the
 * list's own looping flag and position. The two arrows are handled outside that branch: each is
 * disabled and then given fixed coordinates. Every lookup is null-checked, so absent controls are
 * skipped. A control found under a name but of another type makes its cast throw
 * ClassCastException.
 */
package unnamed;

public class SubtitleLayoutA extends ScreenLayout
{
	public void applyLayout() 
	{		
		// Called before any control is looked up, so every position below is applied while the
		// presentation is set not visible.
		presentation.setVisible( false );
		FeatureList p_buttons = (FeatureList)presentation.findControl( "subtitleList" );
		if( p_buttons != null )
		{
			// One variable is reused for all fifteen button lookups. Each null check guards only
			// the lookup just before it.
			Sprite p_eng = (Button)presentation.findControl( "eng_PGStream1" );
			if( p_eng != null )
			{
				p_eng.setPosition(42, 0);
			}
			p_eng = (Button)presentation.findControl( "fra_PGStream2" );
			if( p_eng != null )
			{
				p_eng.setPosition(29, 66);
			}
			p_eng = (Button)presentation.findControl( "nld_PGStream3" );
			if( p_eng != null )
			{
				p_eng.setPosition(0, 132);
			}
			p_eng = (Button)presentation.findControl( "dan_PGStream4" );
			if( p_eng != null )
			{
				p_eng.setPosition(56, 199);
			}
			p_eng = (Button)presentation.findControl( "fin_PGStream5" );
			if( p_eng != null )
			{
				p_eng.setPosition(60, 266);
			}
			p_eng = (Button)presentation.findControl( "nor_PGStream6" );
			if( p_eng != null )
			{
				p_eng.setPosition(57, 333);
			}
			p_eng = (Button)presentation.findControl( "swe_PGStream7" );
			if( p_eng != null )
			{
				p_eng.setPosition(36, 400);
			}
			p_eng = (Button)presentation.findControl( "rus_PGStream8" );
			if( p_eng != null )
			{
				p_eng.setPosition(37, 461);
			}
			p_eng = (Button)presentation.findControl( "ces_PGStream9" );
			if( p_eng != null )
			{
				p_eng.setPosition(60, 526);
			}
			p_eng = (Button)presentation.findControl( "hun_PGStream10" );
			if( p_eng != null )
			{
				p_eng.setPosition(41, 600);
			}
			p_eng = (Button)presentation.findControl( "pol_PGStream11" );
			if( p_eng != null )
			{
				p_eng.setPosition(54, 667);
			}
			p_eng = (Button)presentation.findControl( "hin_PGStream12" );
			if( p_eng != null )
			{
				p_eng.setPosition(94, 731);
			}
			p_eng = (Button)presentation.findControl( "ell_PGStream13" );
			if( p_eng != null )
			{
				p_eng.setPosition(31, 65);
			}
			p_eng = (Button)presentation.findControl( "ron_PGStream14" );
			if( p_eng != null )
			{
				p_eng.setPosition(40, 124);
			}
			p_eng = (Button)presentation.findControl( "none" );
			if( p_eng != null )
			{
				p_eng.setPosition(99, 189);
			}
			// Set only after all buttons are placed, and skipped together with them when the list
			// is missing.
			p_buttons.setLooping(true);
			p_buttons.setPosition(1463, 120);
		}

		
		ArrowButton prevArrow = (ArrowButton)presentation.findControl( "prev_arrow" );
		if( prevArrow != null )
		{
			// The arrows are disabled here, unlike the audio layout's arrows, which are only
			// moved.
			prevArrow.setEnabled(false);
			prevArrow.setPosition(1594, 140);
		}	
		ArrowButton nextArrow = (ArrowButton)presentation.findControl( "next_arrow" );
		if( nextArrow != null )
		{
			nextArrow.setEnabled(false);
			nextArrow.setPosition(1594, 979);
		}	
	}	
}
