/*
 * Routes the preview menu's load, unload, key, focus, activation and init events to the handlers
 * inherited from CommentaryMenuController. It also gives the base class its main container by
 * looking up a named control in the presentation.
 */
package unnamed;

public class PreviewMenu
        extends CommentaryMenuController
{
    public void previewMenu_onLoad(Object sender, Object args)
    {
        onLoad(sender, args);
    }

    public void previewMenu_onUnload(Object sender, Object args)
    {
        onUnload(sender, args);
    }

    public void previewMenu_onKeyPressed(Object sender, Object args)
    {
        onKeyPressed(sender, args);
    }

    public void previewMenu_onKeyReleased(Object sender, Object args)
    {
        onKeyReleased(sender, args);
    }

    public void previewMenu_onFocus(Object sender, Object args)
    {
        onFocus(sender, args);
    }

    public void previewMenu_onUnfocus(Object sender, Object args)
    {
        onUnfocus(sender, args);
    }

    public void previewMenu_onActivate(Object sender, Object args)
    {
        onActivate(sender, args);
    }

    public void previewMenu_onDeactivate(Object sender, Object args)
    {
        onDeactivate(sender, args);
    }

    public void previewMenu_onInit(Object sender, Object args)
    {
        onInit(sender, args);
    }

    protected Container2 getMainContainer()
    {
        // Looks up the control by the id "specialFeaturesList". A control of another type makes
        // the cast throw, while a null lookup result is returned unchanged.
        return (Container2)this.presentation.findControl("specialFeaturesList");
    }

    protected void GenerateControlsInfo()
    {
    }
}
