/*
 * Builds the audio-language menu screen: init fills one list container with seven language
 * buttons, adds it to the screen, then adds two arrow controls and a disclaimer image, and getId
 * reports the screen's registry key. Every button follows one recipe: four LayerGroups go to the
 * Button constructor and four more go to addSkin under "activateSkin", each group holding an
 * indicator sprite, a language label sprite and, in the second and fourth groups, an underline
 * bar. Sizes inside a button are tied together, so changing a button's width or height means
 * changing its groups, bar size and bar position with it. All construction runs inside one try
 * block, so an exception stops the build where it happens and is only printed.
 */
package unnamed;

/**
 * The screen keeps no fields; every component it builds is reachable only through the containers
 * it is added to, and getId is the only other member.
 */
public class AudioLanguageScreen extends BaseScreen {

    /**
     * Builds the whole component tree on each call; nothing in it checks for components already
     * added, so each call creates a fresh set and passes it to add again.
     */
    @Override
    public void init() {
        // Any exception from a resource lookup or a constructor jumps to the catch at the end.
        // Components added before it stay added, and everything after it is skipped; a failure
        // inside any button block also skips adding the container itself.
        try {
        // The container is 399 wide, equal to the widest button (eng), and 458 tall. The seven
        // button heights add up to 304 (41+45+47+48+40+40+43), less than 458. ColumnLayout and
        // PagedFlipLayout decide where the buttons actually land.
        FeatureList audio_container_2 = new FeatureList("audioContainer", 399, 458,
                new ColumnLayout(40), new PagedFlipLayout(0f, false));

        {
    // Button with id 'eng_AudioStream1'
    LayerGroup layer_57 = new LayerGroup(399, 23);
    // Sprite with id 'layer_58'
    Sprite layer_58 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // Hidden and fully transparent in the default group set. The matching indicator in the
    // activateSkin set (layer_74) skips both calls, so the two sets differ in whether the
    // indicator shows.
    layer_58.setVisible(false);
    // The indicator sits 4 below the top of a 23-high group. Each language uses its own vertical
    // offset (fra 3, rus 8, ces 11, hun 3, pol 3, hin 6) to suit its label image.
    layer_58.setPosition(0, 4);
    layer_58.setAlpha(0f);
    // The indicator is added before the label, and every group in every block keeps that
    // indicator-then-label order, with the bar added last.
    layer_57.addLayer("layer_58", layer_58);
    // Sprite with id 'layer_66'
    Sprite layer_66 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
    // The label starts at x = 25, leaving the strip from 0 to 25 for the indicator. The bar in the
    // taller groups uses the same x, so it starts under the label's left edge.
    layer_66.setPosition(25, 0);
    layer_57.addLayer("layer_66", layer_66);
    // The second group is 18 taller than the first (41 against 23). That extra height holds the
    // bar at y = 33, and its 8-pixel height ends exactly at 41, the group's bottom edge.
    LayerGroup layer_62 = new LayerGroup(399, 41);
    // Sprite with id 'layer_63'
    Sprite layer_63 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    // Same hiding as layer_58, but this group uses the "sel" indicator image. Within each set,
    // only the first group uses "nor"; the other three use "sel".
    layer_63.setVisible(false);
    layer_63.setPosition(0, 4);
    layer_63.setAlpha(0f);
    layer_62.addLayer("layer_63", layer_63);
    // Sprite with id 'layer_67'
    Sprite layer_67 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
    layer_67.setPosition(25, 0);
    layer_62.addLayer("layer_67", layer_67);
    // Sprite with id 'lineselectlayer_28'
    Sprite lineselectlayer_28 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // Bar width 374 is the group width 399 minus the label offset 25, so the bar runs from the
    // label's left edge to the group's right edge.
    lineselectlayer_28.setSize(374, 8);
    // y = 33 is 41 - 8: the bar's bottom lines up with the bottom of the 41-high group. If the
    // group height or bar height changes, this y has to change with it.
    lineselectlayer_28.setPosition(25, 33);
    layer_62.addLayer("lineselectlayer_28", lineselectlayer_28);
    // The third group repeats the first one's 23-high layout: indicator plus label, no bar. Only
    // the indicator image name differs.
    LayerGroup layer_69 = new LayerGroup(399, 23);
    // Sprite with id 'layer_64'
    Sprite layer_64 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_64.setVisible(false);
    layer_64.setPosition(0, 4);
    layer_64.setAlpha(0f);
    layer_69.addLayer("layer_64", layer_64);
    // Sprite with id 'layer_71'
    Sprite layer_71 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
    layer_71.setPosition(25, 0);
    layer_69.addLayer("layer_71", layer_71);
    // The fourth group matches the second (41 high, bar at 25,33). The only change is the
    // half-alpha label below.
    LayerGroup layer_68 = new LayerGroup(399, 41);
    // Sprite with id 'layer_65'
    Sprite layer_65 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_65.setVisible(false);
    layer_65.setPosition(0, 4);
    layer_65.setAlpha(0f);
    layer_68.addLayer("layer_65", layer_65);
    // Sprite with id 'layer_72'
    Sprite layer_72 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
    layer_72.setPosition(25, 0);
    // The label drawn at 0.5 alpha is the only visual difference between this group and layer_62.
    // Every block dims its fourth group this way in both the default and the skin set.
    layer_72.setAlpha(0.5f);
    layer_68.addLayer("layer_72", layer_72);
    // Sprite with id 'lineselectlayer_29'
    Sprite lineselectlayer_29 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_29.setSize(374, 8);
    lineselectlayer_29.setPosition(25, 33);
    layer_68.addLayer("lineselectlayer_29", lineselectlayer_29);
    // The button size 399x41 matches the taller groups. Groups are passed in a fixed order: short,
    // barred, short, barred-and-dimmed. The addSkin call below uses the same order, so any change
    // to one list has to be mirrored in the other.
    Button eng_AudioStream1 = new Button("eng_AudioStream1", 399, 41, layer_57, layer_62, layer_69, layer_68);
    // Skin 'activateSkin'
    LayerGroup layer_73 = new LayerGroup(399, 23);
    // Sprite with id 'layer_74'
    Sprite layer_74 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // Unlike layer_58, there is no setVisible(false) or setAlpha(0f) here, so this indicator keeps
    // whatever visibility and alpha findResource returned it with.
    layer_74.setPosition(0, 4);
    layer_73.addLayer("layer_74", layer_74);
    // Sprite with id 'layer_75'
    Sprite layer_75 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
    layer_75.setPosition(25, 0);
    layer_73.addLayer("layer_75", layer_75);
    LayerGroup layer_77 = new LayerGroup(399, 41);
    // Sprite with id 'layer_76'
    Sprite layer_76 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    // As in the first skin group, the indicator is left unhidden, which is where this skin group
    // differs from its default counterpart layer_63.
    layer_76.setPosition(0, 4);
    layer_77.addLayer("layer_76", layer_76);
    // Sprite with id 'layer_83'
    Sprite layer_83 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
    layer_83.setPosition(25, 0);
    layer_77.addLayer("layer_83", layer_83);
    // Sprite with id 'lineselectlayer_30'
    Sprite lineselectlayer_30 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // Same 374x8 bar at (25,33) as in the default set, so switching skins does not move or resize
    // the underline.
    lineselectlayer_30.setSize(374, 8);
    lineselectlayer_30.setPosition(25, 33);
    layer_77.addLayer("lineselectlayer_30", lineselectlayer_30);
    LayerGroup layer_80 = new LayerGroup(399, 23);
    // Sprite with id 'layer_106'
    Sprite layer_106 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    // The third skin group, like the first, has indicator and label only. Its indicator is shown
    // and uses the "sel" image.
    layer_106.setPosition(0, 4);
    layer_80.addLayer("layer_106", layer_106);
    // Sprite with id 'layer_107'
    Sprite layer_107 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
    layer_107.setPosition(25, 0);
    layer_80.addLayer("layer_107", layer_107);
    LayerGroup layer_79 = new LayerGroup(399, 41);
    // Sprite with id 'layer_108'
    Sprite layer_108 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_108.setPosition(0, 4);
    layer_79.addLayer("layer_108", layer_108);
    // Sprite with id 'layer_109'
    Sprite layer_109 = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
    layer_109.setPosition(25, 0);
    // The dimmed label keeps the 0.5 alpha in this skin too, so the fourth position dims the label
    // under both group sets.
    layer_109.setAlpha(0.5f);
    layer_79.addLayer("layer_109", layer_109);
    // Sprite with id 'lineselectlayer_31'
    Sprite lineselectlayer_31 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_31.setSize(374, 8);
    lineselectlayer_31.setPosition(25, 33);
    layer_79.addLayer("lineselectlayer_31", lineselectlayer_31);
    // The skin groups are given in the constructor's order, so they pair by position: layer_73
    // with layer_57, layer_77 with layer_62, layer_80 with layer_69, and layer_79 with layer_68.
    eng_AudioStream1.addSkin("activateSkin", layer_73, layer_77, layer_80, layer_79);
    
    // Buttons go into the container in block order: eng, fra, rus, ces, hun, pol, hin.
    audio_container_2.add(eng_AudioStream1);
}

{
    // Button with id 'fra_AudioStream2'
    LayerGroup layer_117 = new LayerGroup(195, 27);
    // Sprite with id 'layer_120'
    Sprite layer_120 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // Same recipe as the eng block, at a smaller size. The groups are 195 wide and 27 or 45 tall,
    // the indicator sits at y = 3 and the label at x = 24.
    layer_120.setVisible(false);
    layer_120.setPosition(0, 3);
    layer_120.setAlpha(0f);
    layer_117.addLayer("layer_120", layer_120);
    // Sprite with id 'layer_127'
    Sprite layer_127 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
    layer_127.setPosition(24, 0);
    layer_117.addLayer("layer_127", layer_127);
    // 45 = 27 + 18, the same extra height the eng block adds (23 to 41) to make room for the bar.
    LayerGroup layer_135 = new LayerGroup(195, 45);
    // Sprite with id 'layer_121'
    Sprite layer_121 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_121.setVisible(false);
    layer_121.setPosition(0, 3);
    layer_121.setAlpha(0f);
    layer_135.addLayer("layer_121", layer_121);
    // Sprite with id 'layer_128'
    Sprite layer_128 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
    layer_128.setPosition(24, 0);
    layer_135.addLayer("layer_128", layer_128);
    // Sprite with id 'lineselectlayer_32'
    Sprite lineselectlayer_32 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // 171 = 195 - 24 and 37 = 45 - 8. The bar spans from the label offset to the right edge and
    // sits flush with the group's bottom.
    lineselectlayer_32.setSize(171, 8);
    lineselectlayer_32.setPosition(24, 37);
    layer_135.addLayer("lineselectlayer_32", lineselectlayer_32);
    LayerGroup layer_123 = new LayerGroup(195, 27);
    // Sprite with id 'layer_125'
    Sprite layer_125 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_125.setVisible(false);
    layer_125.setPosition(0, 3);
    layer_125.setAlpha(0f);
    layer_123.addLayer("layer_125", layer_125);
    // Sprite with id 'layer_130'
    Sprite layer_130 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
    layer_130.setPosition(24, 0);
    layer_123.addLayer("layer_130", layer_130);
    LayerGroup layer_129 = new LayerGroup(195, 45);
    // Sprite with id 'layer_126'
    Sprite layer_126 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_126.setVisible(false);
    layer_126.setPosition(0, 3);
    layer_126.setAlpha(0f);
    layer_129.addLayer("layer_126", layer_126);
    // Sprite with id 'layer_134'
    Sprite layer_134 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
    layer_134.setPosition(24, 0);
    // The fourth group's label is halved in alpha, as in every block.
    layer_134.setAlpha(0.5f);
    layer_129.addLayer("layer_134", layer_134);
    // Sprite with id 'lineselectlayer_33'
    Sprite lineselectlayer_33 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_33.setSize(171, 8);
    lineselectlayer_33.setPosition(24, 37);
    layer_129.addLayer("lineselectlayer_33", lineselectlayer_33);
    // The button size 195x45 matches the taller groups. It is narrower than the 399-wide
    // container, and the container's layouts handle the leftover width.
    Button fra_AudioStream2 = new Button("fra_AudioStream2", 195, 45, layer_117, layer_135, layer_123, layer_129);
    // Skin 'activateSkin'
    LayerGroup layer_136 = new LayerGroup(195, 27);
    // Sprite with id 'layer_137'
    Sprite layer_137 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // This skin indicator stays visible; its default counterpart, layer_120, was hidden.
    layer_137.setPosition(0, 3);
    layer_136.addLayer("layer_137", layer_137);
    // Sprite with id 'layer_138'
    Sprite layer_138 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
    layer_138.setPosition(24, 0);
    layer_136.addLayer("layer_138", layer_138);
    LayerGroup layer_132 = new LayerGroup(195, 45);
    // Sprite with id 'layer_139'
    Sprite layer_139 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_139.setPosition(0, 3);
    layer_132.addLayer("layer_139", layer_139);
    // Sprite with id 'layer_140'
    Sprite layer_140 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
    layer_140.setPosition(24, 0);
    layer_132.addLayer("layer_140", layer_140);
    // Sprite with id 'lineselectlayer_34'
    Sprite lineselectlayer_34 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // The skin bar repeats the default geometry (171x8 at 24,37), so nothing shifts when the skin
    // changes.
    lineselectlayer_34.setSize(171, 8);
    lineselectlayer_34.setPosition(24, 37);
    layer_132.addLayer("lineselectlayer_34", lineselectlayer_34);
    LayerGroup layer_133 = new LayerGroup(195, 27);
    // Sprite with id 'layer_141'
    Sprite layer_141 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_141.setPosition(0, 3);
    layer_133.addLayer("layer_141", layer_141);
    // Sprite with id 'layer_142'
    Sprite layer_142 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
    layer_142.setPosition(24, 0);
    layer_133.addLayer("layer_142", layer_142);
    LayerGroup layer_131 = new LayerGroup(195, 45);
    // Sprite with id 'layer_143'
    Sprite layer_143 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_143.setPosition(0, 3);
    layer_131.addLayer("layer_143", layer_143);
    // Sprite with id 'layer_144'
    Sprite layer_144 = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
    layer_144.setPosition(24, 0);
    layer_144.setAlpha(0.5f);
    layer_131.addLayer("layer_144", layer_144);
    // Sprite with id 'lineselectlayer_35'
    Sprite lineselectlayer_35 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_35.setSize(171, 8);
    lineselectlayer_35.setPosition(24, 37);
    layer_131.addLayer("lineselectlayer_35", lineselectlayer_35);
    // Paired by position with layer_117, layer_135, layer_123 and layer_129.
    fra_AudioStream2.addSkin("activateSkin", layer_136, layer_132, layer_133, layer_131);
    
    // Second entry in the container.
    audio_container_2.add(fra_AudioStream2);
}

{
    // Button with id 'rus_AudioStream3'
    LayerGroup layer_151 = new LayerGroup(178, 29);
    // Sprite with id 'layer_145'
    Sprite layer_145 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // The rus groups are 178 wide and 29 or 47 tall, and the indicator sits lower, at y = 8, for
    // this label image.
    layer_145.setVisible(false);
    layer_145.setPosition(0, 8);
    layer_145.setAlpha(0f);
    layer_151.addLayer("layer_145", layer_145);
    // Sprite with id 'layer_154'
    Sprite layer_154 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
    // Label offset 24, the same as fra, so the bar below also starts at x = 24.
    layer_154.setPosition(24, 0);
    layer_151.addLayer("layer_154", layer_154);
    // 47 = 29 + 18, keeping the fixed 18-pixel difference between short and barred groups.
    LayerGroup layer_171 = new LayerGroup(178, 47);
    // Sprite with id 'layer_146'
    Sprite layer_146 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_146.setVisible(false);
    layer_146.setPosition(0, 8);
    layer_146.setAlpha(0f);
    layer_171.addLayer("layer_146", layer_146);
    // Sprite with id 'layer_169'
    Sprite layer_169 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
    layer_169.setPosition(24, 0);
    layer_171.addLayer("layer_169", layer_169);
    // Sprite with id 'lineselectlayer_36'
    Sprite lineselectlayer_36 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // 154 = 178 - 24 and 39 = 47 - 8: the same width and bottom-flush rules traced for eng.
    lineselectlayer_36.setSize(154, 8);
    lineselectlayer_36.setPosition(24, 39);
    layer_171.addLayer("lineselectlayer_36", lineselectlayer_36);
    LayerGroup layer_150 = new LayerGroup(178, 29);
    // Sprite with id 'layer_147'
    Sprite layer_147 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_147.setVisible(false);
    layer_147.setPosition(0, 8);
    layer_147.setAlpha(0f);
    layer_150.addLayer("layer_147", layer_147);
    // Sprite with id 'layer_195'
    Sprite layer_195 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
    layer_195.setPosition(24, 0);
    layer_150.addLayer("layer_195", layer_195);
    LayerGroup layer_194 = new LayerGroup(178, 47);
    // Sprite with id 'layer_148'
    Sprite layer_148 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_148.setVisible(false);
    layer_148.setPosition(0, 8);
    layer_148.setAlpha(0f);
    layer_194.addLayer("layer_148", layer_148);
    // Sprite with id 'layer_196'
    Sprite layer_196 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
    layer_196.setPosition(24, 0);
    // The fourth group's label is dimmed to half alpha.
    layer_196.setAlpha(0.5f);
    layer_194.addLayer("layer_196", layer_196);
    // Sprite with id 'lineselectlayer_37'
    Sprite lineselectlayer_37 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_37.setSize(154, 8);
    lineselectlayer_37.setPosition(24, 39);
    layer_194.addLayer("lineselectlayer_37", lineselectlayer_37);
    // The button size 178x47 equals the barred group size.
    Button rus_AudioStream3 = new Button("rus_AudioStream3", 178, 47, layer_151, layer_171, layer_150, layer_194);
    // Skin 'activateSkin'
    LayerGroup layer_200 = new LayerGroup(178, 29);
    // Sprite with id 'layer_202'
    Sprite layer_202 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // The skin indicator is shown at the same y = 8 used in the default set.
    layer_202.setPosition(0, 8);
    layer_200.addLayer("layer_202", layer_202);
    // Sprite with id 'layer_203'
    Sprite layer_203 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
    layer_203.setPosition(24, 0);
    layer_200.addLayer("layer_203", layer_203);
    LayerGroup layer_193 = new LayerGroup(178, 47);
    // Sprite with id 'layer_204'
    Sprite layer_204 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_204.setPosition(0, 8);
    layer_193.addLayer("layer_204", layer_204);
    // Sprite with id 'layer_206'
    Sprite layer_206 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
    layer_206.setPosition(24, 0);
    layer_193.addLayer("layer_206", layer_206);
    // Sprite with id 'lineselectlayer_38'
    Sprite lineselectlayer_38 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // The skin bar keeps 154x8 at (24,39).
    lineselectlayer_38.setSize(154, 8);
    lineselectlayer_38.setPosition(24, 39);
    layer_193.addLayer("lineselectlayer_38", lineselectlayer_38);
    LayerGroup layer_205 = new LayerGroup(178, 29);
    // Sprite with id 'layer_207'
    Sprite layer_207 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_207.setPosition(0, 8);
    layer_205.addLayer("layer_207", layer_207);
    // Sprite with id 'layer_212'
    Sprite layer_212 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
    layer_212.setPosition(24, 0);
    layer_205.addLayer("layer_212", layer_212);
    LayerGroup layer_192 = new LayerGroup(178, 47);
    // Sprite with id 'layer_218'
    Sprite layer_218 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_218.setPosition(0, 8);
    layer_192.addLayer("layer_218", layer_218);
    // Sprite with id 'layer_234'
    Sprite layer_234 = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
    layer_234.setPosition(24, 0);
    layer_234.setAlpha(0.5f);
    layer_192.addLayer("layer_234", layer_234);
    // Sprite with id 'lineselectlayer_39'
    Sprite lineselectlayer_39 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_39.setSize(154, 8);
    lineselectlayer_39.setPosition(24, 39);
    layer_192.addLayer("lineselectlayer_39", lineselectlayer_39);
    // Paired by position with layer_151, layer_171, layer_150 and layer_194.
    rus_AudioStream3.addSkin("activateSkin", layer_200, layer_193, layer_205, layer_192);
    
    // Third entry in the container.
    audio_container_2.add(rus_AudioStream3);
}

{
    // Button with id 'ces_AudioStream4'
    LayerGroup layer_239 = new LayerGroup(134, 30);
    // Sprite with id 'layer_240'
    Sprite layer_240 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // The ces groups are 134 wide and 30 or 48 tall, with the indicator at y = 11, the largest
    // offset of the seven blocks.
    layer_240.setVisible(false);
    layer_240.setPosition(0, 11);
    layer_240.setAlpha(0f);
    layer_239.addLayer("layer_240", layer_240);
    // Sprite with id 'layer_244'
    Sprite layer_244 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
    layer_244.setPosition(24, 0);
    layer_239.addLayer("layer_244", layer_244);
    // 48 = 30 + 18, the fixed extra height for the bar row.
    LayerGroup layer_238 = new LayerGroup(134, 48);
    // Sprite with id 'layer_241'
    Sprite layer_241 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_241.setVisible(false);
    layer_241.setPosition(0, 11);
    layer_241.setAlpha(0f);
    layer_238.addLayer("layer_241", layer_241);
    // Sprite with id 'layer_246'
    Sprite layer_246 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
    layer_246.setPosition(24, 0);
    layer_238.addLayer("layer_246", layer_246);
    // Sprite with id 'lineselectlayer_40'
    Sprite lineselectlayer_40 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // 110 = 134 - 24 and 40 = 48 - 8, so the bar again runs from the label edge to the right edge
    // and ends at the group bottom.
    lineselectlayer_40.setSize(110, 8);
    lineselectlayer_40.setPosition(24, 40);
    layer_238.addLayer("lineselectlayer_40", lineselectlayer_40);
    LayerGroup layer_237 = new LayerGroup(134, 30);
    // Sprite with id 'layer_242'
    Sprite layer_242 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_242.setVisible(false);
    layer_242.setPosition(0, 11);
    layer_242.setAlpha(0f);
    layer_237.addLayer("layer_242", layer_242);
    // Sprite with id 'layer_247'
    Sprite layer_247 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
    layer_247.setPosition(24, 0);
    layer_237.addLayer("layer_247", layer_247);
    LayerGroup layer_236 = new LayerGroup(134, 48);
    // Sprite with id 'layer_243'
    Sprite layer_243 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_243.setVisible(false);
    layer_243.setPosition(0, 11);
    layer_243.setAlpha(0f);
    layer_236.addLayer("layer_243", layer_243);
    // Sprite with id 'layer_248'
    Sprite layer_248 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
    layer_248.setPosition(24, 0);
    // Half-alpha label in the fourth default group.
    layer_248.setAlpha(0.5f);
    layer_236.addLayer("layer_248", layer_248);
    // Sprite with id 'lineselectlayer_41'
    Sprite lineselectlayer_41 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_41.setSize(110, 8);
    lineselectlayer_41.setPosition(24, 40);
    layer_236.addLayer("lineselectlayer_41", lineselectlayer_41);
    // At 48, this is the tallest of the seven buttons; the width 134 matches its groups.
    Button ces_AudioStream4 = new Button("ces_AudioStream4", 134, 48, layer_239, layer_238, layer_237, layer_236);
    // Skin 'activateSkin'
    LayerGroup layer_257 = new LayerGroup(134, 30);
    // Sprite with id 'layer_249'
    Sprite layer_249 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // The skin indicator is visible, with the same y = 11 as the default set.
    layer_249.setPosition(0, 11);
    layer_257.addLayer("layer_249", layer_249);
    // Sprite with id 'layer_250'
    Sprite layer_250 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
    layer_250.setPosition(24, 0);
    layer_257.addLayer("layer_250", layer_250);
    LayerGroup layer_260 = new LayerGroup(134, 48);
    // Sprite with id 'layer_251'
    Sprite layer_251 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_251.setPosition(0, 11);
    layer_260.addLayer("layer_251", layer_251);
    // Sprite with id 'layer_252'
    Sprite layer_252 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
    layer_252.setPosition(24, 0);
    layer_260.addLayer("layer_252", layer_252);
    // Sprite with id 'lineselectlayer_42'
    Sprite lineselectlayer_42 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // The skin bar keeps 110x8 at (24,40).
    lineselectlayer_42.setSize(110, 8);
    lineselectlayer_42.setPosition(24, 40);
    layer_260.addLayer("lineselectlayer_42", lineselectlayer_42);
    LayerGroup layer_259 = new LayerGroup(134, 30);
    // Sprite with id 'layer_253'
    Sprite layer_253 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_253.setPosition(0, 11);
    layer_259.addLayer("layer_253", layer_253);
    // Sprite with id 'layer_254'
    Sprite layer_254 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
    layer_254.setPosition(24, 0);
    layer_259.addLayer("layer_254", layer_254);
    LayerGroup layer_258 = new LayerGroup(134, 48);
    // Sprite with id 'layer_255'
    Sprite layer_255 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_255.setPosition(0, 11);
    layer_258.addLayer("layer_255", layer_255);
    // Sprite with id 'layer_256'
    Sprite layer_256 = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
    layer_256.setPosition(24, 0);
    layer_256.setAlpha(0.5f);
    layer_258.addLayer("layer_256", layer_256);
    // Sprite with id 'lineselectlayer_43'
    Sprite lineselectlayer_43 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_43.setSize(110, 8);
    lineselectlayer_43.setPosition(24, 40);
    layer_258.addLayer("lineselectlayer_43", lineselectlayer_43);
    // Paired by position with layer_239, layer_238, layer_237 and layer_236.
    ces_AudioStream4.addSkin("activateSkin", layer_257, layer_260, layer_259, layer_258);
    
    // Fourth entry in the container.
    audio_container_2.add(ces_AudioStream4);
}

{
    // Button with id 'hun_AudioStream5'
    LayerGroup layer_264 = new LayerGroup(170, 22);
    // Sprite with id 'layer_257'
    Sprite layer_257 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // Here layer_257 is a Sprite, while the ces block's layer_257 is a LayerGroup. The braces
    // around each button give it its own scope, so names reused across blocks (layer_257 to
    // layer_260 here, and more in the pol and hin blocks) never clash. Moving code out of its
    // block would cause such clashes.
    layer_257.setVisible(false);
    layer_257.setPosition(0, 3);
    layer_257.setAlpha(0f);
    layer_264.addLayer("layer_257", layer_257);
    // Sprite with id 'layer_279'
    Sprite layer_279 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
    // The hun label is offset 25, like eng, not 24, and the bar x and width follow that value.
    layer_279.setPosition(25, 0);
    layer_264.addLayer("layer_279", layer_279);
    // 40 = 22 + 18, the fixed extra height for the bar row.
    LayerGroup layer_272 = new LayerGroup(170, 40);
    // Sprite with id 'layer_258'
    Sprite layer_258 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_258.setVisible(false);
    layer_258.setPosition(0, 3);
    layer_258.setAlpha(0f);
    layer_272.addLayer("layer_258", layer_258);
    // Sprite with id 'layer_280'
    Sprite layer_280 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
    layer_280.setPosition(25, 0);
    layer_272.addLayer("layer_280", layer_280);
    // Sprite with id 'lineselectlayer_44'
    Sprite lineselectlayer_44 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // 145 = 170 - 25 and 32 = 40 - 8, derived from this block's label offset of 25.
    lineselectlayer_44.setSize(145, 8);
    lineselectlayer_44.setPosition(25, 32);
    layer_272.addLayer("lineselectlayer_44", lineselectlayer_44);
    LayerGroup layer_263 = new LayerGroup(170, 22);
    // Sprite with id 'layer_259'
    Sprite layer_259 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_259.setVisible(false);
    layer_259.setPosition(0, 3);
    layer_259.setAlpha(0f);
    layer_263.addLayer("layer_259", layer_259);
    // Sprite with id 'layer_281'
    Sprite layer_281 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
    layer_281.setPosition(25, 0);
    layer_263.addLayer("layer_281", layer_281);
    LayerGroup layer_262 = new LayerGroup(170, 40);
    // Sprite with id 'layer_260'
    Sprite layer_260 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_260.setVisible(false);
    layer_260.setPosition(0, 3);
    layer_260.setAlpha(0f);
    layer_262.addLayer("layer_260", layer_260);
    // Sprite with id 'layer_286'
    Sprite layer_286 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
    layer_286.setPosition(25, 0);
    // The fourth default group's label is dimmed to half alpha.
    layer_286.setAlpha(0.5f);
    layer_262.addLayer("layer_286", layer_286);
    // Sprite with id 'lineselectlayer_45'
    Sprite lineselectlayer_45 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_45.setSize(145, 8);
    lineselectlayer_45.setPosition(25, 32);
    layer_262.addLayer("lineselectlayer_45", lineselectlayer_45);
    // The button size 170x40 matches the barred groups.
    Button hun_AudioStream5 = new Button("hun_AudioStream5", 170, 40, layer_264, layer_272, layer_263, layer_262);
    // Skin 'activateSkin'
    LayerGroup layer_271 = new LayerGroup(170, 22);
    // Sprite with id 'layer_288'
    Sprite layer_288 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // The skin indicator is left visible at y = 3.
    layer_288.setPosition(0, 3);
    layer_271.addLayer("layer_288", layer_288);
    // Sprite with id 'layer_289'
    Sprite layer_289 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
    layer_289.setPosition(25, 0);
    layer_271.addLayer("layer_289", layer_289);
    LayerGroup layer_266 = new LayerGroup(170, 40);
    // Sprite with id 'layer_290'
    Sprite layer_290 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_290.setPosition(0, 3);
    layer_266.addLayer("layer_290", layer_290);
    // Sprite with id 'layer_291'
    Sprite layer_291 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
    layer_291.setPosition(25, 0);
    layer_266.addLayer("layer_291", layer_291);
    // Sprite with id 'lineselectlayer_46'
    Sprite lineselectlayer_46 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // The skin bar repeats 145x8 at (25,32).
    lineselectlayer_46.setSize(145, 8);
    lineselectlayer_46.setPosition(25, 32);
    layer_266.addLayer("lineselectlayer_46", lineselectlayer_46);
    LayerGroup layer_265 = new LayerGroup(170, 22);
    // Sprite with id 'layer_292'
    Sprite layer_292 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_292.setPosition(0, 3);
    layer_265.addLayer("layer_292", layer_292);
    // Sprite with id 'layer_293'
    Sprite layer_293 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
    layer_293.setPosition(25, 0);
    layer_265.addLayer("layer_293", layer_293);
    LayerGroup layer_273 = new LayerGroup(170, 40);
    // Sprite with id 'layer_294'
    Sprite layer_294 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_294.setPosition(0, 3);
    layer_273.addLayer("layer_294", layer_294);
    // Sprite with id 'layer_295'
    Sprite layer_295 = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
    layer_295.setPosition(25, 0);
    layer_295.setAlpha(0.5f);
    layer_273.addLayer("layer_295", layer_295);
    // Sprite with id 'lineselectlayer_47'
    Sprite lineselectlayer_47 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_47.setSize(145, 8);
    lineselectlayer_47.setPosition(25, 32);
    layer_273.addLayer("lineselectlayer_47", lineselectlayer_47);
    // Paired by position with layer_264, layer_272, layer_263 and layer_262.
    hun_AudioStream5.addSkin("activateSkin", layer_271, layer_266, layer_265, layer_273);
    
    // Fifth entry in the container.
    audio_container_2.add(hun_AudioStream5);
}

{
    // Button with id 'pol_AudioStream6'
    LayerGroup layer_265 = new LayerGroup(143, 22);
    // Sprite with id 'layer_296'
    Sprite layer_296 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // The pol groups are 143 wide and 22 or 40 tall. They share the hun block's heights and
    // indicator y = 3, but use a label offset of 24.
    layer_296.setVisible(false);
    layer_296.setPosition(0, 3);
    layer_296.setAlpha(0f);
    layer_265.addLayer("layer_296", layer_296);
    // Sprite with id 'layer_301'
    Sprite layer_301 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
    layer_301.setPosition(24, 0);
    layer_265.addLayer("layer_301", layer_301);
    // 40 = 22 + 18, as in the hun block.
    LayerGroup layer_269 = new LayerGroup(143, 40);
    // Sprite with id 'layer_297'
    Sprite layer_297 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_297.setVisible(false);
    layer_297.setPosition(0, 3);
    layer_297.setAlpha(0f);
    layer_269.addLayer("layer_297", layer_297);
    // Sprite with id 'layer_303'
    Sprite layer_303 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
    layer_303.setPosition(24, 0);
    layer_269.addLayer("layer_303", layer_303);
    // Sprite with id 'lineselectlayer_48'
    Sprite lineselectlayer_48 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // 119 = 143 - 24 and 32 = 40 - 8.
    lineselectlayer_48.setSize(119, 8);
    lineselectlayer_48.setPosition(24, 32);
    layer_269.addLayer("lineselectlayer_48", lineselectlayer_48);
    LayerGroup layer_263 = new LayerGroup(143, 22);
    // Sprite with id 'layer_298'
    Sprite layer_298 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_298.setVisible(false);
    layer_298.setPosition(0, 3);
    layer_298.setAlpha(0f);
    layer_263.addLayer("layer_298", layer_298);
    // Sprite with id 'layer_304'
    Sprite layer_304 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
    layer_304.setPosition(24, 0);
    layer_263.addLayer("layer_304", layer_304);
    LayerGroup layer_267 = new LayerGroup(143, 40);
    // Sprite with id 'layer_300'
    Sprite layer_300 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_300.setVisible(false);
    layer_300.setPosition(0, 3);
    layer_300.setAlpha(0f);
    layer_267.addLayer("layer_300", layer_300);
    // Sprite with id 'layer_305'
    Sprite layer_305 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
    layer_305.setPosition(24, 0);
    // Half-alpha label in the fourth default group.
    layer_305.setAlpha(0.5f);
    layer_267.addLayer("layer_305", layer_305);
    // Sprite with id 'lineselectlayer_49'
    Sprite lineselectlayer_49 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_49.setSize(119, 8);
    lineselectlayer_49.setPosition(24, 32);
    layer_267.addLayer("lineselectlayer_49", lineselectlayer_49);
    // The button size 143x40 equals the barred group size.
    Button pol_AudioStream6 = new Button("pol_AudioStream6", 143, 40, layer_265, layer_269, layer_263, layer_267);
    // Skin 'activateSkin'
    LayerGroup layer_270 = new LayerGroup(143, 22);
    // Sprite with id 'layer_308'
    Sprite layer_308 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // The skin indicator is visible at the same y = 3.
    layer_308.setPosition(0, 3);
    layer_270.addLayer("layer_308", layer_308);
    // Sprite with id 'layer_310'
    Sprite layer_310 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
    layer_310.setPosition(24, 0);
    layer_270.addLayer("layer_310", layer_310);
    LayerGroup layer_261 = new LayerGroup(143, 40);
    // Sprite with id 'layer_311'
    Sprite layer_311 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_311.setPosition(0, 3);
    layer_261.addLayer("layer_311", layer_311);
    // Sprite with id 'layer_312'
    Sprite layer_312 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
    layer_312.setPosition(24, 0);
    layer_261.addLayer("layer_312", layer_312);
    // Sprite with id 'lineselectlayer_145'
    Sprite lineselectlayer_145 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // The skin bar keeps 119x8 at (24,32).
    lineselectlayer_145.setSize(119, 8);
    lineselectlayer_145.setPosition(24, 32);
    layer_261.addLayer("lineselectlayer_145", lineselectlayer_145);
    LayerGroup layer_262 = new LayerGroup(143, 22);
    // Sprite with id 'layer_313'
    Sprite layer_313 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_313.setPosition(0, 3);
    layer_262.addLayer("layer_313", layer_313);
    // Sprite with id 'layer_314'
    Sprite layer_314 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
    layer_314.setPosition(24, 0);
    layer_262.addLayer("layer_314", layer_314);
    LayerGroup layer_268 = new LayerGroup(143, 40);
    // Sprite with id 'layer_315'
    Sprite layer_315 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_315.setPosition(0, 3);
    layer_268.addLayer("layer_315", layer_315);
    // Sprite with id 'layer_316'
    Sprite layer_316 = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
    layer_316.setPosition(24, 0);
    layer_316.setAlpha(0.5f);
    layer_268.addLayer("layer_316", layer_316);
    // Sprite with id 'lineselectlayer_146'
    Sprite lineselectlayer_146 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_146.setSize(119, 8);
    lineselectlayer_146.setPosition(24, 32);
    layer_268.addLayer("lineselectlayer_146", lineselectlayer_146);
    // Paired by position with layer_265, layer_269, layer_263 and layer_267.
    pol_AudioStream6.addSkin("activateSkin", layer_270, layer_261, layer_262, layer_268);
    
    // Sixth entry in the container.
    audio_container_2.add(pol_AudioStream6);
}

{
    // Button with id 'hin_AudioStream7'
    LayerGroup layer_272 = new LayerGroup(65, 25);
    // Sprite with id 'layer_317'
    Sprite layer_317 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // The hin groups are the narrowest at 65 wide, 25 or 43 tall, with the indicator at y = 6.
    layer_317.setVisible(false);
    layer_317.setPosition(0, 6);
    layer_317.setAlpha(0f);
    layer_272.addLayer("layer_317", layer_317);
    // Sprite with id 'layer_322'
    Sprite layer_322 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
    // The label offset is 22, smaller than in the other blocks, and the bar's x and width follow
    // it.
    layer_322.setPosition(22, 0);
    layer_272.addLayer("layer_322", layer_322);
    // 43 = 25 + 18, the fixed extra height for the bar row.
    LayerGroup layer_280 = new LayerGroup(65, 43);
    // Sprite with id 'layer_318'
    Sprite layer_318 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_318.setVisible(false);
    layer_318.setPosition(0, 6);
    layer_318.setAlpha(0f);
    layer_280.addLayer("layer_318", layer_318);
    // Sprite with id 'layer_323'
    Sprite layer_323 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
    layer_323.setPosition(22, 0);
    layer_280.addLayer("layer_323", layer_323);
    // Sprite with id 'lineselectlayer_147'
    Sprite lineselectlayer_147 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // 43 = 65 - 22 and 35 = 43 - 8: the bar is as wide as the barred group is tall here, which is
    // just how the numbers fall out.
    lineselectlayer_147.setSize(43, 8);
    lineselectlayer_147.setPosition(22, 35);
    layer_280.addLayer("lineselectlayer_147", lineselectlayer_147);
    LayerGroup layer_271 = new LayerGroup(65, 25);
    // Sprite with id 'layer_319'
    Sprite layer_319 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_319.setVisible(false);
    layer_319.setPosition(0, 6);
    layer_319.setAlpha(0f);
    layer_271.addLayer("layer_319", layer_319);
    // Sprite with id 'layer_324'
    Sprite layer_324 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
    layer_324.setPosition(22, 0);
    layer_271.addLayer("layer_324", layer_324);
    LayerGroup layer_275 = new LayerGroup(65, 43);
    // Sprite with id 'layer_321'
    Sprite layer_321 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_321.setVisible(false);
    layer_321.setPosition(0, 6);
    layer_321.setAlpha(0f);
    layer_275.addLayer("layer_321", layer_321);
    // Sprite with id 'layer_325'
    Sprite layer_325 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
    layer_325.setPosition(22, 0);
    // The fourth default group's label is dimmed to half alpha.
    layer_325.setAlpha(0.5f);
    layer_275.addLayer("layer_325", layer_325);
    // Sprite with id 'lineselectlayer_148'
    Sprite lineselectlayer_148 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_148.setSize(43, 8);
    lineselectlayer_148.setPosition(22, 35);
    layer_275.addLayer("lineselectlayer_148", lineselectlayer_148);
    // The button size 65x43 matches the barred groups.
    Button hin_AudioStream7 = new Button("hin_AudioStream7", 65, 43, layer_272, layer_280, layer_271, layer_275);
    // Skin 'activateSkin'
    LayerGroup layer_278 = new LayerGroup(65, 25);
    // Sprite with id 'layer_326'
    Sprite layer_326 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
    // The skin indicator is visible at y = 6.
    layer_326.setPosition(0, 6);
    layer_278.addLayer("layer_326", layer_326);
    // Sprite with id 'layer_327'
    Sprite layer_327 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
    layer_327.setPosition(22, 0);
    layer_278.addLayer("layer_327", layer_327);
    LayerGroup layer_277 = new LayerGroup(65, 43);
    // Sprite with id 'layer_328'
    Sprite layer_328 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_328.setPosition(0, 6);
    layer_277.addLayer("layer_328", layer_328);
    // Sprite with id 'layer_329'
    Sprite layer_329 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
    layer_329.setPosition(22, 0);
    layer_277.addLayer("layer_329", layer_329);
    // Sprite with id 'lineselectlayer_149'
    Sprite lineselectlayer_149 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    // The skin bar repeats 43x8 at (22,35).
    lineselectlayer_149.setSize(43, 8);
    lineselectlayer_149.setPosition(22, 35);
    layer_277.addLayer("lineselectlayer_149", lineselectlayer_149);
    LayerGroup layer_284 = new LayerGroup(65, 25);
    // Sprite with id 'layer_330'
    Sprite layer_330 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_330.setPosition(0, 6);
    layer_284.addLayer("layer_330", layer_330);
    // Sprite with id 'layer_331'
    Sprite layer_331 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
    layer_331.setPosition(22, 0);
    layer_284.addLayer("layer_331", layer_331);
    LayerGroup layer_274 = new LayerGroup(65, 43);
    // Sprite with id 'layer_332'
    Sprite layer_332 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
    layer_332.setPosition(0, 6);
    layer_274.addLayer("layer_332", layer_332);
    // Sprite with id 'layer_333'
    Sprite layer_333 = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
    layer_333.setPosition(22, 0);
    layer_333.setAlpha(0.5f);
    layer_274.addLayer("layer_333", layer_333);
    // Sprite with id 'lineselectlayer_150'
    Sprite lineselectlayer_150 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
    lineselectlayer_150.setSize(43, 8);
    lineselectlayer_150.setPosition(22, 35);
    layer_274.addLayer("lineselectlayer_150", lineselectlayer_150);
    // Paired by position with layer_272, layer_280, layer_271 and layer_275.
    hin_AudioStream7.addSkin("activateSkin", layer_278, layer_277, layer_284, layer_274);
    
    // Last of the seven entries.
    audio_container_2.add(hin_AudioStream7);
}

        // The container reaches the screen only after all seven buttons are in it; an exception in
        // any button block skips this line and everything after it.
        add(audio_container_2);

        // The arrows are added after the container, so a failure in the list build also leaves
        // them out.
        Image2 prevArrowImage = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
        // The up image becomes the control with id "prev_arrow", 17x15.
        add(new ArrowButton("prev_arrow", 17, 15, prevArrowImage));

        Image2 nextArrowImage = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
        // The down image becomes "next_arrow", with the same 17x15 size as the previous arrow.
        add(new ArrowButton("next_arrow", 17, 15, nextArrowImage));

        Image2 audioDisclaimerImage = ResourceHelper.findResource("ru_audio_disclaimer_bt2020_hdr");
        // The disclaimer image is wrapped in an ArrowButton like the arrows, with id
        // "rusaudiodisclaimer" and size 349x32. It is added without any condition, whatever the
        // language list holds.
        add(new ArrowButton("rusaudiodisclaimer", 349, 32, audioDisclaimerImage));

    } catch (Exception e) {
        // Only the stack trace is printed. init returns normally either way, so a caller cannot
        // tell from the return whether the screen was fully built.
        e.printStackTrace();
    }
    }

    @Override
    public String getId() {
        // Returns the shared MenuRegistry constant instead of a literal, so this screen's id
        // matches whatever else reads MenuRegistry.audioMenu.
        return MenuRegistry.audioMenu;
    }
}
