/*
 * Arranges the second behind-the-scenes page by moving its title, the outtakes, valley and
 * campaign buttons of the special features list, the list and the back button to fixed points.
 * Each element comes from the inherited presentation by name and is skipped if null. The list's
 * children and wrap-around are set only when the list itself is present.
 */
package unnamed;

public class BehindTheScenesPageTwo extends ScreenLayout{
	public void arrangeElements(){
		/******************************************************************************************************************************
		 * Rearranges all the sprites and positions on this submenu                                                                   *
		 *****************************************************************************************************************************/
		//Special Feature Title Position
		ArrowButton specialFeaturesTitle = (ArrowButton) presentation.findElement("specialFeaturesTitle");
    	if(specialFeaturesTitle != null){
    		specialFeaturesTitle.setPosition(1432,54);
    	}
    	//specialFeaturesList
    	FeatureList specialFeaturesList = (FeatureList)presentation.findElement("specialFeaturesList");
    	if(specialFeaturesList != null){
    		//SF_05_BTS_01_Outtakes
    		Button SF_05_BTS_01_Outtakes = (Button)presentation.findElement("SF_05_BTS_01_Outtakes");
    		if( SF_05_BTS_01_Outtakes != null){
    			SF_05_BTS_01_Outtakes.setPosition(45,0);
    		}
    		//SF_05_BTS_02_DesignValley
    		Button SF_05_BTS_02_DesignValley = (Button)presentation.findElement("SF_05_BTS_02_DesignValley");
    		if(SF_05_BTS_02_DesignValley != null){
    			// The rows sit at y 0, 70 and 174 (gaps of 70 and 104), with x shrinking from 45
    			// to 20 to 0 down the list.
    			SF_05_BTS_02_DesignValley.setPosition(20,70);
    		}
    		//SF_05_BTS_03_DesignCampaign
    		Button SF_05_BTS_03_DesignCampaign = (Button)presentation.findElement("SF_05_BTS_03_DesignCampaign");
    		if(SF_05_BTS_03_DesignCampaign != null){
    			SF_05_BTS_03_DesignCampaign.setPosition(0,174);
    		}
    		specialFeaturesList.setWrapAround(true);
    		specialFeaturesList.setPosition(1404,183);
    	}
    	//Back button on the bottom right 
    	Button back = (Button) presentation.findElement("back");
    	if(back != null){
    		back.setPosition(1582,961);
    	}    		
	}
}
