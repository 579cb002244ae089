/*
 * Binds the scene selection menu's events to ChapterSelectionMenu. It routes subtitle-list key
 * presses into the main container's key handling. Subtitle OK presses only turn resume-state
 * saving back on. The main container is the "scenesList" control, found through BingeMenuHelper.
 */
package unnamed;

public class ScenesMenu
        extends ChapterSelectionMenu
{
    public void scenesMenu_onInit(Object sender, Object args)
    {
        onInit(sender, args);
    }

    public void scenesList_onKeyPressed(Object sender, Object args)
    {
        super.scenesList_onKeyPressed(sender, args);
    }

    public void scenesMenu_onLoad(Object sender, Object args)
    {
        onLoad(sender, args);
    }

    public void scenesMenu_onUnload(Object sender, Object args)
    {
        onUnload(sender, args);
    }

    public void scenesMenu_onKeyPressed(Object sender, Object args)
    {
        onKeyPressed(sender, args);
    }

    public void scenesMenu_onKeyReleased(Object sender, Object args)
    {
        onKeyReleased(sender, args);
    }

    public void scenesMenu_onUserEvent(Object sender, Object args)
    {
        onUserEvent(sender, args);
    }

    public void subtitleList_onOK(Object sender, Object args)
    {
        // Does not forward to any base handler; the only effect of OK here is enabling
        // resume-state saving.
        ResumeStateStore.setSaveEnabled(true);
    }

    public void subtitleList_onKeyPressed(Object sender, Object args)
    {
        // Key presses on the subtitle list are handled as if they occurred on the main container,
        // so navigation stays shared between the two.
        mainContainer_onKeyPressed(sender, args);
    }

    public void subtitleList_icon_onKeyPressed(Object sender, Object args)
    {
        subtitleList_onKeyPressed(sender, args);
    }

    public void subtitleList_icon_onOK(Object sender, Object args)
    {
        subtitleList_onOK(sender, args);
    }

    protected Container2 getMainContainer()
    {
        // The cast to FeatureList throws if the found control is of another type. The value is
        // then returned through the Container2 return type.
        return (FeatureList) BingeMenuHelper.findButtonWithIcon(this.presentation, "scenesList");
    }

    public void scenesList_onOK(Object sender, Object args)
    {
        super.scenesList_onOK(sender, args);
    }

    protected void GenerateControlsInfo()
    {
    }
}
