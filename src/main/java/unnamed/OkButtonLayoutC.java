/*
 * Positions the container named ok and the twelve buttons inside it, each fetched by name through
 * presentation.findControl. The button lookups run only when ok is found, and each button that
 * comes back null is left unmoved. The container itself gets state 0 and the point (853, 610)
 * after its buttons.
 */
package unnamed;

/** Template for layout control. */
public class OkButtonLayoutC extends ScreenLayout
{
    @Override
    public void applyLayout()
    {
         // Layout code for Controller : OkButtonLayoutC

        // ~~ Container Control : ok

	Container2 ok = (Container2) presentation.findControl("ok");
	// Without the ok container, none of the twelve button lookups run.
	if (ok != null)
	{
		// ~~ Button : oKExtendedButton
		Button button = (Button) presentation.findControl("oKExtendedButton");
		// The same Button variable is overwritten by each lookup, and a control of another type
		// would throw ClassCastException at the cast.
		if (button != null) { button.setPosition(47, 0); }
		// ~~ Button : oKExtendedButton_swe
		button = (Button) presentation.findControl("oKExtendedButton_swe");
		if (button != null) { button.setPosition(38, 0); }
		// ~~ Button : oKExtendedButton_ces
		button = (Button) presentation.findControl("oKExtendedButton_ces");
		// This point (47, 35) is also given to oKExtendedButton_rus below.
		if (button != null) { button.setPosition(47, 35); }
		// ~~ Button : oKExtendedButton_rus
		button = (Button) presentation.findControl("oKExtendedButton_rus");
		if (button != null) { button.setPosition(47, 35); }
		// ~~ Button : oKExtendedButton_spa_CS
		button = (Button) presentation.findControl("oKExtendedButton_spa_CS");
		if (button != null) { button.setPosition(53, 0); }
		// ~~ Button : oKExtendedButton_pol
		button = (Button) presentation.findControl("oKExtendedButton_pol");
		// This is the only button at x 0, with y 54.
		if (button != null) { button.setPosition(0, 54); }
		// ~~ Button : oKExtendedButton_spa_LS
		button = (Button) presentation.findControl("oKExtendedButton_spa_LS");
		if (button != null) { button.setPosition(12, 0); }
		// ~~ Button : oKExtendedButton_tha
		button = (Button) presentation.findControl("oKExtendedButton_tha");
		if (button != null) { button.setPosition(41, 0); }
		// ~~ Button : oKExtendedButton_tur
		button = (Button) presentation.findControl("oKExtendedButton_tur");
		if (button != null) { button.setPosition(21, 0); }
		// ~~ Button : oKExtendedButton_zho_CAN
		button = (Button) presentation.findControl("oKExtendedButton_zho_CAN");
		if (button != null) { button.setPosition(56, 0); }
		// ~~ Button : oKExtendedButton_kor
		button = (Button) presentation.findControl("oKExtendedButton_kor");
		if (button != null) { button.setPosition(57, 0); }
		// ~~ Button : oKExtendedButton_cat
		button = (Button) presentation.findControl("oKExtendedButton_cat");
		if (button != null) { button.setPosition(47, 54); }
		// The container's own state and position follow the placement of all its buttons.
		ok.setState(0);
		ok.setPosition(853, 610);
	}
	// END Container Control ok

    }
}
