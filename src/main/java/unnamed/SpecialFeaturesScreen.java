/*
 * Builds the special features menu screen as a tree of layered images and buttons, and reports the
 * screen's menu id. init looks up each image with ResourceHelper.findResource and stacks the
 * images into LayerGroup objects, one per button state. It wraps those groups in Button,
 * ArrowButton or Container2 items and hands them to a FeatureList, which is added to the screen
 * last. A selected state reuses the normal artwork in an area 18 pixels taller and puts an 8-pixel
 * selection bar in the extra space. An exception anywhere in init is caught and printed, and the
 * screen keeps only the items added before it.
 */
package unnamed;

/**
 * Subclass of BaseScreen with no fields of its own: what it shows comes from the addItem calls
 * made in init, and its identity comes from getId.
 */
public class SpecialFeaturesScreen
  extends BaseScreen
{
  /**
   * Builds the screen in one pass. Three top-level items are added first. Then fourteen entries
   * are collected into featureList, and the list itself is attached last. Every sprite is fetched,
   * sized and positioned before the group holding it is passed to a Button, so each layout is
   * fixed at construction.
   */
  public void init()
  {
    // One try block covers every lookup and construction, so a failure at any step skips
    // everything after it, including the final addItem(featureList) call.
    try
    {
      // The header group is 149 by 30, the same size given to the ArrowButton that wraps it.
      LayerGroup titleLayers = new LayerGroup(149, 30);
      titleLayers.addLayer("layer_36", ResourceHelper.findResource("en_bn_header_bt2020_hdr"));
      // The title gets a single LayerGroup instead of the separate normal, selected and activated
      // groups that each Button receives below.
      addItem(new ArrowButton("specialFeaturesTitle", 149, 30, titleLayers));
      // Both screen-level arrows are 17 by 15. That is also the size of the normal-state groups of
      // the list's next and back entries, which are built later from the same up and down images.
      Image2 prevArrowImage = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
      addItem(new ArrowButton("prev_arrow", 17, 15, prevArrowImage));
      Image2 nextArrowImage = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
      addItem(new ArrowButton("next_arrow", 17, 15, nextArrowImage));
      // The list is 442 wide, the same width as the first commentary container added to it at the
      // end, and 893 tall. Entries are handed to it one at a time, in the order of the addItem
      // calls below.
      FeatureList featureList = new FeatureList("specialFeaturesList", 442, 893, new ColumnLayout(43), new PagedFlipLayout(0.0F, true));
      
      // Single-line entry pattern, reused by most entries: the normal group is 22 tall and holds
      // only the label image.
      LayerGroup playAllNormal = new LayerGroup(149, 22);
      playAllNormal.addLayer("layer_484", ResourceHelper.findResource("en_bn_playall_bt2020_hdr"));
      
      // The selected group holds the same label but is 40 tall, leaving 40 - 22 = 18 pixels below
      // the label for the selection bar.
      LayerGroup playAllSelected = new LayerGroup(149, 40);
      playAllSelected.addLayer("layer_485", ResourceHelper.findResource("en_bn_playall_bt2020_hdr"));
      // The bar is resized to the full entry width of 149 and a height of 8, then placed at y 32.
      // It spans y 32 to 40, ending at the bottom of the 40-pixel selected group and leaving a
      // 10-pixel gap under the 22-pixel label.
      Sprite playAllBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      playAllBar.setSize(149, 8);
      playAllBar.setPosition(0, 32);
      playAllSelected.addLayer("lineselectlayer_194", playAllBar);
      
      // The activated group mirrors the normal one: label only, 22 tall, no bar.
      LayerGroup playAllActivated = new LayerGroup(149, 22);
      playAllActivated.addLayer("layer_486", ResourceHelper.findResource("en_bn_playall_bt2020_hdr"));
      
      // The Button is 149 by 40, the size of its tallest state group, the selected one. For every
      // Button built in this method, the height passed in equals the height of its selected group.
      Button playAllButton = new Button("SF_FeaturedBonus_PlayAll_1", 149, 40, playAllNormal, playAllSelected, playAllActivated);
      // First entry handed to featureList.
      featureList.addItem(playAllButton);
      
      // Same single-line pattern at 256 wide.
      LayerGroup deletedScenesNormal = new LayerGroup(256, 22);
      deletedScenesNormal.addLayer("layer_487", ResourceHelper.findResource("en_bn_01_bt2020_hdr"));
      
      LayerGroup deletedScenesSelected = new LayerGroup(256, 40);
      deletedScenesSelected.addLayer("layer_488", ResourceHelper.findResource("en_bn_01_bt2020_hdr"));
      // This bar is sized to 256, the entry's own width, rather than the 149 used for the first
      // entry, so each bar spans exactly its own label area.
      Sprite deletedScenesBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      deletedScenesBar.setSize(256, 8);
      deletedScenesBar.setPosition(0, 32);
      deletedScenesSelected.addLayer("lineselectlayer_195", deletedScenesBar);
      
      LayerGroup deletedScenesActivated = new LayerGroup(256, 22);
      deletedScenesActivated.addLayer("layer_489", ResourceHelper.findResource("en_bn_01_bt2020_hdr"));
      
      // The height of 40 again follows the selected group.
      Button deletedScenesButton = new Button("ExtrasMenu_DeletedScenes", 256, 40, deletedScenesNormal, deletedScenesSelected, deletedScenesActivated);
      featureList.addItem(deletedScenesButton);
      
      // Two-line entry pattern: a 57-tall group with the "a" image at the group's origin and the
      // "b" image placed beneath it at x 4, y 35.
      LayerGroup thirdCharmNormal = new LayerGroup(413, 57);
      thirdCharmNormal.addLayer("layer_490", ResourceHelper.findResource("en_bn_02_a_bt2020_hdr"));
      // Each state group looks up its own caption sprite and sets its position separately, so all
      // three groups get the caption at 4, 35 through their own setPosition calls.
      Sprite thirdCharmNormalCaption = ResourceHelper.findResource("en_bn_02_b_bt2020_hdr");
      thirdCharmNormalCaption.setPosition(4, 35);
      thirdCharmNormal.addLayer("layer_530", thirdCharmNormalCaption);
      
      // The selected group is 75 tall, again 18 more than the normal 57.
      LayerGroup thirdCharmSelected = new LayerGroup(413, 75);
      thirdCharmSelected.addLayer("layer_491", ResourceHelper.findResource("en_bn_02_a_bt2020_hdr"));
      Sprite thirdCharmSelectedCaption = ResourceHelper.findResource("en_bn_02_b_bt2020_hdr");
      thirdCharmSelectedCaption.setPosition(4, 35);
      thirdCharmSelected.addLayer("layer_531", thirdCharmSelectedCaption);
      // Unlike in single-line entries, the bar starts at x 4, the caption's x, and is 404 wide. At
      // y 67 with a height of 8 it ends at 75, the bottom of the selected group.
      Sprite thirdCharmBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      thirdCharmBar.setSize(404, 8);
      thirdCharmBar.setPosition(4, 67);
      thirdCharmSelected.addLayer("lineselectlayer_196", thirdCharmBar);
      
      // The activated group repeats the normal layout and has no bar.
      LayerGroup thirdCharmActivated = new LayerGroup(413, 57);
      thirdCharmActivated.addLayer("layer_492", ResourceHelper.findResource("en_bn_02_a_bt2020_hdr"));
      Sprite thirdCharmActivatedCaption = ResourceHelper.findResource("en_bn_02_b_bt2020_hdr");
      thirdCharmActivatedCaption.setPosition(4, 35);
      thirdCharmActivated.addLayer("layer_532", thirdCharmActivatedCaption);
      
      // Third entry, 413 by 75.
      Button thirdCharmButton = new Button("SF_02_ThirdCharm", 413, 75, thirdCharmNormal, thirdCharmSelected, thirdCharmActivated);
      featureList.addItem(thirdCharmButton);
      
      // Same two-line layout, but the caption sits at x 64 instead of 4.
      LayerGroup testTimeNormal = new LayerGroup(413, 57);
      testTimeNormal.addLayer("layer_533", ResourceHelper.findResource("en_bn_03_a_bt2020_hdr"));
      Sprite testTimeNormalCaption = ResourceHelper.findResource("en_bn_03_b_bt2020_hdr");
      // The x of 64 is repeated in all three state groups and in the bar below, so changing it
      // means changing all four places.
      testTimeNormalCaption.setPosition(64, 35);
      testTimeNormal.addLayer("layer_536", testTimeNormalCaption);
      
      LayerGroup testTimeSelected = new LayerGroup(413, 75);
      testTimeSelected.addLayer("layer_534", ResourceHelper.findResource("en_bn_03_a_bt2020_hdr"));
      Sprite testTimeSelectedCaption = ResourceHelper.findResource("en_bn_03_b_bt2020_hdr");
      testTimeSelectedCaption.setPosition(64, 35);
      testTimeSelected.addLayer("layer_537", testTimeSelectedCaption);
      // The bar follows the caption's x of 64 and is 285 wide, so it covers x 64 to 349 of the
      // 413-wide group.
      Sprite testTimeBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      testTimeBar.setSize(285, 8);
      testTimeBar.setPosition(64, 67);
      testTimeSelected.addLayer("lineselectlayer_197", testTimeBar);
      
      LayerGroup testTimeActivated = new LayerGroup(413, 57);
      testTimeActivated.addLayer("layer_535", ResourceHelper.findResource("en_bn_03_a_bt2020_hdr"));
      Sprite testTimeActivatedCaption = ResourceHelper.findResource("en_bn_03_b_bt2020_hdr");
      testTimeActivatedCaption.setPosition(64, 35);
      testTimeActivated.addLayer("layer_538", testTimeActivatedCaption);
      
      Button testTimeButton = new Button("SF_03_TestTime", 413, 75, testTimeNormal, testTimeSelected, testTimeActivated);
      featureList.addItem(testTimeButton);
      
      // Single-line entry whose state groups each hold the label twice: once as shown, and once as
      // a second copy.
      LayerGroup extendedScenesNormal = new LayerGroup(393, 22);
      extendedScenesNormal.addLayer("layer_547", ResourceHelper.findResource("en_bn_04_bt2020_hdr"));
      Sprite extendedScenesNormalOverlay = ResourceHelper.findResource("en_bn_04_bt2020_hdr");
      // Alpha 0.0 makes the second copy invisible when it is added. Each of the three state groups
      // does the same, so no state shows it.
      extendedScenesNormalOverlay.setAlpha(0.0F);
      extendedScenesNormal.addLayer("layer_864", extendedScenesNormalOverlay);
      
      LayerGroup extendedScenesSelected = new LayerGroup(393, 40);
      extendedScenesSelected.addLayer("layer_549", ResourceHelper.findResource("en_bn_04_bt2020_hdr"));
      Sprite extendedScenesSelectedOverlay = ResourceHelper.findResource("en_bn_04_bt2020_hdr");
      extendedScenesSelectedOverlay.setAlpha(0.0F);
      extendedScenesSelected.addLayer("layer_865", extendedScenesSelectedOverlay);
      // The bar is 393 wide, the entry's width, and sits at y 32 like the other entries with 22
      // and 40 heights.
      Sprite extendedScenesBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      extendedScenesBar.setSize(393, 8);
      extendedScenesBar.setPosition(0, 32);
      extendedScenesSelected.addLayer("lineselectlayer_198", extendedScenesBar);
      
      LayerGroup extendedScenesActivated = new LayerGroup(393, 22);
      extendedScenesActivated.addLayer("layer_555", ResourceHelper.findResource("en_bn_04_bt2020_hdr"));
      Sprite extendedScenesActivatedOverlay = ResourceHelper.findResource("en_bn_04_bt2020_hdr");
      extendedScenesActivatedOverlay.setAlpha(0.0F);
      extendedScenesActivated.addLayer("layer_866", extendedScenesActivatedOverlay);
      
      // Fifth entry. Each of its groups holds two label layers, and the selected group adds the
      // bar as a third layer.
      Button extendedScenesButton = new Button("ExtrasMenu_ExtendedScenes", 393, 40, extendedScenesNormal, extendedScenesSelected, extendedScenesActivated);
      featureList.addItem(extendedScenesButton);
      
      // Plain single-line entry, 324 wide, with no extra layers.
      LayerGroup behindTheScenesNormal = new LayerGroup(324, 22);
      behindTheScenesNormal.addLayer("layer_556", ResourceHelper.findResource("en_bn_05_bt2020_hdr"));
      
      // As in the other 22 and 40 entries, the bar below goes at y 32 and takes the entry's width.
      LayerGroup behindTheScenesSelected = new LayerGroup(324, 40);
      behindTheScenesSelected.addLayer("layer_557", ResourceHelper.findResource("en_bn_05_bt2020_hdr"));
      Sprite behindTheScenesBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      behindTheScenesBar.setSize(324, 8);
      behindTheScenesBar.setPosition(0, 32);
      behindTheScenesSelected.addLayer("lineselectlayer_199", behindTheScenesBar);
      
      LayerGroup behindTheScenesActivated = new LayerGroup(324, 22);
      behindTheScenesActivated.addLayer("layer_558", ResourceHelper.findResource("en_bn_05_bt2020_hdr"));
      
      Button behindTheScenesButton = new Button("ExtrasMenu_BehindTheScenes", 324, 40, behindTheScenesNormal, behindTheScenesSelected, behindTheScenesActivated);
      featureList.addItem(behindTheScenesButton);
      
      // Two-line entry, 374 wide, with the caption at x 84.
      LayerGroup zzTopMusicNormal = new LayerGroup(374, 57);
      zzTopMusicNormal.addLayer("layer_560", ResourceHelper.findResource("en_bn_06_a_bt2020_hdr"));
      Sprite zzTopMusicNormalCaption = ResourceHelper.findResource("en_bn_06_b_bt2020_hdr");
      zzTopMusicNormalCaption.setPosition(84, 35);
      zzTopMusicNormal.addLayer("layer_827", zzTopMusicNormalCaption);
      
      LayerGroup zzTopMusicSelected = new LayerGroup(374, 75);
      zzTopMusicSelected.addLayer("layer_561", ResourceHelper.findResource("en_bn_06_a_bt2020_hdr"));
      Sprite zzTopMusicSelectedCaption = ResourceHelper.findResource("en_bn_06_b_bt2020_hdr");
      zzTopMusicSelectedCaption.setPosition(84, 35);
      zzTopMusicSelected.addLayer("layer_828", zzTopMusicSelectedCaption);
      // The bar is 207 wide starting at x 84, so it ends at 291 inside the 374-wide group. It sits
      // at y 67 like the other two-line entries.
      Sprite zzTopMusicBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      zzTopMusicBar.setSize(207, 8);
      zzTopMusicBar.setPosition(84, 67);
      zzTopMusicSelected.addLayer("lineselectlayer_200", zzTopMusicBar);
      
      LayerGroup zzTopMusicActivated = new LayerGroup(374, 57);
      zzTopMusicActivated.addLayer("layer_563", ResourceHelper.findResource("en_bn_06_a_bt2020_hdr"));
      Sprite zzTopMusicActivatedCaption = ResourceHelper.findResource("en_bn_06_b_bt2020_hdr");
      zzTopMusicActivatedCaption.setPosition(84, 35);
      zzTopMusicActivated.addLayer("layer_829", zzTopMusicActivatedCaption);
      
      // Seventh entry.
      Button zzTopMusicButton = new Button("SF_06_ZZTopMusic", 374, 75, zzTopMusicNormal, zzTopMusicSelected, zzTopMusicActivated);
      featureList.addItem(zzTopMusicButton);
      
      // Single-line entry one pixel taller than the others: 23 in the normal group and 41 in the
      // selected one.
      LayerGroup galleryNormal = new LayerGroup(419, 23);
      galleryNormal.addLayer("layer_830", ResourceHelper.findResource("en_bn_07_bt2020_hdr"));
      
      LayerGroup gallerySelected = new LayerGroup(419, 41);
      gallerySelected.addLayer("layer_831", ResourceHelper.findResource("en_bn_07_bt2020_hdr"));
      Sprite galleryBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      galleryBar.setSize(419, 8);
      // The bar sits at y 33 instead of 32 so that it stays flush with the 41-pixel bottom: 33 + 8
      // = 41.
      galleryBar.setPosition(0, 33);
      gallerySelected.addLayer("lineselectlayer_201", galleryBar);
      
      LayerGroup galleryActivated = new LayerGroup(419, 23);
      galleryActivated.addLayer("layer_832", ResourceHelper.findResource("en_bn_07_bt2020_hdr"));
      
      // The height of 41 follows the taller selected group.
      Button galleryButton = new Button("SF_Gallery", 419, 41, galleryNormal, gallerySelected, galleryActivated);
      featureList.addItem(galleryButton);
      
      // Single-line entry, 341 wide, built with the standard 22 and 40 heights.
      LayerGroup trailerNormal = new LayerGroup(341, 22);
      trailerNormal.addLayer("layer_833", ResourceHelper.findResource("en_bn_08_bt2020_hdr"));
      
      LayerGroup trailerSelected = new LayerGroup(341, 40);
      trailerSelected.addLayer("layer_834", ResourceHelper.findResource("en_bn_08_bt2020_hdr"));
      Sprite trailerBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      trailerBar.setSize(341, 8);
      trailerBar.setPosition(0, 32);
      trailerSelected.addLayer("lineselectlayer_202", trailerBar);
      
      LayerGroup trailerActivated = new LayerGroup(341, 22);
      trailerActivated.addLayer("layer_835", ResourceHelper.findResource("en_bn_08_bt2020_hdr"));
      
      Button trailerButton = new Button("SF_07_TheatricalTrailer", 341, 40, trailerNormal, trailerSelected, trailerActivated);
      featureList.addItem(trailerButton);
      
      // Two-line entry, 354 wide, with the caption at x 104.
      LayerGroup rideNormal = new LayerGroup(354, 57);
      rideNormal.addLayer("layer_836", ResourceHelper.findResource("en_bn_09_a_bt2020_hdr"));
      Sprite rideNormalCaption = ResourceHelper.findResource("en_bn_09_b_bt2020_hdr");
      rideNormalCaption.setPosition(104, 35);
      rideNormal.addLayer("layer_839", rideNormalCaption);
      
      LayerGroup rideSelected = new LayerGroup(354, 75);
      rideSelected.addLayer("layer_837", ResourceHelper.findResource("en_bn_09_a_bt2020_hdr"));
      Sprite rideSelectedCaption = ResourceHelper.findResource("en_bn_09_b_bt2020_hdr");
      rideSelectedCaption.setPosition(104, 35);
      rideSelected.addLayer("layer_840", rideSelectedCaption);
      Sprite rideBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      // The bar is 145 wide starting at x 104, reaching x 249. At y 67 it ends at 75.
      rideBar.setSize(145, 8);
      rideBar.setPosition(104, 67);
      rideSelected.addLayer("lineselectlayer_203", rideBar);
      
      LayerGroup rideActivated = new LayerGroup(354, 57);
      rideActivated.addLayer("layer_838", ResourceHelper.findResource("en_bn_09_a_bt2020_hdr"));
      Sprite rideActivatedCaption = ResourceHelper.findResource("en_bn_09_b_bt2020_hdr");
      rideActivatedCaption.setPosition(104, 35);
      rideActivated.addLayer("layer_841", rideActivatedCaption);
      
      // Tenth entry, the last image entry before the list's arrow entries.
      Button rideButton = new Button("ExtrasMenu_TheRIDE", 354, 75, rideNormal, rideSelected, rideActivated);
      featureList.addItem(rideButton);
      
      // The list-level next entry is built from the down-arrow image: 15 tall in the normal group
      // and 33 in the selected one, again 18 pixels taller.
      LayerGroup nextNormal = new LayerGroup(17, 15);
      nextNormal.addLayer("layer_842", ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));
      
      LayerGroup nextSelected = new LayerGroup(17, 33);
      nextSelected.addLayer("layer_843", ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));
      Sprite nextBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      nextBar.setSize(17, 8);
      // At y 25 with a height of 8, the bar ends at 33, the selected group's height. Its width of
      // 17 matches the arrow's.
      nextBar.setPosition(0, 25);
      nextSelected.addLayer("lineselectlayer_204", nextBar);
      
      LayerGroup nextActivated = new LayerGroup(17, 15);
      nextActivated.addLayer("layer_844", ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));
      
      // Unlike the screen-level arrows added earlier, this is a Button with three state groups,
      // and it goes into featureList instead of onto the screen.
      Button nextButton = new Button("specialFeatures_FB_next_3", 17, 33, nextNormal, nextSelected, nextActivated);
      featureList.addItem(nextButton);
      
      // The back entry copies the next entry but uses the up-arrow image. It is added after next,
      // so it follows next in the list's item order.
      LayerGroup backNormal = new LayerGroup(17, 15);
      backNormal.addLayer("layer_845", ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));
      
      LayerGroup backSelected = new LayerGroup(17, 33);
      backSelected.addLayer("layer_846", ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));
      Sprite backBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      backBar.setSize(17, 8);
      backBar.setPosition(0, 25);
      backSelected.addLayer("lineselectlayer_205", backBar);
      
      LayerGroup backActivated = new LayerGroup(17, 15);
      backActivated.addLayer("layer_847", ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));
      
      Button backButton = new Button("specialFeatures_FB_back_3", 17, 33, backNormal, backSelected, backActivated);
      featureList.addItem(backButton);
      
      // First commentary container, 442 by 140. It collects a text item and an on/off pair of
      // buttons, and then goes into featureList as a single entry.
      Container2 proCommentaryGroup = new Container2("eng_ACOM_PRO_", 442, 140);
      
      // The text area is 92 tall and as wide as the container. Like the title, it is shown through
      // an ArrowButton with one group.
      LayerGroup proCommentaryText = new LayerGroup(442, 92);
      proCommentaryText.addLayer("textlayer_2", ResourceHelper.findResource("en_bn_10_bt2020_hdr"));
      proCommentaryGroup.addItem(new ArrowButton("eng_ACOM_PRO_containerText", 442, 92, proCommentaryText));
      
      // The on-button icon groups are 18 wide but positioned at x 25, which puts them at the right
      // edge of the 43-wide button: 25 + 18 = 43.
      LayerGroup proOnNormal = new LayerGroup(18, 22);
      proOnNormal.addLayer("layer_848", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
      proOnNormal.setPosition(25, 0);
      
      // In the selected variant, the bar's x of 0 is relative to this group, and the group itself
      // is moved to x 25, so the bar lands under the icon.
      LayerGroup proOnSelected = new LayerGroup(18, 40);
      proOnSelected.addLayer("layer_849", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
      Sprite proOnSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      proOnSelectedBar.setSize(18, 8);
      proOnSelectedBar.setPosition(0, 32);
      proOnSelected.addLayer("lineselectlayer_114", proOnSelectedBar);
      proOnSelected.setPosition(25, 0);
      
      LayerGroup proOnActivated = new LayerGroup(18, 22);
      proOnActivated.addLayer("layer_850", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
      proOnActivated.setPosition(25, 0);
      
      // The on/off buttons take a fourth state group, passed after the activated one. Its layout
      // repeats the selected group, bar included.
      LayerGroup proOnActivatedSelected = new LayerGroup(18, 40);
      proOnActivatedSelected.addLayer("layer_851", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
      Sprite proOnActivatedSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      proOnActivatedSelectedBar.setSize(18, 8);
      proOnActivatedSelectedBar.setPosition(0, 32);
      proOnActivatedSelected.addLayer("lineselectlayer_115", proOnActivatedSelectedBar);
      proOnActivatedSelected.setPosition(25, 0);

      // Four-group Button form, 43 by 40. The width covers the icon's offset of 25 plus its width
      // of 18, and the height matches the selected group.
      Button proOnButton = new Button("eng_ACOM_PRO_on", 43, 40, proOnNormal, proOnSelected, proOnActivated, proOnActivatedSelected);

      // Skin groups are the full button width of 43 and hold two sprites each: an indicator at x
      // 0, y 2, and the on icon at x 25, y 0.
      LayerGroup proOnSkinNormal = new LayerGroup(43, 22);
      Sprite proOnSkinNormalIndicator = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
      proOnSkinNormalIndicator.setPosition(0, 2);
      proOnSkinNormal.addLayer("multilayer_6082", proOnSkinNormalIndicator);
      Sprite proOnSkinNormalIcon = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
      proOnSkinNormalIcon.setPosition(25, 0);
      proOnSkinNormal.addLayer("multilayer_6081", proOnSkinNormalIcon);
      
      LayerGroup proOnSkinSelected = new LayerGroup(43, 40);
      // Only the skin's normal group uses the "nor" indicator. The selected, activated and
      // activated-selected skin groups use the "sel" one.
      Sprite proOnSkinSelectedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      proOnSkinSelectedIndicator.setPosition(0, 2);
      proOnSkinSelected.addLayer("multilayer_6092", proOnSkinSelectedIndicator);
      Sprite proOnSkinSelectedIcon = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
      proOnSkinSelectedIcon.setPosition(25, 0);
      proOnSkinSelected.addLayer("multilayer_6091", proOnSkinSelectedIcon);
      // These skin groups are not shifted as a whole, so the bar's own x is set to 25 to land
      // under the icon. The non-skin groups get the same placement by moving the entire group.
      Sprite proOnSkinSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      proOnSkinSelectedBar.setSize(18, 8);
      proOnSkinSelectedBar.setPosition(25, 32);
      proOnSkinSelected.addLayer("lineselectlayer_116", proOnSkinSelectedBar);
      
      LayerGroup proOnSkinActivated = new LayerGroup(43, 22);
      Sprite proOnSkinActivatedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      proOnSkinActivatedIndicator.setPosition(0, 2);
      proOnSkinActivated.addLayer("multilayer_6102", proOnSkinActivatedIndicator);
      Sprite proOnSkinActivatedIcon = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
      proOnSkinActivatedIcon.setPosition(25, 0);
      proOnSkinActivated.addLayer("multilayer_6101", proOnSkinActivatedIcon);
      
      LayerGroup proOnSkinActivatedSelected = new LayerGroup(43, 40);
      Sprite proOnSkinActivatedSelectedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      proOnSkinActivatedSelectedIndicator.setPosition(0, 2);
      proOnSkinActivatedSelected.addLayer("multilayer_6112", proOnSkinActivatedSelectedIndicator);
      Sprite proOnSkinActivatedSelectedIcon = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
      proOnSkinActivatedSelectedIcon.setPosition(25, 0);
      proOnSkinActivatedSelected.addLayer("multilayer_6111", proOnSkinActivatedSelectedIcon);
      Sprite proOnSkinActivatedSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      proOnSkinActivatedSelectedBar.setSize(18, 8);
      proOnSkinActivatedSelectedBar.setPosition(25, 32);
      proOnSkinActivatedSelected.addLayer("lineselectlayer_117", proOnSkinActivatedSelectedBar);
      // Registers the four skin groups under the name "activateSkin", in the same order as the
      // constructor's groups: normal, selected, activated, activated-selected.
      proOnButton.addSkin("activateSkin", proOnSkinNormal, proOnSkinSelected, proOnSkinActivated, proOnSkinActivatedSelected);
      // The on button is added to the container after the text item and before the off button.
      proCommentaryGroup.addItem(proOnButton);
      
      // The off-button groups follow the on pattern but are one pixel taller, at 23 and 41, and
      // are shifted to x 24, so 24 + 18 = 42 matches the 42-wide button.
      LayerGroup proOffNormal = new LayerGroup(18, 23);
      proOffNormal.addLayer("layer_852", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
      proOffNormal.setPosition(24, 0);
      
      LayerGroup proOffSelected = new LayerGroup(18, 41);
      proOffSelected.addLayer("layer_853", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
      Sprite proOffSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      proOffSelectedBar.setSize(18, 8);
      // The bar at y 33 ends at 41, the height of the off button's selected group.
      proOffSelectedBar.setPosition(0, 33);
      proOffSelected.addLayer("lineselectlayer_118", proOffSelectedBar);
      proOffSelected.setPosition(24, 0);
      
      LayerGroup proOffActivated = new LayerGroup(18, 23);
      proOffActivated.addLayer("layer_854", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
      proOffActivated.setPosition(24, 0);
      
      LayerGroup proOffActivatedSelected = new LayerGroup(18, 41);
      proOffActivatedSelected.addLayer("layer_855", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
      Sprite proOffActivatedSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      proOffActivatedSelectedBar.setSize(18, 8);
      proOffActivatedSelectedBar.setPosition(0, 33);
      proOffActivatedSelected.addLayer("lineselectlayer_119", proOffActivatedSelectedBar);
      proOffActivatedSelected.setPosition(24, 0);
      
      // The Button is 42 by 41, matching the x 24 offset and the taller selected group.
      Button proOffButton = new Button("eng_ACOM_PRO_off", 42, 41, proOffNormal, proOffSelected, proOffActivated, proOffActivatedSelected);
      
      // The off skin groups place the indicator at y 4 instead of 2, and the icon at x 24.
      LayerGroup proOffSkinNormal = new LayerGroup(42, 23);
      Sprite proOffSkinNormalIndicator = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
      proOffSkinNormalIndicator.setPosition(0, 4);
      proOffSkinNormal.addLayer("multilayer_6162", proOffSkinNormalIndicator);
      Sprite proOffSkinNormalIcon = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
      proOffSkinNormalIcon.setPosition(24, 0);
      proOffSkinNormal.addLayer("multilayer_6161", proOffSkinNormalIcon);
      
      LayerGroup proOffSkinSelected = new LayerGroup(42, 41);
      Sprite proOffSkinSelectedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      proOffSkinSelectedIndicator.setPosition(0, 4);
      proOffSkinSelected.addLayer("multilayer_6172", proOffSkinSelectedIndicator);
      Sprite proOffSkinSelectedIcon = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
      proOffSkinSelectedIcon.setPosition(24, 0);
      proOffSkinSelected.addLayer("multilayer_6171", proOffSkinSelectedIcon);
      Sprite proOffSkinSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      proOffSkinSelectedBar.setSize(18, 8);
      // The bar's x of 24 mirrors the icon's x in this unshifted skin group.
      proOffSkinSelectedBar.setPosition(24, 33);
      proOffSkinSelected.addLayer("lineselectlayer_120", proOffSkinSelectedBar);
      
      LayerGroup proOffSkinActivated = new LayerGroup(42, 23);
      Sprite proOffSkinActivatedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      proOffSkinActivatedIndicator.setPosition(0, 4);
      proOffSkinActivated.addLayer("multilayer_6182", proOffSkinActivatedIndicator);
      Sprite proOffSkinActivatedIcon = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
      proOffSkinActivatedIcon.setPosition(24, 0);
      proOffSkinActivated.addLayer("multilayer_6181", proOffSkinActivatedIcon);
      
      LayerGroup proOffSkinActivatedSelected = new LayerGroup(42, 41);
      Sprite proOffSkinActivatedSelectedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      proOffSkinActivatedSelectedIndicator.setPosition(0, 4);
      proOffSkinActivatedSelected.addLayer("multilayer_6192", proOffSkinActivatedSelectedIndicator);
      Sprite proOffSkinActivatedSelectedIcon = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
      proOffSkinActivatedSelectedIcon.setPosition(24, 0);
      proOffSkinActivatedSelected.addLayer("multilayer_6191", proOffSkinActivatedSelectedIcon);
      Sprite proOffSkinActivatedSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      proOffSkinActivatedSelectedBar.setSize(18, 8);
      proOffSkinActivatedSelectedBar.setPosition(24, 33);
      proOffSkinActivatedSelected.addLayer("lineselectlayer_121", proOffSkinActivatedSelectedBar);
      // Same skin name as the on button, so both buttons in the pair carry an "activateSkin" set.
      proOffButton.addSkin("activateSkin", proOffSkinNormal, proOffSkinSelected, proOffSkinActivated, proOffSkinActivatedSelected);
      proCommentaryGroup.addItem(proOffButton);
      // The container goes into featureList as one entry after the back arrow, not directly onto
      // the screen.
      featureList.addItem(proCommentaryGroup);
      
      // Second commentary container, 392 by 141, with the same structure as the first. The
      // differences are the container size, the text image, the ids and the layer names. The on
      // and off buttons keep the same sizes and offsets.
      Container2 dirCommentaryGroup = new Container2("eng_ACOM_DIR_", 392, 141);
      
      LayerGroup dirCommentaryText = new LayerGroup(392, 92);
      dirCommentaryText.addLayer("textlayer_3", ResourceHelper.findResource("en_bn_11_bt2020_hdr"));
      // The text item is 392 wide to match this container.
      dirCommentaryGroup.addItem(new ArrowButton("eng_ACOM_DIR_containerText", 392, 92, dirCommentaryText));
      
      // The on icon again uses a 25-pixel group offset, as in the first container.
      LayerGroup dirOnNormal = new LayerGroup(18, 22);
      dirOnNormal.addLayer("layer_856", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
      dirOnNormal.setPosition(25, 0);
      
      LayerGroup dirOnSelected = new LayerGroup(18, 40);
      dirOnSelected.addLayer("layer_857", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
      Sprite dirOnSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      dirOnSelectedBar.setSize(18, 8);
      dirOnSelectedBar.setPosition(0, 32);
      dirOnSelected.addLayer("lineselectlayer_122", dirOnSelectedBar);
      dirOnSelected.setPosition(25, 0);
      
      LayerGroup dirOnActivated = new LayerGroup(18, 22);
      dirOnActivated.addLayer("layer_858", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
      dirOnActivated.setPosition(25, 0);
      
      LayerGroup dirOnActivatedSelected = new LayerGroup(18, 40);
      dirOnActivatedSelected.addLayer("layer_859", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
      Sprite dirOnActivatedSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      dirOnActivatedSelectedBar.setSize(18, 8);
      dirOnActivatedSelectedBar.setPosition(0, 32);
      dirOnActivatedSelected.addLayer("lineselectlayer_187", dirOnActivatedSelectedBar);
      dirOnActivatedSelected.setPosition(25, 0);

      // Same 43 by 40 geometry as the first on button.
      Button dirOnButton = new Button("eng_ACOM_DIR_on", 43, 40, dirOnNormal, dirOnSelected, dirOnActivated, dirOnActivatedSelected);

      LayerGroup dirOnSkinNormal = new LayerGroup(43, 22);
      Sprite dirOnSkinNormalIndicator = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
      dirOnSkinNormalIndicator.setPosition(0, 2);
      dirOnSkinNormal.addLayer("multilayer_6252", dirOnSkinNormalIndicator);
      Sprite dirOnSkinNormalIcon = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
      dirOnSkinNormalIcon.setPosition(25, 0);
      dirOnSkinNormal.addLayer("multilayer_6251", dirOnSkinNormalIcon);
      
      LayerGroup dirOnSkinSelected = new LayerGroup(43, 40);
      Sprite dirOnSkinSelectedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      dirOnSkinSelectedIndicator.setPosition(0, 2);
      dirOnSkinSelected.addLayer("multilayer_6262", dirOnSkinSelectedIndicator);
      Sprite dirOnSkinSelectedIcon = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
      dirOnSkinSelectedIcon.setPosition(25, 0);
      dirOnSkinSelected.addLayer("multilayer_6261", dirOnSkinSelectedIcon);
      Sprite dirOnSkinSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      dirOnSkinSelectedBar.setSize(18, 8);
      dirOnSkinSelectedBar.setPosition(25, 32);
      dirOnSkinSelected.addLayer("lineselectlayer_188", dirOnSkinSelectedBar);
      
      LayerGroup dirOnSkinActivated = new LayerGroup(43, 22);
      Sprite dirOnSkinActivatedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      dirOnSkinActivatedIndicator.setPosition(0, 2);
      dirOnSkinActivated.addLayer("multilayer_6272", dirOnSkinActivatedIndicator);
      Sprite dirOnSkinActivatedIcon = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
      dirOnSkinActivatedIcon.setPosition(25, 0);
      dirOnSkinActivated.addLayer("multilayer_6271", dirOnSkinActivatedIcon);
      
      LayerGroup dirOnSkinActivatedSelected = new LayerGroup(43, 40);
      Sprite dirOnSkinActivatedSelectedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      dirOnSkinActivatedSelectedIndicator.setPosition(0, 2);
      dirOnSkinActivatedSelected.addLayer("multilayer_6282", dirOnSkinActivatedSelectedIndicator);
      Sprite dirOnSkinActivatedSelectedIcon = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
      dirOnSkinActivatedSelectedIcon.setPosition(25, 0);
      dirOnSkinActivatedSelected.addLayer("multilayer_6281", dirOnSkinActivatedSelectedIcon);
      Sprite dirOnSkinActivatedSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      dirOnSkinActivatedSelectedBar.setSize(18, 8);
      dirOnSkinActivatedSelectedBar.setPosition(25, 32);
      dirOnSkinActivatedSelected.addLayer("lineselectlayer_189", dirOnSkinActivatedSelectedBar);
      // The skin name and group order match the other on/off buttons.
      dirOnButton.addSkin("activateSkin", dirOnSkinNormal, dirOnSkinSelected, dirOnSkinActivated, dirOnSkinActivatedSelected);
      dirCommentaryGroup.addItem(dirOnButton);
      
      // These off groups reuse the first off button's x 24 offset and its 23 and 41 heights.
      LayerGroup dirOffNormal = new LayerGroup(18, 23);
      dirOffNormal.addLayer("layer_860", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
      dirOffNormal.setPosition(24, 0);
      
      LayerGroup dirOffSelected = new LayerGroup(18, 41);
      dirOffSelected.addLayer("layer_861", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
      Sprite dirOffSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      dirOffSelectedBar.setSize(18, 8);
      dirOffSelectedBar.setPosition(0, 33);
      dirOffSelected.addLayer("lineselectlayer_190", dirOffSelectedBar);
      dirOffSelected.setPosition(24, 0);
      
      LayerGroup dirOffActivated = new LayerGroup(18, 23);
      dirOffActivated.addLayer("layer_862", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
      dirOffActivated.setPosition(24, 0);
      
      LayerGroup dirOffActivatedSelected = new LayerGroup(18, 41);
      dirOffActivatedSelected.addLayer("layer_863", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
      Sprite dirOffActivatedSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      dirOffActivatedSelectedBar.setSize(18, 8);
      dirOffActivatedSelectedBar.setPosition(0, 33);
      dirOffActivatedSelected.addLayer("lineselectlayer_191", dirOffActivatedSelectedBar);
      dirOffActivatedSelected.setPosition(24, 0);
      
      // Same 42 by 41 geometry as the first off button.
      Button dirOffButton = new Button("eng_ACOM_DIR_off", 42, 41, dirOffNormal, dirOffSelected, dirOffActivated, dirOffActivatedSelected);
      
      LayerGroup dirOffSkinNormal = new LayerGroup(42, 23);
      Sprite dirOffSkinNormalIndicator = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
      dirOffSkinNormalIndicator.setPosition(0, 4);
      dirOffSkinNormal.addLayer("multilayer_6332", dirOffSkinNormalIndicator);
      Sprite dirOffSkinNormalIcon = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
      dirOffSkinNormalIcon.setPosition(24, 0);
      dirOffSkinNormal.addLayer("multilayer_6331", dirOffSkinNormalIcon);
      
      LayerGroup dirOffSkinSelected = new LayerGroup(42, 41);
      Sprite dirOffSkinSelectedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      dirOffSkinSelectedIndicator.setPosition(0, 4);
      dirOffSkinSelected.addLayer("multilayer_6342", dirOffSkinSelectedIndicator);
      Sprite dirOffSkinSelectedIcon = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
      dirOffSkinSelectedIcon.setPosition(24, 0);
      dirOffSkinSelected.addLayer("multilayer_6341", dirOffSkinSelectedIcon);
      Sprite dirOffSkinSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      dirOffSkinSelectedBar.setSize(18, 8);
      dirOffSkinSelectedBar.setPosition(24, 33);
      dirOffSkinSelected.addLayer("lineselectlayer_192", dirOffSkinSelectedBar);
      
      LayerGroup dirOffSkinActivated = new LayerGroup(42, 23);
      Sprite dirOffSkinActivatedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      dirOffSkinActivatedIndicator.setPosition(0, 4);
      dirOffSkinActivated.addLayer("multilayer_6352", dirOffSkinActivatedIndicator);
      Sprite dirOffSkinActivatedIcon = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
      dirOffSkinActivatedIcon.setPosition(24, 0);
      dirOffSkinActivated.addLayer("multilayer_6351", dirOffSkinActivatedIcon);
      
      LayerGroup dirOffSkinActivatedSelected = new LayerGroup(42, 41);
      Sprite dirOffSkinActivatedSelectedIndicator = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
      dirOffSkinActivatedSelectedIndicator.setPosition(0, 4);
      dirOffSkinActivatedSelected.addLayer("multilayer_6362", dirOffSkinActivatedSelectedIndicator);
      Sprite dirOffSkinActivatedSelectedIcon = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
      dirOffSkinActivatedSelectedIcon.setPosition(24, 0);
      dirOffSkinActivatedSelected.addLayer("multilayer_6361", dirOffSkinActivatedSelectedIcon);
      Sprite dirOffSkinActivatedSelectedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
      dirOffSkinActivatedSelectedBar.setSize(18, 8);
      dirOffSkinActivatedSelectedBar.setPosition(24, 33);
      dirOffSkinActivatedSelected.addLayer("lineselectlayer_193", dirOffSkinActivatedSelectedBar);
      dirOffButton.addSkin("activateSkin", dirOffSkinNormal, dirOffSkinSelected, dirOffSkinActivated, dirOffSkinActivatedSelected);
      dirCommentaryGroup.addItem(dirOffButton);
      // Last list entry. featureList now holds fourteen items.
      featureList.addItem(dirCommentaryGroup);
      // The list is added only after all its entries are built. It becomes the fourth and last
      // top-level item, after the title and the two arrows.
      addItem(featureList);
    }
    catch (Exception e)
    {
      // The exception is printed, not rethrown. init returns normally, and the screen keeps
      // whatever items were added before the failure.
      e.printStackTrace();
    }
  }
  
  /**
   * The screen's identifier comes from the MenuRegistry.specialFeaturesMenu field rather than
   * being defined here, so it is whatever value that field holds.
   */
  public String getId()
  {
    return MenuRegistry.specialFeaturesMenu;
  }
}
