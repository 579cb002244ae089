/*
 * Routes the extended-scenes screen's callbacks, each named with the extrasmenu_Extendedscenes
 * prefix, to the handlers inherited from BingeCommentaryScreen. Its feature buttons are played
 * through BingeMenuHelper.activateButton, keyed by the button's own name. Initialisation and the
 * commentary OK handler both pass "ES_COMM_STATE_SETTING", so init and OK work on one setting key.
 * Back navigates from the pressed control and then closes this menu.
 */
package unnamed;

public class ExtrasArchiveMenu extends BingeCommentaryScreen
{
	public void extrasmenu_Extendedscenes_onLoad(Object sender, Object event)
	{
		this.onLoad(sender, event);
	}
	
	public void extrasmenu_Extendedscenes_onUnload(Object sender, Object event)
	{
		this.onUnload(sender, event);
	}

	public void extrasmenu_Extendedscenes_onKeyPressed(Object sender, Object event)
	{
		this.onKeyPressed(sender, event);
	}

	public void extrasmenu_Extendedscenes_onKeyReleased(Object sender, Object event)
	{
		this.onKeyReleased(sender, event);
	}

	public void extrasmenu_Extendedscenes_onFocus(Object sender, Object event)
	{
		this.onFocus(sender, event);
	}

	public void extrasmenu_Extendedscenes_onUnfocus(Object sender, Object event)
	{
		this.onUnfocus(sender, event);
	}

	public void extrasmenu_Extendedscenes_onActivate(Object sender, Object event)
	{
		this.onActivate(sender, event);
	}

	public void extrasmenu_Extendedscenes_onDeactivate(Object sender, Object event)
	{
		this.onDeactivate(sender, event);
	}

	public void extrasmenu_Extendedscenes_onInit(Object sender, Object event)
	{
		// The key here must stay identical to the one passed in eng_ACOM__onOK, or init and OK
		// would use different settings.
		this.onInit(sender, event, "ES_COMM_STATE_SETTING");
	}	
	
	public void eng_ACOM__onOK(Object sender, Object event)
	{
		// Unlike SpecialFeaturesMenu's handler of the same name, this one calls commentary_onOK
		// with the setting key instead of selecting a feature.
		commentary_onOK(sender, event, "ES_COMM_STATE_SETTING");
	}
	
	@Override
	protected Container2 getMainContainer() 
	{
		// The lookup runs on every call; a null result is returned as null, and a control of
		// another type throws ClassCastException.
		return (Container2)presentation.findControl("specialFeaturesList");
	}
	
	
	public void SF_04_Archive_01_MakingPartIII_onOK(Object sender, Object event)
	{
		// Each string equals the handler name without _onOK, so renaming a button means changing
		// both.
		BingeMenuHelper.activateButton("SF_04_Archive_01_MakingPartIII", sender, event, presentation);
	}

	public void SF_04_Archive_02_MakingTrilogy_onOK(Object sender, Object event)
	{
		BingeMenuHelper.activateButton("SF_04_Archive_02_MakingTrilogy", sender, event, presentation);
	}

	public void SF_04_Archive_03_Secrets_onOK(Object sender, Object event)
	{
		BingeMenuHelper.activateButton("SF_04_Archive_03_Secrets", sender, event, presentation);
	}

	public void back_onOK(Object sender, Object event)
	{
		// The sender must be a Control2 or the cast throws; navigation is started from it before
		// closeMenu runs.
		BingeMenuHelper.navigateToPieceOf((Control2)sender, sender, event, false);
		closeMenu();
	}
	
	/**
	 * Empty, so this screen adds no control mappings of its own.
	 */
	@Override
	protected void GenerateControlsInfo()
	{
	}
}
