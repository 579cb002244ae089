package unnamed;

/**
 * One frame-stepped animation segment of a Timeline: from startFrame it moves its
 * target towards the KeyFrame's value over durationFrames, one advance() a frame.
 */
public abstract class Effect {
    protected Control2 target;
    protected KeyFrame keyFrame;
    protected long startFrame;
    protected long durationFrames;

    protected float accumulator;
    protected int stepWhole;
    protected float stepFraction;
    protected int delayWhole = 1;
    protected float delayFraction;

    protected long elapsedFrames;

    private boolean started;
    private long waitFrames;
    private float delayAccumulator;

    protected Effect(Control2 target, long startFrame, long durationFrames, KeyFrame keyFrame) {
        this.target = target;
        this.startFrame = startFrame;
        this.durationFrames = durationFrames;
        this.keyFrame = keyFrame;
    }

    /** Moves the target one step; atEnd asks for the end value. True if it moved. */
    protected abstract boolean stepAnimation(boolean atEnd);

    /** Reads the target's start value and works out the steps. */
    protected abstract void captureTargetSize();

    /** How far the target lags behind where it should be at this fraction of the segment. */
    protected abstract float computeDelay(float ratio);

    protected abstract void resetOffsets();

    public abstract void reverse();

    /**
     * Advances the segment to the given frame of the timeline.
     * Returns false once the segment is over.
     */
    public boolean advance(long frame) {
        if (frame < startFrame) {
            return true;
        }
        if (!started) {
            started = true;
            accumulator = 0;
            resetOffsets();
            captureTargetSize();
        }
        elapsedFrames = frame - startFrame;
        long elapsed = elapsedFrames;
        boolean atEnd = elapsed >= durationFrames;
        if (!atEnd && waitFrames > 0) {
            float ratio = durationFrames == 0 ? 1F : elapsed / (float) durationFrames;
            if (computeDelay(ratio) <= 0) {
                waitFrames--;
                return true;
            }
        }
        boolean moved = stepAnimation(atEnd);
        waitFrames = delayWhole - 1;
        delayAccumulator += delayFraction;
        if (delayAccumulator >= 1F) {
            waitFrames++;
            delayAccumulator -= 1F;
        }
        return moved && !atEnd;
    }
}
