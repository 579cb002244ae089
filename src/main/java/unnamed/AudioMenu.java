/*
 * Maps the audio menu's control events onto behaviour inherited from AudioMenu2, adding only the
 * arguments each control needs. Lifecycle and key events forward straight to inherited handlers.
 * The ADES buttons call Select_ADES_onOK with a language code for the button lookup. The ACOM and
 * feature buttons call selectCommentary_onOK, selectFeature_onOK or cancelCommentary_OnOk with a
 * feature constant or a message id. The audio-stream buttons share activatedButtonID: each passes
 * the control found under the stored id to BingeMenuHelper.navigateToPiece, then stores its own id
 * for the next press.
 */
package unnamed;

public class AudioMenu extends AudioMenu2 {

	public void audioMenu_onInit(Object sender, Object args) {
		// Each lifecycle, key and focus handler here passes sender and args unchanged to the
		// inherited method of the matching name.
		onInit(sender, args);
	}

	public void audioContainer_onSelectionChange(Object sender, Object args) {
		// The container and its icon share one inherited selection handler that takes no
		// arguments, so sender and args are dropped.
		mainContainer_onSelectionChange();
	}

	public void audioContainer_icon_onSelectionChange(Object sender, Object args) {
		mainContainer_onSelectionChange();
	}

	public void audioMenu_onLoad(Object sender, Object args) {
		onLoad(sender, args);
	}

	public void audioMenu_onActivate(Object sender, Object args) {
		onActivate(sender, args);
	}

	public void audioMenu_onUnload(Object sender, Object args) {
		onUnload(sender, args);
	}

	public void audioMenu_onUserEvent(Object sender, Object args) {
		onUserEvent(sender, args);
	}

	public void audioMenu_onKeyPressed(Object sender, Object args) {
		onKeyPressed(sender, args);
	}

	public void audioMenu_onKeyReleased(Object sender, Object args) {
		onKeyReleased(sender, args);
	}

	protected Container2 getMainContainer() {
		return super.getMainContainer();
	}

	public void audioContainer_onKeyPressed(Object sender, Object args) {
		// Key presses on the container and on its icon both reach the same inherited container key
		// handler.
		mainContainer_onKeyPressed(sender, args);
	}

	public void audioContainer_icon_onKeyPressed(Object sender, Object args) {
		mainContainer_onKeyPressed(sender, args);
	}

	public void audioMenu_onUnfocus(Object sender, Object args) {
		onUnfocus(sender, args);
	}

	public void eng_ADES__onOK(Object sender, Object args) {
		// The second argument is empty and the third is this handler's own id prefix; the button
		// passed is whatever FindMatchingButtonElseFirstButton returns for the code "eng".
		super.Select_ADES_onOK(sender, "", "eng_ADES_",
				FindMatchingButtonElseFirstButton("eng"));
	}

	public void eng_ADES_icon_onOK(Object sender, Object args) {
		// Both icon ids, with one or two underscores, reuse the text button's handler, so all
		// three controls act alike.
		eng_ADES__onOK(sender, args);
	}

	public void eng_ADES__icon_onOK(Object sender, Object args) {
		eng_ADES__onOK(sender, args);
	}

	public void oKTheatricalButton_onOK(Object sender, Object args) {
		// Delegates to oKTheatricaldButton_onOK, a separate method spelled with an extra d, which
		// selects FEATURE_1.
		oKTheatricaldButton_onOK(sender, args);
	}

	public void fra_ADES__onOK(Object sender, Object args) {
		// Same as the eng_ADES_ handler but with the fra prefix and lookup code.
		super.Select_ADES_onOK(sender, "", "fra_ADES_",
				FindMatchingButtonElseFirstButton("fra"));
	}

	@Override
	public void fra_ADES_icon_onOK(Object sender, Object args) {
		fra_ADES__onOK(sender, args);
	}

	@Override
	public void oKExtendedButton_onOK(Object sender, Object args) {
		// The extended button selects FEATURE_2 and the theatrical one FEATURE_1; each cancel
		// handler passes its own message id to the shared cancel method.
		super.selectFeature_onOK(sender, args, ProjectConfig.FEATURE_2);
	}

	@Override
	public void cancelExtendedButton_onOK(Object sender, Object args) {
		super.cancelCommentary_OnOk(sender, args, "commentaryExtendedMessage");
	}

	@Override
	public void oKTheatricaldButton_onOK(Object sender, Object args) {
		super.selectFeature_onOK(sender, args, ProjectConfig.FEATURE_1);
	}

	@Override
	public void cancelTheatricalButton_onOK(Object sender, Object args) {
		super
				.cancelCommentary_OnOk(sender, args,
						"commentaryTheatricalMessage");
	}

	@Override
	public void eng_ACOM__onOK(Object sender, Object args) {
		// Most ACOM handlers, text and icon alike, pair FEATURE_2 with
		// commentaryTheatricalMessage; only the two PRO handlers pair FEATURE_1 with
		// commentaryExtendedMessage.
		super.selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2,
				"commentaryTheatricalMessage");
	}

	@Override
	public void eng_ACOM_DIR__onOK(Object sender, Object args) {
		super.selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2,
				"commentaryTheatricalMessage");
	}

	@Override
	public void eng_ACOM_PRO__onOK(Object sender, Object args) {
		super.selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_1,
				"commentaryExtendedMessage");
	}

	@Override
	public void eng_ACOM_ACT__onOK(Object sender, Object args) {
		super.selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2,
				"commentaryTheatricalMessage");
	}

	@Override
	public void eng_ACOM_WRI__onOK(Object sender, Object args) {
		super.selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2,
				"commentaryTheatricalMessage");
	}

	@Override
	public void eng_ACOM_ACT_icon_onOK(Object sender, Object args) {
		super.selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2,
				"commentaryTheatricalMessage");

	}

	@Override
	public void eng_ACOM_WRI_icon_onOK(Object sender, Object args) {
		super.selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2,
				"commentaryTheatricalMessage");
	}

	@Override
	public void eng_ACOM_icon_onOK(Object sender, Object args) {
		super.selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2,
				"commentaryTheatricalMessage");
	}

	@Override
	public void eng_ACOM_DIR_icon_onOK(Object sender, Object args) {
		super.selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_2,
				"commentaryTheatricalMessage");
	}

	@Override
	public void eng_ACOM_PRO_icon_onOK(Object sender, Object args) {
		super.selectCommentary_onOK(sender, args, ProjectConfig.FEATURE_1,
				"commentaryExtendedMessage");
	}

	public void eng_ADES_UK__onOK(Object sender, Object args) {
		// The UK variant reuses the "eng" lookup code but passes its own eng_ADES_UK_ prefix, and
		// both of its icon ids route here.
		super.Select_ADES_onOK(sender, "", "eng_ADES_UK_",
				FindMatchingButtonElseFirstButton("eng"));
	}

	public void eng_ADES_UK_icon_onOK(Object sender, Object args) {
		eng_ADES_UK__onOK(sender, args);

	}

	public void eng_ADES_UK__icon_onOK(Object sender, Object args) {
		eng_ADES_UK__onOK(sender, args);
	}
	public void oKTheatricalButton_dvs_onOK(Object sender, Object args){
		// The _dvs buttons call through super, so the overrides in this class are skipped: this
		// call does not reach oKTheatricaldButton_onOK, and the cancel below skips this class's
		// cancelTheatricalButton_onOK.
		super.oKTheatricalButton_onOK(sender, args);
	}
	public void cancelTheatricalButton_dvs_onOK(Object sender, Object args){
		super.cancelTheatricalButton_onOK(sender, args);
	}
	public void eng_AudioStream1_onOK(Object sender, Object args){
		// The third argument is the control looked up under the id stored by the previous stream
		// press, and false is the final flag; the piece name equals the handler's prefix.
		BingeMenuHelper.navigateToPiece("eng_AudioStream1", (Control2) sender, presentation.getControl(activatedButtonID),
				false);
		// Stored only after navigation, so the lookup above sees the previous press's id; swapping
		// the two lines would make that lookup use the sender's own id.
		activatedButtonID = (( Control2 ) sender).getId();
	}
	public void fra_AudioStream2_onOK(Object sender, Object args){
		// The other stream handlers repeat this pattern with their own piece names.
		BingeMenuHelper.navigateToPiece("fra_AudioStream2", (Control2) sender, presentation.getControl(activatedButtonID),
				false);
		activatedButtonID = (( Control2 ) sender).getId();
	}
	public void rus_AudioStream3_onOK(Object sender, Object args){
		BingeMenuHelper.navigateToPiece("rus_AudioStream3", (Control2) sender, presentation.getControl(activatedButtonID),
				false);
		activatedButtonID = (( Control2 ) sender).getId();
	}
	public void ces_AudioStream4_onOK(Object sender, Object args){
		BingeMenuHelper.navigateToPiece("ces_AudioStream4", (Control2) sender, presentation.getControl(activatedButtonID),
				false);
		activatedButtonID = (( Control2 ) sender).getId();
	}
	public void hun_AudioStream5_onOK(Object sender, Object args){
		BingeMenuHelper.navigateToPiece("hun_AudioStream5", (Control2) sender, presentation.getControl(activatedButtonID),
				false);
		activatedButtonID = (( Control2 ) sender).getId();
	}
	public void pol_AudioStream6_onOK(Object sender, Object args){
		BingeMenuHelper.navigateToPiece("pol_AudioStream6", (Control2) sender, presentation.getControl(activatedButtonID),
				false);
		activatedButtonID = (( Control2 ) sender).getId();
	}
	public void hin_AudioStream7_onOK(Object sender, Object args){
		BingeMenuHelper.navigateToPiece("hin_AudioStream7", (Control2) sender, presentation.getControl(activatedButtonID),
				false);
		activatedButtonID = (( Control2 ) sender).getId();
	}
	
	/**
	 * OK on the container itself has no effect here.
	 */
	public void audioContainer_onOK(Object sender, Object args){
	}
	
	/**
	 * Adds no control info for this menu.
	 */
	@Override
	protected void GenerateControlsInfo() {
		
	}
}
