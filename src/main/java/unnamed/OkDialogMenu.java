/*
 * Handles a dialog whose OK button exists in many language variants, and every oKExtendedButton_
 * handler makes the same okButtonPressed call with the pressed control. A new language therefore
 * needs one more forwarding method named after its button. The ok4k callbacks feed init and key
 * events to OkButtonMenu. The main container is the control with id "ok".
 */
package unnamed;

public class OkDialogMenu extends OkButtonMenu
{
  @Override
  protected void onInit (Object sender, Object event)
  {
    super.onInit(sender, event);
  }

    public void ok4k_onInit(Object sender, Object event) {
        super.ok4k_onInit(sender, event);
    }

    public void ok4k_onKeyPressed(Object sender, Object event) {
      // Goes through this class's override, not super directly, so a change made to onKeyPressed
      // here also reaches ok4k key presses.
      onKeyPressed( sender, event );
    }

  @Override
  protected void onKeyPressed (Object sender, Object event)
  {
    super.onKeyPressed(sender, event);
  }

  public void oKExtendedButton_onOK(Object sender, Object event)
  {
    // Only the sender is passed on; the event data is dropped in every language variant.
    okButtonPressed(sender);
  }

  public void oKExtendedButton_swe_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }

  public void oKExtendedButton_spa_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }

  public void oKExtendedButton_pol_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }

  public void oKExtendedButton_ces_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }

  @Override
  protected Container2 getMainContainer ()
  {
    // The cast to FeatureList means a control "ok" of any other type throws ClassCastException.
    return (FeatureList) presentation.findControl("ok");
  }

  @Override
  protected void GenerateControlsInfo ()
  {
  }

  public void oKExtendedButton_rus_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }

  public void oKExtendedButton_spa_CS_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }

  public void oKExtendedButton_tur_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }

  public void oKExtendedButton_zho_CAN_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }

  public void oKExtendedButton_kor_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }

  public void oKExtendedButton_spa_LS_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }

  public void oKExtendedButton_tha_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }

  public void oKExtendedButton_cat_onOK(Object sender, Object event)
  {
    okButtonPressed(sender);
  }
}
