/*
 * Lays out the first commentary page: the title, a commentary container with on and off buttons, a
 * further entry button inside the special features list, the list and the back button. Elements
 * are fetched by name and moved only when non-null. The container's children are handled only when
 * both the list and the container exist, and its selection is then reset to index 0.
 */
package unnamed;

public class SpecialFeatureAcomPageOne extends ScreenLayout{
	public void arrangeElements() {
		//Special Feature Title Position
		ArrowButton specialFeaturesTitle = (ArrowButton) presentation.findElement("specialfeature_Title_3");
    	if(specialFeaturesTitle != null){
    		specialFeaturesTitle.setPosition(1427, 62);
    	}
    	//specialFeaturesList
    	FeatureList specialFeaturesList = (FeatureList)presentation.findElement("specialFeaturesList");
    	if(specialFeaturesList != null){
    		//eng_ACOM_ container
    		Container2 engAcomContainer = (Container2)presentation.findElement("eng_ACOM_");
    		if(engAcomContainer != null){
    			//eng_ACOM_containerText
    			ArrowButton engAcomText = (ArrowButton)presentation.findElement("eng_ACOM_containerText");
    			//eng_ACOM_on
    			Button engAcomOn = (Button)presentation.findElement("eng_ACOM_on");
    			if(engAcomOn != null){
        			engAcomOn.setAlpha(100);
        			// Both buttons get alpha 100, and off sits 110 right of on (227-117) and one
        			// unit higher.
        			engAcomOn.setPosition(117,68);
        		}
        		//eng_ACOM_off
    			Button engAcomOff = (Button)presentation.findElement("eng_ACOM_off");
    			if(engAcomOff != null){
        			engAcomOff.setAlpha(100);
        			engAcomOff.setPosition(227,67);
        		}
        		
    			//Set Container Selected
    			engAcomContainer.setSelectedIndex(0);
    		}
    		//SF_DS_
    		Button SF_DS_ = (Button)presentation.findElement("SF_DS_");
    		if(SF_DS_ != null){
    			SF_DS_.setPosition(4,140);
    		}
    		//Set Wrap Around
    		specialFeaturesList.setWrapAround(true);
    		specialFeaturesList.setPosition(1396, 143);
    	}
		
		//Back button on the bottom right 
    	Button back = (Button) presentation.findElement("back");
    	if(back != null){
       		back.setPosition(1582,961);
    	}    		
		
	}
}
