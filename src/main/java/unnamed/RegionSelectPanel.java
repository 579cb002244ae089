/*
 * Builds a language selection screen. init adds a background image, then a paged list of fourteen
 * language buttons, then up and down arrow buttons, each through addComponent in that order. Each
 * button is built from three layer groups that share one label image: a short plain group, and two
 * taller groups that also place a selection bar sprite under the label. Every image comes from
 * ResourceHelper.findResource. Any exception during the build is caught and printed, so init
 * returns normally, and no addComponent call after the failing step runs.
 */
package unnamed;

/**
 * Screen subclass whose only work is in init and whose identity comes from getId; init must run
 * before the screen has any components.
 */
public class RegionSelectPanel extends BaseScreen {
    @Override
    public void init() {
        // One try block covers the whole build, so one failed lookup stops every later step,
        // including adding the whole button list and both arrows.
        try {
            // The background is added first so it is the first component, before the list and the
            // arrows; its 591 by 1036 size is passed straight to the ArrowButton constructor.
            Image2 backgroundImage = ResourceHelper.findResource("_globals_panel_bt2020_hdr");
            addComponent(new ArrowButton("background", 591, 1036, backgroundImage));

            // The list is 228 wide, the width of the widest button (nld_DUM, 228), so every button
            // fits across it; buttons are appended with add in the order below and the list is
            // attached to the screen only after the last one.
            FeatureList buttons = new FeatureList(
                    "buttons",
                    228,
                    774,
                    new ColumnLayout(20),
                    new PagedFlipLayout(0.0F, false)
            );

            // eng button
            LayerGroup engLabel = new LayerGroup(143, 22);
            // Each language follows the same pattern: label group height h, selected and highlight
            // groups height h + 18, and an 8 high bar at y = h + 10, so the bar's bottom edge, h +
            // 18, meets the group's bottom. For eng, h = 22 gives bar y 32 and group height 40.
            engLabel.add("layer", ResourceHelper.findResource("tm_eng_bt2020_hdr"));

            // The selected group repeats the label image and then adds the bar, so the selected
            // state shows the same label with the bar below it.
            LayerGroup engSelected = new LayerGroup(143, 40);
            engSelected.add("layer_4", ResourceHelper.findResource("tm_eng_bt2020_hdr"));
            // A separate bar sprite is looked up for each state group and given its own size and
            // position; keep one lookup per group when adding a language.
            Sprite engSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            // The bar width is always set to the button width (143 here), so the bar spans the
            // whole button.
            engSelectBar.setSize(143, 8);
            engSelectBar.setPosition(0, 32);
            // Layer names run lineselectlayer, lineselectlayer_1 up to lineselectlayer_27, and the
            // layer_N names are all different too, so no name repeats anywhere on this screen.
            engSelected.add("lineselectlayer", engSelectBar);

            LayerGroup engHighlight = new LayerGroup(143, 40);
            engHighlight.add("layer_5", ResourceHelper.findResource("tm_eng_bt2020_hdr"));
            Sprite engHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            engHighlightBar.setSize(143, 8);
            engHighlightBar.setPosition(0, 32);
            engHighlight.add("lineselectlayer_1", engHighlightBar);

            // The button is 143 by 40, the same size as its two taller groups; the groups are
            // passed in the order label, selected, highlight.
            buttons.add(new Button("eng", 143, 40, engLabel, engSelected, engHighlight));
            // end eng button

            // fra button


            LayerGroup fraLabel = new LayerGroup(171, 27);
            // This label is 27 high, so by the h + 18 rule the taller groups are 45 high and the
            // bar sits at y 37 (27 + 10).
            fraLabel.add("layer_7", ResourceHelper.findResource("tm_fr_bt2020_hdr"));
            LayerGroup fraSelected = new LayerGroup(171, 45);
            fraSelected.add("layer_8", ResourceHelper.findResource("tm_fr_bt2020_hdr"));
            Sprite fraSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            fraSelectBar.setSize(171, 8);
            fraSelectBar.setPosition(0, 37);

            // The bar is added after the label image, the same order used in every group on this
            // screen.
            fraSelected.add("lineselectlayer_2", fraSelectBar);
            LayerGroup fraHighlight = new LayerGroup(171, 45);
            fraHighlight.add("layer_10", ResourceHelper.findResource("tm_fr_bt2020_hdr"));

            Sprite fraHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            fraHighlightBar.setSize(171, 8);
            fraHighlightBar.setPosition(0, 37);
            fraHighlight.add("lineselectlayer_3", fraHighlightBar);
            // The button id is fra_PF, not a plain three letter code, so anything matching on
            // button ids must use this exact string.
            buttons.add(new Button("fra_PF", 171, 45, fraLabel, fraSelected, fraHighlight));
            // End
            //nld buttons
            LayerGroup nldLabel = new LayerGroup(228, 22);
            // At 228 wide this is the widest button and sets the list width; a wider language
            // would need a wider list.
            nldLabel.add("layer_11", ResourceHelper.findResource("tm_dut_bt2020_hdr"));
            LayerGroup nldSelected = new LayerGroup(228, 40);
            nldSelected.add("layer_12", ResourceHelper.findResource("tm_dut_bt2020_hdr"));
            Sprite nldSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            nldSelectBar.setSize(228, 8);
            nldSelectBar.setPosition(0, 32);
            nldSelected.add("lineselectlayer_4", nldSelectBar);

            LayerGroup nldHighlight = new LayerGroup(228, 40);
            nldHighlight.add("layer_13", ResourceHelper.findResource("tm_dut_bt2020_hdr"));
            Sprite nldHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            nldHighlightBar.setSize(228, 8);
            nldHighlightBar.setPosition(0, 32);
            nldHighlight.add("lineselectlayer_5", nldHighlightBar);
            // The button id is nld_DUM, another id that is not a plain three letter code.
            buttons.add(new Button("nld_DUM", 228, 40, nldLabel, nldSelected, nldHighlight));

            // dan buttons
            LayerGroup danLabel = new LayerGroup(116, 22);
            // Uses h = 22, so the bar sits at y 32 and the groups are 40 high, the same as eng.
            danLabel.add("layer_15", ResourceHelper.findResource("tm_dan_bt2020_hdr"));
            LayerGroup danSelected = new LayerGroup(116, 40);
            danSelected.add("layer_18", ResourceHelper.findResource("tm_dan_bt2020_hdr"));
            Sprite danSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            danSelectBar.setSize(116, 8);
            danSelectBar.setPosition(0, 32);
            danSelected.add("lineselectlayer_6", danSelectBar);

            LayerGroup danHighlight = new LayerGroup(116, 40);
            danHighlight.add("layer_20", ResourceHelper.findResource("tm_dan_bt2020_hdr"));
            Sprite danHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            danHighlightBar.setSize(116, 8);
            danHighlightBar.setPosition(0, 32);
            danHighlight.add("lineselectlayer_7", danHighlightBar);
            // Same 116 width and 40 height as the nor button below.
            buttons.add(new Button("dan", 116, 40, danLabel, danSelected, danHighlight));

            //fin buttons
            LayerGroup finLabel = new LayerGroup(106, 22);
            // The fin button is 106 wide and uses h = 22, so its bar sits at y 32 and its groups
            // are 40 high.
            finLabel.add("layer_21", ResourceHelper.findResource("tm_fin_bt2020_hdr"));
            LayerGroup finSelected = new LayerGroup(106, 40);
            finSelected.add("layer_23", ResourceHelper.findResource("tm_fin_bt2020_hdr"));
            Sprite finSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            finSelectBar.setSize(106, 8);
            finSelectBar.setPosition(0, 32);
            finSelected.add("lineselectlayer_8", finSelectBar);
            LayerGroup finHighlight = new LayerGroup(106, 40);
            finHighlight.add("layer_24", ResourceHelper.findResource("tm_fin_bt2020_hdr"));
            Sprite finHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            finHighlightBar.setSize(106, 8);
            finHighlightBar.setPosition(0, 32);
            finHighlight.add("lineselectlayer_9", finHighlightBar);

            buttons.add(new Button("fin", 106, 40, finLabel, finSelected, finHighlight));
            // End fin

            //NOR button
            LayerGroup norLabel = new LayerGroup(116, 22);
            // Uses the same width and heights as dan; only the image and the layer names differ.
            norLabel.add("layer_25", ResourceHelper.findResource("tm_nor_bt2020_hdr"));
            LayerGroup norSelected = new LayerGroup(116, 40);
            norSelected.add("layer_26", ResourceHelper.findResource("tm_nor_bt2020_hdr"));
            Sprite norSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            norSelectBar.setSize(116, 8);
            norSelectBar.setPosition(0, 32);
            norSelected.add("lineselectlayer_10", norSelectBar);
            LayerGroup norHighlight = new LayerGroup(116, 40);
            norHighlight.add("layer_27", ResourceHelper.findResource("tm_nor_bt2020_hdr"));
            Sprite norHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            norHighlightBar.setSize(116, 8);
            norHighlightBar.setPosition(0, 32);
            norHighlight.add("lineselectlayer_11", norHighlightBar);

            buttons.add(new Button("nor", 116, 40, norLabel, norSelected, norHighlight));
            // End nor

            // swe button
            LayerGroup sweLabel = new LayerGroup(158, 22);
            // Standard h = 22 layout at width 158: bar at y 32, groups 40 high.
            sweLabel.add("layer_28", ResourceHelper.findResource("tm_swe_bt2020_hdr"));
            LayerGroup sweSelected = new LayerGroup(158, 40);
            sweSelected.add("layer_29", ResourceHelper.findResource("tm_swe_bt2020_hdr"));
            Sprite sweSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            sweSelectBar.setSize(158, 8);
            sweSelectBar.setPosition(0, 32);
            sweSelected.add("lineselectlayer_12", sweSelectBar);
            LayerGroup sweHighlight = new LayerGroup(158, 40);
            sweHighlight.add("layer_30", ResourceHelper.findResource("tm_swe_bt2020_hdr"));
            Sprite sweHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            sweHighlightBar.setSize(158, 8);
            sweHighlightBar.setPosition(0, 32);
            sweHighlight.add("lineselectlayer_13", sweHighlightBar);
            buttons.add(new Button("swe", 158, 40, sweLabel, sweSelected, sweHighlight));
            // End swe button
            //  Russian buttons
            LayerGroup rusLabel = new LayerGroup(154, 29);
            // A taller label, h = 29, so the bar moves down to y 39 and the groups and button grow
            // to 47 high.
            rusLabel.add("layer_31", ResourceHelper.findResource("tm_ru_bt2020_hdr"));
            LayerGroup rusSelected = new LayerGroup(154, 47);
            rusSelected.add("layer_32", ResourceHelper.findResource("tm_ru_bt2020_hdr"));
            Sprite rusSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            rusSelectBar.setSize(154, 8);
            rusSelectBar.setPosition(0, 39);
            rusSelected.add("lineselectlayer_14", rusSelectBar);
            LayerGroup rusHighlight = new LayerGroup(154, 47);
            rusHighlight.add("layer_35", ResourceHelper.findResource("tm_ru_bt2020_hdr"));
            Sprite rusHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            rusHighlightBar.setSize(154, 8);
            rusHighlightBar.setPosition(0, 39);

            rusHighlight.add("lineselectlayer_15", rusHighlightBar);
            buttons.add(new Button("rus", 154, 47, rusLabel, rusSelected, rusHighlight));

            // h = 30, the tallest label here, gives bar y 40 and height 48, so this is the tallest
            // button in the list.
            LayerGroup cesLabel = new LayerGroup(110, 30);
            cesLabel.add("layer_37", ResourceHelper.findResource("tm_cz_bt2020_hdr"));

            LayerGroup cesSelected = new LayerGroup(110, 48);

            cesSelected.add("layer_38", ResourceHelper.findResource("tm_cz_bt2020_hdr"));
            Sprite cesSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            cesSelectBar.setSize(110, 8);
            cesSelectBar.setPosition(0, 40);

            cesSelected.add("lineselectlayer_16", cesSelectBar);
            LayerGroup cesHighlight = new LayerGroup(110, 48);

            cesHighlight.add("layer_40", ResourceHelper.findResource("tm_cz_bt2020_hdr"));
            Sprite cesHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            cesHighlightBar.setSize(110, 8);
            cesHighlightBar.setPosition(0, 40);

            cesHighlight.add("lineselectlayer_17", cesHighlightBar);
            // The button height 48 matches the taller groups, not the 30 high label group, as with
            // every button here.
            buttons.add(new Button("ces", 110, 48, cesLabel, cesSelected, cesHighlight));
            //  Czech end buttons
            // Hungary  buttons
            LayerGroup hunLabel = new LayerGroup(145, 22);
            // Standard h = 22 layout at width 145.
            hunLabel.add("layer_42", ResourceHelper.findResource("tm_hun_bt2020_hdr"));
            LayerGroup hunSelected = new LayerGroup(145, 40);
            hunSelected.add("layer_43", ResourceHelper.findResource("tm_hun_bt2020_hdr"));
            Sprite hunSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            hunSelectBar.setSize(145, 8);
            hunSelectBar.setPosition(0, 32);
            hunSelected.add("lineselectlayer_18", hunSelectBar);
            LayerGroup hunHighlight = new LayerGroup(145, 40);
            hunHighlight.add("layer_44", ResourceHelper.findResource("tm_hun_bt2020_hdr"));
            Sprite hunHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            hunHighlightBar.setSize(145, 8);
            hunHighlightBar.setPosition(0, 32);
            hunHighlight.add("lineselectlayer_19", hunHighlightBar);
            buttons.add(new Button("hun", 145, 40, hunLabel, hunSelected, hunHighlight));
            // end

            //Polish buttons

            LayerGroup polLabel = new LayerGroup(119, 22);
            // Standard h = 22 layout at width 119.
            polLabel.add("layer_45", ResourceHelper.findResource("tm_pol_bt2020_hdr"));
            LayerGroup polSelected = new LayerGroup(119, 40);
            polSelected.add("layer_46", ResourceHelper.findResource("tm_pol_bt2020_hdr"));
            Sprite polSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            polSelectBar.setSize(119, 8);
            polSelectBar.setPosition(0, 32);
            polSelected.add("lineselectlayer_20", polSelectBar);
            LayerGroup polHighlight = new LayerGroup(119, 40);
            polHighlight.add("layer_47", ResourceHelper.findResource("tm_pol_bt2020_hdr"));
            Sprite polHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            polHighlightBar.setSize(119, 8);
            polHighlightBar.setPosition(0, 32);
            polHighlight.add("lineselectlayer_21", polHighlightBar);
            buttons.add(new Button("pol", 119, 40, polLabel, polSelected, polHighlight));
            //End Polish

            //Hin buttons
            LayerGroup hinLabel = new LayerGroup(43, 25);
            // The narrowest entry, 43 wide; h = 25 gives bar y 35 and height 43, so the button is
            // a 43 by 43 square.
            hinLabel.add("layer_48", ResourceHelper.findResource("tm_hin_bt2020_hdr"));
            LayerGroup hinSelected = new LayerGroup(43, 43);
            hinSelected.add("layer_49", ResourceHelper.findResource("tm_hin_bt2020_hdr"));
            Sprite hinSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            hinSelectBar.setSize(43, 8);
            hinSelectBar.setPosition(0, 35);
            hinSelected.add("lineselectlayer_22", hinSelectBar);
            LayerGroup hinHighlight = new LayerGroup(43, 43);
            hinHighlight.add("layer_50", ResourceHelper.findResource("tm_hin_bt2020_hdr"));
            Sprite hinHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            hinHighlightBar.setSize(43, 8);
            hinHighlightBar.setPosition(0, 35);
            hinHighlight.add("lineselectlayer_23", hinHighlightBar);
            buttons.add(new Button("hin", 43, 43, hinLabel, hinSelected, hinHighlight));
            //end Hin

            //ell buttons
            LayerGroup ellLabel = new LayerGroup(165, 22);
            // Standard h = 22 layout at width 165.
            ellLabel.add("layer_51", ResourceHelper.findResource("tm_grk_bt2020_hdr"));
            LayerGroup ellSelected = new LayerGroup(165, 40);
            ellSelected.add("layer_52", ResourceHelper.findResource("tm_grk_bt2020_hdr"));
            Sprite ellSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ellSelectBar.setSize(165, 8);
            ellSelectBar.setPosition(0, 32);
            ellSelected.add("lineselectlayer_24", ellSelectBar);
            LayerGroup ellHighlight = new LayerGroup(165, 40);
            ellHighlight.add("layer_53", ResourceHelper.findResource("tm_grk_bt2020_hdr"));
            Sprite ellHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ellHighlightBar.setSize(165, 8);
            ellHighlightBar.setPosition(0, 32);
            ellHighlight.add("lineselectlayer_25", ellHighlightBar);
            buttons.add(new Button("ell", 165, 40, ellLabel, ellSelected, ellHighlight));
            //end ell

            //ron button
            LayerGroup ronLabel = new LayerGroup(148, 29);
            // Same h = 29 as rus, so the bar is at y 39 and the height is 47, here at width 148.
            ronLabel.add("layer_54", ResourceHelper.findResource("tm_rom_bt2020_hdr"));
            LayerGroup ronSelected = new LayerGroup(148, 47);
            ronSelected.add("layer_55", ResourceHelper.findResource("tm_rom_bt2020_hdr"));
            Sprite ronSelectBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ronSelectBar.setSize(148, 8);
            ronSelectBar.setPosition(0, 39);
            ronSelected.add("lineselectlayer_26", ronSelectBar);
            LayerGroup ronHighlight = new LayerGroup(148, 47);
            ronHighlight.add("layer_56", ResourceHelper.findResource("tm_rom_bt2020_hdr"));
            Sprite ronHighlightBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ronHighlightBar.setSize(148, 8);
            ronHighlightBar.setPosition(0, 39);
            ronHighlight.add("lineselectlayer_27", ronHighlightBar);
            // This is the last button added, so it comes last in the list's add order.
            buttons.add(new Button("ron", 148, 47, ronLabel, ronSelected, ronHighlight));
            //end ron

            addComponent(buttons);
            // The arrows are added after the list, so they come last in the screen's add order;
            // both use the same 17 by 15 size and differ only in image and id.
            Image2 prevArrowImage = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
            addComponent(new ArrowButton("prev_arrow", 17, 15, prevArrowImage));

            Image2 nextArrowImage = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
            addComponent(new ArrowButton("next_arrow", 17, 15, nextArrowImage));


        } catch (Exception e) {
            // The exception is printed and not rethrown, so callers of init cannot tell that the
            // build stopped early.
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared MenuRegistry.selectorMenu value rather than a string built here, so this
     * screen's id is defined in MenuRegistry.
     */
    public String getId() {
        return MenuRegistry.selectorMenu;
    }
}
