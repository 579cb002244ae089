package unnamed;

/**
 * Defines the animation sequence for a single integer property, e.g. the y coordinate of a target.
 * Key frames have to be added in order of ascending time index.
*/
public class ScrollYTimeline extends Timeline
{
	public ScrollYTimeline( float timeScale, Control2 target )
	{
		super( timeScale, target );
	}

	/**
	 * Adds an absolute position key frame to the animation sequence.
	 */
	public void addAbsolute( float time, int y )
	{
		addAbsolute( time, y, null );
	}

	/**
	 * Adds a relative position key frame to the animation sequence.
	 */
	public void addRelative( float time, int y )
	{
		addRelative( time, y, null );
	}

	/**
	 * Adds a scale position key frame to the animation sequence.
	 */
	public void addScale( float time, float y )
	{
		addScale( time, y, null );
	}

	/**
	 * Adds an absolute position key frame to the animation sequence with an interpolator for this animation segment.
	 */
	public void addAbsolute( float time, int y, Interpolator interpolator )
	{
		KeyFrame keyFrame = new KeyFrame( time, new Integer( y ),
		                                  KeyFrame.TYPE_ABSOLUTE );
		addKeyFrame( keyFrame );
		keyFrame.setInterpolator( interpolator );
	}

	/**
	 * Adds a relative position key frame to the animation sequence with an interpolator for this animation segment.
	 */
	public void addRelative( float time, int y, Interpolator interpolator )
	{
		KeyFrame keyFrame = new KeyFrame( time, new Integer( y ),
		                                  KeyFrame.TYPE_RELATIVE );
		addKeyFrame( keyFrame );
		keyFrame.setInterpolator( interpolator );
	}

	/**
	 * Adds a scale position key frame to the animation sequence with an interpolator for this animation segment.
	 */
	public void addScale( float time, float y, Interpolator interpolator )
	{
		KeyFrame keyFrame = new KeyFrame( time, new Float( y ),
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
		                          1 ); // vertical
		lastTime = time;
	}

	/**
	 * Creates one animation segment starting with <code>aStartFrame</code> and lasting for
	 * <code>aDurationFrames</code> frames.
	 */
	private void addAnimation( final Control2 anObject, final float aStartFrame,
	                           final long aDurationFrames,
	                           final KeyFrame keyFrame,
	                           final int direction )
	{
		final SlideEffect anim = new SlideEffect( anObject,
		                (long) ( aStartFrame * 24.0f ),
		                keyFrame, direction, aDurationFrames );
		animations.add( anim );
	}

}
