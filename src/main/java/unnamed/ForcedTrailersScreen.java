package unnamed;

/**
 * The forced trailers' pop-up ("forcedTrailersMenu"), shown over the trailers: the "puContainer"
 * list with the buttons that skip to the next trailer and to the top menu; ForcedTrailersMenu
 * moves the play or the resume button into it.
 */
public class ForcedTrailersScreen extends BaseScreen {

	@Override
	public void init() {
		try {
			Container2 puContainer = new Container2("puContainer", 1920, 1080);
			puContainer.addChild(new Button("nextButton", 70, 39, ResourceHelper.findResource("_globals_trailer_next_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_trailer_next_sel_BT2020_HDR")));
			puContainer.addChild(new Button("topMenuButton", 78, 39, ResourceHelper.findResource("en_resume_returnIcon_nor_gain3_BT2020_HDR"),
					ResourceHelper.findResource("en_resume_returnIcon_sel_gain3_BT2020_HDR")));
			addControl(puContainer);
			addControl(new Button("playButton", 70, 39, ResourceHelper.findResource("en_resume_playIcon_nor_gain3_BT2020_HDR"),
					ResourceHelper.findResource("en_resume_playIcon_sel_gain3_BT2020_HDR")));
			addControl(new Button("resumeButton", 70, 39, ResourceHelper.findResource("en_resume_playIcon_nor_gain3_BT2020_HDR"),
					ResourceHelper.findResource("en_resume_playIcon_sel_gain3_BT2020_HDR")));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getId() {
		return MenuRegistry.FORCED_TRAILER_MENU;
	}

}
