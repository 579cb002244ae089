/*
 * Animates one axis of a target's size, width or height, toward a size taken from a key frame.
 * captureTargetSize chooses the axis, stores the current size as the start (pendingWidth or
 * pendingHeight), resolves the end size and splits the distance into whole and fractional
 * per-frame steps. stepAnimation is then called each frame: it resizes by the whole step plus any
 * carried fraction, snaps to the end size, and can move the target by half the change so it stays
 * centred. reverse swaps start and end so the same effect can play backwards.
 */
package unnamed;

public class SlideEffect extends Effect
{
	protected int width;
	protected int height;
	protected int pendingWidth;
	protected int pendingHeight;
	protected boolean slideHorizontal = false;
	protected boolean slideVertical = false;

	private boolean moved;

	private int direction = 2; // horizontal or vertical

	public static final int DIRECTION_HORIZONTAL = 0;
	public static final int DIRECTION_VERTICAL = 1;

	private boolean centerContent = false;

	protected float fractionX = 0;
	protected float fractionY = 0;

	public SlideEffect( Control2 target, long startFrame, KeyFrame aKeyFrame, int direction,
					    long durationFrames )
	{
		this( target, startFrame, aKeyFrame, direction, durationFrames, true );
	}

	public SlideEffect( Control2 target, long startFrame, KeyFrame aKeyFrame, int direction,
					    long durationFrames,
			                    boolean centeringEnabled )
	{
		super( target, startFrame, durationFrames, aKeyFrame );

		this.direction = direction;
		centerContent = centeringEnabled;
	}

	public void reverse()
	{
		//swap target and start sizes
		int temp1 = width;
		int temp2 = height;
		width = pendingWidth;
		height = pendingHeight;
		pendingWidth = temp1;
		pendingHeight = temp2;
		//reset offset
		fractionX = 0;
		fractionY = 0;
		selectAxis();
	}

	/**
	 * Any direction other than DIRECTION_HORIZONTAL selects the vertical axis. This only ever sets
	 * a flag; stepAnimation clears it once that axis is done, and reverse calls this again to turn
	 * it back on.
	 */
	private void selectAxis()
	{
		if( direction == DIRECTION_HORIZONTAL )
		{
			slideHorizontal = true;
		}
		else
		{
			slideVertical = true;
		}
	}

	protected boolean stepAnimation( boolean atEnd )
	{
		moved = false;
		int disI = 0;

		if( slideVertical )
		{
			// The accumulator collects the fractional part of each step. Once its magnitude passes
			// 1, the whole part is added to this frame's step and only the remainder is kept. For
			// example, 1.4 adds 1 pixel and leaves 0.4.
			if( accumulator > 1.0f || accumulator < ( -1.0f ) )
			{
				disI = ( int ) accumulator;
				accumulator %= 1.0f;
			}

			int steps = stepWhole + disI;
			int h = target.getHeight();

			if( h < height )
			{
				moved = true;

				// A step that would reach or pass the end size snaps to it instead, so the size
				// never overshoots.
				if( h + steps < height )
				{
					target.resizeBy( 0, steps );
					accumulator += stepFraction;
				}
				else
				{
					target.setHeight( height );
				}
			}
			else if( h > height )
			{
				moved = true;

				if( h - steps > height )
				{
					target.resizeBy( 0, -steps );
					accumulator += stepFraction;
				}
				else
				{
					target.setHeight( height );
				}
			}

			// h was read before this frame's resize, so the flag clears on the frame after the end
			// size is reached; atEnd forces the final size at once.
			if( height == h )
			{
				slideVertical = false;
			}
			else if( atEnd )
			{
				target.setHeight( height );
				slideVertical = false;
			}

			// keep the content centred while it resizes
			if( centerContent )
			{
				// Moving by half the size change keeps the centre in place. Shrinking 100 to 95
				// gives 2.5: the target moves 2 and fractionY becomes 0.5. A second shrink of 5
				// brings fractionY to 1.0, so it moves 3 and the fraction resets to 0.
				float cur_centerY = ( h - target.getHeight() ) / ( float ) 2;
				fractionY += cur_centerY - ( int ) cur_centerY;
				target.moveBy( 0,
						      ( ( int ) cur_centerY + ( int ) fractionY ) );
				//reset fraction offset
				if( fractionY >= 1 || fractionY <= -1 )
				{
					fractionY %= 1;
				}
			}
		}

		// Mirrors the vertical branch, using width and fractionX.
		if( slideHorizontal )
		{
			if( accumulator > 1.0f || accumulator < ( -1.0f ) )
			{
				disI = ( int ) accumulator;
				accumulator %= 1.0f;
			}

			int steps = stepWhole + disI;
			int w = target.getWidth();

			if( w < width )
			{
				moved = true;

				if( w + steps < width )
				{
					target.resizeBy( steps, 0 );
					accumulator += stepFraction;
				}
				else
				{
					target.setWidth( width );
				}
			}
			else if( w > width )
			{
				moved = true;

				if( w - steps > width )
				{
					target.resizeBy( -steps, 0 );
					accumulator += stepFraction;
				}
				else
				{
					target.setWidth( width );
				}
			}

			if( width == w )
			{
				slideHorizontal = false;
			}
			else if( atEnd )
			{
				target.setWidth( width );
				slideHorizontal = false;
			}

			// keep the content centred while it resizes
			if( centerContent )
			{
				float cur_centerX = ( w - target.getWidth() ) / ( float ) 2;
				fractionX += cur_centerX - ( int ) cur_centerX;
				target.moveBy( ( ( int ) cur_centerX + ( int ) fractionX ), 0 );
				//reset fraction offset
				if( fractionX >= 1 || fractionX <= -1 )
				{
					fractionX %= 1;
				}
			}
		}

		return moved;
	}

	/**
	 * stepAnimation does nothing until this has set the axis flag and the end size.
	 */
	protected void captureTargetSize()
	{
		selectAxis();

		if( slideHorizontal == true )
		{
			pendingWidth = target.getWidth();
			resolveWidth();
			computeSteps( Math.abs( ( pendingWidth - width ) ) );
		}

		if( slideVertical == true )
		{
			pendingHeight = target.getHeight();
			resolveHeight();
			computeSteps( Math.abs( ( pendingHeight - height ) ) );
		}
	}

	/**
	 * Absolute and relative values must be Integer and scale values Float, as the timelines store
	 * them. Scale 0.5 on a width of 101 gives Math.round(50.5) = 51. Any other value type leaves
	 * width unchanged.
	 */
	private void resolveWidth()
	{
		if( keyFrame.valueType == KeyFrame.TYPE_ABSOLUTE )
		{
			width = ( ( Integer ) keyFrame.value ).intValue();
		}
		else if( keyFrame.valueType == KeyFrame.TYPE_RELATIVE )
		{
			width = ( pendingWidth + ( ( Integer ) ( keyFrame.value ) ).intValue() );
		}
		else if( keyFrame.valueType == KeyFrame.TYPE_SCALE )
		{
			width = Math.round( pendingWidth *
							( ( Float ) ( keyFrame.value ) ).floatValue() );
		}
	}

	private void resolveHeight()
	{
		if( keyFrame.valueType == KeyFrame.TYPE_ABSOLUTE )
		{
			height = ( ( ( Integer ) ( keyFrame.value ) ).intValue() );
		}
		else if( keyFrame.valueType == KeyFrame.TYPE_RELATIVE )
		{
			height = ( ( pendingHeight + ( ( Integer ) ( keyFrame.value ) ).intValue() ) );
		}
		else if( keyFrame.valueType == KeyFrame.TYPE_SCALE )
		{
			height = ( Math.round( pendingHeight *
							       ( ( Float ) ( keyFrame.value ) ).floatValue() ) );
		}
	}

	/**
	 * The distance is spread over durationFrames + 1 frames. For 100 pixels over 9 frames the step
	 * is 10. For 5 pixels over 19 frames it would be 0.25, so the step becomes 1 with a delay of
	 * 20 / 5 = 4. Rounding 2.6 gives a step of 3 and a fraction of -0.4.
	 */
	private void computeSteps( int dis )
	{
		float valStepTemp = 1;
		float delayTemp = 1;

		if( ( durationFrames + 1 ) == 0 )
		{
			valStepTemp = dis;
		}
		else
		{
			valStepTemp = dis / ( float ) ( durationFrames + 1 );

			// steps below one pixel per frame are raised to one pixel and turned into a delay instead
			if( valStepTemp == 0 )
			{
				valStepTemp = 1;
			}
			else if( valStepTemp < 1 )
			{
				valStepTemp = 1;
				delayTemp = ( ( durationFrames + 1 ) / ( float ) dis );
			}
		}

		stepWhole = Math.round( valStepTemp );
		stepFraction = valStepTemp - stepWhole;
		delayWhole = Math.round( delayTemp );
		delayFraction = delayTemp - delayWhole;
	}

	/**
	 * Compares the distance expected at this ratio with the distance already covered. With a full
	 * distance of 100, ratio 0.5 and 40 covered, the result is 10; anything below 1 becomes 0.
	 * Width is used when both flags are set.
	 */
	protected float computeDelay( float ratio )
	{
		int fullDis = 0;
		int curDis = 0;

		if( slideHorizontal )
		{
			fullDis = Math.abs( ( pendingWidth - width ) );
			curDis = Math.abs( ( pendingWidth - target.getWidth() ) );
		}
		else if( slideVertical )
		{
			fullDis = Math.abs( ( pendingHeight - height ) );
			curDis = Math.abs( ( pendingHeight - target.getHeight() ) );
		}

		float delay = ( fullDis * ratio ) - curDis;

		if( delay < 1 )
		{
			delay = 0;
		}

		return delay;
	}

	protected void resetOffsets()
	{
		fractionX = 0;
		fractionY = 0;
	}
}
