/*
 * Screen whose init adds no items; getId returns MenuRegistry.slideshowMenu.
 */
package unnamed;

public class PlaceholderPageAlt2 extends BaseScreen {
	public void init() {
	}
	public String getId(){
		return MenuRegistry.slideshowMenu;
	}
}
