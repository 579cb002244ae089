/*
 * Runs repeating or counted timers off a single daemon thread that wakes every TICK_MS
 * milliseconds. The static start() creates that thread, and each timer's start(BaseScreen) binds
 * the timer to the screen's controller, sets its first due time and adds it to the shared
 * activeTimers list. stop() and clean() take timers off that list. On each pass tickAll takes a
 * copy of the list, and each due timer sets its next due time, counts down and then sends
 * onTimerTick through the EventDispatcher it extends. Timer state and the list are changed under
 * the class lock.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A timer: on each tick the controller of the screen it was started for receives
 * "<id>_onTimerTick(Object sender, Object args)". The ticks of all timers are driven
 * by one shared thread, started once with CacheCleaner.start().
 */
public class CacheCleaner extends EventDispatcher implements EventTarget
{
    /**
     * Polling period: a due tick can fire up to about this many milliseconds late.
     */
    private static final long TICK_MS = 10;

    private static ArrayList activeTimers = new ArrayList();

    private static Thread tickThread;

    private String id;
    private long intervalMs;
    private int repeatCount; // -1 = endless
    private boolean tickOnStart;
    private int ticksLeft;
    private long nextTick;
    private boolean running;

    public CacheCleaner(String id, long intervalMs, int repeatCount, boolean tickOnStart)
    {
        this.id = id;
        this.intervalMs = intervalMs;
        this.repeatCount = repeatCount;
        this.tickOnStart = tickOnStart;
    }

    /**
     * Starts the shared thread that drives all timers.
     */
    public static synchronized void start()
    {
        if (tickThread != null)
        {
            return;
        }
        tickThread = new Thread(new Runnable()
        {
            public void run()
            {
                // The loop ends once clean() clears tickThread or a later start() replaces it, so
                // only the current thread keeps ticking.
                while (Thread.currentThread() == tickThread)
                {
                    tickAll();
                    Delay.pause(TICK_MS);
                }
            }
        }, "CacheCleaner");
        tickThread.setDaemon(true);
        tickThread.start();
    }

    /**
     * Stops the shared thread and all timers.
     */
    public static synchronized void clean()
    {
        tickThread = null;
        for (int i = 0; i < activeTimers.size(); i++)
        {
            ((CacheCleaner) activeTimers.get(i)).running = false;
        }
        activeTimers.clear();
    }

    private static void tickAll()
    {
        Object[] timers;
        synchronized (CacheCleaner.class)
        {
            // Copied under the lock, so tickIfDue can call stop(), which removes from
            // activeTimers, while the loop walks the copy.
            timers = activeTimers.toArray();
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < timers.length; i++)
        {
            ((CacheCleaner) timers[i]).tickIfDue(now);
        }
    }

    private void tickIfDue(long now)
    {
        synchronized (CacheCleaner.class)
        {
            if (!running || now < nextTick)
            {
                return;
            }
            // Counted from the time the tick was noticed, not from the old nextTick, so a late
            // tick pushes the following ones back.
            nextTick = now + intervalMs;
            // With repeatCount 3, ticksLeft runs 3, 2, 1, 0 and the third tick stops the timer,
            // though that tick's event is still sent; a count of 0 or -1 never enters this branch,
            // so the timer runs until stopped.
            if (ticksLeft > 0 && --ticksLeft == 0)
            {
                stop();
            }
        }
        // Sent after the lock is released, so the class lock is not held while the controller
        // handles the tick.
        sendEvent(this, null, "onTimerTick");
    }

    /**
     * (Re)starts the timer; its ticks go to the controller of the given screen.
     */
    public void start(BaseScreen presentation)
    {
        synchronized (CacheCleaner.class)
        {
            setController(presentation.getController());
            ticksLeft = repeatCount;
            // With tickOnStart the first tick comes on the thread's next pass; otherwise it comes
            // one interval later.
            nextTick = System.currentTimeMillis() + (tickOnStart ? 0 : intervalMs);
            running = true;
            // A restart only re-arms the timer; the check keeps it in the list once, so it is
            // ticked at most once per pass.
            if (!activeTimers.contains(this))
            {
                activeTimers.add(this);
            }
        }
    }

    public void stop()
    {
        synchronized (CacheCleaner.class)
        {
            running = false;
            activeTimers.remove(this);
        }
    }

    public boolean isRunning()
    {
        return running;
    }

    public boolean isActive()
    {
        return running;
    }

    public String getId()
    {
        return id;
    }
}
