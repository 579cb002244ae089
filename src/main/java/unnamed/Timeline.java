package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class Timeline
{
	protected ArrayList keyFrames = new ArrayList();
	protected LinkedList animations = null;
	protected Control2 target;
	protected float timeScale;

	protected float lastTime = 0; // we need this to calculate the time difference
	// between this and the next time and thus the duration
	protected boolean dirty = false; // indicates if animations need to be rebuilt

	protected Timeline( float scale, Control2 target )
	{
		timeScale = scale;
		this.target = target;
		animations = new LinkedList();
	}

	public LinkedList getAnimations()
	{
		if( dirty )
		{
			build();
		}

		return animations;
	}



	/**
	 * Creates the animation sequence for all defined key frames
	 */
	public void build()
	{
		if( dirty )
		{
			Iterator iterator = keyFrames.iterator();

			while( iterator.hasNext() )
			{
				KeyFrame kf = ( KeyFrame ) iterator.next();
				createAnimation( kf );
			}

			dirty = false;
		}
	}

	/**
	 * Creates an animation from one key frame to its next
	 */
	protected abstract void createAnimation( KeyFrame keyFrame );

	/**
	 * Adds a key frame; same as <code>addKeyFrame</code>.
	 */
	public void addFrame( KeyFrame keyFrame )
	{
		addKeyFrame( keyFrame );
	}

	/**
	 * Adds a key frame to the animation. Key frames have to be added in order of ascending time index.
	 */
	protected void addKeyFrame( KeyFrame keyFrame )
	{
		dirty = true;
		keyFrames.add( keyFrame );
	}

	public ArrayList getKeyFrames()
	{
		return keyFrames;
	}

	public void setTarget( Control2 target )
	{
		this.target = target;
	}

	public void addKeyFrames( List keyframes )
	{
		dirty = true;
		keyFrames.addAll( keyframes );
	}
}
