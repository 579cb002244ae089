/*
 * Positions a special-features menu. The title and the two arrows get fixed coordinates first.
 * Then, only if "specialFeaturesList" is found, ten feature buttons, two paging buttons and two
 * containers with eng_ACOM_ prefixes are placed, each container with an on and an off toggle.
 * Every lookup goes through the inherited presentation and is null-checked, so missing controls
 * are skipped without error. The list's looping flag and position are set last.
 */
package unnamed;

public class SpecialFeaturesLayoutC extends ScreenLayout
{
	public void applyLayout() 
	{
		// Cast to ArrowButton but kept as a Sprite. A control of another type under this name
		// would make the cast throw.
		Sprite titleSprite = (ArrowButton)presentation.findControl( "specialFeaturesTitle" );
		if( titleSprite != null )
		{
			titleSprite.setPosition(1514, 61);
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

		FeatureList specialFeaturesList = (FeatureList)presentation.findControl( "specialFeaturesList" );
		if( specialFeaturesList != null )
		{
			// One variable is reassigned for each button lookup, and each null check guards only
			// the lookup just before it.
			Sprite p_button = null;
			p_button = (Button)presentation.findControl( "SF_FeaturedBonus_PlayAll_1" );
			if( p_button != null )
			{
				p_button.setPosition(56, 24);
			}
			p_button = (Button)presentation.findControl( "ExtrasMenu_DeletedScenes" );
			if( p_button != null )
			{
				p_button.setPosition(59, 89);
			}
			p_button = (Button)presentation.findControl( "SF_02_ThirdCharm" );
			if( p_button != null )
			{
				p_button.setPosition(45, 164);
			}
			p_button = (Button)presentation.findControl( "SF_03_TestTime" );
			if( p_button != null )
			{
				p_button.setPosition(42, 269);
			}
			p_button = (Button)presentation.findControl( "ExtrasMenu_ExtendedScenes" );
			if( p_button != null )
			{
				p_button.setPosition(67, 374);
			}
			p_button = (Button)presentation.findControl( "ExtrasMenu_BehindTheScenes" );
			if( p_button != null )
			{
				p_button.setPosition(8, 439);
			}
			p_button = (Button)presentation.findControl( "SF_06_ZZTopMusic" );
			if( p_button != null )
			{
				p_button.setPosition(9, 514);
			}
			p_button = (Button)presentation.findControl( "SF_Gallery" );
			if( p_button != null )
			{
				p_button.setPosition(83, 619);
			}
			p_button = (Button)presentation.findControl( "SF_07_TheatricalTrailer" );
			if( p_button != null )
			{
				p_button.setPosition(71, 684);
			}
			p_button = (Button)presentation.findControl( "ExtrasMenu_TheRIDE" );
			if( p_button != null )
			{
				p_button.setPosition(59, 759);
			}

			// The next and back buttons share x 218 and sit at y 861 and y 22. That puts them
			// below and above the feature buttons, whose y values run from 24 to 759.
			p_button = (Button)presentation.findControl( "specialFeatures_FB_next_3" );
			if( p_button != null )
			{
				p_button.setPosition(218, 861);
			}
			p_button = (Button)presentation.findControl( "specialFeatures_FB_back_3" );
			if( p_button != null )
			{
				p_button.setPosition(218, 22);
			}
			
			Sprite containerText = null;
			Button toggleButton = null;
			Container2 specialFeaturesContainer = null;
			
			// A container's toggles are looked up only after the container itself is found. If the
			// container is missing, its toggles are left as they were, even if they exist.
			specialFeaturesContainer = (Container2)presentation.findControl( "eng_ACOM_PRO_" );
			if( specialFeaturesContainer != null )
			{
				containerText = (ArrowButton)presentation.findControl( "eng_ACOM_PRO_containerText" );
				toggleButton = (Button)presentation.findControl( "eng_ACOM_PRO_on" );
				if( toggleButton != null )
				{
					// Both toggles get the same preset value. The off toggle sits 111 to the right
					// of the on toggle, with y one less: 136,139 against 247,138.
					toggleButton.setValue(100);
					toggleButton.setPosition(136, 139);
				}
				toggleButton = (Button)presentation.findControl( "eng_ACOM_PRO_off" );
				if( toggleButton != null )
				{
					toggleButton.setValue(100);
					toggleButton.setPosition(247, 138);
				}
				// The container's alpha is set to 0, and it is positioned only after its toggles
				// are configured.
				specialFeaturesContainer.setAlpha(0);
				specialFeaturesContainer.setPosition(0, 94);
			}

			// The second container repeats the same pattern and reuses the toggle variable. Its
			// toggles keep the 111 gap: 135 against 246.
			specialFeaturesContainer = (Container2)presentation.findControl( "eng_ACOM_DIR_" );
			if( specialFeaturesContainer != null )
			{
				containerText = (ArrowButton)presentation.findControl( "eng_ACOM_DIR_containerText" );
				toggleButton = (Button)presentation.findControl( "eng_ACOM_DIR_on" );
				if( toggleButton != null )
				{
					toggleButton.setValue(100);
					toggleButton.setPosition(135, 107);
				}
				toggleButton = (Button)presentation.findControl( "eng_ACOM_DIR_off" );
				if( toggleButton != null )
				{
					toggleButton.setValue(100);
					toggleButton.setPosition(246, 106);
				}
				specialFeaturesContainer.setAlpha(0);
				specialFeaturesContainer.setPosition(1, 302);
			}

			// Runs only when the list was found, after everything placed inside it.
			specialFeaturesList.setLooping(true);
			specialFeaturesList.setPosition(1376, 118);
		}
	}	
}
