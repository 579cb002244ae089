/*
 * Wires the slider's init, pop-up, user and unload events to PlaybackSliderMenu. It exposes the
 * "progress" control as the main container.
 */
package unnamed;

public class SliderMenu extends PlaybackSliderMenu {
	public void slider_onInit(Object sender, Object args) {
		onInit(sender, args);
	}

	public void slider_onPopUpOpening(Object sender, Object args) {
		onPopUpOpening(sender, args);
	}

	public void slider_onUserEvent(Object sender, Object args) {
		onUserEvent(sender, args);
	}

	public void slider_onUnload(Object sender, Object args) {
		onUnload(sender, args);
	}

	/**
	 * Narrows the return type to FeatureList. The cast throws if the found control is of another
	 * type.
	 */
	protected FeatureList getMainContainer() {
		return (FeatureList) BingeMenuHelper.findButtonWithIcon(this.presentation, "progress");
	}

	protected void GenerateControlsInfo() {
	}
}
