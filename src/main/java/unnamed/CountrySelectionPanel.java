/*
 * Builds a language-selection screen: a background, a paged list of fourteen language buttons, and
 * up and down arrow buttons, plus an id that links the screen to MenuRegistry. init creates every
 * widget and hands it to the inherited add method: first the background, then the filled
 * FeatureList, then the two arrows. Each button has three LayerGroup states drawn from the same
 * label image; the hover and pressed states are 18 pixels taller than the normal state to hold an
 * 8-pixel selection bar. If any lookup or construction throws, init stops at that point and keeps
 * only the children already added.
 */
package unnamed;

public class CountrySelectionPanel extends BaseScreen {
	/**
	 * Nothing is returned and no exception escapes. A failure partway leaves the screen with only
	 * the widgets added before it: the background alone, or the background and the list without
	 * arrows.
	 */
	public void init() {
		try {
			Image2 background = ResourceHelper.findResource("_globals_panel_bt2020_hdr");
			// Added before anything else, so the background comes first among the screen's
			// children, ahead of the list and the arrows.
			add(new ArrowButton("background", 591, 1036, background));
	
	        // The list's first dimension, 228, equals the widest button below (the "nld_DUM"
	        // entry). All fourteen buttons are added to this list rather than to the screen, and
	        // the list itself is added only after the last one.
	        FeatureList buttons = new FeatureList("buttons", 228, 774,
	        		new ColumnLayout(20),
	                new PagedFlipLayout(0.0f, false));

			  // Each language button has a normal, a hover and a pressed state; the last two show a selection bar below the label
			  LayerGroup engNormal = new LayerGroup(143, 22);
			  // The normal state holds only the label, and its height of 22 is the label's own
			  // height. No bar appears until the button is hovered or pressed.
			  engNormal.add("layer", ResourceHelper.findResource("tm_eng_bt2020_hdr"));      
			  // Hover height is the normal height plus 18: 22 + 18 = 40. That leaves room below
			  // the label for the 8-pixel bar.
			  LayerGroup engHover = new LayerGroup(143, 40);
			  engHover.add("layer_4", ResourceHelper.findResource("tm_eng_bt2020_hdr"));
			  // The bar width always matches the button width, here 143. Its y of 32 is 40 minus
			  // 8, so the bar sits flush with the bottom edge of the 40-high group.
			  Sprite engHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  engHoverBar.setSize(143, 8);
			  engHoverBar.setPosition(0, 32);
			  engHover.add("lineselectlayer", engHoverBar);
			  // The pressed state repeats the hover layout exactly: same size, same label, and a
			  // bar at the same place. Its separately fetched bar is sized and positioned on its
			  // own, so edits to the hover bar don't carry over here.
			  LayerGroup engPressed = new LayerGroup(143, 40);
			  engPressed.add("layer_5", ResourceHelper.findResource("tm_eng_bt2020_hdr"));
			  Sprite engPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  engPressedBar.setSize(143, 8);
			  engPressedBar.setPosition(0, 32);
			  engPressed.add("lineselectlayer_1", engPressedBar);                
			  // The Button gets the taller hover/pressed size, 143 by 40, not the normal 22, so
			  // the bar falls inside the button's bounds. Every group in this method uses a layer
			  // name found in no other group, for example "layer" here and "layer_4" above.
			  buttons.add(new Button("eng", 143, 40, engNormal, engHover, engPressed));
                
			  // This label is taller, so every figure shifts: normal 27, hover and pressed 27 + 18
			  // = 45, and the bar at y 45 - 8 = 37 instead of 32.
			  LayerGroup fraNormal = new LayerGroup(171, 27);
			  fraNormal.add("layer_7", ResourceHelper.findResource("tm_fr_bt2020_hdr"));
			  LayerGroup fraHover = new LayerGroup(171, 45);
			  fraHover.add("layer_8", ResourceHelper.findResource("tm_fr_bt2020_hdr"));
			  Sprite fraHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  fraHoverBar.setSize(171, 8);
			  fraHoverBar.setPosition(0, 37);
			  fraHover.add("lineselectlayer_2", fraHoverBar);    
			  LayerGroup fraPressed = new LayerGroup(171, 45);
			  fraPressed.add("layer_10", ResourceHelper.findResource("tm_fr_bt2020_hdr"));
			  Sprite fraPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  fraPressedBar.setSize(171, 8);
			  fraPressedBar.setPosition(0, 37);
			  fraPressed.add("lineselectlayer_3", fraPressedBar);    
			  // The id string "fra_PF" is kept exactly as written. It is the only handle that
			  // tells this button apart from the others.
			  buttons.add(new Button("fra_PF", 171, 45, fraNormal, fraHover, fraPressed));
			  
			  // At 228 wide this is the widest button, and its width matches the list's first
			  // dimension. A wider label here would be larger than that value.
			  LayerGroup nldNormal = new LayerGroup(228, 22);
			  nldNormal.add("layer_11", ResourceHelper.findResource("tm_dut_bt2020_hdr"));
			  LayerGroup nldHover = new LayerGroup(228, 40);
			  nldHover.add("layer_12", ResourceHelper.findResource("tm_dut_bt2020_hdr"));
			  Sprite nldHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  nldHoverBar.setSize(228, 8);
			  nldHoverBar.setPosition(0, 32);
			  nldHover.add("lineselectlayer_4", nldHoverBar);    
			  LayerGroup nldPressed = new LayerGroup(228, 40);
			  nldPressed.add("layer_13", ResourceHelper.findResource("tm_dut_bt2020_hdr"));
			  Sprite nldPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  nldPressedBar.setSize(228, 8);
			  nldPressedBar.setPosition(0, 32);
			  nldPressed.add("lineselectlayer_5", nldPressedBar);                
			  // Same 22/40/32 geometry as the first button. Only the width (228), the label image,
			  // the layer names and the id differ.
			  buttons.add(new Button("nld_DUM", 228, 40, nldNormal, nldHover, nldPressed));
			  
			  // From here through the "pol" button, every label has height 22, so each button
			  // repeats the 40-high states with the bar at 32. Only width, image, layer names and
			  // id change.
			  LayerGroup danNormal = new LayerGroup(116, 22);
			  danNormal.add("layer_15", ResourceHelper.findResource("tm_dan_bt2020_hdr"));
			  LayerGroup danHover = new LayerGroup(116, 40);
			  danHover.add("layer_18", ResourceHelper.findResource("tm_dan_bt2020_hdr"));
			  Sprite danHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  danHoverBar.setSize(116, 8);
			  danHoverBar.setPosition(0, 32);
			  danHover.add("lineselectlayer_6", danHoverBar);    
			  LayerGroup danPressed = new LayerGroup(116, 40);
			  danPressed.add("layer_20", ResourceHelper.findResource("tm_dan_bt2020_hdr"));
			  Sprite danPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  danPressedBar.setSize(116, 8);
			  danPressedBar.setPosition(0, 32);
			  danPressed.add("lineselectlayer_7", danPressedBar);                
			  buttons.add(new Button("dan", 116, 40, danNormal, danHover, danPressed));

			  LayerGroup finNormal = new LayerGroup(106, 22);
			  finNormal.add("layer_21", ResourceHelper.findResource("tm_fin_bt2020_hdr"));
			  LayerGroup finHover = new LayerGroup(106, 40);
			  finHover.add("layer_23", ResourceHelper.findResource("tm_fin_bt2020_hdr"));
			  Sprite finHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  finHoverBar.setSize(106, 8);
			  finHoverBar.setPosition(0, 32);
			  finHover.add("lineselectlayer_8", finHoverBar);      
			  LayerGroup finPressed = new LayerGroup(106, 40);
			  finPressed.add("layer_24", ResourceHelper.findResource("tm_fin_bt2020_hdr"));
			  Sprite finPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  finPressedBar.setSize(106, 8);
			  finPressedBar.setPosition(0, 32);
			  finPressed.add("lineselectlayer_9", finPressedBar);                
			  buttons.add(new Button("fin", 106, 40, finNormal, finHover, finPressed));
			  
			  LayerGroup norNormal = new LayerGroup(116, 22);
			  norNormal.add("layer_25", ResourceHelper.findResource("tm_nor_bt2020_hdr"));
			  LayerGroup norHover = new LayerGroup(116, 40);
			  norHover.add("layer_26", ResourceHelper.findResource("tm_nor_bt2020_hdr"));
			  Sprite norHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  norHoverBar.setSize(116, 8);
			  norHoverBar.setPosition(0, 32);
			  norHover.add("lineselectlayer_10", norHoverBar);     
			  LayerGroup norPressed = new LayerGroup(116, 40);
			  norPressed.add("layer_27", ResourceHelper.findResource("tm_nor_bt2020_hdr"));
			  Sprite norPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  norPressedBar.setSize(116, 8);
			  norPressedBar.setPosition(0, 32);
			  norPressed.add("lineselectlayer_11", norPressedBar);                
			  buttons.add(new Button("nor", 116, 40, norNormal, norHover, norPressed));
			  
			  LayerGroup sweNormal = new LayerGroup(158, 22);
			  sweNormal.add("layer_28", ResourceHelper.findResource("tm_swe_bt2020_hdr"));
			  LayerGroup sweHover = new LayerGroup(158, 40);
			  sweHover.add("layer_29", ResourceHelper.findResource("tm_swe_bt2020_hdr"));
			  Sprite sweHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  sweHoverBar.setSize(158, 8);
			  sweHoverBar.setPosition(0, 32);
			  sweHover.add("lineselectlayer_12", sweHoverBar);     
			  LayerGroup swePressed = new LayerGroup(158, 40);
			  swePressed.add("layer_30", ResourceHelper.findResource("tm_swe_bt2020_hdr"));
			  Sprite swePressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  swePressedBar.setSize(158, 8);
			  swePressedBar.setPosition(0, 32);
			  swePressed.add("lineselectlayer_13", swePressedBar);                
			  buttons.add(new Button("swe", 158, 40, sweNormal, sweHover, swePressed));
			  
			  // A 29-high label gives states of 29 + 18 = 47 and a bar at 47 - 8 = 39. The Button
			  // below is built 154 by 47 to match.
			  LayerGroup rusNormal = new LayerGroup(154, 29);
			  rusNormal.add("layer_31", ResourceHelper.findResource("tm_ru_bt2020_hdr"));
			  LayerGroup rusHover = new LayerGroup(154, 47);
			  rusHover.add("layer_32", ResourceHelper.findResource("tm_ru_bt2020_hdr"));
			  Sprite rusHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  rusHoverBar.setSize(154, 8);
			  rusHoverBar.setPosition(0, 39);
			  rusHover.add("lineselectlayer_14", rusHoverBar);    
			  LayerGroup rusPressed = new LayerGroup(154, 47);
			  rusPressed.add("layer_35", ResourceHelper.findResource("tm_ru_bt2020_hdr"));
			  Sprite rusPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  rusPressedBar.setSize(154, 8);
			  rusPressedBar.setPosition(0, 39);
			  rusPressed.add("lineselectlayer_15", rusPressedBar);                  
			  buttons.add(new Button("rus", 154, 47, rusNormal, rusHover, rusPressed));
			  
			  // This label is the tallest, at 30. The states become 48, the bar goes to y 40, and
			  // the Button is sized 110 by 48.
			  LayerGroup cesNormal = new LayerGroup(110, 30);
			  cesNormal.add("layer_37", ResourceHelper.findResource("tm_cz_bt2020_hdr"));
			  LayerGroup cesHover = new LayerGroup(110, 48);
			  cesHover.add("layer_38", ResourceHelper.findResource("tm_cz_bt2020_hdr"));
			  Sprite cesHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  cesHoverBar.setSize(110, 8);
			  cesHoverBar.setPosition(0, 40);
			  cesHover.add("lineselectlayer_16", cesHoverBar);    
			  LayerGroup cesPressed = new LayerGroup(110, 48);
			  cesPressed.add("layer_40", ResourceHelper.findResource("tm_cz_bt2020_hdr"));
			  Sprite cesPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  cesPressedBar.setSize(110, 8);
			  cesPressedBar.setPosition(0, 40);
			  cesPressed.add("lineselectlayer_17", cesPressedBar);                
			  buttons.add(new Button("ces", 110, 48, cesNormal, cesHover, cesPressed));
			  
			  LayerGroup hunNormal = new LayerGroup(145, 22);
			  hunNormal.add("layer_42", ResourceHelper.findResource("tm_hun_bt2020_hdr"));
			  LayerGroup hunHover = new LayerGroup(145, 40);
			  hunHover.add("layer_43", ResourceHelper.findResource("tm_hun_bt2020_hdr"));
			  Sprite hunHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  hunHoverBar.setSize(145, 8);
			  hunHoverBar.setPosition(0, 32);
			  hunHover.add("lineselectlayer_18", hunHoverBar);    
			  LayerGroup hunPressed = new LayerGroup(145, 40);
			  hunPressed.add("layer_44", ResourceHelper.findResource("tm_hun_bt2020_hdr"));
			  Sprite hunPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  hunPressedBar.setSize(145, 8);
			  hunPressedBar.setPosition(0, 32);
			  hunPressed.add("lineselectlayer_19", hunPressedBar);                
			  buttons.add(new Button("hun", 145, 40, hunNormal, hunHover, hunPressed));
			  
			  LayerGroup polNormal = new LayerGroup(119, 22);
			  polNormal.add("layer_45", ResourceHelper.findResource("tm_pol_bt2020_hdr"));
			  LayerGroup polHover = new LayerGroup(119, 40);
			  polHover.add("layer_46", ResourceHelper.findResource("tm_pol_bt2020_hdr"));
			  Sprite polHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  polHoverBar.setSize(119, 8);
			  polHoverBar.setPosition(0, 32);
			  polHover.add("lineselectlayer_20", polHoverBar);    
			  LayerGroup polPressed = new LayerGroup(119, 40);
			  polPressed.add("layer_47", ResourceHelper.findResource("tm_pol_bt2020_hdr"));
			  Sprite polPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  polPressedBar.setSize(119, 8);
			  polPressedBar.setPosition(0, 32);
			  polPressed.add("lineselectlayer_21", polPressedBar);                
			  buttons.add(new Button("pol", 119, 40, polNormal, polHover, polPressed));
			  
			  // This is the narrowest button, at 43. A 25-high label gives states of 43 and a bar
			  // at 35, so the button comes out 43 by 43.
			  LayerGroup hinNormal = new LayerGroup(43, 25);
			  hinNormal.add("layer_48", ResourceHelper.findResource("tm_hin_bt2020_hdr"));
			  LayerGroup hinHover = new LayerGroup(43, 43);
			  hinHover.add("layer_49", ResourceHelper.findResource("tm_hin_bt2020_hdr"));
			  Sprite hinHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  hinHoverBar.setSize(43, 8);
			  hinHoverBar.setPosition(0, 35);
			  hinHover.add("lineselectlayer_22", hinHoverBar);    
			  LayerGroup hinPressed = new LayerGroup(43, 43);
			  hinPressed.add("layer_50", ResourceHelper.findResource("tm_hin_bt2020_hdr"));
			  Sprite hinPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  hinPressedBar.setSize(43, 8);
			  hinPressedBar.setPosition(0, 35);
			  hinPressed.add("lineselectlayer_23", hinPressedBar);                
			  buttons.add(new Button("hin", 43, 43, hinNormal, hinHover, hinPressed));
			  
			  // This entry uses the standard 22-high label again, with 40-high states and the bar
			  // at 32, at a width of 165.
			  LayerGroup ellNormal = new LayerGroup(165, 22);
			  ellNormal.add("layer_51", ResourceHelper.findResource("tm_grk_bt2020_hdr"));
			  LayerGroup ellHover = new LayerGroup(165, 40);
			  ellHover.add("layer_52", ResourceHelper.findResource("tm_grk_bt2020_hdr"));
			  Sprite ellHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  ellHoverBar.setSize(165, 8);
			  ellHoverBar.setPosition(0, 32);
			  ellHover.add("lineselectlayer_24", ellHoverBar);    
			  LayerGroup ellPressed = new LayerGroup(165, 40);
			  ellPressed.add("layer_53", ResourceHelper.findResource("tm_grk_bt2020_hdr"));
			  Sprite ellPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  ellPressedBar.setSize(165, 8);
			  ellPressedBar.setPosition(0, 32);
			  ellPressed.add("lineselectlayer_25", ellPressedBar);                
			  buttons.add(new Button("ell", 165, 40, ellNormal, ellHover, ellPressed));
			  
			  // The same 29-high geometry as the "rus" button: states of 47 and a bar at 39, here
			  // at a width of 148.
			  LayerGroup ronNormal = new LayerGroup(148, 29);
			  ronNormal.add("layer_54", ResourceHelper.findResource("tm_rom_bt2020_hdr"));
			  LayerGroup ronHover = new LayerGroup(148, 47);
			  ronHover.add("layer_55", ResourceHelper.findResource("tm_rom_bt2020_hdr"));
			  Sprite ronHoverBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  ronHoverBar.setSize(148, 8);
			  ronHoverBar.setPosition(0, 39);
			  ronHover.add("lineselectlayer_26", ronHoverBar);    
			  LayerGroup ronPressed = new LayerGroup(148, 47);
			  ronPressed.add("layer_56", ResourceHelper.findResource("tm_rom_bt2020_hdr"));
			  Sprite ronPressedBar = ResourceHelper.findResource("_globals_bar_sel_bt2020_hdr");
			  ronPressedBar.setSize(148, 8);
			  ronPressedBar.setPosition(0, 39);
			  ronPressed.add("lineselectlayer_27", ronPressedBar);                
			  // The fourteenth and last button. The list holds them in the order they were added,
			  // starting with "eng" and ending here.
			  buttons.add(new Button("ron", 148, 47, ronNormal, ronHover, ronPressed));

			// Added only after the list is fully populated, and placed after the background but
			// before the arrows among the screen's children.
			add(buttons);
			
	        // The "prev_arrow" button uses the upward arrow image and the "next_arrow" button the
	        // downward one. Both are created with the same 17 and 15 values, and these are the
	        // last children added.
	        Image2 prevArrowImage = ResourceHelper.findResource("_globals_arrow_up_bt2020_hdr");
	        add(new ArrowButton("prev_arrow", 17, 15, prevArrowImage));
	        
	        Image2 nextArrowImage = ResourceHelper.findResource("_globals_arrow_down_bt2020_hdr");
	        add(new ArrowButton("next_arrow", 17, 15, nextArrowImage));
        } catch(Exception e) {
        	// The exception is printed and swallowed. The screen stays in whatever partly built
        	// state it reached, and the caller gets no signal that init failed.
        	e.printStackTrace();
        }
        
	}

	/**
	 * Returns the static MenuRegistry.selectorMenu value instead of a string literal. Any change
	 * to that constant also changes the id this screen reports.
	 */
	public String getId() {
		return MenuRegistry.selectorMenu;
	}
	
}
