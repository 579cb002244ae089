/*
 * Builds a language selection page in init: a background panel, a paged FeatureList of fourteen
 * language buttons, and prev/next arrows, each passed to addItem. Each button is made of three
 * LayerGroups (normal, highlight, select) that share the language's text image; highlight and
 * select add an 8-pixel selection bar beneath the text. Buttons go into the FeatureList first, and
 * the list reaches the screen only after every button is built. Any exception is printed and
 * leaves the screen with only what was added before it. getId returns MenuRegistry.selectorMenu.
 */
package unnamed;

public class LanguageSelectPage extends BaseScreen {
	public void init() {
		try {
			
					ArrowButton background  = new ArrowButton("background", 591, 1036, ResourceHelper.findResource("_globals_panel_bt2020_hdr"));
					addItem(background);
			
					// The FeatureList is 228 wide, equal to the widest button (nld_DUM at 228), so
					// no button is wider than the list.
					PagedFlipLayout flipLayout = new PagedFlipLayout(0, false);
					FeatureList buttons  = new FeatureList("buttons", 228, 774, new ColumnLayout(20), flipLayout);
					
					// These four variables are reused by every language block; each block
					// overwrites them before its own Button call, so a block must build all three
					// groups before creating its Button.
					Sprite bar;
					LayerGroup normal;
					LayerGroup highlight;
					LayerGroup select;
					
					//language button - eng
					normal = new LayerGroup(143, 22);	
					// The normal state holds only the text image at the text's own height (22
					// here), with no bar.
					normal.addLayer("layer", ResourceHelper.findResource("tm_eng_bt2020_hdr"));

					// Highlight is 18 pixels taller than normal: 22 + 18 = 40, which leaves room
					// for the 8-pixel bar at y 32, so the bar covers rows 32 to 39 and ends
					// exactly at the group's bottom edge.
					highlight = new LayerGroup(143, 40);
					highlight.addLayer("layer_4", ResourceHelper.findResource("tm_eng_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					// The bar is stretched to the group's full width (143) so the underline spans
					// the whole button.
					bar.setSize(143, 8);
					bar.setPosition(0, 32);
					highlight.addLayer("lineselectlayer", bar);
					
					// Select is laid out the same as highlight, with the bar looked up and sized
					// again instead of the highlight's bar object being added to a second group.
					select = new LayerGroup(143, 40);
					select.addLayer("layer_5", ResourceHelper.findResource("tm_eng_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(143, 8);
					bar.setPosition(0, 32);
					select.addLayer("lineselectlayer_1", bar);
					
					// The Button takes the highlight/select size (143 by 40), not the smaller
					// normal size, so its box includes the bar area; the state groups are passed
					// in the order normal, highlight, select.
					buttons.addItem(new Button("eng",143,40,normal,highlight,select));
					
					//language button - fra_PF
					normal = new LayerGroup(171, 27);	
					normal.addLayer("layer_7", ResourceHelper.findResource("tm_fr_bt2020_hdr"));

					// Taller text here: normal is 27, so highlight and select are 27 + 18 = 45 and
					// the bar sits at 45 - 8 = 37.
					highlight = new LayerGroup(171, 45);
					highlight.addLayer("layer_8", ResourceHelper.findResource("tm_fr_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(171, 8);
					bar.setPosition(0, 37);
					// Layer names are never repeated on this page: lineselectlayer gets suffixes
					// _1 to _27 after the unsuffixed first one, while layer_N suffixes only
					// increase and skip some values.
					highlight.addLayer("lineselectlayer_2", bar);
					
					select = new LayerGroup(171, 45);
					select.addLayer("layer_10", ResourceHelper.findResource("tm_fr_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(171, 8);
					bar.setPosition(0, 37);
					select.addLayer("lineselectlayer_3", bar);
					
					buttons.addItem(new Button("fra_PF",171,45,normal,highlight,select));
					
					//language button - nld_DUM
					normal = new LayerGroup(228, 22);	
					// nld_DUM is the widest entry at 228, which sets the FeatureList width.
					normal.addLayer("layer_11", ResourceHelper.findResource("tm_dut_bt2020_hdr"));

					highlight = new LayerGroup(228, 40);
					highlight.addLayer("layer_12", ResourceHelper.findResource("tm_dut_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(228, 8);
					bar.setPosition(0, 32);
					highlight.addLayer("lineselectlayer_4", bar);
					
					select = new LayerGroup(228, 40);
					select.addLayer("layer_13", ResourceHelper.findResource("tm_dut_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(228, 8);
					bar.setPosition(0, 32);
					select.addLayer("lineselectlayer_5", bar);
					
					buttons.addItem(new Button("nld_DUM",228,40,normal,highlight,select));
					
					//language button - dan
					normal = new LayerGroup(116, 22);	
					normal.addLayer("layer_15", ResourceHelper.findResource("tm_dan_bt2020_hdr"));

					highlight = new LayerGroup(116, 40);
					highlight.addLayer("layer_18", ResourceHelper.findResource("tm_dan_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(116, 8);
					bar.setPosition(0, 32);
					highlight.addLayer("lineselectlayer_6", bar);
					
					select = new LayerGroup(116, 40);
					select.addLayer("layer_20", ResourceHelper.findResource("tm_dan_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(116, 8);
					bar.setPosition(0, 32);
					select.addLayer("lineselectlayer_7", bar);
					
					buttons.addItem(new Button("dan",116,40,normal,highlight,select));
					
					//language button - fin
					normal = new LayerGroup(106, 22);	
					normal.addLayer("layer_21", ResourceHelper.findResource("tm_fin_bt2020_hdr"));

					highlight = new LayerGroup(106, 40);
					highlight.addLayer("layer_23", ResourceHelper.findResource("tm_fin_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(106, 8);
					bar.setPosition(0, 32);
					highlight.addLayer("lineselectlayer_8", bar);
					
					select = new LayerGroup(106, 40);
					select.addLayer("layer_24", ResourceHelper.findResource("tm_fin_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(106, 8);
					bar.setPosition(0, 32);
					select.addLayer("lineselectlayer_9", bar);
					
					buttons.addItem(new Button("fin",106,40,normal,highlight,select));
					
					//language button - nor
					normal = new LayerGroup(116, 22);	
					normal.addLayer("layer_25", ResourceHelper.findResource("tm_nor_bt2020_hdr"));

					highlight = new LayerGroup(116, 40);
					highlight.addLayer("layer_26", ResourceHelper.findResource("tm_nor_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(116, 8);
					bar.setPosition(0, 32);
					highlight.addLayer("lineselectlayer_10", bar);
					
					select = new LayerGroup(116, 40);
					select.addLayer("layer_27", ResourceHelper.findResource("tm_nor_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(116, 8);
					bar.setPosition(0, 32);
					select.addLayer("lineselectlayer_11", bar);
					
					buttons.addItem(new Button("nor",116,40,normal,highlight,select));
					
					//language button - swe
					normal = new LayerGroup(158, 22);	
					normal.addLayer("layer_28", ResourceHelper.findResource("tm_swe_bt2020_hdr"));

					highlight = new LayerGroup(158, 40);
					highlight.addLayer("layer_29", ResourceHelper.findResource("tm_swe_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(158, 8);
					bar.setPosition(0, 32);
					highlight.addLayer("lineselectlayer_12", bar);
					
					select = new LayerGroup(158, 40);
					select.addLayer("layer_30", ResourceHelper.findResource("tm_swe_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(158, 8);
					bar.setPosition(0, 32);
					select.addLayer("lineselectlayer_13", bar);
					
					buttons.addItem(new Button("swe",158,40,normal,highlight,select));
					
					//language button - rus
					normal = new LayerGroup(154, 29);	
					normal.addLayer("layer_31", ResourceHelper.findResource("tm_ru_bt2020_hdr"));

					// Russian text is 29 tall: 29 + 18 = 47 for highlight and select, and the bar
					// sits at 47 - 8 = 39.
					highlight = new LayerGroup(154, 47);
					highlight.addLayer("layer_32", ResourceHelper.findResource("tm_ru_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(154, 8);
					bar.setPosition(0, 39);
					highlight.addLayer("lineselectlayer_14", bar);
					
					select = new LayerGroup(154, 47);
					select.addLayer("layer_35", ResourceHelper.findResource("tm_ru_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(154, 8);
					bar.setPosition(0, 39);
					select.addLayer("lineselectlayer_15", bar);
					
					buttons.addItem(new Button("rus",154,47,normal,highlight,select));
					
					//language button - ces
					normal = new LayerGroup(110, 30);	
					normal.addLayer("layer_37", ResourceHelper.findResource("tm_cz_bt2020_hdr"));

					// Czech text is 30 tall, the tallest here: groups are 30 + 18 = 48 and the bar
					// sits at 40.
					highlight = new LayerGroup(110, 48);
					highlight.addLayer("layer_38", ResourceHelper.findResource("tm_cz_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(110, 8);
					bar.setPosition(0, 40);
					highlight.addLayer("lineselectlayer_16", bar);
					
					select = new LayerGroup(110, 48);
					select.addLayer("layer_40", ResourceHelper.findResource("tm_cz_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(110, 8);
					bar.setPosition(0, 40);
					select.addLayer("lineselectlayer_17", bar);
					
					buttons.addItem(new Button("ces",110,48,normal,highlight,select));
					
					//language button - hun
					normal = new LayerGroup(145, 22);	
					normal.addLayer("layer_42", ResourceHelper.findResource("tm_hun_bt2020_hdr"));

					highlight = new LayerGroup(145, 40);
					highlight.addLayer("layer_43", ResourceHelper.findResource("tm_hun_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(145, 8);
					bar.setPosition(0, 32);
					highlight.addLayer("lineselectlayer_18", bar);
					
					select = new LayerGroup(145, 40);
					select.addLayer("layer_44", ResourceHelper.findResource("tm_hun_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(145, 8);
					bar.setPosition(0, 32);
					select.addLayer("lineselectlayer_19", bar);
					
					buttons.addItem(new Button("hun",145,40,normal,highlight,select));
					
					//language button - pol
					normal = new LayerGroup(119, 22);	
					normal.addLayer("layer_45", ResourceHelper.findResource("tm_pol_bt2020_hdr"));

					highlight = new LayerGroup(119, 40);
					highlight.addLayer("layer_46", ResourceHelper.findResource("tm_pol_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(119, 8);
					bar.setPosition(0, 32);
					highlight.addLayer("lineselectlayer_20", bar);
					
					select = new LayerGroup(119, 40);
					select.addLayer("layer_47", ResourceHelper.findResource("tm_pol_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(119, 8);
					bar.setPosition(0, 32);
					select.addLayer("lineselectlayer_21", bar);
					
					buttons.addItem(new Button("pol",119,40,normal,highlight,select));
					
					//language button - hin
					normal = new LayerGroup(43, 25);	
					normal.addLayer("layer_48", ResourceHelper.findResource("tm_hin_bt2020_hdr"));

					// Hindi is the narrowest entry at 43 wide; its text is 25 tall, so the groups
					// are 25 + 18 = 43 and the button is square at 43 by 43.
					highlight = new LayerGroup(43, 43);
					highlight.addLayer("layer_49", ResourceHelper.findResource("tm_hin_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(43, 8);
					bar.setPosition(0, 35);
					highlight.addLayer("lineselectlayer_22", bar);
					
					select = new LayerGroup(43, 43);
					select.addLayer("layer_50", ResourceHelper.findResource("tm_hin_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(43, 8);
					bar.setPosition(0, 35);
					select.addLayer("lineselectlayer_23", bar);
					
					buttons.addItem(new Button("hin",43,43,normal,highlight,select));
					
					//language button - ell
					normal = new LayerGroup(165, 22);	
					normal.addLayer("layer_51", ResourceHelper.findResource("tm_grk_bt2020_hdr"));

					highlight = new LayerGroup(165, 40);
					highlight.addLayer("layer_52", ResourceHelper.findResource("tm_grk_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(165, 8);
					bar.setPosition(0, 32);
					highlight.addLayer("lineselectlayer_24", bar);
					
					select = new LayerGroup(165, 40);
					select.addLayer("layer_53", ResourceHelper.findResource("tm_grk_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(165, 8);
					bar.setPosition(0, 32);
					select.addLayer("lineselectlayer_25", bar);
					
					buttons.addItem(new Button("ell",165,40,normal,highlight,select));
					
					//language button - ron
					normal = new LayerGroup(148, 29);	
					normal.addLayer("layer_54", ResourceHelper.findResource("tm_rom_bt2020_hdr"));

					// Same heights as the Russian entry: 29-pixel text, 47-pixel groups and the
					// bar at 39.
					highlight = new LayerGroup(148, 47);
					highlight.addLayer("layer_55", ResourceHelper.findResource("tm_rom_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(148, 8);
					bar.setPosition(0, 39);
					highlight.addLayer("lineselectlayer_26", bar);
					
					select = new LayerGroup(148, 47);
					select.addLayer("layer_56", ResourceHelper.findResource("tm_rom_bt2020_hdr"));
					bar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
					bar.setSize(148, 8);
					bar.setPosition(0, 39);
					select.addLayer("lineselectlayer_27", bar);
					
					buttons.addItem(new Button("ron",148,47,normal,highlight,select));
					
					// The list joins the screen only here, after all fourteen buttons exist; an
					// exception in any block above skips this and both arrows, leaving only the
					// background.
					addItem(buttons);

					Image2 upArrow = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
					// Both arrows are 17 by 15 and are separate screen items, not list members;
					// prev_arrow shows the up image and next_arrow the down image.
					addItem( new ArrowButton("prev_arrow",17,15,upArrow));
					
					Image2 downArrow = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
					addItem( new ArrowButton("next_arrow",17,15,downArrow));
			
		}catch( Exception e ) {
			// Failures are only printed, so init returns normally with a partly built screen.
			e.printStackTrace();
		}
		
	}
	public String getId(){
		return MenuRegistry.selectorMenu;
	}
	
}
