/*
 * Builds the behind-the-scenes extras menu: a header, a paged list of three entry buttons, and a
 * back button, each drawn from named sprite resources stacked in LayerGroup instances. init()
 * follows a fixed pattern for each button: a plain group, a taller group that adds an 8-pixel bar
 * along its bottom, and a third plain group, passed to Button in that order. getId ties the screen
 * to a MenuRegistry key.
 */
package unnamed;

/**
 * Screen: Special Features Russian
 */
@SuppressWarnings("serial")
public class SpecialFeaturesRuBtsScreen extends BaseScreen
{

    @Override
    public void init()
    {
        // As in the deleted-scenes screen, one try block covers the whole build, so a failed
        // lookup leaves earlier components attached and skips the rest.
        try
        {

            // Special Features text: Title
            final LayerGroup titleGroup = new LayerGroup(339, 84);
            final Sprite layer_78 = ResourceHelper.findResource("ru_bts_header_bt2020_hdr");
            titleGroup.addLayer("layer_78", layer_78);

            // The title button and its group are both 339 x 84, the size given to the one header
            // sprite layer.
            final ArrowButton specialFeaturesTitle = new ArrowButton("specialFeaturesTitle", 339, 84, titleGroup);
            add(specialFeaturesTitle);

            // Special Features list:
            final FeatureList specialFeaturesList = new FeatureList("specialFeaturesList", 398, 251, new ColumnLayout(43), new PagedFlipLayout(0.0f, true));

            // Each list entry's taller group is 18 pixels higher than its plain groups, with the
            // bar at the height minus 8: 27/45 with the bar at y 37, 62/80 at y 72, and 59/77 at y
            // 69.
            final LayerGroup SF_05_BTS_01_OuttakesNor = new LayerGroup(307, 27);
            final Sprite layer_596 = ResourceHelper.findResource("ru_bts_01_bt2020_hdr");
            SF_05_BTS_01_OuttakesNor.addLayer("layer_596", layer_596);

            final LayerGroup SF_05_BTS_01_OuttakesSel = new LayerGroup(307, 45);
            final Sprite layer_597 = ResourceHelper.findResource("ru_bts_01_bt2020_hdr");
            SF_05_BTS_01_OuttakesSel.addLayer("layer_597", layer_597);

            final Sprite lineselectlayer_151 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            // Each bar's width matches its own entry's width (307, 357, 398) and starts at x 0, so
            // each bar spans its whole entry.
            lineselectlayer_151.setSize(307, 8);
            lineselectlayer_151.setOffset(0, 37);
            SF_05_BTS_01_OuttakesSel.addLayer("lineselectlayer_151", lineselectlayer_151);

            final LayerGroup SF_05_BTS_01_OuttakesDis = new LayerGroup(307, 27);
            final Sprite layer_598 = ResourceHelper.findResource("ru_bts_01_bt2020_hdr");
            SF_05_BTS_01_OuttakesDis.addLayer("layer_598", layer_598);

            specialFeaturesList.add(new Button("SF_05_BTS_01_Outtakes", 307, 45, SF_05_BTS_01_OuttakesNor, SF_05_BTS_01_OuttakesSel, SF_05_BTS_01_OuttakesDis));

            // Each of this entry's three groups carries a second instance of the same sprite on
            // top of the visible one, with its alpha set to 0.0f.
            final LayerGroup SF_05_BTS_02_DesignValleyNor = new LayerGroup(357, 62);
            final Sprite layer_599 = ResourceHelper.findResource("ru_bts_02_bt2020_hdr");
            SF_05_BTS_02_DesignValleyNor.addLayer("layer_599", layer_599);
            final Sprite layer_604 = ResourceHelper.findResource("ru_bts_02_bt2020_hdr");
            layer_604.setAlpha(0.0f);
            SF_05_BTS_02_DesignValleyNor.addLayer("layer_604", layer_604);

            final LayerGroup SF_05_BTS_02_DesignValleyActave = new LayerGroup(357, 80);
            final Sprite layer_602 = ResourceHelper.findResource("ru_bts_02_bt2020_hdr");
            SF_05_BTS_02_DesignValleyActave.addLayer("layer_602", layer_602);
            final Sprite layer_605 = ResourceHelper.findResource("ru_bts_02_bt2020_hdr");
            layer_605.setAlpha(0.0f);
            SF_05_BTS_02_DesignValleyActave.addLayer("layer_605", layer_605);
            final Sprite lineselectlayer_152 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_152.setSize(357, 8);
            lineselectlayer_152.setOffset(0, 72);
            SF_05_BTS_02_DesignValleyActave.addLayer("lineselectlayer_152", lineselectlayer_152);

            final LayerGroup SF_05_BTS_02_DesignValleyDis = new LayerGroup(357, 62);
            final Sprite layer_603 = ResourceHelper.findResource("ru_bts_02_bt2020_hdr");
            SF_05_BTS_02_DesignValleyDis.addLayer("layer_603", layer_603);
            final Sprite layer_606 = ResourceHelper.findResource("ru_bts_02_bt2020_hdr");
            layer_606.setAlpha(0.0f);
            SF_05_BTS_02_DesignValleyDis.addLayer("layer_606", layer_606);

            // The button size of 357 x 80 is taken from the tallest group, as with the other
            // entries.
            specialFeaturesList.add(new Button("SF_05_BTS_02_DesignValley", 357, 80, SF_05_BTS_02_DesignValleyNor, SF_05_BTS_02_DesignValleyActave, SF_05_BTS_02_DesignValleyDis));

            // Special Features text: Design Campaign
            final LayerGroup SF_05_BTS_03_DesignCampaignNor = new LayerGroup(398, 59);
            final Sprite layer_607 = ResourceHelper.findResource("ru_bts_03_bt2020_hdr");
            SF_05_BTS_03_DesignCampaignNor.addLayer("layer_607", layer_607);

            final LayerGroup SF_05_BTS_03_DesignCampaignSel = new LayerGroup(398, 77);
            final Sprite layer_608 = ResourceHelper.findResource("ru_bts_03_bt2020_hdr");
            SF_05_BTS_03_DesignCampaignSel.addLayer("layer_608", layer_608);
            final Sprite lineselectlayer_153 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_153.setSize(398, 8);
            lineselectlayer_153.setOffset(0, 69);
            SF_05_BTS_03_DesignCampaignSel.addLayer("lineselectlayer_153", lineselectlayer_153);

            final LayerGroup SF_05_BTS_03_DesignCampaignDis = new LayerGroup(398, 59);
            final Sprite layer_609 = ResourceHelper.findResource("ru_bts_03_bt2020_hdr");
            SF_05_BTS_03_DesignCampaignDis.addLayer("layer_609", layer_609);

            // At 398, this widest entry equals the list's own width.
            specialFeaturesList.add(new Button("SF_05_BTS_03_DesignCampaign", 398, 77, SF_05_BTS_03_DesignCampaignNor, SF_05_BTS_03_DesignCampaignSel, SF_05_BTS_03_DesignCampaignDis));

            // Special Features list: Put it all together
            add(specialFeaturesList);

            // Back button
            final LayerGroup returnNor = new LayerGroup(41, 54);
            final Sprite layer_610 = ResourceHelper.findResource("_globals_return_icon_bt2020_hdr");
            returnNor.addLayer("layer_610", layer_610);

            final LayerGroup returnSel = new LayerGroup(41, 72);
            final Sprite layer_611 = ResourceHelper.findResource("_globals_return_icon_bt2020_hdr");
            returnSel.addLayer("layer_611", layer_611);
            final Sprite lineselectlayer_130 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_130.setSize(41, 8);
            lineselectlayer_130.setOffset(0, 64);
            returnSel.addLayer("lineselectlayer_130", lineselectlayer_130);

            final LayerGroup returnDis = new LayerGroup(41, 54);
            final Sprite layer_612 = ResourceHelper.findResource("_globals_return_icon_bt2020_hdr");
            returnDis.addLayer("layer_612", layer_612);

            // Uses the same back-button layout as the deleted-scenes screen: 41 wide, plain groups
            // 54 high, and the bar at y 64 in the 72-high group.
            add(new Button("back", 41, 72, returnNor, returnSel, returnDis));

        }
        catch (final Exception e)
        {
            // The exception is only printed, and init still returns normally.
            e.printStackTrace();
        }
    }

    @Override
    public String getId()
    {
        // Returns the MenuRegistry key used as this screen's id.
        return MenuRegistry.extrasBehindTheScenes;
    }
}
