/*
 * Provides an abstract subtitle menu built on AudioMenu2's stream handling.
 * InitSubtitleStreamProperties creates one SubtitleStream per list button, taking the language
 * from the button id, and maps each stream back to its button id. The active button is resolved
 * from the state machine's selected stream, with the last button as the default. When the subtitle
 * changes from outside, onSubtitleChangeFromRemote moves "activateSkin" from the old button to the
 * new one, or to the "none" button when no stream is selected. getMainContainer looks up
 * subtitleList again on each call, and its result is stored in audioList so the inherited audio
 * logic works on subtitle buttons.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public abstract class SubtitleMenuControl extends AudioMenu2 {

	protected Container2 subtitleList;

	protected void initControls() {
			// Must be assigned before super.initControls so that the parent's setup works on the
			// subtitle list.
			audioList = (FeatureList) getMainContainer();
	
			super.initControls();
			
			Control2 sdhText = presentation.findControl("sdh_Text");
			if (sdhText != null) {
				// Region type 1 shows the SDH text and registers it to fade with the paging
				// layout. Any other region hides it and clears the fade item.
				if (TrackLanguageManager.getRegionType() == 1) {			
					sdhText.setVisible(true);
					((PagedFlipLayout)((FeatureList)getMainContainer()).getScrollBehavior()).setExtraItemToFade(sdhText);
				}
				else {
					sdhText.setVisible(false);		
					((PagedFlipLayout)((FeatureList)getMainContainer()).getScrollBehavior()).setExtraItemToFade(null);
				}
			}
			
			if (ProjectConfig.IS_UHD) {
				Sprite subtitlesTitle = presentation.findControl("subtitlesTitle");
				if (subtitlesTitle != null) {
					// In UHD, the title is hidden when trailerMode is 2 and shown otherwise.
					if (BingeMenuHelper.trailerMode==2) {
						subtitlesTitle.setVisible(false);
					} else {
						subtitlesTitle.setVisible(true);
					}
				}
				subtitleList = getMainContainer();
			}
		}

	protected AudioStream getStreamFromCurrentStateSettings(ArrayList streamList) {
		return StateMachine.getInstance().getSelectedStream(streamList);
	}

	protected AudioStream getStreamFromCurrentStateSettings() {
		return getStreamFromCurrentStateSettings(streamProperties);
	}

	protected AudioStream createStreamInfoForNameAndLanguage(String streamName, String streamLang) {
		return new SubtitleStream(streamName,streamLang);
	}
	
	protected int getDefaultButtonIndex() {
		// The last button is the default, so with 5 buttons the default index is 4.
		return subtitleList.getControls().size()-1;
	}

	protected void onStreamSelectedAction(Control2 streamButton) {
		Control2 previouslySelected = getCurrentActivatedButton();
		// Moves from the currently activated button to the chosen stream's button.
		BingeMenuHelper.navigateToButton(streamButton, previouslySelected, true);
	}

	protected void getCurrentActivatedSubButtonID() {
		AudioStream currentStreamFromCurrentState = getStreamFromCurrentStateSettings();
		// The default index is passed for the case where no button matches the state's stream.
		activatedButtonID = BingeMenuHelper.resolveSubtitleButton(audioList, streamPropertiesMap,
				streamProperties, currentStreamFromCurrentState,
				getDefaultButtonIndex());
	}

	/**
	 * Both audio-named hooks inherited from the audio menu resolve a subtitle button instead.
	 */
	protected void getCurrentActivatedButtonID() {
		getCurrentActivatedSubButtonID();
	}

	protected void getCurrentActiavedAudioButtonID() {
		getCurrentActivatedSubButtonID();
	}

	public void subtitleMenu_onSubtitleChange(Object source, Object activeSkinState) {
		onSubtitleChangeFromRemote();
		// After a remote change, a key event with a null value is sent to the presentation.
		BingeMenuHelper.sendKeyEvent(presentation, null);
	}
	
	public void subtitleMenu_onSubtitleFlagChange(Object source, Object value) {
		onSubtitleChangeFromRemote();
	}

	protected void onSubtitleChangeFromRemote() {
		Control2 previouslySelected = getCurrentActivatedButton();
		if (previouslySelected != null) {
			// The old button is reset first, so at most one button keeps the activated skin.
			SkinLayoutUtils.setSkinState((Button)previouslySelected, "default");
		}

		AudioStream subtitleStream = StateMachine.getInstance().getSelectedStream(streamProperties);
		// No selected stream means the "none" button, if present, becomes active, and the method
		// returns early.
		if (subtitleStream == null) {
			Button noneButton = (Button) presentation.findControl("none");
			if (noneButton != null) {
				SkinLayoutUtils.setSkinState(noneButton, "activateSkin");
				activatedButtonID = noneButton.getId();
			}
			Renderer.getInstance().repaint();
			return;
		}

		String newActive = (String) streamPropertiesMap.get(subtitleStream);

		// A stream whose name contains "none" is replaced, when the subtitle flag is on and
		// subType is "SCOM", by the button found for the current subtitle language and the SREG
		// region.
		if ((subtitleStream != null) && (subtitleStream.name.indexOf("none") > -1)) {
			String sType = (String)StateMachine.getInstance().getProperty("subType");
			boolean subFlag = StateMachine.getInstance().getSubtitleFlag();
			if (subFlag && sType.equals("SCOM")) {
				String lang = StateMachine.getInstance().getSubtitleLanguage();
				String region = (String)StateMachine.getInstance().getProperty("SREG");
				newActive = BingeMenuHelper.findStreamForLanguage(streamProperties, streamPropertiesMap, lang, region);
			}
		}

		activatedButtonID = newActive;
		Sprite newSelection = getCurrentActivatedButton();
		if (newSelection != null) {
			SkinLayoutUtils.setSkinState((Button) newSelection, "activateSkin");
			// A hidden button is made visible once it becomes active.
			if (!newSelection.isVisible()) {
				newSelection.setVisible(true);
			}
		}
		Renderer.getInstance().repaint();
	}

	protected void InitSubtitleStreamProperties() {
		streamProperties = new ArrayList();
		final Iterator subStreamIter = subtitleList.getControls().iterator();
		streamPropertiesMap = new HashMap();
		while (subStreamIter.hasNext()) {
			final Control2 subButton = (Control2) subStreamIter.next();
			String subButtonName = subButton.getId();
			StringTokenizer subButtonTok = new StringTokenizer(subButtonName, "_",false);
			// The first "_" token, lowercased, is the language: "EN_SDH_1" gives "en". An id with
			// no "_" is used whole as the language.
			SubtitleStream subStreamInf = new SubtitleStream(subButtonName, subButtonTok.nextToken().toLowerCase());
			streamProperties.add(subStreamInf);
			// Keys are the stream objects, and onSubtitleChangeFromRemote maps the selected stream
			// back to a button id through them.
			streamPropertiesMap.put(subStreamInf, subButton.getId());
		}
	}

	protected void initStreamProperties() {	
			InitSubtitleStreamProperties()	;	
	}

	protected Container2 getMainContainer() {
			// Each call looks the list up again and updates icon visibility, which replaces
			// subtitleList.
			BingeMenuHelper.updateIconVisibility(presentation, "subtitleList");
			subtitleList = (FeatureList) BingeMenuHelper.findButtonWithIcon(presentation, "subtitleList");
			BingeMenuHelper.updateIconVisibility(presentation, "menubackground");
			return subtitleList;
	}

	protected void handleLeftKey() {
		// Outside UHD, left closes the menu. In UHD it keeps the parent's behaviour.
		if(!ProjectConfig.IS_UHD) {
			closeMenu();			
		} else {
			super.handleLeftKey();
		}
	}

}
