/*
 * Builds an English extras screen with a header, a list of three selectable entries and a return
 * button, all created once inside init. Each entry is made from three layer groups passed to a
 * Button. The first and third groups are 22 high and show only the entry image. The second is 18
 * pixels taller and adds a selection bar along its bottom edge. getId supplies the MenuRegistry id
 * for the screen.
 */
package unnamed;

public class EnglishBackFeatures extends BaseScreen{

    @Override
    public void init(){
        // Any exception during construction skips the rest of init. Components already added stay
        // on the screen, and the stack trace is only printed, so init still returns normally.
        try{
            // title
            LayerGroup normalGroup = new LayerGroup(277, 109);
            normalGroup.addLayer("layer_179", ResourceHelper.findResource("en_back_header_bt2020_hdr"));

            ArrowButton specialFeaturesTitle = new ArrowButton("specialFeaturesTitle",277, 109, normalGroup);
            add(specialFeaturesTitle);
            // feature list
            String viewId = "specialFeaturesList";
            // The list is 268 wide, the width of its widest entry. Entries are placed in the order
            // of the genericList.add calls below.
            FeatureList genericList = new FeatureList(viewId, 268, 180, new ColumnLayout(43),new PagedFlipLayout(0, true));
            LayerGroup normalGroup114 = new LayerGroup(149, 22);
            normalGroup114.addLayer("layer_114", ResourceHelper.findResource("en_bn_playall_bt2020_hdr"));
            LayerGroup selectedGroup115 = new LayerGroup(149, 40);
            selectedGroup115.addLayer("layer_116", ResourceHelper.findResource("en_bn_playall_bt2020_hdr"));
            // The bar is 8 high and placed at y 32, so it covers rows 32 to 40 of the 40-high
            // selected group. Its width is set to the entry width, 149 here.
            Sprite normalGroupLayerBarSprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            normalGroupLayerBarSprite.setSize(149, 8);
            normalGroupLayerBarSprite.setPosition(0,32);
            selectedGroup115.addLayer("lineselectlayer_155", normalGroupLayerBarSprite);
            LayerGroup normalGroup117 = new LayerGroup(149, 22);
            normalGroup117.addLayer("layer_117", ResourceHelper.findResource("en_bn_playall_bt2020_hdr"));
            // The button takes the height of its taller selected group (149 by 40). The three
            // groups are passed in a fixed order: normal, then selected, then the third.
            Button specialfeature01 = new Button("SF_08_Ride_00_PlayAll", 149, 40, normalGroup114, selectedGroup115,normalGroup117);
            genericList.add(specialfeature01);
            LayerGroup normalGroup158 = new LayerGroup(268, 22);
            normalGroup158.addLayer("layer_159", ResourceHelper.findResource("en_back_01_bt2020_hdr"));
            LayerGroup selectedGroupLayer160 = new LayerGroup(268, 40);
            selectedGroupLayer160.addLayer("layer_170", ResourceHelper.findResource("en_back_01_bt2020_hdr"));
            // The variable is reassigned from a new lookup, and this bar is sized to 268 to match
            // the second entry's width.
            normalGroupLayerBarSprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            normalGroupLayerBarSprite.setSize(268, 8);
            normalGroupLayerBarSprite.setPosition(0,32);
            selectedGroupLayer160.addLayer("lineselectlayer_156", normalGroupLayerBarSprite);
            LayerGroup normalGroup162 = new LayerGroup(268, 22);
            normalGroup162.addLayer("layer_171", ResourceHelper.findResource("en_back_01_bt2020_hdr"));
            Button specialfeature02 = new Button("SF_08_Ride_01_Lobby", 268, 40, normalGroup158, selectedGroupLayer160, normalGroup162);
            genericList.add(specialfeature02);
            LayerGroup normalGroup163 = new LayerGroup(145, 22);
            normalGroup163.addLayer("layer_172", ResourceHelper.findResource("en_back_02_bt2020_hdr"));
            LayerGroup selectedGroupLayer164 = new LayerGroup(145, 40);
            selectedGroupLayer164.addLayer("layer_173", ResourceHelper.findResource("en_back_02_bt2020_hdr"));
            // Third entry: the same pattern, with the bar narrowed to the 145-pixel entry width.
            normalGroupLayerBarSprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            normalGroupLayerBarSprite.setSize(145, 8);
            normalGroupLayerBarSprite.setPosition(0,32);
            selectedGroupLayer164.addLayer("lineselectlayer_157", normalGroupLayerBarSprite);
            LayerGroup normalGroup165 = new LayerGroup(145, 22);
            normalGroup165.addLayer("layer_174", ResourceHelper.findResource("en_back_02_bt2020_hdr"));
            Button specialfeature03 = new Button("SF_08_Ride_02_Ride", 145, 40, normalGroup163, selectedGroupLayer164, normalGroup165);
            genericList.add(specialfeature03);


            add(genericList);
            // back button
            LayerGroup normalGroup175 = new LayerGroup(41, 54);
            normalGroup175.addLayer("layer_176", ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));
            LayerGroup selectedGroup176 = new LayerGroup(41, 72);
            selectedGroup176.addLayer("layer_177", ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));
            normalGroupLayerBarSprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            normalGroupLayerBarSprite.setSize(41, 8);
            normalGroupLayerBarSprite.setPosition(0, 64);
            selectedGroup176.addLayer("lineselectlayer_154", normalGroupLayerBarSprite);
            LayerGroup normalGroup177 = new LayerGroup(41, 54);
            normalGroup177.addLayer("layer_178", ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));
            Button backReturnButton = new Button("back", 41, 72, normalGroup175,selectedGroup176,normalGroup177);
            add(backReturnButton);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The screen is identified by this MenuRegistry constant.
     */
    @Override
    public String getId() {
        return MenuRegistry.extrasTheRide;
    }
}
