/*
 * Applying this layout only sets the presentation's alpha to 0.
 */
package unnamed;

public class IdleScreenLayout extends ScreenLayout
{
	public void applyLayout() 
	{
		presentation.setAlpha(0);
	}	
}
