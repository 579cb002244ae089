package unnamed;

/** Template for layout control. */
public class PlayFeatureLayout extends ScreenLayout
{
    /**
     * Places the play-feature list, its arrows, two confirmation messages and a warning text. Each
     * control is skipped when its lookup returns null.
     */
    @Override
    public void applyLayout()
    {
         // Layout code for Controller : PlayFeatureLayout

        // ~~ Panel Control : playFeature

		Control2 playFeature = (ArrowButton) presentation.findControl("playFeature");
        if (playFeature != null)
        {
            playFeature.setPosition(1400, 53);
        }
        // ~~ Label Control : sftitle

		Control2 sftitle = (ArrowButton) presentation.findControl("sftitle");
        if (sftitle != null)
        {
            // sftitle starts hidden and sits on the same point as playFeature, (1400, 53).
            sftitle.setVisible(false);
            sftitle.setPosition(1400, 53);
        }
        // ~~ Container Control : playFeatureContainer

	FeatureList playFeatureContainer = (FeatureList) presentation.findControl("playFeatureContainer");
	// Its children are touched and the list is activated only when playFeatureContainer is found.
	if (playFeatureContainer != null)
	{
		// ==== Handling Container for playFeatureContainer
		{			// Container childs featureList



			// ~~ Horizontal Button : FPL_MainFeature
			Button FPL_MainFeature = (Button) presentation.findControl("FPL_MainFeature");
			// Only opacity is set here, so FPL_MainFeature keeps whatever position it had.
			// FPL_MainFeature_EXT is also moved, to (23, 105).
			if (FPL_MainFeature != null) { FPL_MainFeature.setOpacity(2); }
			// ~~ Horizontal Button : FPL_MainFeature_EXT
			Button FPL_MainFeature_EXT = (Button) presentation.findControl("FPL_MainFeature_EXT");
			if (FPL_MainFeature_EXT != null) { FPL_MainFeature_EXT.setOpacity(2); FPL_MainFeature_EXT.setPosition(23, 105); }
		}
		// END Handling Container for playFeatureContainer

		playFeatureContainer.setActive(true);
		playFeatureContainer.setPosition(1407, 380);
	}
	// END Container Control playFeatureContainer

        // ~~ Arrow Button Control : prev_arrow
	ArrowButton prev_arrow = (ArrowButton) presentation.findControl("prev_arrow");
        // The arrows use the same points as the main menu layouts: x 1594, y 140 and 979.
        if (prev_arrow != null)
        {
            prev_arrow.setPosition(1594, 140);
        }
        // ~~ Arrow Button Control : next_arrow
	ArrowButton next_arrow = (ArrowButton) presentation.findControl("next_arrow");
        if (next_arrow != null)
        {
            next_arrow.setPosition(1594, 979);
        }

        // ~~ Container Control : playTheatricalMessage

	Container2 playTheatricalMessage = (Container2) presentation.findControl("playTheatricalMessage");
	// Both messages start hidden at (525, 404), with OK at x 307 and cancel at x 448, 141 px apart
	// on y 165. Changing one dialog's coordinates alone makes the two appear in different places.
	if (playTheatricalMessage != null)
	{
		// ~~ Drawable Control : drawablecontrol_7

	ArrowButton drawablecontrol_7 = (ArrowButton) presentation.findControl("drawablecontrol_7");
		// ~~ Button : oKTheatricalButton
		Button button = (Button) presentation.findControl("oKTheatricalButton");
		if (button != null) { button.setPosition(307, 165); }
		// ~~ Button : cancelTheatricalButton
		button = (Button) presentation.findControl("cancelTheatricalButton");
		if (button != null) { button.setPosition(448, 165); }
		playTheatricalMessage.setState(0);
		playTheatricalMessage.setVisible(false);
		playTheatricalMessage.setPosition(525, 404);
	}
	// END Container Control playTheatricalMessage

        // ~~ Container Control : playExtendedMessage

	Container2 playExtendedMessage = (Container2) presentation.findControl("playExtendedMessage");
	if (playExtendedMessage != null)
	{
		// ~~ Drawable Control : drawablecontrol_8

	ArrowButton drawablecontrol_8 = (ArrowButton) presentation.findControl("drawablecontrol_8");
		// ~~ Button : oKExtendedButton
		Button button = (Button) presentation.findControl("oKExtendedButton");
		if (button != null) { button.setPosition(307, 165); }
		// ~~ Button : cancelExtendedButton
		button = (Button) presentation.findControl("cancelExtendedButton");
		if (button != null) { button.setPosition(448, 165); }
		playExtendedMessage.setState(0);
		playExtendedMessage.setVisible(false);
		playExtendedMessage.setPosition(525, 404);
	}
	// END Container Control playExtendedMessage

        // ~~ Drawable Control : commentaryWarningText

	ArrowButton commentaryWarningText = (ArrowButton) presentation.findControl("commentaryWarningText");
        if (commentaryWarningText != null)
        {
            // The warning text is disabled and placed at (1411, 880) only when its lookup
            // succeeds.
            commentaryWarningText.setEnabled(false);
            commentaryWarningText.setPosition(1411, 880);
        }

    }
}
