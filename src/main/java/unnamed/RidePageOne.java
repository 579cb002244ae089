/*
 * Positions the first ride page: the title, the play-all, lobby and ride buttons inside the
 * special features list, the list and the back button, each fetched by name and skipped when null.
 * The list's buttons and wrap-around are set only when the list is found, and the list itself is
 * positioned last.
 */
package unnamed;

public class RidePageOne extends ScreenLayout{
	public void arrangeElements(){
		/******************************************************************************************************************************
		 * Rearranges all the sprites and positions on this submenu                                                                   *
		 *****************************************************************************************************************************/
		//Special Feature Title Position
		ArrowButton specialFeaturesTitle = (ArrowButton) presentation.findElement("specialFeaturesTitle");
    	if(specialFeaturesTitle != null){
    		specialFeaturesTitle.setPosition(1464,62);
    	}
    	//specialFeaturesList
    	FeatureList specialFeaturesList = (FeatureList)presentation.findElement("specialFeaturesList");
    	if(specialFeaturesList != null){
    		//SF_08_Ride_00_PlayAll
    		Button SF_08_Ride_00_PlayAll = (Button)presentation.findElement("SF_08_Ride_00_PlayAll");
    		if( SF_08_Ride_00_PlayAll != null){
    			SF_08_Ride_00_PlayAll.setPosition(60,0);
    		}
    		//SF_08_Ride_01_Lobby
    		Button SF_08_Ride_01_Lobby = (Button)presentation.findElement("SF_08_Ride_01_Lobby");
    		if(SF_08_Ride_01_Lobby != null){
    			// The rows sit at y 0, 70 and 140, evenly 70 apart, with the middle row at x 0 and
    			// the others at 60 and 61.
    			SF_08_Ride_01_Lobby.setPosition(0,70);
    		}
    		//SF_08_Ride_02_Ride
    		Button SF_08_Ride_02_Ride = (Button)presentation.findElement("SF_08_Ride_02_Ride");
    		if(SF_08_Ride_02_Ride != null){
    			SF_08_Ride_02_Ride.setPosition(61,140);
    		}
    		specialFeaturesList.setWrapAround(true);
    		specialFeaturesList.setPosition(1469,223);
    	}
    	//Back button on the bottom right 
    	Button back = (Button) presentation.findElement("back");
    	if(back != null){
    		back.setPosition(1582,961);
    	}    		
	}

}
