/*
 * Maps the resume menu's events and buttons onto PlaybackResumeMenu. Each icon button is routed
 * through its plain counterpart, so both trigger the same action. The two cancel buttons call one
 * base method and differ only in the feature-name constant they pass.
 */
package unnamed;

public class ResumeMenu
        extends PlaybackResumeMenu
{
    public void resumeMenu_onLoad(Object sender, Object args)
    {
        onLoad(sender, args);
    }

    public void resumeMenu_onUnload(Object sender, Object args)
    {
        onUnload(sender, args);
    }

    public void resumeMenu_onUserEvent(Object sender, Object args)
    {
        onUserEvent(sender, args);
    }

    public void top_menu_onOK(Object sender, Object args)
    {
        super.top_menu_onOK(sender, args);
    }

    /**
     * Calls this class's top_menu_onOK rather than super directly, so any change made there also
     * applies to the icon.
     */
    public void top_menu_icon_onOK(Object sender, Object args)
    {
        top_menu_onOK(sender, args);
    }

    public void cancel_onOK(Object sender, Object args)
    {
        // The text cancel button passes FEATURE_NAME_DEFAULT.
        super.cancel_onOK(sender, args, ProjectConfig.FEATURE_NAME_DEFAULT);
    }

    public void cancel_icon_onOK(Object sender, Object args)
    {
        // The icon cancel button passes FEATURE_NAME_RESET, not DEFAULT, so the two cancel buttons
        // are not interchangeable.
        super.cancel_onOK(sender, args, ProjectConfig.FEATURE_NAME_RESET);
    }

    public void resume_episode_onOK(Object sender, Object args)
    {
        super.resume_episode_onOK(sender, args);
    }

    public void resume_episode_icon_onOK(Object sender, Object args)
    {
        resume_episode_onOK(sender, args);
    }

    protected Container2 getMainContainer()
    {
        return super.getMainContainer();
    }

    protected void GenerateControlsInfo()
    {
    }
}
