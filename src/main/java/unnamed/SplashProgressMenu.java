/*
 * Fills a splash-screen progress bar and leaves the splash once resources have finished loading.
 * onLoad resets the state, finds the "progressbar" control and starts a ProgressTickThread. That
 * thread runs progressTimer_onTimerTick, which fills the bar in 24 steps and then calls
 * UniversalAnimatedControl_onAnimationEnd on the same thread. That method waits for
 * resourcesLoaded, which onResourceProgressUpdated sets, then activates the splash-exit state and
 * advances the state machine.
 */
package unnamed;

import java.util.Hashtable;

public abstract class SplashProgressMenu extends BaseMenu
{
   private ProgressBar progress;
   CacheCleaner progressTimer;
   private int counter;
   private boolean resourcesLoaded = false;
   final int loopcount = 24;
   
   protected void GenerateControlsInfo()
   {
   }
   
   public void onLoad(Object inEvent, Object inPayload)
   {
      resourcesLoaded = false;
      counter = 0;
      progress = (ProgressBar)this.presentation.findControl("progressbar");
      // The thread starts only when the control exists, because the tick loop uses progress
      // without a null check.
      if (progress != null)
      {
         progress.setProgress(0);
         
         new ProgressTickThread(this).start();
      }
   }
   
   public void UniversalAnimatedControl_onAnimationEnd(Object inEvent, Object inPayload)
   {
      // wait until all resources are loaded
      do
      {
         Delay.pause(3000);
      }
      while (!resourcesLoaded);
      
      AppContext.getInstance().activate(AppContext.getInstance().findState(MenuRegistry.SPLASH_EXIT), null, null, false);                  
      StateMachine.getInstance().advance();
   }

   public void progressTimer_onTimerTick(Object inEvent, Object inPayload)
   {
      while (true)
      {
         if (counter < loopcount)
         {
            counter++;
         }
         // With counter at 6 of 24 this gives 0.25, and 24 gives the full 1.0.
         float percentComplete = (1.0f/loopcount)*counter;
         progress.setProgress(percentComplete);

         if (counter == loopcount)
         {
            this.UniversalAnimatedControl_onAnimationEnd(null, null);
            return;
         }

         try
         {
            // Sleeping 42 between steps makes the 24 steps take roughly a second.
            Thread.sleep(42);
         }
         catch (InterruptedException e)
         {
            e.printStackTrace();
         }
      }
   }

   public void loader_onUnload(Object inEvent, Object inPayload)
   {
      if (progressTimer != null)
      {
         progressTimer.stop();
      }

   }
   
   public void onResourceProgressUpdated(Object inSource, Object inPayload)
   {
      // The payload must be a Float, and only a value of exactly 1.0 marks loading as complete.
      if (((Float)inPayload).floatValue() == 1.0f)
         resourcesLoaded = true;
   }

   protected Hashtable mControlGroupsMap = new Hashtable();
   protected Hashtable mControlInfoMap = new Hashtable();

}
