/*
 * Fades a Control2's alpha from its value at capture time to a key frame's target;
 * captureTargetSize fixes both endpoints, then each stepAnimation sets the blend for the frames
 * elapsed.
 */
package unnamed;

/**
 * An animation segment of a FloatTimeline: moves the target's alpha to the key frame's value.
 */
public class PositionAnimation extends Effect {
    private float from;
    private float to;

    public PositionAnimation(Control2 target, long startFrame, KeyFrame keyFrame, long durationFrames) {
        super(target, startFrame, durationFrames, keyFrame);
    }

    protected void captureTargetSize() {
        from = target.getAlpha();
        // Relative adds the value to the starting alpha and scale multiplies it, so from 0.5 with
        // value 0.25 gives 0.75 or 0.125.
        float value = ((Number) keyFrame.value).floatValue();
        if (keyFrame.valueType == KeyFrame.TYPE_RELATIVE) {
            to = from + value;
        } else if (keyFrame.valueType == KeyFrame.TYPE_SCALE) {
            to = from * value;
        } else {
            to = value;
        }
    }

    protected boolean stepAnimation(boolean atEnd) {
        // A linear fraction capped at 1, and forced to 1 at the end or for a zero duration; 5 of
        // 20 frames gives 0.25.
        float t = atEnd || durationFrames <= 0 ? 1F : Math.min(1F, elapsedFrames / (float) durationFrames);
        if (keyFrame.interpolator != null) {
            t = keyFrame.interpolator.interpolate(t);
        }
        float old = target.getAlpha();
        target.setAlpha(from + (to - from) * t);
        return target.getAlpha() != old;
    }

    protected float computeDelay(float ratio) {
        return 0;
    }

    protected void resetOffsets() {
    }

    public void reverse() {
        float temp = from;
        from = to;
        to = temp;
    }
}
