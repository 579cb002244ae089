package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a group of animations, each on its list of controls, together, repainting
 * through the Renderer at 24 frames a second, either blocking or on its own thread.
 */
public class AnimationTransaction implements Runnable {
    private static final long FRAME_MILLIS = 1000L / 24;

    private ArrayList animations = new ArrayList();
    private ArrayList targets = new ArrayList();
    private ArrayList startAlphas = new ArrayList();
    private ArrayList startYs = new ArrayList();
    private volatile boolean running;
    private volatile boolean stopped;
    // the first animation of the last start: a commit runs those added since the one before
    private int first;

    public void add(Animation animation, List controls) {
        animations.add(animation);
        targets.add(new ArrayList(controls));
    }

    public void addAnimation(Animation animation, List controls) {
        add(animation, controls);
    }

    /** Starts the animations added since the last start; with wait the call returns when they are done. */
    public void start(boolean wait) {
        first = startAlphas.size();
        for (int i = first; i < targets.size(); i++) {
            List list = (List) targets.get(i);
            float[] alphas = new float[list.size()];
            int[] ys = new int[list.size()];
            for (int j = 0; j < list.size(); j++) {
                alphas[j] = ((Control2) list.get(j)).getAlpha();
                ys[j] = ((Control2) list.get(j)).getY();
            }
            startAlphas.add(alphas);
            startYs.add(ys);
        }
        running = true;
        stopped = false;
        if (wait) {
            run();
        } else {
            new Thread(this, "AnimationTransaction").start();
        }
    }

    public void commit(boolean wait) {
        start(wait);
    }

    public void setRemoveWhenDone(boolean wait) {
        start(wait);
    }

    public void run() {
        long begin = System.currentTimeMillis();
        boolean done = false;
        while (!done && !stopped) {
            done = step((System.currentTimeMillis() - begin) / 1000F);
            Renderer.getInstance().refresh();
            if (!done) {
                try {
                    Thread.sleep(FRAME_MILLIS);
                } catch (InterruptedException e) {
                    stopped = true;
                }
            }
        }
        running = false;
    }

    private synchronized boolean step(float elapsed) {
        boolean done = true;
        for (int i = first; i < animations.size() && i < startAlphas.size(); i++) {
            Animation animation = (Animation) animations.get(i);
            List list = (List) targets.get(i);
            float[] alphas = (float[]) startAlphas.get(i);
            int[] ys = (int[]) startYs.get(i);
            for (int j = 0; j < list.size(); j++) {
                if (!animation.apply((Control2) list.get(j), alphas[j], ys[j], elapsed)) {
                    done = false;
                }
            }
        }
        return done;
    }

    public boolean isRunning() {
        return running;
    }

    /** Halts the animations where they are. */
    public void stop() {
        stopped = true;
    }

    /** Halts the animations and sets their end values. */
    public void cancel() {
        if (running) {
            stopped = true;
            step(Float.MAX_VALUE);
            running = false;
        }
    }
}
