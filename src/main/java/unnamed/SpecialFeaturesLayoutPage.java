/*
 * Positions the special features screen when it is shown: the title, three buttons inside the
 * features list, and the list itself with scrolling on. Each step is skipped if its lookup by name
 * returns null.
 */
package unnamed;

public class SpecialFeaturesLayoutPage extends ScreenLayout {
	@Override
	public void onShow() {
	 
		//special features title
		ArrowButton featuresTitle = (ArrowButton) presentation.getChild("specialFeaturesTitle");
		if ( featuresTitle != null ){
			featuresTitle.setPosition(1469,63);
		}
		FeatureList imageGallery = (FeatureList) presentation.getChild("specialFeaturesList");
		if (imageGallery != null) {	
			Button btn = (Button)presentation.getChild("SF_05_BTS_01_Outtakes");
			if( btn != null ) 
				btn.setPosition(128, 0);
			btn = (Button)presentation.getChild("SF_05_BTS_02_DesignValley");
			if( btn != null ) 
				btn.setPosition(35, 70);
			btn = (Button)presentation.getChild("SF_05_BTS_03_DesignCampaign");
			if( btn != null ) 
				btn.setPosition(0, 175);
			imageGallery.setScrollEnabled(true);
			imageGallery.setPosition(1389,183);
		}
		// The back button is placed whether or not the list was found.
		Button backButton = (Button) presentation.getChild("back");
			if ( backButton != null ){
				backButton.setPosition(1582,961);
		  }
	 }
}
