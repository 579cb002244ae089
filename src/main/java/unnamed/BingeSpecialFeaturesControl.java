/*
 * Runs a special-features list menu that can work in binge mode. Each arrow key is routed to a
 * binge or normal handler, the back and next arrows step the list selection, and the menu opens
 * commentary or feature-choice panels. getMainContainer looks up the feature list on every call,
 * and onInit caches the result in specialFeaturesList for the selection and user-event handlers.
 * While a choice panel is open, isMessageShown and currentMessageID hold navigation on that panel
 * and stop closeMenu; the cancel and select handlers clear the flag. RegisterExtraButtons fills
 * the shared bingeButtons table and recurses into other binge menus whose presentation names match
 * list buttons.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.Set;

public class BingeSpecialFeaturesControl extends BaseBingeMenu {

	/**
	 * Set once in onInit. mainContainer_onSelectionChange and onUserEvent use this cached list
	 * instead of looking it up again.
	 */
	protected Container2 specialFeaturesList;
	/**
	 * True from the moment selectCommentary_onOK shows a panel until cancel or select clears it.
	 * While true, closeMenu does nothing.
	 */
	protected boolean isMessageShown = false;
	/**
	 * Id of the panel shown by selectCommentary_onOK. navigateToControl looks it up, and null
	 * makes it fall back to default navigation.
	 */
	protected String currentMessageID = null;

	@Override
	public void onInit(final Object source, final Object value) {
		super.onInit(source, value);
		btn_bg_offset_y = 5;
		btn_bg_offset_x_after = 43;
		// Cleared on every init so that a panel left open on an earlier visit cannot keep blocking
		// closeMenu or navigation.
		isMessageShown = false;
		currentMessageID = null;

		// getMainContainer also updates icon visibility, so this call has side effects on the
		// presentation.
		specialFeaturesList = getMainContainer();

		Sprite disclaimer = presentation.findControl("disclaimer");
		if (disclaimer != null) {
			disclaimer.setVisible(false);
		}

	}

	/**
	 * Delegates to BingeMenuHelper and exists as an override point. Every fb and back toggle in
	 * this class goes through it.
	 */
	protected void SetFocusableButtonsMatchingName(Container2 cntBtn, String btnName, boolean flag) {
		BingeMenuHelper.SetFocusableButtonsMatchingName(cntBtn, btnName, flag);
	}

	@Override
	protected void templateBingeBack_onOK(Object source, Object value) {
		// Nothing to move without a list.
		if (getMainContainer() == null) {
			return;
		}

		if (source != null) {
			SkinLayoutUtils.playTabEffect((Control2) source, prevArrow);
		}
		//Disable fb stuff on the list
		SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_next", false);
		// Only the next-page and back buttons are switched off, so the back-page button stays
		// reachable when moving up. Both are restored straight after the move, in reverse order.
		SetFocusableButtonsMatchingName(getMainContainer(), "back", false);
		// VK_UP is passed as the opcode for the move.
		getMainContainer().moveSelectionUp(KeyEvent.VK_UP);
		//Enable em back
		SetFocusableButtonsMatchingName(getMainContainer(), "back", true);
		SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_next", true);
	}

	@Override
	protected void templateBingeNext_onOK(Object source, Object value) {

		if (getMainContainer() == null) {
			return;
		}

		if (source != null) {
			SkinLayoutUtils.playTabEffect((Control2) source, nextArrow);
		}
		//Disable fb stuff on the list
		SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_back", false);
		// This mirrors the back handler: fb_back and back are switched off here, and fb_next stays
		// enabled.
		SetFocusableButtonsMatchingName(getMainContainer(), "back", false);
		getMainContainer().moveSelectionDown(KeyEvent.VK_DOWN);
		//Enable em back
		SetFocusableButtonsMatchingName(getMainContainer(), "back", true);
		SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_back", true);
	}

	@Override
	public void RegisterExtraButtons() {

		// Registration goes ahead only when there is a presentation and binge mode is on, and then
		// only in state MAIN_FEATURE, or when region type is 2 and INTERNATIONAL_HAS_BINGE is
		// false. For example, state VAM with region 2 and no international binge proceeds, while
		// state VAM with region 1 returns.
		if (presentation == null ||
				!ProjectConfig.IS_BINGE_MODE ||
				(!StateMachine.getInstance().getCurrentState().getStateName().equals("MAIN_FEATURE") &&
						!((TrackLanguageManager.getRegionType() == 2) && !ProjectConfig.INTERNATIONAL_HAS_BINGE))) {
			return;
		}
		// Runs before the scan, which reads presentation.controls directly.
		presentation.init();

		for (int i = 0; i < presentation.controls.size(); i++) {
			Control2 control = (Control2) presentation.controls.get(i);
			// Top-level ids must start with "SF_" (case-sensitive) and must not contain "gallery".
			// containsKey keeps repeated or recursive calls from adding an id twice. Each id is
			// mapped to this presentation's id.
			if (control != null && control.getId().startsWith("SF_") && !BaseBingeMenu.bingeButtons.containsKey(control.getId()) && !(control.getId().indexOf("gallery") >= 0)) {
				BaseBingeMenu.bingeButtons.add(control.getId(), presentation.getId());
			}
			else if (control instanceof FeatureList) {
				// FeatureList children are checked case-insensitively. "SF_Doc_1" qualifies, while
				// "sf_PlayAll", "SF_Gallery_2" and anything containing "bmdummybtn" do not.
				Container2 featureMenu = (Container2) control;
				for (int j = 0; j < featureMenu.getControls().size(); j++) {
					Control2 control2 = featureMenu.getControl(j);
					if (control2 != null && !BaseBingeMenu.bingeButtons.containsKey(control2.getId())) {
						String buttonID = control2.getId().toLowerCase();
						if (buttonID.startsWith("sf_") && !(buttonID.indexOf("playall") >= 0) &&
								!(buttonID.indexOf("gallery") >= 0) &&
								!(buttonID.indexOf("bmdummybtn") >= 0) ) {
							BaseBingeMenu.bingeButtons.add(control2.getId(), presentation.getId());
						}
						else {
							// A child that does not qualify is compared case-insensitively with
							// every presentation name. On the first match whose controller is a
							// BaseBingeMenu, the button is recorded in menuLayout against this
							// presentation and that menu's RegisterExtraButtons runs, so nested
							// menus register their buttons too.
							Set<String> keys = (Set<String>) AppContext.getInstance().getPresentationNames();
							for (final String key : keys) {
								if (key.toLowerCase().equals(control2.getId().toLowerCase())) {
									EventDispatcher dispatcher = AppContext.getInstance().getPresentation(key);
									if (dispatcher != null && dispatcher.getController() instanceof BaseBingeMenu) {
										BaseBingeMenu.menuLayout.put(key, new NameValuePair(control2.getId(), presentation.getId()));
										((BaseBingeMenu)dispatcher.getController()).RegisterExtraButtons();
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

	@Override
	protected Container2 getMainContainer() {
		// Every call repeats these visibility updates, including the several calls per key press
		// in navigateToControl. Outside binge mode it also sets the title's trailer visibility.
		if (!ProjectConfig.IS_BINGE_MODE) {
			BingeMenuHelper.setTrailerVisibility(presentation, "specialFeaturesTitle");
		}
		BingeMenuHelper.updateIconVisibility(presentation, "specialFeaturesBlackBackground");
		BingeMenuHelper.updateIconVisibility(presentation, "specialFeaturesList");
		return (FeatureList)BingeMenuHelper.findButtonWithIcon(presentation, "specialFeaturesList");

	}

	@Override
	public void onLoad(final Object source, final Object value) {
		// The commentary button opacity is set before the base onLoad runs.
		initCommentaryButtonOpacity();
		super.onLoad(source, value);
	}

	/**
	 * Empty on purpose, so the base class builds no control info for this menu.
	 */
	@Override
	protected void GenerateControlsInfo() {

	}

	@Override
	public void initControls() {
		super.initControls();
		Sprite menuTitle = presentation.findControl("menuTitle");
		if (menuTitle != null) {
			// The title is only ever shown here, when trailerMode is 2 in binge mode. In other
			// cases its visibility is left as it was.
			if((BingeMenuHelper.trailerMode==2)&&(ProjectConfig.IS_BINGE_MODE)) {
				menuTitle.setVisible(true);
			}
		}
	}

	@Override
	public void onUserEvent(final Object source, final Object value) {

		// Reacts only to events that carry this presentation. The selection moves one step forward
		// and wraps: with 4 buttons and index 3, (3+1)%4 gives 0, so the first button is selected.
		if (value instanceof ValueEvent && ((ValueEvent) value).value == presentation) {
			if (specialFeaturesList != null) {
				Control2 button = specialFeaturesList.getControl((specialFeaturesList.getSelectedIndex() + 1) % specialFeaturesList.getControls().size());
				if (button != null) {
					specialFeaturesList.setSelectedControl(button);
				}
			}
			AppContext.getInstance().updatePresentation(presentation, "no", false);
		}
	}

	@Override
	protected void closeMenu() {
		if (isMessageShown) {
			return;
		}
		super.closeMenu();
	}

	@Override
	public Control2 navigateToControl(Control2 control, int opCode) {
		if (isMessageShown) {
			// A flag with no panel id falls through to default navigation.
			if (currentMessageID == null) {
				return super.navigateToControl(control, opCode);
			}
			Container2 cMsg = (Container2)presentation.findControl(currentMessageID);
			// Up and down stay on the panel's current selection, so the list behind the panel does
			// not move.
			if ((opCode == KeyEvent.VK_UP) || (opCode == KeyEvent.VK_DOWN)) {
				return cMsg.getSelectedControl();
			}
			if (opCode == KeyEvent.VK_LEFT) {
				// Left stays put on the theatrical, unrated or extended OK buttons. On any other
				// panel button, left goes on to the checks below and to the base navigation.
				if ((cMsg.getSelectedControl().getId().indexOf("oKTheatricalButton") >= 0) ||
						(cMsg.getSelectedControl().getId().indexOf("oKUnRatedButton") >= 0) ||
						(cMsg.getSelectedControl().getId().indexOf("oKExtendedButton") >= 0)) {
					return cMsg.getSelectedControl();
				}
			}
		}
		if (opCode == KeyEvent.VK_RIGHT) {
			// Matches either the fixed id or MenuRegistry's version id, the latter
			// case-insensitively. The flag is set before the base handles the move.
			if (getMainContainer().getSelectedControl().getId().equals("ExtrasMenu_SelectVersion") ||
				getMainContainer().getSelectedControl().getId().toLowerCase().equals(MenuRegistry.VERSION_BUTTON_ID.toLowerCase())) {
				ProjectConfig.versionFromSFMenu = true;
			}
		} else if (opCode == KeyEvent.VK_DOWN) {
			if ((getMainContainer() != null) && (control == getMainContainer())) {
				// Moving down onto fb_next switches fb_back off. mainContainer_onSelectionChange
				// switches both back on after the selection changes.
				if (getMainContainer().getSelectedControl().getId().toLowerCase().indexOf("specialfeatures_fb_next") >= 0) {
					SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_back", false);
				}
			}
		} else if (opCode == KeyEvent.VK_UP) {
			if ((getMainContainer() != null) && (control == getMainContainer())) {
				if (getMainContainer().getSelectedControl().getId().toLowerCase().indexOf("specialfeatures_fb_back") >= 0) {
					SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_next", false);
				}
			}
		}
		return super.navigateToControl(control, opCode);
	}



	@Override
	protected void onKeyNormalFlow(Object source, Object value) {
		// Key presses are ignored while the presentation is inactive.
		if (!presentation.isActive()) {
			return;
		}

		KeyEvent evt = (KeyEvent)value;
		switch (evt.getKeyCode()) {
			case KeyEvent.VK_DOWN:
				if (closeMenuCheckPassed()) {
					// The parent background is flagged only when the close check passes.
					setParentBGInvisible = true;
				}
				break;
			case KeyEvent.VK_LEFT:
				// The left action runs before the hold timer starts.
				handleLeftKey();
				startHoldTimer(source, value);
				break;
			case KeyEvent.VK_RIGHT:
				startHoldTimer(source, value);
				// Right opens the menu only when openOnRight is set.
				if (openOnRight) {
					openMenuBecauseOfNavKey(value);
				}
				break;
		}
	}

	@Override
	protected void onKeyBingeFlow(Object source, Object value) {
		if (!presentation.isActive()) {
			return;
		}

		KeyEvent evt = (KeyEvent)value;
		// In binge flow every arrow starts the hold timer, and only left does anything more.
		switch (evt.getKeyCode()) {
			case KeyEvent.VK_DOWN:
				startHoldTimer(source, value);
				break;
			case KeyEvent.VK_UP:
				startHoldTimer(source, value);
				break;
			case KeyEvent.VK_LEFT:
				handleLeftKey();
				startHoldTimer(source, value);
				break;
			case KeyEvent.VK_RIGHT:
				startHoldTimer(source, value);
				break;
		}
	}

	@Override
	protected void onKeyPressed(Object source, Object value) {
		// The flow is chosen again on each key press, so a change of IS_BINGE_MODE takes effect on
		// the next key.
		if (ProjectConfig.IS_BINGE_MODE) {
			onKeyBingeFlow(source, value);
		} else {
			onKeyNormalFlow(source, value);
		}
	}

	protected void mainContainer_onSelectionChange() {
		Sprite disclaimer = presentation.findControl("disclaimer");
		if(disclaimer != null) {
			disclaimer.setVisible(false);
		}
		// Uses the list cached in onInit, not a fresh lookup.
		Control2 cnBtn = specialFeaturesList.getSelectedControl();
		// toggle alpha blend for DVS
		String btnID = "DVSText";
		Sprite dvsText = presentation.findControl(btnID);
		if (dvsText != null) {
			// A selected id containing "_ADES_", such as "SF_ADES_Doc", shows DVSText at full
			// alpha. Any other id hides it.
			if( cnBtn.getId().indexOf("_ADES_")>=0) {
				dvsText.setAlpha(1.0f);
				dvsText.setVisible(true);
			} else {
				dvsText.setAlpha(0.0f);
				dvsText.setVisible(false);
			}
		}

		// Switches both fb buttons back on, undoing any switch-off made in navigateToControl,
		// before the base handles the change.
		SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_back", true);
		SetFocusableButtonsMatchingName(getMainContainer(), "specialfeatures_fb_next", true);
		super.mainContainer_onSelectionChange();
	}

	protected void cancelCommentary_OnOk(Object source, Object activeSkinState, String featureLanguage) {

		SkinLayoutUtils.playEffect((Control2) source, source, activeSkinState, false);

		// The panel is found by the icon named featureLanguage. If none is found, isMessageShown
		// stays true and focus does not move.
		Sprite chooseMsg = BingeMenuHelper.findButtonWithIcon(presentation, featureLanguage);

		if (chooseMsg != null) {
			chooseMsg.setVisible(false);
			Renderer.getInstance().repaint();
			isMessageShown = false;
			presentation.setFocus(getMainContainer());
		}
	}

	protected void selectCommentary_onOK(Object source, Object activeSkinState, String audioLanguage, String featureLanguage) {
		final String currentStateName = StateMachine.getInstance().getCurrentState().getStateName();

		// With only one feature, audioLanguage becomes "SKIP" before the comparison below.
		if (!ProjectConfig.HAS_2_FEATURES) {
			audioLanguage = "SKIP";
		}

		// The third test covers the first two, so this check comes down to whether the current
		// feature differs from audioLanguage. If it differs, commentary starts at once with
		// isLocked set.
		if (!(((FeatureHelper.getCurrentFeature().equals(audioLanguage)) && (Clock.getTime() != 0)) ||
				(currentStateName.equals("MAIN_FEATURE") && FeatureHelper.getCurrentFeature().equals(audioLanguage)) ||
				(FeatureHelper.getCurrentFeature().equals(audioLanguage)))) {
			BingeMenuHelper.isLocked = true;
			commentary_onOK(source, activeSkinState);
			return;
		}

		SkinLayoutUtils.markActive((Control2) source);
		Control2 panelToUpdate = BingeMenuHelper.findButtonWithIcon(presentation, featureLanguage);

		if (panelToUpdate != null) {
			// When the commentary has no action, the source stays marked active and no panel
			// opens.
			if (!isCommentaryHasAction()) {
				return;
			}

			panelToUpdate.setVisible(true);
			presentation.setFocus(panelToUpdate);
			// From here on, navigateToControl and closeMenu treat the panel as modal.
			isMessageShown = true;
			currentMessageID = panelToUpdate.getId();
		} else {
			// With no panel to show, commentary starts directly.
			BingeMenuHelper.isLocked = true;
			commentary_onOK(source, activeSkinState);
		}
	}

	protected void playExtendedIntro(Object source, Object activeSkinState) {
		ProjectConfig.ExtendedIntroPlayedFromExtendedButton = true;
		// Always FEATURE_2, so FEATURE_1's chapters are restored only if both constants are equal.
		String featureName = ProjectConfig.FEATURE_2;

		FeatureHelper.selectFeature(featureName,true);
		if (featureName.equals(ProjectConfig.FEATURE_1)) {
			ChapterMarkLoader.restoreFeature1Chapters();
		} else {
			ChapterMarkLoader.restoreFeature2Chapters();
		}

		// Rewinds the clock before the VAM state is entered.
		Clock.setTime(0L);

		// Names the piece the VAM state is to play.
		StateMachine.getInstance().setProperty("vamPieceName", "SF_PreExt_AV");

		if ("MAIN_FEATURE".equals(StateMachine.getInstance().getCurrentState().getStateName())) {
			// Returning to the feature is requested only when the menu was opened from
			// MAIN_FEATURE.
			Clock.setReturnToFeature(true);
		} else {
			Clock.setReturnToFeature(false);
		}
		StateMachine.getInstance().enterState("VAM");
		// Saved after entering VAM, so MAIN_FEATURE is recorded as the previous state whatever the
		// real prior state was.
		BingeMenuHelper.savePreviousState("MAIN_FEATURE");
	}

	public void selectFeature_onOK(Object source, Object activeSkinState, String featureLanguage) {
		SkinLayoutUtils.playEffect((Control2) source, source, activeSkinState, false);
		// Clears the modal flag but does not hide the panel here.
		isMessageShown = false;
		BingeMenuHelper.isPlaying = true;
		boolean isPlaybackStateActive = BingeMenuHelper.isPlaybackStateActive();
		// Change notification is suppressed only when playback is not active. Both
		// TrackLanguageManager flags are then set to true after commentary_onOK, whatever their
		// earlier values.
		if (!isPlaybackStateActive) {
			TrackLanguageManager.notifyOnChange = false;
		}

		// FEATURE_2 is selected first, whatever featureLanguage asks for.
		FeatureHelper.selectFeature(ProjectConfig.FEATURE_2, false);
		TrackLanguageManager.useStateReset = false;
		BingeMenuHelper.isLocked = true;
		commentary_onOK(source, activeSkinState);
		TrackLanguageManager.useStateReset = true;
		TrackLanguageManager.notifyOnChange = true;

		// The extended intro plays only when FEATURE_2 is requested and the "SF_PreExt_AV"
		// resource exists. Otherwise the feature is switched by name.
		if ((featureLanguage.equals(ProjectConfig.FEATURE_2)) && (FeatureHelper.findResource("SF_PreExt_AV") != null)) {
			playExtendedIntro(source, activeSkinState);
		} else {
			FeatureHelper.switchFeatureByName(featureLanguage, source, false);
		}
	}


}
