/*
 * Base controller for the binge-mode menu screens. It looks up the main menu, popup and
 * featured-bonus containers in the presentation and picks which one is current from the state
 * machine's state. It also drives showing, hiding, selection and key navigation among those
 * containers. onLoad runs initControls and then initMenuParameters before it dispatches on the
 * MenuEvent type to the open* handlers, and onActivate runs onLoad again. The press handlers play
 * an activation effect and then move the state machine to MAIN_FEATURE or MAIN_MENU. Shared state
 * is the container fields, isDisplayed, the open commentary message (isMessageShown and
 * currentMessageID), closePUOnDown for the popup close button, and a sub_background fade held
 * under the instance lock.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

abstract public class BingeMainMenu extends CommentaryMenuController {

	long totalRunningTime = 0;
	/**
	 * Position of the current container, recorded in initMenuParameters; the hide and state-change
	 * paths snap the container back here before and after animating it out.
	 */
	protected int originalX;
	protected int originalY;
	/**
	 * Looked up by id in initControls, and replaced by the MainMenuContainer_icon list when
	 * trailerMode is 2 and that list exists.
	 */
	protected Container2 mainMenuContainer;
	protected Container2 featurePUContainer;
	protected Container2 featuredBonusContainer;
	/**
	 * Made visible and faded by onUnfocus and onFocus in binge mode, and hidden by onUserEvent
	 * when this screen is closed.
	 */
	protected ArrowButton sub_background;
	protected ArrowButton fb_background; // featured bonus background used in Binge
	protected ArrowButton fb_Title;
	protected ArrowButton pop_upBG; // background of the popup dialog
	protected boolean bInFeaturedBonusMenu = false;
	/**
	 * Set true by onLoad and onFocus, and false by onUnfocus and onUnload; onSelection and
	 * onSelectionChange return early while it is false.
	 */
	protected boolean isDisplayed;
	/**
	 * Cleared when the popup close button is highlighted, by the down key or by NullEventFour, and
	 * set again when down unhighlights it; closeMenuCheckPassed returns true only while it is set
	 * during playback.
	 */
	protected boolean closePUOnDown = true;
	protected ArrowButton background;
	protected Control2 featureVersionText;
	/**
	 * The running fade on sub_background; it is read and replaced only inside synchronized(this)
	 * blocks, so a new fade can cancel the one before it.
	 */
	AnimationTransaction sub_background_transaction = null;
	/**
	 * True while a commentary message container is shown: closeMenu returns at once and
	 * navigateToControl keeps the keys inside that message.
	 */
	protected boolean isMessageShown = false;
	/**
	 * Id of the message container that is open, used by navigateToControl to find it; null means
	 * the message rules are skipped.
	 */
	protected String currentMessageID = null;
	/**
	 * Recomputed in every onLoad from HasPopUpExtrasButton; the popup close-button rules in
	 * navigateToControl apply only while it is true.
	 */
	protected boolean bHasSpecialFeaturesButton = true;

public boolean IsBackgroundPanelVisibleBinge(){

		// Each panel is checked for null first, so when neither panel exists the result is false.
		if ((sub_background != null && sub_background.isVisible())
				|| (fb_background != null && fb_background.isVisible())) {
			return true;
		} else {
			return false;
		}

}

protected void SetFocusableButtonsMatchingName(Container2 cont, String partialName, boolean bFocus){

	BingeMenuHelper.SetFocusableButtonsMatchingName(cont, partialName, bFocus);


}

/**
 * Plays the pressed button's effect and then pages the featured bonus list back as if VK_UP were
 * pressed. The next buttons are unfocusable only while navigateBack runs, and are made focusable
 * again right after.
 */
protected void templateBingeBack_onOK(Object sender, Object args){

	if(featuredBonusContainer != null){

		// sender has to be a Control2 here, or the cast throws ClassCastException before any
		// paging happens.
		SkinLayoutUtils.playEffectAndWait((Control2)sender, sender, args);

		SetFocusableButtonsMatchingName(featuredBonusContainer,"specialfeatures_fb_next", false);

		featuredBonusContainer.navigateBack(KeyEvent.VK_UP);

		SetFocusableButtonsMatchingName(featuredBonusContainer,"specialfeatures_fb_next", true);


	}

}

/**
 * Mirror of the back handler: the back buttons are unfocusable only while navigateForward runs
 * with VK_DOWN.
 */
protected void templateBingeNext_onOK(Object sender, Object args){

	if(featuredBonusContainer != null){

		SkinLayoutUtils.playEffectAndWait((Control2)sender, sender, args);

		SetFocusableButtonsMatchingName(featuredBonusContainer,"specialfeatures_fb_back", false);

		featuredBonusContainer.navigateForward(KeyEvent.VK_DOWN);

		SetFocusableButtonsMatchingName(featuredBonusContainer,"specialfeatures_fb_back", true);


	}

}

/**
 * Pages forward like the next handler, but does not change any button's focusability around the
 * move.
 */
protected void templateBingeHome_onOK(Object sender, Object args){

	if(featuredBonusContainer != null){

		SkinLayoutUtils.playEffectAndWait((Control2)sender, sender, args);

		featuredBonusContainer.navigateForward(KeyEvent.VK_DOWN);

	}

}

/**
 * Resolves the container lazily. If the presentation has no controls yet it is initialised first,
 * so findControl has something to search. When the control is missing the field stays null and the
 * lookup runs again on the next call.
 */
public Container2 getFeatureBonusContainer(){

	if(featuredBonusContainer == null){

		//check to ensure Presentation.init() was called
		if (presentation.controls.size() == 0)
			presentation.init();
		featuredBonusContainer = (Container2) presentation
				.findControl("featureBonusContainer");


	}

	return featuredBonusContainer;
}



/**
 * Records special-feature buttons in the shared BaseBingeMenu.bingeButtons registry under this
 * presentation's id. A top-level control qualifies when its id starts with SF_ (case-sensitive)
 * and does not contain gallery. FeatureList children are tested in lower case and must also not
 * contain playall or bmdummybtn. A child that fails the test but whose lower-cased id equals a
 * screen name links to that screen; when that screen's controller is a BaseBingeMenu, the link is
 * stored in menuLayout and that menu registers its own buttons too.
 */
public void RegisterExtraButtons(){


	// && binds tighter than ||, so the region test applies only to MAIN_MENU: binge mode plus
	// MAIN_MENU (with a region type other than 2, or international binge enabled), or binge mode
	// plus VAM_PLAYALL in any region.
	if(presentation != null && ProjectConfig.IS_BINGE_MODE &&
			(StateMachine.getInstance().getCurrentState().getStateName().equals("MAIN_MENU") && 
					(TrackLanguageManager.getRegionType() != 2 || ProjectConfig.INTERNATIONAL_HAS_BINGE)
			||  StateMachine.getInstance().getCurrentState().getStateName().equals("VAM_PLAYALL"))){


			presentation.init();
		for(int i = 0; i < presentation.controls.size(); i++){

			Control2 cnt = (Control2)presentation.controls.get(i);
			// Example: a top-level SF_Deleted is added once, because containsKey blocks repeats.
			// SF_gallery2 is skipped. sf_deleted fails the case-sensitive prefix and is considered
			// only if the control is a FeatureList.
			if(cnt != null && cnt.getId().startsWith("SF_") && BaseBingeMenu.bingeButtons.containsKey(cnt.getId()) == false && cnt.getId().indexOf("gallery") < 0){


					BaseBingeMenu.bingeButtons.addButton(cnt.getId(), presentation.getId());


			}else if(cnt instanceof FeatureList){

				FeatureList cnt2 = (FeatureList)cnt;
				for(int j = 0; j < cnt2.getChildren().size(); j++){

					Control2 cnt3 = cnt2.getChild(j);

					if(cnt3 != null){

						// A child id already in the registry is skipped entirely, including the
						// screen-link search below.
						if(BaseBingeMenu.bingeButtons.containsKey(cnt3.getId()) == false ){
								String cntID3 = cnt3.getId().toLowerCase();
								// Compared in lower case: SF_PlayAll and sf_playall are both
								// excluded, while Sf_Extra is added under its original id.
								if(cntID3.startsWith("sf_") && cntID3.indexOf("playall") < 0 && cntID3.indexOf("gallery") < 0 && cntID3.indexOf("bmdummybtn") < 0 ){
							BaseBingeMenu.bingeButtons.addButton(cnt3.getId(), presentation.getId());

								}else{

									//check if the button leads to a different screen.
									Set keySet = AppContext.getInstance()
											.getScreenNames();
										// Screen names are compared with the child id in lower
										// case only, so a screen named Bonus matches a button with
										// the id BONUS.
										for (Iterator iterator = keySet.iterator(); iterator
												.hasNext();) {
											String pres = (String) iterator.next();
											String pres2 = pres.toLowerCase();
											if (pres2.equals(cntID3)) {
												EventDispatcher eventD = AppContext.getInstance().getScreen(pres);

												// A screen that is not loaded, or whose controller
												// is not a binge menu, does not end the search;
												// continue moves on to the next screen name.
												if (eventD == null || !(eventD.getController() instanceof BaseBingeMenu)) {
													continue;
												}

												//if that screen controller is a binge menu, register all of its buttons too
												BaseBingeMenu.menuLayout.put(pres, new NameValuePair(cnt3.getId(),
														 presentation.getId()));



												BaseBingeMenu obj = (BaseBingeMenu) eventD.getController();
												// The linked menu runs the same state test against
												// the current state before it registers its own
												// buttons.
												obj.RegisterExtraButtons();
												// Only the first screen name that matches is
												// followed.
												break;

											}

										}




								}




						}


					}

				}


			}

		}


	}

}

	/**
	 * Clears any message state left from an earlier showing and resolves the featured bonus
	 * container before the superclass init runs. In non-UHD builds the button background offsets
	 * depend on trailerMode: y is 10 for mode 2 and 36 otherwise, and x-after is 43 in both cases.
	 */
	public void onInit(Object sender, Object eventData){
		isMessageShown = false;
		currentMessageID = null;
		featuredBonusContainer = (Container2) presentation.findControl("featureBonusContainer");

		super.onInit(sender, eventData);

		if(ProjectConfig.IS_UHD == false){


			background = (ArrowButton) presentation.findControl("background");


			if(BingeMenuHelper.trailerMode == 2){
				btn_bg_offset_y = 10;
				btn_bg_offset_x_after = 43;

			}else{

				btn_bg_offset_y = 36;
				btn_bg_offset_x_after = 43;
			}

		}
		// Set after super.onInit, so any value set there is overwritten.
		openOnRight = false;
			// With two features or a feature selection page, every play-button variant, in both
			// the main and the popup spelling, opens playFeatureMenu in OPEN_MENU_GROUP.
			if (ProjectConfig.HAS_2_FEATURES || ProjectConfig.HAS_FEATURE_SELECTION_PAGE)
			{
				mControlInfoMap.put("play", "playFeatureMenu");
				mControlGroupsMap.put("play", "OPEN_MENU_GROUP");
				mControlInfoMap.put("play_icon", "playFeatureMenu");
				mControlGroupsMap.put("play_icon", "OPEN_MENU_GROUP");
				mControlInfoMap.put("PU_play", "playFeatureMenu");
				mControlGroupsMap.put("PU_play", "OPEN_MENU_GROUP");
				mControlInfoMap.put("PU_play_icon", "playFeatureMenu");
				mControlGroupsMap.put("PU_play_icon", "OPEN_MENU_GROUP");

				mControlInfoMap.put("puPlay", "playFeatureMenu");
				mControlGroupsMap.put("puPlay", "OPEN_MENU_GROUP");
				mControlInfoMap.put("puPlay_icon", "playFeatureMenu");
				mControlGroupsMap.put("puPlay_icon", "OPEN_MENU_GROUP");
			}

	}


/**
 * Builds one CommentaryLayout for each Container2 child of the featured bonus list whose id
 * contains ACOM or SCOM (case-sensitive), and replaces any earlier list. Only a FeatureList
 * qualifies; a null container fails the instanceof test and returns at once.
 */
protected void initCommentaryContainerArraylist(){

		if(featuredBonusContainer instanceof FeatureList == false)
			return;

		if(featuredBonusContainer == null)
			return;



		// A new list is made on each call, so layouts from an earlier load are dropped.
		commentaryContainerArraylist =new ArrayList<CommentaryLayout>();

		for(int i = 0; i < featuredBonusContainer.getChildren().size(); i++){

			if(featuredBonusContainer.getChild(i) instanceof Container2){

				if(featuredBonusContainer.getChild(i).getId().indexOf("ACOM") != -1 || featuredBonusContainer.getChild(i).getId().indexOf("SCOM") != -1){


					CommentaryLayout item = new CommentaryLayout((Container2)featuredBonusContainer.getChild(i));
					commentaryContainerArraylist.add(item);
				}

			}

		}


		if(commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0){


			for(int i = 0; i < commentaryContainerArraylist.size(); i++){

				CommentaryLayout item2 = (CommentaryLayout)commentaryContainerArraylist.get(i);

				if(item2 != null){




					// With trailerMode 2 the icon variants replace the toggles that selection and
					// navigation use, and the toggles they replace are hidden. In other modes the
					// icons are hidden and the original toggles stay in use.
					if(BingeMenuHelper.trailerMode == 2){


						if(item2.offIcon != null){
							if(item2.offToggle != null){
								item2.offToggle.setVisible(false);
							}
							item2.offToggle = item2.offIcon;
						}
						if(item2.onIcon != null){
							if(item2.onToggle != null){
								item2.onToggle.setVisible(false);
							}
							item2.onToggle = item2.onIcon;
						}

					}else{

						if(item2.onIcon != null){
							item2.onIcon.setVisible(false);
						}
						if(item2.offIcon != null){
						item2.offIcon.setVisible(false);
						}
					}

				}

			}
		}

	}

	/**
	 * Hides the home button and its icon when there is exactly one project language.
	 * projectsLanguages must be non-null here; onLoad refreshes a null list before it calls this.
	 */
	protected void HideHomeButton() {
		//Don't display the home button when there is only one language
		if (AppSettings.projectsLanguages.size() == 1) {
			Sprite homeButton = presentation.findControl("homeButton");
			if(homeButton != null)
			{
				homeButton.setVisible(false);
			}
			
			Sprite homeButtonIcon = presentation.findControl("homeButton_icon");
			if(homeButtonIcon != null)
			{
				homeButtonIcon.setVisible(false);
			}
			
		}
	}
		
	/**
	 * True only when the home button exists and sits at index 0 of the current container; a button
	 * outside that container gives index -1 and false.
	 */
	protected boolean IsHomeButtonIsFirstButton()
	{
		Control2 homeButton = BingeMenuHelper.findButtonWithIcon(presentation, "homeButton");
		if (homeButton != null) {
			int index = getMainContainer().indexOf(homeButton);
			if(0 == index)
				return true;
			else
				return false;
		}
		return false;		
		
	}
	
	/**
	 * Same test for the play button: true only when it is child 0 of the current container.
	 */
	protected boolean IsPlayButtonIsFirstButton()
	{
		Control2 playButton = BingeMenuHelper.findButtonWithIcon(presentation, "play");
		if (playButton != null) {
			int index = getMainContainer().indexOf(playButton);
			if(0 == index)
				return true;
			else
				return false;
		}
		return false;		
		
	}
	
	/**
	 * True as soon as any popup child's lower-cased id contains specialfeatures, checked from the
	 * last child back. Failing that, true whenever RETURN_IS_ON_SAME_TIER is off, so false needs
	 * both no such child and that flag on.
	 */
	protected boolean HasPopUpExtrasButton()
	{
		if (featurePUContainer != null)
		{
			for (int i = featurePUContainer.getChildren().size() - 1; i >= 0; i--) {
				String componentId = featurePUContainer.getChild(i).getId().toLowerCase();
				if (componentId.indexOf("specialfeatures") >= 0)	{ 
					return true;
				}
			}
		}
		
		if(!ProjectConfig.RETURN_IS_ON_SAME_TIER)
			return true;
		
		return false;
	}
	
	/**
	 * A missing home button counts as not visible.
	 */
	protected boolean IsHomeButtonVisible()
	{
		Sprite homeButton = BingeMenuHelper.findButtonWithIcon(presentation, "homeButton");
		if (homeButton != null) {
			return homeButton.isVisible();
		}
		
		return false;		
		
	}
	
/**
 * Order matters. The animation flag goes false first, so press handlers that check
 * getIsMenuAnimationComplete ignore presses while the menu loads. initControls fills the container
 * fields before initMenuParameters reads getMainContainer. The flag is set true again on both ways
 * out.
 */
protected void onLoad(Object sender, Object eventData) {

		setIsMenuAnimationComplete(false);

		initCommentaryButtonOpacity();

		stopHoldTimer();

		initControls(sender, eventData);

		initMenuParameters();

		if (AppSettings.projectsLanguages == null)
			BingeMenuHelper.refreshProjectLanguages();

		HideHomeButton();

		// When the popup has no extras button and RETURN_IS_ON_SAME_TIER is on, the popup close
		// button starts highlighted.
		bHasSpecialFeaturesButton = HasPopUpExtrasButton();
		if(bHasSpecialFeaturesButton == false){

			Control2 puCloseButton = BingeMenuHelper.findButtonWithIcon(presentation, "puClosePopUp");
			if(puCloseButton != null){

				puCloseButton.setHighlighted(true);
			}
		}

		// The arrows and fb_background are handed to the list's PagedFlipLayout, which shows and
		// fades them when paging. These casts need the container to be a FeatureList whose
		// transition layout is a PagedFlipLayout whenever those controls exist.
		if(featuredBonusContainer != null){


			if(nextArrow != null){
				nextArrow.setVisible(true);
				 ((PagedFlipLayout) ((FeatureList)featuredBonusContainer).getTransitionLayout()).setNextArrow(nextArrow);

			}


			if(prevArrow != null){
				prevArrow.setVisible(true);
				((PagedFlipLayout) ((FeatureList)featuredBonusContainer).getTransitionLayout()).setPrevArrow(prevArrow);
			}


			if(fb_background != null){
				((PagedFlipLayout) ((FeatureList)featuredBonusContainer).getTransitionLayout()).setExtraItemToFade(fb_background);
				((PagedFlipLayout) ((FeatureList)featuredBonusContainer).getTransitionLayout()).setShowExtraItemOnFirstPage(false);

			}


			//layout containers
			if(ProjectConfig.USE_ABS_LAYOUT && getMainContainer() != null && featuredBonusContainer instanceof FeatureList){
				((FeatureList)featuredBonusContainer).getLayout().layoutChildren(featuredBonusContainer.getPreviousSelected(), featuredBonusContainer.getSelected());
					}


			// Applies the transition for the current selection once, so the paged list opens on
			// the right page without an animation from a key press.
			if(featuredBonusContainer instanceof FeatureList && ((FeatureList)featuredBonusContainer).getTransitionLayout() instanceof PagedFlipLayout)
				((FeatureList)featuredBonusContainer).getTransitionLayout().applyTransition(
					featuredBonusContainer.getPreviousSelected(), featuredBonusContainer.getSelected(),featuredBonusContainer.getSelected(),
					((FeatureList)featuredBonusContainer).getLayout());

		}


		if(ProjectConfig.USE_ABS_LAYOUT){
			updateList();

		}

		isDisplayed = true;


		TransitionUtil.setAllOpaque(presentation.controls);

		// A null eventData skips the popup background and the open* dispatch; the menu is left
		// fully opaque and marked complete.
		if (eventData == null) {


			setIsMenuAnimationComplete(true);
			return;
		}
		
		

		if(pop_upBG != null){

			// getCurrentContainer returns the popup only in MAIN_FEATURE, so the popup background
			// shows only in that state. The call also hides whichever of the main or popup
			// container is not in use.
			pop_upBG.setVisible(featurePUContainer == getCurrentContainer());

		}

		// Each known MENU_* type runs one open handler; an unknown type or a non-MenuEvent only
		// leaves the menu opaque.
		if (eventData instanceof MenuEvent) {
			MenuEvent menuEvent = (MenuEvent) eventData;
			if ("MENU_OPEN_FROM_PARENT".equals(menuEvent.type)) {

				openFromParent(sender, eventData);

			} else if ("MENU_OPEN_FROM_CHILD"
					.equals(menuEvent.type)) {
				openFromChild(sender, eventData);

			} else if ("MENU_DRAW".equals(menuEvent.type)) {

				openDraw(sender, eventData);

			} else if ("MENU_OPEN_WITHOUT_DRAW"
					.equals(menuEvent.type)) {

				openWithoutDraw(sender, eventData);

			} else if ("MENU_OPEN_WITHOUT_SELECTION"
					.equals(menuEvent.type)) {
				openWithoutSelection(sender, eventData);

			}
		}

		setIsMenuAnimationComplete(true);
		

	}

public void ClosePopUpBG(){

	if(pop_upBG != null)
		pop_upBG.setVisible(false);

}

/**
 * Outside binge mode the superclass handles unfocus. In binge mode it is skipped: sub_background
 * is made visible and a fade is started on it with the direction flag true (onFocus uses false),
 * replacing any fade still running.
 */
public void onUnfocus(Object sender, Object eventData){

	isDisplayed = false;

	if(ProjectConfig.IS_BINGE_MODE == false){
		super.onUnfocus(sender, eventData);
	}else{

		StopSubBackgroundTransaction();// stop in case a fade animation is still in progress.

		if(sub_background != null){

			LinkedList inList = new LinkedList();

			sub_background.setVisible(true);
			inList.add(sub_background);
			AnimationTransaction trans = null;
			// The 0.40f duration matches the fade in onFocus.
			trans = TransitionUtil.createFadeAnimation(inList, true, 0.40f,
					false);
			AssignSubBackgroundTransaction(trans);

		}

	}

}
	/**
	 * Cancels and clears the stored fade under the instance lock, so a fade started by onUnfocus
	 * or onFocus cannot keep running next to the one that replaces it.
	 */
	private void StopSubBackgroundTransaction(){

		synchronized (this) {

			if(sub_background_transaction != null){

				sub_background_transaction.cancel();
				sub_background_transaction = null;

			}

		}

	}

	/**
	 * A null transaction leaves the field as it is; after StopSubBackgroundTransaction that means
	 * null.
	 */
	private void AssignSubBackgroundTransaction(AnimationTransaction trans){


		synchronized (this) {

			if(trans != null)
			sub_background_transaction = trans;

		}

	}

/**
 * When BaseMenu.isCloseMenu is set the superclass handles focus. Otherwise the main container's
 * selected button is marked active and a list of controls is shown together. The list holds the
 * feature version text (with two features or a selection page), the featured bonus container in
 * binge mode outside MAIN_FEATURE, and always the main container.
 */
protected void onFocus(Object sender, Object eventData){

	if(BaseMenu.isCloseMenu){
		isDisplayed = true;
		super.onFocus(sender, eventData);
	}else{

	SkinLayoutUtils.markActive(getMainContainer().getChild(getMainContainer().getSelectedIndex()));
	isDisplayed = true;
	LinkedList inList = new LinkedList();

	if (featureVersionText != null) {

		if(ProjectConfig.HAS_2_FEATURES || ProjectConfig.HAS_FEATURE_SELECTION_PAGE){
			inList.add(featureVersionText);

			// In trailerMode 1 the feature version text starts at opacity 0 and is visible only
			// while the selected main button's id is play.
			if(BingeMenuHelper.trailerMode == 1){

				if(getMainContainer().getSelected().getId().equals("play")){

					featureVersionText.setOpacity(0.0f);
					featureVersionText.setVisible(true);
				}else{

					featureVersionText.setOpacity(0.0f);
					featureVersionText.setVisible(false);
				}

			}

		}

	}

	String StateName = StateMachine.getInstance().getCurrentState().getStateName();

	if (ProjectConfig.IS_BINGE_MODE) {
		// Looked up again through BingeMenuHelper rather than taken from the field; the field only
		// decides whether it is added.
		Container2 fBContainer = (Container2) BingeMenuHelper.findButtonWithIcon(presentation, "featureBonusContainer");
		if((featuredBonusContainer!= null) && !"MAIN_FEATURE".equals(StateName) ){
			inList.add(fBContainer);
		}

		// The old fade is cancelled before the new one is stored, so only the latest fade is held
		// in the field.
		StopSubBackgroundTransaction();// stop in case a fade animation is still in progress.
		if(sub_background != null){
			LinkedList inList2 = new LinkedList();
			sub_background.setVisible(true);
			inList2.add(sub_background);
			AnimationTransaction trans2 = null;
			trans2 = TransitionUtil.createFadeAnimation(inList2, false, 0.40f,
					false);
			AssignSubBackgroundTransaction(trans2);
		}



	}

	inList.add(getMainContainer());

	TransitionUtil.showAll(inList);

	}

}

/**
 * Draws the menu for a MENU_DRAW event. Everything is made transparent first. In MAIN_FEATURE with
 * video resize, the background, video frame and video plane are set up. A button is then chosen by
 * pickButtonToSelect, or else from the event's controlId, and marked. In binge mode the visible
 * parts are collected and made opaque at the end, and the redirects in BingeMenuHelper decide
 * whether focus lands in the bonus list or the main container.
 */
protected void openDraw(Object sender, Object eventData) {

	Control2 buttonToSelect = null;

	TransitionUtil.setAllTransparent(presentation.controls);

	// The popup background is the one control made opaque again at once if it is already showing.
	if(pop_upBG != null && pop_upBG.isVisible())
		pop_upBG.setOpacity(1.0f);



	String StateName = StateMachine.getInstance().getCurrentState().getStateName();
	Container2 currentContainer = getMainContainer();

	if ("MAIN_FEATURE".equals(StateName)
			&& PlaybackMenuBase.enableVideoResize) {

		BackgroundController.getInstance().configureBackGround();
		if (PlaybackMenuBase.videoFrame != null) {
			PlaybackMenuBase.videoFrame.setVisible(true);
		}

		VideoPlaneManager vpm = VideoPlaneManager.getInstance();

		if(ProjectConfig.IS_UHD && vpm.isActive() == false){

			if(com.uni.platform.uhd.PlaybackSetup.getInstance().isDisplayHDRCapable()){

				//slowing down makes it look a lot better (very subtle)
				Delay.pause(150L);

			}

		}


		// Turns on clip drawing in binge mode before the video plane is reset and applied, so the
		// refresh below draws with both in place.
		if (ProjectConfig.IS_BINGE_MODE
				&& ClipDrawer.getInstance() instanceof ClipDrawer) {
			((ClipDrawer) ClipDrawer.getInstance()).setClipActive(true);

		}

		vpm.resetAndApply();
		vpm.setActive(true);
		Renderer.getInstance().refresh();

	}

	buttonToSelect = pickButtonToSelect(currentContainer);

	if (buttonToSelect != null) {

		// The marking depends on AppSettings.remainOnSelectedState: active when it is set,
		// selected-enabled otherwise.
		if (currentContainer.select(buttonToSelect)) {
			if(AppSettings.remainOnSelectedState) {
				SkinLayoutUtils.markActive(buttonToSelect);
			}else {
				SkinLayoutUtils.markSelectedEnabled(buttonToSelect);
			}

		} else if ("MAIN_FEATURE".equals(StateName) == false && featuredBonusContainer != null && currentContainer != featuredBonusContainer && (featuredBonusContainer.select(buttonToSelect) || featuredBonusContainer.indexOf(buttonToSelect) >= 0)) {

			if(AppSettings.remainOnSelectedState) {
				SkinLayoutUtils.markActive(buttonToSelect);
			}else {
				SkinLayoutUtils.markSelectedEnabled(buttonToSelect);
			}

			Control2 btn = getExtrasButton(mainMenuContainer);

			mainMenuContainer.select(btn);

			SkinLayoutUtils.markSelectedEnabled(btn);


			featuredBonusContainer.setVisible(true);
			presentation.setFocus(featuredBonusContainer);


		}



	} else if (eventData instanceof MenuEvent) {

		MenuEvent menuEvent = (MenuEvent)eventData;
		String test = (String)BingeMenuHelper.buttonRedirects.get(presentation.getId());
		// A UHD screen redirected to specialFeatures selects its own extras button instead of the
		// event's controlId.
		if(ProjectConfig.IS_UHD && test != null && test.equals("specialFeatures"))
		{
			buttonToSelect = getExtrasButton(currentContainer);
		}else
		{
			buttonToSelect = presentation
					.findControl(menuEvent.controlId);
		}

		if (buttonToSelect != null) {

			currentContainer.select(buttonToSelect);

				if(AppSettings.remainOnSelectedState) {
					SkinLayoutUtils.markActive(buttonToSelect);
				}else {
					SkinLayoutUtils.markSelectedEnabled(buttonToSelect);
				}




		}

	}

	// Ids that contain specialfeatures_fb belong to the bonus list's paging buttons, so they are
	// left out here.
	if(ProjectConfig.IS_BINGE_MODE && buttonToSelect != null && buttonToSelect.getId().toLowerCase().indexOf("specialfeatures") >= 0 && buttonToSelect.getId().toLowerCase().indexOf("specialfeatures_fb") < 0)
	{
		//keep the special features button of the main screen highlighted
		SkinLayoutUtils.markSelectedEnabled(buttonToSelect);

	}

	/* BINGE related stuff */
	if (ProjectConfig.IS_BINGE_MODE) {

		LinkedList inList = new LinkedList();
		inList.add(currentContainer);

		if ("MAIN_FEATURE".equals(StateName) == false) {

			if (fb_Title != null) {
				fb_Title.setVisible(true);
				inList.add(fb_Title);
			}

			if(featuredBonusContainer != null) {

				featuredBonusContainer.setVisible(true);
				if(featuredBonusContainer instanceof FeatureList && ((FeatureList)featuredBonusContainer).getTransitionLayout() instanceof PagedFlipLayout)
					((FeatureList)featuredBonusContainer).getTransitionLayout().applyTransition(
						featuredBonusContainer.getPreviousSelected(), featuredBonusContainer.getSelected(),featuredBonusContainer.getSelected(),
						((FeatureList)featuredBonusContainer).getLayout());

				if(prevArrow != null && prevArrow.isVisible())
					inList.add(prevArrow);
				if(nextArrow != null && nextArrow.isVisible())
					inList.add(nextArrow);
			}

		//needed when several buttons lead to the same screen controller.

		if(BingeMenuHelper.buttonRedirects.containsKey(presentation.getId()) && BingeMenuHelper.navigationHistory != null){

			if(BingeMenuHelper.navigationHistory.size() == 1){
				String test2 = (String)BingeMenuHelper.navigationHistory.get(BingeMenuHelper.navigationHistory.size() -1);

				if(test2.equals(presentation.getId())){

					if (BingeMenuHelper.isPlayAllPending) {
						BingeMenuHelper.isPlayAllPending = false;

						if(buttonToSelect != null && buttonToSelect.getId().toLowerCase().indexOf("specialfeatures") >= 0 && buttonToSelect.getId().toLowerCase().indexOf("specialfeatures_fb") < 0)
							SkinLayoutUtils.markActive(buttonToSelect);

					}else{

					Container2 cont = getMainContainer();
					String itemName = "";



					//coming back from the first iteration into the sub menu
					if(eventData instanceof MenuEvent && "nextbutton".equals(((MenuEvent)eventData).nextButtonHint)){
						//update to the next button.
						BingeMenuHelper.updateBingeSelection(false);
					}



					String test = (String)BingeMenuHelper.buttonRedirects.get(presentation.getId());
					Control2 btn = presentation.findControl(test);

					// Example: a redirect to SF_Deleted whose parent is the bonus list selects it
					// there and marks the extras button; a redirect to a main-menu button only
					// moves focus to the main container.
					if (btn != null && featuredBonusContainer != null && featuredBonusContainer == btn.getParent()) {

							// The button chosen earlier is marked inactive only when it differs
							// from the redirect target, so at most one of them looks active.
							if(buttonToSelect != null && buttonToSelect != btn){
								SkinLayoutUtils.markInactive(buttonToSelect);
							}

						if(getExtrasButton(mainMenuContainer) != null)
								SkinLayoutUtils.markSelectedEnabled(getExtrasButton(mainMenuContainer));

						featuredBonusContainer.select(btn);
						presentation.setFocus(featuredBonusContainer);

							}else {
								presentation.setFocus(cont);
							}


				}

				}
			} else if (ProjectConfig.IS_BINGE_MODE && BingeMenuHelper.navigationHistory.size() > 1) {
				if ((mainMenuContainer != null && mainMenuContainer.indexOf(buttonToSelect) > 1) ||
					(featurePUContainer != null && featurePUContainer.indexOf(buttonToSelect) > 1)) {
					SkinLayoutUtils.markSelectedEnabled(buttonToSelect);
				}
			}

		}

			}

		// Only the collected controls become opaque; the rest stay transparent from the start of
		// this method.
		TransitionUtil.setAllOpaque(inList);

	}
}

/**
 * A redirect recorded for this presentation comes first. Otherwise, with autoPlayFeature during
 * playback, the main container's child at index 1 is chosen. Else it returns null and the caller
 * makes its own choice.
 */
protected Control2 pickButtonToSelect(Container2 currentContainer){


	String test = (String)BingeMenuHelper.buttonRedirects.get(presentation.getId());
	if(test != null)
		return BingeMenuHelper.findButtonWithIcon(presentation, test);
	else if(ProjectConfig.autoPlayFeature && BingeMenuHelper.isPlaybackStateActive())
		return getMainContainer().getChild(1);

	return null;

}


/**
 * When the first tier is not shown, the presentation is hidden with no animation. Otherwise the
 * main container is animated out unless eventData is the string no, and its position is reset
 * before and after the hide so it comes back to its recorded place.
 */
protected void onUnload(Object sender, Object eventData){

	stopHoldTimer();

	if (BingeMenuHelper.isFirstTierShown() == false) {
		presentation.setVisible(false);
	} else {


	isDisplayed = false;

	if(!"no".equals(eventData)){

	LinkedList outList = new LinkedList();

	 Container2 cont = getMainContainer();

	outList.add(cont);
	cont.setLocation(originalX, originalY);
	if(!"no".equals(eventData))
	TransitionUtil.hideAll(outList);

	cont.setLocation(originalX, originalY);

	}


	presentation.setVisible(false);
	}

}



/**
 * Focus goes to the current container before onLoad runs the whole load sequence again. A redirect
 * or autoplay choice from pickButtonToSelect then overrides the selection made during load, and
 * everything is made opaque.
 */
protected void onActivate(Object sender, Object eventData) {


	Container2 currentContainer =getMainContainer();
	currentContainer.setHighlighted(true);
	presentation.setFocus(currentContainer);

	onLoad(sender, eventData);

	Control2 buttonToSelect = pickButtonToSelect(currentContainer);

	if (buttonToSelect != null) {
		currentContainer.select(buttonToSelect);
		SkinLayoutUtils.markSelectedEnabled(buttonToSelect);
	}

	TransitionUtil.setAllOpaque(presentation.controls);

}






/**
 * On the main menu, index 1 is selected first and index 0 replaces it only when the play and home
 * rules allow. In other containers index 0 replaces index 1 unless autoPlayFeature is set. Each
 * branch needs at least two children.
 */
protected void openFromParent(Object sender, Object eventData) {
Container2 cont = getMainContainer();

LinkedList inList = new LinkedList();

  if(cont.getId().equals(mainMenuContainer.getId()) )
	    {
	      cont.select(cont.getChild(1));
	      // Index 0 wins for a PROJECT_TYPE other than 2, or type 2 with play first, and then only
	      // when home is not first or is first and visible. Example: home first but hidden leaves
	      // index 1 selected.
	      if ((ProjectConfig.PROJECT_TYPE != 2
	    		  || (ProjectConfig.PROJECT_TYPE == 2	&& IsPlayButtonIsFirstButton())) 
	    	 && ((IsHomeButtonIsFirstButton() && IsHomeButtonVisible()) || !IsHomeButtonIsFirstButton()))
	          cont.select(cont.getChild(0));

	      if(ProjectConfig.IS_BINGE_MODE) {
	 	     if (fb_Title != null) {
		    	 fb_Title.setVisible(true);
		    	 inList.add(fb_Title);
	     	 }


			if(featuredBonusContainer != null) {
			featuredBonusContainer.setVisible(true);
			// Applies the paged transition for the current selection before the list is added to
			// the controls that are reset and shown.
			if(featuredBonusContainer instanceof FeatureList && ((FeatureList)featuredBonusContainer).getTransitionLayout() instanceof PagedFlipLayout)
			((FeatureList)featuredBonusContainer).getTransitionLayout().applyTransition(
						featuredBonusContainer.getPreviousSelected(), featuredBonusContainer.getSelected(),featuredBonusContainer.getSelected(),
						((FeatureList)featuredBonusContainer).getLayout());
		    	inList.add(featuredBonusContainer);
			}

		}


	    }  else
	    {
	    	cont.select(cont.getChild(1));

	    	if(ProjectConfig.autoPlayFeature == false)
	    		cont.select(cont.getChild(0));
	    }



  if(featureVersionText != null){

  	if(ProjectConfig.HAS_2_FEATURES || ProjectConfig.HAS_FEATURE_SELECTION_PAGE){
	inList.add(featureVersionText);
   	}

  }

   inList.add(cont);
   // Shows every collected control together, with the main container added last.
   TransitionUtil.resetAndShow(inList);

}



/**
 * Hides the whole presentation and shows the non-UHD background sprite. It records the current
 * container's position as the snap-back point, shows and focuses that container (and deactivates
 * the presentation during playback), and marks every featured bonus child inactive before the
 * superclass finishes.
 */
protected void initMenuParameters() {

	presentation.setVisible(false);
	if(ProjectConfig.IS_UHD == false){
		Sprite bgSprite = (Sprite) presentation.findControl("background");
		if (bgSprite != null)
			bgSprite.setVisible(true);
	}

		Container2 currentContainer = getMainContainer();


	// Captured after initControls has reset visibility, and read by every later
	// setLocation(originalX, originalY).
	originalX = currentContainer.getX();
	originalY = currentContainer.getY();

	if (BingeMenuHelper.isPlaybackStateActive()) {

		presentation.setActive(false);

		currentContainer.setVisible(true);
		presentation.setFocus(currentContainer);

	} else {
		
		currentContainer.setVisible(true);
		presentation.setFocus(currentContainer);

	}

	if (featuredBonusContainer != null) {
		for (int i = 0; i < featuredBonusContainer.getChildren().size(); i++) {
			SkinLayoutUtils.markInactive(featuredBonusContainer
					.getChild(i));
		}
	}


	super.initMenuParameters();

}

/**
 * Looks up every container and decoration by id and hides each one, so the open* handlers decide
 * what becomes visible. When trailerMode is 2 and the _icon main container exists, both the main
 * and popup fields switch to the _icon lists; the popup field becomes null if PopupContainer_icon
 * is missing. It ends by selecting the play button in the current container.
 */
protected void initControls(Object sender, Object eventData) {

	mainMenuContainer = (Container2) presentation.findControl("MainMenuContainer");
	featurePUContainer = (Container2) presentation.findControl("PopupContainer");
	featuredBonusContainer = (Container2) presentation
			.findControl("featureBonusContainer");
	featureVersionText = presentation.findControl("featureVersionText");

	if (featureVersionText != null){
		featureVersionText.setVisible(false);
		featureVersionText.setOpacity(0.0f);
	}

	if(mainMenuContainer != null)
		mainMenuContainer.setVisible(false);
	if(featurePUContainer != null)
		featurePUContainer.setVisible(false);
	if(featuredBonusContainer != null)
	featuredBonusContainer.setVisible(false);
	// Each lookup is assigned inside its null test, so a control that is missing leaves its field
	// null instead of throwing.
	if((sub_background = (ArrowButton) presentation.findControl("sub_background")) != null)
	sub_background.setVisible(false);
	if((fb_background = (ArrowButton) presentation.findControl("fb_background")) != null)
	fb_background.setVisible(false);
	if((fb_Title = (ArrowButton) presentation.findControl("fb_Title")) != null)
	fb_Title.setVisible(false);
	if((pop_upBG = (ArrowButton) presentation.findControl("popup_bg")) != null)
	pop_upBG.setVisible(false);

	// The _icon lists are hidden even when they are not used, so only the chosen pair can show.
	Container2 currentContainer2 = (FeatureList) presentation
			.findControl("MainMenuContainer_icon");
	Container2 passiveContainer2 = (FeatureList) presentation
			.findControl("PopupContainer_icon");

	if (currentContainer2 != null)
		currentContainer2.setVisible(false);
	if (passiveContainer2 != null)
		passiveContainer2.setVisible(false);

	if(BingeMenuHelper.trailerMode == 2 && currentContainer2 != null){

		mainMenuContainer = (FeatureList) presentation
				.findControl("MainMenuContainer_icon");
		featurePUContainer = (FeatureList) presentation
				.findControl("PopupContainer_icon");


	}
	//set the arrows
	prevArrow = presentation.findControl("prev_arrow");
	nextArrow = presentation.findControl("next_arrow");

	getMainContainer();
	selectPlayButton();



}

/**
 * Chooses by state. No state gives the main menu; MAIN_FEATURE gives the popup; any other state
 * gives the bonus list when it reports itself selected, or else the main menu. It also hides
 * whichever of the main or popup container it does not return, so calling it changes visibility.
 */
protected Container2 getCurrentContainer() {
	if (StateMachine.getInstance().getCurrentState() == null) {
		if(featurePUContainer != null)
			featurePUContainer.setVisible(false);
		return mainMenuContainer;
	} else if ("MAIN_FEATURE".equals(StateMachine.getInstance().getCurrentState().getStateName())) {
		if(mainMenuContainer != null)
			mainMenuContainer.setVisible(false);
		return featurePUContainer;

	} else {
		if(featurePUContainer != null)
			featurePUContainer.setVisible(false);
		if (featuredBonusContainer != null
				&& featuredBonusContainer.isSelected()) {
			return featuredBonusContainer;
		} else
			return mainMenuContainer;
	}
}

/**
 * Returns the first child, in child order, whose lower-cased id contains special, extras or
 * sfbutton, or null when none does. Example: children play and SpecialFeatures return
 * SpecialFeatures. special also matches an id such as specialfeatures_fb_next.
 */
protected Control2 getExtrasButton(Container2 cont2) {
	for (int i = 0; i < cont2.getChildren().size(); i++) {
		Control2 cnt = (Control2) cont2.getChildren().get(i);
		if (cnt != null) {
			if (cnt.getId().toLowerCase().indexOf("special") != -1)
				return cnt;
			else if (cnt.getId().toLowerCase().indexOf("extras") != -1)
				return cnt;
			else if (cnt.getId().toLowerCase().indexOf("sfbutton") != -1)
				return cnt;

		}

	}
	return null;
}

/**
 * The container is snapped to its recorded position before the hide and again after goToState, so
 * the next showing starts from that place. With remove false the state changes without animating
 * the container out.
 */
protected void moveToNextStateAction(String nextState, boolean remove) {
	
	Sprite statePresentation = (Sprite) getMainContainer();

	if (true == remove) {
		LinkedList outList = new LinkedList();
		outList.add(statePresentation);
		statePresentation.setLocation(originalX, originalY);
		TransitionUtil.hideAll(outList);
	}

	StateMachine.getInstance().goToState(nextState);
	statePresentation.setLocation(originalX, originalY);

}

/**
 * Ignored until the open animation completes. With the clock running it hides the menu and goes to
 * MAIN_FEATURE. With the clock stopped the container is still hidden, but the state changes only
 * when Clock.getTime is non-zero.
 */
protected void resumeMovieButtonPressed(Object sender,Object eventData){
	if (getIsMenuAnimationComplete() == false) {
		return;
	}
	
	doActivationEffect(sender, eventData);
	
	if(Clock.isRunning() == true){

		moveToNextStateAction("MAIN_FEATURE", true);

	} else {


		LinkedList outList = new LinkedList();
		Sprite statePresentation = (Sprite) getMainContainer();
		outList.add(statePresentation);
		statePresentation.setLocation(originalX, originalY);
		TransitionUtil.hideAll(outList);


			if(Clock.getTime() != 0)
			StateMachine.getInstance().goToState("MAIN_FEATURE");


		statePresentation.setLocation(originalX, originalY);

	}
}


/**
 * With two features or a selection page it opens the feature choice menu instead. Otherwise it
 * hides the main menu and records MAIN_FEATURE or MAIN_MENU as previousState. It then resumes
 * through a NullEventTwo during playback, or else goes to MAIN_FEATURE.
 */
protected void playMovieButtonPressed(Object sender, Object eventData) {
	if (getIsMenuAnimationComplete() == false) {
		return;
	}
	
	if (ProjectConfig.HAS_2_FEATURES || ProjectConfig.HAS_FEATURE_SELECTION_PAGE){
		
		SkinLayoutUtils.openMenu(MenuRegistry.PLAY_FEATURE_MENU, presentation, sender, eventData);
		
	}else{

	doActivationEffect(sender, eventData);

	mainMenuContainer.setLocation(originalX, originalY); // snap it back to where it
												// should be.

	LinkedList outList = new LinkedList();
	outList.add(mainMenuContainer);
	TransitionUtil.hideAll(outList);

	String StateName1 = StateMachine.getInstance().getCurrentState().getStateName();

	if ("MAIN_FEATURE".equals(StateName1)
			|| "MAIN_MENU".equals(StateName1)) {
		StateMachine.getInstance().setValue("previousState",
				StateName1);
	}


	if(BingeMenuHelper.isPlaybackStateActive()){
		NullEventTwo resumeEvent = new NullEventTwo();
		AppContext.getInstance().dispatchEvent(presentation, resumeEvent);
	}else if(Clock.getTime() != 0 || StateMachine.getInstance().goToState("FEATURE_WARNINGS") == false){
		StateMachine.getInstance().goToState("MAIN_FEATURE");
		}
	}
}

/**
 * Plays the effect without waiting, marks the button active, and then sleeps 350 through
 * BingeMenuHelper. Callers change state only after this returns. sender has to be a Control2.
 */
protected void doActivationEffect(Object sender, Object eventData){
	Control2 buttonPressed = (Control2) sender;
	SkinLayoutUtils.playEffect(buttonPressed, sender, eventData, false);
	SkinLayoutUtils.markActive(buttonPressed);
	BingeMenuHelper.sleep(350);

	
	
}

/**
 * Ignored until the open animation completes. TVOn stops the clock before the return to MAIN_MENU.
 * A pending subtitle sync change is restored before its flags are cleared.
 */
protected void mainMenuButtonPressed(Object sender, Object eventData, boolean TVOn) {

	if (getIsMenuAnimationComplete() == false) {
		return;
	}

	doActivationEffect(sender, eventData);

	if(TVOn)
		Clock.setRunning(false);

	if(UhearSubtitleSync.isChangePending())
		UhearSubtitleSync.restoreSubtitleState();
	UhearSubtitleSync.clearUhearFlags(0);

	moveToNextStateAction("MAIN_MENU", true);
}

/**
 * Does nothing while a commentary message is shown. During playback the main menu controller's
 * popup menus are closed before the superclass closes this one.
 */
protected void closeMenu()
{
	if (isMessageShown == true)
		return;

    if(BingeMenuHelper.isPlaybackStateActive()){
    	BingeMenuHelper.getMainMenuController().closePUMenus();

    }
	super.closeMenu();
}

/**
 * Picks index 0 or 1 of the current container. During playback it is 1 only with autoPlayFeature.
 * Otherwise it is 1 when a type-2 project does not have play first, or when home is first but
 * hidden, and 0 in every other case. In binge mode every visible main-menu child is marked
 * inactive first, so only the chosen button looks active.
 */
protected void selectPlayButton() {

	Container2 cont = getCurrentContainer();
	Control2 selectedButton = null;
	if (BingeMenuHelper.isPlaybackStateActive()) {
		if (ProjectConfig.autoPlayFeature == false)
			selectedButton = cont.getChild(0);
		else
			selectedButton = cont.getChild(1);
	} else if ((ProjectConfig.PROJECT_TYPE == 2 && IsPlayButtonIsFirstButton() == false) || 
				(IsHomeButtonIsFirstButton() && !IsHomeButtonVisible())) {
		//the play button is not the first visible button of the menu
		selectedButton = cont.getChild(1);
	} else {
		selectedButton = cont.getChild(0);
	}

	if (ProjectConfig.IS_BINGE_MODE && mainMenuContainer != null) {

		for (int i = mainMenuContainer.getChildren().size() - 1; i >= 0; i--) {
			if (mainMenuContainer.getChild(i).isVisible()) {
				SkinLayoutUtils.markInactive(mainMenuContainer
						.getChild(i));
			}

		}

	}

	cont.select(selectedButton);
	SkinLayoutUtils.markActive(selectedButton);
}




/**
 * Dispatches on the event type. A ValueEvent carrying this presentation moves the bonus list
 * forward and may close this screen. NullEventThree resets to the first feature and redraws the
 * play-feature menu. A StreamTypeHolder for audio or subtitle returns to the menu and refreshes
 * the commentary toggles. NullEventFour locks the popup onto its close button.
 */
public void onUserEvent(Object sender, Object eventData) {

	if(ProjectConfig.IS_BINGE_MODE && eventData instanceof ValueEvent && ((ValueEvent)eventData).value == presentation){
	String stateName = StateMachine.getInstance().getCurrentState().getStateName();

	// Skipped in MAIN_FEATURE, and for region type 2 unless international binge is enabled.
	if ("MAIN_FEATURE".equals(stateName) == false && (2 != TrackLanguageManager.getRegionType() ||  ProjectConfig.INTERNATIONAL_HAS_BINGE)) {
		if(featuredBonusContainer != null){
			// The prefix specialfeatures_fb_ covers both the back and the next buttons, so neither
			// can take focus during the forward move.
			SetFocusableButtonsMatchingName(featuredBonusContainer,"specialfeatures_fb_", false);

			featuredBonusContainer.navigateForward(KeyEvent.VK_DOWN);

			SetFocusableButtonsMatchingName(featuredBonusContainer,"specialfeatures_fb_", true);


		}

		EventDispatcher dispatcher  = AppContext.getInstance().getCurrentScreen();
		// The screen is closed, with no as its data, only when the current screen's controller is
		// neither a special-features control nor another binge main menu; its sub_background fade
		// is stopped and hidden as well.
		if(dispatcher != null && (dispatcher.getController() instanceof BingeSpecialFeaturesControl) == false
					&&  (dispatcher.getController() instanceof BingeMainMenu) == false){

			AppContext.getInstance().closeScreen(presentation, "no", false);

				StopSubBackgroundTransaction();// stop in case a fade animation is still in progress.

				if(sub_background != null){
					sub_background.setVisible(false);

			}

		}

	}
	}else if(eventData instanceof NullEventThree){
		// Acts only with two features. The clock resets to 0 only when the main feature is not
		// FEATURE_1; FEATURE_1 becomes the default in either case.
		if (ProjectConfig.HAS_2_FEATURES == true) {

			if( FeatureHelper.getMainFeatureName().equals(
					ProjectConfig.FEATURE_1) == false)
				Clock.setTime(0L);
				//set the feature to show to the first one
			FeatureHelper.setDefaultFeatureName(ProjectConfig.FEATURE_1);


			BaseScreen feature1 = AppContext.getInstance()
					.getScreen(MenuRegistry.FEATURE_1_SCREEN);

			BaseScreen feature2 = AppContext.getInstance()
					.getScreen(MenuRegistry.FEATURE_2_SCREEN);


			BaseScreen mainMenu = AppContext.getInstance()
					.getScreen(MenuRegistry.PLAY_FEATURE_MENU);

			BaseScreen playAll = AppContext.getInstance().getScreen(MenuRegistry.PLAY_ALL_SCREEN);

			// fade out whichever feature screen is present
			if(feature1 == null){
				TransitionUtil.fadeOutScreen(feature2, false);
			}else{
				TransitionUtil.fadeOutScreen(feature1, false);

			}

			MenuEvent menuEvent = new MenuEvent(MenuRegistry.PLAY_FEATURE_MENU, "MENU_DRAW", (String) null, (Object) null);
			menuEvent.data = eventData;



			Container2 curContainer = getMainContainer();

			// In binge mode every child is cleared and index 0 is selected directly, instead of
			// going through the selectPlayButton rules.
			if(ProjectConfig.IS_BINGE_MODE) {

				for(int i = 0; i < curContainer.getChildren().size(); i++){
					SkinLayoutUtils.markInactive(curContainer.getChild(i));
				}
				curContainer.select(curContainer.getChild(0));
				SkinLayoutUtils.markSelectedEnabled(curContainer.getChild(0));

			}else {
				selectPlayButton();
			}

			AppContext.getInstance().openScreen(MenuRegistry.PLAY_FEATURE_MENU, playAll, menuEvent);

			TransitionUtil.fadeInScreen(mainMenu, false);

			// Both feature screens are reloaded from feature1 inside one renderer transaction.
			Renderer.getInstance().beginTransaction();

			String noSound = "no";

			AppContext.getInstance().reloadScreen(feature1, feature1, noSound, false);
			AppContext.getInstance().reloadScreen(feature2, feature1, noSound, false);
			Renderer.getInstance().endTransaction();

		}
	} else if (eventData instanceof StreamTypeHolder) {
		StreamTypeHolder streamType = (StreamTypeHolder) eventData;
		if((streamType.getStreamType().equals("audio") || streamType.getStreamType().equals("subtitle"))){

		// The first branch runs when isLocked is clear and the build is not UHD in trailerMode 1
		// outside binge mode. It acts only in trailerMode 2: binge mode closes the top screen and
		// then resets the selection, while other modes select first and close after. The else
		// branch, reached when isLocked is set (selectCommentary_onOK and selectFeature_onOK set
		// it) or in that UHD case, resumes playback or closes the top screen, and clears the lock.
		if (BingeMenuHelper.isLocked == false && (!ProjectConfig.IS_UHD || BingeMenuHelper.trailerMode != 1 || ProjectConfig.IS_BINGE_MODE)){

			if (BingeMenuHelper.trailerMode == 2) {
				if (ProjectConfig.IS_BINGE_MODE) {
					AppContext.getInstance().closeScreen(AppContext.getInstance().getCurrentScreen(), null, false);
					Container2 curContainer = getMainContainer();

					for(int i = 0; i < curContainer.getChildren().size(); i++){
						SkinLayoutUtils.markInactive(curContainer.getChild(i));
					}
					selectPlayButton();
				} else {
					selectPlayButton();
					AppContext.getInstance().closeScreen(AppContext.getInstance().getCurrentScreen(), null, false);
				}
			}
		} else {

			if (BingeMenuHelper.isPlaybackStateActive()) {
				NullEventTwo resumeEvent = new NullEventTwo();
				AppContext.getInstance().dispatchEvent(presentation, resumeEvent);
			} else {
				selectPlayButton();
				AppContext.getInstance().closeScreen(AppContext.getInstance().getCurrentScreen(), null, false);
			}
			BingeMenuHelper.isLocked = false;
		}
		}

	// Runs for any StreamTypeHolder, audio or not, and marks the toggle for the current commentary
	// type; the cast needs the bonus list to be a FeatureList.
	if(featuredBonusContainer != null){
		if (TrackLanguageManager.isAudioCommentaryActive()) {
			selectCommentaryButton(true,TrackLanguageManager.getComType(),(FeatureList)featuredBonusContainer);
		}
		else {
			selectCommentaryButton(false,TrackLanguageManager.getComType(),(FeatureList)featuredBonusContainer);

		}
	}



	} else if (eventData instanceof NullEventFour) {
		// Leaves the popup close button as the only focusable, highlighted and selected child.
		// Every other child is made inactive and unfocusable. closePUOnDown becomes false, so
		// closeMenuCheckPassed fails until down resets it. Each popup child has to be a Button for
		// the cast.
		Button puCloseButton = (Button) BingeMenuHelper.findButtonWithIcon(presentation, "puClosePopUp");
		if (puCloseButton != null) {
			for (int i = featurePUContainer.getChildren().size()-1; i >= 0; i--) {
				Button control = (Button)featurePUContainer.getChild(i);
				if (featurePUContainer.getChild(i) == puCloseButton) {
					control.setHighlighted(true);
					control.setFocusable(true);
					featurePUContainer.select(control);
					closePUOnDown = false;
				}
				else {
					SkinLayoutUtils.markInactive(control);
					control.setFocusable(false);

				}
			}

			return;
		}
	}
}


/**
 * Uses the FeatureList overload when the current container is a FeatureList, and the superclass
 * version otherwise.
 */
protected void selectCommentaryButton(boolean active, String comType){

	if(getMainContainer() instanceof FeatureList){

		selectCommentaryButton(active,comType,(FeatureList)getMainContainer());

		}else
		super.selectCommentaryButton(active,comType);



}

protected boolean closeMenuCheckPassed()
{

	// Both are needed: the close button must not be highlighted and playback must be active.
	if (closePUOnDown && BingeMenuHelper.isPlaybackStateActive())	{
		return true;
	}
	return false;
}



/**
 * The argument is ignored; the result is always getCurrentContainer.
 */
public Container2 getMainContainer(boolean b) {



	return getCurrentContainer();

}

public void onHoldTimerTick(int duration)
{
	// Each tick of the hold timer resets the main menu controller's popup timer before the
	// superclass handles the tick.
	BingeMenuHelper.getMainMenuController().resetPUTimer();
	super.onHoldTimerTick(duration);
}

/**
 * Resumes playback by dispatching a NullEventTwo once the activation effect has played.
 */
protected void closeButtonPressed(Object sender, Object eventData){

	doActivationEffect(sender, eventData);

	NullEventTwo resumeEvent = new NullEventTwo();
	AppContext.getInstance().dispatchEvent(presentation, resumeEvent);

}
protected void onKeyPressed(Object sender, Object eventData) {

	if (ProjectConfig.IS_BINGE_MODE) {
		onKeyBingeFlow(sender, eventData);
	} else {
		onKeyNormalFlow(sender, eventData);
	}

}

/**
 * Keys are ignored unless the presentation has focus. LEFT is handled as the down key and RIGHT
 * opens a menu. UP has no break, so it falls into DOWN, and both start the hold timer.
 */
protected void onKeyNormalFlow(Object sender, Object eventData) {

	if (!presentation.isFocused())
		return;
	switch (((KeyEvent) eventData).getKeyCode()) {

	case KeyEvent.VK_LEFT: {

		handleDownKey();
		break;
	}

	case KeyEvent.VK_RIGHT: {

		openMenuBecauseOfNavKey(eventData);
		break;
	}
	case KeyEvent.VK_UP: {
	}
	case KeyEvent.VK_DOWN: {


		startHoldTimer(sender, eventData);

		break;
	}
	}

}

/**
 * In binge mode LEFT, RIGHT and UP start the hold timer and only DOWN goes to handleDownKey; other
 * keys are ignored.
 */
protected void onKeyBingeFlow(Object sender, Object eventData) {

	if (!presentation.isFocused())
		return;
	switch (((KeyEvent) eventData).getKeyCode()) {

	case KeyEvent.VK_LEFT: {
		startHoldTimer(sender, eventData);
		break;
	}

	case KeyEvent.VK_RIGHT: {

		startHoldTimer(sender, eventData);
		break;
	}
	case KeyEvent.VK_UP: {

		startHoldTimer(sender, eventData);
		break;
	}




	case KeyEvent.VK_DOWN: {

		handleDownKey();

		break;
	}
	}

}

/**
 * Tells navigateToControl to defer to the superclass, so movement stays inside a commentary
 * container. For right it is true when the bonus list's selected item is a commentary container
 * whose selection is onToggle; for left, when it is offToggle. False with no bonus list or no
 * layouts. It needs the list to have a selection.
 */
protected boolean CheckCommentaryContainer(boolean bRight){

	if(featuredBonusContainer == null)
		return false;

	Control2 cont = featuredBonusContainer.getSelected();

	if(commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0){


		for(int i = 0; i < commentaryContainerArraylist.size(); i++){

		CommentaryLayout item2 = (CommentaryLayout)commentaryContainerArraylist.get(i);

		if(item2 != null){

			if(cont.getId().equals(item2.container.getId()) == true){

				if(bRight == true){

					if(((Container2)cont).getSelected().getId().equals(item2.onToggle.getId()) == true){

						return true;

					}

				}else{

					if(((Container2)cont).getSelected().getId().equals(item2.offToggle.getId()) == true)
					return true;

				}

			}

		}


		}

}


	return false;

}


/**
 * Returns the control a key should move to. While a message is shown, up and down stay on the
 * message's selection and left stays on any OK button. In binge mode the left, right, down and up
 * rules below run, and anything they do not handle goes to the superclass.
 */
public Control2 navigateToControl(Control2 control, int keycode){

	if(isMessageShown == true){
		if(currentMessageID == null)
			return super.navigateToControl(control, keycode);

		Container2 messageCont = (Container2)presentation.findControl(currentMessageID);
		if(keycode == KeyEvent.VK_UP || keycode == KeyEvent.VK_DOWN)
			return messageCont.getSelected();
			// Left stays on the message's OK buttons (theatrical, unrated, extended); any other
			// left or right key carries on to the normal rules.
			if(keycode == KeyEvent.VK_LEFT && ( messageCont.getSelected().getId().indexOf("oKTheatricalButton") >= 0 ||  messageCont.getSelected().getId().indexOf("oKUnRatedButton") >= 0 ||  messageCont.getSelected().getId().indexOf("oKExtendedButton") >= 0 ) )
			return messageCont.getSelected();
	}

	if (ProjectConfig.IS_BINGE_MODE) {
		// left

		if (keycode == KeyEvent.VK_LEFT) {
			// Left from the first main-menu button stays on it.
			if (control.getId().equals(mainMenuContainer.getId()) &&
					mainMenuContainer.getSelectedIndex() == 0) {

			return mainMenuContainer.getSelected();

			} else if (featuredBonusContainer != null && control.getId().equals(
					featuredBonusContainer.getId())) {


			if(CheckCommentaryContainer(false))
				return super.navigateToControl(control, keycode);


				// Scanning from the last child finds the last visible main-menu button. Before the
				// jump the bonus list is reset to its first child with selection locked; that
				// button shows its normal image during the select and its selected image after.
				for (int i = mainMenuContainer.getChildren().size() - 1; i >= 0; i--) {

				if (mainMenuContainer.getChild(i).isVisible()) {

						//disable change of selected; doing it inside navigateToControl is ok since it is immediate.
						((FeatureList)featuredBonusContainer).setSelectionLocked(true);


						Button btn = (Button)featuredBonusContainer.getChild(0);

						Sprite l = btn.getNormalImage(); //this is a slow call
						Sprite r = btn.getSelectedImage();

						btn.setImage(l);


							featuredBonusContainer.select(btn);

						//re-enable change of selected
						((FeatureList)featuredBonusContainer).setSelectionLocked(false);

						btn.setImage(r);

					SkinLayoutUtils.markInactive(mainMenuContainer
							.getChild(i));
					presentation.setFocus(mainMenuContainer);
					return mainMenuContainer.getChild(i);

				}

			}



			}
		}

		// right
		if (keycode == KeyEvent.VK_RIGHT) {
			if (featuredBonusContainer != null) {

				// Right on the main menu's extras button plays its effect and keeps it
				// selected-enabled. There is no return here, so the superclass still picks the
				// target.
				if (mainMenuContainer == control && getExtrasButton(mainMenuContainer) == mainMenuContainer
						.getSelected()) {

					SkinLayoutUtils.playEffectAndWait(mainMenuContainer
							.getSelected(), mainMenuContainer
							.getSelected(), null);
					SkinLayoutUtils.markSelectedEnabled(mainMenuContainer
							.getSelected());
				}

				if (control.getId().equals(featuredBonusContainer.getId())) {

				if(CheckCommentaryContainer(true) == true)
					return super.navigateToControl(control, keycode);

					// Right inside the bonus list stays on the current selection, unless the
					// commentary check hands the move to the superclass.
					return featuredBonusContainer.getSelected();
				}
			}
		}

		// down
		if (keycode == KeyEvent.VK_DOWN) {

			if (featuredBonusContainer != null && control == featuredBonusContainer) {

				// Down onto a next button makes the back buttons unfocusable; nothing in this
				// method makes them focusable again.
				if (featuredBonusContainer.getSelected().getId().toLowerCase().indexOf("specialfeatures_fb_next") >= 0){
					SetFocusableButtonsMatchingName(featuredBonusContainer, "specialfeatures_fb_back", false);
				}

			}else if(featurePUContainer != null && control.getId().equals(featurePUContainer.getId()) && bHasSpecialFeaturesButton){


				// Down in the popup from any button other than puClosePopUp highlights and returns
				// the close button, and clears closePUOnDown. Down while already on it removes the
				// highlight and sets closePUOnDown, then falls through to the superclass.
				if(featurePUContainer.getSelected().getId().equals("puClosePopUp") == false){
					for (int i = featurePUContainer.getChildren().size() - 1; i >= 0; i--) {

						if (featurePUContainer.getChild(i).getId().equals("puClosePopUp")) {
							Button puPlay = (Button) featurePUContainer.getChild(i);

							puPlay.setHighlighted(true);
							closePUOnDown = false;
							return puPlay;

						}
					}
				}else{

					if(featurePUContainer.getSelected().getId().equals("puClosePopUp") == true){
						((Button) featurePUContainer.getSelected()).setHighlighted(false);
						closePUOnDown = true;

					}


				}
			}
		}

		if (keycode == KeyEvent.VK_UP) {

			if (featuredBonusContainer != null && control == featuredBonusContainer) {

				// Up onto a back button makes the next buttons unfocusable, the mirror of the down
				// rule.
				if (featuredBonusContainer.getSelected().getId().toLowerCase().indexOf("specialfeatures_fb_back") >= 0){
					SetFocusableButtonsMatchingName(featuredBonusContainer, "specialfeatures_fb_next", false);
				}

			}else
			if(featurePUContainer != null && control.getId().equals(featurePUContainer.getId()) && bHasSpecialFeaturesButton
					&& featurePUContainer.getSelected().getId().equals("puClosePopUp") == true){

					((Button) featurePUContainer.getSelected()).setHighlighted(false);
					// Up from the popup close button removes its highlight and returns to the
					// popup's first child.
					return featurePUContainer.getChild(0);

			}
		}

		if(keycode == KeyEvent.VK_LEFT || keycode == KeyEvent.VK_RIGHT){

			// Left and right on the popup close button keep it selected.
			if(featurePUContainer != null && control.getId().equals(featurePUContainer.getId()) && bHasSpecialFeaturesButton
					&& featurePUContainer.getSelected().getId().equals("puClosePopUp"))
					return featurePUContainer.getSelected();

		}


	}

		return super.navigateToControl(control, keycode);


}


/**
 * Plays the effect whatever happens. The message is hidden, isMessageShown cleared and focus
 * returned to the current container only when the message control is found.
 */
protected void cancelCommentary_OnOk(Object sender, Object eventData, String messageID){
	SkinLayoutUtils.playEffect((Control2)sender, sender, eventData, false);
	Sprite message = BingeMenuHelper.findButtonWithIcon(presentation, messageID);

	if(message != null)
	{


		message.setVisible(false);
		Renderer.getInstance().refresh();
		isMessageShown = false;
		presentation.setFocus(getMainContainer());

	}

}
/**
 * Without two features the feature name becomes SKIP before the comparison. Each of the three
 * tests passes when the main feature name equals feature_Name, so that equality alone decides the
 * branch. On a match with a message control, the message is shown and focused instead of changing
 * commentary, or nothing happens when isCommentaryHasAction is false. With no message, or with no
 * match, isLocked is set and commentary_onOK runs.
 */
protected void selectCommentary_onOK(Object sender, Object eventData, String feature_Name, String messageIcon){

	String stateName = StateMachine.getInstance().getCurrentState().getStateName();

	if(ProjectConfig.HAS_2_FEATURES == false)
		feature_Name = "SKIP";

	if((FeatureHelper.getMainFeatureName().equals(feature_Name) && Clock.getTime() != 0) ||
			(stateName.equals("MAIN_FEATURE") && FeatureHelper.getMainFeatureName().equals(feature_Name)) ||
			(FeatureHelper.getMainFeatureName().equals(feature_Name))){

		SkinLayoutUtils.markActive((Control2)sender);

		Control2 message = BingeMenuHelper.findButtonWithIcon(presentation, messageIcon);
		if(message != null)
		{
			if(isCommentaryHasAction() == false)
				return;

			message.setVisible(true);
			presentation.setFocus(message);

			isMessageShown = true;
			currentMessageID = message.getId();
			return;
		}

		BingeMenuHelper.isLocked = true;
		commentary_onOK(sender, eventData);

	}else {

		BingeMenuHelper.isLocked = true;
		commentary_onOK(sender, eventData);

		}

}
/**
 * Outside playback, change notifications are turned off. FEATURE_2 is selected, and
 * commentary_onOK runs with state reset disabled and isLocked set. Both TrackLanguageManager flags
 * are then set back to true, even when notifications were never turned off, before
 * switchFeatureByName switches to feature_Name.
 */
public void selectFeature_onOK(Object sender, Object eventData, String feature_Name){
	SkinLayoutUtils.playEffect((Control2)sender, sender, eventData, false);
	isMessageShown = false;
	BingeMenuHelper.isPlaying = true;


	// language change message boxes are suppressed while the feature is switched

	boolean playbackState = BingeMenuHelper.isPlaybackStateActive();

	if(playbackState == false)
		TrackLanguageManager.notifyOnChange = false;
	FeatureHelper.selectFeature(ProjectConfig.FEATURE_2, false);

	TrackLanguageManager.useStateReset = false;

	BingeMenuHelper.isLocked = true;

	commentary_onOK(sender, eventData);

	TrackLanguageManager.useStateReset = true;
	TrackLanguageManager.notifyOnChange = true;


	FeatureHelper.switchFeatureByName(feature_Name, eventData, false);
}

/**
 * After the superclass applies the commentary, and only while focus is in the bonus list, the list
 * is reset to its first child with selection locked and the visible main-menu buttons are cleared.
 * Focus then returns to the main container and the play button is selected. There must be a
 * focused control here.
 */
protected void commentary_onOK(Object sender, Object eventData){

	super.commentary_onOK(sender, eventData);


	if (featuredBonusContainer != null && presentation.getFocusedControl().getId().equals(featuredBonusContainer.getId())) {



		((FeatureList) featuredBonusContainer).setSelectionLocked(true);
		featuredBonusContainer
					.select(featuredBonusContainer.getChild(0));

		((FeatureList) featuredBonusContainer).setSelectionLocked(false);

		for (int i = mainMenuContainer.getChildren().size() - 1; i >= 0; i--) {

				if (mainMenuContainer.getChild(i).isVisible()) {
						SkinLayoutUtils.markInactive(mainMenuContainer
								.getChild(i));
				}
		}

		presentation.setFocus(mainMenuContainer);

		selectPlayButton();



	}

}


/**
 * For the commentary container selected in the bonus list, it selects onToggle when commentary is
 * active and its type matches, and offToggle otherwise; it also shows that container's arrow and
 * background. Every other layout gets arrow opacity 0, a hidden background and both toggles
 * inactive. When the selection is not a commentary container, all the layouts get that hidden
 * treatment.
 */
protected void initCommentaryButtonOpacity(){

	if(featuredBonusContainer == null || commentaryContainerArraylist == null || commentaryContainerArraylist.size() == 0)
		return;

	Control2 cont = featuredBonusContainer.getSelected();

	if(commentaryContainerArraylist != null && commentaryContainerArraylist.size() > 0){




		 for(int i = 0; i < commentaryContainerArraylist.size(); i++){

		CommentaryLayout item2 = (CommentaryLayout)commentaryContainerArraylist.get(i);

		if(item2 != null){

			ArrowButton text = item2.textItem;
			Sprite arrow = item2.arrowItem;
			Sprite bg = item2.background;


			if(cont != null && cont.getId().equals(item2.container.getId())){
				// With no reported commentary type, only the active flag decides: active selects
				// onToggle whatever this layout's own type is.
				if(TrackLanguageManager.getComType() == null){
					if(TrackLanguageManager.isAudioCommentaryActive())
						item2.container.select(item2.onToggle);
					else
						item2.container.select(item2.offToggle);
				}
				else if(TrackLanguageManager.isAudioCommentaryActive() && TrackLanguageManager.getComType().equals(item2.commentaryType))
						item2.container.select(item2.onToggle);
					else
						item2.container.select(item2.offToggle);

				if(arrow != null)
					arrow.setOpacity(1f);

				if(bg != null)
				bg.setVisible(true);

				//make sure all other containers show the off button and hide their backgrounds
				for(int j = 0; j < commentaryContainerArraylist.size(); j++)
				{


					if(j != i){

						CommentaryLayout item3 = (CommentaryLayout)commentaryContainerArraylist.get(j);
						if(item3 != null){

							ArrowButton text2 = item3.textItem;
							Sprite arrow2 = item3.arrowItem;
							Sprite bg2 = item3.background;


							if(arrow2 != null)
								arrow2.setOpacity(0f);

							if(bg2 != null)
							bg2.setVisible(false);

							SkinLayoutUtils.markInactive((Control2)item3.onToggle);
							SkinLayoutUtils.markInactive((Control2)item3.offToggle);



						}


					}


				}

			}else{



				SkinLayoutUtils.markInactive((Control2)item2.onToggle);
				SkinLayoutUtils.markInactive((Control2)item2.offToggle);

				if(arrow != null)
					arrow.setOpacity(0f);

				if(bg != null)
				bg.setVisible(false);

			}

		}


		 }

	}

}



/**
 * Each change of selection in the bonus list re-applies the toggle and highlight rules.
 */
protected void onSelectionChangeFeatureBonus(){

	initCommentaryButtonOpacity();


}
/**
 * Ignored until the open animation completes; after the effect, FeatureHelper resets the menu
 * state.
 */
public void homeButton_onOK(Object sender, Object eventData) {
	if (getIsMenuAnimationComplete() == false) {
		return;
	}

	doActivationEffect(sender, eventData);

	FeatureHelper.resetMenuState(sender, eventData);

	}

/**
 * Popup and icon variants share the main home handler, including its animation check.
 */
public void PU_homeButton_onOK(Object sender, Object eventData) {
	homeButton_onOK(sender,eventData);
}

public void homeButton_icon_onOK(Object sender, Object eventData) {
	homeButton_onOK(sender,eventData);
}

// the play buttons' icons: the menus with a play button override these
public void play_icon_onOK(Object sender, Object eventData) {
}

/**
 * Empty, like the main play icon handler, so the popup play icon does nothing unless a subclass
 * overrides it.
 */
public void PU_play_icon_onOK(Object sender, Object eventData) {
}


/**
 * Can only make the feature version text visible: with two features, in trailerMode 1, while the
 * main menu's selected id is play. Hiding is left to onSelectionChange and onFocus.
 */
public void onSelection(Object sender, Object eventData)
{
	if(isDisplayed == false)
		return;

	if(ProjectConfig.HAS_2_FEATURES == true){
		Control2 selectCont = mainMenuContainer.getSelected();

		Sprite featureButton = (Sprite) presentation.findControl("featureVersionText");


		if (featureButton != null
				&& BingeMenuHelper.trailerMode == 1
				&& selectCont.getId().equals("play"))
			featureButton.setVisible(true);


	}
}


/**
 * With two features and any trailerMode other than 2, the feature version text is fully shown only
 * while play is selected and hidden otherwise; trailerMode 2 always hides it. The mode-1 branch
 * and the branch for other modes apply the same rule. It needs the main menu to have a selection.
 */
public void onSelectionChange(Object sender, Object eventData){

	if(isDisplayed == false)
		return;

	if(ProjectConfig.HAS_2_FEATURES == true){

	Control2 selectCont = mainMenuContainer.getSelected();

	Sprite featureButton = (Sprite) presentation.findControl("featureVersionText");

	if(featureButton != null){

		if(BingeMenuHelper.trailerMode != 2 && ProjectConfig.HAS_2_FEATURES == true){

			if(BingeMenuHelper.trailerMode == 1){

				if(selectCont.getId().equals("play")){

					featureButton.setOpacity(1.0f);
					featureButton.setVisible(true);

				}else{

					featureButton.setOpacity(0.0f);
					featureButton.setVisible(false);

				}

			}else{

				if(selectCont.getId().equals("play")){

					featureButton.setOpacity(1.0f);
					featureButton.setVisible(true);

				}else{

					featureButton.setOpacity(0.0f);
					featureButton.setVisible(false);

				}


			}

		}else{

			featureButton.setOpacity(0.0f);
			featureButton.setVisible(false);

		}

	}

	}
}


}
