/*
 * Builds the OK dialog. It adds a full-screen 1920×1080 background control from the panel art,
 * then a list named "ok" that holds twelve 226×54 buttons, one per language or regional variant.
 * Each button gets its normal art and then its selected art passed twice. All lookups and
 * additions share one try block: if any step throws, building stops there, the stack trace is
 * printed, and the controls added before that step stay on the screen.
 */
package unnamed;

/**
 * The "ok4k" dialog: a message panel with the "ok" list of OK buttons,
 * one per menu language and region; OkButtonMenu shows the one that matches.
 */
public class OkDialogScreen extends BaseScreen {

	@Override
	public void init() {
		try {
			// The panel art is looked up first, so a failure here leaves the screen with no
			// controls at all.
			Image2 panel = ResourceHelper.findResource("_globals_panel_bt2020_hdr");
			addControl(new ArrowButton("ok_background", 1920, 1080, panel));

			// The list is 108 pixels high, room for two of the 54-pixel buttons it holds.
			FeatureList ok = new FeatureList("ok", 226, 108, new ColumnLayout(0), null);
			// The same selected image goes in as both the second and the third art argument; the
			// other buttons follow the same pattern.
			ok.addChild(new Button("oKExtendedButton", 226, 54, ResourceHelper.findResource("_globals_ok_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_sel_BT2020_HDR")));
			ok.addChild(new Button("oKExtendedButton_swe", 226, 54, ResourceHelper.findResource("_globals_ok_swe_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_swe_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_swe_sel_BT2020_HDR")));
			ok.addChild(new Button("oKExtendedButton_ces", 226, 54, ResourceHelper.findResource("_globals_ok_ces_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_ces_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_ces_sel_BT2020_HDR")));
			ok.addChild(new Button("oKExtendedButton_rus", 226, 54, ResourceHelper.findResource("_globals_ok_rus_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_rus_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_rus_sel_BT2020_HDR")));
			// There are two Spanish variants, spa_CS here and spa_LS below, each with its own
			// button and art.
			ok.addChild(new Button("oKExtendedButton_spa_CS", 226, 54, ResourceHelper.findResource("_globals_ok_spa_CS_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_spa_CS_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_spa_CS_sel_BT2020_HDR")));
			ok.addChild(new Button("oKExtendedButton_pol", 226, 54, ResourceHelper.findResource("_globals_ok_pol_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_pol_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_pol_sel_BT2020_HDR")));
			ok.addChild(new Button("oKExtendedButton_spa_LS", 226, 54, ResourceHelper.findResource("_globals_ok_spa_LS_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_spa_LS_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_spa_LS_sel_BT2020_HDR")));
			ok.addChild(new Button("oKExtendedButton_tha", 226, 54, ResourceHelper.findResource("_globals_ok_tha_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_tha_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_tha_sel_BT2020_HDR")));
			ok.addChild(new Button("oKExtendedButton_tur", 226, 54, ResourceHelper.findResource("_globals_ok_tur_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_tur_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_tur_sel_BT2020_HDR")));
			ok.addChild(new Button("oKExtendedButton_zho_CAN", 226, 54, ResourceHelper.findResource("_globals_ok_zho_CAN_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_zho_CAN_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_zho_CAN_sel_BT2020_HDR")));
			ok.addChild(new Button("oKExtendedButton_kor", 226, 54, ResourceHelper.findResource("_globals_ok_kor_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_kor_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_kor_sel_BT2020_HDR")));
			ok.addChild(new Button("oKExtendedButton_cat", 226, 54, ResourceHelper.findResource("_globals_ok_cat_nor_BT2020_HDR"),
					ResourceHelper.findResource("_globals_ok_cat_sel_BT2020_HDR"), ResourceHelper.findResource("_globals_ok_cat_sel_BT2020_HDR")));
			// The list is added only after all twelve buttons were built; if one lookup fails, the
			// list is never added.
			addControl(ok);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getId() {
		// The screen is registered and opened under this MenuRegistry id.
		return MenuRegistry.ok4k;
	}

}
