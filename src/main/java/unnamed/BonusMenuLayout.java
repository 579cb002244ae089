/*
 * Builds a single menu screen by creating all of its visual items inside init: a full-frame
 * background, a panel, a header, a row of six icon buttons, a paged list of feature entries, a
 * five-button popup row, two stand-alone arrows and a second panel. Each image is fetched by name
 * through ResourceHelper.findResource and stacked at pixel offsets inside LayerGroup objects, one
 * group per button state, which are then handed to a Button or ArrowButton. Widgets are collected
 * in Container2 or FeatureList objects with addItem. Each finished collection then goes to the
 * addItem inherited from BaseScreen, and getId reports the screen's registry key.
 */
package unnamed;

/**
 * The class declares no fields, so once init returns, the only references to the built items are
 * the ones handed to addItem. init and getId are the only members declared here.
 */
public class BonusMenuLayout extends BaseScreen{

/**
 * Builds the item tree from the bottom up. Each LayerGroup gets its layers and offset first, then
 * goes into a Button or ArrowButton constructor; the widget then goes into its container, and the
 * container goes to the screen last. Every container is filled by successive addItem calls, so
 * moving an addItem call changes the order in which that container receives its items.
 */
public void init() {

	// A single try covers the whole build. An exception from any lookup, setter or constructor
	// skips every remaining step, and items already passed to addItem before the throw stay added,
	// leaving the screen partly built.
	try {
		// The 1920 by 1080 size is a full HD frame and the largest declared size on this screen.
		// The item is named popup_bg and shows the global IF background image.
		Image2 bg =ResourceHelper.findResource("_globals_IF_bg_BT2020_HDR");
		ArrowButton invisible = new ArrowButton("popup_bg", 1920,1080, bg);
		addItem(invisible);
		
		Image2 bg2 = ResourceHelper.findResource("_globals_panel_bt2020_hdr");		
		// The panel item is 591 by 1036. The same panel resource and the same size are used again
		// for sub_background at the end of init.
		ArrowButton fb_background = new ArrowButton("fb_background", 591, 1036, bg2);
		addItem(fb_background);

		// The header group and the ArrowButton that wraps it share the 178 by 31 size, so the
		// single header layer is declared once at the size of its button.
		LayerGroup lGroup = new LayerGroup(178,31);
		Image2 fb_Title = ResourceHelper.findResource("ru_bonus_header_bt2020_hdr");
		lGroup.addLayer("layer_101", fb_Title);		
		ArrowButton fb_Title_ab = new ArrowButton("fb_Title", 178, 31, lGroup);
		addItem(fb_Title_ab);

		// The row container is 848 by 61. The six buttons placed in it are 66, 62, 61, 85, 62 and
		// 61 wide, 397 pixels together, and all share the container's 61-pixel height.
		Container2 mainMenuContainer = new Container2("MainMenuContainer", 848, 61); 

				//home icon			
		Image2 icon0 = ResourceHelper.findResource("en_icon_mm_top_nor_bt2020_hdr");
		// Every icon button in this row follows one pattern: the plain nor image goes to the
		// Button directly, while the sel and ind images are each wrapped in their own LayerGroup.
		// Each group is sized exactly like the button, here 66 by 61.
		LayerGroup icon00 = new LayerGroup(66, 61);
		Image2 icon001 = ResourceHelper.findResource("en_icon_mm_top_sel_bt2020_hdr");
		icon00.addLayer("layer_422", icon001);
		LayerGroup icon0h= new LayerGroup(66, 61);
		Image2 icon0h2 = ResourceHelper.findResource("en_icon_mm_top_ind_bt2020_hdr");
		icon0h.addLayer("layer_479", icon0h2);
		// Arguments are name, width and height, then the nor image, the sel group and the ind
		// group. The other five icons in this row pass their three states in the same positions.
		Button homeButton = new Button("homeButton_icon", 66, 61, icon0, icon00,icon0h);//Home button
		mainMenuContainer.addItem(homeButton);

				//play icon
		Image2 icon = ResourceHelper.findResource("en_icon_mm_play_nor_bt2020_hdr");
		// Play uses the same nor, sel and ind arrangement at 62 by 61. Both of its groups carry
		// the button's width and height.
		LayerGroup icon2 = new LayerGroup(62, 61);
		Image2 icon3 = ResourceHelper.findResource("en_icon_mm_play_sel_bt2020_hdr");
		icon2.addLayer("layer_355", icon3);
		LayerGroup icon00h= new LayerGroup(62, 61);
		Image2 icon00h2 = ResourceHelper.findResource("en_icon_mm_play_ind_bt2020_hdr");
		icon00h.addLayer("layer_356", icon00h2);
		Button playButton = new Button("play_icon", 62, 61, icon, icon2, icon00h);//Play button
		mainMenuContainer.addItem(playButton);

		//Scenes
		Image2 s0 = ResourceHelper.findResource("en_icon_mm_ch_nor_bt2020_hdr"); 	
		LayerGroup s1 = new LayerGroup(61, 61);
		Image2 s2 = ResourceHelper.findResource("en_icon_mm_ch_sel_bt2020_hdr");
		s1.addLayer("layer_367", s2);
		LayerGroup s0h= new LayerGroup(61, 61);
		Image2 s0h2 = ResourceHelper.findResource("en_icon_mm_ch_ind_bt2020_hdr");
		s0h.addLayer("layer_376", s0h2);
		Button scenesButton = new Button("scenes_icon", 61, 61, s0, s1,s0h);//Scenes button
		mainMenuContainer.addItem(scenesButton);

		//Audio
		Image2 a = ResourceHelper.findResource("en_icon_mm_lang_nor_bt2020_hdr"); 
		// Audio is the widest icon at 85 pixels. Its two groups and its Button all carry that
		// width, so resizing this icon means changing all three numbers together.
		LayerGroup a2 = new LayerGroup(85, 61);
		Image2 a3 = ResourceHelper.findResource("en_icon_mm_lang_sel_bt2020_hdr");
		a2.addLayer("layer_808", a3);
		LayerGroup ah= new LayerGroup(85, 61);
		Image2 ah2 = ResourceHelper.findResource("en_icon_mm_lang_ind_bt2020_hdr");
		ah.addLayer("layer_809", ah2);
		Button audioButton = new Button("audioButton_icon", 85, 61, a, a2,ah); //Audio button
		mainMenuContainer.addItem(audioButton);

		//Subtitle
		Image2 su0 = ResourceHelper.findResource("en_icon_mm_subt_nor_bt2020_hdr"); 	
		LayerGroup su2 = new LayerGroup(62,61);
		Image2 su3 = ResourceHelper.findResource("en_icon_mm_subt_sel_bt2020_hdr");
		su2.addLayer("layer_814", su3);
		LayerGroup su0h= new LayerGroup(62, 61);
		Image2 su0h2 = ResourceHelper.findResource("en_icon_mm_subt_ind_bt2020_hdr");
		su0h.addLayer("layer_815", su0h2);
		Button subtitleButton = new Button("subtitleButton_icon", 62, 61, su0, su2,su0h); //Subtitle button
		mainMenuContainer.addItem(subtitleButton);
		//Special
		Image2 b = ResourceHelper.findResource("en_icon_mm_bn_nor_bt2020_hdr"); 			
		LayerGroup b1 = new LayerGroup(61, 61);
		Image2 b2 = ResourceHelper.findResource("en_icon_mm_bn_sel_bt2020_hdr");
		b1.addLayer("layer_380", b2);
		LayerGroup b0h= new LayerGroup(61, 61);
		Image2 b0h2 = ResourceHelper.findResource("en_icon_mm_bn_ind_bt2020_hdr");
		b0h.addLayer("layer_480", b0h2);
		// The special icon closes the row, making six buttons in total. The five non-home icon
		// sets are built again further down as new LayerGroup and Button objects for the popup
		// row.
		Button specialButton = new Button("specialFeatures_icon", 61, 61, b, b1, b0h);//special button
		mainMenuContainer.addItem(specialButton);


		// The row is added to the screen only after all six buttons are in it, and after the
		// background, panel and header items.
		addItem(mainMenuContainer);
		//featured bonus list
		
		FeatureList listBonusContainer1 = new FeatureList("featureBonusContainer", 469,893 , new ColumnLayout(32), new PagedFlipLayout(0f, true));

		//Play All
		LayerGroup ppa = new LayerGroup(342, 24);
		// Play All opens the featureBonusContainer list, a 469 by 893 FeatureList built with a
		// ColumnLayout of 32 and a PagedFlipLayout of 0f and true. All three of its state groups
		// show the same ru_bn_playall image, and only the second state adds a selection bar.
		Image2 Play_All1 = ResourceHelper.findResource("ru_bn_playall_bt2020_hdr"); 			
		ppa.addLayer("layer_14", Play_All1);

		// The second state is 42 high instead of 24 because it carries the bar. A 342 by 8 bar at
		// y 34 ends at 34 + 8 = 42, the bottom edge of the group.
		LayerGroup ppa1 = new LayerGroup(342, 42);
		Image2 ppa11 = ResourceHelper.findResource("ru_bn_playall_bt2020_hdr");
		ppa1.addLayer("layer_16", ppa11);
		Sprite ss4 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		ss4.setSize(342, 8);
		ss4.setOffset(0, 34);
		ppa1.addLayer("lineselectlayer_180", ss4);

		LayerGroup ppa2= new LayerGroup(342, 24);
		Image2 Play_All2 = ResourceHelper.findResource("ru_bn_playall_bt2020_hdr"); 			
		ppa2.addLayer("layer_17", Play_All2);

		// The Button is declared 342 by 42, the size of its tallest state group, so the bar state
		// fits inside the declared height. The states go in normal, bar, third order.
		Button playAllButton = new Button("SF_FeaturedBonus_PlayAll", 342, 42, ppa, ppa1,ppa2);//special button
		listBonusContainer1.addItem(playAllButton);


		// First featured entry. Each of its states shows only the numbered ru label sprite, with
		// no separate thumbnail layer. In this normal group the sprite sits at (48, 189) and the
		// whole group is moved by (2, 2).
		LayerGroup ab3 = new LayerGroup(280, 210);
		Sprite ab31 = ResourceHelper.findResource("ru_fb_featuredbonus_01_bt2020_hdr"); 			
		ab31.setOffset(48, 189);
		ab3.addLayer("layer_81",ab31);
		ab3.setOffset(2, 2);

		// The select group has no group offset, so its sprite carries the summed position instead:
		// 48 + 2 = 50 and 189 + 2 = 191. The group is also wider, 333 against 280, to hold the
		// global selection overlay.
		LayerGroup ab4 = new LayerGroup(333, 212);
		Sprite ab41 = ResourceHelper.findResource("ru_fb_featuredbonus_01_bt2020_hdr");
		ab41.setOffset(50, 191);

		ab4.addLayer("layer_82", ab41);
		// The selection overlay is added after the label with no offset of its own, so it starts
		// at the group origin.
		ab4.addLayer("layer_91", ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));

		// The third state repeats the normal group exactly: sprite at (48, 189) and group offset
		// (2, 2).
		LayerGroup ab5= new LayerGroup(280, 210);
		Sprite ab51 = ResourceHelper.findResource("ru_fb_featuredbonus_01_bt2020_hdr"); 			
		ab51.setOffset(48, 189);
		ab5.addLayer("layer_93", ab51);
		ab5.setOffset(2, 2);

		// The Button is declared 333 by 212, the size of the select group and the largest of its
		// three states. Every other featured entry sizes its Button from its select group in the
		// same way.
		Button ab6 = new Button("ExtrasMenu_DeletedScenes", 333, 212, ab3, ab4,ab5);//special button
		listBonusContainer1.addItem(ab6);

		// The second entry uses the first entry's layout with different numbers. The normal sprite
		// at (38, 192) plus the group offset (2, 2) gives the (40, 194) used in the select group
		// below.
		LayerGroup ab31Normal = new LayerGroup(289, 230);
		Sprite ab31Thumb = ResourceHelper.findResource("ru_fb_featuredbonus_02_bt2020_hdr"); 			
		ab31Thumb.setOffset(38, 192);
		ab31Normal.addLayer("layer_180",ab31Thumb);
		ab31Normal.setOffset(2, 2);

		LayerGroup ab4sel = new LayerGroup(333, 232);
		Sprite ab41sel = ResourceHelper.findResource("ru_fb_featuredbonus_02_bt2020_hdr");
		ab41sel.setOffset(40, 194);

		ab4sel.addLayer("layer_181", ab41sel);
		ab4sel.addLayer("layer_182", ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));

		LayerGroup ab5hover= new LayerGroup(289, 230);
		Sprite ab51Hover = ResourceHelper.findResource("ru_fb_featuredbonus_02_bt2020_hdr"); 			
		ab51Hover.setOffset(38, 192);
		ab5hover.addLayer("layer_183", ab51Hover);
		ab5hover.setOffset(2, 2);

		Button ab6Cr = new Button("SF_02_ThirdCharm", 333, 232, ab31Normal, ab4sel,ab5hover);//special button
		listBonusContainer1.addItem(ab6Cr);

		// Third entry: (37, 192) in a group offset by (2, 2) matches (39, 194) in the select
		// group. The select group's 333 by 230 size is again the Button size.
		LayerGroup ab31s = new LayerGroup(292, 228);
		Sprite ab31s1 = ResourceHelper.findResource("ru_fb_featuredbonus_03_bt2020_hdr"); 			
		ab31s1.setOffset(37, 192);
		ab31s.addLayer("layer_187",ab31s1);
		ab31s.setOffset(2, 2);

		LayerGroup ab4s = new LayerGroup(333, 230);
		Sprite ab41s = ResourceHelper.findResource("ru_fb_featuredbonus_03_bt2020_hdr");
		ab41s.setOffset(39, 194);

		ab4s.addLayer("layer_188", ab41s);
		ab4s.addLayer("layer_189", ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));

		LayerGroup ab5s= new LayerGroup(292, 228);
		Sprite ab51s = ResourceHelper.findResource("ru_fb_featuredbonus_03_bt2020_hdr"); 
		ab51s.setOffset(37, 192);
		ab5s.addLayer("layer_190", ab51s);
		ab5s.setOffset(2, 2);

		Button ab6s = new Button("SF_03_TestTime", 333,  230, ab31s, ab4s,ab5s);//special button
		listBonusContainer1.addItem(ab6s);

		// First next arrow of the list. Its idle and third groups are 17 by 15, the arrow alone.
		// The select group is 17 by 33 because an 8-high bar at y 25 reaches 25 + 8 = 33.
		LayerGroup specialFeatureNextButtonIdle = new LayerGroup(17,15);
		Image2 specialFeatureNextButtonIdle1 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
		specialFeatureNextButtonIdle.addLayer("layer_191", specialFeatureNextButtonIdle1);

		LayerGroup specialFeatureNextButtonselect = new LayerGroup(17,33);
		Image2 specialFeatureNextButtonselectIcon = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
		specialFeatureNextButtonselect.addLayer("layer_200", specialFeatureNextButtonselectIcon);

		Sprite specialFeatureNextButtonse4 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		specialFeatureNextButtonse4.setSize(17, 8);
		specialFeatureNextButtonse4.setOffset(0, 25);
		specialFeatureNextButtonselect.addLayer("lineselectlayer_181", specialFeatureNextButtonse4);

		LayerGroup specialFeatureNextButtonhover= new LayerGroup(17, 15);
		Image2 specialFeatureNextButtonh2 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
		specialFeatureNextButtonhover.addLayer("layer_201", specialFeatureNextButtonh2);
		// The Button is declared 17 by 33, the select group's size. Its three states go in idle,
		// select and third order, as in Play All.
		Button specialFeatureNextButton = new Button("specialFeatures_FB_next", 17, 33, specialFeatureNextButtonIdle, specialFeatureNextButtonselect,specialFeatureNextButtonhover);
		listBonusContainer1.addItem(specialFeatureNextButton);


		// Back arrow paired with the next arrow above. It has identical geometry, with the up
		// arrow image in place of the down one; each such pair is added right after a run of three
		// featured entries.
		LayerGroup specialFeatureBackButtonIdle = new LayerGroup(17,15);
		Image2 specialFeatureBackButtonIdle1 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatureBackButtonIdle.addLayer("layer_205", specialFeatureBackButtonIdle1);

		LayerGroup specialFeatureBackButtonselect = new LayerGroup(17,33);
		Image2 specialFeatureBackButtonselectIcon = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatureBackButtonselect.addLayer("layer_208", specialFeatureBackButtonselectIcon);

		Sprite specialFeatureBackButton4 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		specialFeatureBackButton4.setSize(17, 8);
		specialFeatureBackButton4.setOffset(0, 25);
		specialFeatureBackButtonselect.addLayer("lineselectlayer_182", specialFeatureBackButton4);

		LayerGroup specialFeatureBackButtonhover= new LayerGroup(17, 15);
		Image2 specialFeatureBackButtonh2 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatureBackButtonhover.addLayer("layer_209", specialFeatureBackButtonh2);
		Button specialFeatureBackButton = new Button("specialFeatures_FB_back", 17, 33, specialFeatureBackButtonIdle, specialFeatureBackButtonselect,specialFeatureBackButtonhover);
		listBonusContainer1.addItem(specialFeatureBackButton);

		// From the fourth entry on, each state stacks a thumbnail image under the ru label. In the
		// normal group the thumbnail is at the origin and the label at (53, 192), and the whole
		// group moves by (2, 2).
		LayerGroup ab3w = new LayerGroup(329, 208);
		Image2 ab31w = ResourceHelper.findResource("fb_featuredBonus_04_thumbnail_bt2020_hdr"); 			
		ab3w.addLayer("layer_210",ab31w);

		Sprite ab31w2= ResourceHelper.findResource("ru_fb_featuredbonus_04_bt2020_hdr");
		ab31w2.setOffset(53, 192);
		ab3w.addLayer("layer_214", ab31w2);
		ab3w.setOffset(2, 2);

		// The select group has no group offset, so both layers carry the shift themselves. The
		// thumbnail is at (2, 2) and the label at 53 + 2 = 55, 192 + 2 = 194; the overlay is added
		// last at the origin.
		LayerGroup ab4w = new LayerGroup(333, 210);
		Sprite ab41w = ResourceHelper.findResource("fb_featuredBonus_04_thumbnail_bt2020_hdr");
		ab41w.setOffset(2, 2);
		ab4w.addLayer("layer_211", ab41w);		

		Sprite ab41w2= ResourceHelper.findResource("ru_fb_featuredbonus_04_bt2020_hdr");
		ab41w2.setOffset(55, 194);
		ab4w.addLayer("layer_215", ab41w2);
		ab4w.addLayer("layer_216", ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));

		// The third state matches the normal group layer for layer, including the (2, 2) group
		// offset.
		LayerGroup ab5w= new LayerGroup(329, 208);
		Image2 ab51w = ResourceHelper.findResource("fb_featuredBonus_04_thumbnail_bt2020_hdr");
		ab5w.addLayer("layer_213", ab51w); 

		Sprite ab51w2= ResourceHelper.findResource("ru_fb_featuredbonus_04_bt2020_hdr");
		ab51w2.setOffset(53, 192);
		ab5w.addLayer("layer_220", ab51w2);
		ab5w.setOffset(2, 2);

		Button ab6w = new Button("ExtrasMenu_ExtendedScenes", 333, 210, ab3w, ab4w,ab5w);//special button
		listBonusContainer1.addItem(ab6w);

		// Fifth entry: the label is at (13, 189) in the normal and third groups and at (15, 191)
		// in the select group, following the same plus-two rule.
		LayerGroup ab32 = new LayerGroup(329, 210);
		Image2 ab312 = ResourceHelper.findResource("fb_featuredBonus_05_thumbnail_bt2020_hdr"); 			
		ab32.addLayer("layer_222",ab312);
		Sprite ab322 = ResourceHelper.findResource("ru_fb_featuredbonus_05_bt2020_hdr");
		ab322.setOffset(13, 189);
		ab32.addLayer("layer_227", ab322);
		ab32.setOffset(2, 2);

		LayerGroup ab42 = new LayerGroup(333, 212);
		Sprite ab412 = ResourceHelper.findResource("fb_featuredBonus_05_thumbnail_bt2020_hdr");
		ab412.setOffset(2, 2);
		ab42.addLayer("layer_224", ab412);		

		Sprite ab422 = ResourceHelper.findResource("ru_fb_featuredbonus_05_bt2020_hdr");
		ab422.setOffset(15, 191);

		ab42.addLayer("layer_228", ab422);
		ab42.addLayer("layer_229", ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));

		LayerGroup ab52= new LayerGroup(329, 210);
		Image2 ab512 = ResourceHelper.findResource("fb_featuredBonus_05_thumbnail_bt2020_hdr");
		ab52.addLayer("layer_226", ab512);

		Sprite ab522 = ResourceHelper.findResource("ru_fb_featuredbonus_05_bt2020_hdr");
		ab522.setOffset(13, 189);
		ab52.addLayer("layer_230", ab522);
		ab52.setOffset(2, 2);

		Button ab62 = new Button("ExtrasMenu_BehindTheScenes", 333, 212, ab32, ab42,ab52);//special button
		listBonusContainer1.addItem(ab62);

		// Sixth entry: the label is at (13, 192), or (15, 194) in the select group. The groups are
		// 329 by 227 and 333 by 229, and the Button takes the larger size.
		LayerGroup ab33 = new LayerGroup(329, 227);
		Image2 ab313 = ResourceHelper.findResource("fb_featuredBonus_06_thumbnail_bt2020_hdr"); 			
		ab33.addLayer("layer_231",ab313);
		Sprite ab323 = ResourceHelper.findResource("ru_fb_featuredbonus_06_bt2020_hdr");
		ab323.setOffset(13, 192);
		ab33.addLayer("layer_238", ab323);
		ab33.setOffset(2, 2);

		LayerGroup ab43 = new LayerGroup(333, 229);		
		Sprite ab413 = ResourceHelper.findResource("fb_featuredBonus_06_thumbnail_bt2020_hdr");
		ab413.setOffset(2, 2);

		ab43.addLayer("layer_236", ab413);		

		Sprite ab423 = ResourceHelper.findResource("ru_fb_featuredbonus_06_bt2020_hdr");
		ab423.setOffset(15, 194);
		ab43.addLayer("layer_239", ab423);

		ab43.addLayer("layer_261", ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));

		LayerGroup ab53= new LayerGroup(329, 227);
		Image2 ab513 = ResourceHelper.findResource("fb_featuredBonus_06_thumbnail_bt2020_hdr");
		ab53.addLayer("layer_237", ab513);

		Sprite ab523 = ResourceHelper.findResource("ru_fb_featuredbonus_06_bt2020_hdr");
		ab523.setOffset(13, 192);
		ab53.addLayer("layer_284", ab523);
		ab53.setOffset(2, 2);

		Button ab63 = new Button("SF_06_ZZTopMusic", 333,  229, ab33, ab43,ab53);//special button
		listBonusContainer1.addItem(ab63);

		// Second next and back pair, suffixed _1. It keeps the same 17 by 15 and 17 by 33 geometry
		// with the bar again at y 25; only the object and layer names differ from the first pair.
		LayerGroup specialFeatureNextButtonNormal2 = new LayerGroup(17,15);
		Image2 specialFeatureNextButtonIdle2 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
		specialFeatureNextButtonNormal2.addLayer("layer_285", specialFeatureNextButtonIdle2);

		LayerGroup specialFeatureNextButtonselect2= new LayerGroup(17,33);
		Image2 specialFeatureNextButtonselectIcon2 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
		specialFeatureNextButtonselect2.addLayer("layer_287", specialFeatureNextButtonselectIcon2);

		Sprite specialFeatureNextButtonse2 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		specialFeatureNextButtonse2.setSize(17, 8);
		specialFeatureNextButtonse2.setOffset(0, 25);
		specialFeatureNextButtonselect2.addLayer("lineselectlayer_183", specialFeatureNextButtonse2);

		LayerGroup specialFeatureNextButtonhover2= new LayerGroup(17, 15);
		Image2 specialFeatureNextButtonh3 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
		specialFeatureNextButtonhover2.addLayer("layer_299", specialFeatureNextButtonh3);
		Button specialFeatureNextButton2 = new Button("specialFeatures_FB_next_1", 17, 33, specialFeatureNextButtonNormal2, specialFeatureNextButtonselect2,specialFeatureNextButtonhover2);
		listBonusContainer1.addItem(specialFeatureNextButton2);




		LayerGroup specialFeatureBackButtonIdle2 = new LayerGroup(17,15);
		Image2 specialFeatureBackButtonIdleIcon2 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatureBackButtonIdle2.addLayer("layer_306", specialFeatureBackButtonIdleIcon2);

		LayerGroup specialFeatureBackButtonselect2 = new LayerGroup(17,33);
		Image2 specialFeatureBackButtonselectIcon2 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatureBackButtonselect2.addLayer("layer_338", specialFeatureBackButtonselectIcon2);

		Sprite specialFeatureBackButtonLine2 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		specialFeatureBackButtonLine2.setSize(17, 8);
		specialFeatureBackButtonLine2.setOffset(0, 25);
		specialFeatureBackButtonselect2.addLayer("lineselectlayer_184", specialFeatureBackButtonLine2);

		LayerGroup specialFeatureBackButtonhover2= new LayerGroup(17, 15);
		Image2 specialFeatureBackButtonh3 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatureBackButtonhover2.addLayer("layer_346", specialFeatureBackButtonh3);
		Button specialFeatureBackButton2 = new Button("specialFeatures_FB_back_1", 17, 33, specialFeatureBackButtonIdle2, specialFeatureBackButtonselect2,specialFeatureBackButtonhover2);
		listBonusContainer1.addItem(specialFeatureBackButton2);

		// Seventh entry, named SF_Gallery: the label is at (64, 192), or (66, 194) in the select
		// group, where the thumbnail sits at (2, 2).
		LayerGroup ab3Ba = new LayerGroup(329, 208);
		Image2 ab31Ba = ResourceHelper.findResource("fb_featuredBonus_07_thumbnail_bt2020_hdr"); 			
		ab3Ba.addLayer("layer_348",ab31Ba);

		Sprite ab4Ba = ResourceHelper.findResource("ru_fb_featuredbonus_07_bt2020_hdr");	
		ab4Ba.setOffset(64,192);
		ab3Ba.addLayer("layer_358",ab4Ba);
		ab3Ba.setOffset(2, 2);

		LayerGroup ab4Ca = new LayerGroup(333, 210);
		Sprite ab5Ca = ResourceHelper.findResource("fb_featuredBonus_07_thumbnail_bt2020_hdr"); 	
		ab5Ca.setOffset(2,2);
		ab4Ca.addLayer("layer_353",ab5Ca);

		Sprite ab6Ca = ResourceHelper.findResource("ru_fb_featuredbonus_07_bt2020_hdr");	
		ab6Ca.setOffset(66, 194);
		ab4Ca.addLayer("layer_361",ab6Ca);
		ab4Ca.addLayer("layer_363", ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));

		LayerGroup ab5Da = new LayerGroup(329, 208);
		Image2 ab6Da = ResourceHelper.findResource("fb_featuredBonus_07_thumbnail_bt2020_hdr"); 
		ab5Da.addLayer("layer_357",ab6Da);

		Sprite ab7Da = ResourceHelper.findResource("ru_fb_featuredbonus_07_bt2020_hdr");	
		ab7Da.setOffset(64,192);
		ab5Da.addLayer("layer_364",ab7Da);
		ab5Da.setOffset(2, 2);

		Button ab6Da1 = new Button("SF_Gallery", 333, 210, ab3Ba, ab4Ca,ab5Da);//special button
		listBonusContainer1.addItem(ab6Da1);


		// Eighth entry: the label at (56, 189) shifts to (58, 191) in the select group. The entry
		// is added as SF_07_TheatricalTrailer.
		LayerGroup ab3c = new LayerGroup(329, 208);
		Image2 ab31c = ResourceHelper.findResource("fb_featuredBonus_08_thumbnail_bt2020_hdr"); 			
		ab3c.addLayer("layer_366",ab31c);

		Sprite abc = ResourceHelper.findResource("ru_fb_featuredbonus_08_bt2020_hdr");
		abc.setOffset(56, 189);
		ab3c.addLayer("layer_390",abc);
		ab3c.setOffset(2, 2);

		LayerGroup ab4c = new LayerGroup(333, 210);
		Sprite ab41c = ResourceHelper.findResource("fb_featuredBonus_08_thumbnail_bt2020_hdr");
		ab41c.setOffset(2, 2);
		ab4c.addLayer("layer_369", ab41c);		

		Sprite abc2 = ResourceHelper.findResource("ru_fb_featuredbonus_08_bt2020_hdr");
		abc2.setOffset(58, 191);

		ab4c.addLayer("layer_551", abc2);
		ab4c.addLayer("layer_552", ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr"));

		LayerGroup ab5c= new LayerGroup(329, 208);
		Image2 ab51c = ResourceHelper.findResource("fb_featuredBonus_08_thumbnail_bt2020_hdr");
		ab5c.addLayer("layer_389", ab51c);

		Sprite abc3 = ResourceHelper.findResource("ru_fb_featuredbonus_08_bt2020_hdr");
		abc3.setOffset(56, 189);
		ab5c.addLayer("layer_559", abc3);
		ab5c.setOffset(2, 2);

		Button ab6c = new Button("SF_07_TheatricalTrailer", 333, 210, ab3c, ab4c,ab5c);//special button
		listBonusContainer1.addItem(ab6c);
		

		//ride item
		
		LayerGroup ab3qw = new LayerGroup(400, 208);
		// The ride entry breaks the plus-two rule on x. Its groups are 400 wide, the thumbnail
		// sits at x 36 and the label at x 0, and the normal group moves by (0, 2) only. As a
		// result the thumbnail lands at (36, 2) in both the normal and select states.
		Sprite ab31qw = ResourceHelper.findResource("fb_featuredBonus_09_thumbnail_bt2020_hdr"); 	
		ab31qw.setOffset(36, 0);
		ab3qw.addLayer("layer_781",ab31qw);

		Sprite abqw = ResourceHelper.findResource("ru_fb_featuredbonus_09_bt2020_hdr");
		abqw.setOffset(0, 192);
		ab3qw.addLayer("layer_784",abqw);
		ab3qw.setOffset(0, 2);

		LayerGroup ab4qw = new LayerGroup(400, 210);
		Sprite ab41qw = ResourceHelper.findResource("fb_featuredBonus_09_thumbnail_bt2020_hdr");
		ab41qw.setOffset(36, 2);
		ab4qw.addLayer("layer_782", ab41qw);		

		Sprite abq2 = ResourceHelper.findResource("ru_fb_featuredbonus_09_bt2020_hdr");
		// In the select group the label is at (0, 194), which is 192 + 2 from the normal group's
		// vertical offset.
		abq2.setOffset(0, 194);

		ab4qw.addLayer("layer_785", abq2);
		Sprite sel_bonus =	ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
		
		// The overlay is moved to x 34, two pixels left of the thumbnail at 36. This is the same
		// gap as in the other entries, where the overlay starts at 0 and the thumbnail at 2.
		sel_bonus.setOffset(34, 0);
		ab4qw.addLayer("layer_786", sel_bonus);

		LayerGroup ab5qw= new LayerGroup(400, 208);
		Sprite ab51qw = ResourceHelper.findResource("fb_featuredBonus_09_thumbnail_bt2020_hdr");
		ab51qw.setOffset(36, 0);
		ab5qw.addLayer("layer_783", ab51qw);

		Sprite abq3 = ResourceHelper.findResource("ru_fb_featuredbonus_09_bt2020_hdr");
		abq3.setOffset(0, 192);
		ab5qw.addLayer("layer_789", abq3);
		ab5qw.setOffset(0, 2);

		Button ab6qw = new Button("ExtrasMenu_TheRIDE", 400, 210, ab3qw, ab4qw,ab5qw);//special button
		listBonusContainer1.addItem(ab6qw);
		// Third and last next and back pair, suffixed _2. After it come the two Container2 items,
		// giving the list 18 items in all: Play All, nine featured entries, three arrow pairs and
		// two containers.
		LayerGroup specialFeatureNextButtonNormal3 = new LayerGroup(17,15);
		Image2 specialFeatureNextButtonIdle3 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
		specialFeatureNextButtonNormal3.addLayer("layer_790", specialFeatureNextButtonIdle3);

		LayerGroup specialFeatureNextButtonselect3= new LayerGroup(17,33);
		Image2 specialFeatureNextButtonselect4 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
		specialFeatureNextButtonselect3.addLayer("layer_791", specialFeatureNextButtonselect4);

		Sprite specialFeatureNextButtonse3 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		specialFeatureNextButtonse3.setSize(17, 8);
		specialFeatureNextButtonse3.setOffset(0, 25);
		specialFeatureNextButtonselect3.addLayer("lineselectlayer_185", specialFeatureNextButtonse3);

		LayerGroup specialFeatureNextButtonhover3= new LayerGroup(17, 15);
		Image2 specialFeatureNextButtonh4 = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
		specialFeatureNextButtonhover3.addLayer("layer_792", specialFeatureNextButtonh4);
		Button specialFeatureNextButton3 = new Button("specialFeatures_FB_next_2", 17, 33, specialFeatureNextButtonNormal3, specialFeatureNextButtonselect3,specialFeatureNextButtonhover3);
		listBonusContainer1.addItem(specialFeatureNextButton3);


		LayerGroup specialFeatureBackButtonIdle3 = new LayerGroup(17,15);
		Image2 specialFeatureBackButtonIdle4 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatureBackButtonIdle3.addLayer("layer_793", specialFeatureBackButtonIdle4);

		LayerGroup specialFeatureBackButtonselect3 = new LayerGroup(17,33);
		Image2 specialFeatureBackButtonselect4 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatureBackButtonselect3.addLayer("layer_794", specialFeatureBackButtonselect4);

		Sprite specialFeatureBackButtonLine3 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		specialFeatureBackButtonLine3.setSize(17, 8);
		specialFeatureBackButtonLine3.setOffset(0, 25);
		specialFeatureBackButtonselect3.addLayer("lineselectlayer_186", specialFeatureBackButtonLine3);

		LayerGroup specialFeatureBackButtonhover3= new LayerGroup(17, 15);
		Image2 specialFeatureBackButtonh4 = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		specialFeatureBackButtonhover3.addLayer("layer_795", specialFeatureBackButtonh4);
		Button specialFeatureBackButton3 = new Button("specialFeatures_FB_back_2", 17, 33, specialFeatureBackButtonIdle3, specialFeatureBackButtonselect3,specialFeatureBackButtonhover3);
		listBonusContainer1.addItem(specialFeatureBackButton3);


		// The tenth entry is a 345 by 293 Container2 instead of a single Button. It holds a text
		// ArrowButton, an on Button, an off Button and an arrow ArrowButton, and the whole
		// container is added to the list as one item.
		Container2 eng_Container = new Container2("eng_ACOM_PRO_", 345, 293);

		// The text group puts the ru label at (0, 192) and the tenth thumbnail at (8, 0). The
		// group is 345 by 248, matching the ArrowButton that wraps it.
		LayerGroup ACOM_PRO_text = new LayerGroup(345,248);

		Sprite ACOM_PRO_text1 = ResourceHelper.findResource("ru_fb_featuredbonus_10_bt2020_hdr");
		ACOM_PRO_text1.setOffset(0, 192);
		ACOM_PRO_text.addLayer("textlayer", ACOM_PRO_text1); 

		Sprite ACOM_thumb = ResourceHelper.findResource("fb_featuredBonus_10_thumbnail_bt2020_hdr");
		ACOM_thumb.setOffset(8, 0);
		ACOM_PRO_text.addLayer("layer_804", ACOM_thumb);


		ArrowButton on_text = new ArrowButton("eng_ACOM_PRO_containerText", 345, 248,ACOM_PRO_text );//text
		eng_Container.addItem(on_text);

		// On button states: each icon group is 18 wide and moved right by 21, so it spans x 21 to
		// 21 + 18 = 39, the right edge of the 39-wide Button.
		LayerGroup acom_on_idle = new LayerGroup(18,22);
		Image2 icon_on_idle = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		acom_on_idle.addLayer("layer_796", icon_on_idle);
		acom_on_idle.setOffset(21, 0);

		// The second and fourth groups are 40 high to hold the bar: an 8-high bar at y 32 ends at
		// 32 + 8 = 40.
		LayerGroup acom_on_idle2 = new LayerGroup(18,40);
		Image2 icon_on_idle2 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		acom_on_idle2.addLayer("layer_797", icon_on_idle2);

		Sprite acom_on_line = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		acom_on_line.setSize(18, 8);
		acom_on_line.setOffset(0, 32);
		acom_on_idle2.addLayer("lineselectlayer_110", acom_on_line);
		acom_on_idle2.setOffset(21, 0);

		LayerGroup acom_on_sel = new LayerGroup(18,22);
		Image2 icon_on_sel = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		acom_on_sel.addLayer("layer_798", icon_on_sel);
		acom_on_sel.setOffset(21, 0);

		LayerGroup acom_on_sel2 = new LayerGroup(18,40);
		Image2 icon_on_sel2 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		acom_on_sel2.addLayer("layer_799", icon_on_sel2);

		Sprite acom_on_line2 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		acom_on_line2.setSize(18, 8);
		acom_on_line2.setOffset(0, 32);
		acom_on_sel2.addLayer("lineselectlayer_111", acom_on_line2);
		acom_on_sel2.setOffset(21, 0);		

		// This Button constructor takes four state groups instead of three. The first and third
		// are 22 high without a bar, and the second and fourth are 40 high with one. The declared
		// 39 by 40 is the width including the 21-pixel offset, and the taller height.
		Button on_button = new Button("eng_ACOM_PRO_on", 39, 40, acom_on_idle, acom_on_idle2, acom_on_sel, acom_on_sel2);//on button

		// Groups for the activateSkin skin are 39 wide and are not moved as a whole. Instead, each
		// layer carries its own offset: the indicator at (0, 3) and the on icon at (21, 0).
		LayerGroup indicator_on_idle= new LayerGroup(39,22);
		Sprite indicator_on_idle2 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
		indicator_on_idle2.setOffset(0, 3);
		indicator_on_idle.addLayer("multilayer_5642", indicator_on_idle2);

		Sprite indicator_on_idle3 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		indicator_on_idle3.setOffset(21, 0);
		indicator_on_idle.addLayer("multilayer_5641", indicator_on_idle3);

		// The bar here is placed at (21, 32), under the icon. Since 21 + 18 = 39 and 32 + 8 = 40,
		// it ends at the group's right and bottom edges.
		LayerGroup indicator_on_sel= new LayerGroup(39,40);
		Sprite indicator_on_sel2 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_on_sel2.setOffset(0, 3);
		indicator_on_sel.addLayer("multilayer_5652", indicator_on_sel2);

		Sprite indicator_on_sel3 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		indicator_on_sel3.setOffset(21, 0);
		indicator_on_sel.addLayer("multilayer_5651", indicator_on_sel3);

		Sprite indicator_on_sel4 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		indicator_on_sel4.setSize(18, 8);
		indicator_on_sel4.setOffset(21, 32);
		indicator_on_sel.addLayer("lineselectlayer_112", indicator_on_sel4);


		LayerGroup indicator_on_hover= new LayerGroup(39,22);
		Sprite indicator_on_hover2 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_on_hover2.setOffset(0, 3);
		indicator_on_hover.addLayer("multilayer_5662", indicator_on_hover2);

		Sprite indicator_on_hover3= ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		indicator_on_hover3.setOffset(21, 0);
		indicator_on_hover.addLayer("multilayer_5661", indicator_on_hover3);

		LayerGroup indicator_on_hover4= new LayerGroup(39,40);
		Sprite indicator_on_hover5 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_on_hover5.setOffset(0, 3);
		indicator_on_hover4.addLayer("multilayer_5672", indicator_on_hover5);

		Sprite indicator_on_hover6 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		indicator_on_hover6.setOffset(21, 0);
		indicator_on_hover4.addLayer("multilayer_5671", indicator_on_hover6);

		Sprite indicator_on_line6 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		indicator_on_line6.setSize(18, 8);
		indicator_on_line6.setOffset(21, 32);
		indicator_on_hover4.addLayer("lineselectlayer_113", indicator_on_line6);

		// addSkin receives its four groups in the same pattern as the constructor: positions two
		// and four carry the bar. Position one uses the nor indicator and positions two to four
		// use the sel indicator. The skin is attached before the Button goes into the container.
		on_button.addSkin("activateSkin", indicator_on_idle, indicator_on_sel, indicator_on_hover, indicator_on_hover4);
		eng_Container.addItem(on_button);

		// Off button states mirror the on button, but each is one pixel taller: 23 instead of 22
		// and 41 instead of 40, with the bar at y 33 instead of 32. Keep these numbers moving
		// together so that 33 + 8 = 41 stays at the bottom edge.
		LayerGroup acom_off_idle = new LayerGroup(18,23);
		Image2 icon_off_idle = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		acom_off_idle.addLayer("layer_800", icon_off_idle);
		acom_off_idle.setOffset(21, 0);

		LayerGroup acom_off_idle2 = new LayerGroup(18,41);
		Image2 icon_off_idle2 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		acom_off_idle2.addLayer("layer_801", icon_off_idle2);

		Sprite acom_off_line = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		acom_off_line.setSize(18, 8);
		acom_off_line.setOffset(0, 33);
		acom_off_idle2.addLayer("lineselectlayer_144", acom_off_line);
		acom_off_idle2.setOffset(21, 0);

		LayerGroup acom_off_sel = new LayerGroup(18,23);
		Image2 icon_off_sel = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		acom_off_sel.addLayer("layer_802", icon_off_sel);
		acom_off_sel.setOffset(21, 0);

		LayerGroup acom_off_sel2 = new LayerGroup(18,41);
		Image2 icon_off_sel2 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		acom_off_sel2.addLayer("layer_803", icon_off_sel2);

		Sprite acom_off_line2 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		acom_off_line2.setSize(18, 8);
		acom_off_line2.setOffset(0, 33);
		acom_off_sel2.addLayer("lineselectlayer_169", acom_off_line2);
		acom_off_sel2.setOffset(21, 0);		
		// The Button is declared 39 by 41 to match the taller off groups.
		Button off_button = new Button("eng_ACOM_PRO_off", 39, 41, acom_off_idle, acom_off_idle2, acom_off_sel, acom_off_sel2);//off button

		LayerGroup indicator_off_idle= new LayerGroup(39,23);
		Sprite indicator_off_idle2 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
		// The off indicators sit at y 4, one pixel lower than the on indicators at y 3, in line
		// with the off icon group being one pixel taller.
		indicator_off_idle2.setOffset(0, 4);
		indicator_off_idle.addLayer("multilayer_5722", indicator_off_idle2);


		Sprite indicator_off_idle3 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		indicator_off_idle3.setOffset(21, 0);
		indicator_off_idle.addLayer("multilayer_5721", indicator_off_idle3);


		LayerGroup indicator_off_sel= new LayerGroup(39,41);
		Sprite indicator_off_sel2 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_off_sel2.setOffset(0, 4);
		indicator_off_sel.addLayer("multilayer_5732", indicator_off_sel2);

		Sprite indicator_off_sel3 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		indicator_off_sel3.setOffset(21, 0);
		indicator_off_sel.addLayer("multilayer_5731", indicator_off_sel3);

		Sprite indicator_off_sel4 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		indicator_off_sel4.setSize(18, 8);
		indicator_off_sel4.setOffset(21, 33);
		indicator_off_sel.addLayer("lineselectlayer_170", indicator_off_sel4);

		LayerGroup indicator_off_hover= new LayerGroup(39,23);
		Sprite indicator_off_hover2 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_off_hover2.setOffset(0, 4);
		indicator_off_hover.addLayer("multilayer_5742", indicator_off_hover2);

		Sprite indicator_off_hover3= ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		indicator_off_hover3.setOffset(21, 0);
		indicator_off_hover.addLayer("multilayer_5741", indicator_off_hover3);

		LayerGroup indicator_off_hover4= new LayerGroup(39,41);
		Sprite indicator_off_hover5 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_off_hover5.setOffset(0, 4);
		indicator_off_hover4.addLayer("multilayer_5752", indicator_off_hover5);

		Sprite indicator_off_hover6 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		indicator_off_hover6.setOffset(21, 0);
		indicator_off_hover4.addLayer("multilayer_5751", indicator_off_hover6);

		Sprite indicator_off_line6 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		indicator_off_line6.setSize(18, 8);
		indicator_off_line6.setOffset(21, 33);
		indicator_off_hover4.addLayer("lineselectlayer_171", indicator_off_line6);

		// The off button gets an activateSkin in the same four-group order as the on button's: nor
		// without bar, then sel with bar, sel without bar and sel with bar.
		off_button.addSkin("activateSkin", indicator_off_idle, indicator_off_sel, indicator_off_hover, indicator_off_hover4);
		eng_Container.addItem(off_button);

		//arrow add to left container

		Image2 eng_Container_arrow = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
		// The arrow ArrowButton uses the same global selection overlay image as the featured
		// entries, at 333 by 189. It is the last of the four items in this container.
		ArrowButton arrow_ACOM_PRO = new ArrowButton("eng_ACOM_PRO_left_arrow_comm", 333, 189, eng_Container_arrow);
		
		eng_Container.addItem(arrow_ACOM_PRO);


		// The container goes into the list as its 17th item, after the third arrow pair.
		listBonusContainer1.addItem(eng_Container);

		/* second item */

		Container2 engACOM_DIR_Container = new Container2("eng_ACOM_DIR_", 377, 294);

		// Eleventh entry, a second container of 377 by 294 that reuses the tenth thumbnail. The
		// container is 377 - 345 = 32 wider than the first, and the thumbnail moves from x 8 to 8
		// + 32 / 2 = 24. Here the label sits at y 189 instead of 192.
		LayerGroup ACOM_DIR_text = new LayerGroup(377,248);

		Sprite ACOM_DIR_text1 = ResourceHelper.findResource("ru_fb_featuredbonus_11_bt2020_hdr");
		ACOM_DIR_text1.setOffset(0, 189);
		ACOM_DIR_text.addLayer("textlayer_1", ACOM_DIR_text1); 


		Sprite ACOM_thumb1 = ResourceHelper.findResource("fb_featuredBonus_10_thumbnail_bt2020_hdr");
		ACOM_thumb1.setOffset(24, 0);
		ACOM_DIR_text.addLayer("layer_867", ACOM_thumb1);


		ArrowButton on_text1 = new ArrowButton("eng_ACOM_DIR_containerText", 377, 248,ACOM_DIR_text );//text
		engACOM_DIR_Container.addItem(on_text1);

		// From here the on and off buttons repeat the first container's geometry number for
		// number. Only the object and layer names are new, such as layer_806 and
		// lineselectlayer_172 to 179.
		LayerGroup acom_on_idle1 = new LayerGroup(18,22);
		Image2 icon_on_idle1 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		acom_on_idle1.addLayer("layer_806", icon_on_idle1);
		acom_on_idle1.setOffset(21, 0);

		LayerGroup acom_on_idle2A = new LayerGroup(18,40);
		Image2 icon_on_idle2A = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		acom_on_idle2A.addLayer("layer_819", icon_on_idle2A);

		Sprite acom_on_line1 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		acom_on_line1.setSize(18, 8);
		acom_on_line1.setOffset(0, 32);
		acom_on_idle2A.addLayer("lineselectlayer_172", acom_on_line1);
		acom_on_idle2A.setOffset(21, 0);

		LayerGroup acom_on_sel1 = new LayerGroup(18,22);
		Image2 icon_on_sel1 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		acom_on_sel1.addLayer("layer_820", icon_on_sel1);
		acom_on_sel1.setOffset(21, 0);

		LayerGroup acom_on_sel1C = new LayerGroup(18,40);
		Image2 icon_on_selC = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		acom_on_sel1C.addLayer("layer_821", icon_on_selC);

		Sprite acom_on_line1D = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		acom_on_line1D.setSize(18, 8);
		acom_on_line1D.setOffset(0, 32);
		acom_on_sel1C.addLayer("lineselectlayer_173", acom_on_line1D);
		acom_on_sel1C.setOffset(21, 0);		

		// Same four-group order as eng_ACOM_PRO_on: no bar, bar, no bar, bar.
		Button on_button1 = new Button("eng_ACOM_DIR_on", 39, 40, acom_on_idle1, acom_on_idle2A, acom_on_sel1, acom_on_sel1C);//on button

		LayerGroup indicator_on_idle1= new LayerGroup(39,22);
		Sprite indicator_on_idle1B = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
		indicator_on_idle1B.setOffset(0, 3);
		indicator_on_idle1.addLayer("multilayer_5812", indicator_on_idle1B);

		Sprite indicator_on_idle1C = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		indicator_on_idle1C.setOffset(21, 0);
		indicator_on_idle1.addLayer("multilayer_5811", indicator_on_idle1C);

		LayerGroup indicator_on_sel1= new LayerGroup(39,40);
		Sprite indicator_on_sel1B = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_on_sel1B.setOffset(0, 3);
		indicator_on_sel1.addLayer("multilayer_5822", indicator_on_sel1B);

		Sprite indicator_on_sel1C = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		indicator_on_sel1C.setOffset(21, 0);
		indicator_on_sel1.addLayer("multilayer_5821", indicator_on_sel1C);

		Sprite indicator_on_sel1D = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		indicator_on_sel1D.setSize(18, 8);
		indicator_on_sel1D.setOffset(21, 32);
		indicator_on_sel1.addLayer("lineselectlayer_174", indicator_on_sel1D);


		LayerGroup indicator_on_hover1= new LayerGroup(39,22);
		Sprite indicator_on_hover1B = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_on_hover1B.setOffset(0, 3);
		indicator_on_hover1.addLayer("multilayer_5832", indicator_on_hover1B);

		Sprite indicator_on_hover1C= ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		indicator_on_hover1C.setOffset(21, 0);
		indicator_on_hover1.addLayer("multilayer_5831", indicator_on_hover1C);

		LayerGroup indicator_on_hover1D= new LayerGroup(39,40);
		Sprite indicator_on_hover1E = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_on_hover1E.setOffset(0, 3);
		indicator_on_hover1D.addLayer("multilayer_5842", indicator_on_hover1E);

		Sprite indicator_on_hover1F = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
		indicator_on_hover1F.setOffset(21, 0);
		indicator_on_hover1D.addLayer("multilayer_5841", indicator_on_hover1F);

		Sprite indicator_on_line1E = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		indicator_on_line1E.setSize(18, 8);
		indicator_on_line1E.setOffset(21, 32);
		indicator_on_hover1D.addLayer("lineselectlayer_175", indicator_on_line1E);

		// The skin order matches the first container: nor indicator first, then sel indicator with
		// bar, sel without bar and sel with bar.
		on_button1.addSkin("activateSkin", indicator_on_idle1, indicator_on_sel1, indicator_on_hover1, indicator_on_hover1D);
		engACOM_DIR_Container.addItem(on_button1);

		LayerGroup acom_off_idle1i = new LayerGroup(18,23);
		Image2 icon_off_idle1i = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		acom_off_idle1i.addLayer("layer_822", icon_off_idle1i);
		acom_off_idle1i.setOffset(21, 0);

		LayerGroup acom_off_idle1ii = new LayerGroup(18,41);
		Image2 icon_off_idle1ii = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		acom_off_idle1ii.addLayer("layer_823", icon_off_idle1ii);

		Sprite acom_off_line1n = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		acom_off_line1n.setSize(18, 8);
		acom_off_line1n.setOffset(0, 33);
		acom_off_idle1ii.addLayer("lineselectlayer_176", acom_off_line1n);
		acom_off_idle1ii.setOffset(21, 0);

		LayerGroup acom_off_sel1m = new LayerGroup(18,23);
		Image2 icon_off_sel1m = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		acom_off_sel1m.addLayer("layer_824", icon_off_sel1m);
		acom_off_sel1m.setOffset(21, 0);

		LayerGroup acom_off_sel1v = new LayerGroup(18,41);
		Image2 icon_off_sel1v = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		acom_off_sel1v.addLayer("layer_825", icon_off_sel1v);

		Sprite acom_off_line1b = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");		
		acom_off_line1b.setSize(18, 8);
		acom_off_line1b.setOffset(0, 33);
		acom_off_sel1v.addLayer("lineselectlayer_177", acom_off_line1b);
		acom_off_sel1v.setOffset(21, 0);		

		// Off button, 39 by 41, with its groups one pixel taller than the on groups, as in the
		// first container.
		Button off_button1 = new Button("eng_ACOM_DIR_off", 39, 41, acom_off_idle1i, acom_off_idle1ii, acom_off_sel1m, acom_off_sel1v);//off button

		LayerGroup indicator_off_idle1i = new LayerGroup(39,23);
		Sprite indicator_off_idle1i2 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
		indicator_off_idle1i2.setOffset(0, 4);
		indicator_off_idle1i.addLayer("multilayer_5892", indicator_off_idle1i2);


		Sprite indicator_off_idle1i3 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		indicator_off_idle1i3.setOffset(21, 0);
		indicator_off_idle1i.addLayer("multilayer_5891", indicator_off_idle1i3);


		LayerGroup indicator_off_sel1am= new LayerGroup(39,41);
		Sprite indicator_off_sel1am2 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_off_sel1am2.setOffset(0, 4);
		indicator_off_sel1am.addLayer("multilayer_5902", indicator_off_sel1am2);

		Sprite indicator_off_sel1am3 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		indicator_off_sel1am3.setOffset(21, 0);
		indicator_off_sel1am.addLayer("multilayer_5901", indicator_off_sel1am3);

		Sprite indicator_off_sel1am4 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		indicator_off_sel1am4.setSize(18, 8);
		indicator_off_sel1am4.setOffset(21, 33);
		indicator_off_sel1am.addLayer("lineselectlayer_178", indicator_off_sel1am4);

		LayerGroup indicator_off_hover1am= new LayerGroup(39,23);
		Sprite indicator_off_hover1am2= ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_off_hover1am2.setOffset(0, 4);
		indicator_off_hover1am.addLayer("multilayer_5912", indicator_off_hover1am2);

		Sprite indicator_off_hover1am3= ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		indicator_off_hover1am3.setOffset(21, 0);
		indicator_off_hover1am.addLayer("multilayer_5911", indicator_off_hover1am3);

		LayerGroup indicator_off_hover1am4= new LayerGroup(39,41);
		Sprite indicator_off_hover1am5 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
		indicator_off_hover1am5.setOffset(0, 4);
		indicator_off_hover1am4.addLayer("multilayer_5922", indicator_off_hover1am5);

		Sprite indicator_off_hover1am6 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
		indicator_off_hover1am6.setOffset(21, 0);
		indicator_off_hover1am4.addLayer("multilayer_5921", indicator_off_hover1am6);

		Sprite indicator_off_line1am6 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
		indicator_off_line1am6.setSize(18, 8);
		indicator_off_line1am6.setOffset(21, 33);
		indicator_off_hover1am4.addLayer("lineselectlayer_179", indicator_off_line1am6);

		off_button1.addSkin("activateSkin", indicator_off_idle1i, indicator_off_sel1am, indicator_off_hover1am, indicator_off_hover1am4);
		engACOM_DIR_Container.addItem(off_button1);

		//arrow add to left container

		Image2 engACOMDIRArrow = ResourceHelper.findResource("_globals_fb_featuredBonus_sel_bt2020_hdr");
		// Closes this container with the same 333 by 189 overlay arrow as the first one.
		ArrowButton arrow_ACOM_DIP = new ArrowButton("eng_ACOM_DIR_left_arrow_comm", 333, 189, engACOMDIRArrow);

		engACOM_DIR_Container.addItem(arrow_ACOM_DIP);

		// This container is the 18th and last list item.
		listBonusContainer1.addItem(engACOM_DIR_Container);

		// The list is handed to the screen only after all 18 items are in it.
		addItem(listBonusContainer1);

		//---------------popup container---------------------	
		Container2 popupContainer = new Container2("PopupContainer", 915, 107);
		// The popup row is a 915 by 107 Container2 with five buttons: play, scenes, audio,
		// subtitle and special. They use the same icon resources as the main row, with no home
		// button. Each state group is a new LayerGroup with its own layer name, so no group object
		// is shared with the main row.
		Image2 icon_Pop = ResourceHelper.findResource("en_icon_mm_play_nor_bt2020_hdr");
		LayerGroup iconPopup2 = new LayerGroup(62, 61);
		Image2 iconPopup3 = ResourceHelper.findResource("en_icon_mm_play_sel_bt2020_hdr");
		iconPopup2.addLayer("layer_386", iconPopup3);
		LayerGroup iconp00h= new LayerGroup(62, 61);
		Image2 ip00h2 = ResourceHelper.findResource("en_icon_mm_play_ind_bt2020_hdr");
		iconp00h.addLayer("layer_387", ip00h2);
		Button popup_play_button = new Button("puPlay_icon", 62, 61, icon_Pop, iconPopup2, iconp00h);//Play button
		popupContainer.addItem(popup_play_button);


		//Scenes
		Image2 s0_Pop = ResourceHelper.findResource("en_icon_mm_ch_nor_bt2020_hdr"); 	
		LayerGroup s1_Pop = new LayerGroup(61, 61);
		Image2 s2_Pop = ResourceHelper.findResource("en_icon_mm_ch_sel_bt2020_hdr");
		s1_Pop.addLayer("layer_399", s2_Pop);
		LayerGroup s0h_Pop= new LayerGroup(61, 61);
		Image2 s0h2_Pop = ResourceHelper.findResource("en_icon_mm_ch_ind_bt2020_hdr");
		s0h_Pop.addLayer("layer_404", s0h2_Pop);
		// The popup buttons keep the main row's sizes. Their widths, 62, 61, 85, 62 and 61, sum to
		// 331 against the container's 915.
		Button popup_scenes_button = new Button("PU_Scenes_icon", 61, 61, s0_Pop, s1_Pop,s0h_Pop);//Scenes button
		popupContainer.addItem(popup_scenes_button);


		//Audio
		Image2 a_Pop = ResourceHelper.findResource("en_icon_mm_lang_nor_bt2020_hdr"); 			
		LayerGroup a2_Pop = new LayerGroup(85, 61);
		Image2 a3_Pop = ResourceHelper.findResource("en_icon_mm_lang_sel_bt2020_hdr");
		a2_Pop.addLayer("layer_811", a3_Pop);
		LayerGroup ah_Pop= new LayerGroup(85, 61);
		Image2 ah2_Pop = ResourceHelper.findResource("en_icon_mm_lang_ind_bt2020_hdr");
		ah_Pop.addLayer("layer_812", ah2_Pop);

		Button audio_popup_button = new Button("pu_audioButton_icon", 85, 61, a_Pop, a2_Pop,ah_Pop); //Audio button
		popupContainer.addItem(audio_popup_button);


		//Subtitle
		Image2 su0_Pop = ResourceHelper.findResource("en_icon_mm_subt_nor_bt2020_hdr");	
		LayerGroup su2_Pop = new LayerGroup(62, 61);
		Image2 su3_Pop = ResourceHelper.findResource("en_icon_mm_subt_sel_bt2020_hdr");
		su2_Pop.addLayer("layer_817", su3_Pop);

		LayerGroup su0h_Pop= new LayerGroup(62, 61);
		Image2 su0h2_Pop = ResourceHelper.findResource("en_icon_mm_subt_ind_bt2020_hdr");
		su0h_Pop.addLayer("layer_818", su0h2_Pop);


		Button subtitle_popup_button = new Button("pu_subtitleButton_icon", 62, 61, su0_Pop, su2_Pop,su0h_Pop); //Subtitle button
		popupContainer.addItem(subtitle_popup_button);

		//Special
		Image2 b_Pop = ResourceHelper.findResource("en_icon_mm_bn_nor_bt2020_hdr"); 			
		LayerGroup b1_Pop = new LayerGroup(61, 61);
		Image2 b2_Pop = ResourceHelper.findResource("en_icon_mm_bn_sel_bt2020_hdr");
		b1_Pop.addLayer("layer_407", b2_Pop);
		LayerGroup b0h_Pop= new LayerGroup(61, 61);
		Image2 b0h2_Pop = ResourceHelper.findResource("en_icon_mm_bn_ind_bt2020_hdr");
		b0h_Pop.addLayer("layer_481", b0h2_Pop);
		// Last of the five popup buttons. It is added with the same nor, sel and ind argument
		// order as its main-row counterpart.
		Button special_popup_button = new Button("PU_specialFeatures_icon", 61, 61, b_Pop, b1_Pop, b0h_Pop);
		popupContainer.addItem(special_popup_button);


		// The popup row is added to the screen after the feature list.
		addItem(popupContainer);

		//---------------popup container ends ---------------------	

		//Fb navigation list
		Image2 nextArrow = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
		// Two stand-alone arrows go directly to the screen rather than into the list. They are 17
		// by 15, the same size as the idle groups of the list's arrow buttons.
		ArrowButton next_arrow = new ArrowButton("next_arrow", 17, 15, nextArrow);
		addItem(next_arrow);

		Image2 prevArrow = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
		ArrowButton prev_arrow = new ArrowButton("prev_arrow", 17, 15, prevArrow);
		addItem(prev_arrow);

		// sub_background uses the same panel resource and the same 591 by 1036 size as
		// fb_background. It is the last item added to the screen.
		Image2 sub_bg =ResourceHelper.findResource("_globals_panel_bt2020_hdr");
		ArrowButton subBG = new ArrowButton("sub_background", 591, 1036, sub_bg);
		addItem(subBG);

	}catch (Exception e) {
		// The exception is only printed, and init returns normally either way.
		e.printStackTrace();
	}
}

/**
 * getId returns the shared MenuRegistry.firstTierMenu constant instead of a value built here, so
 * the screen's identity comes from the registry.
 */
@Override
public String getId() {
	return MenuRegistry.firstTierMenu;
}
}
