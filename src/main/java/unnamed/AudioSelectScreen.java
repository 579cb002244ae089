/*
 * Builds a menu screen that lists seven audio-language entries, each a Button whose look is made
 * of sprites fetched from ResourceHelper and stacked in LayerGroups. For each entry, init builds
 * two sets of four LayerGroups in the order normal, selected, disabled, uiDis. The Button
 * constructor takes the first set, and addSkins registers the second under "activateSkin". The two
 * sets differ in one way: the default set hides the indicator sprite and sets its alpha to 0,
 * while the activate set leaves it as loaded. The buttons go into one FeatureList in a fixed
 * order; the list is then added to the screen, followed by two arrow buttons.
 */
package unnamed;

/**
 * getId has no logic of its own: the screen's identity is whatever MenuRegistry.audioMenu holds.
 */
public class AudioSelectScreen extends BaseScreen { @Override public String getId() { return MenuRegistry.audioMenu; };

    @Override
    public void init() {
        try {
            // At 399 wide, the list matches the widest entry (English, 399); the other widths are
            // 195, 178, 134, 170, 143 and 65, so no Button is wider than the container. The taller
            // heights of the seven buttons sum to 304 (41+45+47+48+40+40+43). The 443 height and
            // both layout arguments are passed through unchanged.
            FeatureList nfsList = new FeatureList("audioContainer", 399, 443, new ColumnLayout(40), new PagedFlipLayout(0.0F, false));

            // Normal state for the English entry. Its height of 23 holds only the label. The
            // selected and uiDis groups below are 41 tall, which is 18 more, to make room for the
            // underline bar.
            LayerGroup normal = new LayerGroup(399, 23);
            // In this default set the indicator is loaded but hidden, and its alpha is set to 0.
            // The matching activate group further down skips both of those calls and only
            // positions the sprite.
            Sprite normalri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normalri.setVisible(false);
            // The indicator sits at (0, 4). The label starts at x 25, so the first 25 pixels of
            // the row, left of the label, belong to the indicator column.
            normalri.setPosition(0, 4);
            normalri.setAlpha(0);
            normal.addLayer("layer_58", normalri);
            // Every English group places the label at (25, 0), so changing between states never
            // moves the text.
            Sprite normalsb = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
            normalsb.setPosition(25, 0);
            normal.addLayer("layer_66", normalsb);

            // Selected state: 41 = 23 + 18. The extra rows hold the bar at y 33 with height 8, so
            // its bottom edge (33 + 8 = 41) lands exactly on the bottom of the group.
            LayerGroup sel = new LayerGroup(399, 41);
            Sprite selri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            selri.setVisible(false);
            selri.setPosition(0, 4);
            selri.setAlpha(0);
            sel.addLayer("layer_63", selri);
            Sprite selsb = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
            selsb.setPosition(25, 0);
            sel.addLayer("layer_67", selsb);
            // The bar width of 374 is the group width minus the label's x offset (399 − 25). The
            // underline therefore runs from the label's left edge to the right edge of the group.
            Sprite ls = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ls.setSize(374, 8);
            ls.setPosition(25, 33);
            sel.addLayer("lineselectlayer_28", ls);

            // The disabled state keeps the normal height of 23 and has no bar. Its indicator loads
            // the selected-indicator resource, like the selected and uiDis groups; as elsewhere in
            // this set, it is hidden and set to alpha 0.
            LayerGroup disabled = new LayerGroup(399, 23);
            Sprite disri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            disri.setVisible(false);
            disri.setPosition(0, 4);
            disri.setAlpha(0);
            disabled.addLayer("layer_64", disri);
            Sprite dissb = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
            dissb.setPosition(25, 0);
            disabled.addLayer("layer_71", dissb);

            // The uiDis state repeats the selected layout: 41 tall, with a 374×8 bar at (25, 33)
            // and a hidden indicator.
            LayerGroup uiDis = new LayerGroup(399, 41);
            Sprite udri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            udri.setVisible(false);
            udri.setPosition(0, 4);
            udri.setAlpha(0);
            uiDis.addLayer("layer_65", udri);
            Sprite udsb = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
            udsb.setPosition(25, 0);
            // Half alpha applies only to the label. The bar in this group keeps its loaded alpha.
            udsb.setAlpha(0.5f);
            uiDis.addLayer("layer_72", udsb);
            Sprite uls = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            uls.setSize(374, 8);
            uls.setPosition(25, 33);
            uiDis.addLayer("lineselectlayer_29", uls);

            // The Button takes the taller 399 × 41 size, so the bar at y 33–41 lies inside its
            // bounds. The groups are passed as normal, selected, disabled, uiDis, and every later
            // Button uses the same order.
            Button bulletMarquee = new Button("eng_AudioStream1", 399, 41, normal, sel, disabled, uiDis);
            // Activate set for English. Its geometry matches the default set, but the indicator
            // sprites are only positioned, never hidden or faded, so they keep their loaded
            // visibility and alpha.
            LayerGroup normal1 = new LayerGroup(399, 23);
            Sprite normal1ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal1ri.setPosition(0, 4);
            normal1.addLayer("layer_74", normal1ri);
            Sprite normal1sb = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
            normal1sb.setPosition(25, 0);
            normal1.addLayer("layer_75", normal1sb);

            // Selected activate group: indicator at (0, 4), label at (25, 0), and a 374×8 bar at
            // (25, 33). It matches the default selected group except for the indicator settings.
            LayerGroup sel1 = new LayerGroup(399, 41);
            Sprite sel1ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel1ri.setPosition(0, 4);
            sel1.addLayer("layer_76", sel1ri);
            Sprite sel1sb = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
            sel1sb.setPosition(25, 0);
            sel1.addLayer("layer_83", sel1sb);
            Sprite l1s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l1s.setSize(374, 8);
            l1s.setPosition(25, 33);
            sel1.addLayer("lineselectlayer_30", l1s);

            // The disabled activate group has no bar and keeps the 23-pixel normal height. Like
            // the default disabled group, it uses the selected-indicator resource.
            LayerGroup disabled1 = new LayerGroup(399, 23);
            Sprite dis1ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis1ri.setPosition(0, 4);
            disabled1.addLayer("layer_106", dis1ri);
            Sprite dis1sb = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
            dis1sb.setPosition(25, 0);
            disabled1.addLayer("layer_107", dis1sb);

            // The uiDis activate group takes the selected geometry plus a half-alpha label, and it
            // is the fourth group passed to addSkins.
            LayerGroup uiDis1 = new LayerGroup(399, 41);
            Sprite ud1ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            ud1ri.setPosition(0, 4);
            uiDis1.addLayer("layer_108", ud1ri);
            Sprite ud1sb = ResourceHelper.findResource("en_audio_eng_bt2020_hdr");
            ud1sb.setPosition(25, 0);
            ud1sb.setAlpha(.5f);
            uiDis1.addLayer("layer_109", ud1sb);
            Sprite ul1s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul1s.setSize(374, 8);
            ul1s.setPosition(25, 33);
            uiDis1.addLayer("lineselectlayer_31", ul1s);

            // The second set is registered under the key "activateSkin" in the same state order as
            // the constructor. Nothing in init switches between the two sets.
            bulletMarquee.addSkins("activateSkin", normal1, sel1, disabled1, uiDis1);

            // English is added first; the other six follow in the order their addItem calls run.
            nfsList.addItem(bulletMarquee);

            // French entry: normal height 27 and selected height 45 (27 + 18). The indicator sits
            // at y 3 and the label at x 24, one pixel left of the English label.
            LayerGroup normal3 = new LayerGroup(195, 27);
            Sprite normal3ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal3ri.setVisible(false);
            normal3ri.setPosition(0, 3);
            normal3ri.setAlpha(0);
            normal3.addLayer("layer_120", normal3ri);
            Sprite normal3sb = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
            normal3sb.setPosition(24, 0);
            normal3.addLayer("layer_127", normal3sb);

            // In the selected French group, the bar at y 37 with height 8 ends at 45, the height
            // of the group.
            LayerGroup sel3 = new LayerGroup(195, 45);
            Sprite sel3ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel3ri.setVisible(false);
            sel3ri.setPosition(0, 3);
            sel3ri.setAlpha(0);
            sel3.addLayer("layer_121", sel3ri);
            Sprite sel3sb = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
            sel3sb.setPosition(24, 0);
            sel3.addLayer("layer_128", sel3sb);
            // 171 = 195 − 24, so the bar runs from the label's left edge to the right edge of the
            // 195-wide group.
            Sprite l3s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l3s.setSize(171, 8);
            l3s.setPosition(24, 37);
            sel3.addLayer("lineselectlayer_32", l3s);

            // The disabled French group stays at the normal height of 27 with no bar, and its
            // indicator is hidden and set to alpha 0.
            LayerGroup disabled3 = new LayerGroup(195, 27);
            Sprite dis3ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis3ri.setVisible(false);
            dis3ri.setPosition(0, 3);
            dis3ri.setAlpha(0);
            disabled3.addLayer("layer_125", dis3ri);
            Sprite dis3sb = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
            dis3sb.setPosition(24, 0);
            disabled3.addLayer("layer_130", dis3sb);

            // The uiDis French group repeats the selected geometry (195 × 45, a 171×8 bar at (24,
            // 37)) and draws the label at alpha 0.5.
            LayerGroup uiDis3 = new LayerGroup(195, 45);
            Sprite u3ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u3ri.setVisible(false);
            u3ri.setPosition(0, 3);
            u3ri.setAlpha(0);
            uiDis3.addLayer("layer_126", u3ri);
            Sprite u3sb = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
            u3sb.setPosition(24, 0);
            u3sb.setAlpha(.5f);
            uiDis3.addLayer("layer_134", u3sb);
            Sprite ul3s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul3s.setSize(171, 8);
            ul3s.setPosition(24, 37);
            uiDis3.addLayer("lineselectlayer_33", ul3s);

            // The Button takes the taller 195 × 45 size. Its id differs from the English one, and
            // all seven entry ids in this method are distinct strings.
            Button bulletButton = new Button("fra_AudioStream2", 195, 45, normal3, sel3, disabled3, uiDis3);
            // Activate set for French. The indicators sit at (0, 3) and get no visibility or alpha
            // calls.
            LayerGroup normal2 = new LayerGroup(195, 27);
            Sprite normal2ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal2ri.setPosition(0, 3);
            normal2.addLayer("layer_137", normal2ri);
            Sprite normal2sb = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
            normal2sb.setPosition(24, 0);
            normal2.addLayer("layer_138", normal2sb);

            LayerGroup sel2 = new LayerGroup(195, 45);
            Sprite sel2ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel2ri.setPosition(0, 3);
            sel2.addLayer("layer_139", sel2ri);
            Sprite sel2sb = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
            sel2sb.setPosition(24, 0);
            sel2.addLayer("layer_140", sel2sb);
            Sprite l2s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l2s.setSize(171, 8);
            l2s.setPosition(24, 37);
            sel2.addLayer("lineselectlayer_34", l2s);

            // The disabled activate group uses the selected-indicator resource at (0, 3) and has
            // no bar.
            LayerGroup disabled2 = new LayerGroup(195, 27);
            Sprite dis2ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis2ri.setPosition(0, 3);
            disabled2.addLayer("layer_141", dis2ri);
            Sprite dis2sb = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
            dis2sb.setPosition(24, 0);
            disabled2.addLayer("layer_142", dis2sb);

            // The uiDis activate group differs from the selected activate group only in its
            // half-alpha label.
            LayerGroup uiDis2 = new LayerGroup(195, 45);
            Sprite u2ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u2ri.setPosition(0, 3);
            uiDis2.addLayer("layer_143", u2ri);
            Sprite u2sb = ResourceHelper.findResource("en_audio_fr_bt2020_hdr");
            u2sb.setPosition(24, 0);
            u2sb.setAlpha(.5f);
            uiDis2.addLayer("layer_144", u2sb);
            Sprite ul2s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul2s.setSize(171, 8);
            ul2s.setPosition(24, 37);
            uiDis2.addLayer("lineselectlayer_35", ul2s);

            // Same key and state order as the English addSkins call, with the French activate
            // groups.
            bulletButton.addSkins("activateSkin", normal2, sel2, disabled2, uiDis2);

            // French becomes the second list item.
            nfsList.addItem(bulletButton);

            // Russian entry: 178 × 29 normal and 178 × 47 selected. The indicator drops to y 8,
            // while the label stays at (24, 0).
            LayerGroup normal5 = new LayerGroup(178, 29);
            Sprite normal5ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal5ri.setVisible(false);
            normal5ri.setPosition(0, 8);
            normal5ri.setAlpha(0);
            normal5.addLayer("layer_145", normal5ri);
            Sprite normal5sb = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
            normal5sb.setPosition(24, 0);
            normal5.addLayer("layer_154", normal5sb);

            LayerGroup sel5 = new LayerGroup(178, 47);
            Sprite sel5ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel5ri.setVisible(false);
            sel5ri.setPosition(0, 8);
            sel5ri.setAlpha(0);
            sel5.addLayer("layer_146", sel5ri);
            Sprite sel5sb = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
            sel5sb.setPosition(24, 0);
            sel5.addLayer("layer_169", sel5sb);
            // The bar width is 154 = 178 − 24, and its bottom edge is at y 39 + 8 = 47, the bottom
            // of the group.
            Sprite l5s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l5s.setSize(154, 8);
            l5s.setPosition(24, 39);
            sel5.addLayer("lineselectlayer_36", l5s);

            // The disabled Russian group is 29 tall with no bar, and its indicator is hidden and
            // set to alpha 0.
            LayerGroup disabled5 = new LayerGroup(178, 29);
            Sprite dis5ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis5ri.setVisible(false);
            dis5ri.setPosition(0, 8);
            dis5ri.setAlpha(0);
            disabled5.addLayer("layer_147", dis5ri);
            Sprite dis5sb = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
            dis5sb.setPosition(24, 0);
            disabled5.addLayer("layer_195", dis5sb);

            // The uiDis Russian group repeats the selected layout (178 × 47, a 154×8 bar at (24,
            // 39)) with the label at alpha 0.5.
            LayerGroup uiDis5 = new LayerGroup(178, 47);
            Sprite u5ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u5ri.setVisible(false);
            u5ri.setPosition(0, 8);
            u5ri.setAlpha(0);
            uiDis5.addLayer("layer_148", u5ri);
            Sprite u5sb = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
            u5sb.setPosition(24, 0);
            u5sb.setAlpha(.5f);
            uiDis5.addLayer("layer_196", u5sb);
            Sprite ul5s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul5s.setSize(154, 8);
            ul5s.setPosition(24, 39);
            uiDis5.addLayer("lineselectlayer_37", ul5s);

            // Sized 178 × 47 from the taller groups, so the bar at y 39–47 fits.
            Button bulletMarquee2 = new Button("rus_AudioStream3", 178, 47, normal5, sel5, disabled5, uiDis5);
            // The activate set mirrors the default geometry, with the indicators at (0, 8) left as
            // loaded.
            LayerGroup normal4 = new LayerGroup(178, 29);
            Sprite normal4ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal4ri.setPosition(0, 8);
            normal4.addLayer("layer_202", normal4ri);
            Sprite normal4sb = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
            normal4sb.setPosition(24, 0);
            normal4.addLayer("layer_203", normal4sb);

            LayerGroup sel4 = new LayerGroup(178, 47);
            Sprite sel4ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel4ri.setPosition(0, 8);
            sel4.addLayer("layer_204", sel4ri);
            Sprite sel4sb = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
            sel4sb.setPosition(24, 0);
            sel4.addLayer("layer_206", sel4sb);
            Sprite l4s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l4s.setSize(154, 8);
            l4s.setPosition(24, 39);
            sel4.addLayer("lineselectlayer_38", l4s);

            LayerGroup disabled4 = new LayerGroup(178, 29);
            Sprite dis4ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis4ri.setPosition(0, 8);
            disabled4.addLayer("layer_207", dis4ri);
            Sprite dis4sb = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
            dis4sb.setPosition(24, 0);
            disabled4.addLayer("layer_212", dis4sb);

            // The label is the only half-alpha sprite here; the indicator and bar are not faded.
            LayerGroup uiDis4 = new LayerGroup(178, 47);
            Sprite u4ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u4ri.setPosition(0, 8);
            uiDis4.addLayer("layer_218", u4ri);
            Sprite u4sb = ResourceHelper.findResource("en_audio_ru_bt2020_hdr");
            u4sb.setPosition(24, 0);
            u4sb.setAlpha(.5f);
            uiDis4.addLayer("layer_234", u4sb);
            Sprite ul4s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul4s.setSize(154, 8);
            ul4s.setPosition(24, 39);
            uiDis4.addLayer("lineselectlayer_39", ul4s);

            bulletMarquee2.addSkins("activateSkin", normal4, sel4, disabled4, uiDis4);

            // Russian becomes the third list item.
            nfsList.addItem(bulletMarquee2);

            // Czech entry: 134 × 30 normal and 134 × 48 selected. Its indicator at y 11 is the
            // largest vertical indicator offset of the seven entries, which use 4, 3, 8, 11, 3, 3
            // and 6.
            LayerGroup normal7 = new LayerGroup(134, 30);
            Sprite normal7ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal7ri.setVisible(false);
            normal7ri.setPosition(0, 11);
            normal7ri.setAlpha(0);
            normal7.addLayer("layer_240", normal7ri);
            Sprite normal7sb = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
            normal7sb.setPosition(24, 0);
            normal7.addLayer("layer_244", normal7sb);

            LayerGroup sel7 = new LayerGroup(134, 48);
            Sprite sel7ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel7ri.setVisible(false);
            sel7ri.setPosition(0, 11);
            sel7ri.setAlpha(0);
            sel7.addLayer("layer_241", sel7ri);
            Sprite sel7sb = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
            sel7sb.setPosition(24, 0);
            sel7.addLayer("layer_246", sel7sb);
            // 110 = 134 − 24 for the width, and 40 + 8 = 48 for the bar's bottom edge.
            Sprite l7s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l7s.setSize(110, 8);
            l7s.setPosition(24, 40);
            sel7.addLayer("lineselectlayer_40", l7s);

            LayerGroup disabled7 = new LayerGroup(134, 30);
            Sprite dis7ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis7ri.setVisible(false);
            dis7ri.setPosition(0, 11);
            dis7ri.setAlpha(0);
            disabled7.addLayer("layer_242", dis7ri);
            Sprite dis7sb = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
            dis7sb.setPosition(24, 0);
            disabled7.addLayer("layer_247", dis7sb);

            // The uiDis Czech group: 134 × 48, a 110×8 bar at (24, 40), and a half-alpha label.
            LayerGroup uiDis7 = new LayerGroup(134, 48);
            Sprite u7ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u7ri.setVisible(false);
            u7ri.setPosition(0, 11);
            u7ri.setAlpha(0);
            uiDis7.addLayer("layer_243", u7ri);
            Sprite u7sb = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
            u7sb.setPosition(24, 0);
            u7sb.setAlpha(.5f);
            uiDis7.addLayer("layer_248", u7sb);
            Sprite ul7s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul7s.setSize(110, 8);
            ul7s.setPosition(24, 40);
            uiDis7.addLayer("lineselectlayer_41", ul7s);

            // Sized 134 × 48, the taller Czech dimensions.
            Button bulletMarquee3 = new Button("ces_AudioStream4", 134, 48, normal7, sel7, disabled7, uiDis7);
            // Activate set for Czech, with the indicators at (0, 11) and no visibility or alpha
            // calls.
            LayerGroup normal6 = new LayerGroup(134, 30);
            Sprite normal6ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal6ri.setPosition(0, 11);
            normal6.addLayer("layer_249", normal6ri);
            Sprite normal6sb = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
            normal6sb.setPosition(24, 0);
            normal6.addLayer("layer_250", normal6sb);

            LayerGroup sel6 = new LayerGroup(134, 48);
            Sprite sel6ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel6ri.setPosition(0, 11);
            sel6.addLayer("layer_251", sel6ri);
            Sprite sel6sb = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
            sel6sb.setPosition(24, 0);
            sel6.addLayer("layer_252", sel6sb);
            Sprite l6s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l6s.setSize(110, 8);
            l6s.setPosition(24, 40);
            sel6.addLayer("lineselectlayer_42", l6s);

            LayerGroup disabled6 = new LayerGroup(134, 30);
            Sprite dis6ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis6ri.setPosition(0, 11);
            disabled6.addLayer("layer_253", dis6ri);
            Sprite dis6sb = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
            dis6sb.setPosition(24, 0);
            disabled6.addLayer("layer_254", dis6sb);

            LayerGroup uiDis6 = new LayerGroup(134, 48);
            Sprite u6ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u6ri.setPosition(0, 11);
            uiDis6.addLayer("layer_255", u6ri);
            Sprite u6sb = ResourceHelper.findResource("en_audio_cz_bt2020_hdr");
            u6sb.setPosition(24, 0);
            u6sb.setAlpha(.5f);
            uiDis6.addLayer("layer_256", u6sb);
            Sprite ul6s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul6s.setSize(110, 8);
            ul6s.setPosition(24, 40);
            uiDis6.addLayer("lineselectlayer_43", ul6s);

            bulletMarquee3.addSkins("activateSkin", normal6, sel6, disabled6, uiDis6);

            // Czech becomes the fourth list item.
            nfsList.addItem(bulletMarquee3);

            // Hungarian entry: 170 × 22 normal and 170 × 40 selected. Hungarian and Polish share
            // the smallest normal height of the seven, 22, and the label here goes back to x 25.
            LayerGroup normal9 = new LayerGroup(170, 22);
            Sprite normal9ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal9ri.setVisible(false);
            normal9ri.setPosition(0, 3);
            normal9ri.setAlpha(0);
            normal9.addLayer("layer_257", normal9ri);
            Sprite normal9sb = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
            normal9sb.setPosition(25, 0);
            normal9.addLayer("layer_279", normal9sb);

            LayerGroup sel9 = new LayerGroup(170, 40);
            Sprite sel9ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel9ri.setVisible(false);
            sel9ri.setPosition(0, 3);
            sel9ri.setAlpha(0);
            sel9.addLayer("layer_258", sel9ri);
            Sprite sel9sb = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
            sel9sb.setPosition(25, 0);
            sel9.addLayer("layer_280", sel9sb);
            // 145 = 170 − 25 for the bar width, and the bar at y 32 ends at 40.
            Sprite l9s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l9s.setSize(145, 8);
            l9s.setPosition(25, 32);
            sel9.addLayer("lineselectlayer_44", l9s);

            LayerGroup disabled9 = new LayerGroup(170, 22);
            Sprite dis9ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis9ri.setVisible(false);
            dis9ri.setPosition(0, 3);
            dis9ri.setAlpha(0);
            disabled9.addLayer("layer_259", dis9ri);
            Sprite dis9sb = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
            dis9sb.setPosition(25, 0);
            disabled9.addLayer("layer_281", dis9sb);

            // The uiDis Hungarian group repeats the selected layout (170 × 40, a 145×8 bar at (25,
            // 32)) with the label at alpha 0.5.
            LayerGroup uiDis9 = new LayerGroup(170, 40);
            Sprite u9ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u9ri.setVisible(false);
            u9ri.setPosition(0, 3);
            u9ri.setAlpha(0);
            uiDis9.addLayer("layer_260", u9ri);
            Sprite u9sb = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
            u9sb.setPosition(25, 0);
            u9sb.setAlpha(.5f);
            uiDis9.addLayer("layer_286", u9sb);
            Sprite ul9s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul9s.setSize(145, 8);
            ul9s.setPosition(25, 32);
            uiDis9.addLayer("lineselectlayer_45", ul9s);

            // Sized 170 × 40 from the taller groups.
            Button bulletMarquee4 = new Button("hun_AudioStream5", 170, 40, normal9, sel9, disabled9, uiDis9);
            // Activate set for Hungarian, with the indicators at (0, 3) left as loaded.
            LayerGroup normal8 = new LayerGroup(170, 22);
            Sprite normal8ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal8ri.setPosition(0, 3);
            normal8.addLayer("layer_288", normal8ri);
            Sprite normal8sb = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
            normal8sb.setPosition(25, 0);
            normal8.addLayer("layer_289", normal8sb);

            LayerGroup sel8 = new LayerGroup(170, 40);
            Sprite sel8ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel8ri.setPosition(0, 3);
            sel8.addLayer("layer_290", sel8ri);
            Sprite sel8sb = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
            sel8sb.setPosition(25, 0);
            sel8.addLayer("layer_291", sel8sb);
            Sprite l8s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l8s.setSize(145, 8);
            l8s.setPosition(25, 32);
            sel8.addLayer("lineselectlayer_46", l8s);

            LayerGroup disabled8 = new LayerGroup(170, 22);
            Sprite dis8ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis8ri.setPosition(0, 3);
            disabled8.addLayer("layer_292", dis8ri);
            Sprite dis8sb = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
            dis8sb.setPosition(25, 0);
            disabled8.addLayer("layer_293", dis8sb);

            LayerGroup uiDis8 = new LayerGroup(170, 40);
            Sprite u8ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u8ri.setPosition(0, 3);
            uiDis8.addLayer("layer_294", u8ri);
            Sprite u8sb = ResourceHelper.findResource("en_audio_hun_bt2020_hdr");
            u8sb.setPosition(25, 0);
            u8sb.setAlpha(.5f);
            uiDis8.addLayer("layer_295", u8sb);
            Sprite ul8s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul8s.setSize(145, 8);
            ul8s.setPosition(25, 32);
            uiDis8.addLayer("lineselectlayer_47", ul8s);

            bulletMarquee4.addSkins("activateSkin", normal8, sel8, disabled8, uiDis8);

            nfsList.addItem(bulletMarquee4);

            // Polish entry: 143 × 22 normal and 143 × 40 selected, with the indicator at y 3 and
            // the label at x 24.
            LayerGroup normal11 = new LayerGroup(143, 22);
            Sprite normal11ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal11ri.setVisible(false);
            normal11ri.setPosition(0, 3);
            normal11ri.setAlpha(0);
            normal11.addLayer("layer_296", normal11ri);
            Sprite normal11sb = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
            normal11sb.setPosition(24, 0);
            normal11.addLayer("layer_301", normal11sb);

            LayerGroup sel11 = new LayerGroup(143, 40);
            Sprite sel11ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel11ri.setVisible(false);
            sel11ri.setPosition(0, 3);
            sel11ri.setAlpha(0);
            sel11.addLayer("layer_297", sel11ri);
            Sprite sel11sb = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
            sel11sb.setPosition(24, 0);
            sel11.addLayer("layer_303", sel11sb);
            // 119 = 143 − 24 for the width, and y 32 + 8 = 40 for the bar's bottom edge.
            Sprite l11s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l11s.setSize(119, 8);
            l11s.setPosition(24, 32);
            sel11.addLayer("lineselectlayer_48", l11s);

            LayerGroup disabled11 = new LayerGroup(143, 22);
            Sprite dis11ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis11ri.setVisible(false);
            dis11ri.setPosition(0, 3);
            dis11ri.setAlpha(0);
            disabled11.addLayer("layer_298", dis11ri);
            Sprite dis11sb = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
            dis11sb.setPosition(24, 0);
            disabled11.addLayer("layer_304", dis11sb);

            LayerGroup uiDis11 = new LayerGroup(143, 40);
            Sprite u11ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u11ri.setVisible(false);
            u11ri.setPosition(0, 3);
            u11ri.setAlpha(0);
            uiDis11.addLayer("layer_300", u11ri);
            Sprite u11sb = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
            u11sb.setPosition(24, 0);
            u11sb.setAlpha(.5f);
            uiDis11.addLayer("layer_305", u11sb);
            Sprite ul11s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul11s.setSize(119, 8);
            ul11s.setPosition(24, 32);
            uiDis11.addLayer("lineselectlayer_49", ul11s);

            // Sized 143 × 40, the taller Polish dimensions.
            Button bulletMarquee5 = new Button("pol_AudioStream6", 143, 40, normal11, sel11, disabled11, uiDis11);
            // Activate set for Polish, with indicators at (0, 3) and no hiding or fading.
            LayerGroup normal10 = new LayerGroup(143, 22);
            Sprite normal10ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal10ri.setPosition(0, 3);
            normal10.addLayer("layer_308", normal10ri);
            Sprite normal10sb = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
            normal10sb.setPosition(24, 0);
            normal10.addLayer("layer_310", normal10sb);

            LayerGroup sel10 = new LayerGroup(143, 40);
            Sprite sel10ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel10ri.setPosition(0, 3);
            sel10.addLayer("layer_311", sel10ri);
            Sprite sel10sb = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
            sel10sb.setPosition(24, 0);
            sel10.addLayer("layer_312", sel10sb);
            Sprite l10s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l10s.setSize(119, 8);
            l10s.setPosition(24, 32);
            sel10.addLayer("lineselectlayer_145", l10s);

            LayerGroup disabled10 = new LayerGroup(143, 22);
            Sprite dis10ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis10ri.setPosition(0, 3);
            disabled10.addLayer("layer_313", dis10ri);
            Sprite dis10sb = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
            dis10sb.setPosition(24, 0);
            disabled10.addLayer("layer_314", dis10sb);

            LayerGroup uiDis10 = new LayerGroup(143, 40);
            Sprite u10ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u10ri.setPosition(0, 3);
            uiDis10.addLayer("layer_315", u10ri);
            Sprite u10sb = ResourceHelper.findResource("en_audio_pol_bt2020_hdr");
            u10sb.setPosition(24, 0);
            u10sb.setAlpha(.5f);
            uiDis10.addLayer("layer_316", u10sb);
            Sprite ul10s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul10s.setSize(119, 8);
            ul10s.setPosition(24, 32);
            uiDis10.addLayer("lineselectlayer_146", ul10s);

            bulletMarquee5.addSkins("activateSkin", normal10, sel10, disabled10, uiDis10);

            nfsList.addItem(bulletMarquee5);

            // Hindi entry: the narrowest at 65 wide, 25 tall normal and 43 tall selected. Its
            // label offset of x 22 is the smallest of the seven.
            LayerGroup normal13 = new LayerGroup(65, 25);
            Sprite normal13ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal13ri.setVisible(false);
            normal13ri.setPosition(0, 6);
            normal13ri.setAlpha(0);
            normal13.addLayer("layer_317", normal13ri);
            Sprite normal13sb = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
            normal13sb.setPosition(22, 0);
            normal13.addLayer("layer_322", normal13sb);

            LayerGroup sel13 = new LayerGroup(65, 43);
            Sprite sel13ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel13ri.setVisible(false);
            sel13ri.setPosition(0, 6);
            sel13ri.setAlpha(0);
            sel13.addLayer("layer_318", sel13ri);
            Sprite sel13sb = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
            sel13sb.setPosition(22, 0);
            sel13.addLayer("layer_323", sel13sb);
            // 43 = 65 − 22 for the bar width, and y 35 + 8 = 43 for its bottom edge.
            Sprite l13s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l13s.setSize(43, 8);
            l13s.setPosition(22, 35);
            sel13.addLayer("lineselectlayer_147", l13s);

            LayerGroup disabled13 = new LayerGroup(65, 25);
            Sprite dis13ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis13ri.setVisible(false);
            dis13ri.setPosition(0, 6);
            dis13ri.setAlpha(0);
            disabled13.addLayer("layer_319", dis13ri);
            Sprite dis13sb = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
            dis13sb.setPosition(22, 0);
            disabled13.addLayer("layer_324", dis13sb);

            LayerGroup uiDis13 = new LayerGroup(65, 43);
            Sprite u13ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u13ri.setVisible(false);
            u13ri.setPosition(0, 6);
            u13ri.setAlpha(0);
            uiDis13.addLayer("layer_321", u13ri);
            Sprite u13sb = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
            u13sb.setPosition(22, 0);
            u13sb.setAlpha(.5f);
            uiDis13.addLayer("layer_325", u13sb);
            Sprite ul13s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul13s.setSize(43, 8);
            ul13s.setPosition(22, 35);
            uiDis13.addLayer("lineselectlayer_148", ul13s);

            // Sized 65 × 43 from the taller Hindi groups.
            Button bulletMarquee6 = new Button("hin_AudioStream7", 65, 43, normal13, sel13, disabled13, uiDis13);
            // Activate set for Hindi, with the indicators at (0, 6) left as loaded.
            LayerGroup normal12 = new LayerGroup(65, 25);
            Sprite normal12ri = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            normal12ri.setPosition(0, 6);
            normal12.addLayer("layer_326", normal12ri);
            Sprite normal12sb = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
            normal12sb.setPosition(22, 0);
            normal12.addLayer("layer_327", normal12sb);

            LayerGroup sel12 = new LayerGroup(65, 43);
            Sprite sel12ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            sel12ri.setPosition(0, 6);
            sel12.addLayer("layer_328", sel12ri);
            Sprite sel12sb = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
            sel12sb.setPosition(22, 0);
            sel12.addLayer("layer_329", sel12sb);
            Sprite l12s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            l12s.setSize(43, 8);
            l12s.setPosition(22, 35);
            sel12.addLayer("lineselectlayer_149", l12s);

            LayerGroup disabled12 = new LayerGroup(65, 25);
            Sprite dis12ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            dis12ri.setPosition(0, 6);
            disabled12.addLayer("layer_330", dis12ri);
            Sprite dis12sb = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
            dis12sb.setPosition(22, 0);
            disabled12.addLayer("layer_331", dis12sb);

            LayerGroup uiDis12 = new LayerGroup(65, 43);
            Sprite u12ri = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            u12ri.setPosition(0, 6);
            uiDis12.addLayer("layer_332", u12ri);
            Sprite u12sb = ResourceHelper.findResource("en_audio_hin_bt2020_hdr");
            u12sb.setPosition(22, 0);
            u12sb.setAlpha(.5f);
            uiDis12.addLayer("layer_333", u12sb);
            Sprite ul12s = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            ul12s.setSize(43, 8);
            ul12s.setPosition(22, 35);
            uiDis12.addLayer("lineselectlayer_150", ul12s);

            bulletMarquee6.addSkins("activateSkin", normal12, sel12, disabled12, uiDis12);

            // Hindi is the seventh and last addItem, so the list receives exactly the seven
            // buttons built above.
            nfsList.addItem(bulletMarquee6);

            // The list is attached only after all seven items are added. If anything above throws,
            // this line is never reached and the screen gets no list.
            addChild(nfsList);

            // The arrow images are looked up after the list is added, so both arrows come after
            // nfsList in the child order.
            Image2 prevArrow = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
            // Both arrows are 17 × 15 and differ only in id and image. Neither is given a
            // reference to nfsList; the ids "prev_arrow" and "next_arrow" are the only tie between
            // them in this method.
            addChild(new ArrowButton("prev_arrow", 17, 15, prevArrow));
            Image2 nextArrow = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
            addChild(new ArrowButton("next_arrow", 17, 15, nextArrow));
        } catch(Exception e){
            e.printStackTrace();
        }
    }
}
