/*
 * Builds the main menu layout. It first resets the presentation's selection to its first element,
 * then places the feature bonus panel background and title, the bottom button bar, the feature
 * bonus list with its three groups and two commentary containers, the popup button bar and the
 * next and previous arrows. Every element is looked up by name and moved only when non-null, and
 * nested children are handled only when their parent container or list was found. Each Container2
 * has its selection set to index 0 just before it is positioned.
 */
package unnamed;

public class MainMenuScreen extends ScreenLayout{
	/**************************************************************************************************
	 * Arranges all the sprites and element on the page
	 **************************************************************************************************/ 
    public void arrangeElements(){
    	
    	//Select the first element of the presentation
    	presentation.setSelectedIndex(0);
    	
    	ArrowButton popup_bg = (ArrowButton) presentation.findElement("popup_bg");
    	ArrowButton fb_background = (ArrowButton) presentation.findElement("fb_background");
    	// The panel background goes to (1307,22), the same position later given to sub_background.
    	if(fb_background != null){
    		fb_background.setPosition(1307,22);
    	}
    	ArrowButton fb_Title = (ArrowButton) presentation.findElement("fb_Title");
    	if(fb_Title != null){
    		fb_Title.setPosition(1528,62);
    	}
    	//Main Menu Buttons Container
    	Container2 MainMenuContainer = (Container2) presentation.findElement("MainMenuContainer");
    	// The bar's buttons are moved only when the container exists, and each sits at y 0 in a
    	// single row.
    	if(MainMenuContainer != null){
    		//Home Button
    		Button homeButton = (Button) presentation.findElement("homeButton_icon");
    		//Play Button
    		Button playButton = (Button) presentation.findElement("play_icon");
    		if(playButton != null){
    			playButton.setPosition(156,0);
    		}
    		//Scenes Button
    		Button scenesButton = (Button) presentation.findElement("scenes_icon");
    		if(scenesButton != null){
    			scenesButton.setPosition(308,0);
    		}
    		//Audios Button
    		Button audiosButton = (Button) presentation.findElement("audioButton_icon");
    		if(audiosButton != null){
    			audiosButton.setPosition(459,0);
    		}
    		//Subtitles Button
    		Button subtitlesButton = (Button) presentation.findElement("subtitleButton_icon");
    		if(subtitlesButton != null){
    			// The x positions run 156, 308, 459, 634 and 787, steps of 152, 151, 175 and 153,
    			// so the subtitle button has the widest gap before it.
    			subtitlesButton.setPosition(634,0);
    		}
    		//Special Features Button
    		Button specialFeatureButton = (Button) presentation.findElement("specialFeatures_icon");
    		if(specialFeatureButton != null){
    			specialFeatureButton.setPosition(787,0);
    		}
    		//Set Container Selected
    		MainMenuContainer.setSelectedIndex(0);
    		// The bar's selection is reset to 0 just before it is placed at (211,956), after all
    		// its buttons are set.
    		MainMenuContainer.setPosition(211,956);
    	}    	
    	//Set Up Feature Bonus Container
    	FeatureList featureBonusContainer = (FeatureList)presentation.findElement("featureBonusContainer");
    	// The feature bonus list holds three groups of three entries, each group with its own next
    	// and back buttons. All groups use the same slots: entries at y 64, 329 and 594 (265
    	// apart), back at y 21, and next at y 860, which is 266 below the last entry.
    	if(featureBonusContainer != null){
    		/******************************************************************************************************************
    		 * Arrangement of Featured Bonus Container */
    		//SF_FeaturedBonus_PlayAll
    		Button SF_FeaturedBonus_PlayAll = (Button)presentation.findElement("SF_FeaturedBonus_PlayAll");
    		if(SF_FeaturedBonus_PlayAll != null){
    			// Only the first group gets a play-all entry, at (148,0), above the first entry
    			// slot at y 64.
    			SF_FeaturedBonus_PlayAll.setPosition(148,0);
    		}
    		//ExtrasMenu_DeletedScenes
    		Button ExtrasMenu_DeletedScenes = (Button)presentation.findElement("ExtrasMenu_DeletedScenes");
    		if(ExtrasMenu_DeletedScenes != null){
    			ExtrasMenu_DeletedScenes.setPosition(55,64);
    		}
    		//SF_02_ThirdCharm
    		Button SF_02_ThirdCharm = (Button)presentation.findElement("SF_02_ThirdCharm");
    		if(SF_02_ThirdCharm != null){
    			SF_02_ThirdCharm.setPosition(55,329);
    		}
    		//SF_03_TestTime
    		Button SF_03_TestTime = (Button)presentation.findElement("SF_03_TestTime");
    		if(SF_03_TestTime != null){
    			SF_03_TestTime.setPosition(55,594);
    		}
    		//NEXT Button
    		Button specialFeatures_FB_next = (Button)presentation.findElement("specialFeatures_FB_next");
    		if(specialFeatures_FB_next != null){
    			specialFeatures_FB_next.setPosition(213,860);
    		}
    		//BACK Button
    		Button specialFeatures_FB_back = (Button)presentation.findElement("specialFeatures_FB_back");
    		if(specialFeatures_FB_back != null){
    			specialFeatures_FB_back.setPosition(213,21);
    		}
/******************************************************************************************************************
    		 * Arrangement of Extras Container */
    		Button ExtrasMenu_ExtendedScenes = (Button)presentation.findElement("ExtrasMenu_ExtendedScenes");
    		if(ExtrasMenu_ExtendedScenes != null){
    			ExtrasMenu_ExtendedScenes.setPosition(55,64);
    		}
    		Button ExtrasMenu_BehindTheScenes = (Button)presentation.findElement("ExtrasMenu_BehindTheScenes");
    		if(ExtrasMenu_BehindTheScenes != null){
    			ExtrasMenu_BehindTheScenes.setPosition(55,329);
    		}
    		Button SF_06_ZZTopMusic = (Button)presentation.findElement("SF_06_ZZTopMusic");
    		if(SF_06_ZZTopMusic != null){
    			SF_06_ZZTopMusic.setPosition(55,594);
    		}
    		//NEXT Button
    		Button specialFeatures_FB_next_1 = (Button)presentation.findElement("specialFeatures_FB_next_1");
    		if(specialFeatures_FB_next_1 != null){
    			specialFeatures_FB_next_1.setPosition(213,860);
    		}
    		//BACK Button
    		Button specialFeatures_FB_back_1 = (Button)presentation.findElement("specialFeatures_FB_back_1");
    		if(specialFeatures_FB_back_1 != null){
    			specialFeatures_FB_back_1.setPosition(213,21);
    		}    	
/******************************************************************************************************************
    		 * Arrangement of Bonus Container */
    		Button SF_Gallery = (Button)presentation.findElement("SF_Gallery");
    		if(SF_Gallery != null){
    			SF_Gallery.setPosition(55,64);
    		}
    		Button SF_07_TheatricalTrailer = (Button)presentation.findElement("SF_07_TheatricalTrailer");
    		if(SF_07_TheatricalTrailer != null){
    			SF_07_TheatricalTrailer.setPosition(55,329);
    		}
    		Button ExtrasMenu_TheRIDE = (Button)presentation.findElement("ExtrasMenu_TheRIDE");
    		if(ExtrasMenu_TheRIDE != null){
    			ExtrasMenu_TheRIDE.setPosition(55,594);
    		}
    		//NEXT Button
    		Button specialFeatures_FB_next_2 = (Button)presentation.findElement("specialFeatures_FB_next_2");
    		if(specialFeatures_FB_next_2 != null){
    			specialFeatures_FB_next_2.setPosition(213,860);
    		}
    		//BACK Button
    		Button specialFeatures_FB_back_2 = (Button)presentation.findElement("specialFeatures_FB_back_2");
    		if(specialFeatures_FB_back_2 != null){
    			specialFeatures_FB_back_2.setPosition(213,21);
    		}  
    		
    		//eng_ACOM_PRO_ container
    		Container2 engAcomProContainer = (Container2)presentation.findElement("eng_ACOM_PRO_");
    		// This commentary container is handled only when both it and the enclosing feature
    		// bonus list were found.
    		if(engAcomProContainer != null){
    			
    			//eng_ACOM_PRO_containerText
    			ArrowButton engAcomProText = (ArrowButton)presentation.findElement("eng_ACOM_PRO_containerText");
    			if(engAcomProText != null){
        			engAcomProText.setPosition(0,2);
        		}
    			//eng_ACOM_PRO_on
    			Button engAcomProOn = (Button)presentation.findElement("eng_ACOM_PRO_on");
    			if(engAcomProOn != null){
        			engAcomProOn.setAlpha(100);
        			// Both the on and off buttons get alpha 100 and are placed side by side, 87
        			// apart in x (149 and 236), with y differing by one.
        			engAcomProOn.setPosition(149,233);
        		}
        		//eng_ACOM_PRO_off
    			Button engAcomProOff = (Button)presentation.findElement("eng_ACOM_PRO_off");
    			if(engAcomProOff != null){
        			engAcomProOff.setAlpha(100);
        			engAcomProOff.setPosition(236,232);
        		}
        		//eng_ACOM_PRO_left_arrow_comm
    			ArrowButton engAcomProLeftArrowComm = (ArrowButton)presentation.findElement("eng_ACOM_PRO_left_arrow_comm");
    			if(engAcomProLeftArrowComm != null){
        			engAcomProLeftArrowComm.setPosition(55, 0);
        		}
    			//Set Container Selected
    			engAcomProContainer.setSelectedIndex(0);
    			// The container's selection resets to 0, then it is placed at (0,64), the y of the
    			// first entry slot.
    			engAcomProContainer.setPosition(0,64);
    		}
    		
    		//eng_ACOM_DIR_ container
    		Container2 engAcomDirContainer = (Container2)presentation.findElement("eng_ACOM_DIR_");
    		if(engAcomDirContainer != null){
    			//eng_ACOM_DIR_containerText
    			ArrowButton engAcomDirText = (ArrowButton)presentation.findElement("eng_ACOM_DIR_containerText");
    			if(engAcomDirText != null){
        			engAcomDirText.setPosition(2,2);
        		}
    			//eng_ACOM_DIR_on
    			Button engAcomDirOn = (Button)presentation.findElement("eng_ACOM_DIR_on");
    			if(engAcomDirOn != null){
        			engAcomDirOn.setAlpha(100);
        			// These on and off buttons keep the same 87 spacing as the other commentary
        			// container (94 and 181) but sit at y 252 and 251 instead of 233 and 232.
        			engAcomDirOn.setPosition(94,252);
        		}
        		//eng_ACOM_DIR_off
    			Button engAcomDirOff = (Button)presentation.findElement("eng_ACOM_DIR_off");
    			if(engAcomDirOff != null){
        			engAcomDirOff.setAlpha(100);
        			engAcomDirOff.setPosition(181,251);
        		}
        		//eng_ACOM_DIR_left_arrow_comm
    			ArrowButton engAcomDirLeftArrowComm = (ArrowButton)presentation.findElement("eng_ACOM_DIR_left_arrow_comm");
    			//Set Container Selected
    			engAcomDirContainer.setSelectedIndex(0);
    			// After its selection resets to 0, the container is placed at (55,362): x matches
    			// the entry column, and y is 33 below the second slot at 329.
    			engAcomDirContainer.setPosition(55,362);
    		}
    		
    		
    		//Set Wrap Around for the list
    		featureBonusContainer.setWrapAround(true);
    		// Wrap-around is enabled and the list is placed at (1381,119) only after every group
    		// and container inside it has been arranged.
    		featureBonusContainer.setPosition(1381,119);
    	}

    	//Set Up Popup Container
    	Container2 popupContainer = (Container2) presentation.findElement("PopupContainer");
    	// The popup bar places the same five kinds of buttons as the bottom bar, under different
    	// names. Its buttons are moved only when the container exists.
    	if(popupContainer != null){
    		
    		//Play Button Popup
    		Button puplayButton = (Button) presentation.findElement("puPlay_icon");
    		if(puplayButton != null){
    			// Each popup x is 45 less than its bottom bar counterpart (156-45=111, 308-45=263,
    			// and so on to 787-45=742), all at y 23 instead of 0.
    			puplayButton.setPosition(111,23);
    		}
    		//Scenes Button Popup
    		Button puscenesButton = (Button) presentation.findElement("PU_Scenes_icon");
    		if(puscenesButton != null){
    			puscenesButton.setPosition(263,23);
    		}
    		//Audios Button Popup
    		Button puaudiosButton = (Button) presentation.findElement("pu_audioButton_icon");
    		if(puaudiosButton != null){
    			puaudiosButton.setPosition(414,23);
    		}
    		//Subtitles Button Popup
    		Button pusubtitlesButton = (Button) presentation.findElement("pu_subtitleButton_icon");
    		if(pusubtitlesButton != null){
    			pusubtitlesButton.setPosition(589,23);
    		}
    		//Special Features Button Popup
    		Button puspecialFeatureButton = (Button) presentation.findElement("PU_specialFeatures_icon");
    		if(puspecialFeatureButton != null){
    			puspecialFeatureButton.setPosition(742,23);
    		}
    		//Set Container Selected
    		popupContainer.setSelectedIndex(0);
    		// The selection resets to 0 and the container goes to (199,933), 12 left of and 23
    		// above the bottom bar's (211,956). Only after that is its background set by name.
    		popupContainer.setPosition(199,933);
    		//Set Background for Popup
    		popupContainer.setBackground("_globals_main_panel_bt2020_hdr");
    	}
    	ArrowButton next_arrow = (ArrowButton) presentation.findElement("next_arrow");
    	if(next_arrow != null){
    		// The next and previous arrows share x 1594 and sit at y 979 and 140, 839 apart.
    		next_arrow.setPosition(1594,979);
    	}

    	ArrowButton prev_arrow = (ArrowButton) presentation.findElement("prev_arrow");
    	if(prev_arrow != null){
    		prev_arrow.setPosition(1594,140);
    	}
    	ArrowButton sub_background = (ArrowButton) presentation.findElement("sub_background");
    	if(sub_background != null){
    		sub_background.setPosition(1307,22);
    	}
    }

}
