package unnamed;

public class HoldTimerThread implements Runnable {
  private static HoldTimerThread instance;

  private Thread thread;
  private boolean running;
  private boolean stopRequested = false;
  private int tickCount;
  private final int tickIntervalMs = 10;

  /**
   * Listener notified on each timer tick during button hold.
   */
  private BaseMenu listener;

  /**
   * Gets or creates the singleton instance.
   */
  public static HoldTimerThread getInstance() {
    if (instance == null) {
      instance = new HoldTimerThread();
    }
    return instance;
  }

  /**
   * Main timer loop: ticks at fixed intervals until stopped.
   * Exits on the first error thrown by the listener.
   */
  public void run() {
    while (DisplayContext.initialized) {
      if (stopRequested) {
        running = false;
        break;
      }

      try {
        Thread.sleep(tickIntervalMs);
      } catch (InterruptedException e) {
        running = false;
        e.printStackTrace();
        return;
      }

      try {
        listener.onHoldTimerTick(tickCount++);
      } catch (Exception e) {
        running = false;
        break;
      }
    }
  }

  /**
   * Requests the timer thread to stop.
   */
  public void stop() {
    stopRequested = true;
  }

  /**
   * Starts the hold timer; does nothing if it is already running.
   */
  public void startHoldTimer(BaseMenu listener) {
    synchronized (this) {
      if (running) return;

      this.listener = listener;
      tickCount = 0;
      stopRequested = false;
      running = true;

      thread = new Thread(this);
      thread.start();
    }
  }

  /**
   * Stops the timer and waits for the thread to finish.
   */
  public void destroy() {
    stop();

    if (thread != null) {
      thread.interrupt();
      try {
        thread.join();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      thread = null;
    }
  }
}
