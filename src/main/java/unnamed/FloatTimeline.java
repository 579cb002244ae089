package unnamed;

/**
 * Defines the animation sequence for a single float property.
 * Key frames have to be added in order of ascending time index.
*/
public class FloatTimeline extends Timeline
{
	public FloatTimeline( float timeScale, Control2 tar)
	{
		super( timeScale, tar);
	}

	public void addAbsolute( float time, float value )
	{
		addAbsolute( time, value, null );
	}

	public void addRelative( float time, float value )
	{
		addRelative( time, value, null );
	}

	public void addScale( float time, float value )
	{
		addScale( time, value, null );
	}

	/**
	 * Adds an absolute key frame to the animation sequence with an interpolator for this animation segment.
	 */
	public void addAbsolute( float time, float value, Interpolator interpolator )
	{
		KeyFrame keyFrame = new KeyFrame( time, new Float( value ),
		                                  KeyFrame.TYPE_ABSOLUTE );
		addKeyFrame( keyFrame );
		keyFrame.setInterpolator( interpolator );
	}

	/**
	 * Adds a relative key frame to the animation sequence with an interpolator for this animation segment.
	 */
	public void addRelative( float time, float value, Interpolator interpolator )
	{
		KeyFrame keyFrame = new KeyFrame( time, new Float( value ),
		                                  KeyFrame.TYPE_RELATIVE );
		addKeyFrame( keyFrame );
		keyFrame.setInterpolator( interpolator );
	}

	/**
	 * Adds a scale key frame to the animation sequence with an interpolator for this animation segment.
	 */
	public void addScale( float time, float value, Interpolator interpolator )
	{
		KeyFrame keyFrame = new KeyFrame( time, new Float( value ),
		                                  KeyFrame.TYPE_SCALE );
		addKeyFrame( keyFrame );
		keyFrame.setInterpolator( interpolator );
	}

	/**
	 * Creates an animation segment from one key frame to its next.
	 */
	protected void createAnimation( KeyFrame keyFrame )
	{
		float time = keyFrame.time * timeScale;
		float duration = time - lastTime;
		addAnimation( target, lastTime, (long) ( duration * 24.0f ),
		keyFrame );
		lastTime = time;
	}

	/**
	 * Creates one animation segment starting with <code>aStartFrame</code> and lasting for
	 * <code>aDurationFrames</code> frames.
	 */
	private void addAnimation( Control2 anObject, float aStartFrame, long aDurationFrames,
	                           KeyFrame keyFrame )
	{
		PositionAnimation anim = new PositionAnimation( anObject, (long) ( aStartFrame * 24.0f ), keyFrame, aDurationFrames );
		animations.add( anim );
	}

}
