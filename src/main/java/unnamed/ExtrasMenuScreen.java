/*
 * Builds the extras screen's whole component tree in one init call. Images are fetched by name
 * from ResourceHelper and stacked into LayerGroups. Those groups become the per-state looks of
 * Button components, or the single look of an ArrowButton. The tree holds backgrounds and a
 * heading, a top Container2 of icon buttons, a FeatureList of bonus buttons, arrow pairs and two
 * on/off containers, a popup Container2 of icons, and loose arrows and a panel. Everything is
 * attached in source order inside one try block, and getId hands back a MenuRegistry constant
 * rather than anything built here.
 */
package unnamed;

/**
 * Declares no fields, so no part built in init is kept by this class. After init returns, the
 * components stay reachable only through the tree passed to this.add, and every local variable
 * goes out of scope.
 */
public class ExtrasMenuScreen extends BaseScreen {



	/**
	 * Takes no input and returns nothing. Each call constructs and attaches a complete new set of
	 * components. Nothing here removes children attached earlier before adding new ones.
	 */
	public void init()
	{
		// A single try spans the whole build, and this.add is called at several points, so an
		// exception part way leaves a partial screen. For example, one thrown while building bonus
		// 05 leaves the backgrounds, heading and top icon row attached, but not featureList, which
		// is added only after its last child. The catch takes any Exception, prints the stack
		// trace and lets init return normally, so the caller gets no sign of failure. Errors that
		// are not Exceptions are not caught and still propagate.
		try
		{
		
			// The first child attached to the screen is a 1920 by 1080 ArrowButton built around
			// one image. It is the only component here given the full-frame size. Like every
			// ArrowButton in this file, it gets one look instead of the per-state set a Button
			// takes.
			final Image2 bonusMenuPopupBackground = ResourceHelper.findResource("_globals_IF_bg_BT2020_HDR");
			this.add(new ArrowButton("popup_bg", 1920, 1080, bonusMenuPopupBackground));
			
			//main bonus menu background
			final Image2 bonusMenuBackground = ResourceHelper.findResource("_globals_panel_bt2020_hdr");
			// This 591 by 1036 panel uses the same resource and size as the sub_background
			// ArrowButton attached at the very end of init. The screen therefore holds two
			// components built from the same image name, one near the start and one after
			// everything else.
			this.add(new ArrowButton("fb_background", 591, 1036, bonusMenuBackground));
			
			//"bonus features" heading
			final LayerGroup extrasBonusHeading_group = new LayerGroup(241, 30);
				final Image2 extrasBonusHeading = ResourceHelper.findResource("fr_bonus_header_bt2020_hdr");
				// The first argument to addLayer is a layer name string. Within each group built
				// in this file, no two layers share a name.
				extrasBonusHeading_group.addLayer("layer_101", extrasBonusHeading);
			this.add(new ArrowButton("fb_Title", 241, 30, extrasBonusHeading_group));
			
			//master container for MainMenu
			final Container2 MainMenuContainer = new Container2("MainMenuContainer", 848, 61);
			
			// The top row holds six icon buttons, each 61 high like the 848 by 61 container. Their
			// widths 66+62+61+85+62+61 add up to 397 of the container's 848. No position is set on
			// any of them here, so their placement comes from Container2, not from this code.
			final Image2 homeIcon_nor = ResourceHelper.findResource("en_icon_mm_top_nor_bt2020_hdr");		
				// The sel and ind looks are one-layer LayerGroups sized 66 by 61 like the button,
				// while the nor look is passed as a bare Image2. The same pattern repeats for all
				// six icons in this row and for the five icons in the popup row.
				final LayerGroup homeIcon_sel_group =  new LayerGroup(66, 61);
					final Image2 homeIcon_sel = ResourceHelper.findResource("en_icon_mm_top_sel_bt2020_hdr");
				homeIcon_sel_group.addLayer("layer_422", homeIcon_sel);
				final LayerGroup homeIcon_ind_group =  new LayerGroup(66, 61);
					final Image2 homeIcon_ind = ResourceHelper.findResource("en_icon_mm_top_ind_bt2020_hdr");
				homeIcon_ind_group.addLayer("layer_479", homeIcon_ind);
			// The constructor arguments are the name, the size, then three looks in a fixed order:
			// nor, sel, ind. The sel and ind arguments are both LayerGroups, so swapping them
			// would still compile. It would only exchange which look is used in which state.
			final Button homeButton_icon = new Button("homeButton_icon", 66, 61,
														homeIcon_nor,
															homeIcon_sel_group,
															homeIcon_ind_group);
		// Buttons go into the container in source order: home, play, scenes, audio, subtitles,
		// special features. This add order is the only ordering the code gives the row.
		MainMenuContainer.add(homeButton_icon);
		
			
			// Same shape as the home icon, with every size set to 62 by 61. The nor image is used
			// directly, and the sel and ind images each get their own group.
			final Image2 playIcon_nor = ResourceHelper.findResource("en_icon_mm_play_nor_bt2020_hdr");		
				final LayerGroup playIcon_sel_group =  new LayerGroup(62, 61);
					final Image2 playIcon_sel = ResourceHelper.findResource("en_icon_mm_play_sel_bt2020_hdr");
				playIcon_sel_group.addLayer("layer_355", playIcon_sel);
				final LayerGroup playIcon_ind_group =  new LayerGroup(62, 61);
					final Image2 playIcon_ind = ResourceHelper.findResource("en_icon_mm_play_ind_bt2020_hdr");
				playIcon_ind_group.addLayer("layer_356", playIcon_ind);
			final Button playIcon = new Button("play_icon", 62, 61,
													playIcon_nor,
														playIcon_sel_group,
														playIcon_ind_group);
		MainMenuContainer.add(playIcon);
		
			// The resource names carry "ch" where the variable and component names say scenes. To
			// find which image this button shows, go by the resource string.
			final Image2 scenesIcon_nor = ResourceHelper.findResource("en_icon_mm_ch_nor_bt2020_hdr");		
				final LayerGroup scenesIcon_sel_group =  new LayerGroup(61, 61);
					final Image2 scenesIcon_sel = ResourceHelper.findResource("en_icon_mm_ch_sel_bt2020_hdr");
				scenesIcon_sel_group.addLayer("layer_367", scenesIcon_sel);
				final LayerGroup scenesIcon_ind_group =  new LayerGroup(61, 61);
					final Image2 scenesIcon_ind = ResourceHelper.findResource("en_icon_mm_ch_ind_bt2020_hdr");
				scenesIcon_ind_group.addLayer("layer_376", scenesIcon_ind);
			final Button scenes_icon = new Button("scenes_icon", 61, 61,
															scenesIcon_nor,
																scenesIcon_sel_group,
																scenesIcon_ind_group);
		MainMenuContainer.add(scenes_icon);
		
			// At 85 wide, this is the widest icon in the row. The variable holding the resulting
			// Button is called audioString even though it holds a Button, not a String. Its
			// component name is audioButton_icon.
			final Image2 audioIcon_nor = ResourceHelper.findResource("en_icon_mm_lang_nor_bt2020_hdr");	
				final LayerGroup audioIcon_sel_group =  new LayerGroup(85, 61);
					final Image2 audioIcon_sel = ResourceHelper.findResource("en_icon_mm_lang_sel_bt2020_hdr");
				audioIcon_sel_group.addLayer("layer_808", audioIcon_sel);
				final LayerGroup audioIcon_ind_group =  new LayerGroup(85, 61);
					final Image2 audioIcon_ind = ResourceHelper.findResource("en_icon_mm_lang_ind_bt2020_hdr");
				audioIcon_ind_group.addLayer("layer_809", audioIcon_ind);
			final Button audioString = new Button("audioButton_icon", 85, 61,
													audioIcon_nor,
														audioIcon_sel_group,
														audioIcon_ind_group);
		MainMenuContainer.add(audioString);
		
			// The sel image variable is named subtitlesString_sel but holds an Image2 like its
			// neighbours. Only its resource name and the 62 by 61 size matter to the result.
			final Image2 subtitlesIcon_nor = ResourceHelper.findResource("en_icon_mm_subt_nor_bt2020_hdr");		
				final LayerGroup subtitlesIcon_sel_group =  new LayerGroup(62, 61);
					final Image2 subtitlesString_sel = ResourceHelper.findResource("en_icon_mm_subt_sel_bt2020_hdr");
				subtitlesIcon_sel_group.addLayer("layer_814", subtitlesString_sel);
				final LayerGroup subtitlesIcon_ind_group =  new LayerGroup(62, 61);
					final Image2 subtitlesIcon_ind = ResourceHelper.findResource("en_icon_mm_subt_ind_bt2020_hdr");
				subtitlesIcon_ind_group.addLayer("layer_815", subtitlesIcon_ind);
			final Button subtitleButton_icon = new Button("subtitleButton_icon", 62, 61,
														subtitlesIcon_nor,
														subtitlesIcon_sel_group,
														subtitlesIcon_ind_group);
		MainMenuContainer.add(subtitleButton_icon);
		
			// Last icon of the row. The popup container further down repeats five of these six
			// icons with the same resource names and sizes. It leaves out only the home icon.
			final Image2 specialFeaturesIcon_nor = ResourceHelper.findResource("en_icon_mm_bn_nor_bt2020_hdr");	
				final LayerGroup specialFeaturesIcon_sel_group =  new LayerGroup(61, 61);
					final Image2 specialFeaturesIcon_sel = ResourceHelper.findResource("en_icon_mm_bn_sel_bt2020_hdr");
				specialFeaturesIcon_sel_group.addLayer("layer_380", specialFeaturesIcon_sel);
				final LayerGroup specialFeaturesIcon_ind_group =  new LayerGroup(61, 61);
					final Image2 specialFeaturesIcon_ind = ResourceHelper.findResource("en_icon_mm_bn_ind_bt2020_hdr");
				specialFeaturesIcon_ind_group.addLayer("layer_480", specialFeaturesIcon_ind);
			final Button specialFeaturesIcon = new Button("specialFeatures_icon", 61, 61,
													specialFeaturesIcon_nor,
														specialFeaturesIcon_sel_group,
														specialFeaturesIcon_ind_group);
		MainMenuContainer.add(specialFeaturesIcon);
		// The row is attached to the screen right after its sixth button is added and before any
		// FeatureList work starts. An exception thrown anywhere in the bonus list therefore still
		// leaves this row in place.
		this.add(MainMenuContainer);
		//end MainMenuContainer

		//FeatureList Container
		final FeatureList featureList = new FeatureList("featureBonusContainer", 401, 893, new ColumnLayout(32), new PagedFlipLayout(0.0F, true));
				// The list itself was created just above as 401 by 893, with a ColumnLayout(32)
				// and a PagedFlipLayout(0.0F, true). Its first child is the play-all button. The
				// button's nor and ind groups are 173 by 22, while its sel group is 173 by 40,
				// matching the button's own height.
				final LayerGroup featuredBonusPlayAll_nor_group =  new LayerGroup(173, 22);
					final Image2 featuredBonusPlayAll_nor = ResourceHelper.findResource("fr_bn_playall_bt2020_hdr");
					featuredBonusPlayAll_nor_group.addLayer("layer_14", featuredBonusPlayAll_nor);
				final LayerGroup featuredBonusPlayAll_sel_group =  new LayerGroup(173, 40);
					// All three play-all looks use the same fr_bn_playall image. They differ only
					// in group height and in the selection bar that the sel group alone carries.
					final Image2 featuredBonusPlayAll_sel = ResourceHelper.findResource("fr_bn_playall_bt2020_hdr");
				featuredBonusPlayAll_sel_group.addLayer("layer_16", featuredBonusPlayAll_sel);
				// The bar is sized 173 by 8 and placed at y 32, so it covers 32 to 40 and ends
				// exactly at the 40-pixel bottom of the sel group. The 22-high playall image
				// leaves rows 22 to 31 empty between text and bar. Moving the bar or resizing the
				// group would break that flush bottom edge.
				final Image2 playallLineSelect = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
				playallLineSelect.setSize(173, 8);
				playallLineSelect.setPosition(0, 32);
				featuredBonusPlayAll_sel_group.addLayer("lineselectlayer_180", playallLineSelect);
				final LayerGroup featuredBonusPlayAll_ind_group =  new LayerGroup(173, 22);
					final Image2 featuredBonusPlayAll_ind = ResourceHelper.findResource("fr_bn_playall_bt2020_hdr");
				featuredBonusPlayAll_ind_group.addLayer("layer_17", featuredBonusPlayAll_ind);
			// The button is sized 173 by 40, the height of its tallest look, the sel group. The
			// two 22-high looks fit inside it.
			final Button featuredBonusPlayAll_toggle = new Button("SF_FeaturedBonus_PlayAll", 173, 40, 
														featuredBonusPlayAll_nor_group,
														featuredBonusPlayAll_sel_group,
														featuredBonusPlayAll_ind_group);
			featureList.add(featuredBonusPlayAll_toggle);
		
			// Bonus 01 has no thumbnail layer, only its title image. In the nor group the title
			// sits at (80,188) and the group at (2,2). The sel group places its title at (82,190)
			// with no group offset, so 2+80 = 82 and 2+188 = 190 give matching numbers. Change
			// both if either one moves.
			final LayerGroup featuredBonus_01_nor_group =  new LayerGroup(248, 208);
				final Image2 FB_01_nor = ResourceHelper.findResource("fr_fb_featuredbonus_01_bt2020_hdr");
					FB_01_nor.setPosition(80, 188);
			featuredBonus_01_nor_group.addLayer("layer_81", FB_01_nor);
				featuredBonus_01_nor_group.setPosition(2, 2);
			final LayerGroup featuredBonus_01_sel_group =  new LayerGroup(333, 210);
				final Image2 FB_01_titleCard = ResourceHelper.findResource("fr_fb_featuredbonus_01_bt2020_hdr");
				FB_01_titleCard.setPosition(82, 190);
			featuredBonus_01_sel_group.addLayer("layer_82", FB_01_titleCard);
				// The shared selection frame image goes into the sel group after the title. The
				// same resource is added to every bonus sel group and to the bottom bar of both
				// commentary containers.
				final Image2 FB_01_sel = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
			featuredBonus_01_sel_group.addLayer("layer_91", FB_01_sel);
			// The ind group repeats the nor group exactly: size 248 by 208, title at (80,188),
			// group at (2,2). Only the layer name differs.
			final LayerGroup featuredBonus_01_ind_group =  new LayerGroup(248, 208);
				final Image2 FB_01_ind = ResourceHelper.findResource("fr_fb_featuredbonus_01_bt2020_hdr");
					FB_01_ind.setPosition(80, 188);
			featuredBonus_01_ind_group.addLayer("layer_93", FB_01_ind);
				featuredBonus_01_ind_group.setPosition(2, 2);
		// The button takes the 333 by 210 size of its sel group, which is larger than the 248 by
		// 208 nor and ind groups. The component name is the string ExtrasMenu_DeletedScenes, not
		// anything derived from the variable's number.
		final Button featuredBonus01 = new Button("ExtrasMenu_DeletedScenes",
													333,
													210,
														featuredBonus_01_nor_group,
														featuredBonus_01_sel_group,
														featuredBonus_01_ind_group);
		featureList.add(featuredBonus01);
		//end FB_01
		
			final LayerGroup featuredBonus_02_nor_group =  new LayerGroup(325, 228);
				// Bonus 02 repeats the 01 pattern with a 325 by 228 nor group and the title at
				// (3,188). Shifted by the (2,2) group position, that becomes (5,190), which the
				// sel group uses directly. Height goes 228 for nor and ind, and 230 for sel and
				// the button, two more to match the offset.
				final Image2 FB_02_nor = ResourceHelper.findResource("fr_fb_featuredbonus_02_bt2020_hdr");
					FB_02_nor.setPosition(3, 188);
			featuredBonus_02_nor_group.addLayer("layer_180", FB_02_nor);
				featuredBonus_02_nor_group.setPosition(2, 2);
			final LayerGroup featuredBonus_02_sel_group =  new LayerGroup(333, 230);
				final Image2 FB_02_titleCard = ResourceHelper.findResource("fr_fb_featuredbonus_02_bt2020_hdr");
				FB_02_titleCard.setPosition(5, 190);
			featuredBonus_02_sel_group.addLayer("layer_181", FB_02_titleCard);
				final Image2 FB_02_sel = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
			featuredBonus_02_sel_group.addLayer("layer_182", FB_02_sel);
			final LayerGroup featuredBonus_02_ind_group =  new LayerGroup(325, 228);
				final Image2 FB_02_ind = ResourceHelper.findResource("fr_fb_featuredbonus_02_bt2020_hdr");
					FB_02_ind.setPosition(3, 188);
			featuredBonus_02_ind_group.addLayer("layer_183", FB_02_ind);
				featuredBonus_02_ind_group.setPosition(2, 2);
		// The component name here starts with SF_, while bonus 01 uses ExtrasMenu_. The code
		// applies no prefix rule, so each name string stands on its own.
		final Button featuredBonus02 = new Button("SF_02_ThirdCharm",
			333,
			230,
				featuredBonus_02_nor_group,
				featuredBonus_02_sel_group,
				featuredBonus_02_ind_group);
			featureList.add(featuredBonus02);
		//end FB_02
		
			final LayerGroup featuredBonus_03_nor_group =  new LayerGroup(293, 228);
				// Bonus 03 uses a 293-wide nor group with the title at (35,188). Adding the
				// group's (2,2) gives (37,190), the position the sel title uses.
				final Image2 FB_03_nor = ResourceHelper.findResource("fr_fb_featuredbonus_03_bt2020_hdr");
					FB_03_nor.setPosition(35, 188);
			featuredBonus_03_nor_group.addLayer("layer_187", FB_03_nor);
				featuredBonus_03_nor_group.setPosition(2, 2);
			final LayerGroup featuredBonus_03_sel_group =  new LayerGroup(333, 230);
				final Image2 FB_03_titleCard = ResourceHelper.findResource("fr_fb_featuredbonus_03_bt2020_hdr");
				FB_03_titleCard.setPosition(37, 190);
			featuredBonus_03_sel_group.addLayer("layer_188", FB_03_titleCard);
				final Image2 FB_03_sel = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
			featuredBonus_03_sel_group.addLayer("layer_189", FB_03_sel);
			final LayerGroup featuredBonus_03_ind_group =  new LayerGroup(293, 228);
				final Image2 FB_03_ind = ResourceHelper.findResource("fr_fb_featuredbonus_03_bt2020_hdr");
					FB_03_ind.setPosition(35, 188);
			featuredBonus_03_ind_group.addLayer("layer_190", FB_03_ind);
				featuredBonus_03_ind_group.setPosition(2, 2);
		// The button matches its 333 by 230 sel group. Bonuses 01 to 03 have no thumbnail layer;
		// the first thumbnail layers appear with bonus 04.
		final Button featuredBonus03 = new Button("SF_03_TestTime",
													333,
													230,
														featuredBonus_03_nor_group,
														featuredBonus_03_sel_group,
														featuredBonus_03_ind_group);
		featureList.add(featuredBonus03);
		//end FB_03
		
		//SF_bonus_down_nor		
			final LayerGroup specialFeatures_FB_next_nor_group =  new LayerGroup(17, 15);
				// After three bonus buttons, the list gets a down-arrow button and then an
				// up-arrow button. The same pair recurs after bonuses 06 and 09 under _1 and _2
				// suffixed names. The list's children therefore run: play-all, then three bonuses
				// and an arrow pair three times over, then two commentary containers, 18 children
				// in all.
				final Image2 specialFeatures_FB_next_nor = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
			specialFeatures_FB_next_nor_group.addLayer("layer_191", specialFeatures_FB_next_nor);
			//end SF_bonus_down_nor
			//SF_bonus_down_sel
			final LayerGroup specialFeatures_FB_next_sel_group =  new LayerGroup(17, 33);
				final Image2 specialFeatures_FB_next_sel = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
				specialFeatures_FB_next_sel_group.addLayer("layer_200", specialFeatures_FB_next_sel);
			// The sel group is 17 by 33, and its bar is sized 17 by 8 at y 25. That covers 25 to
			// 33 and ends flush with the group bottom, the same flush fit used under the play-all
			// text with different numbers.
			final Image2 specialFeatures_FB_next_LineSelect = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
				specialFeatures_FB_next_LineSelect.setSize(17, 8);
				specialFeatures_FB_next_LineSelect.setPosition(0, 25);
			specialFeatures_FB_next_sel_group.addLayer("lineselectlayer_181", specialFeatures_FB_next_LineSelect);
			//end SF_bonus_down_sel

		//SF_bonus_down_ind
			final LayerGroup specialFeatures_FB_next_ind_group =  new LayerGroup(17, 15);
				final Image2 specialFeatures_FB_next_ind = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
			specialFeatures_FB_next_ind_group.addLayer("layer_201", specialFeatures_FB_next_ind);
		//end SF_bonus_down_ind

		final Button specialFeatures_FB_next = new Button("specialFeatures_FB_next", 
															17, 
															33, 
															specialFeatures_FB_next_nor_group,
															specialFeatures_FB_next_sel_group,
															specialFeatures_FB_next_ind_group);
		
		// The button is 17 by 33, the height of its sel look; the nor and ind looks are 17 by 15.
		// It joins the list right after bonus 03 and before its up-arrow partner.
		featureList.add(specialFeatures_FB_next);
		
		//SF_bonus_up_nor		
		final LayerGroup specialFeatures_FB_back_nor_group =  new LayerGroup(17, 15);
			// The up arrow mirrors the down arrow in every size and position. Only the resource
			// name _globals_arrow_up and the layer names differ.
			final Image2 specialFeatures_FB_back_nor = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatures_FB_back_nor_group.addLayer("layer_205", specialFeatures_FB_back_nor);
		//end SF_bonus_up_nor
		//SF_bonus_up_sel
		final LayerGroup specialFeatures_FB_back_sel_group =  new LayerGroup(17, 33);
			final Image2 specialFeatures_FB_back_sel = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
			specialFeatures_FB_back_sel_group.addLayer("layer_208", specialFeatures_FB_back_sel);
		// Same bar geometry as the down arrow, 17 by 8 at y 25, so it ends at the 33-pixel bottom
		// of the sel group.
		final Image2 specialFeatures_FB_back_LineSelect = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			specialFeatures_FB_back_LineSelect.setSize(17, 8);
			specialFeatures_FB_back_LineSelect.setPosition(0, 25);
		specialFeatures_FB_back_sel_group.addLayer("lineselectlayer_182", specialFeatures_FB_back_LineSelect);
		//end SF_bonus_up_sel
			//SF_bonus_up_ind
			final LayerGroup specialFeatures_FB_back_ind_group =  new LayerGroup(17, 15);
				final Image2 specialFeatures_FB_back_ind = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
			specialFeatures_FB_back_ind_group.addLayer("layer_209", specialFeatures_FB_back_ind);
		//end SF_bonus_up_ind

		final Button specialFeatures_FB_back = new Button("specialFeatures_FB_back", 
															17, 
															33,
																specialFeatures_FB_back_nor_group,
																specialFeatures_FB_back_sel_group,
																specialFeatures_FB_back_ind_group);
		
		// The up arrow is added after the down arrow, so within each pair down always comes first
		// in the list's child order.
		featureList.add(specialFeatures_FB_back);
		
		// Bonus 04 is the first with a thumbnail layer. In the nor group the thumbnail keeps its
		// default position and the title sits at (1,192), with the group at (2,2). The sel group
		// instead sets the thumbnail to (2,2) and the title to (3,194) directly. Both paths give
		// the same figures, and the title is four lower than the 188 used by bonuses 01 to 03.
		final LayerGroup featuredBonus_04_nor_group =  new LayerGroup(329, 228);
			final Image2 FB_04_thumbnail = ResourceHelper.findResource("fb_featuredBonus_04_thumbnail_bt2020_hdr");
		featuredBonus_04_nor_group.addLayer("layer_210", FB_04_thumbnail);
			Image2 FB_04_nor = ResourceHelper.findResource("fr_fb_featuredbonus_04_bt2020_hdr");
				FB_04_nor.setPosition(1, 192);
		featuredBonus_04_nor_group.addLayer("layer_214", FB_04_nor);
			featuredBonus_04_nor_group.setPosition(2, 2);

		// The sel group adds three layers in order: thumbnail, title, then the selection frame.
		// The frame is left at its default position here.
		final LayerGroup featuredBonus_04_sel_group =  new LayerGroup(333, 230);
			final Image2 FB_04_titleCard_thumbnail = ResourceHelper.findResource("fb_featuredBonus_04_thumbnail_bt2020_hdr");
			FB_04_titleCard_thumbnail.setPosition(2, 2);
		featuredBonus_04_sel_group.addLayer("layer_211", FB_04_titleCard_thumbnail);
			final Image2 FB_04_titleCard = ResourceHelper.findResource("fr_fb_featuredbonus_04_bt2020_hdr");
			FB_04_titleCard.setPosition(3, 194);
		featuredBonus_04_sel_group.addLayer("layer_215", FB_04_titleCard);
			final Image2 FB_04_sel = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
		featuredBonus_04_sel_group.addLayer("layer_216", FB_04_sel);
		// The ind group copies the nor group: thumbnail unplaced, title at (1,192), group at
		// (2,2), size 329 by 228.
		final LayerGroup featuredBonus_04_ind_group =  new LayerGroup(329, 228);
			final Image2 FB_04_ind_thumbnail = ResourceHelper.findResource("fb_featuredBonus_04_thumbnail_bt2020_hdr");
		featuredBonus_04_ind_group.addLayer("layer_213", FB_04_ind_thumbnail);
			final Image2 FB_04_ind = ResourceHelper.findResource("fr_fb_featuredbonus_04_bt2020_hdr");
			FB_04_ind.setPosition(1, 192);
		featuredBonus_04_ind_group.addLayer("layer_220", FB_04_ind);
			featuredBonus_04_ind_group.setPosition(2, 2);
		// ExtrasMenu_ExtendedScenes takes the sel group's 333 by 230 as its button size.
		final Button featuredBonus04 = new Button("ExtrasMenu_ExtendedScenes", 
													333, 
													230,
														featuredBonus_04_nor_group,
														featuredBonus_04_sel_group,
														featuredBonus_04_ind_group);
		featureList.add(featuredBonus04);

		// Bonus 05 uses different offsets from its neighbours. Its group position is (0,2) rather
		// than (2,2), so the nor thumbnail at (3,0) becomes (3,2) and the title at (0,192) becomes
		// (0,194). Those match the sel group's explicit (3,2) and (0,194).
		final LayerGroup featuredBonus_05_nor_group =  new LayerGroup(334, 208);
			final Image2 FB_05_thumbnail = ResourceHelper.findResource("fb_featuredBonus_05_thumbnail_bt2020_hdr");
			FB_05_thumbnail.setPosition(3, 0);
		featuredBonus_05_nor_group.addLayer("layer_222", FB_05_thumbnail);
			Image2 FB_05_nor = ResourceHelper.findResource("fr_fb_featuredbonus_05_bt2020_hdr");
			FB_05_nor.setPosition(0, 192);
		featuredBonus_05_nor_group.addLayer("layer_227", FB_05_nor);
				// The x offset is 0 here, so nor and sel line up only because the thumbnail's own
				// x of 3 already equals the sel thumbnail's x. Changing this to (2,2) like the
				// others would push the nor thumbnail to x 5.
				featuredBonus_05_nor_group.setPosition(0, 2);
			final LayerGroup featuredBonus_05_sel_group =  new LayerGroup(334, 210);
				final Image2 FB_05_titleCard_thumbnail = ResourceHelper.findResource("fb_featuredBonus_05_thumbnail_bt2020_hdr");
				FB_05_titleCard_thumbnail.setPosition(3, 2);
			featuredBonus_05_sel_group.addLayer("layer_224", FB_05_titleCard_thumbnail);
				final Image2 FB_05_titleCard = ResourceHelper.findResource("fr_fb_featuredbonus_05_bt2020_hdr");
				FB_05_titleCard.setPosition(0, 194);
			featuredBonus_05_sel_group.addLayer("layer_228", FB_05_titleCard);
				final Image2 FB_05_sel = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
				// This is the only selection frame in the bonus buttons given a position, one
				// pixel right at (1,0). It matches the 334-pixel width this bonus uses instead of
				// 333.
				FB_05_sel.setPosition(1, 0);
			featuredBonus_05_sel_group.addLayer("layer_229", FB_05_sel);
			// The ind group mirrors nor again, with the thumbnail at (3,0), the title at (0,192)
			// and the group at (0,2).
			final LayerGroup featuredBonus_05_ind_group =  new LayerGroup(334, 208);
				final Image2 FB_05_ind_thumbnail = ResourceHelper.findResource("fb_featuredBonus_05_thumbnail_bt2020_hdr");
				FB_05_ind_thumbnail.setPosition(3, 0);
			featuredBonus_05_ind_group.addLayer("layer_226", FB_05_ind_thumbnail);
				final Image2 FB_05_ind = ResourceHelper.findResource("fr_fb_featuredbonus_05_bt2020_hdr");
				FB_05_ind.setPosition(0, 192);
			featuredBonus_05_ind_group.addLayer("layer_230", FB_05_ind);
				featuredBonus_05_ind_group.setPosition(0, 2);
			// At 334 by 210, this is the only bonus button wider than 333. Its name string is
			// ExtrasMenu_BehindTheScenes.
			final Button featuredBonus05 = new Button("ExtrasMenu_BehindTheScenes", 
														334, 
														210,
															featuredBonus_05_nor_group,
															featuredBonus_05_sel_group,
															featuredBonus_05_ind_group);
		featureList.add(featuredBonus05);
		
		// Bonus 06 has a 329 by 227 nor group. Its thumbnail is unplaced and its title sits at
		// (35,188), giving (37,190) after the (2,2) group offset, which matches the sel title.
		// Heights run 227 for nor and ind, 229 for sel and the button.
		final LayerGroup featuredBonus_06_nor_group =  new LayerGroup(329, 227);
			final Image2 FB_06_thumbnail = ResourceHelper.findResource("fb_featuredBonus_06_thumbnail_bt2020_hdr");
			featuredBonus_06_nor_group.addLayer("layer_231", FB_06_thumbnail);
			final Image2 FB_06_nor = ResourceHelper.findResource("fr_fb_featuredbonus_06_bt2020_hdr");
				FB_06_nor.setPosition(35, 188);
			featuredBonus_06_nor_group.addLayer("layer_238", FB_06_nor);
				featuredBonus_06_nor_group.setPosition(2, 2);
			final LayerGroup featuredBonus_06_sel_group =  new LayerGroup(333, 229);
				final Image2 FB_06_titleCard_thumbnail = ResourceHelper.findResource("fb_featuredBonus_06_thumbnail_bt2020_hdr");
				FB_06_titleCard_thumbnail.setPosition(2, 2);
			featuredBonus_06_sel_group.addLayer("layer_236", FB_06_titleCard_thumbnail);
			final Image2 FB_06_titleCard = ResourceHelper.findResource("fr_fb_featuredbonus_06_bt2020_hdr");
				FB_06_titleCard.setPosition(37, 190);
			featuredBonus_06_sel_group.addLayer("layer_239", FB_06_titleCard);
			final Image2 FB_06_sel = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
			featuredBonus_06_sel_group.addLayer("layer_261", FB_06_sel);
			final LayerGroup featuredBonus_06_ind_group =  new LayerGroup(329, 227);
				final Image2 FB_06_ind_thumbnail = ResourceHelper.findResource("fb_featuredBonus_06_thumbnail_bt2020_hdr");
			featuredBonus_06_ind_group.addLayer("layer_237", FB_06_ind_thumbnail);
				final Image2 FB_06_ind = ResourceHelper.findResource("fr_fb_featuredbonus_06_bt2020_hdr");
				FB_06_ind.setPosition(35, 188);
			featuredBonus_06_ind_group.addLayer("layer_284", FB_06_ind);
				featuredBonus_06_ind_group.setPosition(2, 2);
			// The button matches the 333 by 229 sel group and is the third bonus of the second
			// run. The second arrow pair follows it.
			final Button featuredBonus06 = new Button("SF_06_ZZTopMusic", 
														333, 
														229,
															featuredBonus_06_nor_group,
															featuredBonus_06_sel_group,
															featuredBonus_06_ind_group);
		featureList.add(featuredBonus06);

		//SF_bonus_down_nor		
			final LayerGroup specialFeatures_FB_next_nor_group_1 =  new LayerGroup(17, 15);
				// The second arrow pair repeats the first with _1 on every variable and component
				// name. Sizes, resources and bar placement are identical, and only the layer name
				// strings change.
				final Image2 specialFeatures_FB_next_nor_1 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
			specialFeatures_FB_next_nor_group_1.addLayer("layer_285", specialFeatures_FB_next_nor_1);
			//end SF_bonus_down_nor
			//SF_bonus_down_sel
			final LayerGroup specialFeatures_FB_next_sel_group_1 =  new LayerGroup(17, 33);
				final Image2 specialFeatures_FB_next_sel_1 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
				specialFeatures_FB_next_sel_group_1.addLayer("layer_287", specialFeatures_FB_next_sel_1);
			// The bar is again 17 by 8 at y 25 inside a 17-by-33 sel group, so its bottom edge
			// lands on 33.
			final Image2 specialFeatures_FB_next_LineSelect_1 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
				specialFeatures_FB_next_LineSelect_1.setSize(17, 8);
				specialFeatures_FB_next_LineSelect_1.setPosition(0, 25);
			specialFeatures_FB_next_sel_group_1.addLayer("lineselectlayer_183", specialFeatures_FB_next_LineSelect_1);
			//end SF_bonus_down_sel
		//SF_bonus_down_ind
			final LayerGroup specialFeatures_FB_next_ind_group_1 =  new LayerGroup(17, 15);
				final Image2 specialFeatures_FB_next_ind_1 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
			specialFeatures_FB_next_ind_group_1.addLayer("layer_299", specialFeatures_FB_next_ind_1);
		//end SF_bonus_down_ind
		final Button specialFeatures_FB_next_1 = new Button("specialFeatures_FB_next_1", 
															17, 
															33, 
															specialFeatures_FB_next_nor_group_1,
															specialFeatures_FB_next_sel_group_1,
															specialFeatures_FB_next_ind_group_1);
		
		// Added after bonus 06, mirroring the first pair's place after bonus 03.
		featureList.add(specialFeatures_FB_next_1);

		//SF_bonus_up_nor		
		final LayerGroup specialFeatures_FB_back_nor_group_1 =  new LayerGroup(17, 15);
			// The up arrow of the second pair, built the same way as the first pair's up arrow.
			final Image2 specialFeatures_FB_back_nor_1 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatures_FB_back_nor_group_1.addLayer("layer_306", specialFeatures_FB_back_nor_1);
		//end SF_bonus_up_nor
		//SF_bonus_up_sel
		final LayerGroup specialFeatures_FB_back_sel_group_1 =  new LayerGroup(17, 33);
			final Image2 specialFeatures_FB_back_sel_1 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
			specialFeatures_FB_back_sel_group_1.addLayer("layer_338", specialFeatures_FB_back_sel_1);
		// Same 17 by 8 bar at (0,25) as every arrow sel group in the list.
		final Image2 specialFeatures_FB_back_LineSelect_1 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			specialFeatures_FB_back_LineSelect_1.setSize(17, 8);
			specialFeatures_FB_back_LineSelect_1.setPosition(0, 25);
		specialFeatures_FB_back_sel_group_1.addLayer("lineselectlayer_184", specialFeatures_FB_back_LineSelect_1);
		//end SF_bonus_up_sel
			//SF_bonus_up_ind
			final LayerGroup specialFeatures_FB_back_ind_group_1 =  new LayerGroup(17, 15);
				final Image2 specialFeatures_FB_back_ind_1 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
			specialFeatures_FB_back_ind_group_1.addLayer("layer_346", specialFeatures_FB_back_ind_1);
		//end SF_bonus_up_ind
		final Button specialFeatures_FB_back_1 = new Button("specialFeatures_FB_back_1", 
															17, 
															33,
																specialFeatures_FB_back_nor_group_1,
																specialFeatures_FB_back_sel_group_1,
																specialFeatures_FB_back_ind_group_1);
		
		// Closes the second run of three bonuses plus an arrow pair.
		featureList.add(specialFeatures_FB_back_1);
		
		// Bonus 07 has a 329 by 208 nor group with the title at (45,192). The (2,2) group offset
		// turns that into (47,194), the sel title's explicit position. The thumbnail is unplaced
		// in nor and at (2,2) in sel.
		final LayerGroup featuredBonus_07_nor_group =  new LayerGroup(329, 208);
			final Image2 FB_07_thumbnail = ResourceHelper.findResource("fb_featuredBonus_07_thumbnail_bt2020_hdr");
		featuredBonus_07_nor_group.addLayer("layer_348", FB_07_thumbnail);
			final Image2 FB_07_nor = ResourceHelper.findResource("fr_fb_featuredbonus_07_bt2020_hdr");
				FB_07_nor.setPosition(45, 192);
			featuredBonus_07_nor_group.addLayer("layer_358", FB_07_nor);
				featuredBonus_07_nor_group.setPosition(2, 2);
			final LayerGroup featuredBonus_07_sel_group =  new LayerGroup(333, 210);
				final Image2 FB_07_titleCard_thumbnail = ResourceHelper.findResource("fb_featuredBonus_07_thumbnail_bt2020_hdr");
				FB_07_titleCard_thumbnail.setPosition(2, 2);
			featuredBonus_07_sel_group.addLayer("layer_353", FB_07_titleCard_thumbnail);
			final Image2 FB_07_titleCard = ResourceHelper.findResource("fr_fb_featuredbonus_07_bt2020_hdr");
				FB_07_titleCard.setPosition(47, 194);
			featuredBonus_07_sel_group.addLayer("layer_361", FB_07_titleCard);
			final Image2 FB_07_sel = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
			featuredBonus_07_sel_group.addLayer("layer_363", FB_07_sel);
			final LayerGroup featuredBonus_07_ind_group =  new LayerGroup(329, 208);
				final Image2 FB_07_ind_thumbnail = ResourceHelper.findResource("fb_featuredBonus_07_thumbnail_bt2020_hdr");
			featuredBonus_07_ind_group.addLayer("layer_357", FB_07_ind_thumbnail);
				final Image2 FB_07_ind = ResourceHelper.findResource("fr_fb_featuredbonus_07_bt2020_hdr");
				FB_07_ind.setPosition(45, 192);
			featuredBonus_07_ind_group.addLayer("layer_364", FB_07_ind);
				featuredBonus_07_ind_group.setPosition(2, 2);
			// SF_Gallery takes the 333 by 210 size of its sel group.
			final Button featuredBonus07 = new Button("SF_Gallery", 
														333, 
														210,
															featuredBonus_07_nor_group,
															featuredBonus_07_sel_group,
															featuredBonus_07_ind_group);
		featureList.add(featuredBonus07);
		
		// Bonus 08 places its nor title at (64,192) inside a group offset by (2,2), giving the sel
		// title's (66,194).
		final LayerGroup featuredBonus_08_nor_group =  new LayerGroup(329, 208);
			final Image2 FB_08_thumbnail = ResourceHelper.findResource("fb_featuredBonus_08_thumbnail_bt2020_hdr");
			featuredBonus_08_nor_group.addLayer("layer_366", FB_08_thumbnail);
			final Image2 FB_08_nor = ResourceHelper.findResource("fr_fb_featuredbonus_08_bt2020_hdr");
				FB_08_nor.setPosition(64, 192);
			featuredBonus_08_nor_group.addLayer("layer_390", FB_08_nor);
				featuredBonus_08_nor_group.setPosition(2, 2);
			final LayerGroup featuredBonus_08_sel_group =  new LayerGroup(333, 210);
				final Image2 FB_08_titleCard_thumbnail = ResourceHelper.findResource("fb_featuredBonus_08_thumbnail_bt2020_hdr");
				FB_08_titleCard_thumbnail.setPosition(2, 2);
			featuredBonus_08_sel_group.addLayer("layer_369", FB_08_titleCard_thumbnail);
			final Image2 FB_08_titleCard = ResourceHelper.findResource("fr_fb_featuredbonus_08_bt2020_hdr");
				FB_08_titleCard.setPosition(66, 194);
			featuredBonus_08_sel_group.addLayer("layer_551", FB_08_titleCard);
			final Image2 FB_08_sel = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
			featuredBonus_08_sel_group.addLayer("layer_552", FB_08_sel);
			final LayerGroup featuredBonus_08_ind_group =  new LayerGroup(329, 208);
				final Image2 FB_08_ind_thumbnail = ResourceHelper.findResource("fb_featuredBonus_08_thumbnail_bt2020_hdr");
			featuredBonus_08_ind_group.addLayer("layer_389", FB_08_ind_thumbnail);
				final Image2 FB_08_ind = ResourceHelper.findResource("fr_fb_featuredbonus_08_bt2020_hdr");
				FB_08_ind.setPosition(64, 192);
			featuredBonus_08_ind_group.addLayer("layer_559", FB_08_ind);
				featuredBonus_08_ind_group.setPosition(2, 2);
			// The variable number and the component name do not agree here: featuredBonus08
			// carries the name SF_07_TheatricalTrailer. Anything that tells buttons apart goes by
			// the name string.
			final Button featuredBonus08 = new Button("SF_07_TheatricalTrailer", 
														333, 
														210,
															featuredBonus_08_nor_group,
															featuredBonus_08_sel_group,
															featuredBonus_08_ind_group);
		featureList.add(featuredBonus08);

		// Bonus 09 uses a 329 by 227 nor group with the title at (25,192), which becomes (27,194)
		// after the (2,2) offset, matching sel. Heights run 227 and 229, like bonus 06.
		final LayerGroup featuredBonus_09_nor_group =  new LayerGroup(329, 227);
			final Image2 FB_09_thumbnail = ResourceHelper.findResource("fb_featuredBonus_09_thumbnail_bt2020_hdr");
			featuredBonus_09_nor_group.addLayer("layer_781", FB_09_thumbnail);
			final Image2 FB_09_nor = ResourceHelper.findResource("fr_fb_featuredbonus_09_bt2020_hdr");
				FB_09_nor.setPosition(25, 192);
			featuredBonus_09_nor_group.addLayer("layer_784", FB_09_nor);
				featuredBonus_09_nor_group.setPosition(2, 2);
			final LayerGroup featuredBonus_09_sel_group =  new LayerGroup(333, 229);
				final Image2 FB_09_titleCard_thumbnail = ResourceHelper.findResource("fb_featuredBonus_09_thumbnail_bt2020_hdr");
				FB_09_titleCard_thumbnail.setPosition(2, 2);
			featuredBonus_09_sel_group.addLayer("layer_782", FB_09_titleCard_thumbnail);
			final Image2 FB_09_titleCard = ResourceHelper.findResource("fr_fb_featuredbonus_09_bt2020_hdr");
				FB_09_titleCard.setPosition(27, 194);
			featuredBonus_09_sel_group.addLayer("layer_785", FB_09_titleCard);
			final Image2 FB_09_sel = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
			featuredBonus_09_sel_group.addLayer("layer_786", FB_09_sel);
			final LayerGroup featuredBonus_09_ind_group =  new LayerGroup(329, 227);
				final Image2 FB_09_ind_thumbnail = ResourceHelper.findResource("fb_featuredBonus_09_thumbnail_bt2020_hdr");
			featuredBonus_09_ind_group.addLayer("layer_783", FB_09_ind_thumbnail);
				final Image2 FB_09_ind = ResourceHelper.findResource("fr_fb_featuredbonus_09_bt2020_hdr");
				FB_09_ind.setPosition(25, 192);
			featuredBonus_09_ind_group.addLayer("layer_789", FB_09_ind);
				featuredBonus_09_ind_group.setPosition(2, 2);
			// The last plain bonus button, ExtrasMenu_TheRIDE, at 333 by 229. Only the third arrow
			// pair and the two commentary containers follow it in the list.
			final Button featuredBonus09 = new Button("ExtrasMenu_TheRIDE", 
														333, 
														229,
															featuredBonus_09_nor_group,
															featuredBonus_09_sel_group,
															featuredBonus_09_ind_group);
		featureList.add(featuredBonus09);

		//SF_bonus_down_nor		
			final LayerGroup specialFeatures_FB_next_nor_group_2 =  new LayerGroup(17, 15);
				// The third arrow pair uses _2 suffixed names and otherwise matches the first two
				// pairs.
				final Image2 specialFeatures_FB_next_nor_2 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
			specialFeatures_FB_next_nor_group_2.addLayer("layer_790", specialFeatures_FB_next_nor_2);
			//end SF_bonus_down_nor
			//SF_bonus_down_sel
			final LayerGroup specialFeatures_FB_next_sel_group_2 =  new LayerGroup(17, 33);
				final Image2 specialFeatures_FB_next_sel_2 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
				specialFeatures_FB_next_sel_group_2.addLayer("layer_791", specialFeatures_FB_next_sel_2);
			// The bar is 17 by 8 at y 25, ending at the sel group's 33-pixel bottom.
			final Image2 specialFeatures_FB_next_LineSelect_2 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
				specialFeatures_FB_next_LineSelect_2.setSize(17, 8);
				specialFeatures_FB_next_LineSelect_2.setPosition(0, 25);
			specialFeatures_FB_next_sel_group_2.addLayer("lineselectlayer_185", specialFeatures_FB_next_LineSelect_2);
			//end SF_bonus_down_sel
		//SF_bonus_down_ind
			final LayerGroup specialFeatures_FB_next_ind_group_2 =  new LayerGroup(17, 15);
				final Image2 specialFeatures_FB_next_ind_2 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
			specialFeatures_FB_next_ind_group_2.addLayer("layer_792", specialFeatures_FB_next_ind_2);
		//end SF_bonus_down_ind
		final Button specialFeatures_FB_next_2 = new Button("specialFeatures_FB_next_2", 
															17, 
															33, 
															specialFeatures_FB_next_nor_group_2,
															specialFeatures_FB_next_sel_group_2,
															specialFeatures_FB_next_ind_group_2);
		
		// Down arrow of the third pair, added after bonus 09.
		featureList.add(specialFeatures_FB_next_2);

		//SF_bonus_up_nor		
		final LayerGroup specialFeatures_FB_back_nor_group_2 =  new LayerGroup(17, 15);
			// Up arrow of the third pair, same build as the other up arrows.
			final Image2 specialFeatures_FB_back_nor_2 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatures_FB_back_nor_group_2.addLayer("layer_793", specialFeatures_FB_back_nor_2);
		//end SF_bonus_up_nor
		//SF_bonus_up_sel
		final LayerGroup specialFeatures_FB_back_sel_group_2 =  new LayerGroup(17, 33);
			final Image2 specialFeatures_FB_back_sel_2 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
			specialFeatures_FB_back_sel_group_2.addLayer("layer_794", specialFeatures_FB_back_sel_2);
		// Same bar geometry again: 17 wide, 8 high, at y 25.
		final Image2 specialFeatures_FB_back_LineSelect_2 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			specialFeatures_FB_back_LineSelect_2.setSize(17, 8);
			specialFeatures_FB_back_LineSelect_2.setPosition(0, 25);
		specialFeatures_FB_back_sel_group_2.addLayer("lineselectlayer_186", specialFeatures_FB_back_LineSelect_2);
		//end SF_bonus_up_sel
			//SF_bonus_up_ind
			final LayerGroup specialFeatures_FB_back_ind_group_2 =  new LayerGroup(17, 15);
				final Image2 specialFeatures_FB_back_ind_2 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
			specialFeatures_FB_back_ind_group_2.addLayer("layer_795", specialFeatures_FB_back_ind_2);
		//end SF_bonus_up_ind
		final Button specialFeatures_FB_back_2 = new Button("specialFeatures_FB_back_2", 
															17, 
															33,
																specialFeatures_FB_back_nor_group_2,
																specialFeatures_FB_back_sel_group_2,
																specialFeatures_FB_back_ind_group_2);
		
		// Last arrow button in the list. The remaining two children are Container2 instances
		// rather than Buttons.
		featureList.add(specialFeatures_FB_back_2);
		//Acom FB
			final Container2 english_ACOM_PRO = new Container2("eng_ACOM_PRO_", 401, 292);
				// This container is 401 by 292 and receives four children: a text ArrowButton, an
				// on button, an off button and a frame ArrowButton. Its text group is 401 by 246
				// and adds the title image at (0,188) before the thumbnail at (37,0), the reverse
				// of the layer order the bonus buttons use.
				final LayerGroup english_ACOM_PRO_nor_group =  new LayerGroup(401, 246);
					final Image2 beginEnglish_ACOM_PRO_text = ResourceHelper.findResource("fr_fb_featuredbonus_10_bt2020_hdr");
					beginEnglish_ACOM_PRO_text.setPosition(0, 188);
					english_ACOM_PRO_nor_group.addLayer("textlayer", beginEnglish_ACOM_PRO_text);
				final Image2 containerBonusAcom = ResourceHelper.findResource("fb_featuredBonus_10_thumbnail_bt2020_hdr");
				containerBonusAcom.setPosition(37, 0);
				english_ACOM_PRO_nor_group.addLayer("layer_804", containerBonusAcom);
			// The text and thumbnail here form a single-look ArrowButton of 401 by 246. The
			// selectable parts of this container are the separate on and off Buttons.
			english_ACOM_PRO.add(new ArrowButton("eng_ACOM_PRO_containerText",
												401, 
												246,
													english_ACOM_PRO_nor_group));
			
			// The on button's base looks are 18 by 22 groups holding the setup_on image, each
			// group set to (21,0). The button is 39 wide, and 21 + 18 = 39, so the label sits at
			// the right edge. Columns 0 to 20 stay empty in this skin.
			final LayerGroup engLowerCaseOn_ACOM_PRO_nor_group =  new LayerGroup(18, 22);
				final Image2 engLowerCaseOn_ACOM_PRO = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
			engLowerCaseOn_ACOM_PRO_nor_group.addLayer("layer_796", engLowerCaseOn_ACOM_PRO);
			engLowerCaseOn_ACOM_PRO_nor_group.setPosition(21, 0);
			final LayerGroup engLowerCaseOn_ACOM_PRO_sel_group =  new LayerGroup(18, 40);
			final Image2 selLowerCaseOn_ACOM_PRO = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
				engLowerCaseOn_ACOM_PRO_sel_group.addLayer("layer_797", selLowerCaseOn_ACOM_PRO);
				// The bar is 18 by 8 at y 32, spanning 32 to 40. That fits the sel group's 40
				// height and the button's 40, while the 22-high nor group has no bar.
				final Image2 lineselectEngLowerCaseOn_ACOM_PRO = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
				lineselectEngLowerCaseOn_ACOM_PRO.setSize(18, 8);
				lineselectEngLowerCaseOn_ACOM_PRO.setPosition(0, 32);
			engLowerCaseOn_ACOM_PRO_sel_group.addLayer("lineselectlayer_110", lineselectEngLowerCaseOn_ACOM_PRO);
			engLowerCaseOn_ACOM_PRO_sel_group.setPosition(21, 0);

			final LayerGroup engLowerCaseOn_ACOM_PRO_ind_group =  new LayerGroup(18, 22);
				final Image2 indLowerCaseOn_ACOM_PRO = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
			engLowerCaseOn_ACOM_PRO_ind_group.addLayer("layer_798", indLowerCaseOn_ACOM_PRO);
			engLowerCaseOn_ACOM_PRO_ind_group.setPosition(21, 0);
			// A fourth look is built here, the ind_sel group. It repeats the sel group's content:
			// label, plus the bar at (0,32), plus the (21,0) group offset.
			final LayerGroup engLowerCaseOn_ACOM_PRO_ind_sel_group =  new LayerGroup(18, 40);
			final Image2 indselLowerCaseOn_ACOM_PRO = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
				engLowerCaseOn_ACOM_PRO_ind_sel_group.addLayer("layer_799", indselLowerCaseOn_ACOM_PRO);
				final Image2 indselLineselectEngLowerCaseOn_ACOM_PRO = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
				indselLineselectEngLowerCaseOn_ACOM_PRO.setSize(18, 8);
				indselLineselectEngLowerCaseOn_ACOM_PRO.setPosition(0, 32);
			engLowerCaseOn_ACOM_PRO_ind_sel_group.addLayer("lineselectlayer_111", indselLineselectEngLowerCaseOn_ACOM_PRO);
			engLowerCaseOn_ACOM_PRO_ind_sel_group.setPosition(21, 0);
			// This six-argument constructor takes four looks in the order nor, sel, ind, ind_sel.
			// The plain bonus buttons take three. The size is 39 by 40.
			final Button engACOM_PRO_on = new Button("eng_ACOM_PRO_on",
																39, 
																40,
																	engLowerCaseOn_ACOM_PRO_nor_group,
																	engLowerCaseOn_ACOM_PRO_sel_group,
																	engLowerCaseOn_ACOM_PRO_ind_group,
																	engLowerCaseOn_ACOM_PRO_ind_sel_group);
			// "activateSkin" states: indicator plus "on" label
			final LayerGroup ACOM_OVERALL_ON_nor_group =  new LayerGroup(39, 22);
				// Only this nor look uses the indicator_nor image. The sel, ind and indsel looks
				// of this skin all use indicator_sel.
				final Image2 indACOM_OVERALL_ON = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
				indACOM_OVERALL_ON.setPosition(0, 3);
			ACOM_OVERALL_ON_nor_group.addLayer("multilayer_5642", indACOM_OVERALL_ON);
				final Image2 textACOM_OVERALL_ON = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
				textACOM_OVERALL_ON.setPosition(21, 0);
			ACOM_OVERALL_ON_nor_group.addLayer("multilayer_5641", textACOM_OVERALL_ON);
			
			final LayerGroup ACOM_OVERALL_ON_sel_group =  new LayerGroup(39, 40);
				final Image2 indsel_ACOM_OVERALL_ON = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
				indsel_ACOM_OVERALL_ON.setPosition(0, 3);
			ACOM_OVERALL_ON_sel_group.addLayer("multilayer_5652", indsel_ACOM_OVERALL_ON);
				final Image2 textsel_ACOM_OVERALL_ON = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
				textsel_ACOM_OVERALL_ON.setPosition(21, 0);
				ACOM_OVERALL_ON_sel_group.addLayer("multilayer_5651", textsel_ACOM_OVERALL_ON);
				// Here the bar goes at (21,32) inside an unshifted group. The base skin puts its
				// bar at (0,32) inside a group shifted to (21,0). Both give 21 as the bar's x, so
				// the two skins place the bar at the same spot.
				final Image2 lineselect_ACOM_OVERALL_ON = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
				lineselect_ACOM_OVERALL_ON.setSize(18, 8);
				lineselect_ACOM_OVERALL_ON.setPosition(21, 32);
			ACOM_OVERALL_ON_sel_group.addLayer("lineselectlayer_112", lineselect_ACOM_OVERALL_ON);

			final LayerGroup ACOM_OVERALL_ON_ind_group =  new LayerGroup(39, 22);
				// The ind look uses the same indicator_sel image as sel. It differs from sel only
				// by having no bar and being 22 high instead of 40.
				final Image2 indind_ACOM_OVERALL_ON = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
				indind_ACOM_OVERALL_ON.setPosition(0, 3);
			ACOM_OVERALL_ON_ind_group.addLayer("multilayer_5662", indind_ACOM_OVERALL_ON);
				final Image2 textind_ACOM_OVERALL_ON = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
				textind_ACOM_OVERALL_ON.setPosition(21, 0);
			ACOM_OVERALL_ON_ind_group.addLayer("multilayer_5661", textind_ACOM_OVERALL_ON);
			
			// The indsel look repeats the sel look: indicator_sel at (0,3), label at (21,0), bar
			// at (21,32), height 40.
			final LayerGroup ACOM_OVERALL_ON_indsel_group =  new LayerGroup(39, 40);
				final Image2 indindsel_ACOM_OVERALL_ON = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
				indindsel_ACOM_OVERALL_ON.setPosition(0, 3);
			ACOM_OVERALL_ON_indsel_group.addLayer("multilayer_5672", indindsel_ACOM_OVERALL_ON);
				final Image2 textindsel_ACOM_OVERALL_ON = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
				textindsel_ACOM_OVERALL_ON.setPosition(21, 0);
			ACOM_OVERALL_ON_indsel_group.addLayer("multilayer_5671", textindsel_ACOM_OVERALL_ON);
				final Image2 lineselindsel_ACOM_OVERALL_ON = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
				lineselindsel_ACOM_OVERALL_ON.setSize(18, 8);
				lineselindsel_ACOM_OVERALL_ON.setPosition(21, 32);
			ACOM_OVERALL_ON_indsel_group.addLayer("lineselectlayer_113", lineselindsel_ACOM_OVERALL_ON);
			
			// The four looks are registered under the name activateSkin, in the same nor, sel,
			// ind, indsel order the constructor uses. All four on/off buttons in this file
			// register their second look set under this same string.
			engACOM_PRO_on.addSkin("activateSkin", ACOM_OVERALL_ON_nor_group,ACOM_OVERALL_ON_sel_group,
					ACOM_OVERALL_ON_ind_group,
					ACOM_OVERALL_ON_indsel_group);
			
			// The on button joins the container after the text ArrowButton and before the off
			// button.
			english_ACOM_PRO.add(engACOM_PRO_on);
			
		// The off button is built like the on button, but every height is one pixel larger: 23
		// instead of 22, and 41 instead of 40. Its bar moves to y 33, so 33 + 8 = 41 keeps it
		// flush with the sel group's bottom.
		final LayerGroup engLowerCaseOff_ACOM_PRO_nor_group =  new LayerGroup(18, 23);
			final Image2 engLowerCaseOff_ACOM_PRO = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
				engLowerCaseOff_ACOM_PRO_nor_group.addLayer("layer_800", engLowerCaseOff_ACOM_PRO);
			engLowerCaseOff_ACOM_PRO_nor_group.setPosition(21, 0);
		final LayerGroup engLowerCaseOff_ACOM_PRO_sel_group =  new LayerGroup(18, 41);
			final Image2 selLowerCaseOff_ACOM_PRO = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
				engLowerCaseOff_ACOM_PRO_sel_group.addLayer("layer_801", selLowerCaseOff_ACOM_PRO);
			// The variable name says On, but this holds the off button's bar, sized 18 by 8 at
			// (0,33).
			final Image2 lineselectEngLowerCaseOn_ACOM_PRO_off = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
				lineselectEngLowerCaseOn_ACOM_PRO_off.setSize(18, 8);
				lineselectEngLowerCaseOn_ACOM_PRO_off.setPosition(0, 33);
			engLowerCaseOff_ACOM_PRO_sel_group.addLayer("lineselectlayer_144", lineselectEngLowerCaseOn_ACOM_PRO_off);
			engLowerCaseOff_ACOM_PRO_sel_group.setPosition(21, 0);
					
		final LayerGroup engLowerCaseOff_ACOM_PRO_ind_group =  new LayerGroup(18, 23);
			final Image2 indLowerCaseOff_ACOM_PRO = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
				engLowerCaseOff_ACOM_PRO_ind_group.addLayer("layer_802", indLowerCaseOff_ACOM_PRO);
			engLowerCaseOff_ACOM_PRO_ind_group.setPosition(21, 0);
		final LayerGroup engLowerCaseOff_ACOM_PRO_indsel_group =  new LayerGroup(18, 41);
			final Image2 indselLowerCaseOff_ACOM_PRO = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
			engLowerCaseOff_ACOM_PRO_indsel_group.addLayer("layer_803", indselLowerCaseOff_ACOM_PRO);
					final Image2 indselLineselectEngLowerCaseOn_ACOM_PRO_off = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					indselLineselectEngLowerCaseOn_ACOM_PRO_off.setSize(18, 8);
					indselLineselectEngLowerCaseOn_ACOM_PRO_off.setPosition(0, 33);
				engLowerCaseOff_ACOM_PRO_indsel_group.addLayer("lineselectlayer_169", indselLineselectEngLowerCaseOn_ACOM_PRO_off);
				engLowerCaseOff_ACOM_PRO_indsel_group.setPosition(21, 0);
		// At 39 by 41, the off button is one pixel taller than the on button's 39 by 40.
		final Button engACOM_PRO_off = new Button("eng_ACOM_PRO_off",
				39, 
				41,
					engLowerCaseOff_ACOM_PRO_nor_group,
					engLowerCaseOff_ACOM_PRO_sel_group,
					engLowerCaseOff_ACOM_PRO_ind_group,
					engLowerCaseOff_ACOM_PRO_indsel_group);

		// The off skin places its indicator at (0,4), one lower than the on skin's (0,3), keeping
		// pace with the extra pixel of height. The label stays at (21,0).
		final LayerGroup ACOM_OVERALL_OFF_nor_group =  new LayerGroup(39, 23);
		final Image2 indACOM_OVERALL_OFF = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			indACOM_OVERALL_OFF.setPosition(0, 4);
		ACOM_OVERALL_OFF_nor_group.addLayer("multilayer_5722", indACOM_OVERALL_OFF);
		final Image2 textACOM_OVERALL_OFF = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		textACOM_OVERALL_OFF.setPosition(21, 0);
		ACOM_OVERALL_OFF_nor_group.addLayer("multilayer_5721", textACOM_OVERALL_OFF);
		final LayerGroup ACOM_OVERALL_OFF_sel_group =  new LayerGroup(39, 41);
		final Image2 indsel_ACOM_OVERALL_OFF = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indsel_ACOM_OVERALL_OFF.setPosition(0, 4);
		ACOM_OVERALL_OFF_sel_group.addLayer("multilayer_5732", indsel_ACOM_OVERALL_OFF);
		final Image2 textsel_ACOM_OVERALL_OFF = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
			textsel_ACOM_OVERALL_OFF.setPosition(21, 0);
		ACOM_OVERALL_OFF_sel_group.addLayer("multilayer_5731", textsel_ACOM_OVERALL_OFF);
		// The bar sits at (21,33), 18 wide, ending at the 41-pixel bottom of this sel group.
		final Image2 lineselect_ACOM_OVERALL_OFF = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		lineselect_ACOM_OVERALL_OFF.setSize(18, 8);
		lineselect_ACOM_OVERALL_OFF.setPosition(21, 33);
		ACOM_OVERALL_OFF_sel_group.addLayer("lineselectlayer_170", lineselect_ACOM_OVERALL_OFF);

		// As with the on button, the ind look of this skin uses the indicator_sel image and has no
		// bar.
		final LayerGroup ACOM_OVERALL_OFF_ind_group =  new LayerGroup(39, 23);
		final Image2 indind_ACOM_OVERALL_OFF = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indind_ACOM_OVERALL_OFF.setPosition(0, 4);
		ACOM_OVERALL_OFF_ind_group.addLayer("multilayer_5742", indind_ACOM_OVERALL_OFF);
		final Image2 textind_ACOM_OVERALL_OFF = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		textind_ACOM_OVERALL_OFF.setPosition(21, 0);
		ACOM_OVERALL_OFF_ind_group.addLayer("multilayer_5741", textind_ACOM_OVERALL_OFF);
		
		final LayerGroup ACOM_OVERALL_OFF_indsel_group =  new LayerGroup(39, 41);
		final Image2 indindsel_ACOM_OVERALL_OFF = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indindsel_ACOM_OVERALL_OFF.setPosition(0, 4);
		ACOM_OVERALL_OFF_indsel_group.addLayer("multilayer_5752", indindsel_ACOM_OVERALL_OFF);
		final Image2 textindsel_ACOM_OVERALL_OFF = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		textindsel_ACOM_OVERALL_OFF.setPosition(21, 0);
		ACOM_OVERALL_OFF_indsel_group.addLayer("multilayer_5751", textindsel_ACOM_OVERALL_OFF);
		final Image2 lineselindsel_ACOM_OVERALL_OFF = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		lineselindsel_ACOM_OVERALL_OFF.setSize(18, 8);
		lineselindsel_ACOM_OVERALL_OFF.setPosition(21, 33);
		ACOM_OVERALL_OFF_indsel_group.addLayer("lineselectlayer_171", lineselindsel_ACOM_OVERALL_OFF);
			
		// The off button gets the same activateSkin name, with looks in the order nor, sel, ind,
		// indsel.
		engACOM_PRO_off.addSkin("activateSkin", ACOM_OVERALL_OFF_nor_group,ACOM_OVERALL_OFF_sel_group,
					ACOM_OVERALL_OFF_ind_group,
					ACOM_OVERALL_OFF_indsel_group);

		english_ACOM_PRO.add(engACOM_PRO_off);
			
		// This image is the same selection frame resource the bonus sel groups use. Here it
		// becomes a 333 by 189 single-look ArrowButton, even though its component name speaks of a
		// left arrow.
		final Image2 bottomBar = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
		english_ACOM_PRO.add(new ArrowButton("eng_ACOM_PRO_left_arrow_comm",
												333, 
												189,
													bottomBar));
		// The container joins the list as one child. The on, off, text and frame components belong
		// to the container, not directly to the list.
		featureList.add(english_ACOM_PRO);
		//end ACOM
		//Acom DIR
		final Container2 english_ACOM_DIR = new Container2("eng_ACOM_DIR_", 368, 292);
			// The second commentary container is 368 by 292, 33 narrower than the first. Its text
			// comes from featuredbonus_11 at (0,192), four lower than the first container's 188.
			// The thumbnail reuses the fb_featuredBonus_10 resource, placed at (20,0) instead of
			// (37,0).
			final LayerGroup english_ACOM_DIR_nor_group =  new LayerGroup(368, 246);
				final Image2 English_ACOM_DIR_text = ResourceHelper.findResource("fr_fb_featuredbonus_11_bt2020_hdr");
					English_ACOM_DIR_text.setPosition(0, 192);
				english_ACOM_DIR_nor_group.addLayer("textlayer_1", English_ACOM_DIR_text);
			final Image2 containerBonusAcom_dir = ResourceHelper.findResource("fb_featuredBonus_10_thumbnail_bt2020_hdr");
				containerBonusAcom_dir.setPosition(20, 0);
			english_ACOM_DIR_nor_group.addLayer("layer_867", containerBonusAcom_dir);
		// The text ArrowButton takes the 368 by 246 size of its group.
		english_ACOM_DIR.add(new ArrowButton("eng_ACOM_DIR_containerText",368,
												246,
													english_ACOM_DIR_nor_group));
		
		// The on button here is built with the same numbers as in the first container: 18 by 22
		// and 18 by 40 groups shifted to (21,0), with bars at (0,32).
		final LayerGroup engLowerCaseOn_ACOM_DIR_nor_group =  new LayerGroup(18, 22);
			final Image2 engLowerCaseOn_ACOM_DIR = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
			engLowerCaseOn_ACOM_DIR_nor_group.addLayer("layer_806", engLowerCaseOn_ACOM_DIR);
		engLowerCaseOn_ACOM_DIR_nor_group.setPosition(21, 0);
		final LayerGroup engLowerCaseOn_ACOM_DIR_sel_group =  new LayerGroup(18, 40);
		final Image2 selLowerCaseOn_ACOM_DIR = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
			engLowerCaseOn_ACOM_DIR_sel_group.addLayer("layer_819", selLowerCaseOn_ACOM_DIR);
			final Image2 lineselectEngLowerCaseOn_ACOM_DIR = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			lineselectEngLowerCaseOn_ACOM_DIR.setSize(18, 8);
			lineselectEngLowerCaseOn_ACOM_DIR.setPosition(0, 32);
		engLowerCaseOn_ACOM_DIR_sel_group.addLayer("lineselectlayer_172", lineselectEngLowerCaseOn_ACOM_DIR);
		engLowerCaseOn_ACOM_DIR_sel_group.setPosition(21, 0);
				
		final LayerGroup engLowerCaseOn_ACOM_DIR_ind_group =  new LayerGroup(18, 22);
			final Image2 indLowerCaseOn_ACOM_DIR = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
			engLowerCaseOn_ACOM_DIR_ind_group.addLayer("layer_820", indLowerCaseOn_ACOM_DIR);
		engLowerCaseOn_ACOM_DIR_ind_group.setPosition(21, 0);
		final LayerGroup engLowerCaseOn_ACOM_DIR_indsel_group =  new LayerGroup(18, 40);
			final Image2 indselLowerCaseOn_ACOM_DIR = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
			engLowerCaseOn_ACOM_DIR_indsel_group.addLayer("layer_821", indselLowerCaseOn_ACOM_DIR);
			final Image2 indselLineselectEngLowerCaseOn_ACOM_DIR = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			indselLineselectEngLowerCaseOn_ACOM_DIR.setSize(18, 8);
			indselLineselectEngLowerCaseOn_ACOM_DIR.setPosition(0, 32);
		engLowerCaseOn_ACOM_DIR_indsel_group.addLayer("lineselectlayer_173", indselLineselectEngLowerCaseOn_ACOM_DIR);
		engLowerCaseOn_ACOM_DIR_indsel_group.setPosition(21, 0);
		// Another four-look Button, 39 by 40, named eng_ACOM_DIR_on.
		final Button engACOM_DIR_on = new Button("eng_ACOM_DIR_on",
															39, 
															40,
																engLowerCaseOn_ACOM_DIR_nor_group,
																engLowerCaseOn_ACOM_DIR_sel_group,
																engLowerCaseOn_ACOM_DIR_ind_group,
																engLowerCaseOn_ACOM_DIR_indsel_group);
		// "activateSkin" states: indicator plus "on" label
		final LayerGroup ACOM_DIR_OVERALL_ON_nor_group =  new LayerGroup(39, 22);
			// Same skin geometry as the first container's on skin: indicator at (0,3), label at
			// (21,0), bar at (21,32) in the 40-high looks.
			final Image2 indACOM_DIR_OVERALL_ON = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			indACOM_DIR_OVERALL_ON.setPosition(0, 3);
		ACOM_DIR_OVERALL_ON_nor_group.addLayer("multilayer_5812", indACOM_DIR_OVERALL_ON);
			final Image2 textACOM_DIR_OVERALL_ON = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
			textACOM_DIR_OVERALL_ON.setPosition(21, 0);
		ACOM_DIR_OVERALL_ON_nor_group.addLayer("multilayer_5811", textACOM_DIR_OVERALL_ON);
		
		final LayerGroup ACOM_DIR_OVERALL_ON_sel_group =  new LayerGroup(39, 40);
			final Image2 indsel_ACOM_DIR_OVERALL_ON = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			indsel_ACOM_DIR_OVERALL_ON.setPosition(0, 3);
		ACOM_DIR_OVERALL_ON_sel_group.addLayer("multilayer_5822", indsel_ACOM_DIR_OVERALL_ON);
			final Image2 textsel_ACOM_DIR_OVERALL_ON = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
			textsel_ACOM_DIR_OVERALL_ON.setPosition(21, 0);
			ACOM_DIR_OVERALL_ON_sel_group.addLayer("multilayer_5821", textsel_ACOM_DIR_OVERALL_ON);
			final Image2 lineselect_ACOM_DIR_OVERALL_ON = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			lineselect_ACOM_DIR_OVERALL_ON.setSize(18, 8);
			lineselect_ACOM_DIR_OVERALL_ON.setPosition(21, 32);
		ACOM_DIR_OVERALL_ON_sel_group.addLayer("lineselectlayer_174", lineselect_ACOM_DIR_OVERALL_ON);

		final LayerGroup ACOM_DIR_OVERALL_ON_ind_group =  new LayerGroup(39, 22);
			final Image2 indind_ACOM_DIR_OVERALL_ON = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			indind_ACOM_DIR_OVERALL_ON.setPosition(0, 3);
		ACOM_DIR_OVERALL_ON_ind_group.addLayer("multilayer_5832", indind_ACOM_DIR_OVERALL_ON);
			final Image2 textind_ACOM_DIR_OVERALL_ON = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
			textind_ACOM_DIR_OVERALL_ON.setPosition(21, 0);
		ACOM_DIR_OVERALL_ON_ind_group.addLayer("multilayer_5831", textind_ACOM_DIR_OVERALL_ON);
		
		final LayerGroup ACOM_DIR_OVERALL_ON_indsel_group =  new LayerGroup(39, 40);
			final Image2 indindsel_ACOM_DIR_OVERALL_ON = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			indindsel_ACOM_DIR_OVERALL_ON.setPosition(0, 3);
		ACOM_DIR_OVERALL_ON_indsel_group.addLayer("multilayer_5842", indindsel_ACOM_DIR_OVERALL_ON);
			final Image2 textindsel_ACOM_DIR_OVERALL_ON = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
			textindsel_ACOM_DIR_OVERALL_ON.setPosition(21, 0);
			ACOM_DIR_OVERALL_ON_indsel_group.addLayer("multilayer_5841", textindsel_ACOM_DIR_OVERALL_ON);
			final Image2 lineselindsel_ACOM_DIR_OVERALL_ON = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			lineselindsel_ACOM_DIR_OVERALL_ON.setSize(18, 8);
			lineselindsel_ACOM_DIR_OVERALL_ON.setPosition(21, 32);
		ACOM_DIR_OVERALL_ON_indsel_group.addLayer("lineselectlayer_175", lineselindsel_ACOM_DIR_OVERALL_ON);
		
		// Registered under the shared activateSkin name, with looks in nor, sel, ind, indsel
		// order.
		engACOM_DIR_on.addSkin("activateSkin", ACOM_DIR_OVERALL_ON_nor_group,ACOM_DIR_OVERALL_ON_sel_group,
				ACOM_DIR_OVERALL_ON_ind_group,
				ACOM_DIR_OVERALL_ON_indsel_group);
		
		// The on button goes into this container after its text ArrowButton.
		english_ACOM_DIR.add(engACOM_DIR_on);
		
		// The off looks again run one pixel taller, at 23 and 41, with bars at (0,33) and groups
		// shifted to (21,0).
		final LayerGroup engLowerCaseOff_ACOM_DIR_nor_group =  new LayerGroup(18, 23);
			final Image2 engLowerCaseOff_ACOM_DIR = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
				engLowerCaseOff_ACOM_DIR_nor_group.addLayer("layer_822", engLowerCaseOff_ACOM_DIR);
			engLowerCaseOff_ACOM_DIR_nor_group.setPosition(21, 0);
		final LayerGroup engLowerCaseOff_ACOM_DIR_sel_group =  new LayerGroup(18, 41);
			final Image2 selLowerCaseOff_ACOM_DIR = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
				engLowerCaseOff_ACOM_DIR_sel_group.addLayer("layer_823", selLowerCaseOff_ACOM_DIR);
			final Image2 lineselectEngLowerCaseOn_ACOM_DIR_off = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
				lineselectEngLowerCaseOn_ACOM_DIR_off.setSize(18, 8);
				lineselectEngLowerCaseOn_ACOM_DIR_off.setPosition(0, 33);
			engLowerCaseOff_ACOM_DIR_sel_group.addLayer("lineselectlayer_176", lineselectEngLowerCaseOn_ACOM_DIR_off);
			engLowerCaseOff_ACOM_DIR_sel_group.setPosition(21, 0);
					
		final LayerGroup engLowerCaseOff_ACOM_DIR_ind_group =  new LayerGroup(18, 23);
			final Image2 indLowerCaseOff_ACOM_DIR = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
				engLowerCaseOff_ACOM_DIR_ind_group.addLayer("layer_824", indLowerCaseOff_ACOM_DIR);
			engLowerCaseOff_ACOM_DIR_ind_group.setPosition(21, 0);
		final LayerGroup engLowerCaseOff_ACOM_DIR_indsel_group =  new LayerGroup(18, 41);
			final Image2 indselLowerCaseOff_ACOM_DIR = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
			engLowerCaseOff_ACOM_DIR_indsel_group.addLayer("layer_825", indselLowerCaseOff_ACOM_DIR);
					final Image2 indselLineselectEngLowerCaseOn_ACOM_DIR_off = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					indselLineselectEngLowerCaseOn_ACOM_DIR_off.setSize(18, 8);
					indselLineselectEngLowerCaseOn_ACOM_DIR_off.setPosition(0, 33);
				engLowerCaseOff_ACOM_DIR_indsel_group.addLayer("lineselectlayer_177", indselLineselectEngLowerCaseOn_ACOM_DIR_off);
				engLowerCaseOff_ACOM_DIR_indsel_group.setPosition(21, 0);
		// The variable name contains PRO, but the component name string is eng_ACOM_DIR_off. Only
		// the string distinguishes it from the first container's off button.
		final Button engACOM_PRO_DIROff = new Button("eng_ACOM_DIR_off",
				39, 
				41,
					engLowerCaseOff_ACOM_DIR_nor_group,
					engLowerCaseOff_ACOM_DIR_sel_group,
					engLowerCaseOff_ACOM_DIR_ind_group,
					engLowerCaseOff_ACOM_DIR_indsel_group);

		// The off skin indicator sits at (0,4), and the bar at (21,33) in the 41-high looks,
		// matching the first container's off skin.
		final LayerGroup ACOM_OVERALL_DIROFF_nor_group =  new LayerGroup(39, 23);
		final Image2 indACOM_OVERALL_DIROFF = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			indACOM_OVERALL_DIROFF.setPosition(0, 4);
		ACOM_OVERALL_DIROFF_nor_group.addLayer("multilayer_5892", indACOM_OVERALL_DIROFF);
		final Image2 textACOM_OVERALL_DIROFF = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		textACOM_OVERALL_DIROFF.setPosition(21, 0);
		ACOM_OVERALL_DIROFF_nor_group.addLayer("multilayer_5891", textACOM_OVERALL_DIROFF);
		final LayerGroup ACOM_OVERALL_DIROFF_sel_group =  new LayerGroup(39, 41);
		final Image2 indsel_ACOM_OVERALL_DIROFF = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indsel_ACOM_OVERALL_DIROFF.setPosition(0, 4);
		ACOM_OVERALL_DIROFF_sel_group.addLayer("multilayer_5902", indsel_ACOM_OVERALL_DIROFF);
		final Image2 textsel_ACOM_OVERALL_DIROFF = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
			textsel_ACOM_OVERALL_DIROFF.setPosition(21, 0);
		ACOM_OVERALL_DIROFF_sel_group.addLayer("multilayer_5901", textsel_ACOM_OVERALL_DIROFF);
		final Image2 lineselect_ACOM_OVERALL_DIROFF = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		lineselect_ACOM_OVERALL_DIROFF.setSize(18, 8);
		lineselect_ACOM_OVERALL_DIROFF.setPosition(21, 33);
		ACOM_OVERALL_DIROFF_sel_group.addLayer("lineselectlayer_178", lineselect_ACOM_OVERALL_DIROFF);

		final LayerGroup ACOM_OVERALL_DIROFF_ind_group =  new LayerGroup(39, 23);
		final Image2 indind_ACOM_OVERALL_DIROFF = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indind_ACOM_OVERALL_DIROFF.setPosition(0, 4);
		ACOM_OVERALL_DIROFF_ind_group.addLayer("multilayer_5912", indind_ACOM_OVERALL_DIROFF);
		final Image2 textind_ACOM_OVERALL_DIROFF = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		textind_ACOM_OVERALL_DIROFF.setPosition(21, 0);
		ACOM_OVERALL_DIROFF_ind_group.addLayer("multilayer_5911", textind_ACOM_OVERALL_DIROFF);
		
		final LayerGroup ACOM_OVERALL_DIROFF_indsel_group =  new LayerGroup(39, 41);
		final Image2 indindsel_ACOM_OVERALL_DIROFF = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indindsel_ACOM_OVERALL_DIROFF.setPosition(0, 4);
		ACOM_OVERALL_DIROFF_indsel_group.addLayer("multilayer_5922", indindsel_ACOM_OVERALL_DIROFF);
		final Image2 textindsel_ACOM_OVERALL_DIROFF = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		textindsel_ACOM_OVERALL_DIROFF.setPosition(21, 0);
		ACOM_OVERALL_DIROFF_indsel_group.addLayer("multilayer_5921", textindsel_ACOM_OVERALL_DIROFF);
		final Image2 lineselindsel_ACOM_OVERALL_DIROFF = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		lineselindsel_ACOM_OVERALL_DIROFF.setSize(18, 8);
		lineselindsel_ACOM_OVERALL_DIROFF.setPosition(21, 33);
		ACOM_OVERALL_DIROFF_indsel_group.addLayer("lineselectlayer_179", lineselindsel_ACOM_OVERALL_DIROFF);

		// Registered under activateSkin in the same order, the fourth and last use of that skin
		// name in the file.
		engACOM_PRO_DIROff.addSkin("activateSkin", ACOM_OVERALL_DIROFF_nor_group,ACOM_OVERALL_DIROFF_sel_group,
				ACOM_OVERALL_DIROFF_ind_group,
				ACOM_OVERALL_DIROFF_indsel_group);

		english_ACOM_DIR.add(engACOM_PRO_DIROff);
		
		// The frame ArrowButton stays at 333 by 189 even though this container is 368 wide, not
		// 401. Only the frame keeps its width across the two containers.
		final Image2 bottomBar_directors_comm = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
		english_ACOM_DIR.add(new ArrowButton("eng_ACOM_DIR_left_arrow_comm",
				333, 
				189,
					bottomBar_directors_comm));
			
		// This is the last of the list's 18 children. The list is attached to the screen only
		// after it, so the whole list appears or none of it does.
		featureList.add(english_ACOM_DIR);
		//end ACOM DIR
			
		this.add(featureList);
		
		//PopupContainer
		final Container2 PopupContainer = new Container2("PopupContainer", 915, 107); 
		
		// The popup container is created just above at 915 by 107. It gets five icon buttons with
		// the same resource names and sizes as the top row, minus home. Their 62+61+85+62+61 = 331
		// widths and 61 heights leave room in both directions, and no position is set here.
		final Image2 PlayIcon_pu_nor = ResourceHelper.findResource("en_icon_mm_play_nor_bt2020_hdr");		
			final LayerGroup PlayIcon_pu_sel_group =  new LayerGroup(62, 61);
				final Image2 PlayIconEnlarge_pu_sel = ResourceHelper.findResource("en_icon_mm_play_sel_bt2020_hdr");
			PlayIcon_pu_sel_group.addLayer("layer_386", PlayIconEnlarge_pu_sel);
			final LayerGroup PlayIcon_pu_ind_group =  new LayerGroup(62, 61);
				final Image2 PlayIcon_pu_ind = ResourceHelper.findResource("en_icon_mm_play_ind_bt2020_hdr");
			PlayIcon_pu_ind_group.addLayer("layer_387", PlayIcon_pu_ind);
		// Popup buttons are built inline inside add, so no local variable keeps them. After
		// construction they can be reached only through the popup container.
		PopupContainer.add(new Button("puPlay_icon", 62, 61,
												PlayIcon_pu_nor,
													PlayIcon_pu_sel_group,
													PlayIcon_pu_ind_group));
		
			// Same 61 by 61 scenes icon as the top row, with its component name written as
			// PU_Scenes_icon. Case and prefix vary among the popup names.
			final Image2 scenesIcon_pu_nor = ResourceHelper.findResource("en_icon_mm_ch_nor_bt2020_hdr");		
				final LayerGroup SceneIcon_pu_sel_group =  new LayerGroup(61, 61);
					final Image2 SceneIcon_pu_sel = ResourceHelper.findResource("en_icon_mm_ch_sel_bt2020_hdr");
				SceneIcon_pu_sel_group.addLayer("layer_399", SceneIcon_pu_sel);
				final LayerGroup SceneIcon_pu_ind_group =  new LayerGroup(61, 61);
					final Image2 SceneIcon_pu_ind = ResourceHelper.findResource("en_icon_mm_ch_ind_bt2020_hdr");
				SceneIcon_pu_ind_group.addLayer("layer_404", SceneIcon_pu_ind);
		PopupContainer.add(new Button("PU_Scenes_icon", 61, 61,
																scenesIcon_pu_nor,
																	SceneIcon_pu_sel_group,
																	SceneIcon_pu_ind_group));
		
			// The 85-wide audio icon, named pu_audioButton_icon, with lowercase pu where the
			// previous button uses PU.
			final Image2 audioIcon_pu_nor = ResourceHelper.findResource("en_icon_mm_lang_nor_bt2020_hdr");
				final LayerGroup audioIcon_pu_sel_group =  new LayerGroup(85, 61);
					final Image2 audioIcon_pu_sel = ResourceHelper.findResource("en_icon_mm_lang_sel_bt2020_hdr");
				audioIcon_pu_sel_group.addLayer("layer_811", audioIcon_pu_sel);
				final LayerGroup audioIcon_pu_ind_group =  new LayerGroup(85, 61);
					final Image2 audioIcon_pu_ind = ResourceHelper.findResource("en_icon_mm_lang_ind_bt2020_hdr");
				audioIcon_pu_ind_group.addLayer("layer_812", audioIcon_pu_ind);
		PopupContainer.add(new Button("pu_audioButton_icon", 85, 61,
													audioIcon_pu_nor,
														audioIcon_pu_sel_group,
														audioIcon_pu_ind_group));
		
			// Subtitles icon at 62 by 61, matching the top row's subtitles button.
			final Image2 subtitlesIcon_pu_nor = ResourceHelper.findResource("en_icon_mm_subt_nor_bt2020_hdr");
				final LayerGroup subtitlesIcon_pu_sel_group =  new LayerGroup(62, 61);
					final Image2 subtitlesIcon_pu_sel = ResourceHelper.findResource("en_icon_mm_subt_sel_bt2020_hdr");
				subtitlesIcon_pu_sel_group.addLayer("layer_817", subtitlesIcon_pu_sel);
				final LayerGroup subtitlesIcon_pu_ind_group =  new LayerGroup(62, 61);
					final Image2 subtitlesIcon_pu_ind = ResourceHelper.findResource("en_icon_mm_subt_ind_bt2020_hdr");
				subtitlesIcon_pu_ind_group.addLayer("layer_818", subtitlesIcon_pu_ind);
		PopupContainer.add(new Button("pu_subtitleButton_icon", 62, 61,
														subtitlesIcon_pu_nor,
														subtitlesIcon_pu_sel_group,
														subtitlesIcon_pu_ind_group));
		
			// Special features icon at 61 by 61. The groups reuse the same resource names as the
			// top row's version.
			final Image2 specialFeatures_pu_Icon_nor = ResourceHelper.findResource("en_icon_mm_bn_nor_bt2020_hdr");
				final LayerGroup specialFeatures_pu_Icon_sel_group =  new LayerGroup(61, 61);
					final Image2 specialFeatures_pu_Icon_sel = ResourceHelper.findResource("en_icon_mm_bn_sel_bt2020_hdr");
				specialFeatures_pu_Icon_sel_group.addLayer("layer_407", specialFeatures_pu_Icon_sel);
				final LayerGroup specialFeatures_pu_Icon_ind_group =  new LayerGroup(61, 61);
					final Image2 specialFeatures_pu_Icon_ind = ResourceHelper.findResource("en_icon_mm_bn_ind_bt2020_hdr");
				specialFeatures_pu_Icon_ind_group.addLayer("layer_481", specialFeatures_pu_Icon_ind);

		PopupContainer.add(new Button("PU_specialFeatures_icon", 61, 61,
														specialFeatures_pu_Icon_nor,
															specialFeatures_pu_Icon_sel_group,
															specialFeatures_pu_Icon_ind_group));
	
		// Attached after featureList, so an exception while building any popup icon leaves the
		// list on screen without this container.
		this.add(PopupContainer);
		//end pop_up container

			final Image2 next_arrow = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
		// This down arrow is 17 by 15, the same resource and size as the nor look of the list's
		// arrow Buttons. Here it is a single-look ArrowButton attached directly to the screen.
		this.add(new ArrowButton("next_arrow", 17, 15, next_arrow));
		final Image2 previous_arrow = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		// The up-arrow counterpart, also 17 by 15 and single-look, added after the down arrow.
		this.add(new ArrowButton("prev_arrow", 17, 15, previous_arrow));
		final Image2 sub_background = ResourceHelper.findResource("_globals_panel_bt2020_hdr");
		// Repeats the fb_background panel's resource and 591 by 1036 size. It is the last
		// component attached by init, after every container and arrow.
		this.add(new ArrowButton("sub_background", 591, 1036, sub_background));
		
		}catch(Exception e){e.printStackTrace();}
		
	}
		
	/**
	 * Returns the static MenuRegistry.firstTierMenu, read at each call. Nothing in this class
	 * assigns it, so the id depends only on MenuRegistry, not on whether init ran.
	 */
	public String getId(){
		return MenuRegistry.firstTierMenu;
	}
		
}
