/*
 * Applying this layout only sets the presentation's alpha to 0 and touches no individual control.
 */
package unnamed;

public class ResetScreenLayout extends ScreenLayout
{
	public void applyLayout() 
	{
		presentation.setAlpha(0);
	}	
}
