/*
 * Builds a French extras screen from a header, a list of three two-image entries and a return
 * button, all assembled once in init. Each entry stacks an "a" image at the group origin and a "b"
 * image at an offset. The selected group is 18 pixels taller and adds an 8-high bar directly below
 * the "b" image, starting at the same x. Entry ids and layer names match those in
 * RussianArchiveFeatures, and getId returns the same registry constant, so both classes build the
 * screen for that one id.
 */
package unnamed;

public class FrenchArchiveFeatures extends BaseScreen{

    @Override
    public void init(){
        // An exception at any step leaves the components added so far in place and skips the rest.
        // The trace is printed and init returns normally.
        try{
            // title
            LayerGroup normalGroup = new LayerGroup(371,120);
            normalGroup.addLayer("layer_41", ResourceHelper.findResource("fr_archival_header_bt2020_hdr"));

            ArrowButton specialFeaturesTitle = new ArrowButton("specialfeature_Title_4",371,120, normalGroup);
            add(specialFeaturesTitle);
            // feature list
            String viewId = "specialFeaturesList";
            // The list width, 444, equals the widest entry (the second).
            FeatureList genericList = new FeatureList(viewId, 444, 355, new ColumnLayout(35),new PagedFlipLayout(0, true));
            LayerGroup normalGroup564 = new LayerGroup(384, 92);
            normalGroup564.addLayer("layer_564", ResourceHelper.findResource("fr_archival_01_a_bt2020_hdr"));
            // The "b" image is offset to (131, 70) inside the 384-wide entry. The same offset is
            // repeated in all three groups so the image does not move when selection changes.
            Sprite normalGroup564Sprite = ResourceHelper.findResource("fr_archival_01_b_bt2020_hdr");
            normalGroup564Sprite.setPosition(131,70);
            normalGroup564.addLayer("layer_580", normalGroup564Sprite);
            LayerGroup selectedGroup565 = new LayerGroup(384, 110);
            selectedGroup565.addLayer("layer_565", ResourceHelper.findResource("fr_archival_01_a_bt2020_hdr"));
            Sprite selectedGroup565Sprite = ResourceHelper.findResource("fr_archival_01_b_bt2020_hdr");
            selectedGroup565Sprite.setPosition(131,70);
            selectedGroup565.addLayer("layer_581", selectedGroup565Sprite);
            // The bar starts at x 131, under the "b" image, and spans 131 to 251. At y 102 with
            // height 8 it ends at 110, the full height of the selected group (92 plus 18).
            Sprite selectedGroupLayerBarSprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            selectedGroupLayerBarSprite.setSize(120, 8);
            selectedGroupLayerBarSprite.setPosition(131,102);
            selectedGroup565.addLayer("lineselectlayer_131", selectedGroupLayerBarSprite);
            LayerGroup normalGroup566 = new LayerGroup(384, 92);
            normalGroup566.addLayer("layer_566", ResourceHelper.findResource("fr_archival_01_a_bt2020_hdr"));
            Sprite normalGroup566Sprite = ResourceHelper.findResource("fr_archival_01_b_bt2020_hdr");
            normalGroup566Sprite.setPosition(131,70);
            normalGroup566.addLayer("layer_582", normalGroup566Sprite);
            // The button is sized to the selected group, 384 by 110. Its groups go in the order
            // normal, selected, third.
            Button specialfeature01 = new Button("SF_04_Archive_01_MakingPartIII", 384, 110, normalGroup564, selectedGroup565, normalGroup566);
            genericList.add(specialfeature01);
            // Second entry: 444 wide and 64 high, with its "b" image at (91, 42).
            LayerGroup normalGroup567 = new LayerGroup(444, 64);
            normalGroup567.addLayer("layer_583", ResourceHelper.findResource("fr_archival_02_a_bt2020_hdr"));
            Sprite normalGroup567Sprite = ResourceHelper.findResource("fr_archival_02_b_bt2020_hdr");
            normalGroup567Sprite.setPosition(91, 42);
            normalGroup567.addLayer("layer_586", normalGroup567Sprite);
            LayerGroup selectedGroup568 = new LayerGroup(444, 82);
            selectedGroup568.addLayer("layer_584", ResourceHelper.findResource("fr_archival_02_a_bt2020_hdr"));
            Sprite selectedGroup568Sprite = ResourceHelper.findResource("fr_archival_02_b_bt2020_hdr");
            selectedGroup568Sprite.setPosition(91,42);
            selectedGroup568.addLayer("layer_587", selectedGroup568Sprite);
            // The bar spans x 91 to 354 and y 74 to 82, matching the 82-high selected group.
            selectedGroupLayerBarSprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            selectedGroupLayerBarSprite.setSize(263, 8);
            selectedGroupLayerBarSprite.setPosition(91,74);
            selectedGroup568.addLayer("lineselectlayer_132", selectedGroupLayerBarSprite);
            LayerGroup normalGroup569 = new LayerGroup(444, 64);
            normalGroup569.addLayer("layer_585", ResourceHelper.findResource("fr_archival_02_a_bt2020_hdr"));
            Sprite normalGroup569Sprite = ResourceHelper.findResource("fr_archival_02_b_bt2020_hdr");
            normalGroup569Sprite.setPosition(91,42);
            normalGroup569.addLayer("layer_588", normalGroup569Sprite);
            Button specialfeature02 = new Button("SF_04_Archive_02_MakingTrilogy", 444, 82, normalGroup567, selectedGroup568, normalGroup569);
            genericList.add(specialfeature02);
            // Third entry: 380 wide, with the "b" image at (115, 70), the same vertical offset as
            // the first entry.
            LayerGroup normalGroup571 = new LayerGroup(380, 92);
            normalGroup571.addLayer("layer_589", ResourceHelper.findResource("fr_archival_03_a_bt2020_hdr"));
            Sprite normalGroup571Sprite = ResourceHelper.findResource("fr_archival_03_b_bt2020_hdr");
            normalGroup571Sprite.setPosition(115,70);
            normalGroup571.addLayer("layer_593", normalGroup571Sprite);
            LayerGroup selectedGroup572 = new LayerGroup(380, 110);
            selectedGroup572.addLayer("layer_590", ResourceHelper.findResource("fr_archival_03_a_bt2020_hdr"));
            Sprite selectedGroup572Sprite = ResourceHelper.findResource("fr_archival_03_b_bt2020_hdr");
            selectedGroup572Sprite.setPosition(115,70);
            selectedGroup572.addLayer("layer_594", selectedGroup572Sprite);
            // The bar covers x 115 to 267 and ends at y 110, again 92 plus 18.
            selectedGroupLayerBarSprite = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            selectedGroupLayerBarSprite.setSize(152, 8);
            selectedGroupLayerBarSprite.setPosition(115,102);
            selectedGroup572.addLayer("lineselectlayer_133", selectedGroupLayerBarSprite);
            LayerGroup normalGroup574 = new LayerGroup(380, 92);
            normalGroup574.addLayer("layer_592", ResourceHelper.findResource("fr_archival_03_a_bt2020_hdr"));
            Sprite normalGroup574Sprite = ResourceHelper.findResource("fr_archival_03_b_bt2020_hdr");
            normalGroup574Sprite.setPosition(115,70);
            normalGroup574.addLayer("layer_595", normalGroup574Sprite);
            Button specialfeature03 = new Button("SF_04_Archive_03_Secrets", 380, 110, normalGroup571, selectedGroup572, normalGroup574);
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
     * Returns the same MenuRegistry id as RussianArchiveFeatures.
     */
    @Override
    public String getId() {
        return MenuRegistry.extrasExtendedScenes;
    }
}
