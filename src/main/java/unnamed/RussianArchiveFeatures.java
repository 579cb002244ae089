/*
 * Builds a Russian extras screen with a header, a three-entry list and a return button, assembled
 * once in init. It uses the same entry ids and layer names as FrenchArchiveFeatures, and getId
 * returns the same constant. The sizes and offsets differ to fit the Russian images. Each entry
 * has normal, selected and third layer groups. The selected group is 18 pixels taller and carries
 * an 8-high bar at its bottom.
 */
package unnamed;

public class RussianArchiveFeatures extends BaseScreen{

    @Override
    public void init(){
        // An exception stops construction at that point. Components already added remain, the
        // trace is printed, and init returns normally.
        try{
            // title
            LayerGroup normalGroup = new LayerGroup(442,31);
            normalGroup.addLayer("layer_41", ResourceHelper.findResource("ru_archival_header_bt2020_hdr"));

            ArrowButton specialFeaturesTitle = new ArrowButton("specialfeature_Title_4",442,31, normalGroup);
            add(specialFeaturesTitle);
            // feature list
            String viewId = "specialFeaturesList";
            // The list width, 451, equals the widest entry (the second).
            FeatureList genericList = new FeatureList(viewId, 451, 322, new ColumnLayout(35),new PagedFlipLayout(0, true));
            LayerGroup normalGroup564 = new LayerGroup(411, 94);
            normalGroup564.addLayer("layer_564", ResourceHelper.findResource("ru_archival_01_a_bt2020_hdr"));
            // The "b" image sits at (41, 70) in every group of this entry, so it stays in place
            // across selection states.
            Sprite normalGroup564Sprite = ResourceHelper.findResource("ru_archival_01_b_bt2020_hdr");
            normalGroup564Sprite.setPosition(41,70);
            normalGroup564.addLayer("layer_580", normalGroup564Sprite);
            LayerGroup selectedGroup565 = new LayerGroup(411, 112);
            selectedGroup565.addLayer("layer_565", ResourceHelper.findResource("ru_archival_01_a_bt2020_hdr"));
            Sprite selectedGroup565Sprite = ResourceHelper.findResource("ru_archival_01_b_bt2020_hdr");
            selectedGroup565Sprite.setPosition(41,70);
            selectedGroup565.addLayer("layer_581", selectedGroup565Sprite);
            // The bar runs from x 41 to 373 and from y 104 to 112, the bottom of the 112-high
            // selected group (94 plus 18).
            Sprite selectedGroupLayerBarSprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            selectedGroupLayerBarSprite.setSize(332, 8);
            selectedGroupLayerBarSprite.setPosition(41,104);
            selectedGroup565.addLayer("lineselectlayer_131", selectedGroupLayerBarSprite);
            LayerGroup normalGroup566 = new LayerGroup(411, 94);
            normalGroup566.addLayer("layer_566", ResourceHelper.findResource("ru_archival_01_a_bt2020_hdr"));
            Sprite normalGroup566Sprite = ResourceHelper.findResource("ru_archival_01_b_bt2020_hdr");
            normalGroup566Sprite.setPosition(41,70);
            normalGroup566.addLayer("layer_582", normalGroup566Sprite);
            // The button takes the selected group's size, 411 by 112.
            Button specialfeature01 = new Button("SF_04_Archive_01_MakingPartIII", 411, 112, normalGroup564, selectedGroup565, normalGroup566);
            genericList.add(specialfeature01);
            // Second entry: 451 by 58, with its "b" image at (112, 36).
            LayerGroup normalGroup567 = new LayerGroup(451, 58);
            normalGroup567.addLayer("layer_583", ResourceHelper.findResource("ru_archival_02_a_bt2020_hdr"));
            Sprite normalGroup567Sprite = ResourceHelper.findResource("ru_archival_02_b_bt2020_hdr");
            normalGroup567Sprite.setPosition(112, 36);
            normalGroup567.addLayer("layer_586", normalGroup567Sprite);
            LayerGroup selectedGroup568 = new LayerGroup(451, 76);
            selectedGroup568.addLayer("layer_584", ResourceHelper.findResource("ru_archival_02_a_bt2020_hdr"));
            Sprite selectedGroup568Sprite = ResourceHelper.findResource("ru_archival_02_b_bt2020_hdr");
            selectedGroup568Sprite.setPosition(112,36);
            selectedGroup568.addLayer("layer_587", selectedGroup568Sprite);
            // The bar covers x 112 to 339 and ends at y 76, the selected group height.
            selectedGroupLayerBarSprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            selectedGroupLayerBarSprite.setSize(227, 8);
            selectedGroupLayerBarSprite.setPosition(112,68);
            selectedGroup568.addLayer("lineselectlayer_132", selectedGroupLayerBarSprite);
            LayerGroup normalGroup569 = new LayerGroup(451, 58);
            normalGroup569.addLayer("layer_585", ResourceHelper.findResource("ru_archival_02_a_bt2020_hdr"));
            Sprite normalGroup569Sprite = ResourceHelper.findResource("ru_archival_02_b_bt2020_hdr");
            normalGroup569Sprite.setPosition(112,36);
            normalGroup569.addLayer("layer_588", normalGroup569Sprite);
            Button specialfeature02 = new Button("SF_04_Archive_02_MakingTrilogy", 451, 76, normalGroup567, selectedGroup568, normalGroup569);
            genericList.add(specialfeature02);
            // Third entry: a single image. A second layer repeats the same image at opacity 0, so
            // only the first layer is visible.
            LayerGroup normalGroup571 = new LayerGroup(332, 59);
            normalGroup571.addLayer("layer_589", ResourceHelper.findResource("ru_archival_03_bt2020_hdr"));
            Sprite normalGroup571Sprite = ResourceHelper.findResource("ru_archival_03_bt2020_hdr");
            normalGroup571Sprite.setOpacity(0);
            normalGroup571.addLayer("layer_593", normalGroup571Sprite);
            LayerGroup selectedGroup572 = new LayerGroup(332, 77);
            selectedGroup572.addLayer("layer_590", ResourceHelper.findResource("ru_archival_03_bt2020_hdr"));
            Sprite selectedGroup572Sprite = ResourceHelper.findResource("ru_archival_03_bt2020_hdr");
            selectedGroup572Sprite.setOpacity(0);
            selectedGroup572.addLayer("layer_594", selectedGroup572Sprite);
            // With no offset image, the bar spans the full 332 width from x 0, and at y 69 it ends
            // at 77.
            selectedGroupLayerBarSprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            selectedGroupLayerBarSprite.setSize(332, 8);
            selectedGroupLayerBarSprite.setPosition(0,69);
            selectedGroup572.addLayer("lineselectlayer_133", selectedGroupLayerBarSprite);
            LayerGroup normalGroup574 = new LayerGroup(332, 59);
            normalGroup574.addLayer("layer_592", ResourceHelper.findResource("ru_archival_03_bt2020_hdr"));
            Sprite normalGroup574Sprite = ResourceHelper.findResource("ru_archival_03_bt2020_hdr");
            normalGroup574Sprite.setOpacity(0);
            normalGroup574.addLayer("layer_595", normalGroup574Sprite);
            Button specialfeature03 = new Button("SF_04_Archive_03_Secrets", 332, 77, normalGroup571, selectedGroup572, normalGroup574);
            genericList.add(specialfeature03);

            add(genericList);
            // back button
            LayerGroup normalGroup630 = new LayerGroup(41, 54);
            normalGroup630.addLayer("layer_631", ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));
            LayerGroup selectedGroup631 = new LayerGroup(41, 72);
            selectedGroup631.addLayer("layer_632", ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));
            selectedGroupLayerBarSprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            selectedGroupLayerBarSprite.setSize(41, 8);
            selectedGroupLayerBarSprite.setPosition(0, 64);
            selectedGroup631.addLayer("lineselectlayer_136", selectedGroupLayerBarSprite);
            LayerGroup normalGroup633 = new LayerGroup(41, 54);
            normalGroup633.addLayer("layer_633", ResourceHelper.findResource("_globals_return_icon_bt2020_hdr"));
            Button backReturnButton = new Button("back", 41, 72, normalGroup630,selectedGroup631,normalGroup633);
            add(backReturnButton);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the same MenuRegistry id as FrenchArchiveFeatures.
     */
    @Override
    public String getId() {
        return MenuRegistry.extrasExtendedScenes;
    }
}
