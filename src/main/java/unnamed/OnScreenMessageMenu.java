/*
 * Shows one of three on-screen notices (bookmark added, bookmark limit reached, saved options
 * deleted) and fades it out again after a timer. onInit must run first: it looks the controls up
 * by name and makes them transparent, and until then the show methods would use null controls.
 * Every public show method goes through showMessageAndStopOthers. That method checks whether the
 * close timer is still running for an earlier message to decide between restarting the timer,
 * swapping messages, or a plain show. The timer's tick fades out whichever control
 * lastMessageDisplayed holds.
 */
package unnamed;

import java.util.Hashtable;

public class OnScreenMessageMenu extends BasePresenter {
   
   private Control2 bookmarkAddedMessage;
   private Control2 maximumBookmarksMessage;
   private Control2 settingsDeletedMessage;
   private Control2 lastMessageDisplayed;
   private CacheCleaner closeMessageTimer;
   private Animation messageCloseAnimation;
   private Animation messageShowAnimation;
   
   protected void GenerateControlsInfo()
   {
   
   }
   
   public void onInit(Object inSource, Object inPayload)
   {  
      initOnScreenMessages();
      bookmarkAddedMessage.setAlpha(0.0f);
      maximumBookmarksMessage.setAlpha(0.0f);
      settingsDeletedMessage.setAlpha(0.0f);
   }
   
   private void initOnScreenMessages()
   {
      maximumBookmarksMessage = presentation.findControl("tooManyBookmarks");
      bookmarkAddedMessage = presentation.findControl("bookmarkAdded");
      settingsDeletedMessage = presentation.findControl("savedOptionsDeleted");      
   }
      
   public void showSettingsDeletedMessage()
   {
      showMessageAndStopOthers(settingsDeletedMessage);
   }
   
   public void showBkAddedMessage()
   {
      showMessageAndStopOthers(bookmarkAddedMessage);
   }
   
   public void showMaxBKMessage()
   {
      showMessageAndStopOthers(maximumBookmarksMessage);
   }
   
   private void showMessageAndStopOthers(Control2 messageToShow)
   {
      // A running close timer plus a recorded message means a notice is still on screen.
      if (closeMessageTimer != null && closeMessageTimer.isRunning() && lastMessageDisplayed != null)
      {
         // Stopped first so the pending tick cannot fade out the old message after it has been
         // replaced.
         closeMessageTimer.stop();
         if (!lastMessageDisplayed.equals(messageToShow))
         {
            // Stopping any in-flight fades keeps a stale animation from fighting the new ones over
            // a control's alpha.
            closeAnimations();
            closeMessageWithAnimation(lastMessageDisplayed);
            showMessageWithAnimation(messageToShow);
         }
         else
         {
            // Asking for the message already showing just restarts its close timer, extending its
            // time on screen.
            startMessageCloseAnimationTimer();
         }
      }
      else
      {
         showMessageWithAnimation(messageToShow);
      }
   }
   
   /**
    * Stops the show and close animations that are still running
    */
   private void closeAnimations()
   {
      if (messageShowAnimation != null && messageShowAnimation.isPlaying())
      {
         messageShowAnimation.stop();
         messageShowAnimation = null;
      }
      if (messageCloseAnimation != null && messageCloseAnimation.isPlaying())
      {
         messageCloseAnimation.stop();
         messageCloseAnimation = null;
      }      
   }
   
   /**
    * Starts the timer responsible for hiding the visual control
    */
   private void startMessageCloseAnimationTimer()
   {
      // Only one close timer is kept, so repeated shows never stack several pending fade-outs.
      if (closeMessageTimer != null)
      {
         closeMessageTimer.stop();
      }
      // The timer's name matches the messageCloseTimer_onTimerTick handler below, which does the
      // hiding.
      closeMessageTimer = new CacheCleaner("messageCloseTimer", 2750, 1, false);
      closeMessageTimer.start(presentation);
   }   
   public void messageCloseTimer_onTimerTick(Object inEvent, Object inPayload)
   {
      closeMessageWithAnimation(lastMessageDisplayed);
   }
   
   /**
    * @param messageToClose - Message that should be closed
    */
   protected void closeMessageWithAnimation(Control2 messageToClose)
   {
      // Only one close fade runs at a time, since a new call replaces the field.
      if (messageCloseAnimation != null)
      {
         messageCloseAnimation.stop();
      }
      messageCloseAnimation = new Animation(0.0f, messageToClose);
      messageCloseAnimation.fade.setRange(1.0f, 0.0f);      
      messageCloseAnimation.start(false);
   }
   
   private void showMessageWithAnimation(Control2 messageToShow)
   {      
	  // While the slider is open the request is dropped entirely, and lastMessageDisplayed keeps
	  // its earlier value.
	  if(!BingeMenuHelper.isSliderOpened())
      {
	      lastMessageDisplayed = messageToShow;
	      // Alpha is reset to zero so every show begins from invisible, even if the control was
	      // mid-fade.
	      messageToShow.setAlpha(0.0f);
	      messageShowAnimation = new Animation(0.25f, messageToShow);
	      messageShowAnimation.fade.setRange(1.0f, 1.0f);
	      startMessageCloseAnimationTimer();
	      messageShowAnimation.start(false);
      }
   }
   
   protected Hashtable mControlGroupsMap = new Hashtable();
   protected Hashtable mControlInfoMap = new Hashtable();

}
