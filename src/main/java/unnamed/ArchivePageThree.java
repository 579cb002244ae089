/*
 * Positions the third archive page: the title, the three entry buttons within the special features
 * list, the list and the back button, each looked up by name and moved only if found. Its
 * coordinates differ from the other archive pages: the title sits at x 1383 and the list at
 * (1377,142), both further left than on the first archive page (1452 and 1425).
 */
package unnamed;

public class ArchivePageThree extends ScreenLayout{
	public void arrangeElements(){
		/******************************************************************************************************************************
		 * Rearranges all the sprites and positions on this submenu                                                                   *
		 *****************************************************************************************************************************/
		//Special Feature Title Position
		ArrowButton specialFeaturesTitle = (ArrowButton) presentation.findElement("specialfeature_Title_4");
    	if(specialFeaturesTitle != null){
    		specialFeaturesTitle.setPosition(1383,61);
    	}
    	//specialFeaturesList
    	FeatureList specialFeaturesList = (FeatureList)presentation.findElement("specialFeaturesList");
    	if(specialFeaturesList != null){
    		//SF_04_Archive_01_MakingPartIII
    		Button SF_04_Archive_01_MakingPartIII = (Button)presentation.findElement("SF_04_Archive_01_MakingPartIII");
    		if( SF_04_Archive_01_MakingPartIII != null){
    			SF_04_Archive_01_MakingPartIII.setPosition(19,0);
    		}
    		//SF_04_Archive_02_MakingTrilogy
    		Button SF_04_Archive_02_MakingTrilogy = (Button)presentation.findElement("SF_04_Archive_02_MakingTrilogy");
    		if(SF_04_Archive_02_MakingTrilogy != null){
    			SF_04_Archive_02_MakingTrilogy.setPosition(0,140);
    		}
    		//SF_04_Archive_03_Secrets
    		Button SF_04_Archive_03_Secrets = (Button)presentation.findElement("SF_04_Archive_03_Secrets");
    		if(SF_04_Archive_03_Secrets != null){
    			// The row y values 0, 140 and 245 match the first archive page, but the x offsets
    			// differ (19, 0, 60), so the rows are staggered rather than aligned.
    			SF_04_Archive_03_Secrets.setPosition(60,245);
    		}
    		specialFeaturesList.setWrapAround(true);
    		specialFeaturesList.setPosition(1377,142);
    	}
    	//Back button on the bottom right 
    	Button back = (Button) presentation.findElement("back");
    	if(back != null){
    		back.setPosition(1582,961);
    	}    		
	}

}
