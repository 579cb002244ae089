/*
 * Builds the archival special-features screen when init runs: a title button, a paged FeatureList
 * with three entries, and a back button, each assembled from LayerGroups of sprites looked up by
 * resource name. Every entry button gets three layer groups in the same pattern: the art plus a
 * secondary sprite, then the same art in a taller group with an underline bar added, then the art
 * again without the bar. The list is filled with all three entries before it is added to the
 * screen. getId hands back the MenuRegistry constant that identifies this screen.
 */
package unnamed;

public class ArchivalSpecialFeaturesPage extends BaseScreen {

    public void init() {
        try {

            // Main Title
            LayerGroup mZMainTitle = new LayerGroup(301, 70);
            // The title ArrowButton gets the same 301x70 size as its only layer group, so the
            // single header sprite fills the whole title area.
            mZMainTitle.addLayer("layer_41",
                          ResourceHelper.findResource("en_archival_header_bt2020_hdr"));
            addComponent(new ArrowButton("specialfeature_Title_4", 301, 70, mZMainTitle));

            // List of Special Features
            FeatureList speFea = new FeatureList("specialFeaturesList", 355, 355,
                                                 new ColumnLayout(35),
                                                 new PagedFlipLayout(0.0F, true));

            // Item 1
            LayerGroup mZdInternal = new LayerGroup(351, 92);
            // The list above is 355 by 355, as wide as its widest entry (item 2). Item 1's first
            // and third groups are 351x92 and its second is 351x110; the extra 18 pixels hold the
            // bar, placed at y 102 so that 102 + 8 = 110 reaches the bottom edge.
            mZdInternal.addLayer("layer_564",
                          ResourceHelper.findResource("en_archival_01_a_bt2020_hdr"));
            Sprite mZdInternal_sel = ResourceHelper.findResource("en_archival_01_b_bt2020_hdr");
            // The secondary sprite sits at (113, 70) in all three groups, so the groups differ
            // only by the bar; the bar in the second group starts at the same x 113.
            mZdInternal_sel.setPosition(113, 70);
            mZdInternal.addLayer("layer_580", mZdInternal_sel);
            LayerGroup mZdInternal02 = new LayerGroup(351, 110);
            mZdInternal02.addLayer("layer_565",
                            ResourceHelper.findResource("en_archival_01_a_bt2020_hdr"));
            Sprite mZdInternal02_sel = ResourceHelper.findResource("en_archival_01_b_bt2020_hdr");
            mZdInternal02_sel.setPosition(113, 70);
            mZdInternal02.addLayer("layer_581", mZdInternal02_sel);
            Sprite mZdInternal02_sel_line = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            // A bar 124 wide starting at x 113 spans x 113 to 237, directly under the secondary
            // sprite.
            mZdInternal02_sel_line.setSize(124, 8);
            mZdInternal02_sel_line.setPosition(113, 102);
            mZdInternal02.addLayer("lineselectlayer_131", mZdInternal02_sel_line);
            LayerGroup mZdInternal03 = new LayerGroup(351, 92);
            mZdInternal03.addLayer("layer_566",
                            ResourceHelper.findResource("en_archival_01_a_bt2020_hdr"));
            Sprite mZdInternal03_sel_transp = ResourceHelper.findResource("en_archival_01_b_bt2020_hdr");
            mZdInternal03_sel_transp.setPosition(113, 70);
            mZdInternal03.addLayer("layer_582", mZdInternal03_sel_transp);

            // The Button is sized 351x110, the size of its tallest (second) group, and receives
            // the three groups in the order they were built above.
            speFea.addItem(new Button("SF_04_Archive_01_MakingPartIII", 351, 110,
                                mZdInternal, mZdInternal02, mZdInternal03));

            // Item 2
            LayerGroup mZdInterviews_cc = new LayerGroup(355, 57);
            // Item 2 follows the same pattern with a 355-wide group 57 tall, which grows by 18 to
            // 75 for the bar at y 67 (75 - 8); the secondary sprite and the 261-wide bar both
            // start at x 47.
            mZdInterviews_cc.addLayer("layer_583",
                               ResourceHelper.findResource("en_archival_02_a_bt2020_hdr"));
            Sprite mZdInterviews_cc_sel = ResourceHelper.findResource("en_archival_02_b_bt2020_hdr");
            mZdInterviews_cc_sel.setPosition(47, 35);
            mZdInterviews_cc.addLayer("layer_586", mZdInterviews_cc_sel);
            LayerGroup mZdInterviews_cc02 = new LayerGroup(355, 75);
            mZdInterviews_cc02.addLayer("layer_584",
                                 ResourceHelper.findResource("en_archival_02_a_bt2020_hdr"));
            Sprite mZdInterviews_cc02_sel = ResourceHelper.findResource("en_archival_02_b_bt2020_hdr");
            mZdInterviews_cc02_sel.setPosition(47, 35);
            mZdInterviews_cc02.addLayer("layer_587", mZdInterviews_cc02_sel);
            Sprite mZdInterviews_cc02_sel_line = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            mZdInterviews_cc02_sel_line.setSize(261, 8);
            mZdInterviews_cc02_sel_line.setPosition(47, 67);
            mZdInterviews_cc02.addLayer("lineselectlayer_132",
                                 mZdInterviews_cc02_sel_line);
            LayerGroup mZdInterviews_cc03 = new LayerGroup(355, 57);
            mZdInterviews_cc03.addLayer("layer_585",
                                 ResourceHelper.findResource("en_archival_02_a_bt2020_hdr"));
            Sprite mZdInterviews_cc03_sel_transp = ResourceHelper.findResource("en_archival_02_b_bt2020_hdr");
            mZdInterviews_cc03_sel_transp.setPosition(47, 35);
            mZdInterviews_cc03.addLayer("layer_588", mZdInterviews_cc03_sel_transp);

            speFea.addItem(new Button("SF_04_Archive_02_MakingTrilogy", 355, 75,
                                mZdInterviews_cc, mZdInterviews_cc02, mZdInterviews_cc03));

            // Item 3
            LayerGroup mZdInterviews = new LayerGroup(351, 92);
            // Item 3 reuses item 1's 351x92 and 351x110 sizes and bar y 102, but shifts the
            // secondary sprite and bar to x 104 and uses a 140-wide bar.
            mZdInterviews.addLayer("layer_589",
                            ResourceHelper.findResource("en_archival_03_a_bt2020_hdr"));
            Sprite mZdInterviews_sel = ResourceHelper.findResource("en_archival_03_b_bt2020_hdr");
            mZdInterviews_sel.setPosition(104, 70);
            mZdInterviews.addLayer("layer_593", mZdInterviews_sel);
            LayerGroup mZdInterviews02 = new LayerGroup(351, 110);
            mZdInterviews02.addLayer("layer_590",
                              ResourceHelper.findResource("en_archival_03_a_bt2020_hdr"));
            Sprite mZdInterviews02_sel = ResourceHelper.findResource("en_archival_03_b_bt2020_hdr");
            mZdInterviews02_sel.setPosition(104, 70);
            mZdInterviews02.addLayer("layer_594", mZdInterviews02_sel);
            Sprite mZdInterviews02_sel_line = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            mZdInterviews02_sel_line.setSize(140, 8);
            mZdInterviews02_sel_line.setPosition(104, 102);
            mZdInterviews02.addLayer("lineselectlayer_133",
                              mZdInterviews02_sel_line);
            LayerGroup mZdInterviews03 = new LayerGroup(351, 92);
            mZdInterviews03.addLayer("layer_592",
                              ResourceHelper.findResource("en_archival_03_a_bt2020_hdr"));
            Sprite mZdInterviews03_sel_transp = ResourceHelper.findResource("en_archival_03_b_bt2020_hdr");
            mZdInterviews03_sel_transp.setPosition(104, 70);
            mZdInterviews03.addLayer("layer_595", mZdInterviews03_sel_transp);

            speFea.addItem(new Button("SF_04_Archive_03_Secrets", 351, 110,
                                mZdInterviews, mZdInterviews02,
                                mZdInterviews03));

            // The list is added only after all three items, so addComponent receives it fully
            // populated.
            addComponent(speFea);

            // Back button
            LayerGroup indexIcon01 = new LayerGroup(41, 54);
            // The back button uses the same three-group pattern at icon size: 41x54 without the
            // bar, and 41x72 with a 41x8 bar at y 64 (72 - 8) spanning the full icon width.
            indexIcon01.addLayer("layer_631",
                          ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));

            LayerGroup indexIcon02 = new LayerGroup(41, 72);
            indexIcon02.addLayer("layer_632",
                          ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));
            Sprite _globals_bar_sel = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            _globals_bar_sel.setSize(41, 8);
            _globals_bar_sel.setPosition(0, 64);
            indexIcon02.addLayer("lineselectlayer_136", _globals_bar_sel);

            LayerGroup indexIcon03 = new LayerGroup(41, 54);
            indexIcon03.addLayer("layer_633",
                          ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));
            addComponent(new Button("back", 41, 72, indexIcon01, indexIcon02, indexIcon03));

        } catch (Exception error) {
            // Any exception thrown while looking up resources or building components is printed
            // and init returns normally; components added before the failure stay on the screen
            // and the rest are never built.
            error.printStackTrace();
        }
    }

    /**
     * Returns the MenuRegistry.extrasExtendedScenes constant as this screen's id.
     */
    public String getId() {
        return MenuRegistry.extrasExtendedScenes;
    }
}
