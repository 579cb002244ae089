/*
 * Builds a screen with a title, a paged FeatureList holding two entries, and a back button, all
 * made from LayerGroups of sprites looked up by name. The first entry is a Container2 row that
 * combines a description ArrowButton with an on button and an off button. Each of those two
 * buttons gets four plain layer groups plus an "activateSkin" of four more groups, which add an
 * indicator sprite to the left of the on/off art. The second entry is a three-group button with an
 * underline bar, built the same way as the back button. getId returns the MenuRegistry constant
 * for this screen.
 */
package unnamed;

public class RuSpecialFeaturesPage extends BaseScreen {

    public void init() {
        try {

            // Main Title
            LayerGroup mZMainTitle = new LayerGroup(451, 44);
            // The title button and its single header layer share the 451x44 size.
            mZMainTitle.addLayer("layer_39",
                          ResourceHelper.findResource("ru_ds_header_bt2020_hdr"));
            addComponent(new ArrowButton("specialfeature_Title_3", 451, 44, mZMainTitle));

            // List of Special Features
            FeatureList speFea = new FeatureList("specialFeaturesList", 459, 221,
                                                 new ColumnLayout(35),
                                                 new PagedFlipLayout(0.0F, true));

            // On/off option
            Container2 mZdCom = new Container2("eng_ACOM_", 459, 109);
            // The list above is 459 wide, the width of this Container2 row, which is its widest
            // entry; the second entry is 422 wide. The 459x109 row gets its children in this
            // order: the 459x63 description, then the on button, then the off button.
            LayerGroup mZdCom_desc = new LayerGroup(459, 63);
            mZdCom_desc.addLayer("textlayer_4",
                          ResourceHelper.findResource("ru_ds_01_bt2020_hdr"));
            mZdCom.addChild(new ArrowButton("eng_ACOM_containerText", 459, 63,
                                     mZdCom_desc));
            // On button
            LayerGroup mZdCom_on_toggle = new LayerGroup(18, 22);
            // The on button's groups are 18 wide, the width of the on/off art. setOffset(24, 0)
            // shifts each group by 24, so 24 + 18 = 42 fills the button's 42-pixel width, and the
            // 24-pixel gap on the left is where the activateSkin groups place their indicator
            // sprite.
            mZdCom_on_toggle.addLayer("layer_102",
                               ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            mZdCom_on_toggle.setOffset(24, 0);
            // This bar variant is 40 tall instead of 22; the 18 extra pixels hold an 18x8 bar at y
            // 32 (40 - 8), exactly as wide as the art.
            LayerGroup mZdCom_on_line = new LayerGroup(18, 40);
            // ON button layer 2
            mZdCom_on_line.addLayer("layer_103",
                             ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            Sprite mZdCom_on_line_sprt = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            mZdCom_on_line_sprt.setSize(18, 8);
            mZdCom_on_line_sprt.setPosition(0, 32);
            mZdCom_on_line.addLayer("lineselectlayer_123", mZdCom_on_line_sprt);
            mZdCom_on_line.setOffset(24, 0);
            // On button2
            LayerGroup mZdCom_on_toggle2 = new LayerGroup(18, 22);
            // The third and fourth groups repeat the first two under new layer names. This gives
            // the Button constructor four groups here, where the list-item buttons get three.
            mZdCom_on_toggle2.addLayer("layer_104",
                                ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            mZdCom_on_toggle2.setOffset(24, 0);
            LayerGroup mZdCom_on_line2 = new LayerGroup(18, 40);
            // ON button layer 2
            mZdCom_on_line2.addLayer("layer_105",
                              ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            Sprite mZdCom_on_line_sprt2 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            mZdCom_on_line_sprt2.setSize(18, 8);
            mZdCom_on_line_sprt2.setPosition(0, 32);
            mZdCom_on_line2.addLayer("lineselectlayer_124", mZdCom_on_line_sprt2);
            mZdCom_on_line2.setOffset(24, 0);

            // Sized 42x40 to cover the offset groups (24 + 18 wide) and the taller bar variant.
            Button mZdCom_on = new Button("eng_ACOM_on", 42, 40, mZdCom_on_toggle,
                                          mZdCom_on_line, mZdCom_on_toggle2,
                                          mZdCom_on_line2);

            // The activateSkin groups use the same 42-pixel width without setOffset: the indicator
            // sprite sits at x 0, y 4 and the on art at x 24, matching the offset of the plain
            // groups.
            LayerGroup mZdCom_on_on = new LayerGroup(42, 22);
            Sprite mZdComOn_indi_on_spr = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            mZdComOn_indi_on_spr.setPosition(0, 4);
            mZdCom_on_on.addLayer("multilayer_1972", mZdComOn_indi_on_spr);
            Sprite mZdCom_on_on_setupOn = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            mZdCom_on_on_setupOn.setPosition(24, 0);
            mZdCom_on_on.addLayer("multilayer_1971", mZdCom_on_on_setupOn);

            // Of the four skin groups, only the first uses the indicator_nor sprite and the other
            // three use indicator_sel. The second and fourth are 40 tall and carry the 18x8 bar at
            // (24, 32), under the on art rather than the indicator.
            LayerGroup mZdComOn_onSel1 = new LayerGroup(42, 40);
            Sprite mZdComOn_onSel1_indi_sp1 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            mZdComOn_onSel1_indi_sp1.setPosition(0, 4);
            mZdComOn_onSel1.addLayer("multilayer_1982", mZdComOn_onSel1_indi_sp1);
            Sprite mZdComOn_onSel1_indi_sp2 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            mZdComOn_onSel1_indi_sp2.setPosition(24, 0);
            mZdComOn_onSel1.addLayer("multilayer_1981", mZdComOn_onSel1_indi_sp2);
            Sprite mZdComOn_onSel1_indi_sp3 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            mZdComOn_onSel1_indi_sp3.setSize(18, 8);
            mZdComOn_onSel1_indi_sp3.setPosition(24, 32);
            mZdComOn_onSel1.addLayer("lineselectlayer_125", mZdComOn_onSel1_indi_sp3);

            LayerGroup mZdComOn_onActSkinNor = new LayerGroup(42, 22);
            Sprite mZdComOn_onActSkinNor_indi_sp1 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            mZdComOn_onActSkinNor_indi_sp1.setPosition(0, 4);
            mZdComOn_onActSkinNor.addLayer("multilayer_1992",
                                    mZdComOn_onActSkinNor_indi_sp1);
            Sprite mZdComOn_onActSkinNor_indi_sp2 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            mZdComOn_onActSkinNor_indi_sp2.setPosition(24, 0);
            mZdComOn_onActSkinNor.addLayer("multilayer_1991",
                                    mZdComOn_onActSkinNor_indi_sp2);

            LayerGroup mZdComOn_onActSkinSel = new LayerGroup(42, 40);
            Sprite mZdComOn_onActSkinSel_indi_sp1 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            mZdComOn_onActSkinSel_indi_sp1.setPosition(0, 4);
            mZdComOn_onActSkinSel.addLayer("multilayer_2002",
                                    mZdComOn_onActSkinSel_indi_sp1);
            Sprite mZdComOn_onActSkinSel_indi_sp2 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            mZdComOn_onActSkinSel_indi_sp2.setPosition(24, 0);
            mZdComOn_onActSkinSel.addLayer("multilayer_2001",
                                    mZdComOn_onActSkinSel_indi_sp2);
            Sprite mZdComOn_onActSkinSel_indi_sp3 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            mZdComOn_onActSkinSel_indi_sp3.setSize(18, 8);
            mZdComOn_onActSkinSel_indi_sp3.setPosition(24, 32);
            mZdComOn_onActSkinSel.addLayer("lineselectlayer_126",
                                    mZdComOn_onActSkinSel_indi_sp3);

            // addSkin receives the four skin groups in the same alternating order as the
            // constructor: without bar, with bar, without bar, with bar.
            mZdCom_on.addSkin("activateSkin", mZdCom_on_on, mZdComOn_onSel1,
                        mZdComOn_onActSkinNor, mZdComOn_onActSkinSel);

            mZdCom.addChild(mZdCom_on);
            // Off button
            LayerGroup mZdCom_off_toggle = new LayerGroup(18, 23);
            // The off button mirrors the on button with the off art, but its groups are one pixel
            // taller (23 and 41). The bar therefore moves to y 33 (41 - 8), and in the skin groups
            // the indicator moves to y 5.
            mZdCom_off_toggle.addLayer("layer_122",
                                ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            mZdCom_off_toggle.setOffset(24, 0);
            LayerGroup mZdCom_off_line = new LayerGroup(18, 41);
            mZdCom_off_line.addLayer("layer_123",
                              ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            Sprite mZdCom_off_line_sprt2 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            mZdCom_off_line_sprt2.setSize(18, 8);
            mZdCom_off_line_sprt2.setPosition(0, 33);
            mZdCom_off_line.addLayer("lineselectlayer_127", mZdCom_off_line_sprt2);
            mZdCom_off_line.setOffset(24, 0);
            // Off button 2
            LayerGroup mZdCom_off_toggle2 = new LayerGroup(18, 23);
            mZdCom_off_toggle2.addLayer("layer_124",
                                 ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            mZdCom_off_toggle2.setOffset(24, 0);
            LayerGroup mZdCom_off_line2 = new LayerGroup(18, 41);
            mZdCom_off_line2.addLayer("layer_131",
                               ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            Sprite mZdCom_off_line_sprt3 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            mZdCom_off_line_sprt3.setSize(18, 8);
            mZdCom_off_line_sprt3.setPosition(0, 33);
            mZdCom_off_line2.addLayer("lineselectlayer_128", mZdCom_off_line_sprt3);
            mZdCom_off_line2.setOffset(24, 0);

            // Sized 42x41, one pixel taller than the on button, to match its taller groups.
            Button mZdCom_off = new Button("eng_ACOM_off", 42, 41, mZdCom_off_toggle,
                                           mZdCom_off_line, mZdCom_off_toggle2,
                                           mZdCom_off_line2);

            LayerGroup mZdCom_off_on = new LayerGroup(42, 23);
            Sprite mZdComOff_indi_on_spr = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            mZdComOff_indi_on_spr.setPosition(0, 5);
            mZdCom_off_on.addLayer("multilayer_2072", mZdComOff_indi_on_spr);
            Sprite mZdCom_off_on_setupOn = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            mZdCom_off_on_setupOn.setPosition(24, 0);
            mZdCom_off_on.addLayer("multilayer_2071", mZdCom_off_on_setupOn);

            LayerGroup mZdComOff_onSel1 = new LayerGroup(42, 41);
            Sprite mZdComOff_onSel1_indi_sp1 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            mZdComOff_onSel1_indi_sp1.setPosition(0, 5);
            mZdComOff_onSel1.addLayer("multilayer_2082", mZdComOff_onSel1_indi_sp1);
            Sprite mZdComOff_onSel1_indi_sp2 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            mZdComOff_onSel1_indi_sp2.setPosition(24, 0);
            mZdComOff_onSel1.addLayer("multilayer_2081", mZdComOff_onSel1_indi_sp2);
            Sprite mZdComOff_onSel1_indi_sp3 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            mZdComOff_onSel1_indi_sp3.setSize(18, 8);
            mZdComOff_onSel1_indi_sp3.setPosition(24, 33);
            mZdComOff_onSel1.addLayer("lineselectlayer_129", mZdComOff_onSel1_indi_sp3);

            LayerGroup mZdComOff_onActSkinNor = new LayerGroup(42, 23);
            Sprite mZdComOff_onActSkinNor_indi_sp1 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            mZdComOff_onActSkinNor_indi_sp1.setPosition(0, 5);
            mZdComOff_onActSkinNor.addLayer("multilayer_2092",
                                     mZdComOff_onActSkinNor_indi_sp1);
            Sprite mZdComOff_onActSkinNor_indi_sp2 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            mZdComOff_onActSkinNor_indi_sp2.setPosition(24, 0);
            mZdComOff_onActSkinNor.addLayer("multilayer_2091",
                                     mZdComOff_onActSkinNor_indi_sp2);

            LayerGroup mZdComOff_onActSkinSel = new LayerGroup(42, 41);
            Sprite mZdComOff_onActSkinSel_indi_sp1 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            mZdComOff_onActSkinSel_indi_sp1.setPosition(0, 5);
            mZdComOff_onActSkinSel.addLayer("multilayer_2102",
                                     mZdComOff_onActSkinSel_indi_sp1);
            Sprite mZdComOff_onActSkinSel_indi_sp2 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            mZdComOff_onActSkinSel_indi_sp2.setPosition(24, 0);
            mZdComOff_onActSkinSel.addLayer("multilayer_2101",
                                     mZdComOff_onActSkinSel_indi_sp2);
            Sprite mZdComOff_onActSkinSel_indi_sp3 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            mZdComOff_onActSkinSel_indi_sp3.setSize(18, 8);
            mZdComOff_onActSkinSel_indi_sp3.setPosition(24, 33);
            mZdComOff_onActSkinSel.addLayer("lineselectlayer_206",
                                     mZdComOff_onActSkinSel_indi_sp3);

            // Same order as the on button's skin: the nor indicator without bar, then sel with
            // bar, sel without bar, and sel with bar.
            mZdCom_off.addSkin("activateSkin", mZdCom_off_on, mZdComOff_onSel1,
                         mZdComOff_onActSkinNor, mZdComOff_onActSkinSel);

            mZdCom.addChild(mZdCom_off);

            // The row is added to the list only after the description and both buttons are
            // attached to it.
            speFea.addItem(mZdCom);

            // ITEM2
            LayerGroup mZdDs2Main = new LayerGroup(422, 68);
            // The second entry uses the three-group pattern: 422x68 art with a secondary sprite at
            // (22, 40), plus a 422x86 variant with a 378x8 bar at y 78 (86 - 8), so the bar runs
            // from x 22 to x 400.
            mZdDs2Main.addLayer("layer_132",
                         ResourceHelper.findResource("ru_ds_02_a_bt2020_hdr"));
            Sprite mZdDs2Main_sel = ResourceHelper.findResource("ru_ds_02_b_bt2020_hdr");
            mZdDs2Main_sel.setPosition(22, 40);
            mZdDs2Main.addLayer("layer_136", mZdDs2Main_sel);
            LayerGroup mZdDs2Main02 = new LayerGroup(422, 86);
            mZdDs2Main02.addLayer("layer_133",
                           ResourceHelper.findResource("ru_ds_02_a_bt2020_hdr"));
            Sprite mZdDs2Main02_sel = ResourceHelper.findResource("ru_ds_02_b_bt2020_hdr");
            mZdDs2Main02_sel.setPosition(22, 40);
            mZdDs2Main02.addLayer("layer_150", mZdDs2Main02_sel);
            Sprite mZdDs2Main02_sel_line = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            mZdDs2Main02_sel_line.setSize(378, 8);
            mZdDs2Main02_sel_line.setPosition(22, 78);
            mZdDs2Main02.addLayer("lineselectlayer_208", mZdDs2Main02_sel_line);
            LayerGroup mZdDs2Main03 = new LayerGroup(422, 68);
            mZdDs2Main03.addLayer("layer_135",
                           ResourceHelper.findResource("ru_ds_02_a_bt2020_hdr"));
            Sprite mZdDs2Main03_sel_transp = ResourceHelper.findResource("ru_ds_02_b_bt2020_hdr");
            mZdDs2Main03_sel_transp.setPosition(22, 40);
            mZdDs2Main03.addLayer("layer_194", mZdDs2Main03_sel_transp);

            // The button is sized 422x86, matching its tallest group, and takes the groups in the
            // order they were built.
            speFea.addItem(new Button("SF_DS_", 422, 86, mZdDs2Main, mZdDs2Main02,
                                mZdDs2Main03));

            // The list joins the screen only after both entries have been added.
            addComponent(speFea);

            // Back button
            LayerGroup indexIcon01 = new LayerGroup(41, 54);
            // Back button: 41x54 icon groups plus a 41x72 variant whose 41x8 bar at y 64 (72 - 8)
            // spans the whole icon width.
            indexIcon01.addLayer("layer_628",
                          ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));

            LayerGroup indexIcon02 = new LayerGroup(41, 72);
            indexIcon02.addLayer("layer_629",
                          ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));
            Sprite _globals_bar_sel = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            _globals_bar_sel.setSize(41, 8);
            _globals_bar_sel.setPosition(0, 64);
            indexIcon02.addLayer("lineselectlayer_135", _globals_bar_sel);

            LayerGroup indexIcon03 = new LayerGroup(41, 54);
            indexIcon03.addLayer("layer_630",
                          ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));
            addComponent(new Button("back", 41, 72, indexIcon01, indexIcon02, indexIcon03));

        } catch (Exception error) {
            // Exceptions from resource lookup or construction are printed and init returns;
            // components already added remain and the rest are skipped.
            error.printStackTrace();
        }
    }

    /**
     * Returns MenuRegistry.extrasDeletedScenes as this screen's id.
     */
    public String getId() {
        return MenuRegistry.extrasDeletedScenes;
    }
}
