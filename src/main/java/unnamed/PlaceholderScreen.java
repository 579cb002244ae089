/*
 * Screen whose init adds no controls, identified by MenuRegistry.playbackMenu.
 */
package unnamed;

public class PlaceholderScreen extends BaseScreen {
	@Override
	public void init() {
		
	}
	
	@Override
	public String getId() {
		return MenuRegistry.playbackMenu;
	}
}
