package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.zip.CRC32;

public class BingeMenuHelper {

	private static ArrayList matchedButtons = new ArrayList(20);
	public static ArrowButton currentPresentation = null;
	public static boolean isTransitioning = false;
	public static boolean isPlayAllPending = false;
	public static boolean isBingeStarted = false;
	public static java.awt.Graphics2D overlayGraphics = null;
	public static String currentButtonId = "";
	public static String selectedButtonId = "";
	public static String lastSelectedId = "";
	public static boolean isMenuDirty = false;
	public static HashMap buttonRedirects = new HashMap();
	public static LinkedList navigationHistory = new LinkedList();
	public static PlaybackSliderMenu sliderController;
	public static boolean isEnabled = true;
	public static boolean isVamActive = false;
	public static boolean isSkipping = false;
	public static boolean isPlaying = false;
	public static boolean isFirstRun = true;
	public static Control2 pendingButton = null;
	public static boolean isVamPending = false;
	public static boolean isLocked = false;
	public static boolean isReady = false;
	public static Properties savedState = null;
	public static long lastTimestamp = 0L;
	public static boolean isSuspended = false;
	public static int trailerMode = -1;
	public static boolean isBingeFlagged = false;
    public static boolean  isBingePlayAll = false;
	public static boolean markInfoLoaded = false;
	public static boolean  hasExitMark = false;
	
	

	public static PlaybackMenuBase getMainMenuController() {
		return ((PlaybackMenuBase) AppContext.getInstance().getScreen(MenuRegistry.PLAYBACK_MENU).getController());
	}

	public static BingeMainMenu getButtonMenuController() {
		return ((BingeMainMenu) AppContext.getInstance().getScreen(MenuRegistry.BINGE_MENU).getController());
	}

	public static void setCurrentButton(Control2 button) {
		currentButtonId = AppContext.getInstance().getCurrentScreen().getId();
		selectedButtonId = button.getId();
		rebuildNavigationMap();
	}

	public static void savePreviousState(String menu) {
		if ("MAIN_FEATURE".equals(menu) || "MAIN_MENU".equals(menu)) {
			StateMachine.getInstance().setAttribute("previousState", menu);
		}
	}

	public static void rebuildNavigationMap() {
		LinkedList screenList = new LinkedList(AppContext.getInstance().getScreenList());
		boolean foundFeatureScreen = false;
		buttonRedirects.clear();
		navigationHistory.clear();
		while (screenList.size() > 0) {
			BaseScreen screen = (BaseScreen) screenList.removeFirst();
			String menuId = ((PlaybackMenuBase) AppContext.getInstance().getScreen(MenuRegistry.PLAYBACK_MENU).getController()).getFirstTierPresentationName();
			boolean isFeatureScreen = screen.getId().indexOf(menuId) != -1;
			if (isFeatureScreen == true) {
				foundFeatureScreen = true;
			}
			if (foundFeatureScreen == true) {
				Control2 targetButton = screen.getPrimaryControl();
				if (targetButton instanceof Container2) {
					Container2 grp = (Container2) targetButton;
					targetButton = grp.getChild(grp.getSelectedIndex());
				}
				String buttonName = targetButton.getId();
				buttonRedirects.put(screen.getId(), buttonName);
				navigationHistory.add(screen.getId());
			}
		}
		buttonRedirects.put(currentButtonId, selectedButtonId);
		navigationHistory.add(currentButtonId);
	}

	public static void resetNavigation() {
		currentButtonId = "";
		selectedButtonId = "";
		buttonRedirects.clear();
		navigationHistory.clear();
		isMenuDirty = false;
	}

	public static void registerAllExtraButtons() {
		BaseBingeMenu.menuLayout.clear();
		BaseBingeMenu.bingeButtons.clear();
		Set s = AppContext.getInstance().getExtraButtonNames();
		if (s == null) {
			return;
		}
		Iterator it = s.iterator();
		while (it.hasNext()) {
			String name = (String) it.next();
			EventDispatcher panel = AppContext.getInstance().getScreen(name);
			if (panel != null && panel.getController() != null && panel.getController() instanceof BingeMainMenu) {
				((BingeMainMenu) panel.getController()).RegisterExtraButtons();
			} else if (panel != null && panel.getController() != null && panel.getController() instanceof BingeSpecialFeaturesControl) {
				((BingeSpecialFeaturesControl) panel.getController()).RegisterExtraButtons();
			}
		}
	}

	public static void updateBingeSelection(boolean skipBinge) {
		Playlist piece = FeatureHelper.findResource(removeSubstring(selectedButtonId, "_bmdummybtn"));
		if (ProjectConfig.IS_BINGE_MODE && ((piece == null && selectedButtonId.indexOf("SF_FeaturedBonus_PlayAll") >= 0) || (VamPlaybackState.bForcePlayAllBingeMode && selectedButtonId.indexOf("SF_FeaturedBonus_") >= 0))) {
			String pieceID = (String) StateMachine.getInstance().getAttribute("vamPieceName");
			if (pieceID != null && !pieceID.equals("SF_FeaturedBonus_PlayAll")) {
				registerAllExtraButtons();
				int intlflagPos = pieceID.indexOf("_intl");
				if (intlflagPos > 0) {
					pieceID = pieceID.substring(0, intlflagPos);
				}
				if (pieceID.endsWith("_Binge")) {
					pieceID = pieceID.substring(0, pieceID.length() - 6);
				}
				piece = FeatureHelper.findResource(pieceID);
				String pieceName = piece != null ? piece.getName() : "";
				intlflagPos = pieceName.indexOf("_intl");
				if (intlflagPos > 0) {
					pieceName = pieceName.substring(0, intlflagPos);
				}
				if (piece != null && BaseBingeMenu.bingeButtons.containsKey(pieceName)) {
					ArrayList buttonContextList = new ArrayList();
					String origButtonName = (String) BaseBingeMenu.bingeButtons.get(pieceName);
					BaseScreen thisContext = AppContext.getInstance().getScreen(origButtonName);
					if (thisContext != null) {
						// Walk up the parent screens, following menu layout redirects
						while (thisContext != null) {
							String thisContextName = null;
							if (thisContext.getParentControl() != null) {
								thisContextName = thisContext.getParentControl().getId();
							}
							if (BaseBingeMenu.menuLayout.containsKey(thisContext.getId()) == true) {
								NameValuePair data = (NameValuePair) BaseBingeMenu.menuLayout.get(thisContext.getId());
								buttonRedirects.put(data.key, data.value);
								thisContextName = data.key;
							}
							buttonContextList.add(thisContext.getId());
							thisContext = thisContextName != null ? AppContext.getInstance().getScreen(thisContextName) : null;
						}
						navigationHistory.clear();
						for (int i = buttonContextList.size() - 1; i >= 0; i--) {
							String context = (String) buttonContextList.get(i);
							navigationHistory.add(context);
						}
						buttonRedirects.put(origButtonName, pieceName);
						selectedButtonId = pieceName;
						currentButtonId = origButtonName;
						isBingePlayAll = true;
						return;
					}
				}
				piece = FeatureHelper.findResource(pieceID);
				if (piece != null) {
					selectedButtonId = piece.getName();
				}
			} else {
				pieceID = "SF_FeaturedBonus_0";
				piece = FeatureHelper.findResource(pieceID);
			}
		}
		if (skipBinge == true) {
			return;
		}
		if (piece == null) {
			if (selectedButtonId.endsWith("_icon")) {
				piece = FeatureHelper.findResource(selectedButtonId.substring(0, selectedButtonId.length() - "_icon".length()));
			}
		}
		if (piece == null) {
			return;
		}
		BaseScreen currentSlot = AppContext.getInstance().getScreen(currentButtonId);
		Control2 button = currentSlot.findChild(selectedButtonId);
		if (button == null) {
			return;
		}
		button = getNextPlayableButton(button);
		if (button != null) {
			buttonRedirects.put(currentButtonId, button.getId());
		}
	}

	public static Control2 getNextPlayableButton(Control2 button) {
		Control2 targetButton = null;
		Sprite buttonLayer = button.getLayer();
		if (null == buttonLayer) {
			return null;
		}
		if (buttonLayer instanceof Container2) {
			if (ProjectConfig.IS_BINGE_MODE == true) {
				setMatchingButtonsFocus((Container2) buttonLayer, "back", false, true, true);
			}
			LinkedList displayList = ((Container2) buttonLayer).getChildren();
			int pos = displayList.indexOf(button);
			if (pos == -1) {
				return null;
			}
			pos = (pos + 1) % displayList.size();
			targetButton = (Control2) displayList.get(pos);
			if (targetButton.isSelectable() == false) {
				while (targetButton.isSelectable() == false) {
					pos = (pos + 1) % displayList.size();
					targetButton = (Control2) displayList.get(pos);
				}
			}
			if (ProjectConfig.IS_BINGE_MODE == true) {
				setMatchingButtonsFocus((Container2) buttonLayer, "back", true, true, true);
			}
		}
		return targetButton;
	}

	public static void selectButton(Object sender, Object eventData, BaseScreen screen) {
		Control2 btn = (Control2) sender;
		activateButton(btn.getId(), sender, eventData, screen);
	}

	private static String removeSubstring(String text, String substringToRemove) {
		int pos = text.indexOf(substringToRemove);
		if (pos >= 0) {
			StringBuffer strBuffer = new StringBuffer(text.length());
			strBuffer.append(text.substring(0, pos));
			pos += substringToRemove.length();
			strBuffer.append(text.substring(pos));
			return strBuffer.toString();
		}
		return text;
	}

	public static void activateButton(String id, Object sender, Object eventData, BaseScreen screen) {
		if (id != null && id.equals("SF_FeaturedBonus_PlayAll") == true) {
			Clock.setTimestamp(0L);
		}
		if (screen != null) {
			if (screen.getController() instanceof BaseMenu) {
				if (((BaseMenu) screen.getController()).getIsMenuAnimationComplete() == false) {
					return;
				}
			}
		}
		if (id.endsWith("_icon")) {
			id = id.substring(0, id.length() - "_icon".length());
		}
		id = removeSubstring(id, "_bmdummybtn");
		if ((!"VAM".equals(StateMachine.getInstance().getCurrentState().getStateName()) && !"VAM_PLAYALL".equals(StateMachine.getInstance().getCurrentState().getStateName())) || !id.equals(StateMachine.getInstance().getAttribute("vamPieceName"))) {
			// Not playing this piece yet: store it and switch to VAM
			String currentStateName = StateMachine.getInstance().getCurrentState().getStateName();
			if ("MAIN_MENU".equals(currentStateName) || "MAIN_FEATURE".equals(currentStateName)) {
				savedState = new Properties();
				StateMachine.getInstance().saveStateTo(savedState);
			}
			isVamPending = true;
			StateMachine.getInstance().setAttribute("vamPieceName", id);
			if ("MAIN_FEATURE".equals(StateMachine.getInstance().getCurrentState().getStateName())) {
				Clock.setMainFeature(true);
			} else {
				Clock.setMainFeature(false);
			}
			SkinLayoutUtils.showAndFocusMenu("VAM", sender, eventData);
			return;
		}
		// This piece is already playing
		if (sender != null) {
			SkinLayoutUtils.playEffect((Control2) sender, sender, eventData, false);
			SkinLayoutUtils.markActive((Control2) sender);
		}
		sleep(350L);
		AppContext.getInstance().switchScreen(AppContext.getInstance().getCurrentScreen(), AppContext.getInstance().getCurrentScreen(), "no", true);
	}

	public static void finishMenuAction(Button btn, Object menuId, Object data, BaseScreen s) {
		SkinLayoutUtils.markActive(btn);
		Renderer.getInstance().requestRepaint();
	}

	public static void finishMenuAction(String menuId, BaseScreen s, Object button, Object data) {
		finishMenuAction((Button) button, menuId, data, s);
	}

	public static void sleep(long time) {
		try {Thread.sleep(time);} catch (Exception e) {}
	}

	public static void sendTextEvent(BaseScreen buttonMenu, String inputText) {
		AppContext.getInstance().dispatchEvent(buttonMenu, new StreamTypeHolder(inputText));
	}

	public static void sendKeyEvent(BaseScreen bs, Object e) {
		if (isPlaybackStateActive() == true) {
			AppContext.getInstance().dispatchEvent(bs, new KeyPressEvent((KeyEvent) e));
		}
	}

	public static void sendSimpleEvent(BaseScreen bs) {
		if (isPlaybackStateActive() == true) {
			AppContext.getInstance().dispatchEvent(bs, new NullEventFour());
		}
	}

	public static boolean isPlaybackStateActive() {
		if (StateMachine.getInstance().getCurrentState() == null) {
			return false;
		}
		String name = StateMachine.getInstance().getCurrentState().getStateName();
		int forcedMenuActive = 0;
		if (ProjectConfig.IS_UHD == false && trailerMode == 1) {
			PlaybackState forcedMenu = StateMachine.getInstance().getState("FORCED_TRAILER");
			forcedMenuActive = (("UNI_LOGO".equals(name)) && (forcedMenu != null) && (forcedMenu.isValid())) ? 1 : 0;
		}
		if ("MAIN_FEATURE".equals(name) ||
				"VAM".equals(name) ||
				"VAM_PLAYALL".equals(name) ||
				"FORCED_TRAILER".equals(name) ||
				(forcedMenuActive == 1)) {
			return true;
		}
		return false;
	}

	public static boolean isFirstTierShown() {
		String menuId = ((PlaybackMenuBase) AppContext.getInstance().getScreen(MenuRegistry.PLAYBACK_MENU).getController()).getFirstTierPresentationName();
		if (isPlaybackStateActive() == true) {
			AppContext c = AppContext.getInstance();
			if (c.getScreenList().contains(c.getScreen(menuId)) == true || (c.getCurrentScreen() != null && c.getCurrentScreen().getId().equals(menuId) == true)) {
				return true;
			}
			if (MenuRegistry.MAIN_SCREEN_ID.equals(AppContext.getInstance().getCurrentScreen().getId()) == true) {
				return true;
			}
		}
		return false;
	}

	public static boolean isSliderOpened() {
		sliderController = (PlaybackSliderMenu) AppContext.getInstance().getScreen(MenuRegistry.SLIDER_MENU).getController();
		return sliderController.isSliderOpened();
	}

	public static boolean isNavigationKey(BaseScreen screen, Object e) {
		if (screen.isVisible() == true && e instanceof KeyEvent) {
			KeyEvent keyEv = (KeyEvent) e;
			int keyCode = keyEv.getKeyCode();
			if ((keyCode >= KeyEvent.VK_NUMPAD0 && keyCode <= KeyEvent.VK_NUMPAD9) ||
					(keyCode >= KeyEvent.VK_0 && keyCode <= KeyEvent.VK_9) ||
					(keyCode == KeyEvent.VK_ENTER) ||
					(keyCode == KeyEvent.VK_DOWN) ||
					(keyCode == KeyEvent.VK_UP) ||
					(keyCode == KeyEvent.VK_RIGHT) ||
					(keyCode == KeyEvent.VK_LEFT) ||
					(keyCode == KeyCodes.COLORED_KEY_0) ||
					(keyCode == KeyCodes.COLORED_KEY_3) ||
					(keyCode == KeyCodes.COLORED_KEY_2) ||
					(keyCode == KeyCodes.COLORED_KEY_1)) {
				return true;
			}
		}
		return false;
	}

	public static String crc32Hex(String fileName) {
		CRC32 crc32 = new CRC32();
		crc32.reset();
		crc32.update(fileName.getBytes());
		String hex = Long.toHexString(crc32.getValue());
		return hex;
	}
	
	public static void refreshProjectLanguages() {
		BaseScreen menu = AppContext.getInstance().getScreen(MenuRegistry.LANGUAGE_SCREEN);
		if (menu != null) {
			menu.init();
			FeatureList buttonList = (FeatureList) menu.findChild("buttons");
			if (buttonList != null && buttonList.getChildren().size() > 0) {
				if (AppSettings.projectsLanguages != null) {
					AppSettings.projectsLanguages.clear();
				}
				AppSettings.projectsLanguages = new ArrayList();
				for (int i = 0; i < buttonList.getChildren().size(); i++) {
					AppSettings.projectsLanguages.add(buttonList.getChild(i).getId());
				}
			}
		} else {
			if (AppSettings.projectsLanguages != null) {
				AppSettings.projectsLanguages.clear();
			}
			AppSettings.projectsLanguages = new ArrayList();
			AppSettings.projectsLanguages.add(ProjectConfig.LANGUAGE_DEFAULT);
		}
	}
	
	public static void setTrailerVisibility(BaseScreen screen, String name) {
		Sprite obj = (Sprite) screen.findChild(name);
		if (obj != null) {
			obj.setVisible(trailerMode != 2);
		}
	}
	
	public static void updateIconVisibility(BaseScreen screen, String name) {
		Sprite obj = (Sprite) screen.findChild(name);
		Sprite icon = (Sprite) screen.findChild(name + "_icon");
		boolean newVisibility = false;
		if (obj != null) {
			newVisibility = (trailerMode != 2) || (icon == null);
			if (newVisibility != obj.isVisible()) {
				obj.setVisible(newVisibility);
			}
		}
		if (icon != null) {
			newVisibility = (trailerMode == 2) || (obj == null);
			if (newVisibility != icon.isVisible()) {
				icon.setVisible(newVisibility);
			}
		}
	}
	
	public static void addButtonFromPanel(BaseScreen panel, Container2 buttonList, String item) {
		Control2 ob = findButtonWithIcon(panel, item);
		if (ob != null) {
			buttonList.addChild(ob);
		}
	}
	
	public static Control2 findButtonWithIcon(BaseScreen panel, String item) {
		Control2 ob = panel.findChild(item);
		if (trailerMode == 2 || ob == null) {
			if (panel.findChild(item + "_icon") != null) {
				ob = panel.findChild(item + "_icon");
			}
		}
		return ob;
	}
	
	public static int countLanguageVariants(String languageCode) {
		int number = 0;
		if (AppSettings.projectsLanguages != null) {
			for (int i = 0; i < AppSettings.projectsLanguages.size(); i++) {
				if (((String) AppSettings.projectsLanguages.get(i)).startsWith(languageCode.substring(1))) number++;
			}
			return number;
		}
		return number;
	}
	
	public static ArrayList splitString(String string, String delimiter) {
		int iPrevious = 0;
		string += delimiter;
		ArrayList arrayString = new ArrayList();
		int iCurrent = string.indexOf(delimiter);
		do {
			arrayString.add(string.substring(iPrevious, iCurrent));
			iPrevious = iCurrent + 1;
			iCurrent = string.indexOf(delimiter, iPrevious);
		} while (iCurrent != -1);
		return arrayString;
	}
	
	public static boolean matchesLanguage(String preferredLanguageList, String language, String region) {
		final String LANGUAGE_REGION_SEPARATOR = "_";
		ArrayList languages = null;
		String languageWithRegion = null;
		if (preferredLanguageList.indexOf(",") > 0) {
			languages = splitString(preferredLanguageList, ",");
		} else {
			languages = new ArrayList();
			languages.add(preferredLanguageList);
		}
		for (int i = 0; i < languages.size(); i++) {
			if (((String) languages.get(i)).equals(language) || ((String) languages.get(i)).equals(language + LANGUAGE_REGION_SEPARATOR + region)) return true;
		}
		return false;
	}
	
	public static String getRegionCode(String language, boolean forceRegion) {
		if (language.equals("fra")) {
			return forceRegion ? "CF" : "PF";
		} else if (language.equals("spa")) {
			return forceRegion ? "LS" : "CS";
		} else if (language.equals("zho")) {
			return forceRegion ? "TM" : "SM";
		} else if (language.equals("eng")) {
			return forceRegion ? "US" : "UK";
		} else if (language.equals("nld")) {
			return forceRegion ? "FLE" : "DUM";
		} else if (language.equals("por")) {
			return forceRegion ? "BP" : "PP";
		} else return "US";
	}
	
	/**
	 * Returns whether the language is among the project languages.
	 * When several variants of it are present, the variant with the given region is required.
	 * */
	public static boolean hasProjectLanguage(String language, String region) {
		Object o = null;
		int numberOfMatches = countLanguageVariants("_" + language);
		if (AppSettings.projectsLanguages != null) {
			for (int ii = 0; ii < AppSettings.projectsLanguages.size(); ii++) {
				o = AppSettings.projectsLanguages.get(ii);
				if (((numberOfMatches < 2) && ((String) o).startsWith(language)) ||
					(AppSettings.projectsLanguages.contains(((String) o) + "_" + region) && numberOfMatches > 1)) {
					return true;
				}
			}
		} else {
			return false;
		}
		return false;
	}
	
	/** Return the id of the first button starting with the given text, else the id of the first button */
	public static String findFirstButtonStartingWith(FeatureList buttonList, String firstWord) {
		Control2 ob = null;
		String firstID = "";
		for (int i = 0; i < buttonList.getChildren().size(); i++) {
			ob = (Button) buttonList.getChild(i);
			if (i == 0) firstID = ob.getId();
			if (ob.getId().startsWith(firstWord) == true) {
				return ob.getId();
			}
		}
		return firstID;
	}
	
	/** Show and focus the desired button */
	public static String showAndFocusButton(Control2 b, BaseScreen buttonsMenu) {
		if (b == null) {
			return "";
		}
		b.setVisible(true);
		b.setAlpha(1f);
		Sprite iconIndicator = (Sprite) findButtonWithIcon(buttonsMenu, "DVSText");
		if (iconIndicator != null && ProjectConfig.IS_BINGE_MODE == false) {
			iconIndicator.setVisible(false);
			iconIndicator.setAlpha(0f);
		}
		buttonsMenu.focusControl(b);
		return b.getId();
	}
	
	public static String findStreamForLanguage(List subtitleStreams, HashMap streamButtons, String language, String region) {
		for (int i = 0; i < subtitleStreams.size(); i++) {
			SubtitleStream ob = (SubtitleStream) subtitleStreams.get(i);
			String regionForLanguage = StateMachine.getInstance().getRegionFor(language);
			if (language.equals(ob.language)) {
				if ((ob.streamLanguageRegion.equals(region) || (ob.streamLanguageRegion.equals("DM") && region.equals(regionForLanguage)))) {
					if (language.equals(ob.language)) {
						return (String) streamButtons.get(ob);
					}
				}
			}
		}
		return "none";
	}
	
	public static void SetFocusableButtonsMatchingName(Container2 buttonList, String text, boolean selected) {
		setMatchingButtonsFocus(buttonList, text,  selected, false, false);
	}
	
	/** Set focus to all the buttons containing the given text */
	public static void setMatchingButtonsFocus(Container2 buttonList, String buttonNamePart, boolean selected, boolean startsWith, boolean focusLast) {
		matchedButtons.clear();
		for (int b = 0; b < buttonList.getChildren().size(); b++) {
			if (buttonList.getChild(b) instanceof Button) {
				Button ob = (Button) buttonList.getChild(b);
				if (ob != null &&
						(((startsWith ==false && ob.getId().toLowerCase().indexOf(buttonNamePart) >= 0) ||
						 (startsWith==true && ob.getId().toLowerCase().equals(buttonNamePart))) ||
						(startsWith==true && focusLast == true && ob.getId().toLowerCase().startsWith(buttonNamePart)))) {
					matchedButtons.add(ob);
				}
			}
		}
		for (int i = 0; i < matchedButtons.size(); i++) {
			if (focusLast == true && i != matchedButtons.size()-1) {
				continue;
			}
			((Button) matchedButtons.get(i)).setSelected(selected);
		}
		matchedButtons.clear();
	}
		
	/** Return the first button whose id contains ADES */
	public static Button findAdesButton(Container2 buttonList) {
		LinkedList children = buttonList.getChildren();
		for (int i = 0; i < (children.size()); i++) {
			if (children.get(i) instanceof Button) {
				Button ob = (Button) children.get(i);
				if (ob != null) {
					if (ob.getId().indexOf("ADES") > -1) {
						return ob;
					}
				}
			}
		}
		return null;
	}
	
	/** Return the button id for the subtitle stream to select */
	public static String resolveSubtitleButton(FeatureList buttonList, HashMap streamButtons, List streamList, AudioStream defaultStream, int defaultButton) {
		String ttsType = null;
		String regiontoUse = null;
		if (defaultStream != null && defaultStream.name.indexOf("none")>-1) {
			ttsType = (String) StateMachine.getInstance().getAttribute("subType");
			String attr = (String) StateMachine.getInstance().getAttribute("COM_TYPE");
			if (StateMachine.getInstance().getSubtitleFlag() && ttsType.equals("SCOM")) {
				String feat = FeatureHelper.getMainFeatureName();
				if (attr == null
						|| (attr.equals("DIR")
								&& (!(ProjectConfig.HAS_2_FEATURES) || FeatureHelper.isFeatureVariant(ProjectConfig.FEATURE_1, feat))) ||
						(attr.equals("ACT") && (!(ProjectConfig.HAS_2_FEATURES) || FeatureHelper.isFeatureVariant(ProjectConfig.FEATURE_2, feat))) ||
						(attr.equals("WRI") && (!(ProjectConfig.HAS_2_FEATURES) || FeatureHelper.isFeatureVariant(ProjectConfig.FEATURE_2, feat))) ||
						(attr.equals("PRO") && (!(ProjectConfig.HAS_2_FEATURES) || FeatureHelper.isFeatureVariant(ProjectConfig.FEATURE_2, feat)))) {
					regiontoUse = StateMachine.getInstance().getSubtitleLanguage();
					String sreg = (String) StateMachine.getInstance().getAttribute("SREG");
					return findStreamForLanguage(streamList, streamButtons, regiontoUse, sreg);
				}
			}
		}
		if (defaultStream != null) {
			return (String) streamButtons.get(defaultStream);
		} else {
			return buttonList.getChild(defaultButton).getId();
		}
	}
	
	public static void enableKeyInput() {
		// reenable
		DisplayContext.getContainer().removeKeyListener(AppContext.getInstance());
		DisplayContext.getContainer().addKeyListener(AppContext.getInstance());
	}
	
	public static void disableKeyInput() {
		// disable keyboard
		DisplayContext.getContainer().removeKeyListener(AppContext.getInstance());
	}
		
	public static void checkExitMark() {
		// Look up the top menu exit mark once
		if (markInfoLoaded == false) {
			TopMenuFeature st = (TopMenuFeature) StateMachine.getInstance().getState("MAIN_MENU");
			PlayListEntry playList = st.getPlaylistPublic().getPlayListEntry();
			if (playList.PlayItem.length > 1 && playList.PlayItem[playList.PlayItem.length-1].still_mode == 2) {
				hasExitMark = true;
				ProjectConfig.TopMenu_ExitMark = st.getPlaylistPublic().getMarkInfo().length;
				if (isNewBlurayVersion()) {
					ProjectConfig.TopMenu_ExitMark--;
				} else if (AppBase.isOnPC) {
					ProjectConfig.TopMenu_ExitMark--;
				}
			}
			markInfoLoaded = true;
		}
	}

	private static boolean isNewBlurayVersion() {
		if (DiscBinaryHolder.objFromBin.bluprintVersionMajor >= 7) {
			if ((DiscBinaryHolder.objFromBin.bluprintVersionMinor == 3 && DiscBinaryHolder.objFromBin.bluprintVersionPatch >= 1) ||
				(DiscBinaryHolder.objFromBin.bluprintVersionMinor >= 4))
			{
				return true;
			}
		} else if (DiscBinaryHolder.objFromBin.bluprintVersionMajor == 6) {
			if ((DiscBinaryHolder.objFromBin.bluprintVersionMinor == 9 && DiscBinaryHolder.objFromBin.bluprintVersionPatch >= 1) ||
					(DiscBinaryHolder.objFromBin.bluprintVersionMinor >= 10))
			{
				return true;
			}
		}
		return false;
	}

	/** Skip to the binge mark */
	public static void waitForBingeMark(int waitFactor) {
		checkExitMark();
		if (ProjectConfig.IS_BINGE_MODE && (TrackLanguageManager.getRegionType() == 1 ||
			(TrackLanguageManager.getRegionType() == 2 &&
			ProjectConfig.INTERNATIONAL_HAS_BINGE == true)) && isPlaybackStateActive() == false && hasExitMark) {
			// skip to the exit mark
			ProjectConfig.WAIT_FOR_MARK = true;
			if (getButtonMenuController().IsBackgroundPanelVisibleBinge() == true) {
				MediaManager.getInstance().skipToMark(ProjectConfig.TopMenu_ExitMark);
				// disable keyboard
				disableKeyInput();
				for (int w = 0; ProjectConfig.WAIT_FOR_MARK == true && w < waitFactor; w++) {
					Delay.pause(100L);
				}
				Delay.pause(850L);
				// reenable
				enableKeyInput();
			}
		}
	}

	public static void restoreSavedState() {
		refreshProjectLanguages();
		PlaybackMenuBase.setResumeMenuExitedGracefully(false);
		Clock.setTimeUpdates(true);
		Hashtable h = ResumeStateStore.getResumeProperties();
		if (h != null) {
			Set keys = h.keySet();
			for (Iterator it = keys.iterator(); it.hasNext(); ) {
				String key = (String) it.next();
				StateMachine.getInstance().setAttribute(key, h.get(key));
			}
		}
	}


	public static void navigateTo(String menuId, BaseScreen screen, Object sender, Object eventData) {
		SkinLayoutUtils.openMenu(menuId, screen, sender, eventData);
	}

	public static void navigateToState(String newState, Object button, Object state, boolean playBtnEffect) {
		SkinLayoutUtils.showMenuState(newState, button, state, playBtnEffect);
	}

	public static void navigateToPiece(String actionConstant, Control2 first, Control2 second, boolean atTopLevel) {
		TrackLanguageManager.applySubtitleOrAudioSelection(actionConstant, first, second, atTopLevel);
	}

	public static void navigateToButton(Control2 button, Control2 btn, boolean isSubtitle) {
		TrackLanguageManager.selectMenuItem(button, btn, isSubtitle);
	}

	public static void setStateFlag(String buttonId, boolean isSubtitle) {
		TrackLanguageManager.applyTrackChange(buttonId, isSubtitle);
	}

	public static void navigateToPieceOf(Control2 button, Object unused1, Object unused2, boolean unused3) {
		SkinLayoutUtils.playEffect(button, unused1, unused2, unused3);
	}

}
