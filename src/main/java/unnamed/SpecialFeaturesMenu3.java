/*
 * Special-features menu whose listeners map named button events to inherited actions. Generated
 * menu events go straight to the base handlers, and extras buttons either navigate to a sub-menu
 * held in MenuRegistry or activate a playable button through BingeMenuHelper. Commentary buttons
 * pass a feature constant and a message id to selectCommentary_onOK. Several handlers set the
 * shared ProjectConfig.versionFromSFMenu flag before the play-feature menu opens.
 * GenerateControlsInfo fills the base maps that tie each extras button to its sub-menu name and to
 * OPEN_MENU_GROUP.
 */
package unnamed;

public class SpecialFeaturesMenu3 extends BingeSpecialFeaturesControl
{
	/*************************************************************************************************
	 * generated listeners *
	 *************************************************************************************************/
	public void specialFeaturesMenu_onInit(Object subject, Object e){onInit(subject, e);}
	public void specialFeaturesMenu_onLoad(Object subject, Object e){onLoad(subject, e);}
	public void specialFeaturesMenu_onFocus(Object subject, Object e){onFocus(subject, e);}
	public void specialFeaturesMenu_onUnfocus(Object subject, Object e){onUnfocus(subject, e);}
	public void specialFeaturesMenu_onKeyPressed(Object subject, Object e){onKeyPressed(subject, e);}
	public void specialFeaturesMenu_onKeyReleased(Object subject, Object e){onKeyReleased(subject, e);}
	public void specialFeaturesMenu_onUnload(Object subject, Object e){onUnload(subject, e);}
	public void specialFeaturesMenu_onActivate(Object subject, Object e){onActivate(subject, e);}
	public void specialFeaturesMenu_onDeactivate(Object subject, Object e){onDeactivate(subject, e);}

	protected Container2 getMainContainer()
	{
		// Casts the base container to FeatureList before returning it, so a container of another
		// type fails here with ClassCastException.
		return (FeatureList) super.getMainContainer();
	}

	public void specialFeaturesMenu_onUserEvent(Object subject, Object e)
	{
		onUserEvent(subject, e);
	}
	
	/*************************************************************************************************
	 * menu-specific listeners *
	 *************************************************************************************************/
	public void specialFeaturesList_onSelectionChange(Object subject, Object e)
	{
		// Selection changes on the list and on its icon both end in the same handler.
		mainContainer_onSelectionChange();
	}
	
	public void specialFeaturesList_icon_onSelectionChange(Object subject, Object e)
	{
		mainContainer_onSelectionChange();
	}

    public void specialFeaturesMenu_onPrimaryAudioChange(Object subject, Object e)
    {
    	// The renderer is refreshed after the audio change is handled; the icon variant below does
    	// the same.
    	onPrimaryAudioChange(subject, e);
    	Renderer.getInstance().refresh();
    }

    public void specialFeaturesMenu_icon_onPrimaryAudioChange(Object subject, Object e)
    {
    	onPrimaryAudioChange(subject, e);
    	Renderer.getInstance().refresh();
    }
    
    public void eng_ACOM_DIR__onOK(Object subject, Object e)
    {
    	// The DIR, ACT and WRI buttons, with or without the icon suffix, all pass FEATURE_2 with
    	// the theatrical message; only the PRO button passes FEATURE_1 with the extended message.
    	selectCommentary_onOK(subject, e,ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
    }
    
    public void eng_ACOM_PRO__onOK(Object subject, Object e)
    {
    	selectCommentary_onOK(subject, e,ProjectConfig.FEATURE_1, "commentaryExtendedMessage");
    }

    public void eng_ACOM_ACT__onOK(Object subject, Object e)
    {
    	selectCommentary_onOK(subject, e,ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
    }

    public void eng_ACOM_WRI__onOK(Object subject, Object e)
    {
    	selectCommentary_onOK(subject, e,ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
    }

    public void eng_ACOM_ACT_icon_onOK(Object subject, Object e)
    {
    	selectCommentary_onOK(subject, e,ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
    }
    
    public void eng_ACOM_WRI_icon_onOK(Object subject, Object e)
    {
    	selectCommentary_onOK(subject, e,ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
    }
    
    public void oKExtendedButton_onOK(Object subject, Object e)
    {
       // The extended OK button selects FEATURE_2 and the theatrical one selects FEATURE_1; each
       // cancel button passes the message id that matches its own button.
       selectFeature_onOK(subject, e, ProjectConfig.FEATURE_2);
    }
    
    public void cancelExtendedButton_onOK(Object subject, Object e)
    {
        cancelCommentary_OnOk(subject, e, "commentaryExtendedMessage");
    }
    
    public void oKTheatricaldButton_onOK(Object subject, Object e)
    {
       selectFeature_onOK(subject, e, ProjectConfig.FEATURE_1);
    }
    
    public void cancelTheatricalButton_onOK(Object subject, Object e)
    {
        cancelCommentary_OnOk(subject, e, "commentaryTheatricalMessage");
    }
    
    
	/*************************************************************************************************
	 * end generated listeners *
	 *************************************************************************************************/

	/**************************************************************************************************
	 * Menu action listeners (unique between menus)
	 *************************************************************************************************/
	public void ExtrasMenu_SelectVersion_onOK( Object subject, Object e )
	{
		// The flag is set before navigating, so it is already true when the play-feature menu is
		// entered.
		ProjectConfig.versionFromSFMenu  = true;
		BingeMenuHelper.navigateTo(MenuRegistry.playFeatureMenu,presentation,subject,e);
	}
	
	public void playFeatureMenu_onOpened(Object subject, Object e){
		// Sets the same flag again when the play-feature menu reports it has opened.
		ProjectConfig.versionFromSFMenu = true;
	}

	public void eng_ACOM__onOK( Object subject, Object e ){
		selectCommentary_onOK(subject, e,ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
	}
	
	public void playfeaturemenu_onOK(Object subject, Object e)
	{
		// The lower-case and camel-case spellings of this handler have identical bodies: both set
		// the flag and navigate to the play-feature menu.
		ProjectConfig.versionFromSFMenu = true;
		BingeMenuHelper.navigateTo(MenuRegistry.playFeatureMenu,presentation,subject,e);
	}
	public void playFeatureMenu_onOK(Object subject, Object e)
	{
		ProjectConfig.versionFromSFMenu = true;
		BingeMenuHelper.navigateTo(MenuRegistry.playFeatureMenu,presentation,subject,e);
	}	
	public void eng_ACOM_icon_onOK(Object subject, Object e)
	{
		selectCommentary_onOK(subject, e,ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
	}

	
 	public void oKTheatricalButton_onOK( Object subject, Object e )
	{
 		// Forwards to oKTheatricaldButton_onOK, so both button ids select FEATURE_1.
 		oKTheatricaldButton_onOK(subject,e);
	}
	
	/* Button Actions */

	public void ExtrasMenu_DeletedScenes_onOK( Object subject, Object e )
	{
		BingeMenuHelper.navigateTo(MenuRegistry.extrasDeletedScenes,presentation,subject,e);
	}

	/**
	 * Empty open hook for a sub-menu; opening it needs no action here.
	 */
	public void extrasmenu_Deletedscenes_onOpened( Object subject, Object e )
	{
	}
	
	public void ExtrasMenu_ExtendedScenes_onOK( Object subject, Object e )
	{
		BingeMenuHelper.navigateTo(MenuRegistry.extrasExtendedScenes,presentation,subject,e);
	}

	public void extrasmenu_Extendedscenes_onOpened( Object subject, Object e )
	{
	}
	
	public void SF_FeaturedBonus_PlayAll_1_onOK( Object subject, Object e )
	{
		// Play-all calls registerAllExtraButtons before activating, unlike the single-item buttons
		// below, which activate directly.
		BingeMenuHelper.registerAllExtraButtons();
		BingeMenuHelper.activateButton( "SF_FeaturedBonus_PlayAll", subject, e, presentation );
	}

	public void SF_02_ThirdCharm_onOK( Object subject, Object e )
	{
		BingeMenuHelper.activateButton( "SF_02_ThirdCharm", subject, e, presentation );
	}

	public void SF_03_TestTime_onOK( Object subject, Object e )
	{
		BingeMenuHelper.activateButton( "SF_03_TestTime", subject, e, presentation );
	}

	public void ExtrasMenu_BehindTheScenes_onOK( Object subject, Object e )
	{
		BingeMenuHelper.navigateTo(MenuRegistry.extrasBehindTheScenes,presentation,subject,e);
	}

	public void extrasmenu_Behindthescenes_onOpened( Object subject, Object e )
	{
	}

	public void SF_06_ZZTopMusic_onOK( Object subject, Object e )
	{
		BingeMenuHelper.activateButton( "SF_06_ZZTopMusic", subject, e, presentation );
	}

	public void SF_Gallery_onOK( Object subject, Object e )
	{
		BingeMenuHelper.activateButton( "SF_Gallery", subject, e, presentation );
	}
	
	public void SF_07_TheatricalTrailer_onOK( Object subject, Object e )
	{
		BingeMenuHelper.activateButton( "SF_07_TheatricalTrailer", subject, e, presentation );
	}

	public void ExtrasMenu_TheRIDE_onOK( Object subject, Object e )
	{
		BingeMenuHelper.navigateTo(MenuRegistry.extrasTheRide,presentation,subject,e);
	}

	public void extrasmenu_Theride_onOpened( Object subject, Object e )
	{
	}
	

	public void specialFeatures_FB_next_3_onOK(Object subject, Object e)
	{
		// Next and back buttons go to the inherited binge template handlers.
		templateBingeNext_onOK( subject, e);
	}
	
	public void specialFeatures_FB_back_3_onOK(Object subject, Object e)
	{		
		templateBingeBack_onOK( subject, e);
	}
	

	/**************************************************************************************************
	 * template object event listeners *
	 **************************************************************************************************/

	protected void GenerateControlsInfo()
	{
		// Each extras button id maps to the lower-case menu name that its _onOpened hook above
		// uses, and all four buttons go in OPEN_MENU_GROUP.
		mControlInfoMap.put( "ExtrasMenu_DeletedScenes", "extrasmenu_Deletedscenes" );
		mControlGroupsMap.put( "ExtrasMenu_DeletedScenes", "OPEN_MENU_GROUP" );
		mControlInfoMap.put( "ExtrasMenu_ExtendedScenes", "extrasmenu_Extendedscenes" );
		mControlGroupsMap.put( "ExtrasMenu_ExtendedScenes", "OPEN_MENU_GROUP" );
		mControlInfoMap.put( "ExtrasMenu_BehindTheScenes", "extrasmenu_Behindthescenes" );
		mControlGroupsMap.put( "ExtrasMenu_BehindTheScenes", "OPEN_MENU_GROUP" );
		mControlInfoMap.put( "ExtrasMenu_TheRIDE", "extrasmenu_Theride" );
		mControlGroupsMap.put( "ExtrasMenu_TheRIDE", "OPEN_MENU_GROUP" );
	}
}
