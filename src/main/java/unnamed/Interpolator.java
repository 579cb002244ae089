package unnamed;

/**
 * Maps the linear progress of an animation segment (0..1) to an eased progress.
 */
public interface Interpolator {
    float interpolate(float t);
}
