/*
 * Receives commands for the menu application from two sources: deliverMessage handles START and
 * DESTROY sent over IXC, and receive handles title-started and title-ended events from the event
 * bus. Both start paths call onTitleStart, which requests focus and then either opens a playlist
 * for the PC title, redirects the state machine for title 0, or resumes it.
 */
package com.uni.radius.xlet;

import com.uni.radius.IXletMessenger;
import com.uni.radius.MessageType;
import com.uni.radius.MessengerLookup;

import java.rmi.RemoteException;

import unnamed.MenuRegistry;
import unnamed.AppContext;
import unnamed.AppBase;
import unnamed.BingeMenuHelper;
import unnamed.DisplayContext;
import unnamed.EmptyStreamSource;
import unnamed.EventReceiver;
import unnamed.Logger;
import unnamed.MediaManager;
import unnamed.FeatureHelper;
import unnamed.PlaybackState;
import unnamed.PlaylistRegistry;
import unnamed.ProjectConfig;
import unnamed.Renderer;
import unnamed.StateMachine;

public class MenuXletRemote implements IXletMessenger, EventReceiver 
{
	/**
	 * Returned as-is by listeningOn, so the event bus sees this array itself.
	 */
	private int notificiation[] = { PlaylistRegistry.TITLE_ENDED, PlaylistRegistry.TITLE_STARTED };
	
	@Override
	public void deliverMessage(int id, int para) throws RemoteException {
		switch (id) {
        	case MessageType.START:
        		// For START, para is the title number.
        		onTitleStart(para);
        		
        		break;
        	case MessageType.DESTROY:
        		// DESTROY clears the stream source, resets the renderer and suspends the state
        		// machine; media is closed only when auto-resume is off.
        		AppContext.getInstance().setSource(null, new EmptyStreamSource());
                Renderer.getInstance().reset();
                StateMachine.getInstance().suspend();
                
                if (!DisplayContext.autoResume) {
                    MediaManager.getInstance().close();
                }
                
        		break;
        }
	}

	@Override
	public boolean receive(int eventType, Object evetObj) {
		 // Returns false for the two handled event types and true for any other.
		 switch (eventType) {
	        case PlaylistRegistry.TITLE_STARTED:
	            // The event object must be an Integer holding the title number.
	            onTitleStart(((Integer) evetObj).intValue());
	            return false;
	            
	        case PlaylistRegistry.TITLE_ENDED:
	            StateMachine.getInstance().suspend();
	            return false;
		 }
		 
		return true;
	}

	@Override
	public int[] listeningOn() {
		return notificiation;
	}
	
	private void onTitleStart(int title) {
        DisplayContext.requestRootFocus();
        Logger.debug("TITLE: " + title);
        
        // On the PC, title 88 opens playlist 6 and returns without resuming the state machine.
        if (AppBase.isOnPC && title == MessengerLookup.PC_TITLE_ID) {
            PlaylistRegistry.getInstance().open(6);
            return;
        }
                        
        // For title 0 with a current state: autoplay with a play-feature action resets the menu
        // state unless at TOP_MENU_CHECKPOINT; FORCED_TRAILER moves to that checkpoint and still
        // resumes; a state needing a nonzero title goes to MAIN_MENU without resuming.
        if (title == 0) {
            PlaybackState st = StateMachine.getInstance().getCurrentState();
            
            if (st != null) {
				if (ProjectConfig.autoPlayFeature && AppContext.getInstance().find(MenuRegistry.PLAY_FEATURE) != null
						&& !st.getStateName().equals("TOP_MENU_CHECKPOINT")) {
					FeatureHelper.resetMenuState(null, null);
					
					return;
					
				} else {
					
					if ("FORCED_TRAILER".equals(st.getStateName()))
					{
						StateMachine.getInstance().setState("TOP_MENU_CHECKPOINT");
					}
					else if (st.getRequiredTitle() != 0) {
						if ("SCREEN_SAVER_STATE".equals(st.getStateName()))
							BingeMenuHelper.resetNavigation(); // the main menu page, not the page the screen saver covers
						StateMachine.getInstance().goToState("MAIN_MENU");
						
						return;
					}
				}
			}
        }
        
        // Also reached when there is no current state or its required title is 0.
        StateMachine.getInstance().resume();
    }
}
