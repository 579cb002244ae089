/*
 * Arranges the audio stream screen on show. It hides the menu, gives each stream button in the
 * audio list a fixed position, turns on scrolling for that list, and then disables and places both
 * arrows. Controls are fetched by name from presentation, and a missing one (null) leaves that
 * step out without failing.
 */
package unnamed;

public class AudioStreamLayoutPageAlt extends ScreenLayout {
	@Override
	public void onShow() {
	  
		//hide the menu
		presentation.setVisible(false);
		
		FeatureList scrollingList = (FeatureList) presentation.getChild("audioContainer");
		if( scrollingList != null ) {
			Button btn = (Button)presentation.getChild("eng_AudioStream1");
			btn = (Button)presentation.getChild("fra_AudioStream2");
			if( btn != null ) 
				btn.setPosition(102, 67);
			btn = (Button)presentation.getChild("rus_AudioStream3");
			if( btn != null ) 
				btn.setPosition(111, 127);
			btn = (Button)presentation.getChild("ces_AudioStream4");
			if( btn != null ) 
				btn.setPosition(133, 193);
			btn = (Button)presentation.getChild("hun_AudioStream5");
			if( btn != null ) 
				btn.setPosition(115, 267);
			btn = (Button)presentation.getChild("pol_AudioStream6");
			if( btn != null ) 
				btn.setPosition(128, 334);
			btn = (Button)presentation.getChild("hin_AudioStream7");
			if( btn != null ) 
				btn.setPosition(167, 400);
			
			scrollingList.setScrollEnabled(true);
			scrollingList.setPosition(1391,119);
		}
		
		//setting ArrowButton for AudioLayoutPage
		ArrowButton btn = (ArrowButton)presentation.getChild("prev_arrow");
		if( btn!= null ) {
			btn.setEnabled(false);
			btn.setPosition(1594,78);
		}
		btn = (ArrowButton)presentation.getChild("next_arrow");
		if( btn!= null ) {
			btn.setEnabled(false);
			btn.setPosition(1594,987);
		}
	
	  
	}
}
