/*
 * Builds the subtitle menu screen. init creates one FeatureList and fills it with fifteen Buttons,
 * each drawn from layered sprite groups, then hands the list and two ArrowButtons to BaseScreen's
 * addItem. Each Button is built in two steps inside its own brace block: the constructor takes
 * four LayerGroups, and addSkin then attaches four more with the same geometry. The two sets of
 * groups differ in whether the left-hand indicator sprite is hidden and what its alpha is. Buttons
 * enter the list in the order they are built, and getId reports MenuRegistry.subtitleMenu as this
 * screen's id.
 */
package unnamed;

/**
 * The class declares no fields of its own, so every object on this screen is created anew each
 * time init runs. The only other member returns a constant.
 */
public class SubtitleSkinModule extends BaseScreen {

	/**
	 * All construction happens here in one pass. Nothing reads input or prior state, so the result
	 * depends only on what ResourceHelper.findResource returns for the fixed resource keys used
	 * below.
	 */
	@Override
	public void init() {
		// One try spans the whole build, so an exception from any lookup or constructor skips
		// every remaining step. The FeatureList reaches addItem only after all fifteen Buttons
		// exist, so a failure while an entry is being built leaves the screen with neither the
		// list nor the arrows.
		try {
			// The first size argument, 252, equals the widest entry built below, the nld_PGStream3
			// Button at 252. Recheck it if a label sprite or entry gets wider. The id
			// "subtitleList", the 774 and both layout objects are fixed here, and nothing else in
			// init touches them again.
			FeatureList featureList = new FeatureList("subtitleList",252,774, new ColumnLayout(40), new PagedFlipLayout(0.0f, false));
			// Each entry gets its four base states first, then a second set registered as "activateSkin".
			{Button button;
			{LayerGroup selectedObject = new LayerGroup(167,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// In this first set every indicator is hidden and its alpha set to 0.0, so each of
			// these groups shows only the label, plus the bar in the focused ones. The matching
			// sprites in the activateSkin set keep their default visibility and alpha. That is the
			// visible difference between the two sets.
			sprite.setVisible(false);
			// The indicator sits at x 0 and is pushed 3 px down. The label starts at x 24, which
			// gives the indicator its own 24 px column on the left in all eight groups of this
			// entry.
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			// Within each group in this file, no layer key is used twice. New layers should follow
			// that rule.
			selectedObject.addSprite("layer_19", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_eng_bt2020_hdr");
			// The label is placed at x 24, y 0, so its top lines up with the group's top edge. The
			// width left to its right is 167 − 24 = 143 px, which is exactly the width the focus
			// bar gets further down.
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_97", sprite);}
			// focusedObject is 167 × 40, which is 18 px taller than selectedObject's 22. The bar
			// sits inside those extra rows, from y 32 to 40. Every entry in the list keeps this
			// plus-18 rule between its two group heights.
			LayerGroup focusedObject = new LayerGroup(167,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			// This copy comes from the _sel indicator resource, yet it is hidden with alpha 0 just
			// like the _nor one in selectedObject. In the base set, focusing therefore changes
			// only the bar, never the indicator.
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_22", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_eng_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_99", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is the group width minus the label's x offset: 167 − 24 = 143. That
			// makes the bar run from under the label's left edge to the group's right edge. If the
			// label offset moves, change the bar width and offset with it.
			sprite.setSize(143,8);
			// y 32 plus the bar height of 8 gives 40, exactly the focusedObject height, so the bar
			// rests on the bottom edge. A taller focused group needs this y raised by the same
			// amount, as the later entries show.
			sprite.setOffset(24,32);
			focusedObject.addSprite("lineselectlayer_50", sprite);}
			// activateSkinState repeats selectedObject's 167 × 22 size and offsets but takes the
			// _sel indicator instead of _nor. Because that indicator is hidden in this set, its
			// visible content is just the label, the same as selectedObject.
			LayerGroup activateSkinState = new LayerGroup(167,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_79", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_eng_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_184", sprite);}
			// activateFocusedSkinState copies focusedObject's geometry: 167 × 40, with a 143 × 8
			// bar at 24,32. The only visible difference is the half-transparent label set a few
			// steps below.
			LayerGroup activateFocusedSkinState = new LayerGroup(167,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_95", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_eng_bt2020_hdr");
			sprite.setOffset(24,0);
			// A label alpha of 0.5 appears only in the activate-focused groups. Every entry
			// applies it in both of its sets, so it is what tells this state apart from
			// focusedObject.
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_185", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(143,8);
			sprite.setOffset(24,32);
			activateFocusedSkinState.addSprite("lineselectlayer_51", sprite);}
			// The Button gets the focused size, 167 × 40, the larger of its groups' two heights.
			// All four groups must exist before this call. Because button is first assigned here,
			// addSkin has to come after this block.
			button = new Button("eng_PGStream1", 167, 40, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(167,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// In the activateSkin set the indicator keeps its default visibility and alpha, with
			// the same 0,3 offset as before. These four groups therefore draw the indicator beside
			// the label.
			sprite.setOffset(0,3);
			// Only the keys change from the base set (layer_186 here in place of layer_19). The
			// sprite resource and offset stay the same.
			selectedObject.addSprite("layer_186", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_eng_bt2020_hdr");
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_199", sprite);}
			LayerGroup focusedObject = new LayerGroup(167,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			// Here the _sel indicator is left visible, while this set's selectedObject uses _nor.
			// So the indicator resource shown changes between selectedObject and the other three
			// groups of the set.
			sprite.setOffset(0,3);
			focusedObject.addSprite("layer_334", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_eng_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_337", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(143,8);
			sprite.setOffset(24,32);
			// The bar has the same geometry as in the base set: 143 × 8 at 24,32 in a 40-tall
			// group. Keep the two sets in step so that switching skins does not shift the bar.
			focusedObject.addSprite("lineselectlayer_52", sprite);}
			LayerGroup activateSkinState = new LayerGroup(167,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			// The activateSkinState of this set shows the _sel indicator with the label and no
			// bar. It differs from this set's selectedObject only in which indicator resource is
			// drawn.
			activateSkinState.addSprite("layer_339", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_eng_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_340", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(167,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			activateFocusedSkinState.addSprite("layer_341", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_eng_bt2020_hdr");
			sprite.setOffset(24,0);
			// The label is half transparent again, now with the indicator visible beside it. This
			// is the one group where both the shown indicator and the 0.5 label alpha apply.
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_342", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(143,8);
			sprite.setOffset(24,32);
			activateFocusedSkinState.addSprite("lineselectlayer_53", sprite);}
			// addSkin files this second set under "activateSkin", taking the groups in the same
			// order the constructor did: selectedObject, focusedObject, activateSkinState,
			// activateFocusedSkinState. The locals can reuse their names because each set is
			// declared in its own brace block, so no group from one set can slip into another.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is the first entry appended, and list order follows build order, so moving a
			// block moves its entry. A Button is added only after its second skin is attached, so
			// the list never receives an entry with just one set.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(196,27);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// From this entry on the groups are 27 px tall rather than 22, and the indicator drops
			// only 2 px. As in the first entry, the base-set indicator is hidden and fully
			// transparent.
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_343", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fr_bt2020_hdr");
			// The label sits at x 25, one pixel further right than in the first entry. The bar's x
			// offset and width below are both derived from this value.
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_349", sprite);}
			// The focused height is 27 + 18 = 45, following the same rule as every other entry.
			LayerGroup focusedObject = new LayerGroup(196,45);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_344", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fr_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_350", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 196 − 25 = 171, so it spans from the label's left edge to the
			// group's right edge.
			sprite.setSize(171,8);
			// The bar's y is 45 − 8 = 37, which puts it on the bottom edge of the 45-tall focused
			// group.
			sprite.setOffset(25,37);
			focusedObject.addSprite("lineselectlayer_54", sprite);}
			LayerGroup activateSkinState = new LayerGroup(196,27);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_345", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fr_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_351", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(196,45);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_347", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fr_bt2020_hdr");
			sprite.setOffset(25,0);
			// This is the half-transparent label for this entry's activate-focused state. Its x 25
			// matches the other groups, so the label does not shift when states change.
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_352", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(171,8);
			sprite.setOffset(25,37);
			activateFocusedSkinState.addSprite("lineselectlayer_55", sprite);}
			// The Button is constructed at 196 × 45, the same size as its focused groups, with
			// "fra_PGStream2" passed through as its id.
			button = new Button("fra_PGStream2", 196, 45, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(196,27);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// In the second set the 0,2 indicator is left visible, which matches the first entry's
			// pattern with this entry's smaller drop.
			sprite.setOffset(0,2);
			selectedObject.addSprite("layer_365", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fr_bt2020_hdr");
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_370", sprite);}
			LayerGroup focusedObject = new LayerGroup(196,45);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			focusedObject.addSprite("layer_371", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fr_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_372", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar geometry here, 171 × 8 at 25,37, must match the base set so that the two
			// skins line up.
			sprite.setSize(171,8);
			sprite.setOffset(25,37);
			focusedObject.addSprite("lineselectlayer_56", sprite);}
			LayerGroup activateSkinState = new LayerGroup(196,27);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			activateSkinState.addSprite("layer_377", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fr_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_381", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(196,45);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			activateFocusedSkinState.addSprite("layer_383", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fr_bt2020_hdr");
			sprite.setOffset(25,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_384", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(171,8);
			sprite.setOffset(25,37);
			activateFocusedSkinState.addSprite("lineselectlayer_57", sprite);}
			// The second set is attached under the same "activateSkin" name as every entry uses.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended second, directly after the first entry.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(252,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// This entry has the widest groups in the list, 252, which matches the FeatureList's
			// first size argument. The base-set indicator is hidden as usual, and it sits at 0,3.
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_388", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dut_bt2020_hdr");
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_394", sprite);}
			LayerGroup focusedObject = new LayerGroup(252,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_391", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dut_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_395", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 252 − 24 = 228, the longest bar in the list. The group height is
			// back to 22/40, so the bar sits at y 32.
			sprite.setSize(228,8);
			sprite.setOffset(24,32);
			focusedObject.addSprite("lineselectlayer_58", sprite);}
			LayerGroup activateSkinState = new LayerGroup(252,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_392", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dut_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_396", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(252,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_393", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dut_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_397", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(228,8);
			sprite.setOffset(24,32);
			activateFocusedSkinState.addSprite("lineselectlayer_59", sprite);}
			// At 252 × 40 this Button is as wide as the FeatureList's first size argument. A wider
			// label here would push the entry past that width.
			button = new Button("nld_PGStream3", 252, 40, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(252,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,3, mirroring the base set's offset.
			sprite.setOffset(0,3);
			selectedObject.addSprite("layer_400", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dut_bt2020_hdr");
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_402", sprite);}
			LayerGroup focusedObject = new LayerGroup(252,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			focusedObject.addSprite("layer_403", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dut_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_406", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar keeps the 228 × 8 size of the base set. Only the key, lineselectlayer_60,
			// differs.
			sprite.setSize(228,8);
			sprite.setOffset(24,32);
			focusedObject.addSprite("lineselectlayer_60", sprite);}
			LayerGroup activateSkinState = new LayerGroup(252,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			activateSkinState.addSprite("layer_409", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dut_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_410", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(252,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			activateFocusedSkinState.addSprite("layer_417", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dut_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_419", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(228,8);
			sprite.setOffset(24,32);
			activateFocusedSkinState.addSprite("lineselectlayer_61", sprite);}
			// The activateSkin set for this entry is attached before the Button is added to the
			// list.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended third.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(141,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// This entry is 141 wide with the usual 22/40 heights. Its base-set indicator is
			// hidden at 0,3.
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_421", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dan_bt2020_hdr");
			// The label is at x 25 here, so the bar offset below uses 25 instead of 24.
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_428", sprite);}
			LayerGroup focusedObject = new LayerGroup(141,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_423", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dan_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_429", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 141 − 25 = 116. That happens to equal the width in the nor entry,
			// where it comes from 140 − 24 instead.
			sprite.setSize(116,8);
			sprite.setOffset(25,32);
			focusedObject.addSprite("lineselectlayer_62", sprite);}
			LayerGroup activateSkinState = new LayerGroup(141,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_426", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dan_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_430", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(141,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_427", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dan_bt2020_hdr");
			sprite.setOffset(25,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_431", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(116,8);
			sprite.setOffset(25,32);
			activateFocusedSkinState.addSprite("lineselectlayer_63", sprite);}
			// The Button is 141 × 40, matching its focused groups.
			button = new Button("dan_PGStream4", 141, 40, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(141,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,3.
			sprite.setOffset(0,3);
			selectedObject.addSprite("layer_432", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dan_bt2020_hdr");
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_433", sprite);}
			LayerGroup focusedObject = new LayerGroup(141,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			focusedObject.addSprite("layer_434", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dan_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_435", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(116,8);
			sprite.setOffset(25,32);
			focusedObject.addSprite("lineselectlayer_64", sprite);}
			LayerGroup activateSkinState = new LayerGroup(141,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			activateSkinState.addSprite("layer_436", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dan_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_437", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(141,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			activateFocusedSkinState.addSprite("layer_438", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_dan_bt2020_hdr");
			sprite.setOffset(25,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_439", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(116,8);
			sprite.setOffset(25,32);
			activateFocusedSkinState.addSprite("lineselectlayer_65", sprite);}
			// This attaches the visible-indicator set as "activateSkin".
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended fourth.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(130,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			sprite.setVisible(false);
			// The indicator drops 2 px even though the group is the common 22 px tall. The
			// vertical offset is chosen per entry, not by group height.
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_440", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fin_bt2020_hdr");
			// The label is at x 24, which gives a bar width of 130 − 24 = 106 below.
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_444", sprite);}
			LayerGroup focusedObject = new LayerGroup(130,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_441", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fin_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_445", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// A 106 × 8 bar at 24,32 reaches exactly the right and bottom edges of the 130 × 40
			// focused group.
			sprite.setSize(106,8);
			sprite.setOffset(24,32);
			focusedObject.addSprite("lineselectlayer_66", sprite);}
			LayerGroup activateSkinState = new LayerGroup(130,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_442", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fin_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_446", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(130,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_443", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fin_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_447", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(106,8);
			sprite.setOffset(24,32);
			activateFocusedSkinState.addSprite("lineselectlayer_67", sprite);}
			// The Button is 130 × 40, one of the narrower entries.
			button = new Button("fin_PGStream5", 130, 40, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(130,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,2, the same drop as in this entry's base
			// set.
			sprite.setOffset(0,2);
			selectedObject.addSprite("layer_448", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fin_bt2020_hdr");
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_449", sprite);}
			LayerGroup focusedObject = new LayerGroup(130,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			focusedObject.addSprite("layer_450", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fin_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_451", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(106,8);
			sprite.setOffset(24,32);
			focusedObject.addSprite("lineselectlayer_68", sprite);}
			LayerGroup activateSkinState = new LayerGroup(130,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			activateSkinState.addSprite("layer_452", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fin_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_453", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(130,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			activateFocusedSkinState.addSprite("layer_454", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_fin_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_455", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(106,8);
			sprite.setOffset(24,32);
			activateFocusedSkinState.addSprite("lineselectlayer_69", sprite);}
			// This registers the second set for this entry under "activateSkin".
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended fifth.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(140,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// In this entry, "_globals_indicator_nor_bt2020_hdr" is the indicator resource and
			// "en_subtitles_nor_bt2020_hdr" is the label resource. They are different keys despite
			// the shared fragment, so edit them separately.
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_456", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_nor_bt2020_hdr");
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_460", sprite);}
			LayerGroup focusedObject = new LayerGroup(140,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_457", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_nor_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_461", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 140 − 24 = 116, placed at 24,32 in the 40-tall focused group.
			sprite.setSize(116,8);
			sprite.setOffset(24,32);
			focusedObject.addSprite("lineselectlayer_70", sprite);}
			LayerGroup activateSkinState = new LayerGroup(140,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_458", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_nor_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_462", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(140,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_459", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_nor_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_464", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(116,8);
			sprite.setOffset(24,32);
			activateFocusedSkinState.addSprite("lineselectlayer_71", sprite);}
			// The Button is 140 × 40 with the id "nor_PGStream6".
			button = new Button("nor_PGStream6", 140, 40, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(140,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible, using the _nor resource as this set's
			// selectedObject always does.
			sprite.setOffset(0,3);
			selectedObject.addSprite("layer_465", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_nor_bt2020_hdr");
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_466", sprite);}
			LayerGroup focusedObject = new LayerGroup(140,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			focusedObject.addSprite("layer_467", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_nor_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_468", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(116,8);
			sprite.setOffset(24,32);
			focusedObject.addSprite("lineselectlayer_72", sprite);}
			LayerGroup activateSkinState = new LayerGroup(140,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			activateSkinState.addSprite("layer_469", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_nor_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_470", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(140,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			activateFocusedSkinState.addSprite("layer_471", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_nor_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_472", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(116,8);
			sprite.setOffset(24,32);
			activateFocusedSkinState.addSprite("lineselectlayer_73", sprite);}
			// This attaches this entry's "activateSkin" set.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended sixth.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(181,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_473", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_swe_bt2020_hdr");
			// The label starts at x 23, the smallest label offset used apart from the hin entry's
			// matching 23.
			sprite.setOffset(23,0);
			selectedObject.addSprite("layer_477", sprite);}
			LayerGroup focusedObject = new LayerGroup(181,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_474", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_swe_bt2020_hdr");
			sprite.setOffset(23,0);
			focusedObject.addSprite("layer_478", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 181 − 23 = 158, and the offset below also uses 23, so the bar
			// starts under the label.
			sprite.setSize(158,8);
			// The bar's y is 40 − 8 = 32 for this 22/40 entry, while its x follows the label at
			// 23.
			sprite.setOffset(23,32);
			focusedObject.addSprite("lineselectlayer_74", sprite);}
			LayerGroup activateSkinState = new LayerGroup(181,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_475", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_swe_bt2020_hdr");
			sprite.setOffset(23,0);
			activateSkinState.addSprite("layer_482", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(181,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_476", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_swe_bt2020_hdr");
			sprite.setOffset(23,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_483", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(158,8);
			sprite.setOffset(23,32);
			activateFocusedSkinState.addSprite("lineselectlayer_75", sprite);}
			// The Button is 181 × 40 with the id "swe_PGStream7".
			button = new Button("swe_PGStream7", 181, 40, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(181,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,2.
			sprite.setOffset(0,2);
			selectedObject.addSprite("layer_493", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_swe_bt2020_hdr");
			sprite.setOffset(23,0);
			selectedObject.addSprite("layer_494", sprite);}
			LayerGroup focusedObject = new LayerGroup(181,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			focusedObject.addSprite("layer_495", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_swe_bt2020_hdr");
			sprite.setOffset(23,0);
			focusedObject.addSprite("layer_496", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(158,8);
			sprite.setOffset(23,32);
			focusedObject.addSprite("lineselectlayer_76", sprite);}
			LayerGroup activateSkinState = new LayerGroup(181,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			activateSkinState.addSprite("layer_497", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_swe_bt2020_hdr");
			sprite.setOffset(23,0);
			activateSkinState.addSprite("layer_498", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(181,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			activateFocusedSkinState.addSprite("layer_499", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_swe_bt2020_hdr");
			sprite.setOffset(23,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_500", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(158,8);
			sprite.setOffset(23,32);
			activateFocusedSkinState.addSprite("lineselectlayer_77", sprite);}
			// This attaches the second set as "activateSkin".
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended seventh.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(178,29);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			sprite.setVisible(false);
			// These groups are 29 tall, and the indicator drops 8 px to sit lower beside the
			// label.
			sprite.setOffset(0,8);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_501", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_ru_bt2020_hdr");
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_505", sprite);}
			// The focused height is 29 + 18 = 47.
			LayerGroup focusedObject = new LayerGroup(178,47);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,8);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_502", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_ru_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_506", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 178 − 24 = 154.
			sprite.setSize(154,8);
			// The bar's y is 47 − 8 = 39, keeping it on the bottom edge of the taller group. Using
			// the common 32 here would leave 7 px below the bar.
			sprite.setOffset(24,39);
			focusedObject.addSprite("lineselectlayer_78", sprite);}
			LayerGroup activateSkinState = new LayerGroup(178,29);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,8);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_503", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_ru_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_507", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(178,47);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,8);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_504", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_ru_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_511", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(154,8);
			sprite.setOffset(24,39);
			activateFocusedSkinState.addSprite("lineselectlayer_79", sprite);}
			// The Button is 178 × 47, taking its height from the focused groups.
			button = new Button("rus_PGStream8", 178, 47, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(178,29);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,8, matching the base set.
			sprite.setOffset(0,8);
			selectedObject.addSprite("layer_512", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_ru_bt2020_hdr");
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_513", sprite);}
			LayerGroup focusedObject = new LayerGroup(178,47);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,8);
			focusedObject.addSprite("layer_514", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_ru_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_515", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(154,8);
			sprite.setOffset(24,39);
			focusedObject.addSprite("lineselectlayer_80", sprite);}
			LayerGroup activateSkinState = new LayerGroup(178,29);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,8);
			activateSkinState.addSprite("layer_516", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_ru_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_517", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(178,47);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,8);
			activateFocusedSkinState.addSprite("layer_518", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_ru_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_519", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(154,8);
			sprite.setOffset(24,39);
			activateFocusedSkinState.addSprite("lineselectlayer_81", sprite);}
			// This attaches the activateSkin set for this entry.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended eighth.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(131,30);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			sprite.setVisible(false);
			// These groups are 30 tall, the tallest selectedObject in the list, and the indicator
			// drops 10 px, the largest drop used.
			sprite.setOffset(0,10);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_520", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_cz_bt2020_hdr");
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_524", sprite);}
			// The focused height is 30 + 18 = 48, the tallest in the list.
			LayerGroup focusedObject = new LayerGroup(131,48);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,10);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_521", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_cz_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_525", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar is 131 − 24 = 107 wide.
			sprite.setSize(107,8);
			// The bar's y is 48 − 8 = 40.
			sprite.setOffset(24,40);
			focusedObject.addSprite("lineselectlayer_82", sprite);}
			LayerGroup activateSkinState = new LayerGroup(131,30);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,10);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_522", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_cz_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_526", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(131,48);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,10);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_523", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_cz_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_527", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(107,8);
			sprite.setOffset(24,40);
			activateFocusedSkinState.addSprite("lineselectlayer_83", sprite);}
			// The resource key "en_subtitles_cz_bt2020_hdr" and the id "ces_PGStream9" are
			// independent strings. Changing one does not require changing the other anywhere in
			// this file.
			button = new Button("ces_PGStream9", 131, 48, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(131,30);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,10.
			sprite.setOffset(0,10);
			selectedObject.addSprite("layer_528", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_cz_bt2020_hdr");
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_529", sprite);}
			LayerGroup focusedObject = new LayerGroup(131,48);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,10);
			focusedObject.addSprite("layer_540", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_cz_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_541", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(107,8);
			sprite.setOffset(24,40);
			focusedObject.addSprite("lineselectlayer_84", sprite);}
			LayerGroup activateSkinState = new LayerGroup(131,30);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,10);
			activateSkinState.addSprite("layer_542", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_cz_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_543", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(131,48);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,10);
			activateFocusedSkinState.addSprite("layer_544", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_cz_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_545", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(107,8);
			sprite.setOffset(24,40);
			activateFocusedSkinState.addSprite("lineselectlayer_85", sprite);}
			// This attaches the second set for this entry.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended ninth.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(170,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_546", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hun_bt2020_hdr");
			// The label is at x 25 for this entry.
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_554", sprite);}
			LayerGroup focusedObject = new LayerGroup(170,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_548", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hun_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_562", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 170 − 25 = 145, at 25,32.
			sprite.setSize(145,8);
			sprite.setOffset(25,32);
			focusedObject.addSprite("lineselectlayer_86", sprite);}
			LayerGroup activateSkinState = new LayerGroup(170,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_550", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hun_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_567", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(170,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_553", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hun_bt2020_hdr");
			sprite.setOffset(25,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_568", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(145,8);
			sprite.setOffset(25,32);
			activateFocusedSkinState.addSprite("lineselectlayer_87", sprite);}
			// The Button is 170 × 40 with the id "hun_PGStream10".
			button = new Button("hun_PGStream10", 170, 40, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(170,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,3.
			sprite.setOffset(0,3);
			selectedObject.addSprite("layer_569", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hun_bt2020_hdr");
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_570", sprite);}
			LayerGroup focusedObject = new LayerGroup(170,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			focusedObject.addSprite("layer_571", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hun_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_572", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(145,8);
			sprite.setOffset(25,32);
			focusedObject.addSprite("lineselectlayer_88", sprite);}
			LayerGroup activateSkinState = new LayerGroup(170,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			activateSkinState.addSprite("layer_573", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hun_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_574", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(170,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			activateFocusedSkinState.addSprite("layer_575", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hun_bt2020_hdr");
			sprite.setOffset(25,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_576", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(145,8);
			sprite.setOffset(25,32);
			activateFocusedSkinState.addSprite("lineselectlayer_89", sprite);}
			// This registers "activateSkin" for this entry.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended tenth.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(143,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_577", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_pol_bt2020_hdr");
			// The label is at x 24 in a 143-wide group.
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_613", sprite);}
			LayerGroup focusedObject = new LayerGroup(143,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_578", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_pol_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_614", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 143 − 24 = 119.
			sprite.setSize(119,8);
			sprite.setOffset(24,32);
			focusedObject.addSprite("lineselectlayer_90", sprite);}
			LayerGroup activateSkinState = new LayerGroup(143,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_579", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_pol_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_615", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(143,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,3);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_591", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_pol_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_616", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(119,8);
			sprite.setOffset(24,32);
			activateFocusedSkinState.addSprite("lineselectlayer_91", sprite);}
			// The Button is 143 × 40 with the id "pol_PGStream11".
			button = new Button("pol_PGStream11", 143, 40, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(143,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,3.
			sprite.setOffset(0,3);
			selectedObject.addSprite("layer_617", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_pol_bt2020_hdr");
			sprite.setOffset(24,0);
			selectedObject.addSprite("layer_618", sprite);}
			LayerGroup focusedObject = new LayerGroup(143,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			focusedObject.addSprite("layer_619", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_pol_bt2020_hdr");
			sprite.setOffset(24,0);
			focusedObject.addSprite("layer_620", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(119,8);
			sprite.setOffset(24,32);
			focusedObject.addSprite("lineselectlayer_92", sprite);}
			LayerGroup activateSkinState = new LayerGroup(143,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			activateSkinState.addSprite("layer_621", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_pol_bt2020_hdr");
			sprite.setOffset(24,0);
			activateSkinState.addSprite("layer_622", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(143,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,3);
			activateFocusedSkinState.addSprite("layer_623", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_pol_bt2020_hdr");
			sprite.setOffset(24,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_624", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(119,8);
			sprite.setOffset(24,32);
			activateFocusedSkinState.addSprite("lineselectlayer_93", sprite);}
			// This attaches the second set for this entry.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended eleventh.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(66,25);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			sprite.setVisible(false);
			// These groups are 25 tall with a 6 px indicator drop.
			sprite.setOffset(0,6);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_625", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hin_bt2020_hdr");
			// The label is at x 23 in the narrowest subtitle entry, 66 wide.
			sprite.setOffset(23,0);
			selectedObject.addSprite("layer_635", sprite);}
			LayerGroup focusedObject = new LayerGroup(66,43);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,6);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_626", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hin_bt2020_hdr");
			sprite.setOffset(23,0);
			focusedObject.addSprite("layer_636", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 66 − 23 = 43. It matches the focused height of 43 only by
			// coincidence.
			sprite.setSize(43,8);
			// The bar's y is 43 − 8 = 35, in a focused group of 25 + 18 = 43.
			sprite.setOffset(23,35);
			focusedObject.addSprite("lineselectlayer_94", sprite);}
			LayerGroup activateSkinState = new LayerGroup(66,25);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,6);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_627", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hin_bt2020_hdr");
			sprite.setOffset(23,0);
			activateSkinState.addSprite("layer_637", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(66,43);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,6);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_634", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hin_bt2020_hdr");
			sprite.setOffset(23,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_638", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(43,8);
			sprite.setOffset(23,35);
			activateFocusedSkinState.addSprite("lineselectlayer_95", sprite);}
			// The Button is 66 × 43 with the id "hin_PGStream12".
			button = new Button("hin_PGStream12", 66, 43, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(66,25);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,6.
			sprite.setOffset(0,6);
			selectedObject.addSprite("layer_639", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hin_bt2020_hdr");
			sprite.setOffset(23,0);
			selectedObject.addSprite("layer_640", sprite);}
			LayerGroup focusedObject = new LayerGroup(66,43);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,6);
			focusedObject.addSprite("layer_641", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hin_bt2020_hdr");
			sprite.setOffset(23,0);
			focusedObject.addSprite("layer_642", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(43,8);
			sprite.setOffset(23,35);
			focusedObject.addSprite("lineselectlayer_96", sprite);}
			LayerGroup activateSkinState = new LayerGroup(66,25);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,6);
			activateSkinState.addSprite("layer_643", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hin_bt2020_hdr");
			sprite.setOffset(23,0);
			activateSkinState.addSprite("layer_644", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(66,43);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,6);
			activateFocusedSkinState.addSprite("layer_645", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_hin_bt2020_hdr");
			sprite.setOffset(23,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_646", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(43,8);
			sprite.setOffset(23,35);
			activateFocusedSkinState.addSprite("lineselectlayer_97", sprite);}
			// This attaches the activateSkin set.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended twelfth.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(190,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_647", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_grk_bt2020_hdr");
			// The label resource key here is "en_subtitles_grk_bt2020_hdr", while the Button id
			// below starts with "ell". The two strings are set independently.
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_651", sprite);}
			LayerGroup focusedObject = new LayerGroup(190,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_648", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_grk_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_652", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 190 − 25 = 165, at 25,32 in the 40-tall focused group.
			sprite.setSize(165,8);
			sprite.setOffset(25,32);
			focusedObject.addSprite("lineselectlayer_98", sprite);}
			LayerGroup activateSkinState = new LayerGroup(190,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_649", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_grk_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_653", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(190,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,2);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_650", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_grk_bt2020_hdr");
			sprite.setOffset(25,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_654", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(165,8);
			sprite.setOffset(25,32);
			activateFocusedSkinState.addSprite("lineselectlayer_99", sprite);}
			// The Button is 190 × 40 with the id "ell_PGStream13".
			button = new Button("ell_PGStream13", 190, 40, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(190,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,2.
			sprite.setOffset(0,2);
			selectedObject.addSprite("layer_655", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_grk_bt2020_hdr");
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_656", sprite);}
			LayerGroup focusedObject = new LayerGroup(190,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			focusedObject.addSprite("layer_657", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_grk_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_658", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(165,8);
			sprite.setOffset(25,32);
			focusedObject.addSprite("lineselectlayer_100", sprite);}
			LayerGroup activateSkinState = new LayerGroup(190,22);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			activateSkinState.addSprite("layer_659", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_grk_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_660", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(190,40);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,2);
			activateFocusedSkinState.addSprite("layer_661", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_grk_bt2020_hdr");
			sprite.setOffset(25,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_662", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(165,8);
			sprite.setOffset(25,32);
			activateFocusedSkinState.addSprite("lineselectlayer_101", sprite);}
			// This attaches this entry's second set.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended thirteenth.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(173,29);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			sprite.setVisible(false);
			// These groups are 29 tall with a 10 px indicator drop, unlike the other 29-tall
			// entry, which drops 8.
			sprite.setOffset(0,10);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_663", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_rom_bt2020_hdr");
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_667", sprite);}
			LayerGroup focusedObject = new LayerGroup(173,47);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,10);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_664", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_rom_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_668", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 173 − 25 = 148.
			sprite.setSize(148,8);
			// The bar's y is 47 − 8 = 39 for this entry's 47-tall focused group.
			sprite.setOffset(25,39);
			focusedObject.addSprite("lineselectlayer_102", sprite);}
			LayerGroup activateSkinState = new LayerGroup(173,29);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,10);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_665", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_rom_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_669", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(173,47);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,10);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_666", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_rom_bt2020_hdr");
			sprite.setOffset(25,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_670", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(148,8);
			sprite.setOffset(25,39);
			activateFocusedSkinState.addSprite("lineselectlayer_103", sprite);}
			// The Button is 173 × 47 with the id "ron_PGStream14".
			button = new Button("ron_PGStream14", 173, 47, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(173,29);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,10.
			sprite.setOffset(0,10);
			selectedObject.addSprite("layer_671", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_rom_bt2020_hdr");
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_672", sprite);}
			LayerGroup focusedObject = new LayerGroup(173,47);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,10);
			focusedObject.addSprite("layer_673", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_rom_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_674", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(148,8);
			sprite.setOffset(25,39);
			focusedObject.addSprite("lineselectlayer_104", sprite);}
			LayerGroup activateSkinState = new LayerGroup(173,29);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,10);
			activateSkinState.addSprite("layer_675", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_rom_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_676", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(173,47);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,10);
			activateFocusedSkinState.addSprite("layer_677", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_subtitles_rom_bt2020_hdr");
			sprite.setOffset(25,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_678", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(148,8);
			sprite.setOffset(25,39);
			activateFocusedSkinState.addSprite("lineselectlayer_105", sprite);}
			// This attaches the activateSkin set.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended fourteenth.
			featureList.addItem(button);}

			{Button button;
			{LayerGroup selectedObject = new LayerGroup(53,28);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,6);
			sprite.setAlpha(0.0f);
			selectedObject.addSprite("layer_679", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_sub_offIcon_bt2020_hdr");
			// This entry's label is the "en_sub_offIcon_bt2020_hdr" resource instead of an
			// en_subtitles_ one. Apart from that, it is built exactly like the others.
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_683", sprite);}
			LayerGroup focusedObject = new LayerGroup(53,46);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,6);
			sprite.setAlpha(0.0f);
			focusedObject.addSprite("layer_680", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_sub_offIcon_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_684", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 53 − 25 = 28, the shortest in the list.
			sprite.setSize(28,8);
			// The bar's y is 46 − 8 = 38, in a focused group of 28 + 18 = 46.
			sprite.setOffset(25,38);
			focusedObject.addSprite("lineselectlayer_106", sprite);}
			LayerGroup activateSkinState = new LayerGroup(53,28);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,6);
			sprite.setAlpha(0.0f);
			activateSkinState.addSprite("layer_681", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_sub_offIcon_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_685", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(53,46);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setVisible(false);
			sprite.setOffset(0,6);
			sprite.setAlpha(0.0f);
			activateFocusedSkinState.addSprite("layer_682", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_sub_offIcon_bt2020_hdr");
			sprite.setOffset(25,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_686", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(28,8);
			sprite.setOffset(25,38);
			activateFocusedSkinState.addSprite("lineselectlayer_107", sprite);}
			// The Button id is "none", the only one here without a PGStream suffix. Its size is 53
			// × 46.
			button = new Button("none", 53, 46, selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}

			{LayerGroup selectedObject = new LayerGroup(53,28);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			// The second-set indicator is visible at 0,6.
			sprite.setOffset(0,6);
			selectedObject.addSprite("layer_687", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_sub_offIcon_bt2020_hdr");
			sprite.setOffset(25,0);
			selectedObject.addSprite("layer_688", sprite);}
			LayerGroup focusedObject = new LayerGroup(53,46);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,6);
			focusedObject.addSprite("layer_689", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_sub_offIcon_bt2020_hdr");
			sprite.setOffset(25,0);
			focusedObject.addSprite("layer_690", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(28,8);
			sprite.setOffset(25,38);
			focusedObject.addSprite("lineselectlayer_108", sprite);}
			LayerGroup activateSkinState = new LayerGroup(53,28);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,6);
			activateSkinState.addSprite("layer_691", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_sub_offIcon_bt2020_hdr");
			sprite.setOffset(25,0);
			activateSkinState.addSprite("layer_692", sprite);}
			LayerGroup activateFocusedSkinState = new LayerGroup(53,46);
			{Sprite sprite = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			sprite.setOffset(0,6);
			activateFocusedSkinState.addSprite("layer_693", sprite);}
			{Sprite sprite = ResourceHelper.findResource("en_sub_offIcon_bt2020_hdr");
			sprite.setOffset(25,0);
			sprite.setAlpha(0.5f);
			activateFocusedSkinState.addSprite("layer_694", sprite);}
			{Sprite sprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			sprite.setSize(28,8);
			sprite.setOffset(25,38);
			activateFocusedSkinState.addSprite("lineselectlayer_109", sprite);}
			// This attaches the second set for the last entry.
			button.addSkin("activateSkin", selectedObject, focusedObject, activateSkinState, activateFocusedSkinState);}
			// This is appended last, so it is the final entry in list order.
			featureList.addItem(button);}

			// The filled list goes to the screen only now, after all fifteen Buttons are in it. It
			// is added before the arrows, so the screen's item order is list, prev_arrow,
			// next_arrow.
			addItem(featureList);
			// The ArrowButton is 17 × 15 and receives the Sprite directly, with no LayerGroups or
			// skins built for it here. Its id is "prev_arrow" and it uses the up-arrow resource.
			addItem(new ArrowButton("prev_arrow", 17,15, ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr")));
			// This is the matching 17 × 15 button with id "next_arrow", drawn from the down-arrow
			// resource. It is added after prev_arrow.
			addItem(new ArrowButton("next_arrow", 17,15, ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr")));
		} catch(Exception e) {
			// The trace goes to standard error and init then returns normally. Callers get no
			// signal that the screen may be incomplete.
			e.printStackTrace();
		}
	}

	/**
	 * The id comes from the shared MenuRegistry.subtitleMenu field rather than a literal, so this
	 * screen's id changes only where that field is defined.
	 */
	public String getId() {
		return MenuRegistry.subtitleMenu;
	}

}
