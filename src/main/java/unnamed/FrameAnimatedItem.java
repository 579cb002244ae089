package unnamed;

import java.util.HashMap;

/**
 * Defines an item that cycles through a sequence of images.
 * The number of loops to be played can be defined using the <code>repeatCount</code> attribute
 * (-1 = endless). When the loop counter reaches the repeat count an "onAnimationEnd" event is sent.
 */
public class FrameAnimatedItem extends Control2 implements Selectable
{
	int counter = -1;// counter of the currently displayed image

	protected Sprite[] frames;// the images
	protected int frameCount; // number of images
	protected int repeatCount = -1; // number of loops that should be performed (-1 = endless)
	protected int playedCount = 0; // number of loops already performed

	Renderer drawer = Renderer.getInstance();
	
	// number of ticks between two frames
  protected int frameTicks = 4;
  
  private boolean stopOnEnd;
  
  private boolean restartPending = false;
	/**
	 * Clones the animated image item. Makes a copy of the frames {@link Sprite}s array. 
	 */
	public Object clone() throws CloneNotSupportedException 
	{
      FrameAnimatedItem instance = (FrameAnimatedItem) super.clone();
      instance.frames = new Sprite[frames.length];
      
      for(int i=0; i<frames.length; i++)
      {
        instance.frames[i] = (Sprite) frames[i].clone();
      }

      return instance;
    }
	
	/**
	 * Creates a new animated image item.
	 * @param id The id of the component.
	 * @param x The x coordinate of the item.
	 * @param y The y coordinate of the item.
	 * @param images The images that should be animated.
	 */
	public FrameAnimatedItem( String id, int x, int y, Sprite[] images )
	{
		super( id, x, y );
		
		focusable = false;

		setup();

		frames = images;
		frameCount = frames.length;

		for( int i = 0; i < frameCount; i++ )
		{
			Sprite sprite = frames[ i ];
			sprite.setOwner( this );
			if(currentImage == null)
			  currentImage = sprite;
		}

		
	}
	
	public void setFrameTicks(int frameTicks)
  {
    this.frameTicks = frameTicks;
  }
	
	public int getFrameTicks()
	{
		return frameTicks;
	}
  
  public void setStopOnEnd(boolean stopOnEnd)
  {
    this.stopOnEnd = stopOnEnd;
  }
	
	public void advance(long ticks, Renderer graphics)
	{
	  if(stopOnEnd)
	  {
	    setClearPending( true );
        currentImage = frames[ frames.length - 1 ];
        changed = true;
        return;
	  }
	  
		if(frameCount > 1 && ticks % frameTicks == 0) {
		  
		  setClearPending( true );
		  
		  int nextIndex = ( counter + 1 ) % frameCount;
		  
		  //if sequence reached the last frame and repeatCount > 0
		  if( repeatCount > 0 && ( nextIndex < counter || restartPending ) )
		  {
		    playedCount++;
		    
		    if(restartPending)
		    {
		      playedCount = repeatCount;
		      restartPending = false;
		    }
		    
		    if(playedCount == repeatCount)
		    {
		      AppContext.getInstance().dispatchEvent( this, null, "onAnimationEnd" );
		      return;
		    }
		  }
		  
		  counter = nextIndex;
		  currentImage = frames[ counter ];
		  changed = true;
		}
		return;
	}
	
	public void applyState( HashMap states )
	{
		
	}
	
	public void setVisible( boolean visible )
  {
    super.setVisible( visible );
    Repainter.getInstance().requestRepaint();
  }
	
	/**
	 * Indicates if this widget is active and therefore needs to advance its animation.
	 */
	public boolean isEnabled() 
	{
	  if (active && frameCount > 1 && (repeatCount == -1 || playedCount < repeatCount)) 
	  {
        return true;
      }
	  return false;		 		
	}
	
	public void reset( boolean setCounterToZero )
  {
    if( setCounterToZero )
    {
      counter = -1;// the next advance shows the first frame
    }
    
    playedCount = 0;
    
    Repainter.getInstance().requestRepaint();
  }
	
	public void restart()
	{
	  reset( true );
	}
	
	public int getRepeatCount()
    {
        return repeatCount;
    }
	
	public void setRestartPending( boolean restartPending )
    {
        this.restartPending = restartPending;
    }
	
	public void applyRepeatCount( int repeatCount, boolean setCounterToZero )
    {
        if( this.repeatCount != repeatCount )
        {
            this.repeatCount = repeatCount;

            reset( setCounterToZero );
        }
    }
	
	public void setRepeatCount( final int repeatCount )
    {
        applyRepeatCount( repeatCount, true );
    }
}
