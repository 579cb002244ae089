/*
 * Hooks the selector menu's load, unload and key events into LanguageSelectionMenu. It overrides
 * the post-load step that refreshes the feature, the menu and the menu registry.
 */
package unnamed;

public class SelectorMenu
        extends LanguageSelectionMenu
{
    public void selectorMenu_onLoad(Object sender, Object args)
    {
        onLoad(sender, args);
    }

    protected void updateProjectLoadedMenus()
    {
        // Runs in a fixed order: set the feature, then the menu, and only then register the menus
        // against the current AppContext.
        MenuManager.setFeature();
        MenuManager.setMenu();
        MenuRegistry.registerMenus(AppContext.getCurrent());
    }

    public void selectorMenu_onUnload(Object sender, Object args)
    {
        onUnload(sender, args);
    }

    public void selectorMenu_onKeyPressed(Object sender, Object args)
    {
        onKeyPressed(sender, args);
    }

    protected Container2 getMainContainer()
    {
        return (FeatureList) BingeMenuHelper.findButtonWithIcon(this.presentation, "buttons");
    }

    protected void GenerateControlsInfo() {}
}
