/*
 * Builds, in a single init pass, the widget tree for a menu screen: full-frame and panel
 * backgrounds, a title, a row of six icon buttons, a paged FeatureList of thumbnail buttons with
 * down/up arrow pairs and two on/off toggle subcontainers, a five-button popup row, and loose
 * arrow and panel images. Every visual comes by name from ResourceHelper.findResource. Each is
 * either wrapped directly in an ArrowButton or placed in LayerGroups that act as the per-state
 * skins of a Button. Children are attached with addChild in a fixed sequence, and that sequence is
 * the order each container receives them. getId reports the screen's id from
 * MenuRegistry.firstTierMenu.
 */
package unnamed;

/**
 * Declares no fields, so the widgets built in init are referenced only through the containers they
 * are added to. After init returns, the string name given to each constructor is the only handle
 * this code leaves on a widget.
 */
public class BonusMenuScreen extends BaseScreen {

	/**
	 * The build runs top to bottom with no branching. The screen therefore gets the same child
	 * sequence every time init completes: popup_bg, fb_background, fb_Title, MainMenuContainer,
	 * featureBonusContainer, PopupContainer, next_arrow, prev_arrow, sub_background.
	 */
	@Override
    public void init() {
		// One try block covers the whole build. If a lookup or setter throws partway, the catch
		// prints the stack trace and init returns normally. Children already passed to addChild
		// stay attached, and nothing after the failing statement is built. A screen can therefore
		// end up partly populated, for example with backgrounds and title but no FeatureList.
		try {
			// The first screen child is a 1920x1080 image, the full size of a 1920x1080 frame,
			// wrapped in an ArrowButton named popup_bg.
			Image2 tmpThis_backgroundImg = ResourceHelper.findResource("_globals_IF_bg_BT2020_HDR");
			addChild(new ArrowButton("popup_bg",1920,1080,tmpThis_backgroundImg));
			// This panel resource is fetched again at the end of init for sub_background with the
			// same 591x1036 size. The screen therefore holds two children built from one resource
			// name, one near the start and one last.
			Image2 background_image = ResourceHelper.findResource("_globals_panel_bt2020_hdr");
			addChild(new ArrowButton("fb_background",591,1036,background_image));
			// The title is a one-layer LayerGroup rather than a bare image. The ArrowButton
			// constructor used here accepts a LayerGroup, where the others in this method take an
			// Image2. The 149x30 size is given both to the group and to the button.
			LayerGroup tmpThis_Title = new LayerGroup(149,30);
			tmpThis_Title.addLayer("layer_101",ResourceHelper.findResource("en_bonus_header_bt2020_hdr"));
			addChild(new ArrowButton("fb_Title",149,30,tmpThis_Title));
			// The icon row container is 848x61. Its height equals the 61-pixel height of each icon
			// button. The six button widths sum to 66+62+61+85+62+61 = 397, which is less than the
			// container width.
			Container2 tmpMainMenuContainer = new Container2("MainMenuContainer",848,61);
			// All six icon buttons follow one pattern. The first skin is a bare Image2 from an
			// _nor_ resource. The second is a LayerGroup holding the matching _sel_ resource, and
			// the third a LayerGroup holding the _ind_ resource. Both groups are sized to the
			// button's own width and height.
			Image2 tmpMainMenuContainerExtrasMenuButton_on = ResourceHelper.findResource("en_icon_mm_top_nor_bt2020_hdr");
			LayerGroup tmpMainMenuContainerExtrasMenuButtonLayerGroup_off = new LayerGroup(66,61);
			tmpMainMenuContainerExtrasMenuButtonLayerGroup_off.addLayer("layer_422",ResourceHelper.findResource("en_icon_mm_top_sel_bt2020_hdr"));
			LayerGroup tmpMainMenuContainerExtrasMenuButtonLayerGroup_ghost = new LayerGroup(66,61);
			tmpMainMenuContainerExtrasMenuButtonLayerGroup_ghost.addLayer("layer_479",ResourceHelper.findResource("en_icon_mm_top_ind_bt2020_hdr"));
			// The home icon is 66x61. Its _sel_ and _ind_ groups are also 66x61, so all three
			// skins share one footprint.
			tmpMainMenuContainer.addChild(new Button("homeButton_icon",66,61,tmpMainMenuContainerExtrasMenuButton_on,tmpMainMenuContainerExtrasMenuButtonLayerGroup_off,tmpMainMenuContainerExtrasMenuButtonLayerGroup_ghost));
			Image2 tmpMainMenuContainerPLAYMENUButton_on = ResourceHelper.findResource("en_icon_mm_play_nor_bt2020_hdr");
			LayerGroup tmpMainMenuContainerPLAYMENUButtonLayerGroup_off = new LayerGroup(62,61);
			tmpMainMenuContainerPLAYMENUButtonLayerGroup_off.addLayer("layer_355",ResourceHelper.findResource("en_icon_mm_play_sel_bt2020_hdr"));
			LayerGroup tmpMainMenuContainerPLAYMENUButtonLayerGroup_ghost = new LayerGroup(62,61);
			tmpMainMenuContainerPLAYMENUButtonLayerGroup_ghost.addLayer("layer_356",ResourceHelper.findResource("en_icon_mm_play_ind_bt2020_hdr"));
			// The play icon is 62x61, matching its two LayerGroups. The same play resources are
			// fetched again later for the popup row.
			tmpMainMenuContainer.addChild(new Button("play_icon",62,61,tmpMainMenuContainerPLAYMENUButton_on,tmpMainMenuContainerPLAYMENUButtonLayerGroup_off,tmpMainMenuContainerPLAYMENUButtonLayerGroup_ghost));
			Image2 tmpMainMenuContainerSCENESButton_on = ResourceHelper.findResource("en_icon_mm_ch_nor_bt2020_hdr");
			LayerGroup tmpMainMenuContainerSCENESButtonLayerGroup_off = new LayerGroup(61,61);
			tmpMainMenuContainerSCENESButtonLayerGroup_off.addLayer("layer_367",ResourceHelper.findResource("en_icon_mm_ch_sel_bt2020_hdr"));
			LayerGroup tmpMainMenuContainerSCENESButtonLayerGroup_ghost = new LayerGroup(61,61);
			tmpMainMenuContainerSCENESButtonLayerGroup_ghost.addLayer("layer_376",ResourceHelper.findResource("en_icon_mm_ch_ind_bt2020_hdr"));
			// The scenes icon is 61x61 in all three skins, one pixel narrower than the play icon.
			tmpMainMenuContainer.addChild(new Button("scenes_icon",61,61,tmpMainMenuContainerSCENESButton_on,tmpMainMenuContainerSCENESButtonLayerGroup_off,tmpMainMenuContainerSCENESButtonLayerGroup_ghost));
			// The audio icon is the widest in the row at 85 pixels. Its button and both
			// LayerGroups use 85x61.
			Image2 tmpMainMenuContainerAudioButton_on = ResourceHelper.findResource("en_icon_mm_lang_nor_bt2020_hdr");
			LayerGroup tmpMainMenuContainerAudioButtonLayerGroup_off = new LayerGroup(85,61);
			tmpMainMenuContainerAudioButtonLayerGroup_off.addLayer("layer_808",ResourceHelper.findResource("en_icon_mm_lang_sel_bt2020_hdr"));
			LayerGroup tmpMainMenuContainerAudioButtonLayerGroup_ghost = new LayerGroup(85,61);
			tmpMainMenuContainerAudioButtonLayerGroup_ghost.addLayer("layer_809",ResourceHelper.findResource("en_icon_mm_lang_ind_bt2020_hdr"));
			tmpMainMenuContainer.addChild(new Button("audioButton_icon",85,61,tmpMainMenuContainerAudioButton_on,tmpMainMenuContainerAudioButtonLayerGroup_off,tmpMainMenuContainerAudioButtonLayerGroup_ghost));
			// The subtitle icon uses 62x61 throughout, the same size as the play icon.
			Image2 tmpMainMenuContainerSubtitleButton_on = ResourceHelper.findResource("en_icon_mm_subt_nor_bt2020_hdr");
			LayerGroup tmpMainMenuContainerSubtitleButtonLayerGroup_off = new LayerGroup(62,61);
			tmpMainMenuContainerSubtitleButtonLayerGroup_off.addLayer("layer_814",ResourceHelper.findResource("en_icon_mm_subt_sel_bt2020_hdr"));
			LayerGroup tmpMainMenuContainerSubtitleButtonLayerGroup_ghost = new LayerGroup(62,61);
			tmpMainMenuContainerSubtitleButtonLayerGroup_ghost.addLayer("layer_815",ResourceHelper.findResource("en_icon_mm_subt_ind_bt2020_hdr"));
			tmpMainMenuContainer.addChild(new Button("subtitleButton_icon",62,61,tmpMainMenuContainerSubtitleButton_on,tmpMainMenuContainerSubtitleButtonLayerGroup_off,tmpMainMenuContainerSubtitleButtonLayerGroup_ghost));
			// The sixth and last icon, built with the _bn_ resources, is 61x61. Its button name,
			// specialFeatures_icon, is the one the popup row repeats with a PU_ prefix.
			Image2 tmpMainMenuContainerSpecialFButton_on = ResourceHelper.findResource("en_icon_mm_bn_nor_bt2020_hdr");
			LayerGroup tmpMainMenuContainerSpecialFButtonLayerGroup_off = new LayerGroup(61,61);
			tmpMainMenuContainerSpecialFButtonLayerGroup_off.addLayer("layer_380",ResourceHelper.findResource("en_icon_mm_bn_sel_bt2020_hdr"));
			LayerGroup tmpMainMenuContainerSpecialFButtonLayerGroup_ghost = new LayerGroup(61,61);
			tmpMainMenuContainerSpecialFButtonLayerGroup_ghost.addLayer("layer_480",ResourceHelper.findResource("en_icon_mm_bn_ind_bt2020_hdr"));
			tmpMainMenuContainer.addChild(new Button("specialFeatures_icon",61,61,tmpMainMenuContainerSpecialFButton_on,tmpMainMenuContainerSpecialFButtonLayerGroup_off,tmpMainMenuContainerSpecialFButtonLayerGroup_ghost));
			// The icon row is attached only after all six buttons are added to it. The screen's
			// second-level order is therefore background, panel, title, then this row.
			addChild(tmpMainMenuContainer);
			// The FeatureList is 443x893. It takes a ColumnLayout and a PagedFlipLayout whose
			// arguments are passed through as shown. It receives 18 children in this order: the
			// play-all button, then three times over three thumbnail buttons followed by a down/up
			// arrow pair, then two toggle subcontainers. That gives 1+3+2+3+2+3+2+2 = 18.
			FeatureList tmpFeatureBonusContainer = new FeatureList("featureBonusContainer",443,893,new ColumnLayout(32), new PagedFlipLayout(0.0F
					, true));
			// The play-all button's first skin is a 149x22 group holding only the caption
			// resource. The second skin is taller because it also carries the selection bar.
			LayerGroup tmpfeatureBonusContainerPlayAllButtonLayerGroup_off = new LayerGroup(149,22);
			tmpfeatureBonusContainerPlayAllButtonLayerGroup_off.addLayer("layer_14",ResourceHelper.findResource("en_bn_playall_bt2020_hdr"));

			// The second play-all skin is 149x40, 18 pixels taller than the 22-pixel first skin.
			// The extra height makes room for the bar added next.
			LayerGroup tmpfeatureBonusContainerPlayAllButtonLayerGroup_on = new LayerGroup(149,40);
			tmpfeatureBonusContainerPlayAllButtonLayerGroup_on.addLayer("layer_16",ResourceHelper.findResource("en_bn_playall_bt2020_hdr"));
			// The bar is sized 149x8 and placed at y 32, so it fills rows 32 to 39, exactly the
			// bottom of the 40-pixel group (32+8=40). Its width equals the group width. Each bar
			// in this method gets its own findResource call and its own setSize and setPosition.
			Sprite tmpSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			tmpSelectBar.setSize(149,8);tmpSelectBar.setPosition(0,32);tmpfeatureBonusContainerPlayAllButtonLayerGroup_on.addLayer("lineselectlayer_180",tmpSelectBar);

			// The third play-all skin repeats the first: 149x22 with the same caption resource
			// under a different layer key.
			LayerGroup tmpfeatureBonusContainerPlayAllButtonLayerGroup_ghost = new LayerGroup(149,22);
			tmpfeatureBonusContainerPlayAllButtonLayerGroup_ghost.addLayer("layer_17",ResourceHelper.findResource("en_bn_playall_bt2020_hdr"));

			// The button is 149x40, the size of its tallest skin, the one with the bar.
			tmpFeatureBonusContainer.addChild(new Button("SF_FeaturedBonus_PlayAll",149,40,tmpfeatureBonusContainerPlayAllButtonLayerGroup_off
					,tmpfeatureBonusContainerPlayAllButtonLayerGroup_on,tmpfeatureBonusContainerPlayAllButtonLayerGroup_ghost));

			// Thumbnail 1 first skin: a 253x208 group whose only layer is the caption sprite at
			// (76,192). The group itself is placed at (2,2). Unlike thumbnails 4 to 9, no separate
			// thumbnail-image layer is added here.
			LayerGroup tmpButtonContainer_1_off = new LayerGroup(253,208);
			Sprite tmpThisThumbnail1_off = ResourceHelper.findResource("en_fb_featuredbonus_01_bt2020_hdr");tmpThisThumbnail1_off.setPosition(76,192);tmpButtonContainer_1_off.addLayer("layer_81",tmpThisThumbnail1_off);tmpButtonContainer_1_off.setPosition
					(2,2);
			// The second skin is 333x210, two pixels taller than the 208-pixel first skin. Its
			// caption is at (78,194), two pixels past the first skin's (76,192) on each axis,
			// which matches the (2,2) position that the first and third skins carry and this group
			// does not.
			LayerGroup tmpButtonContainer_1_on = new LayerGroup(333,210);
			// After the caption, the selection-frame resource is added as this group's last layer
			// with no setPosition call. The same frame resource is added the same way to the
			// second skin of all nine thumbnail buttons.
			Sprite tmpThisThumbnail1_on = ResourceHelper.findResource("en_fb_featuredbonus_01_bt2020_hdr");tmpThisThumbnail1_on.setPosition(78,194);tmpButtonContainer_1_on.addLayer("layer_82",tmpThisThumbnail1_on
					);tmpButtonContainer_1_on.addLayer("layer_91",ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			// The third skin is built exactly like the first: 253x208, caption at (76,192), group
			// at (2,2).
			LayerGroup tmpButtonContainer_1_ghost = new LayerGroup(253,208);
			Sprite tmpThisThumbnail1_ghost = ResourceHelper.findResource("en_fb_featuredbonus_01_bt2020_hdr");tmpThisThumbnail1_ghost.setPosition(76,192);tmpButtonContainer_1_ghost.addLayer("layer_93",tmpThisThumbnail1_ghost
			);tmpButtonContainer_1_ghost.setPosition(2,2);
			// Button size 333x210 equals the second skin's size. In all nine thumbnail buttons,
			// the button takes its width and height from its second skin.
			tmpFeatureBonusContainer.addChild(new Button("ExtrasMenu_DeletedScenes",333,210,tmpButtonContainer_1_off,tmpButtonContainer_1_on,tmpButtonContainer_1_ghost));
			// Thumbnail 2 uses a 307x227 first skin with the caption at (21,192). Its second skin
			// (333x229) puts the caption at (23,194), keeping the same 2-pixel step on each axis
			// as thumbnail 1.
			LayerGroup tmpButtonContainer_2_off = new LayerGroup(307,227);
			Sprite tmpThisThumbnail2_off = ResourceHelper.findResource("en_fb_featuredbonus_02_bt2020_hdr");tmpThisThumbnail2_off.setPosition(21,192);tmpButtonContainer_2_off.addLayer("layer_180",tmpThisThumbnail2_off);tmpButtonContainer_2_off.setPosition
					(2,2);
			LayerGroup tmpButtonContainer_2_on = new LayerGroup(333,229);
			Sprite tmpThisThumbnail2_on = ResourceHelper.findResource("en_fb_featuredbonus_02_bt2020_hdr");tmpThisThumbnail2_on.setPosition(23,194);tmpButtonContainer_2_on.addLayer("layer_181",tmpThisThumbnail2_on
			);tmpButtonContainer_2_on.addLayer("layer_182",ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			LayerGroup tmpButtonContainer_2_ghost = new LayerGroup(307,227);
			Sprite tmpThisThumbnail2_ghost = ResourceHelper.findResource("en_fb_featuredbonus_02_bt2020_hdr");tmpThisThumbnail2_ghost.setPosition(21,192);tmpButtonContainer_2_ghost.addLayer("layer_183",tmpThisThumbnail2_ghost
			);tmpButtonContainer_2_ghost.setPosition(2,2);
			// Second thumbnail button, 333x229. Because the heights are 227 and 229, this button
			// is 19 pixels taller than thumbnail 1's 210.
			tmpFeatureBonusContainer.addChild(new Button("SF_02_ThirdCharm",333,229,tmpButtonContainer_2_off,tmpButtonContainer_2_on,tmpButtonContainer_2_ghost));
			// Thumbnail 3 is built like thumbnail 2 but 306 wide in its first and third skins. The
			// caption sits at (22,192) there and at (24,194) in the second skin.
			LayerGroup tmpButtonContainer_3_off = new LayerGroup(306,227);
			Sprite tmpThisThumbnail3_off = ResourceHelper.findResource("en_fb_featuredbonus_03_bt2020_hdr");tmpThisThumbnail3_off.setPosition(22,192);tmpButtonContainer_3_off.addLayer("layer_187",tmpThisThumbnail3_off);tmpButtonContainer_3_off.setPosition
					(2,2);
			LayerGroup tmpButtonContainer_3_on = new LayerGroup(333,229);
			Sprite tmpThisThumbnail3_on = ResourceHelper.findResource("en_fb_featuredbonus_03_bt2020_hdr");tmpThisThumbnail3_on.setPosition(24,194);tmpButtonContainer_3_on.addLayer("layer_188",tmpThisThumbnail3_on
			);tmpButtonContainer_3_on.addLayer("layer_189",ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			LayerGroup tmpButtonContainer_3_ghost = new LayerGroup(306,227);
			Sprite tmpThisThumbnail3_ghost = ResourceHelper.findResource("en_fb_featuredbonus_03_bt2020_hdr");tmpThisThumbnail3_ghost.setPosition(22,192);tmpButtonContainer_3_ghost.addLayer("layer_190",tmpThisThumbnail3_ghost
			);tmpButtonContainer_3_ghost.setPosition(2,2);
			// Third thumbnail button, 333x229, completing the first group of three before the
			// first arrow pair.
			tmpFeatureBonusContainer.addChild(new Button("SF_03_TestTime",333,229,tmpButtonContainer_3_off,tmpButtonContainer_3_on,tmpButtonContainer_3_ghost));

			// The down arrow's first and third skins are 17x15 groups holding only the arrow
			// resource. Their height is 15, versus 33 for the second skin that adds the bar.
			LayerGroup tmpFeatureBonusContainerIcon7D_01LayerGroup_off = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon7D_01LayerGroup_off.addLayer("layer_191",ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));

			// The second arrow skin is 17x33 with the same arrow resource.
			LayerGroup tmpFeatureBonusContainerIcon7D_01LayerGroup_sel = new LayerGroup(17,33);
			tmpFeatureBonusContainerIcon7D_01LayerGroup_sel.addLayer("layer_200",ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));
			// The bar is narrowed to the 17-pixel arrow width and placed at y 25, so it ends at
			// 25+8 = 33, the group's bottom edge. The same arithmetic holds for all six arrow
			// pairs' bar layers.
			Sprite tmpSelectBar_1 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");tmpSelectBar_1.setSize(17,8);tmpSelectBar_1.setPosition(0,25);tmpFeatureBonusContainerIcon7D_01LayerGroup_sel
					.addLayer("lineselectlayer_181" ,tmpSelectBar_1);

			LayerGroup tmpFeatureBonusContainerIcon7D_01LayerGroup_ghost = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon7D_01LayerGroup_ghost.addLayer("layer_201",ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));

			// The down-arrow button is named specialFeatures_FB_next. Its up-arrow partner is
			// specialFeatures_FB_back. The later pairs reuse these names with _1 and _2 suffixes
			// and the same resources and sizes.
			tmpFeatureBonusContainer.addChild(new Button("specialFeatures_FB_next",17,33,tmpFeatureBonusContainerIcon7D_01LayerGroup_off,tmpFeatureBonusContainerIcon7D_01LayerGroup_sel
					,tmpFeatureBonusContainerIcon7D_01LayerGroup_ghost));

			// The up-arrow pair mirrors the down-arrow pair exactly except for the resource: 17x15
			// first and third skins, and a 17x33 second skin with a bar at y 25.
			LayerGroup tmpFeatureBonusContainerIcon7U_01LayerGroup_off = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon7U_01LayerGroup_off.addLayer("layer_205",ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));

			LayerGroup tmpFeatureBonusContainerIcon7U_01LayerGroup_sel = new LayerGroup(17,33);
			tmpFeatureBonusContainerIcon7U_01LayerGroup_sel.addLayer("layer_208",ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));
			Sprite tmpSelectBar_2 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");tmpSelectBar_2.setSize(17,8);tmpSelectBar_2.setPosition(0,25);tmpFeatureBonusContainerIcon7U_01LayerGroup_sel
					.addLayer("lineselectlayer_182",tmpSelectBar_2);

			LayerGroup tmpFeatureBonusContainerIcon7U_01LayerGroup_ghost = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon7U_01LayerGroup_ghost.addLayer("layer_209",ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));

			// Button size 17x33 matches the second skin, the same as its down-arrow partner.
			tmpFeatureBonusContainer.addChild(new Button("specialFeatures_FB_back",17,33,tmpFeatureBonusContainerIcon7U_01LayerGroup_off,tmpFeatureBonusContainerIcon7U_01LayerGroup_sel,tmpFeatureBonusContainerIcon7U_01LayerGroup_ghost));

			// From thumbnail 4 onward, each first skin starts with a separate thumbnail-image
			// layer added with no setPosition. The caption follows at (28,192), and the group is
			// placed at (2,2). The group is 329x208.
			LayerGroup tmpButtonContainer_4_off = new LayerGroup(329,208);
			tmpButtonContainer_4_off.addLayer("layer_210",ResourceHelper.findResource("fb_featuredBonus_04_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail4_off = ResourceHelper.findResource("en_fb_featuredbonus_04_bt2020_hdr");tmpThisThumbnail4_off.setPosition(28,192);tmpButtonContainer_4_off.addLayer("layer_214"
			,tmpThisThumbnail4_off);tmpButtonContainer_4_off.setPosition
					(2,2);
			// The second skin places the thumbnail-image layer at (2,2) itself instead of
			// offsetting the group. The thumbnail image and the caption (30,194) therefore both
			// sit 2 pixels further on each axis than in the first skin.
			LayerGroup tmpButtonContainer_4_on = new LayerGroup(333,210);
			// The thumbnail image is fetched separately for each skin rather than shared, with one
			// lookup in each of the three groups.
			Sprite tmpThisThumbnail4HELPER_on = ResourceHelper.findResource("fb_featuredBonus_04_thumbnail_bt2020_hdr");tmpThisThumbnail4HELPER_on.setPosition(2,2);tmpButtonContainer_4_on
					.addLayer("layer_211",
							tmpThisThumbnail4HELPER_on)
			;Sprite tmpThisThumbnail4_on = ResourceHelper.findResource("en_fb_featuredbonus_04_bt2020_hdr");tmpThisThumbnail4_on.setPosition(30,194);tmpButtonContainer_4_on.addLayer("layer_215",tmpThisThumbnail4_on
			);tmpButtonContainer_4_on.addLayer("layer_216",ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			// The third skin repeats the first: 329x208, thumbnail image unpositioned, caption at
			// (28,192), group at (2,2).
			LayerGroup tmpButtonContainer_4_ghost = new LayerGroup(329,208);
			tmpButtonContainer_4_ghost.addLayer("layer_213",ResourceHelper.findResource("fb_featuredBonus_04_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail4_ghost = ResourceHelper.findResource("en_fb_featuredbonus_04_bt2020_hdr");tmpThisThumbnail4_ghost.setPosition(28,192);tmpButtonContainer_4_ghost.addLayer("layer_220"
					,tmpThisThumbnail4_ghost);tmpButtonContainer_4_ghost.setPosition(2
					,2);
			// Button size 333x210 equals the second skin, following the same rule as thumbnails 1
			// to 3.
			tmpFeatureBonusContainer.addChild(new Button("ExtrasMenu_ExtendedScenes",333,210,tmpButtonContainer_4_off,tmpButtonContainer_4_on,tmpButtonContainer_4_ghost));

			// Thumbnail 5 has the same structure and sizes as thumbnail 4 (329x208 first skin,
			// 333x210 second). The caption is at (52,192) in the first and third skins and at
			// (54,194) in the second.
			LayerGroup tmpButtonContainer_5_off = new LayerGroup(329,208);
			tmpButtonContainer_5_off.addLayer("layer_222",ResourceHelper.findResource("fb_featuredBonus_05_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail5_off = ResourceHelper.findResource("en_fb_featuredbonus_05_bt2020_hdr");tmpThisThumbnail5_off.setPosition(52,192);tmpButtonContainer_5_off.addLayer("layer_227"
					,tmpThisThumbnail5_off);tmpButtonContainer_5_off.setPosition
					(2,2);
			LayerGroup tmpButtonContainer_5_on = new LayerGroup(333,210);
			Sprite tmpThisThumbnail5HELPER_on = ResourceHelper.findResource("fb_featuredBonus_05_thumbnail_bt2020_hdr");tmpThisThumbnail5HELPER_on.setPosition(2,2);tmpButtonContainer_5_on
					.addLayer("layer_224",
							tmpThisThumbnail5HELPER_on)
			;Sprite tmpThisThumbnail5_on = ResourceHelper.findResource("en_fb_featuredbonus_05_bt2020_hdr");tmpThisThumbnail5_on.setPosition(54,194);tmpButtonContainer_5_on.addLayer("layer_228",tmpThisThumbnail5_on
			);tmpButtonContainer_5_on.addLayer("layer_229",ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			LayerGroup tmpButtonContainer_5_ghost = new LayerGroup(329,208);
			tmpButtonContainer_5_ghost.addLayer("layer_226",ResourceHelper.findResource("fb_featuredBonus_05_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail5_ghost = ResourceHelper.findResource("en_fb_featuredbonus_05_bt2020_hdr");tmpThisThumbnail5_ghost.setPosition(52,192);tmpButtonContainer_5_ghost.addLayer("layer_230"
					,tmpThisThumbnail5_ghost);tmpButtonContainer_5_ghost.setPosition(2,2);
			// Fifth thumbnail button, 333x210, the middle item of the second group of three.
			tmpFeatureBonusContainer.addChild(new Button("ExtrasMenu_BehindTheScenes",333,210,tmpButtonContainer_5_off,tmpButtonContainer_5_on,tmpButtonContainer_5_ghost));

			// Thumbnail 6 is taller: 329x227 first and third skins, 333x229 second skin. Caption x
			// is 34 in the first and third skins and 36 in the second, keeping the 2-pixel step.
			LayerGroup tmpButtonContainer_6_off = new LayerGroup(329,227);
			tmpButtonContainer_6_off.addLayer("layer_231",ResourceHelper.findResource("fb_featuredBonus_06_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail6_off = ResourceHelper.findResource("en_fb_featuredbonus_06_bt2020_hdr");tmpThisThumbnail6_off.setPosition(34,192);tmpButtonContainer_6_off.addLayer("layer_238"
					,tmpThisThumbnail6_off);tmpButtonContainer_6_off.setPosition
					(2,2);
			LayerGroup tmpButtonContainer_6_on = new LayerGroup(333,229);
			Sprite tmpThisThumbnail6HELPER_on = ResourceHelper.findResource("fb_featuredBonus_06_thumbnail_bt2020_hdr");tmpThisThumbnail6HELPER_on.setPosition(2,2);tmpButtonContainer_6_on
					.addLayer("layer_236",
							tmpThisThumbnail6HELPER_on)
			;Sprite tmpThisThumbnail6_on = ResourceHelper.findResource("en_fb_featuredbonus_06_bt2020_hdr");tmpThisThumbnail6_on.setPosition(36,194);tmpButtonContainer_6_on.addLayer("layer_239",tmpThisThumbnail6_on
			);tmpButtonContainer_6_on.addLayer("layer_261",ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			LayerGroup tmpButtonContainer_6_ghost = new LayerGroup(329,227);
			tmpButtonContainer_6_ghost.addLayer("layer_237",ResourceHelper.findResource("fb_featuredBonus_06_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail6_ghost = ResourceHelper.findResource("en_fb_featuredbonus_06_bt2020_hdr");tmpThisThumbnail6_ghost.setPosition(34,192);tmpButtonContainer_6_ghost.addLayer
					("layer_284",tmpThisThumbnail6_ghost);tmpButtonContainer_6_ghost.setPosition
					(2,2);
			// Sixth thumbnail button, 333x229, which closes the second group of three before the
			// second arrow pair.
			tmpFeatureBonusContainer.addChild(new Button("SF_06_ZZTopMusic",333,229,tmpButtonContainer_6_off,tmpButtonContainer_6_on,tmpButtonContainer_6_ghost));

			// The second down/up arrow pair has the same sizes, bar position and resources as the
			// first pair. Only the layer keys and the _1 suffix on the button names differ.
			LayerGroup tmpFeatureBonusContainerIcon8D_01LayerGroup_off = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon8D_01LayerGroup_off.addLayer("layer_285",ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));

			LayerGroup tmpFeatureBonusContainerIcon8D_01LayerGroup_sel = new LayerGroup(17,33);
			tmpFeatureBonusContainerIcon8D_01LayerGroup_sel.addLayer("layer_287",ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));
			Sprite tmpSelectBar_3 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");tmpSelectBar_3.setSize(17,8);tmpSelectBar_3.setPosition(0,25);tmpFeatureBonusContainerIcon8D_01LayerGroup_sel
					.addLayer("lineselectlayer_183" ,tmpSelectBar_3);

			LayerGroup tmpFeatureBonusContainerIcon8D_01LayerGroup_ghost = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon8D_01LayerGroup_ghost.addLayer("layer_299",ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));

			tmpFeatureBonusContainer.addChild(new Button("specialFeatures_FB_next_1",17,33,tmpFeatureBonusContainerIcon8D_01LayerGroup_off,tmpFeatureBonusContainerIcon8D_01LayerGroup_sel
					,tmpFeatureBonusContainerIcon8D_01LayerGroup_ghost));

			// The up arrow of the second pair uses a 17x15 first skin, and its second skin carries
			// a bar at y 25 (25+8=33).
			LayerGroup tmpFeatureBonusContainerIcon8U_01LayerGroup_off = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon8U_01LayerGroup_off.addLayer("layer_306",ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));

			LayerGroup tmpFeatureBonusContainerIcon8U_01LayerGroup_sel = new LayerGroup(17,33);
			tmpFeatureBonusContainerIcon8U_01LayerGroup_sel.addLayer("layer_338",ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));
			Sprite tmpSelectBar_4 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");tmpSelectBar_4.setSize(17,8);tmpSelectBar_4.setPosition(0,25);tmpFeatureBonusContainerIcon8U_01LayerGroup_sel
					.addLayer("lineselectlayer_184",tmpSelectBar_4);

			LayerGroup tmpFeatureBonusContainerIcon8U_01LayerGroup_ghost = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon8U_01LayerGroup_ghost.addLayer("layer_346",ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));

			tmpFeatureBonusContainer.addChild(new Button("specialFeatures_FB_back_1",17,33,tmpFeatureBonusContainerIcon8U_01LayerGroup_off,tmpFeatureBonusContainerIcon8U_01LayerGroup_sel,tmpFeatureBonusContainerIcon8U_01LayerGroup_ghost));

			// Thumbnail 7 has the same 329x208 / 333x210 layout as thumbnail 4. Its caption x is
			// 19 in the first and third skins and 21 in the second skin.
			LayerGroup tmpButtonContainer_7_off = new LayerGroup(329,208);
			tmpButtonContainer_7_off.addLayer("layer_348",ResourceHelper.findResource("fb_featuredBonus_07_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail7_off = ResourceHelper.findResource("en_fb_featuredbonus_07_bt2020_hdr");tmpThisThumbnail7_off.setPosition(19,192);tmpButtonContainer_7_off.addLayer("layer_358"
					,tmpThisThumbnail7_off);tmpButtonContainer_7_off.setPosition
					(2,2);
			LayerGroup tmpButtonContainer_7_on = new LayerGroup(333,210);
			Sprite tmpThisThumbnail7HELPER_on = ResourceHelper.findResource("fb_featuredBonus_07_thumbnail_bt2020_hdr");tmpThisThumbnail7HELPER_on.setPosition(2,2);tmpButtonContainer_7_on
					.addLayer("layer_353",
							tmpThisThumbnail7HELPER_on)
			;Sprite tmpThisThumbnail7_on = ResourceHelper.findResource("en_fb_featuredbonus_07_bt2020_hdr");tmpThisThumbnail7_on.setPosition(21,194);tmpButtonContainer_7_on.addLayer("layer_361",tmpThisThumbnail7_on
			);tmpButtonContainer_7_on.addLayer("layer_363",ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			LayerGroup tmpButtonContainer_7_ghost = new LayerGroup(329,208);
			tmpButtonContainer_7_ghost.addLayer("layer_357",ResourceHelper.findResource("fb_featuredBonus_07_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail7_ghost = ResourceHelper.findResource("en_fb_featuredbonus_07_bt2020_hdr");tmpThisThumbnail7_ghost.setPosition(19,192);tmpButtonContainer_7_ghost.addLayer("layer_364"
					,tmpThisThumbnail7_ghost);tmpButtonContainer_7_ghost.setPosition(2,2);
			// Button SF_Gallery, 333x210, first of the third group of three.
			tmpFeatureBonusContainer.addChild(new Button("SF_Gallery",333,210,tmpButtonContainer_7_off,tmpButtonContainer_7_on,tmpButtonContainer_7_ghost));

			// Thumbnail 8 uses the 329x208 / 333x210 sizes with its caption at (46,192), and at
			// (48,194) in the second skin.
			LayerGroup tmpButtonContainer_8_off = new LayerGroup(329,208);
			tmpButtonContainer_8_off.addLayer("layer_366",ResourceHelper.findResource("fb_featuredBonus_08_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail8_off = ResourceHelper.findResource("en_fb_featuredbonus_08_bt2020_hdr");tmpThisThumbnail8_off.setPosition(46,192);tmpButtonContainer_8_off.addLayer("layer_390"
					,tmpThisThumbnail8_off);tmpButtonContainer_8_off.setPosition
					(2,2);
			LayerGroup tmpButtonContainer_8_on = new LayerGroup(333,210);
			Sprite tmpThisThumbnail8HELPER_on = ResourceHelper.findResource("fb_featuredBonus_08_thumbnail_bt2020_hdr");tmpThisThumbnail8HELPER_on.setPosition(2,2);tmpButtonContainer_8_on
					.addLayer("layer_369",
							tmpThisThumbnail8HELPER_on)
			;Sprite tmpThisThumbnail8_on = ResourceHelper.findResource("en_fb_featuredbonus_08_bt2020_hdr");tmpThisThumbnail8_on.setPosition(48,194);tmpButtonContainer_8_on.addLayer("layer_551",tmpThisThumbnail8_on
			);tmpButtonContainer_8_on.addLayer("layer_552",ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			LayerGroup tmpButtonContainer_8_ghost = new LayerGroup(329,208);
			tmpButtonContainer_8_ghost.addLayer("layer_389",ResourceHelper.findResource("fb_featuredBonus_08_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail8_ghost = ResourceHelper.findResource("en_fb_featuredbonus_08_bt2020_hdr");tmpThisThumbnail8_ghost.setPosition(46,192);tmpButtonContainer_8_ghost.addLayer("layer_559"
					,tmpThisThumbnail8_ghost);tmpButtonContainer_8_ghost.setPosition(2
					,2);
			// Eighth thumbnail button, 333x210.
			tmpFeatureBonusContainer.addChild(new Button("SF_07_TheatricalTrailer",333,210,tmpButtonContainer_8_off,tmpButtonContainer_8_on,tmpButtonContainer_8_ghost));

			// Thumbnail 9 is one pixel shorter than thumbnail 6: 329x226 first and third skins and
			// a 333x228 second skin. Its caption is at (41,192) and (43,194).
			LayerGroup tmpButtonContainer_9_off = new LayerGroup(329,226);
			tmpButtonContainer_9_off.addLayer("layer_781",ResourceHelper.findResource("fb_featuredBonus_09_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail9_off = ResourceHelper.findResource("en_fb_featuredbonus_09_bt2020_hdr");tmpThisThumbnail9_off.setPosition(41,192);tmpButtonContainer_9_off.addLayer
					("layer_784",tmpThisThumbnail9_off);tmpButtonContainer_9_off.setPosition(2,2);
			LayerGroup tmpButtonContainer_9_on = new LayerGroup(333,228);
			Sprite tmpThisThumbnail9HELPER_on = ResourceHelper.findResource("fb_featuredBonus_09_thumbnail_bt2020_hdr");tmpThisThumbnail9HELPER_on.setPosition(2,2);tmpButtonContainer_9_on
					.addLayer("layer_782",
							tmpThisThumbnail9HELPER_on)
			;Sprite tmpThisThumbnail9_on = ResourceHelper.findResource("en_fb_featuredbonus_09_bt2020_hdr");tmpThisThumbnail9_on.setPosition(43,194);tmpButtonContainer_9_on.addLayer("layer_785",tmpThisThumbnail9_on
			);tmpButtonContainer_9_on.addLayer("layer_786",ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));
			LayerGroup tmpButtonContainer_9_ghost = new LayerGroup(329,226);
			tmpButtonContainer_9_ghost.addLayer("layer_783",ResourceHelper.findResource("fb_featuredBonus_09_thumbnail_bt2020_hdr"));
			Sprite tmpThisThumbnail9_ghost = ResourceHelper.findResource("en_fb_featuredbonus_09_bt2020_hdr");tmpThisThumbnail9_ghost.setPosition(41,192);tmpButtonContainer_9_ghost.addLayer(
					"layer_789",tmpThisThumbnail9_ghost);tmpButtonContainer_9_ghost.setPosition
					(2,2);
			// Ninth and last thumbnail button, 333x228, again taking its size from the second
			// skin.
			tmpFeatureBonusContainer.addChild(new Button("ExtrasMenu_TheRIDE",333,228,tmpButtonContainer_9_off,tmpButtonContainer_9_on,tmpButtonContainer_9_ghost));

			// The third down/up arrow pair has the same sizes, bar offset and resources as the
			// first two. Its button names carry the _2 suffix.
			LayerGroup tmpFeatureBonusContainerIcon9D_01LayerGroup_off = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon9D_01LayerGroup_off.addLayer("layer_790",ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));

			LayerGroup tmpFeatureBonusContainerIcon9D_01LayerGroup_sel = new LayerGroup(17,33);
			tmpFeatureBonusContainerIcon9D_01LayerGroup_sel.addLayer("layer_791",ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));
			Sprite tmpSelectBar_5 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");tmpSelectBar_5.setSize(17,8);tmpSelectBar_5.setPosition(0,25);tmpFeatureBonusContainerIcon9D_01LayerGroup_sel
					.addLayer("lineselectlayer_185" ,tmpSelectBar_5);

			LayerGroup tmpFeatureBonusContainerIcon9D_01LayerGroup_ghost = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon9D_01LayerGroup_ghost.addLayer("layer_792",ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));

			tmpFeatureBonusContainer.addChild(new Button("specialFeatures_FB_next_2",17,33,tmpFeatureBonusContainerIcon9D_01LayerGroup_off,tmpFeatureBonusContainerIcon9D_01LayerGroup_sel
					,tmpFeatureBonusContainerIcon9D_01LayerGroup_ghost));

			// The third up arrow mirrors its down-arrow partner with the up-arrow resource.
			LayerGroup tmpFeatureBonusContainerIcon9U_01LayerGroup_off = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon9U_01LayerGroup_off.addLayer("layer_793",ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));

			LayerGroup tmpFeatureBonusContainerIcon9U_01LayerGroup_sel = new LayerGroup(17,33);
			tmpFeatureBonusContainerIcon9U_01LayerGroup_sel.addLayer("layer_794",ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));
			Sprite tmpSelectBar_6 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");tmpSelectBar_6.setSize(17,8);tmpSelectBar_6.setPosition(0,25);tmpFeatureBonusContainerIcon9U_01LayerGroup_sel
					.addLayer("lineselectlayer_186",tmpSelectBar_6);

			LayerGroup tmpFeatureBonusContainerIcon9U_01LayerGroup_ghost = new LayerGroup(17,15);
			tmpFeatureBonusContainerIcon9U_01LayerGroup_ghost.addLayer("layer_795",ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));

			tmpFeatureBonusContainer.addChild(new Button("specialFeatures_FB_back_2",17,33,tmpFeatureBonusContainerIcon9U_01LayerGroup_off,tmpFeatureBonusContainerIcon9U_01LayerGroup_sel,tmpFeatureBonusContainerIcon9U_01LayerGroup_ghost));

			/*
			SUBCONTAINER DEFINITIONS
			 */

			Container2 tmpEngCONTAINER = new Container2("eng_ACOM_PRO_",443,273);

			// The subcontainer just created is 443x273, as wide as the FeatureList it joins. Its
			// first child is an ArrowButton over this 443x227 group, in which the caption sits at
			// (0,192) and the thumbnail image at (57,0).
			LayerGroup tmpEngCONTAINER_textArrow = new LayerGroup(443,227);
			Sprite tmpThis_engTEXT = ResourceHelper.findResource("en_fb_featuredbonus_10_bt2020_hdr");tmpThis_engTEXT.setPosition(0,192);tmpEngCONTAINER_textArrow.addLayer("textlayer",
					tmpThis_engTEXT);
			Sprite tmpTHUMBNAIL_ALSO = ResourceHelper.findResource("fb_featuredBonus_10_thumbnail_bt2020_hdr");tmpTHUMBNAIL_ALSO.setPosition(57,0);tmpEngCONTAINER_textArrow.addLayer
					("layer_804",tmpTHUMBNAIL_ALSO);
			// The text/thumbnail child takes the same 443x227 size as its group.
			tmpEngCONTAINER.addChild(new ArrowButton("eng_ACOM_PRO_containerText",443,227,tmpEngCONTAINER_textArrow));

			// The ON button's first skin is an 18x22 group holding the on resource, positioned at
			// (21,0). Together with the 18-pixel width, that offset ends at 21+18 = 39, the
			// button's full width. The left 21 pixels are where the activate skins place the
			// indicator.
			LayerGroup eng_ACOM_PRO_ON_off = new LayerGroup(18,22);eng_ACOM_PRO_ON_off.addLayer("layer_796",ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));eng_ACOM_PRO_ON_off.setPosition(21,0);
			// The second ON skin is 18x40 so it can hold a bar under the 22-pixel image.
			LayerGroup eng_ACOM_PRO_ON_sel = new LayerGroup(18,40);eng_ACOM_PRO_ON_sel.addLayer("layer_797",ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
			// The bar is 18x8 at (0,32) inside the 40-pixel group, filling rows 32 to 39. The
			// group is then moved to (21,0) like the first skin, so bar and image share one x
			// offset.
			Sprite eng_ACOM_PRO_ON_sel_TOP = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_PRO_ON_sel_TOP.setSize(18,8);eng_ACOM_PRO_ON_sel_TOP
					.setPosition(0,32);eng_ACOM_PRO_ON_sel
					.addLayer("lineselectlayer_110",eng_ACOM_PRO_ON_sel_TOP);eng_ACOM_PRO_ON_sel.setPosition(21,0);
			// The third skin copies the first: 18x22 with the on resource, at (21,0).
			LayerGroup eng_ACOM_PRO_ON_ghost = new LayerGroup(18,22);eng_ACOM_PRO_ON_ghost.addLayer("layer_798",ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));eng_ACOM_PRO_ON_ghost
					.setPosition(21,0);
			// A fourth skin is built here for the four-skin Button constructor. It is identical in
			// size, bar position and offset to the second skin, with its own bar sprite and layer
			// keys.
			LayerGroup eng_ACOM_PRO_ON_pressed = new LayerGroup(18,40);eng_ACOM_PRO_ON_pressed.addLayer("layer_799",ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
			Sprite eng_ACOM_PRO_ON_pressed_TOP = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_PRO_ON_pressed_TOP.setSize(18,8);eng_ACOM_PRO_ON_pressed_TOP
					.setPosition(0,32);eng_ACOM_PRO_ON_pressed
					.addLayer("lineselectlayer_111",eng_ACOM_PRO_ON_pressed_TOP);eng_ACOM_PRO_ON_pressed.setPosition(21,0);

			// The button is 39x40: 39 wide to cover the 21-pixel indicator area plus the 18-pixel
			// image, and 40 high to match the tallest skin.
			Button eng_ACOM_PRO_ON_button = new Button("eng_ACOM_PRO_on",39,40,eng_ACOM_PRO_ON_off
					,eng_ACOM_PRO_ON_sel,eng_ACOM_PRO_ON_ghost
					,eng_ACOM_PRO_ON_pressed);

			// The first activate skin is 39 wide and holds two layers, the normal indicator at
			// (0,3) and the on image at (21,0). Unlike the default skins, the group itself is left
			// at its default position, and the x offset is carried by the layer.
			LayerGroup eng_ACOM_PRO_ON_off_activate = new LayerGroup(39,22);
			Sprite eng_ACOM_PRO_ON_off_indicator = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");eng_ACOM_PRO_ON_off_indicator.setPosition(0,3);eng_ACOM_PRO_ON_off_activate
					.addLayer("multilayer_5642",
							eng_ACOM_PRO_ON_off_indicator);
			Sprite eng_ACOM_PRO_ON_off_base = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");eng_ACOM_PRO_ON_off_base.setPosition(21,0);eng_ACOM_PRO_ON_off_activate.addLayer
					("multilayer_5641",eng_ACOM_PRO_ON_off_base);

			// The second activate skin swaps in the selected indicator resource and is 40 high for
			// a bar.
			LayerGroup eng_ACOM_PRO_ON_sel_activate = new LayerGroup(39,40);
			Sprite eng_ACOM_PRO_ON_sel_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_PRO_ON_sel_indicator.setPosition(0,3);eng_ACOM_PRO_ON_sel_activate
					.addLayer("multilayer_5652",
							eng_ACOM_PRO_ON_sel_indicator);
			// The bar in this skin is placed at (21,32) rather than (0,32). Because this group is
			// not moved to x 21, the layer offset lines the bar up under the on image at x 21.
			Sprite eng_ACOM_PRO_ON_sel_base = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");eng_ACOM_PRO_ON_sel_base.setPosition(21,0);eng_ACOM_PRO_ON_sel_activate.addLayer
					("multilayer_5651",eng_ACOM_PRO_ON_sel_base);Sprite eng_ACOM_PRO_ON_sel_top_bar_on = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_PRO_ON_sel_top_bar_on.setSize(18,8);eng_ACOM_PRO_ON_sel_top_bar_on.setPosition(21,32);
			eng_ACOM_PRO_ON_sel_activate.addLayer("lineselectlayer_112",eng_ACOM_PRO_ON_sel_top_bar_on);

			// The third activate skin is 39x22 like the first, but it uses the selected indicator
			// resource rather than the normal one.
			LayerGroup eng_ACOM_PRO_ON_ghost_activate = new LayerGroup(39,22);
			Sprite eng_ACOM_PRO_ON_ghost_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_PRO_ON_ghost_indicator.setPosition(0,3);eng_ACOM_PRO_ON_ghost_activate
					.addLayer("multilayer_5662",
							eng_ACOM_PRO_ON_ghost_indicator);
			Sprite eng_ACOM_PRO_ON_ghost_base = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");eng_ACOM_PRO_ON_ghost_base.setPosition(21,0);eng_ACOM_PRO_ON_ghost_activate.addLayer
					("multilayer_5661",eng_ACOM_PRO_ON_ghost_base);

			// The fourth activate skin repeats the second: selected indicator at (0,3), on image
			// at (21,0) and a bar at (21,32) in a 39x40 group.
			LayerGroup eng_ACOM_PRO_ON_pressed_activate = new LayerGroup(39,40);
			Sprite eng_ACOM_PRO_ON_pressed_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_PRO_ON_pressed_indicator.setPosition(0,3);eng_ACOM_PRO_ON_pressed_activate
					.addLayer("multilayer_5672",
							eng_ACOM_PRO_ON_pressed_indicator);
			Sprite eng_ACOM_PRO_ON_pressed_base = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");eng_ACOM_PRO_ON_pressed_base.setPosition(21,0);eng_ACOM_PRO_ON_pressed_activate.addLayer
					("multilayer_5671",eng_ACOM_PRO_ON_pressed_base);Sprite eng_ACOM_PRO_ON_pressed_top_bar_on = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_PRO_ON_pressed_top_bar_on.setSize(18,8);eng_ACOM_PRO_ON_pressed_top_bar_on.setPosition(21,32);
			eng_ACOM_PRO_ON_pressed_activate.addLayer("lineselectlayer_113",eng_ACOM_PRO_ON_pressed_top_bar_on);

			// The four activate groups are passed under the key activateSkin in the same order as
			// the constructor's skins: first, second, third, fourth. The button thus holds a
			// default set and a named alternate set; nothing in this method chooses which one is
			// shown.
			eng_ACOM_PRO_ON_button.addSkin("activateSkin", eng_ACOM_PRO_ON_off_activate
					, eng_ACOM_PRO_ON_sel_activate, eng_ACOM_PRO_ON_ghost_activate
					, eng_ACOM_PRO_ON_pressed_activate);
			// The ON button is the container's second child, after the text/thumbnail ArrowButton.
			tmpEngCONTAINER.addChild(eng_ACOM_PRO_ON_button);

			// The OFF button mirrors the ON button with the off resource but is one pixel taller
			// throughout: 18x23 here versus 18x22, and 41 versus 40 in the barred skins.
			LayerGroup eng_ACOM_PRO_OFF_off = new LayerGroup(18,23);eng_ACOM_PRO_OFF_off.addLayer("layer_800",ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));eng_ACOM_PRO_OFF_off
					.setPosition(21,0);
			// The extra row moves the bar to y 33, so it again ends at the group's bottom edge
			// (33+8=41).
			LayerGroup eng_ACOM_PRO_OFF_sel = new LayerGroup(18,41);eng_ACOM_PRO_OFF_sel.addLayer("layer_801",ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
			Sprite eng_ACOM_PRO_OFF_sel_TOP = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_PRO_OFF_sel_TOP.setSize(18,8);eng_ACOM_PRO_OFF_sel_TOP
					.setPosition(0,33);eng_ACOM_PRO_OFF_sel
					.addLayer("lineselectlayer_144",eng_ACOM_PRO_OFF_sel_TOP);eng_ACOM_PRO_OFF_sel.setPosition(21,0);
			// The third OFF skin copies the first: 18x23 at (21,0).
			LayerGroup eng_ACOM_PRO_OFF_ghost = new LayerGroup(18,23);eng_ACOM_PRO_OFF_ghost.addLayer("layer_802",ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));eng_ACOM_PRO_OFF_ghost
					.setPosition(21,0);
			LayerGroup eng_ACOM_PRO_OFF_pressed = new LayerGroup(18,41);eng_ACOM_PRO_OFF_pressed.addLayer("layer_803",ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
			Sprite eng_ACOM_PRO_OFF_pressed_TOP = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_PRO_OFF_pressed_TOP.setSize(18,8);eng_ACOM_PRO_OFF_pressed_TOP
					.setPosition(0,33);eng_ACOM_PRO_OFF_pressed
					.addLayer("lineselectlayer_169",eng_ACOM_PRO_OFF_pressed_TOP);eng_ACOM_PRO_OFF_pressed.setPosition(21,0);

			// The button is 39x41, one pixel taller than the ON button's 39x40, matching its
			// taller skins.
			Button eng_ACOM_PRO_OFF_button = new Button("eng_ACOM_PRO_off",39,41,eng_ACOM_PRO_OFF_off
					,eng_ACOM_PRO_OFF_sel,eng_ACOM_PRO_OFF_ghost
					,eng_ACOM_PRO_OFF_pressed);

			// The OFF activate skins place the indicator at y 4 instead of the ON button's 3. The
			// shift follows the one-pixel height increase.
			LayerGroup eng_ACOM_PRO_OFF_off_activate = new LayerGroup(39,23);
			// As with the ON button, only the first activate skin uses the normal indicator
			// resource. The other three use the selected one.
			Sprite eng_ACOM_PRO_OFF_off_indicator = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");eng_ACOM_PRO_OFF_off_indicator.setPosition(0,4);eng_ACOM_PRO_OFF_off_activate
					.addLayer("multilayer_5722",
							eng_ACOM_PRO_OFF_off_indicator);
			Sprite eng_ACOM_PRO_OFF_off_base = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");eng_ACOM_PRO_OFF_off_base.setPosition(21,0);eng_ACOM_PRO_OFF_off_activate.addLayer
					("multilayer_5721",eng_ACOM_PRO_OFF_off_base);

			LayerGroup eng_ACOM_PRO_OFF_sel_activate = new LayerGroup(39,41);
			Sprite eng_ACOM_PRO_OFF_sel_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_PRO_OFF_sel_indicator.setPosition(0,4);eng_ACOM_PRO_OFF_sel_activate
					.addLayer("multilayer_5732",
							eng_ACOM_PRO_OFF_sel_indicator);
			// The bar is at (21,33), the OFF counterpart of the ON button's (21,32).
			Sprite eng_ACOM_PRO_OFF_sel_base = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");eng_ACOM_PRO_OFF_sel_base.setPosition(21,0);eng_ACOM_PRO_OFF_sel_activate.addLayer
					("multilayer_5731",eng_ACOM_PRO_OFF_sel_base);Sprite eng_ACOM_PRO_OFF_sel_top_bar_on = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_PRO_OFF_sel_top_bar_on.setSize(18,8);eng_ACOM_PRO_OFF_sel_top_bar_on.setPosition(21,33);
			eng_ACOM_PRO_OFF_sel_activate.addLayer("lineselectlayer_170",eng_ACOM_PRO_OFF_sel_top_bar_on);

			LayerGroup eng_ACOM_PRO_OFF_ghost_activate = new LayerGroup(39,23);
			Sprite eng_ACOM_PRO_OFF_ghost_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_PRO_OFF_ghost_indicator.setPosition(0,4);eng_ACOM_PRO_OFF_ghost_activate
					.addLayer("multilayer_5742",
							eng_ACOM_PRO_OFF_ghost_indicator);
			Sprite eng_ACOM_PRO_OFF_ghost_base = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");eng_ACOM_PRO_OFF_ghost_base.setPosition(21,0);eng_ACOM_PRO_OFF_ghost_activate.addLayer
					("multilayer_5741",eng_ACOM_PRO_OFF_ghost_base);

			LayerGroup eng_ACOM_PRO_OFF_pressed_activate = new LayerGroup(39,41);
			Sprite eng_ACOM_PRO_OFF_pressed_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_PRO_OFF_pressed_indicator.setPosition(0,4);eng_ACOM_PRO_OFF_pressed_activate
					.addLayer("multilayer_5752",
							eng_ACOM_PRO_OFF_pressed_indicator);
			Sprite eng_ACOM_PRO_OFF_pressed_base = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");eng_ACOM_PRO_OFF_pressed_base.setPosition(21,0);eng_ACOM_PRO_OFF_pressed_activate
					.addLayer("multilayer_5751",eng_ACOM_PRO_OFF_pressed_base);Sprite eng_ACOM_PRO_OFF_pressed_top_bar_off = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_PRO_OFF_pressed_top_bar_off.setSize(18,8);eng_ACOM_PRO_OFF_pressed_top_bar_off.setPosition(21,33);
			eng_ACOM_PRO_OFF_pressed_activate.addLayer("lineselectlayer_171",eng_ACOM_PRO_OFF_pressed_top_bar_off);

			// The OFF button's alternate set is registered under the same activateSkin key as the
			// ON button's, in the same first/second/third/fourth order.
			eng_ACOM_PRO_OFF_button.addSkin("activateSkin", eng_ACOM_PRO_OFF_off_activate
					, eng_ACOM_PRO_OFF_sel_activate, eng_ACOM_PRO_OFF_ghost_activate
					, eng_ACOM_PRO_OFF_pressed_activate);
			// The OFF button is the container's third child.
			tmpEngCONTAINER.addChild(eng_ACOM_PRO_OFF_button);

			// The pip reuses the selection-frame resource that every thumbnail's second skin
			// carries, here as a standalone 333x189 ArrowButton.
			Image2 eng_ACOM_PRO_pip = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
			tmpEngCONTAINER.addChild(new ArrowButton("eng_ACOM_PRO_left_arrow_comm",333,189,eng_ACOM_PRO_pip));

			// The first subcontainer becomes the FeatureList's 17th child, after the last arrow
			// pair.
			tmpFeatureBonusContainer.addChild(tmpEngCONTAINER);

			// The second subcontainer is 333x292, narrower and taller than the first one's
			// 443x273.
			Container2 tmpEngCONTAINER_2 = new Container2("eng_ACOM_DIR_",333,292);

			// Its text group is 328x246 with the caption at (2,192).
			LayerGroup tmpEngCONTAINER_2_textArrow = new LayerGroup(328,246);
			Sprite tmpThis_engTEXT_1 = ResourceHelper.findResource("en_fb_featuredbonus_11_bt2020_hdr");tmpThis_engTEXT_1.setPosition(2,192);tmpEngCONTAINER_2_textArrow.addLayer
					("textlayer_1",tmpThis_engTEXT_1);
			// This thumbnail layer gets no setPosition call, unlike the (57,0) placement in the
			// first subcontainer. It is built from the same _10_ thumbnail resource name.
			Sprite tmpTHUMBNAIL_ALSO_1 = ResourceHelper.findResource("fb_featuredBonus_10_thumbnail_bt2020_hdr");tmpEngCONTAINER_2_textArrow.addLayer("layer_867",tmpTHUMBNAIL_ALSO_1);
			// The text/thumbnail ArrowButton is 328x246, matching its group.
			tmpEngCONTAINER_2.addChild(new ArrowButton("eng_ACOM_DIR_containerText",328,246,tmpEngCONTAINER_2_textArrow));

			// The ON/OFF pair below repeats the first subcontainer's construction step for step:
			// the same sizes, offsets, bar positions, indicator y values and activateSkin key.
			// Only the eng_ACOM_DIR_ button names and the layer keys differ.
			LayerGroup eng_ACOM_DIR_ON_off = new LayerGroup(18,22);eng_ACOM_DIR_ON_off.addLayer("layer_806",ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));eng_ACOM_DIR_ON_off.setPosition(21,0);
			LayerGroup eng_ACOM_DIR_ON_sel = new LayerGroup(18,40);eng_ACOM_DIR_ON_sel.addLayer("layer_819",ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
			Sprite eng_ACOM_DIR_ON_sel_TOP = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_DIR_ON_sel_TOP.setSize(18,8);eng_ACOM_DIR_ON_sel_TOP
					.setPosition(0,32);eng_ACOM_DIR_ON_sel
					.addLayer("lineselectlayer_172",eng_ACOM_DIR_ON_sel_TOP);eng_ACOM_DIR_ON_sel.setPosition(21,0);
			LayerGroup eng_ACOM_DIR_ON_ghost = new LayerGroup(18,22);eng_ACOM_DIR_ON_ghost.addLayer("layer_820",ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));eng_ACOM_DIR_ON_ghost
					.setPosition(21,0);
			LayerGroup eng_ACOM_DIR_ON_pressed = new LayerGroup(18,40);eng_ACOM_DIR_ON_pressed.addLayer("layer_821",ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
			Sprite eng_ACOM_DIR_ON_pressed_TOP = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_DIR_ON_pressed_TOP.setSize(18,8);eng_ACOM_DIR_ON_pressed_TOP
					.setPosition(0,32);eng_ACOM_DIR_ON_pressed
					.addLayer("lineselectlayer_173",eng_ACOM_DIR_ON_pressed_TOP);eng_ACOM_DIR_ON_pressed.setPosition(21,0);

			// The ON button is 39x40, as in the first subcontainer.
			Button eng_ACOM_DIR_ON_button = new Button("eng_ACOM_DIR_on",39,40,eng_ACOM_DIR_ON_off
					,eng_ACOM_DIR_ON_sel,eng_ACOM_DIR_ON_ghost
					,eng_ACOM_DIR_ON_pressed);

			LayerGroup eng_ACOM_DIR_ON_off_activate = new LayerGroup(39,22);
			Sprite eng_ACOM_DIR_ON_off_indicator = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");eng_ACOM_DIR_ON_off_indicator.setPosition(0,3);eng_ACOM_DIR_ON_off_activate
					.addLayer("multilayer_5812",
							eng_ACOM_DIR_ON_off_indicator);
			Sprite eng_ACOM_DIR_ON_off_base = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");eng_ACOM_DIR_ON_off_base.setPosition(21,0);eng_ACOM_DIR_ON_off_activate.addLayer
					("multilayer_5811",eng_ACOM_DIR_ON_off_base);

			LayerGroup eng_ACOM_DIR_ON_sel_activate = new LayerGroup(39,40);
			Sprite eng_ACOM_DIR_ON_sel_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_DIR_ON_sel_indicator.setPosition(0,3);eng_ACOM_DIR_ON_sel_activate
					.addLayer("multilayer_5822",
							eng_ACOM_DIR_ON_sel_indicator);
			Sprite eng_ACOM_DIR_ON_sel_base = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");eng_ACOM_DIR_ON_sel_base.setPosition(21,0);eng_ACOM_DIR_ON_sel_activate.addLayer
					("multilayer_5821",eng_ACOM_DIR_ON_sel_base);Sprite eng_ACOM_DIR_ON_sel_top_bar_on = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_DIR_ON_sel_top_bar_on.setSize(18,8);eng_ACOM_DIR_ON_sel_top_bar_on.setPosition(21,32);
			eng_ACOM_DIR_ON_sel_activate.addLayer("lineselectlayer_174",eng_ACOM_DIR_ON_sel_top_bar_on);

			LayerGroup eng_ACOM_DIR_ON_ghost_activate = new LayerGroup(39,22);
			Sprite eng_ACOM_DIR_ON_ghost_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_DIR_ON_ghost_indicator.setPosition(0,3);eng_ACOM_DIR_ON_ghost_activate
					.addLayer("multilayer_5832",
							eng_ACOM_DIR_ON_ghost_indicator);
			Sprite eng_ACOM_DIR_ON_ghost_base = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");eng_ACOM_DIR_ON_ghost_base.setPosition(21,0);eng_ACOM_DIR_ON_ghost_activate.addLayer
					("multilayer_5831",eng_ACOM_DIR_ON_ghost_base);

			LayerGroup eng_ACOM_DIR_ON_pressed_activate = new LayerGroup(39,40);
			Sprite eng_ACOM_DIR_ON_pressed_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_DIR_ON_pressed_indicator.setPosition(0,3);eng_ACOM_DIR_ON_pressed_activate
					.addLayer("multilayer_5842",
							eng_ACOM_DIR_ON_pressed_indicator);
			Sprite eng_ACOM_DIR_ON_pressed_base = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");eng_ACOM_DIR_ON_pressed_base.setPosition(21,0);eng_ACOM_DIR_ON_pressed_activate.addLayer
					("multilayer_5841",eng_ACOM_DIR_ON_pressed_base);Sprite eng_ACOM_DIR_ON_pressed_top_bar_on = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_DIR_ON_pressed_top_bar_on.setSize(18,8);eng_ACOM_DIR_ON_pressed_top_bar_on.setPosition(21,32);
			eng_ACOM_DIR_ON_pressed_activate.addLayer("lineselectlayer_175",eng_ACOM_DIR_ON_pressed_top_bar_on);

			// The alternate skin set is registered under activateSkin with the same ordering as
			// the ON button in the first subcontainer.
			eng_ACOM_DIR_ON_button.addSkin("activateSkin", eng_ACOM_DIR_ON_off_activate
					, eng_ACOM_DIR_ON_sel_activate, eng_ACOM_DIR_ON_ghost_activate
					, eng_ACOM_DIR_ON_pressed_activate);
			tmpEngCONTAINER_2.addChild(eng_ACOM_DIR_ON_button);

			LayerGroup eng_ACOM_DIR_OFF_off = new LayerGroup(18,23);eng_ACOM_DIR_OFF_off.addLayer("layer_822",ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));eng_ACOM_DIR_OFF_off
					.setPosition(21,0);
			LayerGroup eng_ACOM_DIR_OFF_sel = new LayerGroup(18,41);eng_ACOM_DIR_OFF_sel.addLayer("layer_823",ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
			Sprite eng_ACOM_DIR_OFF_sel_TOP = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_DIR_OFF_sel_TOP.setSize(18,8);eng_ACOM_DIR_OFF_sel_TOP
					.setPosition(0,33);eng_ACOM_DIR_OFF_sel
					.addLayer("lineselectlayer_176",eng_ACOM_DIR_OFF_sel_TOP);eng_ACOM_DIR_OFF_sel.setPosition(21,0);
			LayerGroup eng_ACOM_DIR_OFF_ghost = new LayerGroup(18,23);eng_ACOM_DIR_OFF_ghost.addLayer("layer_824",ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));eng_ACOM_DIR_OFF_ghost
					.setPosition(21,0);
			LayerGroup eng_ACOM_DIR_OFF_pressed = new LayerGroup(18,41);eng_ACOM_DIR_OFF_pressed.addLayer("layer_825",ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
			Sprite eng_ACOM_DIR_OFF_pressed_TOP = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_DIR_OFF_pressed_TOP.setSize(18,8);eng_ACOM_DIR_OFF_pressed_TOP
					.setPosition(0,33);eng_ACOM_DIR_OFF_pressed
					.addLayer("lineselectlayer_177",eng_ACOM_DIR_OFF_pressed_TOP);eng_ACOM_DIR_OFF_pressed.setPosition(21,0);

			// The OFF button is 39x41, one pixel taller than its ON partner, the same relation as
			// in the first subcontainer.
			Button eng_ACOM_DIR_OFF_button = new Button("eng_ACOM_DIR_off",39,41,eng_ACOM_DIR_OFF_off
					,eng_ACOM_DIR_OFF_sel,eng_ACOM_DIR_OFF_ghost
					,eng_ACOM_DIR_OFF_pressed);

			LayerGroup eng_ACOM_DIR_OFF_off_activate = new LayerGroup(39,23);
			Sprite eng_ACOM_DIR_OFF_off_indicator = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");eng_ACOM_DIR_OFF_off_indicator.setPosition(0,4);eng_ACOM_DIR_OFF_off_activate
					.addLayer("multilayer_5892",
							eng_ACOM_DIR_OFF_off_indicator);
			Sprite eng_ACOM_DIR_OFF_off_base = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");eng_ACOM_DIR_OFF_off_base.setPosition(21,0);eng_ACOM_DIR_OFF_off_activate.addLayer
					("multilayer_5891",eng_ACOM_DIR_OFF_off_base);

			LayerGroup eng_ACOM_DIR_OFF_sel_activate = new LayerGroup(39,41);
			Sprite eng_ACOM_DIR_OFF_sel_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_DIR_OFF_sel_indicator.setPosition(0,4);eng_ACOM_DIR_OFF_sel_activate
					.addLayer("multilayer_5902",
							eng_ACOM_DIR_OFF_sel_indicator);
			Sprite eng_ACOM_DIR_OFF_sel_base = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");eng_ACOM_DIR_OFF_sel_base.setPosition(21,0);eng_ACOM_DIR_OFF_sel_activate.addLayer
					("multilayer_5901",eng_ACOM_DIR_OFF_sel_base);Sprite eng_ACOM_DIR_OFF_sel_top_bar_on = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_DIR_OFF_sel_top_bar_on.setSize(18,8);eng_ACOM_DIR_OFF_sel_top_bar_on.setPosition(21,33);
			eng_ACOM_DIR_OFF_sel_activate.addLayer("lineselectlayer_178",eng_ACOM_DIR_OFF_sel_top_bar_on);

			LayerGroup eng_ACOM_DIR_OFF_ghost_activate = new LayerGroup(39,23);
			Sprite eng_ACOM_DIR_OFF_ghost_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_DIR_OFF_ghost_indicator.setPosition(0,4);eng_ACOM_DIR_OFF_ghost_activate
					.addLayer("multilayer_5912",
							eng_ACOM_DIR_OFF_ghost_indicator);
			Sprite eng_ACOM_DIR_OFF_ghost_base = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");eng_ACOM_DIR_OFF_ghost_base.setPosition(21,0);eng_ACOM_DIR_OFF_ghost_activate.addLayer
					("multilayer_5911",eng_ACOM_DIR_OFF_ghost_base);

			LayerGroup eng_ACOM_DIR_OFF_pressed_activate = new LayerGroup(39,41);
			Sprite eng_ACOM_DIR_OFF_pressed_indicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");eng_ACOM_DIR_OFF_pressed_indicator.setPosition(0,4);eng_ACOM_DIR_OFF_pressed_activate
					.addLayer("multilayer_5922",
							eng_ACOM_DIR_OFF_pressed_indicator);
			Sprite eng_ACOM_DIR_OFF_pressed_base = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");eng_ACOM_DIR_OFF_pressed_base.setPosition(21,0);eng_ACOM_DIR_OFF_pressed_activate
					.addLayer("multilayer_5921",eng_ACOM_DIR_OFF_pressed_base);Sprite eng_ACOM_DIR_OFF_pressed_top_bar_off = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");eng_ACOM_DIR_OFF_pressed_top_bar_off.setSize(18,8);eng_ACOM_DIR_OFF_pressed_top_bar_off.setPosition(21,33);
			eng_ACOM_DIR_OFF_pressed_activate.addLayer("lineselectlayer_179",eng_ACOM_DIR_OFF_pressed_top_bar_off);

			// The OFF button's activateSkin set uses the y 4 indicator and y 33 bar offsets, the
			// same as its counterpart above.
			eng_ACOM_DIR_OFF_button.addSkin("activateSkin", eng_ACOM_DIR_OFF_off_activate
					, eng_ACOM_DIR_OFF_sel_activate, eng_ACOM_DIR_OFF_ghost_activate
					, eng_ACOM_DIR_OFF_pressed_activate);
			tmpEngCONTAINER_2.addChild(eng_ACOM_DIR_OFF_button);

			// The second pip uses the same selection-frame resource and the same 333x189 size as
			// the first.
			Image2 eng_ACOM_DIR_pip = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
			tmpEngCONTAINER_2.addChild(new ArrowButton("eng_ACOM_DIR_left_arrow_comm",333,189,eng_ACOM_DIR_pip));

			// The second subcontainer is the FeatureList's 18th and final child.
			tmpFeatureBonusContainer.addChild(tmpEngCONTAINER_2);

			// The FeatureList is attached to the screen only after all 18 children are in place.
			// It becomes the screen's fifth child.
			addChild(tmpFeatureBonusContainer);
			// The popup row is a 915x107 container with five buttons. Their widths are
			// 62+61+85+62+61 = 331. It has no counterpart to the home button. Every resource is
			// fetched again rather than taken from the icon row.
			Container2 tmpPopupContainer = new Container2("PopupContainer",915,107);
			Image2 tmpPopupContainerPLAYMENUButton_on = ResourceHelper.findResource("en_icon_mm_play_nor_bt2020_hdr");
			LayerGroup tmpPopupContainerPLAYMENUButtonLayerGroup_off = new LayerGroup(62,61);
			tmpPopupContainerPLAYMENUButtonLayerGroup_off.addLayer("layer_386",ResourceHelper.findResource("en_icon_mm_play_sel_bt2020_hdr"));
			LayerGroup tmpPopupContainerPLAYMENUButtonLayerGroup_ghost = new LayerGroup(62,61);
			tmpPopupContainerPLAYMENUButtonLayerGroup_ghost.addLayer("layer_387",ResourceHelper.findResource("en_icon_mm_play_ind_bt2020_hdr"));
			// Each popup button copies its icon-row counterpart's size and nor/sel/ind pattern
			// under a new name and new layer keys. For example, puPlay_icon is 62x61, like
			// play_icon.
			tmpPopupContainer.addChild(new Button("puPlay_icon",62,61,tmpPopupContainerPLAYMENUButton_on,tmpPopupContainerPLAYMENUButtonLayerGroup_off,tmpPopupContainerPLAYMENUButtonLayerGroup_ghost));
			Image2 tmpPopupContainerSCENESButton_on = ResourceHelper.findResource("en_icon_mm_ch_nor_bt2020_hdr");
			LayerGroup tmpPopupContainerSCENESButtonLayerGroup_off = new LayerGroup(61,61);
			tmpPopupContainerSCENESButtonLayerGroup_off.addLayer("layer_399",ResourceHelper.findResource("en_icon_mm_ch_sel_bt2020_hdr"));
			LayerGroup tmpPopupContainerSCENESButtonLayerGroup_ghost = new LayerGroup(61,61);
			tmpPopupContainerSCENESButtonLayerGroup_ghost.addLayer("layer_404",ResourceHelper.findResource("en_icon_mm_ch_ind_bt2020_hdr"));
			// The scenes button is 61x61, the same as the icon row's scenes_icon.
			tmpPopupContainer.addChild(new Button("PU_Scenes_icon",61,61,tmpPopupContainerSCENESButton_on,tmpPopupContainerSCENESButtonLayerGroup_off,tmpPopupContainerSCENESButtonLayerGroup_ghost));
			Image2 tmpPopupContainerAudioButton_on = ResourceHelper.findResource("en_icon_mm_lang_nor_bt2020_hdr");
			LayerGroup tmpPopupContainerAudioButtonLayerGroup_off = new LayerGroup(85,61);
			tmpPopupContainerAudioButtonLayerGroup_off.addLayer("layer_811",ResourceHelper.findResource("en_icon_mm_lang_sel_bt2020_hdr"));
			LayerGroup tmpPopupContainerAudioButtonLayerGroup_ghost = new LayerGroup(85,61);
			tmpPopupContainerAudioButtonLayerGroup_ghost.addLayer("layer_812",ResourceHelper.findResource("en_icon_mm_lang_ind_bt2020_hdr"));
			// The audio button is 85x61, again the widest in its row.
			tmpPopupContainer.addChild(new Button("pu_audioButton_icon",85,61,tmpPopupContainerAudioButton_on,tmpPopupContainerAudioButtonLayerGroup_off,tmpPopupContainerAudioButtonLayerGroup_ghost));
			Image2 tmpPopupContainerSubtitleButton_on = ResourceHelper.findResource("en_icon_mm_subt_nor_bt2020_hdr");
			LayerGroup tmpPopupContainerSubtitleButtonLayerGroup_off = new LayerGroup(62,61);
			tmpPopupContainerSubtitleButtonLayerGroup_off.addLayer("layer_817",ResourceHelper.findResource("en_icon_mm_subt_sel_bt2020_hdr"));
			LayerGroup tmpPopupContainerSubtitleButtonLayerGroup_ghost = new LayerGroup(62,61);
			tmpPopupContainerSubtitleButtonLayerGroup_ghost.addLayer("layer_818",ResourceHelper.findResource("en_icon_mm_subt_ind_bt2020_hdr"));
			// The subtitle button is 62x61.
			tmpPopupContainer.addChild(new Button("pu_subtitleButton_icon",62,61,tmpPopupContainerSubtitleButton_on,tmpPopupContainerSubtitleButtonLayerGroup_off,tmpPopupContainerSubtitleButtonLayerGroup_ghost));
			Image2 tmpPopupContainerSpecialFButton_on = ResourceHelper.findResource("en_icon_mm_bn_nor_bt2020_hdr");
			LayerGroup tmpPopupContainerSpecialFButtonLayerGroup_off = new LayerGroup(61,61);
			tmpPopupContainerSpecialFButtonLayerGroup_off.addLayer("layer_407",ResourceHelper.findResource("en_icon_mm_bn_sel_bt2020_hdr"));
			LayerGroup tmpPopupContainerSpecialFButtonLayerGroup_ghost = new LayerGroup(61,61);
			tmpPopupContainerSpecialFButtonLayerGroup_ghost.addLayer("layer_481",ResourceHelper.findResource("en_icon_mm_bn_ind_bt2020_hdr"));
			// The last popup button is 61x61, mirroring specialFeatures_icon with the PU_ prefix.
			tmpPopupContainer.addChild(new Button("PU_specialFeatures_icon",61,61,tmpPopupContainerSpecialFButton_on,tmpPopupContainerSpecialFButtonLayerGroup_off,tmpPopupContainerSpecialFButtonLayerGroup_ghost));
			// The popup row is attached after the FeatureList, making it the screen's sixth child.
			addChild(tmpPopupContainer);
			// This down arrow is a bare 17x15 image wrapped directly in an ArrowButton. It matches
			// the first-skin size of the arrow buttons inside the FeatureList, but has no other
			// skins.
			Image2 tmpThisImageNEXT = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");addChild(new ArrowButton("next_arrow",17,15,tmpThisImageNEXT));
			// The up arrow is built the same way at 17x15.
			Image2 tmpThisImageBACK = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");addChild(new ArrowButton("prev_arrow",17,15,tmpThisImageBACK));
			// sub_background repeats the panel resource and 591x1036 size used for fb_background
			// and is the screen's last child.
			Image2 tmpThisImage = ResourceHelper.findResource("_globals_panel_bt2020_hdr");addChild(new ArrowButton("sub_background",591,1036,tmpThisImage));
		} catch (Exception e) {e.printStackTrace();}
	}

	/**
	 * Has no dependency on init. It returns the same value whether or not the build succeeded.
	 */
	@Override
	public String getId() {
		// The id is read from MenuRegistry.firstTierMenu on each call, so it reflects that field's
		// current value.
		return MenuRegistry.firstTierMenu;
	}

}
