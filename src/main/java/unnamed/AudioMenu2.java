/*
 * Base behaviour for an audio-stream menu. On load it finds the audio container and builds stream
 * candidates from the ids of the container's child controls. It then marks the button for the
 * active stream, and either fades the controls in or opens the draw transition. getMainContainer
 * both looks up the container and stores it in audioList, so it must run before
 * initAudioStreamProperties reads audioList. The menu-animation flag is cleared at the start of
 * onLoad and set again on both exit paths.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Customized Audio Menu base class
 */
public abstract class AudioMenu2 extends AudioMenuBase
{
	/**
	 * Feature list found by the "audioContainer" icon lookup; getMainContainer reassigns it on
	 * every call.
	 */
	protected FeatureList audioList;
	
	/**
	 * Stream candidates built once from the container's children; it stays null until the first
	 * initAudioStreamProperties call, and that null check is what stops the list from being
	 * rebuilt.
	 */
	protected ArrayList streamProperties;
	/**
	 * Maps each candidate in streamProperties back to the control id it was built from.
	 */
	protected HashMap streamPropertiesMap;
	
	// TITLE SETUP
	protected Control2 audioTitle;
	
	public void onInit(Object subject, Object e)
	{
		super.onInit(subject, e);
		Sprite sprite = BingeMenuHelper.findButtonWithIcon(presentation,"DVSText");
		BingeMenuHelper.updateIconVisibility(presentation, "DVSText");
		
		// The DVSText sprite is hidden outside binge mode. In binge mode it is also hidden when
		// the main container has no Ades button; otherwise it keeps the visibility
		// updateIconVisibility gave it.
		if (sprite != null && !(ProjectConfig.IS_BINGE_MODE))
		{
			sprite.setVisible( false );
			sprite.setAlpha(0.0F);
		}
		else if (sprite != null && ProjectConfig.IS_BINGE_MODE)
		{
			if (BingeMenuHelper.findAdesButton(getMainContainer()) == null)
			{
				sprite.setVisible( false );
				sprite.setAlpha(0.0F);
			}
		}
		BingeMenuHelper.setTrailerVisibility(presentation, "audioTitle");
	}

	protected void initControls()
	{
		super.initControls();
		
		// Called only for its side effects: it stores the container in audioList and updates the
		// container and background icons, before the loop below compares controls against it.
		getMainContainer();
		
		initCommentaryButtonOpacity();
		
		// Shows every control except the two arrows and the main container, whose visibility this
		// loop leaves unchanged.
		for(int j=0; j<presentation.controls.size(); j++)
		{
			Control2 control = (Control2) presentation.controls.get(j);
			if(control!=nextArrow && control!=prevArrow && control!=getMainContainer())
				control.setVisible(true);
		}
	}
	
	/**
	 * Writes the menu id and the chosen control id into BingeMenuHelper's shared fields, then
	 * rebuilds the navigation map.
	 */
	protected void handleDTSCheck(Control2 control)
	{
		BingeMenuHelper.currentButtonId = presentation.getId();
		BingeMenuHelper.selectedButtonId = control.getId();
		BingeMenuHelper.rebuildNavigationMap();
	}
	
	protected void onActivate(Object subject, Object e)
	{
	}

	protected void initAudioStreamProperties()
	{
		if(streamProperties == null)
		{
			streamProperties = new ArrayList();
			Iterator it = audioList.getChildren().iterator();	
			streamPropertiesMap = new HashMap();
			
			while(it.hasNext())
			{
				Control2 control = (Control2) it.next();
				String iconid = control.getId();
				
				//don't add none to stream properties
				if(!iconid.equals("none")&& !iconid.equals("none_icon"))
				{
					// The stream name is the text before the first underscore, lowercased: an id
					// "eng_ACOM_DIR_" gives "eng". An id with no underscore yields the whole id.
					StringTokenizer token = new StringTokenizer(iconid, "_",false);
					String streamName = token.nextToken();
					streamName = streamName.toLowerCase();
					AudioStreamCandidate candidate = new AudioStreamCandidate(iconid, streamName);
					streamProperties.add(candidate);
					streamPropertiesMap.put(candidate, iconid);
				}
			}
			
		}
		// Runs on every call, including calls that reuse the cached list and map.
		initCommentaryStreamProperties(streamProperties,streamPropertiesMap);
	}
	
	protected void initStreamProperties()
	{
		initAudioStreamProperties();
	}
			
	/**
	 * Looks the container up on each call instead of caching it. A control found under that icon
	 * that is not a FeatureList makes the cast throw ClassCastException.
	 */
	protected Container2 getMainContainer()
	{
		audioList= (FeatureList)BingeMenuHelper.findButtonWithIcon(presentation,"audioContainer");
		BingeMenuHelper.updateIconVisibility(presentation, "audioContainer");
		BingeMenuHelper.updateIconVisibility(presentation, "menubackground");
		
		return audioList;
	}
	
	/**
	 * Builds the same candidate type that initAudioStreamProperties builds from (control id,
	 * lowercased prefix).
	 */
	protected AudioStream createStreamInfoForNameAndLanguage(String name, String language)
	{
		return new AudioStreamCandidate(name,language);
	}
	
	
	/**
	 * Sprite OK option for Container
	 */
	public void audioContainer_onOK( Object subject, Object e )
	{		
		ResumeStateStore.setSaveEnabled(true);
	}
	    
	/**
	 * Returns the currently activated audio button
	 */
	protected Control2 getCurrentAudioActivatedButton()
	{
		return presentation.findControl(activatedButtonID);
	}

	protected void getCurrentActivatedButtonID(){
		getCurrentActiavedAudioButtonID();
	}
	
	   
	/**
	 * Menu navigation on load.
	 * It will also setup the activation state based on the user's stream selection
	 */
	protected void onLoad(Object subject, Object e)
	{
		setIsMenuAnimationComplete(false);
		super.onLoad(subject, e);
	
		// Order matters: initControls sets audioList, which initStreamProperties and
		// selectActivatedStreamButton then read.
		initControls();
		initMenuParameters();
		initStreamProperties();
		selectActivatedStreamButton(audioList,getDefaultButtonIndex(),e);
		
		adjustDVSTextVisibilty(true);
		updateList();
		
		// A null event skips any transition and marks the menu complete at once. A MENU_DRAW event
		// opens the draw animation, and any other event fades all controls in.
		if(e==null)
		{
			setIsMenuAnimationComplete(true);
			return;
		}
		else if(e instanceof MenuEvent)
		{
			String cmd = ((MenuEvent)e).type;
			if("MENU_DRAW".equals( cmd ))
			{
				openDraw(subject, e);
			}
			else
			{
				TransitionUtil.fadeList(presentation.controls, true);
			}
		}
		else
		{
			TransitionUtil.fadeList(presentation.controls, true);

		}
		
		setIsMenuAnimationComplete(true);
	}
	
	protected void onKeyPressed(Object subject, Object e)
	{
		//Hiding icon text when a key is pressed
		adjustDVSTextVisibilty(false);
		
		if(presentation.isLoaded())
		{		
			// The event is cast to KeyEvent without a check, so this handler expects only key
			// events.
			int keyCode = ((KeyEvent)e).getKeyCode();
			switch (keyCode)
			{
			case KeyEvent.VK_UP:
				if(presentation.getFocusedControl() != null){
					if(audioList.getSelectedItem() != null){
						audioList.getSelectedIndex();
						audioList.getChildren().size();
					}
				}
				break;
			// Left handles navigation before starting the hold timer; right starts the timer first
			// and opens the menu only when openOnRight is set.
			case KeyEvent.VK_LEFT:
				handleLeftKey();
				startHoldTimer(subject,e);
				break;
			case KeyEvent.VK_RIGHT:
				startHoldTimer(subject,e);
				if(openOnRight)
				{
					openMenuBecauseOfNavKey(e);
				}
				break;
			case KeyEvent.VK_DOWN:
				// Down closes the menu when closeMenuCheckPassed allows it, and only then flags
				// the parent background to be hidden.
				boolean closed = closeMenuCheckPassed();
				if(closed)
					setParentBGInvisible = true;	
				break;
			}
		}
	}
	
	protected void adjustButtonStates(int selectedIndex, int activatedIndex)
	{
		if(ProjectConfig.IS_UHD)
		{
			// button states are left unchanged in UHD mode
		}
		else
		{
			super.adjustButtonStates(selectedIndex,activatedIndex);
		}
	}

	/**************************************************************************************************
	 * Audio Menu Specific Events
	 *
	 **************************************************************************************************/
	
	public void audioMenu_onPrimaryAudioChange( Object subject, Object e )
	{
		// Handles the remote audio change first, then sends a null key event to the presentation
		// through BingeMenuHelper.
		onAudioChangeFromRemote();
		BingeMenuHelper.sendKeyEvent(presentation, (Object) null);
	}
}
