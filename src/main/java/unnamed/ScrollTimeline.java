package unnamed;

import java.util.LinkedList;

/**
 * Defines the animation sequence for a two value property, e.g. the position of a target.
 * Key frames have to be added in order of ascending time index.
*/
public class ScrollTimeline extends Timeline
{
	public ScrollXTimeline xTimeline;
	public ScrollYTimeline yTimeline;

	public ScrollTimeline( float timeScale, Control2 target )
	{
		super( timeScale, target );
		xTimeline = new ScrollXTimeline( timeScale, target );
		yTimeline = new ScrollYTimeline( timeScale, target );
	}

	/**
	 * Adds an absolute position key frame to the animation sequence.
	 */
	public void addAbsolute( float time, int x, int y )
	{
		addAbsolute( time, x, y, null );
	}

	/**
	 * Adds a relative position key frame to the animation sequence.
	 */
	public void addRelative( float time, int x, int y )
	{
		addRelative( time, x, y, null );
	}

	/**
	 * Adds a scale position key frame to the animation sequence.
	 */
	public void addScale( float time, float x, float y )
	{
		addScale( time, x, y, null );
	}

	/**
	 * Adds an absolute position key frame to the animation sequence with an interpolator for this animation segment.
	 */
	public void addAbsolute( float time, int x, int y, Interpolator interpolator )
	{
		xTimeline.addAbsolute( time, x, interpolator );
		yTimeline.addAbsolute( time, y, interpolator );
	}

	/**
	 * Adds a relative position key frame to the animation sequence with an interpolator for this animation segment.
	 */
	public void addRelative( float time, int x, int y, Interpolator interpolator )
	{
		xTimeline.addRelative( time, x, interpolator );
		yTimeline.addRelative( time, y, interpolator );
	}

	/**
	 * Adds a scale position key frame to the animation sequence with an interpolator for this animation segment.
	 */
	public void addScale( float time, float x, float y, Interpolator interpolator )
	{
		xTimeline.addScale( time, x, interpolator );
		yTimeline.addScale( time, y, interpolator );
	}

	public void setTarget( Control2 target )
	{
		this.target = target;
		xTimeline.setTarget( this.target );
		yTimeline.setTarget( this.target );
	}

	public LinkedList getAnimations()
	{
		LinkedList list = new LinkedList();
		list.addAll( xTimeline.getAnimations() );
		list.addAll( yTimeline.getAnimations() );

		return list;
	}

	public void build()
	{
		xTimeline.build();
		yTimeline.build();
	}

	protected void createAnimation( KeyFrame keyFrame )
	{

	}
}
