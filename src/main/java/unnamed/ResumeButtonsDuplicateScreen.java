/*
 * Builds one 638 by 64 container holding three Buttons, top_menu_icon, resume_episode_icon and
 * cancel_icon, in that order, and reports it under MenuRegistry.resumeMenu. The container is added
 * to the screen only after all three buttons, so a failed lookup leaves the screen without it.
 */
package unnamed;

public class ResumeButtonsDuplicateScreen extends BaseScreen {
	
	@Override
	public void init() {
		try {
			final Container2 buttons = new Container2("buttons", 638, 64);

			final Sprite top_menu_iconNor = ResourceHelper.findResource("en_resume_returnIcon_nor_gain3_BT2020_HDR");
			// Only the first image of each button is dimmed to half opacity; the second and third
			// use the same sel resource at full opacity.
			top_menu_iconNor.setOpacity(0.5f);
			final Image2 top_menu_iconAct = ResourceHelper.findResource("en_resume_returnIcon_sel_gain3_BT2020_HDR");
			final Image2 top_menu_iconSel = ResourceHelper.findResource("en_resume_returnIcon_sel_gain3_BT2020_HDR");
			// Widths differ per icon (78, 70, 38) while all share height 39 inside the 64-tall
			// container.
			buttons.addControl(new Button("top_menu_icon", 78, 39, top_menu_iconNor, top_menu_iconAct, top_menu_iconSel) );

			final Sprite resume_episode_iconNor = ResourceHelper.findResource("en_resume_playIcon_nor_gain3_BT2020_HDR");
			resume_episode_iconNor.setOpacity(0.5f);
			final Image2 resume_episode_iconAct = ResourceHelper.findResource("en_resume_playIcon_sel_gain3_BT2020_HDR");
			final Image2 resume_episode_iconSel = ResourceHelper.findResource("en_resume_playIcon_sel_gain3_BT2020_HDR");
			buttons.addControl(new Button("resume_episode_icon", 70, 39, resume_episode_iconNor, resume_episode_iconAct, resume_episode_iconSel) );

			final Sprite cancel_iconNor = ResourceHelper.findResource("en_resume_xButton_nor_gain3_BT2020_HDR");
			cancel_iconNor.setOpacity(0.5f);
			final Image2 cancel_iconAct = ResourceHelper.findResource("en_resume_xButton_sel_gain3_BT2020_HDR");
			final Image2 cancel_iconSel = ResourceHelper.findResource("en_resume_xButton_sel_gain3_BT2020_HDR");
			buttons.addControl(new Button("cancel_icon", 38, 39, cancel_iconNor, cancel_iconAct, cancel_iconSel) );

			addControl(buttons);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getId() {
		return MenuRegistry.resumeMenu;
	}
}
