/*
 * Builds a timeline dashboard screen by creating widgets in init and registering each with
 * addItem: a background at 0.6 alpha, a timecode text starting at "00:00:00", a progress bar, a
 * main-menu button and a marker. An exception prints its trace and skips every item after the
 * failing step. getId returns MenuRegistry.slider.
 */
package unnamed;

public class DashboardTimelineAlt2 extends BaseScreen {
	public void init() {
		try {
			
					LayerGroup background  = new LayerGroup(1014, 83);	
					Sprite backgroundSprite = ResourceHelper.findResource("dashboard_bg_BT2020_HDR");
					backgroundSprite.setAlpha(0.6f);
					background.addLayer("layer_335",backgroundSprite);
					addItem(new ArrowButton("background", 1014, 83, background));
			
					LayerGroup timecode  = new LayerGroup(139, 37);	
					timecode.addLayer("text_23",new TextElement("00:00:00",ResourceAccess.getResource("timecode_fontstrip_24pt_BT2020_HDR"),139, 37));
					addItem(new ArrowButton("currenttime", 139, 37, timecode));
			
					Image2 progressFill  = ResourceHelper.findResource("dashboard_timeline_fill_BT2020_HDR");
					addItem(new ProgressBar("progress", 583, 8, progressFill));
			
					Sprite mainNormal  = ResourceHelper.findResource("en_timeline_mainicon_nor_gain3_BT2020_HDR");
					mainNormal.setAlpha(0.5f);
					Image2 mainSelected  = ResourceHelper.findResource("en_timeline_mainicon_sel_gain3_BT2020_HDR");
					// The selected and alternate images load the same resource name, so the button
					// gets identical pictures for those two states.
					Image2 mainSelectedAlt  = ResourceHelper.findResource("en_timeline_mainicon_sel_gain3_BT2020_HDR");
					addItem(new Button("mainMenu",78,39,mainNormal,mainSelected ,mainSelectedAlt ));
			
					Image2 marker  = ResourceHelper.findResource("timeline_marker_bt2020_hdr");
					addItem(new ArrowButton("timeline_arrow", 1, 59, marker ));
			
		}catch( Exception e ) {
			e.printStackTrace();
		}
		
	}
	public String getId(){
		return MenuRegistry.slider;
	}
	
}
