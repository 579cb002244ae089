/*
 * Binds the forced-trailers init callback to FeatureStartMenu's onInit; both getMainContainer
 * overloads just return the superclass result.
 */
package unnamed;

public class ForcedTrailersMenu extends FeatureStartMenu
{
    public void forcedTrailersMenu_onInit(Object sender, Object eventData)
    {
        this.onInit(sender, eventData);
    }
   
  @Override
  protected Container2 getMainContainer ()
  {
    return super.getMainContainer();
  }
 
  @Override
  public Container2 getMainContainer (boolean onlyHandleForTransition)
  {
    return super.getMainContainer(onlyHandleForTransition);
  }

  @Override
  protected void GenerateControlsInfo ()
  {
  }
  
}
