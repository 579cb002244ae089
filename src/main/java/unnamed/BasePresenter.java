/*
 * Base presenter that takes the shared MediaManager at construction and holds the screen given by
 * setPresentation. navigateToControl returns null for every control and direction.
 */
package unnamed;

public class BasePresenter implements EventController
{
    protected MediaManager playbackController;
    
    protected BaseScreen presentation;            

    public BasePresenter()
    {
        playbackController = MediaManager.getInstance();
    }

    public void setPresentation( BaseScreen presentation )
    {
        this.presentation = presentation;
    }

    public Control2 navigateToControl( Control2 aControl, int aDirection )
    {
        return null;
    }   
}
