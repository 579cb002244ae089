/*
 * Runs an audio and subtitle track menu. On load it builds stream candidate lists from the button
 * ids of the audio and subtitle containers and marks the button of the currently selected stream
 * with the "activateSkin" skin state. When the split-menu flag is set, it shows either the audio
 * page or the subtitle page and swaps between them with fades. The stream lists and their
 * stream-to-button-id maps are built once, then shared by initAudio, initSubtitle and the
 * remote-change handlers to find the active button. onLoad depends on its order: the lists must be
 * looked up before the stream properties are built, and those must exist before the active buttons
 * are restored.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

public abstract class BaseAudioSubtitleMenu extends AudioMenuBase {
  protected Container2 audioList;
  protected Container2 subtitleList;
  /**
   * Id of the audio button shown as active; getCurrentAudioActivatedButton resolves it through
   * presentation.findControl on each call, so the control is looked up again each time rather than
   * cached.
   */
  protected String activatedAudioButtonID;
  /**
   * Stays null until initAudioStreamProperties first runs; that null check is what keeps later
   * loads from rebuilding it. One entry per audio button, in child order, skipping a button whose
   * id is "none".
   */
  protected ArrayList audioStreamProperties; //contains objects of type AudioStream
  /**
   * Keys are the candidate objects and values the button ids; initAudio reads the id for the key
   * the state manager picks from the list above.
   */
  protected HashMap audioStreamPropertiesMap; //contains objects of type AudioStream to selected button ids
  protected String activatedSubtitleButtonID;
  /**
   * Built by initSubtitleStreamProperties with one SubtitleStream per subtitle button; unlike the
   * audio list, a "none" button is included.
   */
  protected ArrayList subtitleStreamProperties; //contains objects of type AudioStream
  protected HashMap subtitleStreamPropertiesMap; //contains objects of type AudioStream to selected button ids
  protected Control2 resumeButton = null;
  protected Control2 audioButton = null;
  protected Control2 subtitleButton = null;
  protected Control2 audioHeader = null;
  protected Control2 subtitleHeader = null;
  protected Control2 sdhText = null;
  protected Control2 adesText = null;
  /**
   * Set by subtitleList_onOK just before it closes the menu; onUnload clears it and sends one
   * simple event to the active presentation.
   */
  protected boolean bSendEvent = false;
  
  public void setupMenu_onInit(Object eventSource, Object eventData) {
    onInit(eventSource, eventData);
  }

  /**
   * Finds both lists before the base init runs; initControls repeats the same lookup during
   * onLoad.
   */
  public void onInit(Object eventSource, Object eventData) {
    audioList = (Container2)presentation.findControl("audioList");
    subtitleList = (Container2)presentation.findControl("subtitleList");
    super.onInit(eventSource, eventData);
  }
  
  /**
   * Fades out the subtitle page, then shows the audio page at zero alpha, restores the active
   * audio button and fades the page in. Precondition: subtitleList, audioButton, subtitleHeader,
   * audioList, subtitleButton and audioHeader are added without null checks, so they must already
   * have been found, as onLoadHideSecondaryPage does.
   */
  public void SwapToAudioMenu() {
	  PlaybackState state = StateMachine.getStateManager().getCurrentState();
		String currentState = state.getStateName();
	  
	  LinkedList displayTable = new LinkedList();
      displayTable.add(subtitleList);
      displayTable.add(audioButton);
      displayTable.add(subtitleHeader);
      
      // The resume button is hidden in MAIN_FEATURE by onLoad, so it is only faded out and back in
      // for other states.
      if (!"MAIN_FEATURE".equals(currentState)) {
        displayTable.add(resumeButton);
      }
      
      if (null != sdhText) {
    	  displayTable.add(sdhText);
      }
      
      // After the fade-out call, each control is also made invisible with zero alpha, so the old
      // page ends fully hidden.
      TransitionUtil.fadeList(displayTable, false);
      for (int i = 0; i < displayTable.size(); i++) {
        Control2 control = (Control2) displayTable.get(i);
        control.setVisible(false);
        control.setAlpha(0.0f);
      }

      displayTable.clear();
      displayTable.add(audioList);
      displayTable.add(subtitleButton);
      displayTable.add(audioHeader);
      
      if (!"MAIN_FEATURE".equals(currentState)) {
          displayTable.add(resumeButton);
      }
      
      // adesText is nulled by onLoad when the audio list has no ADES button, so that button is
      // then left out of the fade-in.
      if (null != adesText) {
        displayTable.add(adesText);
      }

      // Alpha is zeroed before the controls become visible, so the fade-in starts from transparent
      // and nothing flashes at full opacity.
      for (int i = 0; i < displayTable.size(); i++) {
        Control2 control = (Control2) displayTable.get(i);
        control.setAlpha(0.0f);
        control.setVisible(true);
      }
      // Re-marks the active audio button before the page appears; the empty MenuEvent is the event
      // data passed to selectActivatedStreamButton.
      initAudio(new MenuEvent(""));
      TransitionUtil.fadeList(displayTable, true);
      presentation.setFocus(audioList);
  }
  
  /**
   * Mirror of SwapToAudioMenu: fades out the audio page, fades in the subtitle page and focuses
   * the subtitle list, with the same null-check preconditions.
   */
  public void SwapToSubtitleMenu() {
	  PlaybackState state = StateMachine.getStateManager().getCurrentState();
		String currentState = state.getStateName();
		
      LinkedList displayTable = new LinkedList();
      displayTable.add(audioList);
      displayTable.add(subtitleButton);
      displayTable.add(audioHeader);
      
      if (!"MAIN_FEATURE".equals(currentState)) {
    	  displayTable.add(resumeButton);
      }
      
      if (null != adesText) {
    	  displayTable.add(adesText);
      }
      
      TransitionUtil.fadeList(displayTable, false);
      for (int i = 0; i < displayTable.size(); i++) {
        Control2 control = (Control2) displayTable.get(i);
        control.setVisible(false);
        control.setAlpha(0.0f);
      }

      displayTable.clear();
      displayTable.add(subtitleList);
      displayTable.add(audioButton);
      displayTable.add(subtitleHeader);
      
      if (!"MAIN_FEATURE".equals(currentState)) {
    	  displayTable.add(resumeButton);
      }
      
      if (null != sdhText) {
    	  displayTable.add(sdhText);
      }

      for (int i = 0; i < displayTable.size(); i++) {
    	  Control2 control = (Control2) displayTable.get(i);
    	  control.setAlpha(0.0f);
    	  control.setVisible(true);
      }
      // Passing true resets the previously active subtitle button to its default skin when it
      // differs, and makes the active one the list's focused child.
      initSubtitle(true);
      TransitionUtil.fadeList(displayTable, true);
      presentation.setFocus(subtitleList);
  }

  public void setupMenu_onLoad(Object eventSource, Object eventData) {
    onLoad(eventSource, eventData);
  }

  protected void onSelectionChange(Object eventSource, Object eventData) {
  }

  public void onUnfocus(Object eventSource, Object eventData) {
    
  }
  
  /**
   * Handle user events: the presentation is hidden when one of these events is dispatched.
   */
  public void onUserEvent (Object eventSource, Object eventData) { 
		if (eventData instanceof EmptyStreamSource) {
			presentation.setVisible(false);
		}
  }
  
  protected void onUnSelection(Object eventSource, Object eventData) {
  }
  
  /**
   * Looks up the header, page switch and resume controls, then, with the split flag, shows one
   * page: the audio page whenever an audio list exists, otherwise the subtitle page. Without the
   * flag both page switch buttons are hidden and list visibility is left unchanged.
   */
  protected void onLoadHideSecondaryPage() {
    this.audioHeader = presentation.findControl("audTitle");
    this.subtitleHeader = presentation.findControl("subTitle");

    this.subtitleButton = presentation.findControl("SubtitleMenu");
    this.audioButton = presentation.findControl("AudioMenu");
    this.resumeButton = presentation.findControl("ResumeMovie");
    
    // The ADES and SDH text controls are found through their icons with BingeMenuHelper rather
    // than by id.
    this.adesText = BingeMenuHelper.findButtonWithIcon(presentation, "DVSText");
    this.sdhText = BingeMenuHelper.findButtonWithIcon(presentation, "sdh_Text_1");
    
    if(ProjectConfig.AUDIO_SUB_MENU_SPLIT_BINGE_DOM)
    {
	    if(null != this.audioList)
	    {
	    	this.audioList.setVisible(true);
	    	if (null != this.audioHeader)
		          this.audioHeader.setVisible(true);
		    if (null != this.subtitleButton)
		    	this.subtitleButton.setVisible(true);
			if (null != this.subtitleList)
				this.subtitleList.setVisible(false);
	        if (null != this.subtitleHeader)
	          this.subtitleHeader.setVisible(false);
	        if (null != this.audioButton)
		          this.audioButton.setVisible(false);
	        if (null != this.sdhText)
	        	this.sdhText.setVisible(false);
	        if (null != this.adesText)
	          this.adesText.setVisible(true);
	    }
	    else
	    {
		    // Reached only when there is no audio list, so the subtitle list becomes the first
		    // page.
		    if(null != this.subtitleList)
		    {
		    	this.subtitleList.setVisible(true);
		    	if (null != this.subtitleHeader)
		          this.subtitleHeader.setVisible(true);
		    	if (null != this.audioButton)
		          this.audioButton.setVisible(true);
				if (null != this.audioList)
					this.audioList.setVisible(false);
		        if (null != this.audioHeader)
		          this.audioHeader.setVisible(false);
		        if (null != this.subtitleButton)
			          this.subtitleButton.setVisible(false);
		        if (null != this.sdhText)
		        	this.sdhText.setVisible(true);
		        if (null != this.adesText)
		          this.adesText.setVisible(false);
		    }
	    }
    }
    else
    {
    	// With a single combined page there is nothing to swap to, so both switch buttons stay
    	// hidden.
    	if (this.audioButton != null)
    		this.audioButton.setVisible(false);
    	if (this.subtitleButton != null)
    		this.subtitleButton.setVisible(false);
    }
  }
  
  protected void onLoad(Object eventSource, Object eventData) {
    // The animation-complete flag stays false for the whole load and is set true only after
    // openFromParent.
    this.setIsMenuAnimationComplete(false);
    super.onLoad(eventSource, eventData);
    openOnRight = false;
    // Must run first: it finds audioList and subtitleList, which the stream property builders
    // below iterate.
    initControls();
    initMenuParameters();
    // Both builders only fill their lists once; later loads reuse them, apart from the commentary
    // properties, which are added on each call.
    initAudioStreamProperties();
    initSubtitleStreamProperties();
    initAudio(eventData);
    // The subtitle list is collapsed onto its active button only when there is no audio list, so
    // in that case it alone gets a focused child.
    initSubtitle(this.audioList == null);
    updateList();	// force update to position list items correctly before transition
    onLoadHideSecondaryPage();
    Sprite adesButton = BingeMenuHelper.findButtonWithIcon(presentation, "DVSText");
	BingeMenuHelper.updateIconVisibility(presentation, "DVSText");
    // In binge mode, if findAdesButton finds no ADES item in the audio list, the DVSText button is
    // hidden with zero alpha and adesText is cleared, which keeps the page swaps from showing it.
    if ((adesButton != null) && (ProjectConfig.IS_BINGE_MODE == true)) {
    	// verify if the audioList is populated with ADES audio track items
		Button button = BingeMenuHelper.findAdesButton(this.audioList);
		if (button == null) {
			// if not, hide the ADES button
			adesButton.setVisible(false);
			adesButton.setAlpha(0);
			adesText = null;
		}
    }
    // The resume button is hidden with its overlay in MAIN_FEATURE and shown otherwise; the page
    // swaps and key navigation depend on this visibility.
    if ("MAIN_FEATURE".equals(StateMachine.getStateManager().getCurrentState().getStateName()))
    {
    	Control2 resumeButton = BingeMenuHelper.findButtonWithIcon(presentation, "ResumeMovie");
    	if (null != resumeButton)
    	{
    		resumeButton.setVisible(false);
    		resumeButton.setOverlayVisible(false);	
    	}
    }
    else
    {
    	Control2 resumeButton = BingeMenuHelper.findButtonWithIcon(presentation, "ResumeMovie");
    	if (null != resumeButton)
    	{
    		resumeButton.setVisible(true);
    		resumeButton.setOverlayVisible(true);	
    	}
    }
    
    // With a play-all pending, focus goes to the control whose id buttonRedirects holds for this
    // presentation's id. A control inside a container is focused through that container so the
    // container's selection matches.
    if(BingeMenuHelper.isPlayAllPending) {
    	String controlId = (String) BingeMenuHelper.buttonRedirects.get(presentation.getId());
    	Control2 control = presentation.findControl(controlId);
        if(null != control) {
            Container2 parent = control.getParentContainer();
            if(null != parent) {
               presentation.setFocus(parent);
               parent.setFocusedChild(control);
            }
            else {
                presentation.setFocus(control);
            }
       }
    }
    
    // Runs last, so the menu opens with list positions, visibility and focus already set.
    openFromParent(eventSource, eventData);
    this.setIsMenuAnimationComplete(true);
  }

  /**
   * Repositions list items without changing the selection. With absolute layout each FeatureList's
   * layout is updated at its current anchor and selection, and a PagedFlipLayout behavior gets a
   * transition whose from and to selections are the same.
   */
  public void updateList() {
	  if(ProjectConfig.USE_ABS_LAYOUT)
	  {
		  if(null != audioList && audioList instanceof FeatureList)
		  {
			  Layout layout = ((FeatureList)audioList).getLayout();
			  layout.update(audioList.getAnchor(), audioList.getSelected());
		  }
		  if(null != subtitleList && subtitleList instanceof FeatureList)
		  {
			  Layout layout = ((FeatureList)subtitleList).getLayout();
			  layout.update(subtitleList.getAnchor(), subtitleList.getSelected());
		  }		  
	  }
	  if(null != audioList && audioList instanceof FeatureList && ((FeatureList)audioList).getBehavior() instanceof PagedFlipLayout)
	  {
		  ((FeatureList)audioList).getBehavior().applyTransition(audioList.getAnchor(), audioList.getSelected(),
				  audioList.getSelected(), ((FeatureList)audioList).getLayout());
	  }
	  if(null != subtitleList && subtitleList instanceof FeatureList && ((FeatureList)subtitleList).getBehavior() instanceof PagedFlipLayout)
	  {
		  ((FeatureList)subtitleList).getBehavior().applyTransition(subtitleList.getAnchor(), subtitleList.getSelected(),
				  subtitleList.getSelected(), ((FeatureList)subtitleList).getLayout());
	  }		  
  }
  
  /**
   * Restore last audio selected button based on active audio stream.
   * @param eventData
   */
  protected void initAudio(Object eventData) {
	    // Three cases follow. If the mapped control is found but is not a Button, selection goes
	    // through selectActivatedStreamButton at the default index. If it is a Button, its parent
	    // is focused and it is skinned active. If nothing is found, the first child of audioList
	    // becomes active.
	    activatedAudioButtonID = (String) audioStreamPropertiesMap.get(StateMachine.getStateManager().selectStreamId(audioStreamProperties));
	    Control2 activated = getCurrentAudioActivatedButton();

	    if (!(activated instanceof Button) && activated != null) {
	    	selectActivatedStreamButton((FeatureList)audioList, getDefaultButtonIndex(), eventData);
	    	
	    	// While audio commentary is active, the commentary button of the matching type is
	    	// selected and the button the base reports as current is disabled.
	    	if (TrackLanguageManager.isAudioCommentaryActive()) {
	    		selectCommentaryButton(true, TrackLanguageManager.getComType(), (FeatureList)audioList);
	    		getCurrentActivatedButton().setEnabledState(false);
	    	}
	    } else if (activated != null) {
	    	Container2 parent = activated.getParentContainer();
	    	if(null != parent) {
	    		presentation.setFocus(parent);
	    		parent.setFocusedChild(activated);
	    	}
	    	SkinLayoutUtils.setSkinState((Button)activated, "activateSkin");
	    }
	    else if (audioList != null) {
	    	// Fallback expects a non-empty audio list whose first child is a Button, because of
	    	// the cast below.
	    	activatedAudioButtonID = audioList.getChild(0).getId();
	    	Control2 control = getCurrentAudioActivatedButton();
	    	audioList.setFocusedChild(control);
	    	SkinLayoutUtils.setSkinState((Button)control, "activateSkin");
	    }
  }
  
  /**
   * Initialize the audio stream candidates.
   */
  private void initAudioStreamProperties() {
    // The candidate's second argument is the first underscore-separated token of the id,
    // lowercased. Example: "EN_51" gives "en", and an id without "_" gives the whole id
    // lowercased. An empty id, or one made only of underscores, would make nextToken throw
    // NoSuchElementException.
    if(null == audioStreamProperties) { 
      audioStreamProperties = new ArrayList();
      audioStreamPropertiesMap = new HashMap();
      if (null != audioList) {
    	  Iterator itButton = audioList.getChildren().iterator();
    	  while ( itButton.hasNext() ) {
    	  	Control2 button = (Control2)itButton.next();
    	  	String audioButtonId = button.getId();
    	  	if (audioButtonId.equals("none")) {
    	  		continue;
    	  	}
    	  	StringTokenizer strTok = new StringTokenizer(audioButtonId, "_", false);
    	  	AudioStreamCandidate candidate = new AudioStreamCandidate(audioButtonId, strTok.nextToken().toLowerCase());
    	  	audioStreamProperties.add(candidate);
    	  	audioStreamPropertiesMap.put(candidate, audioButtonId);
    	  }
      }
    }
    // Runs on every call, outside the build-once guard above.
    initCommentaryStreamProperties(audioStreamProperties, audioStreamPropertiesMap);
  }
  
  protected Control2 getCurrentAudioActivatedButton() {
    return presentation.findControl(activatedAudioButtonID); 
  }
  
	/**
	 * The lists are looked up before the base initControls runs, and the commentary opacity step
	 * runs after it.
	 */
	protected void initControls() {
		audioList = (Container2)presentation.findControl("audioList");
		subtitleList = (Container2)presentation.findControl("subtitleList");
		super.initControls();
		
		initCommentaryButtonOpacity();
	}
	
	protected void initCommentaryButtonOpacity() {
		// mainContainer is pointed at the audio list only for the base call and reset to null
		// after it. The cast requires audioList to be null or a FeatureList.
		mainContainer = (FeatureList)audioList;
		super.initCommentaryButtonOpacity();
		mainContainer = null;
	}
	
	protected void initCommentaryContainerArraylist() {
		// The instanceof test also returns early when audioList is null.
		if (!(audioList instanceof FeatureList)) {
			return;
		}
		mainContainer = (FeatureList)audioList;		
		if (mainContainer == null) {
			return;
		}
		
		// Collects a CommentaryLayout for each child container whose id contains "ACOM" or "SCOM".
		// Unlike initCommentaryButtonOpacity, this method leaves mainContainer pointing at the
		// audio list.
		commentaryContainerArraylist = new ArrayList();
		for (int i = 0; i < mainContainer.getChildren().size(); i++)
		{
			if(mainContainer.getChild(i) instanceof Container2){
				if(mainContainer.getChild(i).getId().indexOf("ACOM") != -1 || mainContainer.getChild(i).getId().indexOf("SCOM") != -1){
					CommentaryLayout cmLayout = new CommentaryLayout((Container2)mainContainer.getChild(i));
					commentaryContainerArraylist.add(cmLayout);
				}
			}
		}
		
		if (commentaryContainerArraylist == null || commentaryContainerArraylist.size() <= 0) {
			return;
		}
		
		for(int j = 0; j < commentaryContainerArraylist.size(); j++){
			CommentaryLayout myLayout = (CommentaryLayout)commentaryContainerArraylist.get(j);
			if(myLayout == null){
				continue;
			}
			// When trailerMode is 2, the current toggles are hidden and replaced by the icon
			// controls. In any other mode the icons are hidden and the toggles are kept.
			if(BingeMenuHelper.trailerMode == 2){
				if(myLayout.offIcon != null) {
					if (myLayout.offToggle != null)
						myLayout.offToggle.setVisible(false);
		    		myLayout.offToggle = myLayout.offIcon;
				}
				if(myLayout.onIcon != null) {
					if (myLayout.onToggle != null)
						myLayout.onToggle.setVisible(false);
		    		myLayout.onToggle = myLayout.onIcon;	    		
				}
			}
			else{
		    	if(myLayout.onIcon != null)
		    		myLayout.onIcon.setVisible(false);
		    	if(myLayout.offIcon != null)
		    		myLayout.offIcon.setVisible(false);
			}
		}
	}
	
	/**
	 * Uses whichever list getMainContainer reports as selected, which is null when neither list is
	 * selected.
	 */
	protected void selectCommentaryButton(boolean bAudio, String comType) {
		selectCommentaryButton(bAudio, comType, (FeatureList)getMainContainer());
	}
	
  /**
   * Acts only in binge mode and while no message is shown. In MAIN_FEATURE, focus moves to the
   * active subtitle button, or to the subtitle switch button when split, or the PU menus close if
   * no subtitle button is active. Elsewhere focus moves to a visible resume button. Each path ends
   * with onPrimaryAudioChange and a render.
   */
  public void audioList_onOK(Object eventSource, Object eventData) {
		if (!ProjectConfig.IS_BINGE_MODE) {
			return;
		}
		
		if (!isMessageShown) {
		String currentState = StateMachine.getStateManager().getCurrentState()
				.getStateName();
		if (currentState.equals("MAIN_FEATURE")) {
			Control2 activateButton = getCurrentSubtitleActivatedButton();
			if (activateButton != null) {
				Container2 parent = activateButton.getParentContainer();
				if (null != parent) {
					presentation.setFocus(parent);
					if (activateButton != null)
						parent.setFocusedChild(activateButton);
				}
				if (ProjectConfig.AUDIO_SUB_MENU_SPLIT_BINGE_DOM) {
					if (subtitleButton != null) {
						// Audio highlighting is refreshed before focus moves to the switch button,
						// which replaces the subtitle list focus set just above.
						initAudio(new MenuEvent(""));
						presentation.setFocus(subtitleButton);
					}
				}
			} else {
				closePUMenu();
			}
		} else {
			initAudio(new MenuEvent(""));
			Control2 resumeButton = BingeMenuHelper.findButtonWithIcon(presentation, "ResumeMovie");
			if (null != resumeButton)
				if (resumeButton.isVisible()) {
					presentation.setFocus(resumeButton);
				}
		}
		
		onPrimaryAudioChange(eventSource, eventData);
		Renderer.getInstance().render();
		}
	}
  
	/**
	 * A remote audio change refreshes the audio highlight, then sends a key event with null data.
	 */
	public void setupMenu_onPrimaryAudioChange(Object eventSource, Object eventData) {
		onAudioChangeFromRemote();
		BingeMenuHelper.sendKeyEvent(presentation, (Object) null);
	}
  
	/**
	 * Resets the old active subtitle button to default, then activates the button for the stream
	 * the state manager selects. With no selected stream, the "none" button, if present, is
	 * activated and the method returns after rendering.
	 */
	private void onSubtitleChangeFromRemote() {
	    Control2 activated = getCurrentSubtitleActivatedButton();
	    if (null != activated) {
	        SkinLayoutUtils.setSkinState((Button)activated, "default");
	    }
	    AudioStream selectedStream = StateMachine.getStateManager().selectStream(
	            subtitleStreamProperties);
	    if (selectedStream == null) {
	        Button noneButton = (Button)presentation.findControl("none");
	        if (null != noneButton) {
	            SkinLayoutUtils.setSkinState(noneButton, "activateSkin");
	            activatedSubtitleButtonID = noneButton.getId();
	        }				    	
	        Renderer.getInstance().render();
	        return;
	    }
	    String buttonId = (String) subtitleStreamPropertiesMap.get(selectedStream);
		// When the selected stream's name contains "none", the subtitle flag is set and subType is
		// "SCOM", the button id is taken from findStreamForLanguage using the subtitle language
		// and the SREG attribute. subType is read only when the flag is set, so it must be
		// non-null then.
		if (selectedStream != null && selectedStream.name.indexOf("none") > -1) {
			String subType = (String) StateMachine.getStateManager().getAttribute(
					"subType");
			if (StateMachine.getStateManager().getSubtitleFlag()
					&& subType.equals("SCOM")) {
				String subRegion = StateMachine.getStateManager()
						.getSubtitleLanguage();
				String sreg = (String) StateMachine.getStateManager().getAttribute(
						"SREG");
				buttonId = BingeMenuHelper.findStreamForLanguage(
						subtitleStreamProperties, subtitleStreamPropertiesMap,
						subRegion, sreg);
			}
		}
	    activatedSubtitleButtonID = buttonId;
	    activated = getCurrentSubtitleActivatedButton();
	    if (null != activated) {
	    	SkinLayoutUtils.setSkinState((Button)activated, "activateSkin");
	    	// A button hidden inside a visible subtitle list is made visible, so the activated
	    	// skin can be seen.
	    	if (!activated.isVisible() && subtitleList.isVisible())
	    		activated.setVisible(true);
	    }	    	
	    Renderer.getInstance().render();
	}

  /**
   * Restores the active subtitle button from the selected stream. With no selected stream the
   * previous activatedSubtitleButtonID is kept, so the highlight does not move.
   */
  protected void initSubtitle(boolean collapseList) {    
    AudioStream selectedStream = StateMachine.getStateManager().selectStream(subtitleStreamProperties);
    Control2 previous = null;
    // Captures the old active button before the id changes, so it can be reset to default when a
    // different button becomes active.
    if(collapseList) {
      previous = getCurrentSubtitleActivatedButton();  
    }
    
	String buttonId = activatedSubtitleButtonID;
	if (selectedStream != null) {
	      buttonId = (String) subtitleStreamPropertiesMap
	    		  .get(selectedStream);
	    }
	// Same "none"/SCOM substitution as in onSubtitleChangeFromRemote, with the same need for a
	// non-null subType when the subtitle flag is set.
	if (selectedStream != null && selectedStream.name.indexOf("none") > -1) {
		String subType = (String) StateMachine.getStateManager().getAttribute(
				"subType");
		if (StateMachine.getStateManager().getSubtitleFlag()
				&& subType.equals("SCOM")) {
			String subRegion = StateMachine.getStateManager()
					.getSubtitleLanguage();
			String sreg = (String) StateMachine.getStateManager().getAttribute(
					"SREG");
			buttonId = BingeMenuHelper.findStreamForLanguage(
					subtitleStreamProperties, subtitleStreamPropertiesMap,
					subRegion, sreg);
		}
	}
	activatedSubtitleButtonID = buttonId;    
    
	Control2 activated = getCurrentSubtitleActivatedButton();

    if (null != activated) {
      if(collapseList) {
        if(previous != activated) {
          SkinLayoutUtils.setSkinState((Button)previous, "default");          
        }
        // Only in collapse mode does the list's focused child follow the active button; otherwise
        // only the skin changes.
        subtitleList.setFocusedChild(activated);
      }
      SkinLayoutUtils.setSkinState((Button)activated, "activateSkin");
    }
  }

  private void initSubtitleStreamProperties() {
    // Unlike the audio builder, this one does not check for a null list, so subtitleList must have
    // been found first. Each id's first underscore token, lowercased, is the stream's second
    // argument, for example "FR_SDH" gives "fr".
    if(null == subtitleStreamProperties) {
      
      subtitleStreamProperties = new ArrayList();
      Iterator it = subtitleList.getChildren().iterator();
      subtitleStreamPropertiesMap = new HashMap();
      
      while(it.hasNext()) {
        Control2 button = (Control2)it.next();
        String subtitleButtonId = button.getId();
        StringTokenizer strTok = new StringTokenizer(subtitleButtonId, "_", false);
        SubtitleStream stream = new SubtitleStream(subtitleButtonId, strTok.nextToken().toLowerCase());
        subtitleStreamProperties.add(stream);
        subtitleStreamPropertiesMap.put(stream, button.getId());
      }
    }
  }
  
  protected Control2 getCurrentSubtitleActivatedButton() {
    return presentation.findControl(activatedSubtitleButtonID); 
  }
  
  protected void adjustArrowsVisibility(Control2 upArrow, Control2 downArrow, Container2 list) {
  }
  
  /**
   * A remote subtitle change refreshes the highlight, then sends a key event with null data, as
   * the audio and subtitle-flag handlers do.
   */
  public void setupMenu_onSubtitleChange(Object eventSource, Object eventData) {
	  onSubtitleChangeFromRemote();
	  BingeMenuHelper.sendKeyEvent(presentation, (Object) null);
  }
  
  protected void onUnload(Object eventSource, Object eventData)  {
	  super.onUnload(eventSource, eventData);
	  // The flag is cleared before sending, so one OK press in subtitleList_onOK produces at most
	  // one event.
	  if (bSendEvent) {
		  bSendEvent = false;
		  BingeMenuHelper.sendSimpleEvent(AppContext.getInstance().getActivePresentation());
	  }
  }
  
  public void setupMenu_onSubtitleFlagChange(Object eventSource, Object eventData) {
	  onSubtitleChangeFromRemote();
	  
	  BingeMenuHelper.sendKeyEvent(presentation, (Object) null);
  }
  
  /**
   * Binge mode only. In MAIN_FEATURE with the split layout and an audio switch button, focus moves
   * to that button. Otherwise bSendEvent is set and the menu closes, so onUnload sends the event.
   * Outside MAIN_FEATURE, focus goes to a visible resume button.
   */
  public void subtitleList_onOK(Object eventSource, Object eventData) {
		if (!ProjectConfig.IS_BINGE_MODE) {
			return;
		}
		
		String currentState = StateMachine.getStateManager().getCurrentState().getStateName();
		if (currentState.equals("MAIN_FEATURE")) {
			if (ProjectConfig.AUDIO_SUB_MENU_SPLIT_BINGE_DOM && audioButton != null) {
			    presentation.setFocus(audioButton);
			}
			else {
				bSendEvent = true;
				closeMenu();
			}
		} else {
			Control2 resumeButton = BingeMenuHelper.findButtonWithIcon(presentation, "ResumeMovie");
			if (null != resumeButton)
				if (resumeButton.isVisible()) {
					presentation.setFocus(resumeButton);
				}
		}
  }
  
  protected void closePUMenu() {
	// The PU menu's controller must be a PlaybackMenuBase, or the cast throws ClassCastException.
	BaseScreen parentMenu = AppContext.getInstance().getMenu(MenuRegistry.PU_MENU);
	PlaybackMenuBase playbackStateController = (PlaybackMenuBase) parentMenu.getController();
	playbackStateController.closePUMenus();
  }
  
  public void setupMenu_onFocus(Object eventSource, Object eventData) {
    
  }
  
  public void setupMenu_onKeyPressed(Object eventSource, Object eventData) {
	  onKeyPressed(eventSource, eventData);
  }
  
	/**
	 * Remove the highlight on a control while switching the focus between subtitle and audio track subMenu when select
	 * commentary audio or subtitle on/off button.
	 */
	private void resetCommentaryButtonsActivation() {
		// For each commentary layout, a toggle whose index equals the id of its activateSkin
		// state, and which is not the container's current selection, is made the container's
		// focused child again. The on toggle is checked before the off toggle.
		if (commentaryContainerArraylist == null || commentaryContainerArraylist.size() <= 0) {
			return;
		}

		for (int k = 0; k < commentaryContainerArraylist.size(); k++) {
			CommentaryLayout cmLayout = (CommentaryLayout)commentaryContainerArraylist.get(k);
			if (cmLayout == null) {
				continue;
			}

			if (null != cmLayout.onToggle && null != cmLayout.onToggle.getSkinState("activateSkin")
					&& (cmLayout.onToggle.getSkinState("activateSkin").id == cmLayout.onToggle.getIndex()) 
					&& cmLayout.container.getSelected() != cmLayout.onToggle) {
				cmLayout.container.setFocusedChild(cmLayout.onToggle);
			} else if (null != cmLayout.offToggle && null != cmLayout.offToggle.getSkinState("activateSkin")
					&& (cmLayout.offToggle.getSkinState("activateSkin").id == cmLayout.offToggle.getIndex())
					&& cmLayout.container.getSelected() != cmLayout.offToggle) {
				cmLayout.container.setFocusedChild(cmLayout.offToggle);
			}
		}
	}
  
	/**
	 * Chooses the next focus across the two lists, the page switch buttons and the resume button.
	 * Any key or control not matched here falls through to the base navigation.
	 */
	public Control2 navigateToControl(Control2 focusedControl, int key) {
		if (isMessageShown) {
			// only keep the focus when message popup and menu switch the focus 
			if (currentMessageID == null) {
				return super.navigateToControl(focusedControl, key);
			}

			Container2 messageContainer = (Container2)presentation.findControl(currentMessageID);
			// While a message with an id is shown, up and down keep focus where it is. Left keeps
			// focus on the three named OK buttons, and every other case continues to the menu
			// logic below.
			if (key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN) {
				return focusedControl;
			} else if (key == KeyEvent.VK_LEFT) {
				if (messageContainer.getSelected().getId().equals("oKTheatricalButton")
						|| messageContainer.getSelected().getId().equals("oKTheatricalButton_dvs")
						|| messageContainer.getSelected().getId().equals("oKExtendedButton")) {
					return messageContainer.getSelected();
				}
			}
		}
		
		/* Navigation logic in audio and subtitle menu (splited)
		 * +--------------------------+
		 * + Audio Menu/ Subtitle Menu +
		 * +--------------------------+
		 * + Audio Language List     +
		 * + others                  +
		 * +--------------------------+
		 * +         Resume           +
		 * +--------------------------+
		 * + Subtitle Language List  +
		 * + others ....             +
		 * +--------------------------+
		 */
		
		Container2 firstList = audioList;
		// firstList is the list holding focus and secondList the other one. For focus outside both
		// lists, the audio list is treated as first. subtitleList must be non-null, because its id
		// is read below.
		Container2 secondList = subtitleList;

		if (focusedControl.getId().equals(subtitleList.getId())) {
			firstList = subtitleList;
			secondList = audioList;
		} else if (ProjectConfig.AUDIO_SUB_MENU_SPLIT_BINGE_DOM && key == KeyEvent.VK_UP
					&& (focusedControl.getId().equals("AudioMenu") 
							|| focusedControl.getId().equals("SubtitleMenu"))) {
				// Up from a switch button in the split layout moves to the last item of the
				// visible list, checking the audio list first. Leaving the subtitle switch button
				// also resets commentary highlighting.
				if (focusedControl.getId().equals("SubtitleMenu")) {
					// Hide original selection when focus switch from subtitle track menu to audio track menu or vice versa
					resetCommentaryButtonsActivation();
				}
				
				if (firstList.isVisible()) {
					firstList.setFocusedChild(firstList.getChild(firstList.getChildren().size() - 1));
					return firstList;
				} else if (secondList.isVisible()) {
					secondList.setFocusedChild(secondList.getChild(secondList.getChildren().size() - 1));
					return secondList;
				}
		} else if (focusedControl.getId().equals("ResumeMovie")) {
			// Up from resume defers to the base navigation when either switch button is visible in
			// the split layout. Otherwise it goes to the last subtitle item, since secondList is
			// the subtitle list here.
			if (key == KeyEvent.VK_UP) {
				if (ProjectConfig.AUDIO_SUB_MENU_SPLIT_BINGE_DOM) {
					Sprite audioBtn = BingeMenuHelper.findButtonWithIcon(presentation, "AudioMenu");
					if (null != audioBtn) {
						if (audioBtn.isVisible()) {
							return super.navigateToControl(focusedControl, key);
						}
					}
					
					Sprite subBtn = BingeMenuHelper.findButtonWithIcon(presentation, "SubtitleMenu");
					if (null != subBtn) {
						if (subBtn.isVisible()) {
							return super.navigateToControl(focusedControl, key);
						}
					}
				}
				
				secondList.setFocusedChild(secondList.getChild(secondList.getChildren().size() - 1));
				return secondList;
			} else if (key == KeyEvent.VK_DOWN) {
				// Down from resume goes to the first audio item, or to the first subtitle item
				// when the audio list is empty or hidden.
				if (firstList != null && firstList.getChildren().size() > 0 && firstList.isVisible() ) {
					firstList.setFocusedChild(firstList.getChild(0));
					return firstList;
				} else if (secondList != null && secondList.getChildren().size() > 0 &&  secondList.isVisible() ) {
					secondList.setFocusedChild(secondList.getChild(0));
					return secondList;
				}
			}
		}

		if (key == KeyEvent.VK_UP) {
			// At the top of a list, a visible resume button above it takes the move through the
			// base navigation. Example: audio list at index 0 with resume shown calls super.
			// Without that button, the move wraps to the last item of the other list, or of the
			// same list when the other is empty.
			if (firstList.getSelectedIndex() == 0) {
				Sprite resumeButton = BingeMenuHelper.findButtonWithIcon(presentation, "ResumeMovie");
				if (ProjectConfig.AUDIO_SUB_MENU_SPLIT_BINGE_DOM && firstList == subtitleList
						&& resumeButton != null && resumeButton.isVisible()) {
					return super.navigateToControl(focusedControl, key);
				}
				else if (( (firstList == audioList) || (firstList == subtitleList && audioList == null) ) 
						&& resumeButton != null && resumeButton.isVisible()) {
					return super.navigateToControl(focusedControl, key);
				} else {
					if (ProjectConfig.AUDIO_SUB_MENU_SPLIT_BINGE_DOM) {
						if (resumeButton != null) {
							// In the split layout, a resume button that exists but is hidden also
							// leaves the move to the base navigation.
							if (!resumeButton.isVisible()) {
								return super.navigateToControl(focusedControl, key);
							}
						}
					}

					if (secondList != null && secondList.getChildren().size() > 0) {
						if (secondList == audioList) { //Subtitle List
							// Hide original selection when focus switch from subtitle track menu to audio track menu or vice versa
							resetCommentaryButtonsActivation();
						}
						
						secondList.setFocusedChild(secondList.getChild(secondList.getChildren().size() - 1));
						return secondList;
					} else {
						firstList.setFocusedChild(firstList
								.getChild(firstList.getChildren().size() - 1));
						return firstList;
					}
				}
			}
		} else if (key == KeyEvent.VK_DOWN) {
			Sprite resumeButton = BingeMenuHelper.findButtonWithIcon(presentation, "ResumeMovie");
			if (firstList.getSelectedIndex() == firstList.getChildren().size() - 1) {
				// At the last item of the subtitle list, a visible resume button below it takes
				// the move through the base navigation.
				if ( (firstList == subtitleList && ((resumeButton != null ) && ((resumeButton.isVisible())))) ) {
					return super.navigateToControl(focusedControl, key);
				}
				else {
					if (ProjectConfig.AUDIO_SUB_MENU_SPLIT_BINGE_DOM) {
						// In the split layout, the base handles the move unless focus is on a
						// switch button and the resume button exists but is hidden. Only then does
						// focus jump to the first item of a visible list, checking secondList
						// first.
						if( (audioButton != focusedControl && subtitleButton != focusedControl) || 
								( (resumeButton == null ) || ((resumeButton.isVisible())) ) ) {
							return super.navigateToControl(focusedControl, key);
						}

						if (secondList != null && secondList.isVisible()) {
							secondList.setFocusedChild(secondList.getChild(0));
							return secondList;
						} else if (firstList != null && firstList.isVisible()) {
							firstList.setFocusedChild(firstList.getChild(0));
							return firstList;
						} else {
							return super.navigateToControl(focusedControl, key);
						}
					}
					
					// Without the split layout, the bottom of a list wraps to the first item of
					// the other list, or of the same list when the other is empty.
					if (secondList != null && secondList.getChildren().size() > 0) {
						secondList.setFocusedChild(secondList.getChild(0));
						return secondList;
					} else {
						firstList.setFocusedChild(firstList.getChild(0));
						return firstList;
					}
				}
			}
			else if (ProjectConfig.AUDIO_SUB_MENU_SPLIT_BINGE_DOM) {
				// Same switch-button rule as above, applied when the focused list is not at its
				// last item.
				if( (audioButton != focusedControl && subtitleButton != focusedControl) || 
						( (resumeButton == null ) || ((resumeButton.isVisible())) ) ) {
					return super.navigateToControl(focusedControl, key);
				}

				if (secondList != null && secondList.isVisible()) {
					secondList.setFocusedChild(secondList.getChild(0));
					return secondList;
				} else if (firstList != null && firstList.isVisible()) {
					firstList.setFocusedChild(firstList.getChild(0));
					return firstList;
				} else {
					return super.navigateToControl(focusedControl, key);
				}
			}
		}
		return super.navigateToControl(focusedControl, key);
	}
  
  public void setupMenu_onUnload(Object eventSource, Object eventData) {
    onUnload(eventSource, eventData);
  }  

  protected Container2 getMainContainer() {
          // The audio list wins when both report as selected, and null means neither list is
          // selected.
          if (audioList != null && audioList.isSelected()) {
          	return audioList;                        	
          }
          else if (subtitleList != null && subtitleList.isSelected()) {
          	return subtitleList;
          }

          return null;
  }
  protected void ResumeMovie_onOK(Object eventSource, Object eventData) {
    // The extended intro plays only when the main feature name equals FEATURE_2, the
    // "SF_PreExt_AV" resource exists and the clock's remaining time is 0. Otherwise the activation
    // effect runs and the feature change finishes with false.
    if ((FeatureHelper.getMainFeatureName().equals(ProjectConfig.FEATURE_2)) &&
        (FeatureHelper.findResource("SF_PreExt_AV") != null) &&
        Clock.getRemainingTime() == 0)
    {
      playExtendedIntro(eventSource, eventData);
    }
    else {
      SkinLayoutUtils.doActivationEffect((Control2)eventSource, null);
      FeatureHelper.finishFeatureChange(eventData, false);
    }
  }

  /**
   *
   * @param eventSource
   * @param eventData
   * Handle key press event. The left key is handled by handleLeftKey().
   */
  protected void onKeyPressed(Object eventSource, Object eventData) {
    // Left is handled here, then the hold timer starts and the method returns without calling the
    // base handler. Other keys, and any key while input is disabled, go to the base handler.
    if (presentation.isInputEnabled()) {
      int key = ((KeyEvent)eventData).getKeyCode();
      switch (key) {
        case KeyEvent.VK_LEFT:
          handleLeftKey();
          startHoldTimer(eventSource, eventData);
          return;
      }
    }

    super.onKeyPressed(eventSource, eventData);
  }

  /**
   * Handle left key pressed in audio/subtitle menu.
   */
  protected void handleLeftKey() {
    // Left on the resume button or either switch button closes the menu. Anywhere else, or with no
    // focused element, the base handles the key.
    if (null != presentation.getFocusedElement()) {
      //check for audio/subtitle menu button or resume movie button.
      boolean focusOnBottomButtons = (presentation.getFocusedControl() == audioButton) ||
                                     (presentation.getFocusedControl() == subtitleButton) ||
                                     (presentation.getFocusedControl() == resumeButton);

      if(focusOnBottomButtons) {
        closeMenu();
        return;
      }
    }

    super.handleLeftKey();
  }

  protected void resumeEpisode(Object eventSource, Object eventData) {
  }

	protected void toggleSoundButton() {
	}
  
	protected void initSoundButtonOpacity() {
	}
}
