/*
 * Binds the feature-selection menu's events to FeatureSelectMenu. Each main-feature button calls
 * SelectFeature_onOK with a feature constant, its own control name, the id of the confirmation
 * message to show, and a code. The OK and cancel buttons for each message then confirm or dismiss
 * that choice, and every icon button routes through its text counterpart. The special-features OK
 * handler closes the menu, first finishing the SPECIAL_FEATURES action unless the menu was reached
 * from the special-features path.
 */
package unnamed;

public class SpecialFeaturesMenu2 extends FeatureSelectMenu {
    public void playFeatureMenu_onLoad(Object sender, Object args) {
        onLoad(sender, args);
    }
    public void playFeatureMenu_onUnload(Object sender, Object args) {
        onUnload(sender, args);
    }
    public void playFeatureMenu_onKeyPressed(Object sender, Object args) {
        onKeyPressed(sender, args);
    }
    public void playFeatureMenu_onKeyReleased(Object sender, Object args) {
        onKeyReleased(sender, args);
    }
    public void playFeatureMenu_onFocus(Object sender, Object args) {
        onFocus(sender, args);
    }
    public void playFeatureMenu_onUnfocus(Object sender, Object args) {
        onUnfocus(sender, args);
    }
    public void playFeatureMenu_onActivate(Object sender, Object args) {
        onActivate(sender, args);
    }
    public void playFeatureMenu_onDeactivate(Object sender, Object args) {
        onDeactivate(sender, args);
    }
    public void playFeatureMenu_onInit(Object sender, Object args) {
        onInit(sender, args);
    }
    public void FPL_MainFeature_onOK(Object sender, Object args) {
        // The theatrical entry pairs FEATURE_2 with "PRO". The extended and unrated entries pair
        // FEATURE_1 with "DIR", and each names its own message control.
        SelectFeature_onOK(sender, args, ProjectConfig.FEATURE_2, "FPL_MainFeature", "playTheatricalMessage", "PRO");
    }
    public void FPL_MainFeature_EXT_onOK(Object sender, Object args) {
        SelectFeature_onOK(sender, args, ProjectConfig.FEATURE_1, "FPL_MainFeature_EXT", "playExtendedMessage", "DIR");
    }
    public void oKTheatricalButton_onOK(Object sender, Object args) {
        // Theatrical confirmation takes no control name, while the extended and unrated
        // confirmations pass theirs to the same ExtendedButton_onOK.
        TheatricalButton_onOK(sender, args);
    }
    public void cancelTheatricalButton_onOK(Object sender, Object args) {
        // Each cancel passes the message id that was opened by the matching select call, so the
        // ids must stay in step.
        cancelFeature_OnOk(sender, args, "playTheatricalMessage");
    }
    public void oKExtendedButton_onOK(Object sender, Object args) {
        ExtendedButton_onOK(sender, args, "FPL_MainFeature_EXT");
    }
    public void oKUnRatedButton_onOK(Object sender, Object args) {
        ExtendedButton_onOK(sender, args, "FPL_MainFeature_UnRated");
    }
    public void cancelExtendedButton_onOK(Object sender, Object args) {
        cancelFeature_OnOk(sender, args, "playExtendedMessage");
    }
    public void cancelUnRatedButton_onOK(Object sender, Object args) {
        cancelFeature_OnOk(sender, args, "playUnRatedMessage");
    }
    public void FPL_MainFeature_icon_onOK(Object sender, Object args) {
        // Icon handlers delegate to the plain handler, so the arguments are kept in one place.
        FPL_MainFeature_onOK(sender, args);
    }
    public void FPL_MainFeature_EXT_icon_onOK(Object sender, Object args) {
        FPL_MainFeature_EXT_onOK(sender, args);
    }
    public void oKExtendedButton_icon_onOK(Object sender, Object args) {
        oKExtendedButton_onOK(sender, args);
    }
    public void oKUnRatedButton_icon_onOK(Object sender, Object args) {
        oKUnRatedButton_onOK(sender, args);
    }
    public void oKTheatricalButton_icon_onOK(Object sender, Object args) {
        oKTheatricalButton_onOK(sender, args);
    }
    public void cancelTheatricalButton_icon_onOK(Object sender, Object args) {
        cancelTheatricalButton_onOK(sender, args);
    }
    public void cancelExtendedButton_icon_onOK(Object sender, Object args) {
        cancelExtendedButton_onOK(sender, args);
    }
    public void cancelUnRatedButton_icon_onOK(Object sender, Object args) {
        cancelUnRatedButton_onOK(sender, args);
    }
    public void specialFeaturesList_onSelectionChange(Object sender, Object args) {
        // Two different selection-change events both reach the inherited onSelectionChange.
        onSelectionChange(sender, args);
    }
    public void FPL_MainFeature_UnRated_icon_onOK(Object sender, Object args) {
        FPL_MainFeature_UnRated_onOK(sender, args);
    }
    public void FPL_MainFeature_UnRated_onOK(Object sender, Object args) {
        SelectFeature_onOK(sender, args, ProjectConfig.FEATURE_1, "FPL_MainFeature_UnRated", "playUnRatedMessage", "DIR");
    }
    public void specialFeaturesMenu_onOpened(Object sender, Object args) {
    }
    protected void GenerateControlsInfo() {
    }
    @Override
    protected Container2 getMainContainer(){
        return super.getMainContainer();
    }
    public void playFeatureContainer_onSelectionChange(Object sender, Object args){
        onSelectionChange(sender, args);
    }
    public void specialFeatures_onOK(Object sender, Object args){
        // When versionFromSFMenu is set, the menu closes without finishing the SPECIAL_FEATURES
        // action. Otherwise that action is finished first, so closeMenu runs on both paths.
        if(ProjectConfig.versionFromSFMenu){
            closeMenu();
        }
        else{
            BingeMenuHelper.finishMenuAction(MenuRegistry.SPECIAL_FEATURES, presentation, sender, args);
            closeMenu();
        }
    }
}
