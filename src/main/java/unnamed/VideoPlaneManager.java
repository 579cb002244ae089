/*
 * Sizes and places the video plane. A full-frame rectangle (baseRect) and a working rectangle
 * (videoRect) live in static fields. Each operation changes videoRect by zoom level,
 * picture-in-picture bounds or a size delta, then passes both rectangles to MediaManager.
 * zoomLevel carries direction: positive means the container size is multiplied, negative means it
 * is divided. The one instance's constructor resets both rectangles and, on UHD, doubles the
 * ProjectConfig offsets and recomputes the scaled size, so getInstance must run before scaledWidth
 * or the offsets are used on UHD.
 */
package unnamed;

import java.awt.Rectangle;

import javax.tv.media.AWTVideoSize;

/**
 * The VideoPlaneManager is a singleton class. It normally sets the video size
 * and position of the Video Display area so that the video is resized and moved
 * into the Picture-in-Picture position.
 */
public class VideoPlaneManager
{
	public static float scaleFactor = 0.500f;
	protected static int offsetX, offsetY, height, width;
	protected static Rectangle videoRect, baseRect;
	protected static boolean lockedSize = false;
	protected static Rectangle resultRect;
	private static int zoomLevel = 1;

	/**
	 * Computed at class load with the HD frame, e.g. 1920 * 0.5 = 960 minus PU_OFFSET_W;
	 * setScaleFactor recomputes it.
	 */
	public static int scaledWidth = (int) (1920.0F * scaleFactor) - ProjectConfig.PU_OFFSET_W;
	public static int scaledHeight = (int) (1080.0F * scaleFactor) - ProjectConfig.PU_OFFSET_H;

	private static int puOffsetX = 22 + ProjectConfig.PU_OFFSET_X;
	private static int puOffsetY = 22 + ProjectConfig.PU_OFFSET_Y;
	private static final int ALIGN_TOPLEFT = 0;
	private static final int ALIGN_CENTER = 1;
	private static final int ALIGN_BOTTOMRIGHT = 2;
	protected static boolean animate = true;
	private static VideoPlaneManager instance = null;
	private boolean active;
	public static byte[] cachedBytes = null;

	public static VideoPlaneManager getInstance()
	{
		if (instance == null)
		{
			instance = new VideoPlaneManager();
		}
		return instance;
	}

	private VideoPlaneManager()
	{
		resetRectangles();
		if (ProjectConfig.IS_UHD)
		{
			// The offsets are doubled in place before setScaleFactor reads PU_OFFSET_W/H, so the
			// UHD size is 3840 * 0.5 = 1920 minus the doubled offset; the constructor runs once,
			// so they double once.
			ProjectConfig.PU_OFFSET_W *= 2;
			ProjectConfig.PU_OFFSET_H *= 2;
			ProjectConfig.PU_OFFSET_X *= 2;
			ProjectConfig.PU_OFFSET_Y *= 2;
			setScaleFactor(scaleFactor);
			puOffsetX = 44 + ProjectConfig.PU_OFFSET_X;
			puOffsetY = 44 + ProjectConfig.PU_OFFSET_Y;
		}

	}

	public void resetRectangles()
	{
		offsetX = 0;
		offsetY = 0;
		width = 1920;
		height = 1080;
		if (ProjectConfig.IS_UHD)
		{
			width = 3840;
			height = 2160;
		}

		zoomLevel = 1;
		videoRect = new Rectangle(offsetX, offsetY, width, height);
		baseRect = new Rectangle(offsetX, offsetY, width, height);
	}

	/**
	 * Returns false once videoRect already has the picture-in-picture size. From level 1 it moves
	 * to divisor 2 (level -2), then -3, and so on; a positive level above 1 steps the multiplier
	 * down by one.
	 */
	public boolean zoomIn()
	{
		if (videoRect.width == scaledWidth && videoRect.height == scaledHeight)
		{
			return false;
		}
		if (zoomLevel > 1)
		{
			zoomTo(zoomLevel - 1, false);
		}
		else
		{
			zoomTo(Math.abs(zoomLevel) + 1, true);
		}
		return true;
	}

	/**
	 * Levels of -1 or above take multiplier abs+1 (1 gives 2, 2 gives 3). Lower levels shrink the
	 * divisor: -3 gives -2, then -2 gives -1, which is full size.
	 */
	public boolean zoomOut()
	{
		if (zoomLevel >= -1)
		{
			zoomTo(Math.abs(zoomLevel) + 1, false);
		}
		else
		{
			zoomTo(Math.abs(zoomLevel) - 1, true);
		}

		return true;
	}

	public void applyPuRect()
	{
		setVideoBounds(puOffsetX, puOffsetY, scaledWidth, scaledHeight);
	}

	public Rectangle getScaledRect(boolean onlyNearest)
	{

		return updateVideoRect(onlyNearest, puOffsetX, puOffsetY, scaledWidth, scaledHeight);
	}

	public void resetVideo()
	{
		enableBackground();
		// A zero-size rectangle takes the video off screen while the background is shown.
		setVideoBounds(0, 0, 0, 0);

	}

	public void applyVideoRect()
	{
		resetRectangles();
		MediaManager.getInstance().resizeVideoPlane(baseRect, videoRect);
	}

	public void animateZoomIn()
	{
		for (int x = 2; x <= 5; x++)
		{
			this.zoomTo(x, true);
			if (animate)
			{
				Delay.pause(500L);
			}
		}
	}

	public void animateZoomOut()
	{
		for (int x = 4; x > 0; x--)
		{
			this.zoomTo(x, true);
			if (animate)
			{
				Delay.pause(500L);
			}
		}
	}

	/**
	 * When lockedSize is set and onlyNearest is false, nothing changes and the previous resultRect
	 * is returned, which is null before any earlier call.
	 */
	public Rectangle updateVideoRect(boolean onlyNearest, int x, int y, int w, int h)
	{
		if (onlyNearest || !lockedSize)
		{
			videoRect.width = w;
			videoRect.height = h;
			videoRect.x = x;
			videoRect.y = y;

			resultRect = videoRect;
			// find the nearest video size
			AWTVideoSize newSize = MediaManager.getInstance().getNearestVideoSize(baseRect, videoRect);

			// With no nearest size, resultRect is videoRect itself, so later changes to videoRect
			// show through it.
			if (newSize != null)
			{
				resultRect = newSize.getDestination();
			}
		}
		return resultRect;
	}

	protected void setVideoBounds(int x, int y, int w, int h)
	{
		// The nearest-size result is discarded here; videoRect keeps the exact requested bounds
		// for resizeVideo.
		updateVideoRect(true, x, y, w, h);
		videoRect.width = w;
		videoRect.height = h;
		videoRect.x = x;
		videoRect.y = y;

		MediaManager.getInstance().resizeVideo(baseRect, videoRect);
	}

	protected void zoomTo(int level, boolean divide)
	{
		if (divide)
		{
			setZoomDivisor(level);
		}
		else
		{
			setZoomMultiplier(level);
		}
		alignVideo(ALIGN_CENTER);
	}

	/**
	 * Adjusts the video size by adding to it and then centers the video in the
	 * frame.
	 * 
	 * Values passed to this method can be negative to shave off size.
	 */
	protected void adjustSize(int x, int y)
	{
		addSize(x, y);
		alignVideo(ALIGN_CENTER);
	}

	/**
	 * Sets a new size for the video by dividing the dimensions of our game frame.
	 */
	public void setZoomDivisor(int factor)
	{
		// Stored negative so zoomIn and zoomOut can tell a divisor from a multiplier. For example,
		// factor 2 on a 1920x1080 container gives 960x540 and level -2.
		zoomLevel = 0 - factor;
		videoRect.width = DisplayContext.getContainer().getWidth() / factor;
		videoRect.height = DisplayContext.getContainer().getHeight() / factor;
	}

	/**
	 * Sets a new size for the video by multiplying the dimensions of our game
	 * frame.
	 */
	public void setZoomMultiplier(int factor)
	{
		zoomLevel = factor;
		videoRect.width = DisplayContext.getContainer().getWidth() * factor;
		videoRect.height = DisplayContext.getContainer().getHeight() * factor;
	}

	/**
	 * Just adjust the rect's current size by the parameters (can be negative).
	 */
	public void addSize(int x, int y)
	{
		videoRect.width += x;
		videoRect.height += y;
	}

	protected void alignVideo(int alignment)
	{
		switch (alignment)
		{
			case ALIGN_TOPLEFT:
				offsetX = 0;
				offsetY = 0;
				break;
			case ALIGN_CENTER:
				// For example, a 960-wide video in a 1920-wide container gets offsetX 480. A
				// multiplied video larger than the container gets negative offsets.
				offsetX = (DisplayContext.getContainer().getWidth() - videoRect.width) / 2;
				offsetY = (DisplayContext.getContainer().getHeight() - videoRect.height) / 2;
				break;
			case ALIGN_BOTTOMRIGHT:
				offsetX = (DisplayContext.getContainer().getWidth() - videoRect.width);
				offsetY = (DisplayContext.getContainer().getHeight() - videoRect.height);
				break;
		}

		videoRect.x = offsetX;
		videoRect.y = offsetY;
		MediaManager.getInstance().resizeVideo(baseRect, videoRect);
	}

	public Rectangle getVideoRect()
	{
		return videoRect;
	}

	public void stepZoomIn()
	{
		zoomIn();
	}

	public void stepZoomOut()
	{
		zoomOut();
	}

	public void resetAndApply()
	{
		enableBackground();
		applyPuRect();
	}

	public void restoreIfActive()
	{
		if (!isActive())
			return;
		// The background is reset first, then the full-frame rectangles are restored and the
		// active flag is cleared.
		disableBackground();
		applyVideoRect();
		setActive(false);
	}

	public static void setScaleFactor(float scaleFactor)
	{
		VideoPlaneManager.scaleFactor = scaleFactor;
		float fullWidth = ProjectConfig.IS_UHD ? 3840.0F : 1920.0F;
		float fullHeight = ProjectConfig.IS_UHD ? 2160.0F : 1080.0F;
		scaledWidth = (int) (fullWidth * scaleFactor) - ProjectConfig.PU_OFFSET_W;
		scaledHeight = (int) (fullHeight * scaleFactor) - ProjectConfig.PU_OFFSET_H;
	}

	public static void setPuOffsetX(int puOffsetX)
	{
		VideoPlaneManager.puOffsetX = puOffsetX;
	}

	public static void setPuOffsetY(int puOffsetY)
	{
		VideoPlaneManager.puOffsetY = puOffsetY;
	}

	public static void enableBackground()
	{
		BackgroundController.getInstance().setBG();
	}

	public static void disableBackground()
	{
		try
		{
			// Any exception from resetBG is ignored, so restoreIfActive still restores the video
			// plane.
			BackgroundController.getInstance().resetBG();
		}
		catch (Exception e)
		{
		}
	}

	public boolean isActive()
	{
		return active;
	}

	public void setActive(boolean active)
	{
		this.active = active;
	}

}
