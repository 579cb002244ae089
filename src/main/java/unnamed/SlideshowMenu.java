/*
 * Slideshow menu that forwards its load, unload, key and init events unchanged to the inherited
 * ChapterSlideshowControl handlers, while generating no control info and reporting no main
 * container.
 */
package unnamed;

public class SlideshowMenu extends ChapterSlideshowControl
{
	/**************************************************************************************************
	 * functions called from higher level event listeners *
	 **************************************************************************************************/

	public void slideshowMenu_onLoad ( Object subject, Object e )
	{
		onLoad(subject, e);
	}

	public void slideshowMenu_onUnload ( Object subject, Object e )
	{
		onUnload(subject, e);
	}

	public void slideshowMenu_onKeyPressed ( Object subject, Object e )
	{
		onKeyPressed(subject, e);
	}

	public void slideshowMenu_onInit ( Object subject, Object e )
	{
		onInit(subject, e);
	}

	/**************************************************************************************************
	 * template object event listeners *
	 **************************************************************************************************/
	
	/**
	 * unique to slideshow menu, controls info not necessary
	 */
	protected void GenerateControlsInfo()
	{
		
	}
	
	protected Container2 getMainContainer()
	{
		// Returns null, so inherited code that asks for the main container gets none for this
		// menu.
		return null;
	}
}
