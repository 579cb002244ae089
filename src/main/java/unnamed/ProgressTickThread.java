package unnamed;

/**
 * Runs its owner's splash progress loop on a separate thread, passing null event arguments.
 */
class ProgressTickThread extends Thread {
   final SplashProgressMenu owner;

   ProgressTickThread(SplashProgressMenu owner) {
      this.owner = owner;
   }

   public void run() {
      this.owner.progressTimer_onTimerTick((Object)null, (Object)null);
   }
}
