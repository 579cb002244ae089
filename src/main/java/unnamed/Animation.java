package unnamed;

import java.util.ArrayList;

/**
 * A timed change of the alpha and/or the y position of controls. It is run on a
 * list of controls by an AnimationTransaction, or on its own target by start().
 */
public class Animation {

    /** A value the animation moves to; setRange(time, value) reaches value at that fraction of the duration. */
    public static class Track {
        float time;
        float value;
        boolean set;

        public void setRange(float time, float value) {
            this.time = time;
            this.value = value;
            set = true;
        }

        float valueAt(float from, float elapsed, float duration) {
            float span = duration * time;
            float t = span <= 0F ? 1F : Math.min(1F, elapsed / span);
            return from + (value - from) * t;
        }
    }

    public static class Transform {
        public final Track translation = new Track();
    }

    public final Track alpha = new Track();
    public final Track valueAnimator = alpha;
    public final Track fade = alpha;
    public final Track opacity = alpha;
    public final Transform transform = new Transform();

    float duration;
    private Control2 target;
    private AnimationTransaction running;

    public Animation(float duration) {
        this.duration = duration;
    }

    public Animation(float duration, Control2 target) {
        this(duration);
        this.target = target;
    }

    /** Sets a control to its values after the given time in seconds; true once at the end. */
    boolean apply(Control2 control, float fromAlpha, int fromY, float elapsed) {
        if (alpha.set && control.fadeEnabled) {
            control.setAlpha(alpha.valueAt(fromAlpha, elapsed, duration));
        }
        if (transform.translation.set) {
            control.setY(Math.round(transform.translation.valueAt(fromY, elapsed, duration)));
        }
        return elapsed >= duration;
    }

    /** Runs on the target given to the constructor, blocking if wait is true. */
    public void start(boolean wait) {
        ArrayList targets = new ArrayList();
        targets.add(target);
        running = new AnimationTransaction();
        running.add(this, targets);
        running.start(wait);
    }

    public void stop() {
        if (running != null) {
            running.stop();
        }
    }

    public boolean isPlaying() {
        return running != null && running.isRunning();
    }

    /** Stops and jumps to the end values. */
    public void finish() {
        if (running != null) {
            running.cancel();
        }
    }
}
