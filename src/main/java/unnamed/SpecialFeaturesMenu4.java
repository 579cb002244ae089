/*
 * Builds the special features menu. init looks up named image resources through ResourceHelper,
 * stacks them into LayerGroup objects and hands those groups to ArrowButton, Button and Container2
 * components. A header and two arrow components are added to the screen directly. Every selectable
 * entry goes into one FeatureList, which is added to the screen only after all its entries exist;
 * this includes two panels that each pair a text block with an on toggle and an off toggle.
 * Construction runs inside one try block, so an exception ends it early and is only printed; getId
 * returns the MenuRegistry key for this screen.
 */
package unnamed;

/**
 * The class declares no fields. Every component comes from init, and each call of init constructs
 * a new set of objects and passes them to the inherited add.
 */
public class SpecialFeaturesMenu4  extends BaseScreen {

    /**
     * Each object is completed before it is handed to its parent: a list button or toggle is fully
     * configured before it is added, a Container2 is filled before it goes into the list, and the
     * list is filled before it goes onto the screen.
     */
    public void init() {
        // The whole build sits in one try block, so the first lookup or constructor that throws
        // ends construction at that point.
        try {

            // The header group is 241 by 30, and the ArrowButton wrapping it is given the same 241
            // by 30.
            LayerGroup lg0 = new LayerGroup(241, 30);
            lg0.addLayer("layer_36", ResourceHelper.findResource("fr_bn_header_bt2020_hdr"));
            add(new ArrowButton("specialFeaturesTitle", 241, 30, lg0 ));

            // The result of findResource is stored here in an Image2, later in a Sprite variable,
            // and is also passed straight to addLayer, so its declared return type must be
            // assignable to each of these.
            Image2 arrow = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
            add(new ArrowButton("prev_arrow", 17, 15,  arrow));

            // Reassigning the local arrow variable does not affect the up-arrow ArrowButton
            // already constructed with the earlier value. Both arrows are 17 by 15, the same size
            // as the base groups of the in-list next and back buttons built further down.
            arrow = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
            add(new ArrowButton("next_arrow", 17, 15, arrow));

            // The list is 458 wide, equal to the widest entry built below (the extended scenes
            // button, 458 by 75). No entry or panel added to it is wider.
            FeatureList l = new FeatureList("specialFeaturesList", 458, 893, new ColumnLayout(43), new PagedFlipLayout(0.0f, true));

            // Each plain list entry follows one pattern: three groups built from the same
            // resource. The first and third share a base height, and the middle one is 18 pixels
            // taller and is the only one carrying a selection bar. Here the base is 22 and the
            // middle group is 40; the bar is 173 by 8 at y 32, which is 22 + 10, so it ends at 32
            // + 8 = 40, the group's bottom edge.
            LayerGroup lg1 = new LayerGroup(173, 22);
            lg1.addLayer("layer_484", ResourceHelper.findResource("fr_bn_playall_bt2020_hdr"));
            LayerGroup lg2 = new LayerGroup(173, 40);
            lg2.addLayer("layer_485", ResourceHelper.findResource("fr_bn_playall_bt2020_hdr"));
            // setSize and setPosition are applied to this sprite before addLayer receives it. The
            // bar is stretched to the full button width of 173.
            Sprite s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(173,8);
            s.setPosition(0, 32);
            lg2.addLayer("lineselectlayer_194", s);
            LayerGroup lg3 = new LayerGroup(173, 22);
            lg3.addLayer("layer_486", ResourceHelper.findResource("fr_bn_playall_bt2020_hdr"));
            // The Button is given the taller height, 40, so its bounds enclose the bar in the
            // middle group. The groups are passed in the order base, barred, base.
            Button b = new Button("SF_FeaturedBonus_PlayAll_1", 173, 40, lg1, lg2, lg3);
            l.add(b);

            // Same pattern with base height 29: the middle group is 47 and the bar sits at y 39,
            // and 39 + 8 = 47, so the bar again ends at the bottom edge.
            LayerGroup lg4 = new LayerGroup(243, 29);
            lg4.addLayer("layer_487", ResourceHelper.findResource("fr_bn_01_bt2020_hdr"));
            LayerGroup lg5 = new LayerGroup(243, 47);
            lg5.addLayer("layer_488", ResourceHelper.findResource("fr_bn_01_bt2020_hdr"));
            // s is reassigned to a new lookup result for each sprite. Every sprite is sized and
            // positioned, then added, before s moves on to the next one.
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(243,8);
            s.setPosition(0, 39);
            lg5.addLayer("lineselectlayer_195", s);
            LayerGroup lg6 = new LayerGroup(243, 29);
            lg6.addLayer("layer_489", ResourceHelper.findResource("fr_bn_01_bt2020_hdr"));
            b = new Button("ExtrasMenu_DeletedScenes", 243, 47, lg4, lg5, lg6);
            l.add(b);


            // Entries 02, 03 and 06 add a second layer to each of their three groups. It uses the
            // same resource as the visible copy, has alpha set to 0 and is added after that copy.
            // The rest of the pattern is unchanged: base 64, middle 82, bar at y 74.
            LayerGroup lg7 = new LayerGroup(450, 64);
            lg7.addLayer("layer_490", ResourceHelper.findResource("fr_bn_02_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_02_bt2020_hdr");
            s.setAlpha(0);
            lg7.addLayer("layer_530",s );
            LayerGroup lg8 = new LayerGroup(450, 82);
            lg8.addLayer("layer_491", ResourceHelper.findResource("fr_bn_02_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_02_bt2020_hdr");
            s.setAlpha(0);
            lg8.addLayer("layer_531",s );
            // The bar width, 450, matches the group width, and 74 + 8 = 82.
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(450,8);
            s.setPosition(0, 74);
            lg8.addLayer("lineselectlayer_196", s);
            LayerGroup lg9 = new LayerGroup(450, 64);
            lg9.addLayer("layer_492", ResourceHelper.findResource("fr_bn_02_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_02_bt2020_hdr");
            s.setAlpha(0);
            lg9.addLayer("layer_532",s );
            b = new Button("SF_02_ThirdCharm", 450, 82, lg7, lg8, lg9);
            l.add(b);

            // Built the same way as the previous entry, at width 372 with resource fr_bn_03.
            LayerGroup lg10 = new LayerGroup(372, 64);
            lg10.addLayer("layer_533", ResourceHelper.findResource("fr_bn_03_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_03_bt2020_hdr");
            s.setAlpha(0);
            lg10.addLayer("layer_536",s );
            LayerGroup lg11 = new LayerGroup(372, 82);
            lg11.addLayer("layer_534", ResourceHelper.findResource("fr_bn_03_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_03_bt2020_hdr");
            s.setAlpha(0);
            lg11.addLayer("layer_537",s );
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(372,8);
            s.setPosition(0, 74);
            lg11.addLayer("lineselectlayer_197", s);
            LayerGroup lg12 = new LayerGroup(372, 64);
            lg12.addLayer("layer_535", ResourceHelper.findResource("fr_bn_03_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_03_bt2020_hdr");
            s.setAlpha(0);
            lg12.addLayer("layer_538",s );
            b = new Button("SF_03_TestTime", 372, 82, lg10, lg11, lg12);
            l.add(b);

            // This entry stacks two resources. The a part sits at the group origin and the b part
            // is offset to (135, 35), in every one of its three groups, so both parts keep the
            // same place whichever group is shown.
            LayerGroup lg13 = new LayerGroup(458, 57);
            lg13.addLayer("layer_547", ResourceHelper.findResource("fr_bn_04_a_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_04_b_bt2020_hdr");
            s.setPosition(135,35);
            lg13.addLayer("layer_864",s );
            LayerGroup lg14 = new LayerGroup(458, 75);
            lg14.addLayer("layer_549", ResourceHelper.findResource("fr_bn_04_a_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_04_b_bt2020_hdr");
            s.setPosition(135,35);
            lg14.addLayer("layer_865",s );
            // Unlike the full-width bars, this bar starts at x 135, the b part's offset, and is
            // 186 wide. It spans x 135 to 321 of the 458-wide group; y 67 is again 57 + 10, ending
            // at 75.
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(186,8);
            s.setPosition(135, 67);
            lg14.addLayer("lineselectlayer_198", s);
            LayerGroup lg15 = new LayerGroup(458, 57);
            lg15.addLayer("layer_555", ResourceHelper.findResource("fr_bn_04_a_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_04_b_bt2020_hdr");
            s.setPosition(135,35);
            lg15.addLayer("layer_866",s );
            b = new Button("ExtrasMenu_ExtendedScenes", 458, 75, lg13, lg14, lg15);
            l.add(b);

            // A single-resource entry 453 wide with base height 22, laid out like Play All: middle
            // 40, bar at y 32.
            LayerGroup lg16 = new LayerGroup(453, 22);
            lg16.addLayer("layer_556", ResourceHelper.findResource("fr_bn_05_bt2020_hdr"));
            LayerGroup lg17 = new LayerGroup(453, 40);
            lg17.addLayer("layer_557", ResourceHelper.findResource("fr_bn_05_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(453,8);
            s.setPosition(0, 32);
            lg17.addLayer("lineselectlayer_199", s);
            LayerGroup lg18 = new LayerGroup(453, 22);
            lg18.addLayer("layer_558", ResourceHelper.findResource("fr_bn_05_bt2020_hdr"));
            b = new Button("ExtrasMenu_BehindTheScenes", 453, 40, lg16, lg17, lg18);
            l.add(b);

            // Repeats the alpha-0 duplicate layer pattern of entries 02 and 03, at width 373.
            LayerGroup lg19 = new LayerGroup(373, 64);
            lg19.addLayer("layer_560", ResourceHelper.findResource("fr_bn_06_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_06_bt2020_hdr");
            s.setAlpha(0);
            lg19.addLayer("layer_827",s );
            LayerGroup lg20 = new LayerGroup(373, 82);
            lg20.addLayer("layer_561", ResourceHelper.findResource("fr_bn_06_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_06_bt2020_hdr");
            s.setAlpha(0);
            lg20.addLayer("layer_828",s );
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(373,8);
            s.setPosition(0, 74);
            lg20.addLayer("lineselectlayer_200", s);
            LayerGroup lg21 = new LayerGroup(373, 64);
            lg21.addLayer("layer_563", ResourceHelper.findResource("fr_bn_06_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_06_bt2020_hdr");
            s.setAlpha(0);
            lg21.addLayer("layer_829",s );
            b = new Button("SF_06_ZZTopMusic", 373, 82, lg19, lg20, lg21);
            l.add(b);

            // Base height 23 here, so the middle group is 41 and the bar sits at y 33 = 23 + 10.
            LayerGroup lg22 = new LayerGroup(344, 23);
            lg22.addLayer("layer_830", ResourceHelper.findResource("fr_bn_07_bt2020_hdr"));
            LayerGroup lg23 = new LayerGroup(344, 41);
            lg23.addLayer("layer_831", ResourceHelper.findResource("fr_bn_07_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(344,8);
            s.setPosition(0, 33);
            lg23.addLayer("lineselectlayer_201", s);
            LayerGroup lg24 = new LayerGroup(344, 23);
            lg24.addLayer("layer_832", ResourceHelper.findResource("fr_bn_07_bt2020_hdr"));
            b = new Button("SF_Gallery", 344, 41, lg22, lg23, lg24);
            l.add(b);

            // Width 290 with base height 22, middle 40, bar at y 32.
            LayerGroup lg25 = new LayerGroup(290, 22);
            lg25.addLayer("layer_833", ResourceHelper.findResource("fr_bn_08_bt2020_hdr"));
            LayerGroup lg26 = new LayerGroup(290, 40);
            lg26.addLayer("layer_834", ResourceHelper.findResource("fr_bn_08_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(290,8);
            s.setPosition(0, 32);
            lg26.addLayer("lineselectlayer_202", s);
            LayerGroup lg27 = new LayerGroup(290, 22);
            lg27.addLayer("layer_835", ResourceHelper.findResource("fr_bn_08_bt2020_hdr"));
            b = new Button("SF_07_TheatricalTrailer", 290, 40, lg25, lg26, lg27);
            l.add(b);

            // Like the extended scenes entry, this one stacks an a part and a b part, with b
            // offset to (89, 35) in all three groups.
            LayerGroup lg28 = new LayerGroup(400, 57);
            lg28.addLayer("layer_836", ResourceHelper.findResource("fr_bn_09_a_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_09_b_bt2020_hdr");
            s.setPosition(89,35);
            lg28.addLayer("layer_839",s );
            LayerGroup lg29 = new LayerGroup(400, 75);
            lg29.addLayer("layer_837", ResourceHelper.findResource("fr_bn_09_a_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_09_b_bt2020_hdr");
            s.setPosition(89,35);
            lg29.addLayer("layer_840",s );
            // The bar starts at x 89 under the b part and is 222 wide, spanning x 89 to 311 of the
            // 400-wide group, at y 67 = 57 + 10.
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(222,8);
            s.setPosition(89, 67);
            lg29.addLayer("lineselectlayer_203", s);
            LayerGroup lg30 = new LayerGroup(400, 57);
            lg30.addLayer("layer_838", ResourceHelper.findResource("fr_bn_09_a_bt2020_hdr"));
            s = ResourceHelper.findResource("fr_bn_09_b_bt2020_hdr");
            s.setPosition(89,35);
            lg30.addLayer("layer_841",s );
            b = new Button("ExtrasMenu_TheRIDE", 400, 75, lg28, lg29, lg30);
            l.add(b);

            // These list buttons reuse the screen-level arrow resources. The base is 15, the
            // middle group 33, and the bar is 17 by 8 at y 25, so 25 + 8 = 33.
            LayerGroup lg31 = new LayerGroup(17, 15);
            lg31.addLayer("layer_842", ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));
            LayerGroup lg32 = new LayerGroup(17, 33);
            lg32.addLayer("layer_843", ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(17,8);
            s.setPosition(0, 25);
            lg32.addLayer("lineselectlayer_204", s);
            LayerGroup lg33 = new LayerGroup(17, 15);
            lg33.addLayer("layer_844", ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr"));
            // The down-arrow button enters the list before the up-arrow one.
            b = new Button("specialFeatures_FB_next_3", 17, 33, lg31, lg32, lg33);
            l.add(b);

            LayerGroup lg34 = new LayerGroup(17, 15);
            lg34.addLayer("layer_845", ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));
            LayerGroup lg35 = new LayerGroup(17, 33);
            lg35.addLayer("layer_846", ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(17,8);
            s.setPosition(0, 25);
            lg35.addLayer("lineselectlayer_205", s);
            LayerGroup lg36 = new LayerGroup(17, 15);
            lg36.addLayer("layer_847", ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr"));
            b = new Button("specialFeatures_FB_back_3", 17, 33, lg34, lg35, lg36);
            l.add(b);

            // The first panel is a 437 by 213 Container2. It receives a 437 by 162 text component,
            // then the on toggle, then the off toggle, and joins the list only after both toggles
            // are in.
            Container2 fl1 = new Container2("eng_ACOM_PRO_", 437, 213);

            LayerGroup lg37 = new LayerGroup(437, 162);
            lg37.addLayer("textlayer_2", ResourceHelper.findResource("fr_bn_10_bt2020_hdr"));
            fl1.add(new ArrowButton("eng_ACOM_PRO_containerText", 437, 162, lg37));

            // Toggles take four groups, not three. In these base groups the 18-wide setup icon
            // group is itself shifted right by setPosition(25, 0), and 18 + 25 = 43 is the
            // toggle's width. The second and fourth groups are the taller ones carrying the bar.
            LayerGroup fb_lg38 = new LayerGroup(18, 22);
            fb_lg38.addLayer("layer_848", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            fb_lg38.setPosition(25, 0);
            // In this group the bar is placed at x 0 relative to the group, and the whole group is
            // offset by 25. In the activateSkin groups below, the bar is placed at x 25 inside an
            // unshifted 43-wide group instead, which puts it at the same column.
            LayerGroup fb_lg39 = new LayerGroup(18, 40);
            fb_lg39.addLayer("layer_849", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(0, 32);
            fb_lg39.addLayer("lineselectlayer_114", s);
            fb_lg39.setPosition(25, 0);

            LayerGroup fb_lg40 = new LayerGroup(18, 22);
            fb_lg40.addLayer("layer_850", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            fb_lg40.setPosition(25, 0);
            LayerGroup fb_lg41 = new LayerGroup(18, 40);
            fb_lg41.addLayer("layer_851", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(0, 32);
            fb_lg41.addLayer("lineselectlayer_115", s);
            fb_lg41.setPosition(25, 0);
            // The constructor gets width 43 and the taller height 40. The groups go in the order
            // short, barred, short, barred.
            b = new Button("eng_ACOM_PRO_on", 43, 40, fb_lg38, fb_lg39, fb_lg40, fb_lg41);

            // The activateSkin groups are 43 wide and are not repositioned. Each places an
            // indicator sprite at (0, 2) and the setup icon at (25, 0) within the group. The first
            // of the four uses the indicator_nor resource; the other three use indicator_sel.
            LayerGroup lg42 = new LayerGroup(43, 22);
            s = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            s.setPosition(0,  2);
            lg42.addLayer("multilayer_6082", s);
            s = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            s.setPosition(25,  0);
            lg42.addLayer("multilayer_6081", s);

            // The bar is 18 wide at x 25, so it lies under the icon only. It sits at y 32 = 22 +
            // 10.
            LayerGroup lg43 = new LayerGroup(43, 40);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  2);
            lg43.addLayer("multilayer_6092", s);
            s = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            s.setPosition(25,  0);
            lg43.addLayer("multilayer_6091", s);
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(25, 32);
            lg43.addLayer("lineselectlayer_116", s);

            LayerGroup lg44 = new LayerGroup(43, 22);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  2);
            lg44.addLayer("multilayer_6102", s);
            s = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            s.setPosition(25,  0);
            lg44.addLayer("multilayer_6101", s);

            LayerGroup lg45 = new LayerGroup(43, 40);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  2);
            lg45.addLayer("multilayer_6112", s);
            s = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            s.setPosition(25,  0);
            lg45.addLayer("multilayer_6111", s);
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(25, 32);
            lg45.addLayer("lineselectlayer_117", s);

            // Registers the four groups under the name activateSkin on this button, before the
            // button is added to the container.
            b.addState("activateSkin", lg42, lg43,lg44,lg45);


            // fl1 keeps this Button reference. Assigning a new Button to b for the off toggle does
            // not alter the object already added.
            fl1.add(b);


            // The off toggle is sized differently. Its base groups are 23 tall and its barred
            // groups 41, and the icon offset is 24 instead of 25. That gives width 18 + 24 = 42
            // and a bar at y 33 = 23 + 10.
            LayerGroup fb_lg46 = new LayerGroup(18, 23);
            fb_lg46.addLayer("layer_852", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            fb_lg46.setPosition(24, 0);
            LayerGroup fb_lg47 = new LayerGroup(18, 41);
            fb_lg47.addLayer("layer_853", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(0, 33);
            fb_lg47.addLayer("lineselectlayer_118", s);
            fb_lg47.setPosition(24, 0);

            LayerGroup fb_lg48 = new LayerGroup(18, 23);
            fb_lg48.addLayer("layer_854", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            fb_lg48.setPosition(24, 0);
            LayerGroup fb_lg49 = new LayerGroup(18, 41);
            fb_lg49.addLayer("layer_855", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(0, 33);
            fb_lg49.addLayer("lineselectlayer_119", s);
            fb_lg49.setPosition(24, 0);

            // Width 42 and height 41 match the off groups derived above.
            b = new Button("eng_ACOM_PRO_off", 42, 41, fb_lg46, fb_lg47, fb_lg48, fb_lg49);




            // In the off skin the indicator sits at y 4 instead of 2 and the icon at x 24. As for
            // the on toggle, the first group uses indicator_nor and the rest use indicator_sel.
            LayerGroup lg50 = new LayerGroup(42, 23);
            s = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            s.setPosition(0,  4);
            lg50.addLayer("multilayer_6162", s);
            s = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            s.setPosition(24,  0);
            lg50.addLayer("multilayer_6161", s);

            LayerGroup lg51 = new LayerGroup(42, 41);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  4);
            lg51.addLayer("multilayer_6172", s);
            s = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            s.setPosition(24,  0);
            lg51.addLayer("multilayer_6171", s);
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(24, 33);
            lg51.addLayer("lineselectlayer_120", s);

            LayerGroup lg52 = new LayerGroup(42, 23);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  4);
            lg52.addLayer("multilayer_6182", s);
            s = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            s.setPosition(24,  0);
            lg52.addLayer("multilayer_6181", s);

            LayerGroup lg53 = new LayerGroup(42, 41);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  4);
            lg53.addLayer("multilayer_6192", s);
            s = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            s.setPosition(24,  0);
            lg53.addLayer("multilayer_6191", s);
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(24, 33);
            lg53.addLayer("lineselectlayer_121", s);

            // The off toggle's activateSkin groups are registered before it is added to fl1.
            b.addState("activateSkin",  lg50, lg51,lg52,lg53);

            fl1.add(b);
            // fl1 enters the list after the back-arrow button, and only once both of its toggles
            // are inside.
            l.add(fl1);

            // The second panel is 439 by 141, with a 439 by 92 text component. It is built in the
            // same sequence as the first panel, toggles included; only sizes, resources and layer
            // names differ.
            Container2 fl2 = new Container2("eng_ACOM_DIR_", 439, 141);

            LayerGroup lg54 = new LayerGroup(439, 92);
            lg54.addLayer("textlayer_3", ResourceHelper.findResource("fr_bn_11_bt2020_hdr"));
            fl2.add(new ArrowButton("eng_ACOM_DIR_containerText", 439, 92,  lg54));

            // Uses the same 25-pixel group offset and 18 by 8 bar at (0, 32) as the first panel's
            // on toggle.
            LayerGroup fb_lg55 = new LayerGroup(18, 22);
            fb_lg55.addLayer("layer_856", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            fb_lg55.setPosition(25, 0);
            LayerGroup fb_lg56 = new LayerGroup(18, 40);
            fb_lg56.addLayer("layer_857", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(0, 32);
            fb_lg56.addLayer("lineselectlayer_122", s);

            fb_lg56.setPosition(25, 0);

            LayerGroup fb_lg57 = new LayerGroup(18, 22);
            fb_lg57.addLayer("layer_858", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            fb_lg57.setPosition(25, 0);
            LayerGroup fb_lg58 = new LayerGroup(18, 40);
            fb_lg58.addLayer("layer_859", ResourceHelper.findResource("_globals_setup_on_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(0, 32);
            fb_lg58.addLayer("lineselectlayer_187", s);
            fb_lg58.setPosition(25, 0);

            // Width 43 = 18 + 25 and height 40 = 22 + 18, the same as the first panel's on toggle.
            b = new Button("eng_ACOM_DIR_on", 43, 40, fb_lg55, fb_lg56, fb_lg57, fb_lg58);

            LayerGroup lg59 = new LayerGroup(43, 22);
            s = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            s.setPosition(0,  2);
            lg59.addLayer("multilayer_6252", s);
            s = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            s.setPosition(25,  0);
            lg59.addLayer("multilayer_6251", s);

            LayerGroup lg60 = new LayerGroup(43, 40);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  2);
            lg60.addLayer("multilayer_6262", s);
            s = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            s.setPosition(25,  0);
            lg60.addLayer("multilayer_6261", s);
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(25, 32);
            lg60.addLayer("lineselectlayer_188", s);

            LayerGroup lg61 = new LayerGroup(43, 22);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  2);
            lg61.addLayer("multilayer_6272", s);
            s = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            s.setPosition(25,  0);
            lg61.addLayer("multilayer_6271", s);

            LayerGroup lg62 = new LayerGroup(43, 40);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  2);
            lg62.addLayer("multilayer_6282", s);
            s = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            s.setPosition(25,  0);
            lg62.addLayer("multilayer_6281", s);
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(25, 32);
            lg62.addLayer("lineselectlayer_189", s);

            // Same activateSkin layout as the first panel's on toggle: indicator at (0, 2), icon
            // at (25, 0), bar at (25, 32).
            b.addState("activateSkin", lg59,lg60,lg61,lg62);

            fl2.add(b);


            // An off toggle with a 24-pixel offset and the bar at y 33, matching the first panel's
            // off toggle.
            LayerGroup fb_lg63 = new LayerGroup(18, 23);
            fb_lg63.addLayer("layer_860", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            fb_lg63.setPosition(24, 0);
            LayerGroup fb_lg64 = new LayerGroup(18, 41);
            fb_lg64.addLayer("layer_861", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(0, 33);
            fb_lg64.addLayer("lineselectlayer_190", s);

            fb_lg64.setPosition(24, 0);

            LayerGroup fb_lg65 = new LayerGroup(18, 23);
            fb_lg65.addLayer("layer_862", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            fb_lg65.setPosition(24, 0);
            LayerGroup fb_lg66 = new LayerGroup(18, 41);
            fb_lg66.addLayer("layer_863", ResourceHelper.findResource("_globals_setup_off_bt2020_hdr"));
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(0, 33);
            fb_lg66.addLayer("lineselectlayer_191", s);
            fb_lg66.setPosition(24, 0);

            b = new Button("eng_ACOM_DIR_off", 42, 41, fb_lg63, fb_lg64, fb_lg65, fb_lg66);

            LayerGroup lg67 = new LayerGroup(42, 23);
            s = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            s.setPosition(0,  4);
            lg67.addLayer("multilayer_6332", s);
            s = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            s.setPosition(24,  0);
            lg67.addLayer("multilayer_6331", s);

            LayerGroup lg68 = new LayerGroup(42, 41);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  4);
            lg68.addLayer("multilayer_6342", s);
            s = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            s.setPosition(24,  0);
            lg68.addLayer("multilayer_6341", s);
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(24, 33);
            lg68.addLayer("lineselectlayer_192", s);

            LayerGroup lg69 = new LayerGroup(42, 23);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  4);
            lg69.addLayer("multilayer_6352", s);
            s = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            s.setPosition(24,  0);
            lg69.addLayer("multilayer_6351", s);

            LayerGroup lg70 = new LayerGroup(42, 41);
            s = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            s.setPosition(0,  4);
            lg70.addLayer("multilayer_6362", s);
            s = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            s.setPosition(24,  0);
            lg70.addLayer("multilayer_6361", s);
            s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            s.setSize(18,8);
            s.setPosition(24, 33);
            lg70.addLayer("lineselectlayer_193", s);

            // Registers this off toggle's activateSkin groups before it is added to fl2.
            b.addState("activateSkin", lg67,lg68,lg69,lg70);

            fl2.add(b);
            // fl2 is the last entry added to the list.
            l.add(fl2);

            // The list reaches the screen only here, after all entries. If anything earlier in the
            // try throws, this call is skipped, and the header and arrow components already added
            // stay on the screen without the list.
            add( l );

        } catch ( Exception e ) {
            // Any Exception is printed and not rethrown, so init returns normally whether or not
            // construction finished.
            e.printStackTrace();
        }
    }

    /**
     * Returns the constant field from MenuRegistry, so the identifier is whatever value that field
     * holds.
     */
    public String getId() {
        return MenuRegistry.specialFeaturesMenu;
    }

}
