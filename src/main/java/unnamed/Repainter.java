/*
 * Coalesces repaint requests onto one daemon thread: requestRepaint sets a flag and wakes the
 * thread, which clears it and repaints. Requests made during a repaint set the flag again and
 * cause one more pass, not one per request.
 */
package unnamed;

/**
 * Coalesces repaint requests: a request wakes one thread that repaints the target renderer
 * (Renderer.getInstance() when no target is set).
 */
public class Repainter implements Runnable
{
    private static Repainter instance;

    private Renderer target;
    private boolean requested;
    private Thread thread;

    public static synchronized Repainter getInstance()
    {
        if (instance == null)
        {
            instance = new Repainter();
        }
        return instance;
    }

    public synchronized void setTarget(Renderer target)
    {
        this.target = target;
    }

    public synchronized void requestRepaint()
    {
        requested = true;
        // The thread is started on the first request, and again after stop has cleared it.
        if (thread == null)
        {
            thread = new Thread(this, "Repainter");
            thread.setDaemon(true);
            thread.start();
        }
        notifyAll();
    }

    public synchronized void stop()
    {
        thread = null;
        notifyAll();
    }

    public void run()
    {
        while (true)
        {
            Renderer renderer;
            synchronized (this)
            {
                while (!requested && thread == Thread.currentThread())
                {
                    try
                    {
                        wait();
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                }
                // stop clears the thread field, so this loop sees it is no longer the current
                // worker and exits, even if a newer thread was started since.
                if (thread != Thread.currentThread())
                {
                    return;
                }
                requested = false;
                // The target is read under the lock, but repaint runs outside it, so requests are
                // not blocked while painting.
                renderer = target != null ? target : Renderer.getInstance();
            }
            renderer.repaint();
        }
    }
}
