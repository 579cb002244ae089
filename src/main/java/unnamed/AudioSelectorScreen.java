/*
 * Builds the audio-stream selection screen out of nested layer groups and returns its menu
 * identifier. init() creates one list container, then builds seven buttons in a fixed order and
 * hands each to the container. Each button gets four layer groups through its constructor and four
 * more through addSkin under "activateSkin". The container is added to the screen only after all
 * seven buttons are in it, and the two arrow buttons are added last. Any exception thrown while
 * building is caught and printed, so a failure partway through leaves the screen without the list
 * and without the arrows.
 */
package unnamed;

/**
 * Screen whose whole layout is assembled in init(); the only other member, getId(), supplies the
 * identifier taken from MenuRegistry.
 */
public class AudioSelectorScreen extends BaseScreen
{

	/**
	 * Builds every button with the same recipe, varying only the label resource, the widths, the
	 * heights and two offsets. Each button has a short height h and a tall height h + 18. The
	 * first button uses 23 and 41, and the seventh uses 25 and 43. In the tall groups an 8-pixel
	 * bar sits on the bottom edge, starting where the label starts and running to the right edge.
	 * So bar width = group width - label x and bar y = tall height - 8. Keep these relations when
	 * a group's size or label position changes.
	 */
	public void init()
	{
		// Wraps every step, including the final addComponent calls, so that an exception at any
		// resource lookup or construction step skips everything after it.
		try
		{
			// The container is 399 wide, which is the width of the widest button, and 443 tall.
			// The buttons are stacked into it in stream order 1 to 7, as each fl.addItem call
			// below runs.
			FeatureList fl = new FeatureList("audioContainer", 399, 443, new ColumnLayout(40),
					new PagedFlipLayout(0.0f, false));

			/** btn_eng_AudioStream1 * */

			LayerGroup normalState1 = new LayerGroup(399, 23);

			// BACKGROUND BAR
			Sprite layer58 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");

			// In the first four groups of every button, the indicator is hidden twice:
			// setVisible(false) and an alpha of 0.0f. Only the four groups passed to addSkin leave
			// it visible at full alpha.
			layer58.setVisible(false);
			// The indicator sits at x = 0, left of the label. Its y offset is set per button (4
			// here, then 3, 8, 11, 3, 3, 6) and is repeated unchanged in all eight groups of that
			// button.
			layer58.setPosition(0, 4);
			layer58.setAlpha(0.0f);
			// The string key, not the Java variable name, is what the group receives. Within each
			// group the keys shown are distinct, and the keys are not always the same as the
			// variable names.
			normalState1.addLayer("layer_58", layer58);

			// ENGLISH TEXT
			Sprite layer66 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");

			// The label starts at x = 25 for this button. The bars in the tall groups start at the
			// same x, so this value also fixes the bar width (399 - 25 = 374).
			layer66.setPosition(25, 0);
			normalState1.addLayer("layer_66", layer66);
			// END NORMAL BACKGROUND

			LayerGroup selectedState1 = new LayerGroup(399, 41);
			// ACTIVE BACKGROUND
			Sprite layer63 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			// The selected group repeats the hidden indicator from the normal group. It differs in
			// using the "sel" indicator resource, the taller height of 41 and the added bar.
			layer63.setVisible(false);
			layer63.setPosition(0, 4);
			layer63.setAlpha(0.0f);
			selectedState1.addLayer("layer_63", layer63);

			// ACTIVE LABEL IN ENGLISH
			Sprite layer67 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
			layer67.setPosition(25, 0);
			selectedState1.addLayer("layer_67", layer67);
			// The bar appears only in tall groups. The normal and focus groups at height 23 have
			// no room for it below the label.
			Sprite selectedBar1 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// Width 374 comes from the group width minus the label x, 399 - 25. The bar therefore
			// runs from under the label's left edge to the group's right edge.
			selectedBar1.setSize(374, 8);
			// The y value of 33 is 41 - 8: the 8-pixel bar ends exactly on the bottom edge of the
			// 41-pixel group.
			selectedBar1.setPosition(25, 33);
			selectedState1.addLayer("lineselectlayer_28", selectedBar1);

			// The focus group uses the short height of 23, like the normal group, and has no bar.
			// It differs from the normal group only in its indicator resource, which is hidden
			// anyway.
			LayerGroup focusState1 = new LayerGroup(399, 23);

			Sprite layer64 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer64.setVisible(false);
			layer64.setPosition(0, 4);
			layer64.setAlpha(0.0f);
			focusState1.addLayer("layer_64", layer64);
			Sprite layer71 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
			layer71.setPosition(25, 0);
			focusState1.addLayer("layer_71", layer71);

			// The fourth constructor group matches the selected group except that its label is
			// drawn at half alpha.
			LayerGroup focusActiveState1 = new LayerGroup(399, 41);
			// ACTIVE BACKGROUND
			Sprite layer65 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer65.setVisible(false);
			layer65.setPosition(0, 4);
			layer65.setAlpha(0.0f);
			focusActiveState1.addLayer("layer_65", layer65);

			// ACTIVE LABEL IN ENGLISH
			Sprite layer72 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
			layer72.setPosition(25, 0);
			// The half-alpha label appears only in the fourth group of each set of four, in both
			// the constructor set and the addSkin set.
			layer72.setAlpha(0.5f);

			focusActiveState1.addLayer("layer_72", layer72);
			Sprite selectedBar2 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			selectedBar2.setSize(374, 8);
			selectedBar2.setPosition(25, 33);
			focusActiveState1.addLayer("lineselectlayer_29", selectedBar2);

			// The button size 399 x 41 equals the tall group size, not the short one. The four
			// groups are passed in the order short, tall, short, tall: normal, selected, focus,
			// focusActive.
			Button streamBtn1 = new Button("eng_AudioStream1", 399, 41, normalState1, selectedState1, focusState1,
					focusActiveState1);

			// The addSkin groups repeat the constructor pattern but leave the indicator visible.
			// Only this first group uses the "nor" indicator; the other three use "sel".
			LayerGroup activeState1 = new LayerGroup(399, 23);
			Sprite layer75 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			layer75.setPosition(0, 4);
			// The key "layer_74" differs from the variable layer75. Only the key is handed to the
			// group, so renaming variables has no effect on it.
			activeState1.addLayer("layer_74", layer75);
			Sprite layer83 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
			layer83.setPosition(25, 0);
			activeState1.addLayer("layer_75", layer83);

			// This tall group matches the selected group but with a visible indicator and a
			// full-alpha label.
			LayerGroup activeFocusState1 = new LayerGroup(399, 41);
			Sprite layer76 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer76.setPosition(0, 4);
			activeFocusState1.addLayer("layer_76", layer76);
			Sprite layer84 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
			layer84.setPosition(25, 0);
			activeFocusState1.addLayer("layer_83", layer84);
			Sprite activeBar1 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar1.setSize(374, 8);
			activeBar1.setPosition(25, 33);
			activeFocusState1.addLayer("lineselectlayer_30", activeBar1);

			// This short group differs from activeState1 only in using the "sel" indicator
			// resource instead of "nor".
			LayerGroup activeState2 = new LayerGroup(399, 23);
			Sprite backgroundLayer85 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			backgroundLayer85.setPosition(0, 4);
			activeState2.addLayer("layer_106", backgroundLayer85);
			Sprite layer93 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
			layer93.setPosition(25, 0);
			activeState2.addLayer("layer_107", layer93);

			LayerGroup activeFocusState2 = new LayerGroup(399, 41);
			Sprite backgroundLayer86 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			backgroundLayer86.setPosition(0, 4);
			activeFocusState2.addLayer("layer_108", backgroundLayer86);
			Sprite layer94 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
			layer94.setPosition(25, 0);
			// As in the constructor set, the fourth skin group draws its label at half alpha.
			layer94.setAlpha(0.5f);
			activeFocusState2.addLayer("layer_109", layer94);
			Sprite activeBar2 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar2.setSize(374, 8);
			activeBar2.setPosition(25, 33);
			activeFocusState2.addLayer("lineselectlayer_31", activeBar2);

			// The four skin groups follow the same short, tall, short, tall order as the
			// constructor arguments. activeState1 and activeFocusState1 mirror normal and
			// selected, and activeState2 and activeFocusState2 mirror focus and focusActive.
			streamBtn1.addSkin("activateSkin", activeState1, activeFocusState1, activeState2, activeFocusState2);

			// The item is added to the list only after its skin is attached, so the list receives
			// the button fully built.
			fl.addItem(streamBtn1);

			/** btn_fra_AudioStream2 * */

			LayerGroup normalState2 = new LayerGroup(195, 27);

			// BACKGROUND BAR
			Sprite layer120 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");

			// For the second button the indicator y offset is 3 and the label x is 24. The short
			// height is 27 and the tall height is 45 (27 + 18).
			layer120.setVisible(false);
			layer120.setPosition(0, 3);
			layer120.setAlpha(0.0f);
			normalState2.addLayer("layer_120", layer120);

			// FRENCH TEXT
			Sprite layer127 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
			layer127.setPosition(24, 0);
			normalState2.addLayer("layer_127", layer127);
			// END NORMAL BACKGROUND

			LayerGroup selectedState2 = new LayerGroup(195, 45);
			// ACTIVE BACKGROUND
			Sprite layer121 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer121.setVisible(false);
			layer121.setPosition(0, 3);
			layer121.setAlpha(0.0f);
			selectedState2.addLayer("layer_121", layer121);

			// ACTIVE LABEL IN FRENCH
			Sprite layer128 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
			layer128.setPosition(24, 0);
			selectedState2.addLayer("layer_128", layer128);
			Sprite selectedBar3 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 195 - 24 = 171, the group width minus the label x.
			selectedBar3.setSize(171, 8);
			// The bar y is 45 - 8 = 37, which puts the bar's bottom edge on the bottom of the
			// 45-pixel tall group.
			selectedBar3.setPosition(24, 37);
			selectedState2.addLayer("lineselectlayer_32", selectedBar3);

			LayerGroup focusState2 = new LayerGroup(195, 27);

			Sprite layer125 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer125.setVisible(false);
			layer125.setPosition(0, 3);
			layer125.setAlpha(0.0f);
			focusState2.addLayer("layer_125", layer125);
			Sprite layer130 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
			layer130.setPosition(24, 0);
			focusState2.addLayer("layer_130", layer130);

			LayerGroup focusActiveState2 = new LayerGroup(195, 45);
			// ACTIVE BACKGROUND
			Sprite layer126 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer126.setVisible(false);
			layer126.setPosition(0, 3);
			layer126.setAlpha(0.0f);
			focusActiveState2.addLayer("layer_126", layer126);

			// ACTIVE LABEL
			Sprite layer134 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
			layer134.setPosition(24, 0);
			layer134.setAlpha(0.5f);
			focusActiveState2.addLayer("layer_134", layer134);
			Sprite selectedBar4 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			selectedBar4.setSize(171, 8);
			selectedBar4.setPosition(24, 37);
			focusActiveState2.addLayer("lineselectlayer_33", selectedBar4);

			// The button size 195 x 45 again equals the tall group size. The button is narrower
			// than the 399-wide container.
			Button streamBtn2 = new Button("fra_AudioStream2", 195, 45, normalState2, selectedState2, focusState2,
					focusActiveState2);

			LayerGroup activeState3 = new LayerGroup(195, 27);
			Sprite layer138 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			layer138.setPosition(0, 3);
			activeState3.addLayer("layer_137", layer138);
			Sprite layer139 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
			layer139.setPosition(24, 0);
			activeState3.addLayer("layer_138", layer139);

			LayerGroup activeFocusState3 = new LayerGroup(195, 45);
			Sprite layer141 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer141.setPosition(0, 3);
			activeFocusState3.addLayer("layer_139", layer141);
			// The suffix "b" only keeps this variable distinct from layer138 above. Its key
			// "layer_140" is independent of both names.
			Sprite layer138b = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
			layer138b.setPosition(24, 0);
			activeFocusState3.addLayer("layer_140", layer138b);
			Sprite activeBar3 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar3.setSize(171, 8);
			activeBar3.setPosition(24, 37);
			activeFocusState3.addLayer("lineselectlayer_34", activeBar3);

			LayerGroup activeState4 = new LayerGroup(195, 27);
			Sprite layer150 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer150.setPosition(0, 3);
			activeState4.addLayer("layer_141", layer150);
			Sprite layer152 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
			layer152.setPosition(24, 0);
			activeState4.addLayer("layer_142", layer152);

			LayerGroup activeFocusState4 = new LayerGroup(195, 45);
			Sprite layer142 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer142.setPosition(0, 3);
			activeFocusState4.addLayer("layer_143", layer142);
			Sprite layer153 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
			layer153.setPosition(24, 0);
			layer153.setAlpha(0.5f);
			activeFocusState4.addLayer("layer_144", layer153);
			Sprite activeBar4 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar4.setSize(171, 8);
			activeBar4.setPosition(24, 37);
			activeFocusState4.addLayer("lineselectlayer_35", activeBar4);

			// Same skin name as the first button, so all seven buttons register their extra groups
			// under one shared key.
			streamBtn2.addSkin("activateSkin", activeState3, activeFocusState3, activeState4, activeFocusState4);

			fl.addItem(streamBtn2);

			/** btn_rus_AudioStream3 * */

			LayerGroup normalState3 = new LayerGroup(178, 29);

			// BACKGROUND BAR
			Sprite layer145 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");

			layer145.setVisible(false);
			// The third button's indicator sits lower, at y = 8, in all eight of its groups. Its
			// heights are 29 and 47 (29 + 18).
			layer145.setPosition(0, 8);
			layer145.setAlpha(0.0f);
			normalState3.addLayer("layer_145", layer145);

			// RUSSIAN TEXT
			Sprite layer154 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
			layer154.setPosition(24, 0);
			normalState3.addLayer("layer_154", layer154);

			// END NORMAL BACKGROUND
			LayerGroup selectedState3 = new LayerGroup(178, 47);
			// ACTIVE BACKGROUND
			Sprite layer146 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer146.setVisible(false);
			layer146.setPosition(0, 8);
			layer146.setAlpha(0.0f);
			selectedState3.addLayer("layer_146", layer146);

			// ACTIVE LABEL IN RUSSIAN
			Sprite layer169 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
			layer169.setPosition(24, 0);
			selectedState3.addLayer("layer_169", layer169);
			Sprite selectedBar5 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 178 - 24 = 154.
			selectedBar5.setSize(154, 8);
			// The bar y is 47 - 8 = 39.
			selectedBar5.setPosition(24, 39);
			selectedState3.addLayer("lineselectlayer_36", selectedBar5);

			LayerGroup focusState3 = new LayerGroup(178, 29);

			Sprite layer147 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer147.setVisible(false);
			layer147.setPosition(0, 8);
			layer147.setAlpha(0.0f);
			focusState3.addLayer("layer_147", layer147);
			Sprite layer195 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
			layer195.setPosition(24, 0);
			focusState3.addLayer("layer_195", layer195);

			LayerGroup focusActiveState3 = new LayerGroup(178, 47);
			// ACTIVE BACKGROUND
			Sprite layer148 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer148.setVisible(false);
			layer148.setPosition(0, 8);
			layer148.setAlpha(0.0f);
			focusActiveState3.addLayer("layer_148", layer148);

			// ACTIVE LABEL IN RUSSIAN
			Sprite layer196 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
			layer196.setPosition(24, 0);
			layer196.setAlpha(0.5f);
			focusActiveState3.addLayer("layer_196", layer196);
			Sprite selectedBar6 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			selectedBar6.setSize(154, 8);
			selectedBar6.setPosition(24, 39);
			focusActiveState3.addLayer("lineselectlayer_37", selectedBar6);

			// The button size 178 x 47 matches this button's tall groups.
			Button streamBtn3 = new Button("rus_AudioStream3", 178, 47, normalState3, selectedState3, focusState3,
					focusActiveState3);

			LayerGroup activeState5 = new LayerGroup(178, 29);
			Sprite layer205 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			layer205.setPosition(0, 8);
			activeState5.addLayer("layer_202", layer205);
			Sprite layer218 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
			layer218.setPosition(24, 0);
			activeState5.addLayer("layer_203", layer218);

			LayerGroup activeFocusState5 = new LayerGroup(178, 47);
			Sprite layer207 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer207.setPosition(0, 8);
			activeFocusState5.addLayer("layer_204", layer207);
			Sprite layer219 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
			layer219.setPosition(24, 0);
			activeFocusState5.addLayer("layer_206", layer219);
			Sprite activeBar5 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar5.setSize(154, 8);
			activeBar5.setPosition(24, 39);
			activeFocusState5.addLayer("lineselectlayer_38", activeBar5);

			LayerGroup activeState6 = new LayerGroup(178, 29);
			Sprite layer208 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer208.setPosition(0, 8);
			activeState6.addLayer("layer_207", layer208);
			Sprite layer220 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
			layer220.setPosition(24, 0);
			activeState6.addLayer("layer_212", layer220);

			LayerGroup activeFocusState6 = new LayerGroup(178, 47);
			Sprite layer209 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer209.setPosition(0, 8);
			activeFocusState6.addLayer("layer_218", layer209);
			Sprite layer221 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
			layer221.setPosition(24, 0);
			layer221.setAlpha(0.5f);
			activeFocusState6.addLayer("layer_234", layer221);
			Sprite activeBar6 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar6.setSize(154, 8);
			activeBar6.setPosition(24, 39);
			activeFocusState6.addLayer("lineselectlayer_39", activeBar6);

			// The skin groups are passed in the same order as for the earlier buttons, with only
			// the "nor" indicator in the first one.
			streamBtn3.addSkin("activateSkin", activeState5, activeFocusState5, activeState6, activeFocusState6);

			fl.addItem(streamBtn3);

			/** btn_ces_AudioStream4 * */

			LayerGroup normalState4 = new LayerGroup(134, 30);

			// BACKGROUND BAR
			Sprite layer240 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");

			layer240.setVisible(false);
			// The fourth button has the largest indicator offset, y = 11. Its heights are 30 and
			// 48 (30 + 18).
			layer240.setPosition(0, 11);
			layer240.setAlpha(0.0f);
			normalState4.addLayer("layer_240", layer240);

			// CZECH TEXT
			Sprite layer244 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
			layer244.setPosition(24, 0);
			normalState4.addLayer("layer_244", layer244);

			// END NORMAL BACKGROUND
			LayerGroup selectedState4 = new LayerGroup(134, 48);
			// ACTIVE BACKGROUND
			Sprite layer241 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer241.setVisible(false);
			layer241.setPosition(0, 11);
			layer241.setAlpha(0.0f);
			selectedState4.addLayer("layer_241", layer241);

			// ACTIVE LABEL IN CZECH
			Sprite layer246 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
			layer246.setPosition(24, 0);
			selectedState4.addLayer("layer_246", layer246);
			Sprite selectedBar7 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 134 - 24 = 110.
			selectedBar7.setSize(110, 8);
			// The bar y is 48 - 8 = 40.
			selectedBar7.setPosition(24, 40);
			selectedState4.addLayer("lineselectlayer_40", selectedBar7);

			LayerGroup focusState4 = new LayerGroup(134, 30);

			Sprite layer242 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer242.setVisible(false);
			layer242.setPosition(0, 11);
			layer242.setAlpha(0.0f);
			focusState4.addLayer("layer_242", layer242);
			Sprite layer247 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
			layer247.setPosition(24, 0);
			focusState4.addLayer("layer_247", layer247);

			LayerGroup focusActiveState4 = new LayerGroup(134, 48);
			// ACTIVE BACKGROUND
			Sprite layer243 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer243.setVisible(false);
			layer243.setPosition(0, 11);
			layer243.setAlpha(0.0f);
			focusActiveState4.addLayer("layer_243", layer243);

			// ACTIVE LABEL
			Sprite layer248 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
			layer248.setPosition(24, 0);
			layer248.setAlpha(0.5f);
			focusActiveState4.addLayer("layer_248", layer248);
			Sprite selectedBar8 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			selectedBar8.setSize(110, 8);
			selectedBar8.setPosition(24, 40);
			focusActiveState4.addLayer("lineselectlayer_41", selectedBar8);

			// The button size 134 x 48 equals the tall group size.
			Button streamBtn4 = new Button("ces_AudioStream4", 134, 48, normalState4, selectedState4, focusState4,
					focusActiveState4);

			LayerGroup activeState7 = new LayerGroup(134, 30);
			Sprite layer249 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			layer249.setPosition(0, 11);
			activeState7.addLayer("layer_249", layer249);
			Sprite layer256 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
			layer256.setPosition(24, 0);
			activeState7.addLayer("layer_250", layer256);

			LayerGroup activeFocusState7 = new LayerGroup(134, 48);
			Sprite layer251 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer251.setPosition(0, 11);
			activeFocusState7.addLayer("layer_251", layer251);
			Sprite layer257 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
			layer257.setPosition(24, 0);
			activeFocusState7.addLayer("layer_252", layer257);
			Sprite activeBar7 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar7.setSize(110, 8);
			activeBar7.setPosition(24, 40);
			activeFocusState7.addLayer("lineselectlayer_42", activeBar7);

			LayerGroup activeState8 = new LayerGroup(134, 30);
			Sprite layer253 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer253.setPosition(0, 11);
			activeState8.addLayer("layer_253", layer253);
			Sprite layer254 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
			layer254.setPosition(24, 0);
			activeState8.addLayer("layer_254", layer254);

			LayerGroup activeFocusState8 = new LayerGroup(134, 48);
			Sprite layer255 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer255.setPosition(0, 11);
			activeFocusState8.addLayer("layer_255", layer255);
			// The capital-B suffix separates this variable from layer256 above. The key passed to
			// the group is "layer_256" regardless.
			Sprite layer256B = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
			layer256B.setPosition(24, 0);
			layer256B.setAlpha(0.5f);
			activeFocusState8.addLayer("layer_256", layer256B);
			Sprite activeBar8 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar8.setSize(110, 8);
			activeBar8.setPosition(24, 40);
			activeFocusState8.addLayer("lineselectlayer_43", activeBar8);

			// Registers the four extra groups of the fourth button under the shared skin key.
			streamBtn4.addSkin("activateSkin", activeState7, activeFocusState7, activeState8, activeFocusState8);

			fl.addItem(streamBtn4);

			/** btn_hun_AudioStream5 */

			LayerGroup normalState5 = new LayerGroup(170, 22);

			// BACKGROUND BAR
			Sprite layer257B = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");

			layer257B.setVisible(false);
			// The fifth button goes back to an indicator y of 3 and a label x of 25. Its heights
			// are 22 and 40 (22 + 18).
			layer257B.setPosition(0, 3);
			layer257B.setAlpha(0.0f);
			normalState5.addLayer("layer_257", layer257B);

			// HUNGARIAN TEXT
			Sprite layer279 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
			layer279.setPosition(25, 0);
			normalState5.addLayer("layer_279", layer279);

			// END NORMAL BACKGROUND
			LayerGroup selectedState5 = new LayerGroup(170, 40);
			// ACTIVE BACKGROUND
			Sprite layer258 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer258.setVisible(false);
			layer258.setPosition(0, 3);
			layer258.setAlpha(0.0f);
			selectedState5.addLayer("layer_258", layer258);

			// ACTIVE LABEL IN HUNGARIAN
			Sprite layer280 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
			layer280.setPosition(25, 0);
			selectedState5.addLayer("layer_280", layer280);
			Sprite selectedBar9 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 170 - 25 = 145.
			selectedBar9.setSize(145, 8);
			// The bar y is 40 - 8 = 32.
			selectedBar9.setPosition(25, 32);
			selectedState5.addLayer("lineselectlayer_44", selectedBar9);

			LayerGroup focusState5 = new LayerGroup(170, 22);

			Sprite layer259 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer259.setVisible(false);
			layer259.setPosition(0, 3);
			layer259.setAlpha(0.0f);
			focusState5.addLayer("layer_259", layer259);
			Sprite layer281 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
			layer281.setPosition(25, 0);
			focusState5.addLayer("layer_281", layer281);

			LayerGroup focusActiveState5 = new LayerGroup(170, 40);
			// ACTIVE BACKGROUND
			Sprite layer260 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer260.setVisible(false);
			layer260.setPosition(0, 3);
			layer260.setAlpha(0.0f);
			focusActiveState5.addLayer("layer_260", layer260);

			// ACTIVE LABEL
			Sprite layer286 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
			layer286.setPosition(25, 0);
			layer286.setAlpha(0.5f);
			focusActiveState5.addLayer("layer_286", layer286);
			Sprite selectedBar10 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			selectedBar10.setSize(145, 8);
			selectedBar10.setPosition(25, 32);
			focusActiveState5.addLayer("lineselectlayer_45", selectedBar10);

			// The button size 170 x 40 equals the tall group size.
			Button streamBtn5 = new Button("hun_AudioStream5", 170, 40, normalState5, selectedState5, focusState5,
					focusActiveState5);

			LayerGroup activeState9 = new LayerGroup(170, 22);
			Sprite layer289 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			layer289.setPosition(0, 3);
			activeState9.addLayer("layer_288", layer289);
			Sprite layer292 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
			layer292.setPosition(25, 0);
			activeState9.addLayer("layer_289", layer292);

			LayerGroup activeFocusState9 = new LayerGroup(170, 40);
			Sprite layer291 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer291.setPosition(0, 3);
			activeFocusState9.addLayer("layer_290", layer291);
			Sprite layer294 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
			layer294.setPosition(25, 0);
			activeFocusState9.addLayer("layer_291", layer294);
			Sprite activeBar9 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar9.setSize(145, 8);
			activeBar9.setPosition(25, 32);
			activeFocusState9.addLayer("lineselectlayer_46", activeBar9);

			LayerGroup activeState10 = new LayerGroup(170, 22);
			Sprite layer293 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer293.setPosition(0, 3);
			activeState10.addLayer("layer_292", layer293);
			Sprite layer296 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
			layer296.setPosition(25, 0);
			activeState10.addLayer("layer_293", layer296);

			LayerGroup activeFocusState10 = new LayerGroup(170, 40);
			Sprite layer295 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer295.setPosition(0, 3);
			activeFocusState10.addLayer("layer_294", layer295);
			Sprite layer298 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
			layer298.setPosition(25, 0);
			layer298.setAlpha(0.5f);
			activeFocusState10.addLayer("layer_295", layer298);
			Sprite activeBar10 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar10.setSize(145, 8);
			activeBar10.setPosition(25, 32);
			activeFocusState10.addLayer("lineselectlayer_47", activeBar10);

			// Same skin key and group order as the other buttons.
			streamBtn5.addSkin("activateSkin", activeState9, activeFocusState9, activeState10, activeFocusState10);

			fl.addItem(streamBtn5);

			/** btn_pol_AudioStream6 */

			LayerGroup normalState6 = new LayerGroup(143, 22);

			// BACKGROUND BAR
			Sprite layer296B = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");

			layer296B.setVisible(false);
			// The sixth button has the same heights as the fifth (22 and 40) and the same
			// indicator offset of 3, but a label x of 24.
			layer296B.setPosition(0, 3);
			layer296B.setAlpha(0.0f);
			normalState6.addLayer("layer_296", layer296B);

			// POLISH TEXT
			Sprite layer301 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
			layer301.setPosition(24, 0);
			normalState6.addLayer("layer_301", layer301);

			// END NORMAL BACKGROUND
			LayerGroup selectedState6 = new LayerGroup(143, 40);
			// ACTIVE BACKGROUND
			Sprite layer297 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer297.setVisible(false);
			layer297.setPosition(0, 3);
			layer297.setAlpha(0.0f);
			selectedState6.addLayer("layer_297", layer297);

			// ACTIVE LABEL IN POLISH
			Sprite layer303 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
			layer303.setPosition(24, 0);
			selectedState6.addLayer("layer_303", layer303);
			Sprite selectedBar11 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 143 - 24 = 119.
			selectedBar11.setSize(119, 8);
			// The bar y is 40 - 8 = 32, the same as the fifth button because the tall heights
			// match.
			selectedBar11.setPosition(24, 32);
			selectedState6.addLayer("lineselectlayer_48", selectedBar11);

			LayerGroup focusState6 = new LayerGroup(143, 22);

			Sprite layer298B = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer298B.setVisible(false);
			layer298B.setPosition(0, 3);
			layer298B.setAlpha(0.0f);
			focusState6.addLayer("layer_298", layer298B);
			Sprite layer304 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
			layer304.setPosition(24, 0);
			focusState6.addLayer("layer_304", layer304);

			LayerGroup focusActiveState6 = new LayerGroup(143, 40);
			// ACTIVE BACKGROUND
			Sprite layer300 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer300.setVisible(false);
			layer300.setPosition(0, 3);
			layer300.setAlpha(0.0f);
			focusActiveState6.addLayer("layer_300", layer300);

			// ACTIVE LABEL
			Sprite layer305 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
			layer305.setPosition(24, 0);
			layer305.setAlpha(0.5f);
			focusActiveState6.addLayer("layer_305", layer305);
			Sprite selectedBar12 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			selectedBar12.setSize(119, 8);
			selectedBar12.setPosition(24, 32);
			focusActiveState6.addLayer("lineselectlayer_49", selectedBar12);

			// The button size 143 x 40 equals the tall group size.
			Button streamBtn6 = new Button("pol_AudioStream6", 143, 40, normalState6, selectedState6, focusState6,
					focusActiveState6);

			LayerGroup activeState11 = new LayerGroup(143, 22);
			Sprite layer308 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			layer308.setPosition(0, 3);
			activeState11.addLayer("layer_308", layer308);
			Sprite layer310 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
			layer310.setPosition(24, 0);
			activeState11.addLayer("layer_310", layer310);

			LayerGroup activeFocusState11 = new LayerGroup(143, 40);
			Sprite layer311 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer311.setPosition(0, 3);
			activeFocusState11.addLayer("layer_311", layer311);
			Sprite layer312 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
			layer312.setPosition(24, 0);
			activeFocusState11.addLayer("layer_312", layer312);
			Sprite activeBar11 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar11.setSize(119, 8);
			activeBar11.setPosition(24, 32);
			activeFocusState11.addLayer("lineselectlayer_145", activeBar11);

			LayerGroup activeState12 = new LayerGroup(143, 22);
			Sprite layer313 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer313.setPosition(0, 3);
			activeState12.addLayer("layer_313", layer313);
			Sprite layer314 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
			layer314.setPosition(24, 0);
			activeState12.addLayer("layer_314", layer314);

			LayerGroup activeFocusState12 = new LayerGroup(143, 40);
			Sprite layer315 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer315.setPosition(0, 3);
			activeFocusState12.addLayer("layer_315", layer315);
			Sprite layer316 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
			layer316.setPosition(24, 0);
			layer316.setAlpha(0.5f);
			activeFocusState12.addLayer("layer_316", layer316);
			Sprite activeBar12 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar12.setSize(119, 8);
			activeBar12.setPosition(24, 32);
			activeFocusState12.addLayer("lineselectlayer_146", activeBar12);

			// Registers the sixth button's extra groups under the shared skin key.
			streamBtn6.addSkin("activateSkin", activeState11, activeFocusState11, activeState12, activeFocusState12);

			fl.addItem(streamBtn6);

			/** btn_hin_AudioStream7 */

			LayerGroup normalState7 = new LayerGroup(65, 25);

			// BACKGROUND BAR
			Sprite layer317 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");

			layer317.setVisible(false);
			// The seventh button uses an indicator y of 6 and the smallest label x, 22. Its
			// heights are 25 and 43 (25 + 18).
			layer317.setPosition(0, 6);
			layer317.setAlpha(0.0f);
			normalState7.addLayer("layer_317", layer317);

			// HIN TEXT
			Sprite layer322 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
			layer322.setPosition(22, 0);
			normalState7.addLayer("layer_322", layer322);

			// END NORMAL BACKGROUND
			LayerGroup selectedState7 = new LayerGroup(65, 43);
			// ACTIVE BACKGROUND
			Sprite layer318 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer318.setVisible(false);
			layer318.setPosition(0, 6);
			layer318.setAlpha(0.0f);
			selectedState7.addLayer("layer_318", layer318);

			// ACTIVE LABEL hin
			Sprite layer323 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
			layer323.setPosition(22, 0);
			selectedState7.addLayer("layer_323", layer323);
			Sprite selectedBar13 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			// The bar width is 65 - 22 = 43, the narrowest bar on the screen.
			selectedBar13.setSize(43, 8);
			// The bar y is 43 - 8 = 35.
			selectedBar13.setPosition(22, 35);
			selectedState7.addLayer("lineselectlayer_147", selectedBar13);

			LayerGroup focusState7 = new LayerGroup(65, 25);

			Sprite layer319 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer319.setVisible(false);
			layer319.setPosition(0, 6);
			layer319.setAlpha(0.0f);
			focusState7.addLayer("layer_319", layer319);
			Sprite layer324 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
			layer324.setPosition(22, 0);
			focusState7.addLayer("layer_324", layer324);

			LayerGroup focusActiveState7 = new LayerGroup(65, 43);
			// ACTIVE BACKGROUND
			Sprite layer321 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer321.setVisible(false);
			layer321.setPosition(0, 6);
			layer321.setAlpha(0.0f);
			focusActiveState7.addLayer("layer_321", layer321);

			// ACTIVE LABEL
			Sprite layer325 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
			layer325.setPosition(22, 0);
			layer325.setAlpha(0.5f);
			focusActiveState7.addLayer("layer_325", layer325);
			Sprite selectedBar14 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			selectedBar14.setSize(43, 8);
			selectedBar14.setPosition(22, 35);
			focusActiveState7.addLayer("lineselectlayer_148", selectedBar14);

			// The button size 65 x 43 equals the tall group size.
			Button streamBtn7 = new Button("hin_AudioStream7", 65, 43, normalState7, selectedState7, focusState7,
					focusActiveState7);

			LayerGroup activeState13 = new LayerGroup(65, 25);
			Sprite layer326 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
			layer326.setPosition(0, 6);
			activeState13.addLayer("layer_326", layer326);
			Sprite layer327 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
			layer327.setPosition(22, 0);
			activeState13.addLayer("layer_327", layer327);

			LayerGroup activeFocusState13 = new LayerGroup(65, 43);
			Sprite layer328 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer328.setPosition(0, 6);
			activeFocusState13.addLayer("layer_328", layer328);
			Sprite layer329 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
			layer329.setPosition(22, 0);
			activeFocusState13.addLayer("layer_329", layer329);
			Sprite activeBar13 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar13.setSize(43, 8);
			activeBar13.setPosition(22, 35);
			activeFocusState13.addLayer("lineselectlayer_149", activeBar13);

			LayerGroup activeState14 = new LayerGroup(65, 25);
			Sprite layer330 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer330.setPosition(0, 6);
			activeState14.addLayer("layer_330", layer330);
			Sprite layer331 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
			layer331.setPosition(22, 0);
			activeState14.addLayer("layer_331", layer331);

			LayerGroup activeFocusState14 = new LayerGroup(65, 43);
			Sprite layer332 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
			layer332.setPosition(0, 6);
			activeFocusState14.addLayer("layer_332", layer332);
			Sprite layer333 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
			layer333.setPosition(22, 0);
			layer333.setAlpha(0.5f);
			activeFocusState14.addLayer("layer_333", layer333);
			Sprite activeBar14 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			activeBar14.setSize(43, 8);
			activeBar14.setPosition(22, 35);
			activeFocusState14.addLayer("lineselectlayer_150", activeBar14);

			// Last skin registration; after this all seven buttons have both group sets.
			streamBtn7.addSkin("activateSkin", activeState13, activeFocusState13, activeState14, activeFocusState14);

			// The seventh and final item. Appending another stream means repeating the whole block
			// and calling addItem before the list is added to the screen below.
			fl.addItem(streamBtn7);

			// Runs only after all seven addItem calls succeed, so the screen never receives a
			// partly filled list from this method.
			this.addComponent(fl);
			
			// The arrow images are looked up the same way as the sprites above, but into an Image2
			// variable.
			Image2 upArrowImg = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
			// Both arrows are 17 x 15 and differ only in id and image. Their ids "prev_arrow" and
			// "next_arrow" are the only link between them and the list; nothing here connects them
			// to the list directly.
			ArrowButton upArrowImgBtn = new ArrowButton("prev_arrow", 17, 15, upArrowImg);
			this.addComponent(upArrowImgBtn);
			
			Image2 downArrowImg = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
			ArrowButton downArrowImgBtn = new ArrowButton("next_arrow", 17, 15, downArrowImg);
			// The arrows are added after the list, so if anything above fails they are never
			// added.
			this.addComponent(downArrowImgBtn);
		} catch (Exception e)
		{
			// The exception is only printed. init() returns normally, and the screen keeps
			// whatever components were added before the failure, which is none, because every
			// addComponent call comes after the buttons are built.
			e.printStackTrace();
		}
	}

	/**
	 * Returns the identifier for this screen. The value lives in MenuRegistry, so it must be
	 * changed there, not here.
	 */
	public String getId()
	{
		return MenuRegistry.audioMenu;
	}

}
