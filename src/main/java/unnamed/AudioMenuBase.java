/*
 * Shared behaviour of the audio selection menus: the audio description (ADES) buttons with their
 * "DVSText" caption and a confirmation message, the commentary on/off toggle pairs of
 * commentaryContainerArraylist, and the record of which audio button is marked active. A shown
 * message is a modal state kept in isMessageShown and currentMessageID. showDVSMessage or
 * selectCommentary_onOK sets it, closeMenu and navigateToControl respect it, and the OK/cancel
 * handlers or hideDVSMessage clear it. The active button id and the stream lists belong to the
 * concrete menu, AudioMenu2 or BaseAudioSubtitleMenu, and the Get/Set...Cls helpers choose between
 * them by instanceof. The onOK handlers turn a choice into feature, state and commentary changes
 * through FeatureHelper, StateMachine, BingeMenuHelper and TrackLanguageManager.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * This is a base class for the menus with audio selection
 * and it contains common features and methods used by
 * the menus.
 */
public abstract class AudioMenuBase extends CommentaryMenuController {
	// DVS play message
	protected Control2                  DVSPlayMessage;
	// here we keep whether the DVS play message is shown
	protected boolean                   isMessageShown = false;
	// here we keep the audio language button for which the DVS play message is shown
	protected String                    audioLangToActivate = "";
	// here we keep reference to he current message
	protected String                    currentMessageID = null;
	
	/**
	 * Added to the x of the DVS caption in adjustDVSTextVisibilty, so the default -5 moves the
	 * caption 5 units left of the computed place.
	 */
	public int ades_offset  =-5;
	
	protected void onInit(Object sender, Object data) {
		super.onInit(sender, data);
		
		// The message control may be absent from the layout; every later use of DVSPlayMessage
		// checks for null or goes through BingeMenuHelper.
		DVSPlayMessage  = BingeMenuHelper.findButtonWithIcon(presentation, "DVSPlayMessage");
		BingeMenuHelper.updateIconVisibility(presentation,"DVSPlayMessage");
		// DVS play message
		if (DVSPlayMessage != null) {
			// DVS play message
		    DVSPlayMessage.setVisible(false);
		    // Hidden and fully transparent at start, so the message appears only when
		    // showDVSMessage or selectCommentary_onOK brings it up.
		    DVSPlayMessage.setOpacity(0);
		}
	}
	
	/**
	 * Only the message state is reset on each load. audioLangToActivate keeps its last value until
	 * Select_ADES_onOK or cancelCommentary_OnOk replaces it.
	 */
	protected void onLoad(Object sender, Object data) {
		isMessageShown = false;
		currentMessageID = null;
	}
	
	/**
	 * While a message is up, the menu cannot be left; the user must answer the message first.
	 */
	protected void closeMenu() {
		// don't allow the user to exit to the main menu when a message is shown
		if(isMessageShown == true) {
			return;
		}
		// otherwise continue
		super.closeMenu();
	}
	
	public Control2 navigateToControl(Control2 activated, int keyName) {
		// check if a message is shown, and use essential navigation
		if(isMessageShown == true) {
			// A message marked shown but with no id recorded gets ordinary navigation.
			if(currentMessageID == null) {
				return super.navigateToControl(activated, keyName);
			}
			Container2 messageContainer = (Container2) presentation.findControl(currentMessageID);
			// up or down key
			if(keyName == 38 || keyName == 40) {
				return activated;
			}
			// left key
			else if(keyName == 37) { 
				// 37 is KeyEvent.VK_LEFT. Left keeps the focus on any of these three OK buttons;
				// from any other control in the message, left navigates normally.
				if(messageContainer.getSelected().getId().equals("oKTheatricalButton") ||
				   messageContainer.getSelected().getId().equals("oKTheatricalButton_dvs") ||
				   messageContainer.getSelected().getId().equals("oKExtendedButton")) {
					return messageContainer.getSelected();
				}
			}
		}
		// otherwise navigate normally
		return super.navigateToControl(activated, keyName);
	}
	
	protected void handleLeftKey() {
		if (presentation.getActiveContainer() != null) {
			if (getMainContainer() == null)
				return;
			Control2 current = getMainContainer().getSelected();
			boolean isCommentBut = false;
			if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
				for (int i=0; i<commentaryContainerArraylist.size(); i++) {
					CommentaryLayout pair = (CommentaryLayout) commentaryContainerArraylist.get(i);
					if (pair != null && current != null && current.getId().equals(pair.container.getId())) {
						isCommentBut = true;
						break;
					}
				}
			}
			// Left closes the menu when nothing is selected, or when the selection is not a
			// commentary container and is either not an ADES button or an ADES button with no DVS
			// message visible. Left on a commentary toggle, or on an ADES button while its message
			// shows, stays in the menu.
			if (current == null || (!isCommentBut && ((current.getId().indexOf("ADES") < 0) || (current.getId().indexOf("ADES") >=0) && (DVSPlayMessage == null ||!DVSPlayMessage.isVisible())))) {
				closeMenu();
			}
		}
	}
	
	/**
	 * Shows and focuses on the DVS message.
	 * 
	 */
	protected void showDVSMessage() {
		// BingeMenuHelper returns the id of the message it showed. An empty id means nothing was
		// shown, and the menu stays out of the modal state.
		String currentMessage = BingeMenuHelper.showAndFocusButton(DVSPlayMessage, presentation);
		if(!currentMessage.equals("")) { 
			isMessageShown = true;
			currentMessageID = currentMessage;
		}
	}

	/**
	 * Hides the DVS message.
	 * 
	 */
	protected void hideDVSMessage() {
		if (DVSPlayMessage == null)
			return;
		
		DVSPlayMessage.setVisible(false);
		DVSPlayMessage.setOpacity(0);
		Sprite dvsText  = BingeMenuHelper.findButtonWithIcon(presentation, "DVSText");
		// The caption hidden while the message was up comes back, except in binge mode, where the
		// caption is never shown.
		if (dvsText != null && !ProjectConfig.IS_BINGE_MODE) {
			dvsText.setVisible(true);
			dvsText.setOpacity(1);			
		}
		isMessageShown = false;
	    currentMessageID = null;
	}
	
	protected Control2 getCurrentActivatedButton() {
		return presentation.findControl(GetAudioActivedButtonIDCls());
	}
	
	/**
	 * Three outcomes. On FEATURE_1, or on FEATURE_2 in MAIN_MENU with idx absent from the menu
	 * language, the piece for audioLangToActivate plays at once and the sender becomes the active
	 * button. Otherwise a non-empty idx absent from the menu language plays audioStreamKey. In all
	 * other cases the language is kept and the DVS message asks first.
	 */
	protected void Select_ADES_onOK(Object sender, String idx, String audioLangToActivate, String audioStreamKey) {
		String state = StateMachine.getInstance().getCurrentState().getStateName();
		
		// Read before SetAudioActivedButtonID changes it, so navigateToPiece gets the previously
		// active button.
		String activeBut = GetAudioActivedButtonIDCls();
		if(FeatureHelper.getMainFeatureName().equals(ProjectConfig.FEATURE_1) ||
		   (FeatureHelper.getMainFeatureName().equals(ProjectConfig.FEATURE_2) && "MAIN_MENU".equals(state) && AppSettings.currentMenuLanguage.indexOf(idx) < 0)) {
			BingeMenuHelper.navigateToPiece(audioLangToActivate, (Control2)sender, presentation.findControl(activeBut), false);
			SetAudioActivedButtonID(((Control2)sender).getId());
		}
		else if(idx.length() > 0 && AppSettings.currentMenuLanguage.indexOf(idx) < 0) {
			BingeMenuHelper.navigateToPiece(audioStreamKey, (Control2)sender, presentation.findControl(activeBut), false);
			SetAudioActivedButtonID(audioStreamKey);
		}
		else {
			this.audioLangToActivate = audioLangToActivate;
			// show the DVS play message
			showDVSMessage();
		}
		
	}
	
	/**
	 * called when the user answers 'NO' on the DVS play message
	 * 
	  */
	protected void cancelCommentary_OnOk(Object sender, Object data, String commentary_dvs) {
		// Clears the pending language so a later theatrical OK cannot play it, then returns the
		// focus to the main list.
		SkinLayoutUtils.playEffect( (Control2) sender, sender, data, false);
		audioLangToActivate = "";
		// hide/close DVS play message animation
		Sprite dvsText  = BingeMenuHelper.findButtonWithIcon(presentation, commentary_dvs);
		if (dvsText != null) {
			dvsText.setVisible(false);
			Renderer.getInstance().flush();
			isMessageShown = false;
			presentation.setActiveControl(getMainContainer());
		}
	}
	
	protected void selectCommentary_onOK(Object sender, Object data, String theatrical_dvs, String commentary_dvs) {
		String state = StateMachine.getInstance().getCurrentState().getStateName();
		BingeMenuHelper.isLocked = false;	
		// With one feature, the name is replaced by "SKIP", so the prompt is taken only if the
		// main feature name equals that text.
		if ( !ProjectConfig.HAS_2_FEATURES )
			theatrical_dvs  = "SKIP";
		// Each clause requires the main feature name to equal theatrical_dvs, and the last clause
		// alone is that test. The prompt path is therefore taken exactly when the names match.
		if ((FeatureHelper.getMainFeatureName().equals(theatrical_dvs) && Clock.getTime() != 0 )||
		    (state.equals("MAIN_FEATURE") && FeatureHelper.getMainFeatureName().equals(theatrical_dvs))||
		    FeatureHelper.getMainFeatureName().equals(theatrical_dvs)) {
			SkinLayoutUtils.markActive((Control2) sender);
			Control2 dvsPlay_buttons = BingeMenuHelper.findButtonWithIcon(presentation, commentary_dvs);
			if (dvsPlay_buttons != null) {
				// When the prompt exists but commentary has no action, the method returns without
				// falling through to commentary_onOK.
				if (isCommentaryHasAction() == false)
					return;
				dvsPlay_buttons.setVisible(true);
				presentation.setActiveControl(dvsPlay_buttons);
				isMessageShown = true;
				currentMessageID = dvsPlay_buttons.getId();
				return;
			}
		}
		commentary_onOK(sender, data);
	}
	
	/**
	 * Saves the selected commentaries button into state machine
	 * 
	 */
	protected void commentary_onOK(Object sender, Object data) {
		// The selected control of the main list is matched, by id, against the containers of the
		// commentary pairs. A selection outside every pair does nothing.
		if (isCommentaryHasAction() == false)
			return;
		
		Control2 activvedButton = getMainContainer().getSelected();
		// check the commentary buttons from the arraylist
		if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
			CommentaryLayout selectedPair = null;
			for (int i=0; i<commentaryContainerArraylist.size(); i++) {
				CommentaryLayout pair = (CommentaryLayout) commentaryContainerArraylist.get(i);
				if (pair != null && activvedButton != null && activvedButton.getId().equals(pair.container.getId())) {
					selectedPair = pair;
					break;
				}
			}
			if (selectedPair == null)
				return;
			if (TrackLanguageManager.getComType() == null) {
				// With no commentary type active and several pairs, the chosen type is switched on
				// and its on-toggle piece played. Outside binge mode NullEventTwo is then
				// dispatched. The active id and the subtitle settings are left untouched on this
				// path.
				if (commentaryContainerArraylist.size() > 1) {
					selectCommentaryButton(true, selectedPair.commentaryType);
					BingeMenuHelper.navigateToPiece(selectedPair.onToggle.getId(), selectedPair.onToggle, presentation.findControl(GetAudioActivedButtonIDCls()), false);
					if (!ProjectConfig.IS_BINGE_MODE) {
						NullEventTwo event = new NullEventTwo();
						AppContext.getEventController().dispatch(presentation,event);
					}
					return;
				}
				else {
					// A single pair acts as a plain switch: whichever toggle is selected in its
					// container, off or on, decides the new state. The untyped
					// selectCommentaryButton calls cover the one pair.
					Control2 activateButton = null;
					if (selectedPair.container.getSelected().getId().equals(selectedPair.offToggle.getId())) {
						selectCommentaryButton(false, null);
						activateButton = selectedPair.offToggle;
						BingeMenuHelper.navigateToPiece(selectedPair.offToggle.getId(), selectedPair.offToggle, presentation.findControl(GetAudioActivedButtonIDCls()), false);
					}
					else {
						selectCommentaryButton(true, null);
						activateButton = selectedPair.onToggle;
						BingeMenuHelper.navigateToPiece(selectedPair.onToggle.getId(), selectedPair.onToggle, presentation.findControl(GetAudioActivedButtonIDCls()), false);
					}
					SetAudioActivedButtonID((activateButton.getId()));			
					return;
				}
			}
			else {
				Control2 activateButton = null;
				// Same type already playing turns it off. Another type playing switches to this
				// one. No commentary playing turns this one on, but leaves the active id unchanged
				// because activateButton stays null.
				if (TrackLanguageManager.isAudioCommentaryActive() && TrackLanguageManager.getComType().equals(selectedPair.commentaryType)) {
					selectCommentaryButton(false, selectedPair.commentaryType);
					activateButton = selectedPair.offToggle;
					BingeMenuHelper.navigateToPiece(selectedPair.offToggle.getId(), selectedPair.offToggle, presentation.findControl(GetAudioActivedButtonIDCls()), false);
				}
				else if (TrackLanguageManager.isAudioCommentaryActive() && !TrackLanguageManager.getComType().equals(selectedPair.commentaryType)) {
					selectCommentaryButton(true, selectedPair.commentaryType);
					activateButton = selectedPair.onToggle;
					BingeMenuHelper.navigateToPiece(selectedPair.onToggle.getId(), selectedPair.onToggle, presentation.findControl(GetAudioActivedButtonIDCls()), false);
					if ((ProjectConfig.IS_BINGE_MODE) && (!(this instanceof BaseAudioSubtitleMenu))) {
						NullEventTwo event = new NullEventTwo();
						AppContext.getEventController().dispatch(presentation,event);
					}
				}
				else {
					selectCommentaryButton(true, selectedPair.commentaryType);
					BingeMenuHelper.navigateToPiece(selectedPair.onToggle.getId(), selectedPair.onToggle, presentation.findControl(GetAudioActivedButtonIDCls()), false);
				}
				if(activateButton != null) {
					SetAudioActivedButtonID(activateButton.getId());
				}
			}
			// Only the path with a known commentary type reaches this update; the earlier branches
			// return first.
			updateCommentarySubtitleSettings();
		}
		return;
	}
	
	/**
	 * Plays the pre-extended piece "SF_PreExt_AV" through the VAM state, with FEATURE_2 selected
	 * and the clock reset to 0.
	 */
	protected void playExtendedIntro(Object sender, Object data) {
        ProjectConfig.ExtendedIntroPlayedFromExtendedButton = true;
        String theFeatureMode = ProjectConfig.FEATURE_2;
        FeatureHelper.selectFeature(theFeatureMode, true);
        if (theFeatureMode.equals(ProjectConfig.FEATURE_1)) {
            ChapterMarkLoader.restoreFeature1Chapters();
        } else {
            ChapterMarkLoader.restoreFeature2Chapters();
        }
        Clock.setTime(0);
        StateMachine.getInstance().setVariable("vamPieceName", "SF_PreExt_AV");
        // The feature flag must be read from the state before changeState("VAM") replaces it.
        if ("MAIN_FEATURE".equals(StateMachine.getInstance().getCurrentState().getStateName())) {
            Clock.setFeatureFlag(true);
        }
        else {
            Clock.setFeatureFlag(false);
        }
        StateMachine.getInstance().changeState("VAM");
        BingeMenuHelper.savePreviousState("MAIN_FEATURE");
	}
	
	public void selectFeature_onOK(Object sender, Object data, String feature_warnings ){
		SkinLayoutUtils.playEffect((Control2) sender, sender, data, false);
		isMessageShown = false;
		BingeMenuHelper.isPlaying = true;
		if( !BingeMenuHelper.isPlaybackStateActive()){
			// Outside active playback, track change notifications are muted while the feature and
			// commentary are switched. They are turned back on afterward in every case.
			TrackLanguageManager.notifyOnChange  = false;
		}
		FeatureHelper.selectFeature(ProjectConfig.FEATURE_2, false);
		// commentary_onOK runs with state reset off, so the toggle applies to the newly selected
		// FEATURE_2 without its settings being reset.
		TrackLanguageManager.useStateReset = false;
		// if commentary has action, then invoke its processing
		commentary_onOK(sender,data);
		TrackLanguageManager.useStateReset = true;
		TrackLanguageManager.notifyOnChange = true;
		// The extended intro plays only for FEATURE_2 when its resource exists; anything else goes
		// straight to the feature named by feature_warnings.
		if ((feature_warnings.equals(ProjectConfig.FEATURE_2)) && (FeatureHelper.findResource("SF_PreExt_AV") != null)) {
			playExtendedIntro(sender, data);
		} else {
			FeatureHelper.switchFeatureByName(feature_warnings, data, false);
		}
	}		
	
	/**
	 * Navigates to the theatrical cut of the movie if the user has selected
	 * the corresponding option.
	 * 
	 * @param sender the button
	 * @param data the event data
	 */
	public void oKTheatricalButton_onOK(Object sender, Object data){
		SkinLayoutUtils.playEffect((Control2) sender, sender, data, false);
		isMessageShown = false;
		if (StateMachine.getInstance().getCurrentState().getStateName().equals("MAIN_FEATURE"))
		{
			BingeMenuHelper.isPlaying = true;
			FeatureHelper.setDefaultFeatureName(ProjectConfig.FEATURE_1);
			// FEATURE_WARNINGS is tried only when the clock is 0. If it is entered, the warnings
			// state takes over. If the clock is running or the change fails, playback returns to
			// MAIN_FEATURE with the language chosen in Select_ADES_onOK.
			if (Clock.getTime() != 0 || StateMachine.getInstance().changeState("FEATURE_WARNINGS") ==  false) {
				StateMachine.getInstance().changeState("MAIN_FEATURE");		
				BingeMenuHelper.navigateToPiece(audioLangToActivate, (Control2)sender, presentation.findControl(audioLangToActivate), false);
				SetAudioActivedButtonID(((Control2)sender).getId());
			}
		}	
		else {
			// Outside the feature, the audio change is made with notifications muted, and
			// NullEventThree then reports it once.
			TrackLanguageManager.notifyOnChange = false;
			BingeMenuHelper.navigateToPiece(audioLangToActivate, (Control2)sender, presentation.findControl(audioLangToActivate), false);
			SetAudioActivedButtonID(((Control2)sender).getId());
			TrackLanguageManager.notifyOnChange = true;
			NullEventThree event = new NullEventThree();
			AppContext.getEventController().dispatch(presentation,event);
		}
	}
	
	/**
	 * Cancels the user's intentions to change the audio stream.
	 * 
	 * @param sender the button
	 * @param data the event data
	 */
	public void cancelTheatricalButton_onOK(Object sender, Object data) {
		SkinLayoutUtils.playEffect((Control2) sender, sender, data, false);
		Renderer.getInstance().flush();
		// The 350 ms pause lets the flushed press effect show before the message disappears.
		BingeMenuHelper.sleep(350);
		SkinLayoutUtils.markActive((Control2) sender);
		hideDVSMessage();
		SelectAudioContainer();
	}
	
	protected String FindMatchingButtonElseFirstButton(String defaultAudio)
	{	
		// Requires the main container to be a FeatureList; the cast fails otherwise.
		FeatureList mainMenuContainer = (FeatureList)getMainContainer();
		return BingeMenuHelper.findFirstButtonStartingWith(mainMenuContainer, defaultAudio);
	}
	
	/**
	 * ADES test for one button. Without an "eng_ADES_UK" style button, any id containing "_ADES_"
	 * passes, for example "fra_ADES_x". With both found, only those two exact controls pass. The
	 * button must be non-null whenever a lookup fails.
	 */
	protected boolean isTheCorrectADES(Control2 activeButton) {
		Control2 control = BingeMenuHelper.findButtonWithIcon(presentation, "eng_ADES_");
		if(control == null) {
			control = BingeMenuHelper.findButtonWithIcon(presentation, "eng_ADES");			
		}
		
		Control2 control_dts = BingeMenuHelper.findButtonWithIcon(presentation, "eng_ADES_UK_");
		if(control_dts == null)
			control_dts = BingeMenuHelper.findButtonWithIcon(presentation, "eng_ADES_UK");
		
		// if we have at least one ADES stream and the activeButton is one of
		// the eng_ADES_UK or eng_ADES_ buttons we must show the "DVS" caption
		if((control != null && control == activeButton) || 
		   (control == null && activeButton.getId().indexOf("_ADES_") >= 0) || 
		    (control_dts != null && control_dts == activeButton) ||
			(control_dts == null && activeButton.getId().indexOf("_ADES_") >= 0)) {
			return true;
		}
		// nope
		return false;
	}
	
	protected void adjustDVSTextVisibilty(boolean noAnimate)
	{
		if (!ProjectConfig.IS_UHD && getMainContainer() != null)
		{
			Control2 current = getMainContainer().getSelected();
			Sprite dvsText  = BingeMenuHelper.findButtonWithIcon(presentation, "DVSText");
			
			if (dvsText != null && !ProjectConfig.IS_BINGE_MODE)
			{
				Sprite Ades = BingeMenuHelper.findAdesButton(getMainContainer());
				if (Ades != null)
				{
					// Places the caption past the ADES button and centres it vertically. For
					// example, with the button at x 400, y 100, width 300 and height 60, a caption
					// 20 high and btn_bg_offset_x_after 20, the caption goes to x 400+300-20-5 =
					// 675 and y 100+(60-20)/2 = 120.
					dvsText.setPosition(Ades.getX() + Ades.getWidth() - btn_bg_offset_x_after + ades_offset,Ades.getY() + (Ades.getHeight() - dvsText.getHeight())/2 );
				}
				// A selection must exist here. Unlike mainContainer_onSelectionChange, this check
				// only looks for "eng_ADES_" in the id.
				if (current.getId().indexOf("eng_ADES_") >= 0) 
				{
					// With noAnimate the opacity is left as it is and nothing is flushed, so the
					// caller decides when the change is drawn.
					if (!noAnimate)
						dvsText.setOpacity(1);
					dvsText.setVisible(true);
				}
				else 
				{
					dvsText.setOpacity(0);
					dvsText.setVisible(false);
				}					
				
				if (!noAnimate)
					Renderer.getInstance().flush();
			}
		}
	}
	
	protected void adjustButtonStates(int ScaledFrom, int ScaledTo)
	{
		if (ProjectConfig.IS_UHD || ProjectConfig.IS_BINGE_MODE)
			return;
		
		Container2 mainContainer = getMainContainer();
		// if none of the previous checks succeed we return
		if (mainContainer == null) {
			return;
		}
		// otherwise loop through all the buttons of the audio menu
		for (int i = 0; i < mainContainer.getControls().size(); i++) {
			Control2 botonCtrl = mainContainer.getControl(i);
			if (botonCtrl instanceof Button) {
				// apply skins to the audio buttons (which are of type Button)
				if (isTheCorrectADES(botonCtrl)) {
					// ADES buttons get fixed skin extents: (22, 38) in trailer mode 1 without the
					// larger ADES box, otherwise (32, 38).
					if (BingeMenuHelper.trailerMode == 1 && !ProjectConfig.USE_LARGER_ADES_BOX_DOM) {
						SkinLayoutUtils.arrangeTabWithSkin((Button)botonCtrl,22,38,true);
					} else {
						SkinLayoutUtils.arrangeTabWithSkin((Button)botonCtrl,32,38,true);
					}
				}
				else {
					// Other buttons take the given extents, with the first reduced by 10. For
					// example, (40, 38) becomes (30, 38).
					SkinLayoutUtils.arrangeTabWithSkin((Button)botonCtrl,ScaledFrom - 10,ScaledTo,true);
				}
			}
		}
	}
	
	protected void mainContainer_onSelectionChange() {
		if (!ProjectConfig.IS_UHD)
		{
			Control2 current = GetAudioKList().getSelected();
			Sprite dvsText  = BingeMenuHelper.findButtonWithIcon(presentation, "DVSText");
			if (dvsText != null && !ProjectConfig.IS_BINGE_MODE)
			{
				// The caption follows the focus: shown on an ADES button as judged by
				// isTheCorrectADES, hidden otherwise. This runs before the superclass reacts to
				// the change.
				if (isTheCorrectADES(current))
				{
					dvsText.setOpacity(1);
					dvsText.setVisible(true);
				}
				else 
				{
					dvsText.setOpacity(0);
					dvsText.setVisible(false);
				}
			}
		}
		super.mainContainer_onSelectionChange();	
	}

	protected void initCommentaryStreamProperties(ArrayList audioStreamProperties, HashMap audioStreamPropertiesMap) {
		if (commentaryContainerArraylist == null || commentaryContainerArraylist.size() <= 0)
			return;
		for (int i = 0; i<commentaryContainerArraylist.size(); i++) {
			CommentaryLayout pair = (CommentaryLayout) commentaryContainerArraylist.get(i);
			if(pair == null)
				continue;
			StringTokenizer tokenizer = new StringTokenizer(pair.onToggle.getId(), "_", false);
			// The language is the first "_" token of the on-toggle id, lowercased. For example,
			// "ENG_ACOM_DIR" gives "eng". The map then leads from that stream back to the toggle's
			// id.
			AudioStreamCandidate key = new AudioStreamCandidate(pair.onToggle.getId(), tokenizer.nextToken().toLowerCase());
			audioStreamProperties.add(key);
			audioStreamPropertiesMap.put(key, pair.onToggle.getId());			
		}
	}
	
	/**
	 * This method is used to change the selected audio button when the user 
	 * switches between audio streams (that exist in the same state)
	 * by using the AUDIO key on the remote control.
	 * 
	 * @param sender Object generating the event
	 * @param data extended information about the event
	 */
	public void onPrimaryAudioChange(Object sender, Object data) {
		// Brings the commentary toggles in line with the track manager after the audio changed
		// elsewhere.
		if (TrackLanguageManager.isAudioCommentaryActive()) {
			selectCommentaryButton(true, TrackLanguageManager.getComType());
		}
		else {
			selectCommentaryButton(false, TrackLanguageManager.getComType());
		}
		Renderer.getInstance().flush();
	}
	
	protected void onAudioChangeFromRemote() {
        AudioStream currentSelectedStream = StateMachine.getInstance().getSelectedStream(GetAudioStreamPropertiesCls());
        String buttonName = (String)GetAudioStreamPropertiesMapCls().get(currentSelectedStream);
        Control2 currentActiveButton = getCurrentAudioActivatedButton();
        // The old active button must lose its skin before the id changes, or two buttons would
        // show as active.
        if (currentActiveButton != null && currentActiveButton instanceof Button)
			SkinLayoutUtils.setSkinState((Button) currentActiveButton, "default");
        SetAudioActivedButtonID(buttonName);
        currentActiveButton = getCurrentAudioActivatedButton();
		if (currentActiveButton != null && currentActiveButton instanceof Button)
			SkinLayoutUtils.setSkinState((Button) currentActiveButton, "activateSkin");
		onPrimaryAudioChange(null, null);
		Renderer.getInstance().flush();		
	}
	
	/**
	 * Returns the stream selected in the settings of the current state.
	 */
	protected AudioStream getStreamFromCurrentStateSettings() {
		return StateMachine.getInstance().getSelectedStream(GetAudioStreamPropertiesCls());
	}
	
	// get the currently activated audio button ID
	protected void getCurrentActiavedAudioButtonID() {
			// All commentary toggles are switched off first. The code below switches on only the
			// one that matches the selected stream.
			AudioStream currentSelectedAudioStream = getStreamFromCurrentStateSettings();
			
			if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
				for (int i=0; i<commentaryContainerArraylist.size(); i++) {
					CommentaryLayout pair = (CommentaryLayout) commentaryContainerArraylist.get(i);
					if (pair != null) {
						selectCommentaryButton(false, pair.commentaryType);
					}
				}
			}
			if (currentSelectedAudioStream != null) {
				SetAudioActivedButtonID((String)GetAudioStreamPropertiesMapCls().get(currentSelectedAudioStream));
				boolean selExist = false;
				String mainButID = GetAudioActivedButtonIDCls();
				// A commentary stream ("ACOM" or "SCOM" in its button id) marks its pair instead.
				// The pair is matched by commentary type, or, when the stream has no type, the
				// first pair with a container is used. If no pair matches, the active id becomes
				// "".
				if ((mainButID != null && mainButID.indexOf("ACOM") != -1) || (mainButID != null && mainButID.indexOf("SCOM") != -1)) {
					if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
						for (int i=0; i<commentaryContainerArraylist.size(); i++) {
							CommentaryLayout pair = (CommentaryLayout) commentaryContainerArraylist.get(i);
							if (pair != null) {
								// selectCommentaryButton runs for each pair visited until the
								// match, always with the stream's type.
								selectCommentaryButton(true, currentSelectedAudioStream.commentaryType);
								if (currentSelectedAudioStream.commentaryType != null) {
									if (pair.container != null && currentSelectedAudioStream.commentaryType.equals(pair.commentaryType)) {
										presentation.setActiveControl(pair.container);
										SetAudioActivedButtonID(pair.onToggle.getId());
										selExist = true;
										break;
									}
								}
								else {
									if (pair.container != null) {
										presentation.setActiveControl(pair.container);
										SetAudioActivedButtonID(pair.onToggle.getId());
										selExist = true;
										break;
									}
								}
								
							}
						}
					}
					if (selExist == false)
						SetAudioActivedButtonID("");
				}
			}			
			else {
				// With no stream selected, a commentary state key uses the first pair. The list
				// must be non-null here; if it is empty or its first entry is null, the id becomes
				// "". Without a commentary key, the button at getDefaultButtonIndex in the audio
				// list becomes active.
				if (TrackLanguageManager.buildStateKey().indexOf("ACOM") != -1 || TrackLanguageManager.buildStateKey().indexOf("SCOM") != -1) {
					if (commentaryContainerArraylist.size() == 0) {
						SetAudioActivedButtonID("");
						return;
					}					
					CommentaryLayout pair = (CommentaryLayout) commentaryContainerArraylist.get(0);
					if (pair == null) {
						SetAudioActivedButtonID("");
						return;
					}
					if (pair.container != null) {
						presentation.setActiveControl(pair.container);
						selectCommentaryButton(true, pair.commentaryType);
						SetAudioActivedButtonID(pair.onToggle.getId());
					}
					else
						SetAudioActivedButtonID("");
				}
				else
					SetAudioActivedButtonID((GetAudioKList().getControl(getDefaultButtonIndex())).getId());
		    }
     }
	
	/**
	 * Subclasses can override this to pick a default button other than the first.
	 */
	protected int getDefaultButtonIndex() {
		return 0;
	}
	
	protected void selectActivatedStreamButton(FeatureList KContainer,  int defaultButtonIndex, Object sender) {
		// Only a MenuEvent sender restores the selection; any other sender does nothing.
		if (sender==null||sender instanceof MenuEvent==false)
			return;
		MenuEvent sndr = (MenuEvent)sender;
		Control2 buttonControl = null;
		// A "dtscheck" event prefers the control of that name over the active audio button.
		if("dtscheck".equals(sndr.type)) {
			buttonControl = presentation.findControl("dtscheck");
		}
		
		//Update global var which indicates current active audio btn
		getCurrentActiavedAudioButtonID();
		Control2 previousSpriteControl = getCurrentActivatedButton(); //can be null at start
		if (previousSpriteControl != null) {
			// The active control is cast to Button, so it must be one.
			SkinLayoutUtils.setSkinState((Button) previousSpriteControl,"activateSkin");
			if (buttonControl == null)
				buttonControl = previousSpriteControl;
		}
		if(buttonControl != null) {
			boolean selExist = false;
			if (commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0) {
				for (int i=0; i<commentaryContainerArraylist.size(); i++) {
					CommentaryLayout pair = (CommentaryLayout) commentaryContainerArraylist.get(i);
					if (pair != null) {
						selectCommentaryButton(false, pair.commentaryType);
						//if the button id contains the commentary button id - scroll to commentary container
						if (buttonControl.getId().indexOf(pair.onToggle.getId()) != -1) {
							buttonControl.setSelected(true);
							pair.container.addControl(buttonControl);
							KContainer.scrollTo(pair.container);
							selectCommentaryButton(true, pair.commentaryType);
							selExist = true;							
							break;
						}						
					}
				}
			}
			if (selExist == false) {
				buttonControl.setSelected(true);
				KContainer.scrollTo(buttonControl);
				SetAudioActivedButtonID((buttonControl).getId());
			}			
		} else if (buttonControl == null && GetAudioActivedButtonIDCls() == "") {
			// With no button to restore, the first stream candidate in the state machine's default
			// language is selected and scrolled to. The recorded active id is not changed.
			String defaultLanguage = StateMachine.getInstance().getDefaultLanguage();
			for (int i = 0; i < GetAudioStreamPropertiesCls().size(); i++) {
				if (((AudioStreamCandidate)GetAudioStreamPropertiesCls().get(i)).language.equals(defaultLanguage)) {
					Control2 control = presentation.findControl(((AudioStreamCandidate)GetAudioStreamPropertiesCls().get(i)).name);
					control.setSelected(true);
					KContainer.scrollTo(control);
					return;
				}
			}
		}
	}
	
	/**
	 * Any subclass other than the two audio menu kinds gets null.
	 */
	protected Control2 getCurrentAudioActivatedButton() {
		if(this instanceof AudioMenu2) {
			return ((AudioMenu2)this).getCurrentAudioActivatedButton();
		}
		else if(this instanceof BaseAudioSubtitleMenu) {
			return ((BaseAudioSubtitleMenu)this).getCurrentAudioActivatedButton();
		}
		return null;
	}
	
	/**
	 * The two menu kinds keep the id in different fields. For any other subclass the call has no
	 * effect.
	 */
	protected void SetAudioActivedButtonID(String activatedButtonID) {
        if(this instanceof AudioMenu2) {
        	this.activatedButtonID = activatedButtonID;
        }
        else if(this instanceof BaseAudioSubtitleMenu) {
        	((BaseAudioSubtitleMenu)this).activatedAudioButtonID = activatedButtonID;
        }		
	}
	/**
	 * The argument is not used; any other subclass gets "".
	 */
	protected String GetAudioActivedButtonIDCls(String ret) {
		if(this instanceof AudioMenu2) {
	    	return activatedButtonID;
	    }
	    else if(this instanceof BaseAudioSubtitleMenu) {
	    	return ((BaseAudioSubtitleMenu)this).activatedAudioButtonID;
	    }	
		return "";
	}
	
	/**
	 * Unlike the one-argument form, this assumes one of the two kinds: any other subclass throws
	 * ClassCastException.
	 */
	protected String GetAudioActivedButtonIDCls() {
		return (this instanceof AudioMenu2) ? activatedButtonID : ((BaseAudioSubtitleMenu)this).activatedAudioButtonID;
	}
	
	/**
	 * The list that holds the audio buttons: the main container of AudioMenu2, or audioList of
	 * BaseAudioSubtitleMenu.
	 */
	protected Container2 GetAudioKList() {
		if(this instanceof AudioMenu2) {
	    	return getMainContainer();
	    }
	    else if(this instanceof BaseAudioSubtitleMenu) {
	    	return ((BaseAudioSubtitleMenu)this).audioList;
	    }
		return null;
	}
	/**
	 * Moves the focus back to the audio buttons, as after cancelling the DVS message.
	 */
	protected void SelectAudioContainer() {
	   if(this instanceof AudioMenu2) {
		  presentation.setActiveControl(getMainContainer());
	   } else if(this instanceof BaseAudioSubtitleMenu) {
		  presentation.setActiveControl(((BaseAudioSubtitleMenu)this).audioList);
	   }
	}
	
	/**
	 * The stream-to-button map and list used here are the ones filled through
	 * initCommentaryStreamProperties and read by onAudioChangeFromRemote; other subclasses get
	 * null.
	 */
	protected HashMap GetAudioStreamPropertiesMapCls() {
		if(this instanceof AudioMenu2) {
	    	return ((AudioMenu2)this).streamPropertiesMap;
	    }
	    else if(this instanceof BaseAudioSubtitleMenu) {
	    	return ((BaseAudioSubtitleMenu)this).audioStreamPropertiesMap;
	    }
		return null;
	}
	
	protected ArrayList GetAudioStreamPropertiesCls() {
		if(this instanceof AudioMenu2) {
	    	return ((AudioMenu2)this).streamProperties;
	    }
	    else if(this instanceof BaseAudioSubtitleMenu) {
	    	return ((BaseAudioSubtitleMenu)this).audioStreamProperties;
	    }
		return null;
	}

	// Handlers of the audio buttons that the audio menus override; a button
	// without its own handler does nothing.
	public void fra_ADES_icon_onOK(Object sender, Object data) {
	}
	/**
	 * "oKExtendedButton" is also one of the ids on which navigateToControl keeps the focus for the
	 * left key while a message is shown.
	 */
	public void oKExtendedButton_onOK(Object sender, Object data) {
	}
	public void cancelExtendedButton_onOK(Object sender, Object data) {
	}
	public void oKTheatricaldButton_onOK(Object sender, Object data) {
	}
	public void eng_ACOM__onOK(Object sender, Object data) {
	}
	public void eng_ACOM_DIR__onOK(Object sender, Object data) {
	}
	public void eng_ACOM_PRO__onOK(Object sender, Object data) {
	}
	public void eng_ACOM_ACT__onOK(Object sender, Object data) {
	}
	public void eng_ACOM_WRI__onOK(Object sender, Object data) {
	}
	public void eng_ACOM_ACT_icon_onOK(Object sender, Object data) {
	}
	public void eng_ACOM_WRI_icon_onOK(Object sender, Object data) {
	}
	public void eng_ACOM_icon_onOK(Object sender, Object data) {
	}
	public void eng_ACOM_DIR_icon_onOK(Object sender, Object data) {
	}
	public void eng_ACOM_PRO_icon_onOK(Object sender, Object data) {
	}
}
