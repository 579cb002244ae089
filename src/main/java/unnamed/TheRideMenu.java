/*
 * Routes the ride extras screen's callbacks, all prefixed extrasmenu_Theride, to the handlers
 * inherited from BingeCommentaryScreen. Its entries are played through
 * BingeMenuHelper.activateButton, keyed by button name. Unlike ExtrasArchiveMenu it calls the
 * two-argument onInit, passing no setting key. Back navigates from the pressed control and then
 * closes the menu.
 */
package unnamed;

public class TheRideMenu extends BingeCommentaryScreen
{
	public void extrasmenu_Theride_onLoad(Object sender, Object event)
	{
		this.onLoad(sender, event);
	}
	
	public void extrasmenu_Theride_onUnload(Object sender, Object event)
	{
		this.onUnload(sender, event);
	}

	public void extrasmenu_Theride_onKeyPressed(Object sender, Object event)
	{
		this.onKeyPressed(sender, event);
	}

	public void extrasmenu_Theride_onKeyReleased(Object sender, Object event)
	{
		this.onKeyReleased(sender, event);
	}

	public void extrasmenu_Theride_onFocus(Object sender, Object event)
	{
		this.onFocus(sender, event);
	}

	public void extrasmenu_Theride_onUnfocus(Object sender, Object event)
	{
		this.onUnfocus(sender, event);
	}

	public void extrasmenu_Theride_onActivate(Object sender, Object event)
	{
		this.onActivate(sender, event);
	}

	public void extrasmenu_Theride_onDeactivate(Object sender, Object event)
	{
		this.onDeactivate(sender, event);
	}

	public void extrasmenu_Theride_onInit(Object sender, Object event)
	{
		this.onInit(sender, event);
	}	
	
	public void SF_08_Ride_00_PlayAll_onOK(Object sender, Object event)
	{
		// PlayAll is activated like a single entry, without the registerAllExtraButtons call that
		// SpecialFeaturesMenu makes before its own play-all.
		BingeMenuHelper.activateButton("SF_08_Ride_00_PlayAll", sender, event, presentation);
	}

	public void SF_08_Ride_01_Lobby_onOK(Object sender, Object event)
	{
		BingeMenuHelper.activateButton("SF_08_Ride_01_Lobby", sender, event, presentation);
	}

	public void SF_08_Ride_02_Ride_onOK(Object sender, Object event)
	{
		BingeMenuHelper.activateButton("SF_08_Ride_02_Ride", sender, event, presentation);
	}

	public void back_onOK(Object sender, Object event)
	{
		// The sender must be a Control2 or the cast throws; navigation starts before closeMenu
		// runs.
		BingeMenuHelper.navigateToPieceOf((Control2)sender, sender, event, false);
		closeMenu();
	}			

	@Override
	protected Container2 getMainContainer() 
	{
		// Uses the same id as ExtrasArchiveMenu; a null lookup is returned as null.
		return (Container2)presentation.findControl("specialFeaturesList");
	}

	@Override
	protected void GenerateControlsInfo()
	{
	}
}
