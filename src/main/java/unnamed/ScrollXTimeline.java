package unnamed;

/**
 * Defines the animation sequence for a single integer property, e.g. the x coordinate of a target.
 * Key frames have to be added in order of ascending time index.
 */
public class ScrollXTimeline extends Timeline
{
    public ScrollXTimeline( float timeScale, Control2 target )
    {
        super( timeScale, target );
    }

    /**
     * Adds an absolute position key frame to the animation sequence.
     */
    public void addAbsolute( float time, int x )
    {
        addAbsolute( time, x, null );
    }

    /**
     * Adds a relative position key frame to the animation sequence.
     */
    public void addRelative( float time, int x )
    {
        addRelative( time, x, null );
    }

    /**
     * Adds a scale position key frame to the animation sequence.
     */
    public void addScale( float time, float x )
    {
        addScale( time, x, null );
    }

    /**
     * Adds an absolute position key frame to the animation sequence with an interpolator for this animation segment.
     */
    public void addAbsolute( float time, int x, Interpolator interpolator )
    {
        KeyFrame keyFrame = new KeyFrame( time, new Integer( x ),
                                          KeyFrame.TYPE_ABSOLUTE );
        addKeyFrame( keyFrame );
        keyFrame.setInterpolator( interpolator );
    }

    /**
     * Adds a relative position key frame to the animation sequence with an interpolator for this animation segment.
     */
    public void addRelative( float time, int x, Interpolator interpolator )
    {
        KeyFrame keyFrame = new KeyFrame( time, new Integer( x ),
                                          KeyFrame.TYPE_RELATIVE );
        addKeyFrame( keyFrame );
        keyFrame.setInterpolator( interpolator );
    }

    /**
     * Adds a scale position key frame to the animation sequence with an interpolator for this animation segment.
     */
    public void addScale( float time, float x, Interpolator interpolator )
    {
        KeyFrame keyFrame = new KeyFrame( time, new Float( x ),
                                          KeyFrame.TYPE_SCALE );
        addKeyFrame( keyFrame );
        keyFrame.setInterpolator( interpolator );
    }

    /**
     * Creates an animation segment from one key frame to its next.
     */
    @Override
    protected void createAnimation( KeyFrame keyFrame )
    {
        float time = keyFrame.time * timeScale;
        float duration = time - lastTime;
        addAnimation( target, lastTime, (long) ( duration * 24.0f ),
                keyFrame,
                0 ); // horizontal
        lastTime = time;
    }

    /**
     * Creates one animation segment starting with <code>aStartFrame</code> and lasting for
     * <code>aDurationFrames</code> frames.
     */
    private void addAnimation( Control2 anObject, float aStartFrame, long aDurationFrames,
            KeyFrame keyFrame,
            int direction )
    {
        SlideEffect anim =
                new SlideEffect( anObject,
                        (long) ( aStartFrame * 24.0f ),
                        keyFrame, direction, aDurationFrames );
        animations.add( anim );
    }
}
