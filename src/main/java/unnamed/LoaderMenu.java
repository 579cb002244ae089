/*
 * Forwards the loader's load and resource-progress callbacks to SplashProgressMenu, and reports no
 * main container by returning null.
 */
package unnamed;

public class LoaderMenu extends SplashProgressMenu {
	public void loader_onLoad(Object sender, Object event)
	{
		onLoad(sender, event);		
	}

	public void loader_onResourceProgressUpdated(Object sender, Object event)
	{
		onResourceProgressUpdated(sender, event);
	}

	@Override
	protected FeatureList getMainContainer() {
		return null;
	}
	
	@Override
	protected void GenerateControlsInfo()
	{
		
	}	
}
