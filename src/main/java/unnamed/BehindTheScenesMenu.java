/*
 * Connects the behind-the-scenes extras screen's events to inherited BingeCommentaryScreen
 * handlers and turns button presses into BingeMenuHelper calls.
 */
package unnamed;

public class BehindTheScenesMenu extends BingeCommentaryScreen {

	public void extrasmenu_Behindthescenes_onLoad(Object sender, Object args) {
		// Lifecycle, focus and key events pass through unchanged.
		onLoad(sender, args);
	}

	public void extrasmenu_Behindthescenes_onUnload(Object sender, Object args) {
		onUnload(sender, args);
	}

	public void extrasmenu_Behindthescenes_onKeyPressed(Object sender,
			Object args) {
		onKeyPressed(sender, args);
	}

	public void extrasmenu_Behindthescenes_onKeyReleased(Object sender,
			Object args) {
		onKeyReleased(sender, args);
	}

	public void extrasmenu_Behindthescenes_onFocus(Object sender, Object args) {
		onFocus(sender, args);
	}

	public void extrasmenu_Behindthescenes_onUnfocus(Object sender,
			Object args) {
		onUnfocus(sender, args);
	}

	public void extrasmenu_Behindthescenes_onActivate(Object sender,
			Object args) {
		onActivate(sender, args);
	}

	public void extrasmenu_Behindthescenes_onDeactivate(Object sender,
			Object args) {
		onDeactivate(sender, args);
	}

	public void extrasmenu_Behindthescenes_onInit(Object sender, Object args) {
		onInit(sender, args);
	}

	public void SF_05_BTS_01_Outtakes_onOK(Object sender, Object args) {
		// Each feature button activates the piece named like its own handler prefix, with the
		// presentation passed along; renaming a button means changing this literal too.
		BingeMenuHelper.activateButton("SF_05_BTS_01_Outtakes",
				sender, args, presentation);
	}

	public void SF_05_BTS_02_DesignValley_onOK(Object sender, Object args) {
		BingeMenuHelper.activateButton("SF_05_BTS_02_DesignValley",
				sender, args, presentation);
	}

	public void SF_05_BTS_03_DesignCampaign_onOK(Object sender, Object args) {
		BingeMenuHelper.activateButton("SF_05_BTS_03_DesignCampaign",
				sender, args, presentation);
	}

	public void back_onOK(Object sender, Object args) {
		// Navigation from the pressed control runs before closeMenu closes this screen.
		BingeMenuHelper.navigateToPieceOf((Control2) sender, sender, args,
				false);
		closeMenu();
	}

	@Override
	protected Container2 getMainContainer() {
		// Looked up by id on each call; a control that is not a Container2 throws
		// ClassCastException at the cast.
		return (Container2) presentation.getControl("specialFeaturesList");
	}

	@Override
	protected void GenerateControlsInfo() {
		
	}
}
