/*
 * Builds the deleted-scenes extras menu out of sprite layers: a header, a paged list holding two
 * entries, and a back button. init() loads each sprite by name through ResourceHelper.findResource
 * and stacks the sprites into LayerGroup instances with sizes and offsets. It wraps those groups
 * in buttons or containers and adds them to the list or the screen, so the order of the add calls
 * is the order in which components join their parents. The first list entry is a container that
 * combines a text row with an on button and an off button, each carrying an extra skin named
 * "activateSkin"; the second entry is a single button. getId ties the screen to a MenuRegistry
 * key.
 */
package unnamed;

/**
 * Screen: Special Features English Deleted Scenes
 */
@SuppressWarnings("serial")
public class SpecialFeaturesEnDsScreen extends BaseScreen
{

    /**
     * Builds the whole component tree in one pass inside a single try block; the class declares no
     * fields, so every component reaches the screen only through the add calls below.
     */
    @Override
    public void init()
    {
        // Any exception from a resource lookup or a constructor stops the build at that point:
        // components already passed to add stay attached, later ones are never created, and the
        // catch below only prints the trace.
        try
        {

            // Special Features text: Title
            final LayerGroup titleGroup = new LayerGroup(351, 30);
            // The header group and its ArrowButton share the same 351 x 30 size, so the button's
            // bounds match the one sprite layer it shows.
            final Sprite layer_39 = ResourceHelper.findResource("en_ds_header_bt2020_hdr");
            titleGroup.addLayer("layer_39", layer_39);

            final ArrowButton specialfeature_Title_3 = new ArrowButton("specialfeature_Title_3", 351, 30, titleGroup);
            add(specialfeature_Title_3);

            // Special Features list:
            final FeatureList specialFeaturesList = new FeatureList("specialFeaturesList", 415, 215, new ColumnLayout(35), new PagedFlipLayout(0.0f, true));

            // First scene: text plus on/off buttons
            final Container2 eng_ACOM = new Container2("eng_ACOM_", 415, 108);

            // The text row shares the container's 415 width and is wrapped in an ArrowButton,
            // which takes one group instead of the set of state groups given to the on and off
            // buttons.
            final LayerGroup containerTextGroup = new LayerGroup(415, 57);
            final Sprite textlayer_4 = ResourceHelper.findResource("en_ds_01_bt2020_hdr");
            containerTextGroup.addLayer("textlayer_4", textlayer_4);

            final ArrowButton eng_ACOM_containerText = new ArrowButton("eng_ACOM_containerText", 415, 57, containerTextGroup);
            eng_ACOM.add(eng_ACOM_containerText);

            // Each on-button state group is 18 wide and shifted 24 to the right, so it sits at x
            // 24 inside the 42-wide button (24 + 18 = 42), the same x at which the activateSkin
            // groups below place their label sprite.
            final LayerGroup eng_ACOM_onNor = new LayerGroup(18, 22);
            final Sprite layer_102 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            eng_ACOM_onNor.addLayer("layer_102", layer_102);
            eng_ACOM_onNor.setOffset(24, 0);

            // The Sel and Disabled groups are 18 pixels taller than the plain ones (40 against 22)
            // to make room for the 8-pixel bar below the label: the bar is offset to y 32, and 32
            // + 8 = 40 puts its bottom edge on the group's bottom edge.
            final LayerGroup eng_ACOM_onSel = new LayerGroup(18, 40);
            final Sprite layer_103 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            eng_ACOM_onSel.addLayer("layer_103", layer_103);

            final Sprite lineselectlayer_123 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            // The bar resource is sized for each use: 18 wide here to match the label, and 366 and
            // 41 wide in the second list entry and the back button below.
            lineselectlayer_123.setSize(18, 8);
            lineselectlayer_123.setOffset(0, 32);
            eng_ACOM_onSel.addLayer("lineselectlayer_123", lineselectlayer_123);
            eng_ACOM_onSel.setOffset(24, 0);

            // Uses the same single-layer layout as the Nor group: 22 high with no bar.
            final LayerGroup eng_ACOM_onDis = new LayerGroup(18, 22);
            final Sprite layer_104 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            eng_ACOM_onDis.addLayer("layer_104", layer_104);
            eng_ACOM_onDis.setOffset(24, 0);

            // Unlike the Dis group above, this fourth group repeats the Sel layout, 40 high with
            // the bar at y 32.
            final LayerGroup eng_ACOM_onDisabled = new LayerGroup(18, 40);
            final Sprite layer_105 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            eng_ACOM_onDisabled.addLayer("layer_105", layer_105);
            final Sprite lineselectlayer_124 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_124.setSize(18, 8);
            lineselectlayer_124.setOffset(0, 32);

            eng_ACOM_onDisabled.addLayer("lineselectlayer_124", lineselectlayer_124);

            eng_ACOM_onDisabled.setOffset(24, 0);
            // The button is 40 high, the height of its tallest groups; the four groups are passed
            // in Nor, Sel, Dis, Disabled order to match the constructor's parameters.
            final Button eng_ACOM_on = new Button("eng_ACOM_on", 42, 40, eng_ACOM_onNor, eng_ACOM_onSel, eng_ACOM_onDis, eng_ACOM_onDisabled);

            // The activateSkin groups span the full 42-pixel button width, with an indicator
            // sprite at x 0 dropped 4 pixels and the same on label at x 24. The x 24 shift that
            // the plain states apply as a group offset is built into the layer offsets here
            // instead.
            final LayerGroup activateSkinNor = new LayerGroup(42, 22);
            final Sprite multilayer_1972 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            multilayer_1972.setOffset(0, 4);
            activateSkinNor.addLayer("multilayer_1972", multilayer_1972);
            final Sprite multilayer_1971 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            multilayer_1971.setOffset(24, 0);
            activateSkinNor.addLayer("multilayer_1971", multilayer_1971);

            // In the skin's taller groups the bar sits at x 24, under the label only; at 18 wide
            // it ends at 24 + 18 = 42, the edge of the group.
            final LayerGroup activateSkinSel = new LayerGroup(42, 40);
            final Sprite multilayer_1982 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            multilayer_1982.setOffset(0, 4);
            activateSkinSel.addLayer("multilayer_1982", multilayer_1982);
            final Sprite multilayer_1981 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            multilayer_1981.setOffset(24, 0);
            activateSkinSel.addLayer("multilayer_1981", multilayer_1981);
            final Sprite lineselectlayer_125 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_125.setSize(18, 8);
            lineselectlayer_125.setOffset(24, 32);
            activateSkinSel.addLayer("lineselectlayer_125", lineselectlayer_125);

            // Dis uses the indicator_sel sprite rather than the indicator_nor used in the Nor
            // group, and keeps the 22-pixel height with no bar.
            final LayerGroup activateSkinDis = new LayerGroup(42, 22);
            final Sprite multilayer_1992 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            multilayer_1992.setOffset(0, 4);
            activateSkinDis.addLayer("multilayer_1992", multilayer_1992);
            final Sprite multilayer_1991 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            multilayer_1991.setOffset(24, 0);
            activateSkinDis.addLayer("multilayer_1991", multilayer_1991);

            final LayerGroup activateSkinDisabled = new LayerGroup(42, 40);
            final Sprite multilayer_2002 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            multilayer_2002.setOffset(0, 4);
            activateSkinDisabled.addLayer("multilayer_2002", multilayer_2002);
            final Sprite multilayer_2001 = ResourceHelper.findResource("_globals_setup_on_bt2020_hdr");
            multilayer_2001.setOffset(24, 0);
            activateSkinDisabled.addLayer("multilayer_2001", multilayer_2001);
            final Sprite lineselectlayer_126 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_126.setSize(18, 8);
            lineselectlayer_126.setOffset(24, 32);
            activateSkinDisabled.addLayer("lineselectlayer_126", lineselectlayer_126);

            // Registers the four skin groups under the name "activateSkin" in the same Nor, Sel,
            // Dis, Disabled order as the constructor; the button is added to the container only
            // after the skin is attached.
            eng_ACOM_on.addSkin("activateSkin", activateSkinNor, activateSkinSel, activateSkinDis, activateSkinDisabled);

            eng_ACOM.add(eng_ACOM_on);

            // The off button mirrors the on button, with each height one pixel greater: 23 and 41
            // instead of 22 and 40, the bar at y 33 (33 + 8 = 41), and the indicator dropped 5
            // pixels instead of 4.
            final LayerGroup eng_ACOM_offNor = new LayerGroup(18, 23);
            final Sprite layer_122 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            eng_ACOM_offNor.addLayer("layer_122", layer_122);
            eng_ACOM_offNor.setOffset(24, 0);

            final LayerGroup eng_ACOM_offSel = new LayerGroup(18, 41);
            final Sprite layer_123 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            eng_ACOM_offSel.addLayer("layer_123", layer_123);

            final Sprite lineselectlayer_127 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_127.setSize(18, 8);
            lineselectlayer_127.setOffset(0, 33);
            eng_ACOM_offSel.addLayer("lineselectlayer_127", lineselectlayer_127);
            eng_ACOM_offSel.setOffset(24, 0);

            final LayerGroup eng_ACOM_offDis = new LayerGroup(18, 23);
            final Sprite layer_124 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            eng_ACOM_offDis.addLayer("layer_124", layer_124);
            eng_ACOM_offDis.setOffset(24, 0);

            final LayerGroup eng_ACOM_offDisabled = new LayerGroup(18, 41);
            final Sprite layer_131 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            eng_ACOM_offDisabled.addLayer("layer_131", layer_131);
            final Sprite lineselectlayer_128 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_128.setSize(18, 8);
            lineselectlayer_128.setOffset(0, 33);

            eng_ACOM_offDisabled.addLayer("lineselectlayer_128", lineselectlayer_128);

            eng_ACOM_offDisabled.setOffset(24, 0);
            final Button eng_ACOM_off = new Button("eng_ACOM_off", 42, 41, eng_ACOM_offNor, eng_ACOM_offSel, eng_ACOM_offDis, eng_ACOM_offDisabled);

            // A second activateSkin set, for the off button: it uses the same skin name as the on
            // button, with the off label in place of the on label.
            final LayerGroup activateSkinNor2 = new LayerGroup(42, 23);
            final Sprite multilayer_2072 = ResourceHelper.findResource("_globals_indicator_nor_bt2020_hdr");
            multilayer_2072.setOffset(0, 5);
            activateSkinNor2.addLayer("multilayer_2072", multilayer_2072);
            final Sprite multilayer_2071 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            multilayer_2071.setOffset(24, 0);
            activateSkinNor2.addLayer("multilayer_2071", multilayer_2071);

            final LayerGroup activateSkinSel2 = new LayerGroup(42, 41);
            final Sprite multilayer_2082 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            multilayer_2082.setOffset(0, 5);
            activateSkinSel2.addLayer("multilayer_2082", multilayer_2082);
            final Sprite multilayer_2081 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            multilayer_2081.setOffset(24, 0);
            activateSkinSel2.addLayer("multilayer_2081", multilayer_2081);
            final Sprite lineselectlayer_129 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_129.setSize(18, 8);
            lineselectlayer_129.setOffset(24, 33);
            activateSkinSel2.addLayer("lineselectlayer_129", lineselectlayer_129);

            final LayerGroup activateSkinDis2 = new LayerGroup(42, 23);
            final Sprite multilayer_2092 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            multilayer_2092.setOffset(0, 5);
            activateSkinDis2.addLayer("multilayer_2092", multilayer_2092);
            final Sprite multilayer_2091 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            multilayer_2091.setOffset(24, 0);
            activateSkinDis2.addLayer("multilayer_2091", multilayer_2091);

            final LayerGroup activateSkinDisabled2 = new LayerGroup(42, 41);
            final Sprite multilayer_2102 = ResourceHelper.findResource("_globals_indicator_sel_bt2020_hdr");
            multilayer_2102.setOffset(0, 5);
            activateSkinDisabled2.addLayer("multilayer_2102", multilayer_2102);
            final Sprite multilayer_2101 = ResourceHelper.findResource("_globals_setup_off_bt2020_hdr");
            multilayer_2101.setOffset(24, 0);
            activateSkinDisabled2.addLayer("multilayer_2101", multilayer_2101);
            final Sprite lineselectlayer_206 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_206.setSize(18, 8);
            lineselectlayer_206.setOffset(24, 33);
            activateSkinDisabled2.addLayer("lineselectlayer_206", lineselectlayer_206);

            eng_ACOM_off.addSkin("activateSkin", activateSkinNor2, activateSkinSel2, activateSkinDis2, activateSkinDisabled2);

            // The container now holds, in order, the text row, the on button and the off button.
            eng_ACOM.add(eng_ACOM_off);

            // Add first scene to the list
            specialFeaturesList.add(eng_ACOM);

            // Second scene entry
            final LayerGroup SF_DS_Nor = new LayerGroup(405, 57);
            // The second entry stacks two text sprites: part a at the origin and part b offset to
            // (20, 35), so part b starts 20 pixels in and 35 pixels down.
            final Sprite layer_132 = ResourceHelper.findResource("en_ds_02_a_bt2020_hdr");
            SF_DS_Nor.addLayer("layer_132", layer_132);
            final Sprite layer_136 = ResourceHelper.findResource("en_ds_02_b_bt2020_hdr");
            layer_136.setOffset(20, 35);
            SF_DS_Nor.addLayer("layer_136", layer_136);

            // The Act group is 75 high. Its 366-wide bar starts at x 20 like part b and ends at 20
            // + 366 = 386, inside the 405 width; its bottom edge is at 67 + 8 = 75.
            final LayerGroup SF_DS_Act = new LayerGroup(405, 75);
            final Sprite layer_133 = ResourceHelper.findResource("en_ds_02_a_bt2020_hdr");
            SF_DS_Act.addLayer("layer_133", layer_133);
            final Sprite layer_150 = ResourceHelper.findResource("en_ds_02_b_bt2020_hdr");
            layer_150.setOffset(20, 35);
            SF_DS_Act.addLayer("layer_150", layer_150);
            final Sprite lineselectlayer_208 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_208.setSize(366, 8);
            lineselectlayer_208.setOffset(20, 67);
            SF_DS_Act.addLayer("lineselectlayer_208", lineselectlayer_208);

            final LayerGroup SF_DS_Dis = new LayerGroup(405, 57);
            final Sprite layer_135 = ResourceHelper.findResource("en_ds_02_a_bt2020_hdr");
            SF_DS_Dis.addLayer("layer_135", layer_135);
            final Sprite layer_194 = ResourceHelper.findResource("en_ds_02_b_bt2020_hdr");
            layer_194.setOffset(20, 35);
            SF_DS_Dis.addLayer("layer_194", layer_194);

            // This entry is a plain Button with three state groups and no skin, unlike the on and
            // off buttons, which take four groups plus activateSkin; its 405 x 75 size matches its
            // tallest group.
            specialFeaturesList.add(new Button("SF_DS_", 405, 75, SF_DS_Nor, SF_DS_Act, SF_DS_Dis));

            // Special Features list: put it all together
            add(specialFeaturesList);

            // Back button
            final LayerGroup returnNor = new LayerGroup(41, 54);
            // The back button follows the same pattern: plain groups 54 high and a 72-high Sel
            // group with a 41-wide bar at y 64 (64 + 8 = 72).
            final Sprite layer_628 = ResourceHelper.findResource("_globals_return_icon_bt2020_hdr");
            returnNor.addLayer("layer_628", layer_628);

            final LayerGroup returnSel = new LayerGroup(41, 72);
            final Sprite layer_629 = ResourceHelper.findResource("_globals_return_icon_bt2020_hdr");
            returnSel.addLayer("layer_629", layer_629);
            final Sprite lineselectlayer_135 = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
            lineselectlayer_135.setSize(41, 8);
            lineselectlayer_135.setOffset(0, 64);
            returnSel.addLayer("lineselectlayer_135", lineselectlayer_135);

            final LayerGroup returnDis = new LayerGroup(41, 54);
            final Sprite layer_630 = ResourceHelper.findResource("_globals_return_icon_bt2020_hdr");
            returnDis.addLayer("layer_630", layer_630);

            // Added after the list, it is the last child the screen receives in init.
            add(new Button("back", 41, 72, returnNor, returnSel, returnDis));

        }
        catch (final Exception e)
        {
            // The failure is only printed: init returns normally, and the screen keeps whatever
            // was added before the exception.
            e.printStackTrace();
        }
    }

    @Override
    public String getId()
    {
        // Returns a MenuRegistry constant as this screen's id rather than a literal string.
        return MenuRegistry.extrasDeletedScenes;
    }
}
