package unnamed;

/**
 * The application's tick thread: advances the animated items on screen
 * (Renderer.advance) and asks for a repaint when one of them moved.
 */
public class BackgroundWorker implements Runnable
{
    public static final long TICK_MS = 40;

    private static Thread thread;

    public static synchronized void start()
    {
        if (thread == null)
        {
            thread = new Thread(new BackgroundWorker(), "BackgroundWorker");
            thread.setDaemon(true);
            thread.start();
        }
    }

    public static synchronized void stop()
    {
        thread = null;
    }

    private static synchronized boolean isCurrent()
    {
        return thread == Thread.currentThread();
    }

    public void run()
    {
        long ticks = 0;
        while (isCurrent())
        {
            ticks++;
            if (Renderer.getInstance().advance(ticks))
            {
                Repainter.getInstance().requestRepaint();
            }
            Delay.sleep(TICK_MS);
        }
    }
}
