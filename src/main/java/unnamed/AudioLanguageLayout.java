/*
 * Places the controls of a language-choice screen at fixed coordinates, finding each one by name
 * in the inherited presentation. Each lookup is null-checked, so a control missing from the
 * presentation is skipped. If a control is found under a name but has another type, its cast
 * throws ClassCastException. The fourteen named buttons are placed only inside the branch where
 * the "buttons" list is found. The background and the two arrows are handled on their own, whether
 * or not the list exists.
 */
package unnamed;

public class AudioLanguageLayout extends ScreenLayout
{
	public void applyLayout() 
	{
		// The result is cast to ArrowButton but held as a Sprite, so only setPosition is called on
		// it.
		Sprite p_background = (ArrowButton)presentation.findControl( "background" );
		if( p_background != null )
		{
			p_background.setPosition(1307, 22);
		}
		
		FeatureList p_buttons = (FeatureList)presentation.findControl( "buttons" );
		if( p_buttons != null )
		{
			// One variable is reused for every button lookup. Each null check guards only the
			// lookup just before it.
			Sprite p_eng = (Button)presentation.findControl( "eng" );
			if( p_eng != null )
			{
				p_eng.setPosition(42, 0);
			}
			p_eng = (Button)presentation.findControl( "fra_PF" );
			if( p_eng != null )
			{
				p_eng.setPosition(30, 66);
			}
			p_eng = (Button)presentation.findControl( "nld_DUM" );
			if( p_eng != null )
			{
				p_eng.setPosition(0, 132);
			}
			p_eng = (Button)presentation.findControl( "dan" );
			if( p_eng != null )
			{
				p_eng.setPosition(57, 199);
			}
			p_eng = (Button)presentation.findControl( "fin" );
			if( p_eng != null )
			{
				p_eng.setPosition(60, 266);
			}
			p_eng = (Button)presentation.findControl( "nor" );
			if( p_eng != null )
			{
				p_eng.setPosition(57, 333);
			}
			p_eng = (Button)presentation.findControl( "swe" );
			if( p_eng != null )
			{
				p_eng.setPosition(35, 400);
			}
			p_eng = (Button)presentation.findControl( "rus" );
			if( p_eng != null )
			{
				p_eng.setPosition(37, 461);
			}
			p_eng = (Button)presentation.findControl( "ces" );
			if( p_eng != null )
			{
				p_eng.setPosition(59, 526);
			}
			p_eng = (Button)presentation.findControl( "hun" );
			if( p_eng != null )
			{
				p_eng.setPosition(42, 600);
			}
			p_eng = (Button)presentation.findControl( "pol" );
			if( p_eng != null )
			{
				p_eng.setPosition(54, 667);
			}
			p_eng = (Button)presentation.findControl( "hin" );
			if( p_eng != null )
			{
				p_eng.setPosition(93, 731);
			}
			p_eng = (Button)presentation.findControl( "ell" );
			if( p_eng != null )
			{
				p_eng.setPosition(32, 65);
			}
			p_eng = (Button)presentation.findControl( "ron" );
			if( p_eng != null )
			{
				p_eng.setPosition(41, 124);
			}
			// The list's looping flag and its own position are set after its buttons are placed.
			// Both calls are skipped, together with the buttons, when the list is not found.
			p_buttons.setLooping(true);
			p_buttons.setPosition(1487, 120);
		}

		
		Sprite prevArrow = (ArrowButton)presentation.findControl( "prev_arrow" );
		if( prevArrow != null )
		{
			prevArrow.setPosition(1594, 140);
		}	
		Sprite nextArrow = (ArrowButton)presentation.findControl( "next_arrow" );
		if( nextArrow != null )
		{
			nextArrow.setPosition(1594, 979);
		}	
	}	
}
