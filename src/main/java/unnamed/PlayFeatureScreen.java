/*
 * Builds the play feature menu's controls in init and reports them under
 * MenuRegistry.playFeatureMenu. A FeatureList holds two Buttons, FPL_MainFeature and
 * FPL_MainFeature_EXT. Each button is made from four LayerGroups plus an activateSkin set of four
 * more built the same way, and the list joins the screen only after both buttons are filled. Two
 * popup containers, playTheatricalMessage and playExtendedMessage, each pair a full-size
 * background with OK and cancel buttons. Every image comes from ResourceHelper.findResource, and
 * one failed lookup ends init early.
 */
package unnamed;

public class PlayFeatureScreen extends BaseScreen {
	@Override
	public void init() {
		// Controls are added as they are built, so an exception part-way leaves the screen holding
		// only those added before the catch below prints the trace.
		try {
			final Image2 playFeatureText = ResourceHelper.findResource( "en_play_header_bt2020_hdr");
			addControl(new ArrowButton("playFeature", 404, 86, playFeatureText) );
			
			final Image2 SF_TITLEText = ResourceHelper.findResource( "en_play_header_bt2020_hdr");
			addControl(new ArrowButton("sftitle", 404, 86, SF_TITLEText) );

			// Container for the feature buttons, 390 by 171, given a ColumnLayout and a
			// PagedFlipLayout; it receives both children before it is added to the screen.
			final FeatureList featureList = new FeatureList("playFeatureContainer", 390, 171, new ColumnLayout(10), new PagedFlipLayout(0.0F, false));

			// First of the four state groups passed to the main feature Button: 390 by 48, holding
			// only the nor image.
			final LayerGroup fplsNorm = new LayerGroup(390, 48);
			fplsNorm.addLayer("layer_424", ResourceHelper.findResource("en_play_theatrical_nor_bt2020_hdr"));

			// The second group is 66 tall rather than 48 so the bar fits under the image: the bar
			// is sized 390 by 8 at y 58, ending at 58 + 8 = 66, the group's full height.
			final LayerGroup fplsTRNorm = new LayerGroup(390, 66);
			fplsTRNorm.addLayer("layer_508", ResourceHelper.findResource("en_play_theatrical_sel_bt2020_hdr"));
			final Sprite fplsNormLine = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			fplsNormLine.setSize(390,8);
			fplsNormLine.setPosition(0, 58);
			fplsTRNorm.addLayer("lineselectlayer_134", fplsNormLine);

			// The third group repeats the first group's layout with its own layer id.
			final LayerGroup fplsDis = new LayerGroup(390, 48);
			fplsDis.addLayer("layer_509", ResourceHelper.findResource("en_play_theatrical_nor_bt2020_hdr"));

			// The fourth group matches the second, except that its sel sprite is set to half
			// opacity while the bar stays at full opacity.
			final LayerGroup fplsTRDis = new LayerGroup(390, 66);

			final Sprite fplsTRDis_en_play_theatrical_sel_bt2020_hdr = ResourceHelper.findResource("en_play_theatrical_sel_bt2020_hdr");
			fplsTRDis_en_play_theatrical_sel_bt2020_hdr.setOpacity(0.5f);
			fplsTRDis.addLayer("layer_539", fplsTRDis_en_play_theatrical_sel_bt2020_hdr);
			final Sprite fplsDisLine = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			fplsDisLine.setSize(390,8);
			fplsDisLine.setPosition(0, 58);
			fplsTRDis.addLayer("lineselectlayer_137", fplsDisLine);

			// Groups are passed in the order built above; the 66 height matches the taller second
			// and fourth groups.
			Button mainFeature = new Button("FPL_MainFeature", 390, 66, fplsNorm, fplsTRNorm, fplsDis, fplsTRDis);

			// The activateSkin groups below copy the four groups above layer for layer, including
			// sizes, bar position and the half-opacity sprite, differing only in layer ids.
			final LayerGroup fplsNormSkin = new LayerGroup(390, 48);
			fplsNormSkin.addLayer("layer_411", ResourceHelper.findResource("en_play_theatrical_nor_bt2020_hdr"));

			final LayerGroup fplsTRNormSkin = new LayerGroup(390, 66);
			fplsTRNormSkin.addLayer("layer_412", ResourceHelper.findResource("en_play_theatrical_sel_bt2020_hdr"));
			final Sprite fplsNormSkinLine = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			fplsNormSkinLine.setSize(390,8);
			fplsNormSkinLine.setPosition(0, 58);
			fplsTRNormSkin.addLayer("lineselectlayer_138", fplsNormSkinLine);

			final LayerGroup fplsDisSkin = new LayerGroup(390, 48);
			fplsDisSkin.addLayer("layer_463", ResourceHelper.findResource("en_play_theatrical_nor_bt2020_hdr"));

			final LayerGroup fplsTRDisSkin = new LayerGroup(390, 66);

			final Sprite fplsTRDisSkin_en_play_theatrical_sel_bt2020_hdr = ResourceHelper.findResource("en_play_theatrical_sel_bt2020_hdr");
			fplsTRDisSkin_en_play_theatrical_sel_bt2020_hdr.setOpacity(0.5f);
			fplsTRDisSkin.addLayer("layer_510", fplsTRDisSkin_en_play_theatrical_sel_bt2020_hdr);
			final Sprite fplsDisSkinLine = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			fplsDisSkinLine.setSize(390,8);
			fplsDisSkinLine.setPosition(0, 58);
			fplsTRDisSkin.addLayer("lineselectlayer_139", fplsDisSkinLine);

			mainFeature.addSkin("activateSkin", fplsNormSkin, fplsTRNormSkin, fplsDisSkin, fplsTRDisSkin);
			// Added before subFeature1, so it is the list's first child.
			featureList.addControl(mainFeature);

			// The FPL_MainFeature_EXT button repeats the main feature's construction with the
			// unrated images and width 344 instead of 390; its bars are sized 344 by 8 to match,
			// still at y 58.
			final LayerGroup fplsNorm1 = new LayerGroup(344, 48);
			fplsNorm1.addLayer("layer_1232", ResourceHelper.findResource("en_play_unrated_nor_bt2020_hdr"));

			final LayerGroup fplsTRNorm1 = new LayerGroup(344, 66);
			fplsTRNorm1.addLayer("layer_1235", ResourceHelper.findResource("en_play_unrated_sel_bt2020_hdr"));
			final Sprite fplsNorm1Line = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			fplsNorm1Line.setSize(344,8);
			fplsNorm1Line.setPosition(0, 58);
			fplsTRNorm1.addLayer("lineselectlayer_140", fplsNorm1Line);

			final LayerGroup fplsDis1 = new LayerGroup(344, 48);
			fplsDis1.addLayer("layer_1238", ResourceHelper.findResource("en_play_unrated_nor_bt2020_hdr"));

			final LayerGroup fplsTRDis1 = new LayerGroup(344, 66);

			final Sprite fplsTRDis1_en_play_unrated_sel_bt2020_hdr = ResourceHelper.findResource("en_play_unrated_sel_bt2020_hdr");
			fplsTRDis1_en_play_unrated_sel_bt2020_hdr.setOpacity(0.5f);
			fplsTRDis1.addLayer("layer_1241", fplsTRDis1_en_play_unrated_sel_bt2020_hdr);
			final Sprite fplsDis1Line = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			fplsDis1Line.setSize(344,8);
			fplsDis1Line.setPosition(0, 58);
			fplsTRDis1.addLayer("lineselectlayer_141", fplsDis1Line);

			Button subFeature1 = new Button("FPL_MainFeature_EXT", 344, 66, fplsNorm1, fplsTRNorm1, fplsDis1, fplsTRDis1);

			final LayerGroup fplsNorm1Skin1 = new LayerGroup(344, 48);
			fplsNorm1Skin1.addLayer("layer_1244", ResourceHelper.findResource("en_play_unrated_nor_bt2020_hdr"));

			final LayerGroup fplsTRNorm1Skin1 = new LayerGroup(344, 66);
			fplsTRNorm1Skin1.addLayer("layer_1247", ResourceHelper.findResource("en_play_unrated_sel_bt2020_hdr"));
			final Sprite fplsNorm1Skin1Line = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			fplsNorm1Skin1Line.setSize(344,8);
			fplsNorm1Skin1Line.setPosition(0, 58);
			fplsTRNorm1Skin1.addLayer("lineselectlayer_142", fplsNorm1Skin1Line);

			final LayerGroup fplsDis1Skin1 = new LayerGroup(344, 48);
			fplsDis1Skin1.addLayer("layer_1250", ResourceHelper.findResource("en_play_unrated_nor_bt2020_hdr"));

			final LayerGroup fplsTRDis1Skin1 = new LayerGroup(344, 66);

			final Sprite fplsTRDis1Skin1_en_play_unrated_sel_bt2020_hdr = ResourceHelper.findResource("en_play_unrated_sel_bt2020_hdr");
			fplsTRDis1Skin1_en_play_unrated_sel_bt2020_hdr.setOpacity(0.5f);
			fplsTRDis1Skin1.addLayer("layer_1253", fplsTRDis1Skin1_en_play_unrated_sel_bt2020_hdr);
			final Sprite fplsDis1Skin1Line = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			fplsDis1Skin1Line.setSize(344,8);
			fplsDis1Skin1Line.setPosition(0, 58);
			fplsTRDis1Skin1.addLayer("lineselectlayer_143", fplsDis1Skin1Line);

			// Same activateSkin pattern as the main feature, built from the 344-wide copies above.
			subFeature1.addSkin("activateSkin", fplsNorm1Skin1, fplsTRNorm1Skin1, fplsDis1Skin1, fplsTRDis1Skin1);
			featureList.addControl(subFeature1);

			addControl(featureList);

			// The 17 by 15 arrows prev_arrow and next_arrow are added to the screen itself, not to
			// the feature list.
			final Image2 upArrow = ResourceHelper.findResource( "_globals_arrow_up_BT2020_HDR");
			addControl(new ArrowButton("prev_arrow", 17, 15, upArrow) );

			final Image2 downArrow = ResourceHelper.findResource( "_globals_arrow_down_BT2020_HDR");
			addControl(new ArrowButton("next_arrow", 17, 15, downArrow) );

			// Popup container 870 by 259; its background control has the same size, so it spans
			// the whole container.
			final Container2 playTheatricalMessage = new Container2("playTheatricalMessage", 870, 259);

			final LayerGroup background = new LayerGroup(870, 259);
			background.addLayer("layer_57", ResourceHelper.findResource("en_popUp_startThe_BT2020_HDR"));
			playTheatricalMessage.addControl(new ArrowButton("drawablecontrol_7", 870, 259, background));

			final Image2 oKNor = ResourceHelper.findResource("en_popup_ok_nor_BT2020_HDR");
			final Image2 oKSel = ResourceHelper.findResource("en_popup_ok_sel_BT2020_HDR");
			final Image2 oKNor1 = ResourceHelper.findResource("en_popup_ok_sel_BT2020_HDR");
			// OK is 53 by 37 and cancel is 121 by 37; each gets three images, the nor image and
			// then the sel image twice.
			playTheatricalMessage.addControl(new Button("oKTheatricalButton", 53, 37, oKNor, oKSel, oKNor1) );

			final Image2 cancelNor = ResourceHelper.findResource("en_popup_cancel_nor_BT2020_HDR");
			final Image2 cancelSel = ResourceHelper.findResource("en_popup_cancel_sel_BT2020_HDR");
			final Image2 cancelNor1 = ResourceHelper.findResource("en_popup_cancel_sel_BT2020_HDR");
			playTheatricalMessage.addControl(new Button("cancelTheatricalButton", 121, 37, cancelNor, cancelSel, cancelNor1) );

			addControl( playTheatricalMessage );

			// The second popup follows the first one's layout, with its own background image and
			// button ids.
			final Container2 playExtendedMessage = new Container2("playExtendedMessage", 870, 259);

			final LayerGroup background2 = new LayerGroup(870, 259);
			background2.addLayer("layer_70", ResourceHelper.findResource("en_popup_startext_bt2020_hdr"));
			playExtendedMessage.addControl(new ArrowButton("drawablecontrol_8", 870, 259, background2));

			final Image2 oKNor2 = ResourceHelper.findResource("en_popUp_ok_nor_BT2020_HDR");
			final Image2 oKSel2 = ResourceHelper.findResource("en_popUp_ok_sel_BT2020_HDR");
			final Image2 oKNor12 = ResourceHelper.findResource("en_popUp_ok_sel_BT2020_HDR");
			playExtendedMessage.addControl(new Button("oKExtendedButton", 53, 37, oKNor2, oKSel2, oKNor12) );

			final Image2 cancelNor2 = ResourceHelper.findResource("en_popup_cancel_nor_BT2020_HDR");
			final Image2 cancelSel2 = ResourceHelper.findResource("en_popup_cancel_sel_BT2020_HDR");
			final Image2 cancelNor12 = ResourceHelper.findResource("en_popup_cancel_sel_BT2020_HDR");
			playExtendedMessage.addControl(new Button("cancelExtendedButton", 121, 37, cancelNor2, cancelSel2, cancelNor12) );

			addControl( playExtendedMessage );

			// The warning text is nested: an inner 383 by 29 group holding the image becomes a
			// single layer, multilayer_14, of an outer group of the same size.
			final LayerGroup commentaryWarningTextSkins = new LayerGroup(383, 29);

			final LayerGroup layer_commentaryWarningTextSkins = new LayerGroup(383, 29);
			layer_commentaryWarningTextSkins.addLayer("layer_416", ResourceHelper.findResource("en_play_commtxt_bt2020_hdr"));
			commentaryWarningTextSkins.addLayer("multilayer_14", layer_commentaryWarningTextSkins);
			
			addControl( new ArrowButton("commentaryWarningText", 383, 29, commentaryWarningTextSkins) );

		} catch (Exception e) {
			// The exception is printed and not rethrown, so callers of init see a normal return
			// even when controls are missing.
			e.printStackTrace();
		}
	}

	@Override
	public String getId() {
		return MenuRegistry.playFeatureMenu;
	}
}
