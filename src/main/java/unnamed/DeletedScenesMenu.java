/*
 * Connects the deleted-scenes extras screen's events to inherited BingeCommentaryScreen handlers,
 * with one setting key shared by init and the ACOM button.
 */
package unnamed;

public class DeletedScenesMenu extends BingeCommentaryScreen {

	public void extrasmenu_Deletedscenes_onLoad(Object sender, Object args) {
		// Lifecycle, focus and key events forward unchanged.
		onLoad(sender, args);
	}

	public void extrasmenu_Deletedscenes_onUnload(Object sender, Object args) {
		onUnload(sender, args);
	}

	public void extrasmenu_Deletedscenes_onKeyPressed(Object sender,
			Object args) {
		onKeyPressed(sender, args);
	}

	public void extrasmenu_Deletedscenes_onKeyReleased(Object sender,
			Object args) {
		onKeyReleased(sender, args);
	}

	public void extrasmenu_Deletedscenes_onFocus(Object sender, Object args) {
		onFocus(sender, args);
	}

	public void extrasmenu_Deletedscenes_onUnfocus(Object sender, Object args) {
		onUnfocus(sender, args);
	}

	public void extrasmenu_Deletedscenes_onActivate(Object sender, Object args) {
		onActivate(sender, args);
	}

	public void extrasmenu_Deletedscenes_onDeactivate(Object sender,
			Object args) {
		onDeactivate(sender, args);
	}

	public void extrasmenu_Deletedscenes_onInit(Object sender, Object args) {
		// Init and eng_ACOM__onOK pass the same key, DS_COMM_STATE_SETTING, so renaming it means
		// changing both.
		onInit(sender, args, "DS_COMM_STATE_SETTING");
	}

	public void eng_ACOM__onOK(Object sender, Object args) {
		commentary_onOK(sender, args, "DS_COMM_STATE_SETTING");
	}

	protected Container2 getMainContainer() {
		// Looked up by id on each call; a control that is not a Container2 throws
		// ClassCastException.
		return (Container2) presentation.getControl("specialFeaturesList");
	}

	public void SF_01_DS_onOK(Object sender, Object args) {
		BingeMenuHelper.activateButton("SF_01_DS", sender, args,
				presentation);
	}

	public void back_onOK(Object sender, Object args) {
		// Navigates from the pressed control first, then closes this menu.
		BingeMenuHelper.navigateToPieceOf((Control2) sender, sender, args,
				false);
		closeMenu();
	}

	public void SF_DS_onOK(Object sender, Object args) {
		// SF_DS and SF_DS_ are distinct ids, and each activates its own piece.
		BingeMenuHelper.activateButton("SF_DS", sender, args, presentation);
	}

	public void SF_DS__onOK(Object sender, Object args) {
		BingeMenuHelper.activateButton("SF_DS_", sender, args, presentation);
	}

	@Override
	protected void GenerateControlsInfo() {

	}
}
