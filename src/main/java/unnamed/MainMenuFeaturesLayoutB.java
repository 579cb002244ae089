/*
 * Places the controls of one menu screen by fetching each one by name with
 * presentation.findControl and giving it fixed coordinates, and in some cases an opacity, a state,
 * an active flag or a background. applyLayout sets the presentation state to 0, then places the
 * loose panels, then three groups (MainMenuContainer, featureBonusContainer and PopupContainer),
 * then the arrows and sub_background. Each container receives its state and position after its
 * children. Its children are looked up only when the container itself is found. A lookup that
 * yields null is skipped, so an absent name leaves that control unplaced without an error.
 */
package unnamed;

/** Template for layout control. */
public class MainMenuFeaturesLayoutB extends ScreenLayout
{
    /**
     * The only branches are null checks, so repeated calls write the same values. A found control
     * whose type does not fit its cast throws ClassCastException before the null check is reached,
     * and the remaining steps are then not applied.
     */
    @Override
    public void applyLayout()
    {
         // Layout code for Controller : MainMenuFeaturesLayoutB

        // -- Setting Statemachine
        presentation.setState(0);
        // ~~ BottomPopup Control : popup_bg
	ArrowButton popup_bg = (ArrowButton) presentation.findControl("popup_bg");



        // ~~ Panel Control : fb_background
		Control2 fb_background = (ArrowButton) presentation.findControl("fb_background");
        // The cast is to ArrowButton even though the variable is Control2, so the control found
        // must be an ArrowButton or null.
        if (fb_background != null)
        {
            fb_background.setPosition(1307, 22);
        }
        // ~~ Label Control : fb_Title
		Control2 fb_Title = (ArrowButton) presentation.findControl("fb_Title");
        if (fb_Title != null)
        {
            // The title goes to (1514, 61), inside the area whose corner is set for fb_background
            // at (1307, 22).
            fb_Title.setPosition(1514, 61);
        }
        // ~~ Container Control : MainMenuContainer

	Container2 MainMenuContainer = (Container2) presentation.findControl("MainMenuContainer");
	// The icon lookups are nested here and do nothing when MainMenuContainer is not found.
	if (MainMenuContainer != null)
	{
		// ~~ Home Button : homeButton_icon
		Button button = (Button) presentation.findControl("homeButton_icon");
		// ~~ Button : play_icon
		button = (Button) presentation.findControl("play_icon");
		// The icon x values 156, 308, 459, 634 and 787 leave gaps of 152, 151, 175 and 153, all at
		// y 0.
		if (button != null) { button.setPosition(156, 0); }
		// ~~ Button : scenes_icon
		button = (Button) presentation.findControl("scenes_icon");
		if (button != null) { button.setPosition(308, 0); }
		// ~~ Button : audioButton_icon
		button = (Button) presentation.findControl("audioButton_icon");
		if (button != null) { button.setPosition(459, 0); }
		// ~~ Button : subtitleButton_icon
		button = (Button) presentation.findControl("subtitleButton_icon");
		if (button != null) { button.setPosition(634, 0); }
		// ~~ Button : specialFeatures_icon
		button = (Button) presentation.findControl("specialFeatures_icon");
		if (button != null) { button.setPosition(787, 0); }
		// State and position are applied to the container only after its five icons are placed.
		MainMenuContainer.setState(0);
		MainMenuContainer.setPosition(211, 956);
	}
	// END Container Control MainMenuContainer

	FeatureList featureBonusContainer = (FeatureList) presentation.findControl("featureBonusContainer");
	// This check gates the whole feature list, including both nested containers and the
	// setActive(true) call.
	if (featureBonusContainer != null)
	{
		// ==== Handling Container for featureBonusContainer
		{			// Container childs featureList



			// ~~ Horizontal Button : SF_FeaturedBonus_PlayAll
			Button button = (Button) presentation.findControl("SF_FeaturedBonus_PlayAll");
			// A negative y of -1 is passed to setPosition as it stands.
			if (button != null) { button.setPosition(30, -1); }
			// ~~ Horizontal Button : ExtrasMenu_DeletedScenes
			button = (Button) presentation.findControl("ExtrasMenu_DeletedScenes");
			// The rows that follow use y 64, 329 and 594, which are 265 apart, with back at (192,
			// 21) and next at (192, 860) in each of three sets. Entries in different sets reuse
			// the same points.
			if (button != null) { button.setPosition(34, 64); }
			// ~~ Horizontal Button : SF_02_ThirdCharm
			button = (Button) presentation.findControl("SF_02_ThirdCharm");
			if (button != null) { button.setPosition(34, 329); }
			// ~~ Horizontal Button : SF_03_TestTime
			button = (Button) presentation.findControl("SF_03_TestTime");
			if (button != null) { button.setPosition(34, 594); }
			// ~~ Button : specialFeatures_FB_next
			button = (Button) presentation.findControl("specialFeatures_FB_next");
			// The same Button variable keeps being reassigned, so each null check applies only to
			// the latest lookup.
			if (button != null) { button.setPosition(192, 860); }
			// ~~ Button : specialFeatures_FB_back
			button = (Button) presentation.findControl("specialFeatures_FB_back");
			if (button != null) { button.setPosition(192, 21); }
			// ~~ Horizontal Button : ExtrasMenu_ExtendedScenes
			button = (Button) presentation.findControl("ExtrasMenu_ExtendedScenes");
			if (button != null) { button.setPosition(34, 64); }
			// ~~ Horizontal Button : ExtrasMenu_BehindTheScenes
			button = (Button) presentation.findControl("ExtrasMenu_BehindTheScenes");
			if (button != null) { button.setPosition(34, 329); }
			// ~~ Horizontal Button : SF_06_ZZTopMusic
			button = (Button) presentation.findControl("SF_06_ZZTopMusic");
			if (button != null) { button.setPosition(34, 594); }
			// ~~ Button : specialFeatures_FB_next_1
			button = (Button) presentation.findControl("specialFeatures_FB_next_1");
			if (button != null) { button.setPosition(192, 860); }
			// ~~ Button : specialFeatures_FB_back_1
			button = (Button) presentation.findControl("specialFeatures_FB_back_1");
			if (button != null) { button.setPosition(192, 21); }
			// ~~ Horizontal Button : SF_Gallery
			button = (Button) presentation.findControl("SF_Gallery");
			if (button != null) { button.setPosition(34, 64); }
			// ~~ Horizontal Button : SF_07_TheatricalTrailer
			button = (Button) presentation.findControl("SF_07_TheatricalTrailer");
			if (button != null) { button.setPosition(34, 329); }
			// ~~ Horizontal Button : ExtrasMenu_TheRIDE
			button = (Button) presentation.findControl("ExtrasMenu_TheRIDE");
			// This entry uses x 0, while the other rows in this block use x 34.
			if (button != null) { button.setPosition(0, 594); }
			// ~~ Button : specialFeatures_FB_next_2
			button = (Button) presentation.findControl("specialFeatures_FB_next_2");
			if (button != null) { button.setPosition(192, 860); }
			// ~~ Button : specialFeatures_FB_back_2
			button = (Button) presentation.findControl("specialFeatures_FB_back_2");
			if (button != null) { button.setPosition(192, 21); }
			// ~~ Container Control : eng_ACOM_PRO_

		Container2 eng_ACOM_PRO = (Container2) presentation.findControl("eng_ACOM_PRO_");
		// The PRO container is reached only when featureBonusContainer was found, and it continues
		// to reuse the outer button variable.
		if (eng_ACOM_PRO != null)
		{
			// ~~ Panel Control : eng_ACOM_PRO_containerText
			Control2 eng_ACOM_PRO_containerText = (ArrowButton) presentation.findControl("eng_ACOM_PRO_containerText");
			if (eng_ACOM_PRO_containerText != null) { eng_ACOM_PRO_containerText.setPosition(0, 2); }
			// ~~ Button : eng_ACOM_PRO_on
			button = (Button) presentation.findControl("eng_ACOM_PRO_on");
			if (button != null)
			{
				// The on button is given opacity 100 before its position, and the off button below
				// follows the same order.
				button.setOpacity(100);
				button.setPosition(100, 253);
			}
			// ~~ Button : eng_ACOM_PRO_off
			button = (Button) presentation.findControl("eng_ACOM_PRO_off");
			if (button != null)
			{
				button.setOpacity(100);
				// The off button sits 87 to the right of the on button (187 − 100), with y 252
				// against 253.
				button.setPosition(187, 252);
			}
			// ~~ ACOM PRO left arrow comm : eng_ACOM_PRO_left_arrow_comm
			Control2 eng_ACOM_PRO_left_arrow_comm = (ArrowButton) presentation.findControl("eng_ACOM_PRO_left_arrow_comm");
			if (eng_ACOM_PRO_left_arrow_comm != null) { eng_ACOM_PRO_left_arrow_comm.setPosition(6, 0); }
			eng_ACOM_PRO.setState(0);
			// The container's y of 64 matches the first-row y used for the entries above.
			eng_ACOM_PRO.setPosition(28, 64);
		}
		// END Container Control eng_ACOM_PRO_

			// ~~ Container Control : eng_ACOM_DIR_

		Container2 eng_ACOM_DIR = (Container2) presentation.findControl("eng_ACOM_DIR_");
		if (eng_ACOM_DIR != null)
		{
			// ~~ Panel Control : eng_ACOM_DIR_containerText
			Control2 eng_ACOM_DIR_containerText = (ArrowButton) presentation.findControl("eng_ACOM_DIR_containerText");
			if (eng_ACOM_DIR_containerText != null) { eng_ACOM_DIR_containerText.setPosition(0, 2); }
			// ~~ Button : eng_ACOM_DIR_on
			button = (Button) presentation.findControl("eng_ACOM_DIR_on");
			if (button != null)
			{
				button.setOpacity(100);
				// These on and off buttons are also 87 apart (203 − 116).
				button.setPosition(116, 254);
			}
			// ~~ Button : eng_ACOM_DIR_off
			button = (Button) presentation.findControl("eng_ACOM_DIR_off");
			if (button != null)
			{
				button.setOpacity(100);
				button.setPosition(203, 253);
			}
			// ~~ ACOM DIR left arrow comm : eng_ACOM_DIR_left_arrow_comm
			Control2 eng_ACOM_DIR_left_arrow_comm = (ArrowButton) presentation.findControl("eng_ACOM_DIR_left_arrow_comm");
			if (eng_ACOM_DIR_left_arrow_comm != null) { eng_ACOM_DIR_left_arrow_comm.setPosition(22, 0); }
			eng_ACOM_DIR.setState(0);
			// The DIR container is placed at (12, 362) after its text panel, buttons and arrow.
			eng_ACOM_DIR.setPosition(12, 362);
		}
		// END Container Control eng_ACOM_DIR_

		}
		// END Handling Container for featureBonusContainer

		featureBonusContainer.setActive(true);
		// The list is set active and then placed at (1402, 119).
		featureBonusContainer.setPosition(1402, 119);
	}
	// END Container Control featureBonusContainer

	Container2 PopupContainer = (Container2) presentation.findControl("PopupContainer");
	// The popup icons are looked up only inside this check.
	if (PopupContainer != null)
	{
		// ==== Handling Container for PopupContainer
		{


			// ~~ Button : puPlay_icon
			Button button = (Button) presentation.findControl("puPlay_icon");
			// The popup icon x values are each 45 less than the main-menu icons (156 − 111 = 45),
			// at y 23 instead of 0.
			if (button != null) { button.setPosition(111, 23); }
			// ~~ Button : PU_Scenes_icon
			button = (Button) presentation.findControl("PU_Scenes_icon");
			if (button != null) { button.setPosition(263, 23); }
			// ~~ Button : pu_audioButton_icon
			button = (Button) presentation.findControl("pu_audioButton_icon");
			if (button != null) { button.setPosition(414, 23); }
			// ~~ Button : pu_subtitleButton_icon
			button = (Button) presentation.findControl("pu_subtitleButton_icon");
			if (button != null) { button.setPosition(589, 23); }
			// ~~ Button : PU_specialFeatures_icon
			button = (Button) presentation.findControl("PU_specialFeatures_icon");
			if (button != null) { button.setPosition(742, 23); }
			PopupContainer.setState(0);
			PopupContainer.setPosition(199, 933);
			// The background is selected by the given name string, after the state and position.
			PopupContainer.setBackground("_globals_main_panel_bt2020_hdr");
		}
		// END Handling Container for PopupContainer

	}
	// END Container Control PopupContainer

        // ~~ Arrow Button Control : next_arrow
	ArrowButton next_arrow = (ArrowButton) presentation.findControl("next_arrow");
        if (next_arrow != null)
        {
            // The two arrows share x 1594 and are 839 apart in y (979 − 140).
            next_arrow.setPosition(1594, 979);
        }
        // ~~ Arrow Button Control : prev_arrow
	ArrowButton prev_arrow = (ArrowButton) presentation.findControl("prev_arrow");
        if (prev_arrow != null)
        {
            prev_arrow.setPosition(1594, 140);
        }

        // ~~ Panel Control : sub_background
	ArrowButton sub_background = (ArrowButton) presentation.findControl("sub_background");
        if (sub_background != null)
        {
            // sub_background gets the same point (1307, 22) as fb_background.
            sub_background.setPosition(1307, 22);
        }

    }
}
