/*
 * Handles the special-features hub screen. Each bound callback does one of three things: it
 * forwards to a BingeMainMenu handler, it opens another menu through BingeMenuHelper.navigateTo
 * with a MenuRegistry entry, or it plays a binge extra through BingeMenuHelper.activateButton by
 * button name. The main container is whatever getCurrentContainer returns. Focus therefore follows
 * the container on show, including featuredBonusContainer when specialFeatures_onOK focuses it
 * instead of opening a menu. Commentary buttons pick a feature constant and a message id.
 * GenerateControlsInfo maps each icon and extras id to the menu it opens.
 */
package unnamed;

public class SpecialFeaturesMenu extends BingeMainMenu
{

  /**
   * The firstTierMenu_ lifecycle handlers here and further down only forward to the inherited
   * handler of the same event.
   */
  public void firstTierMenu_onInit (Object sender, Object eventData)
  {
    onInit(sender, eventData);
  }

  public void firstTierMenu_onLoad (Object sender, Object eventData)
  {
    onLoad(sender, eventData);
  }

  public void firstTierMenu_onActivate (Object sender, Object eventData)
  {
    onActivate(sender, eventData);
  }

  public void firstTierMenu_onDeactivate (Object sender, Object eventData)
  {
    onDeactivate(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // ------------------- Button Selection --------------------- //
  // ---------------------------------------------------------- //
  public void play_onOK (Object sender, Object eventData)
  {
	  // With two features the play button opens the feature-choice menu; with one it starts
	  // playback at once.
	  if ( ProjectConfig.HAS_2_FEATURES )
	  {
		  BingeMenuHelper.navigateTo(MenuRegistry.playFeatureMenu ,presentation, sender, eventData);
	  }
	  else
	  {
		  playMovieButtonPressed( sender, eventData );
	  }	  
  }

  public void puMainMenu_onOK (Object sender, Object eventData)
  {
    // Only the third argument differs: false for the popup button, true for both the av and puAv
    // variants.
    mainMenuButtonPressed(sender, eventData, false);
  }

  public void avMainMenu_onOK (Object sender, Object eventData)
  {
    mainMenuButtonPressed(sender, eventData, true);
  }

  public void puAvMainMenu_onOK (Object sender, Object eventData)
  {
    mainMenuButtonPressed(sender, eventData, true);
  }

  public void resumeFeature_onOK (Object sender, Object eventData)
  {
    resumeMovieButtonPressed(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // ---------------------- Main Events ---------------------- //
  // ---------------------------------------------------------- //
  public void firstTierMenu_onUnfocus (Object sender, Object eventData)
  {
    onUnfocus(sender, eventData);
  }

  public void firstTierMenu_onFocus (Object sender, Object eventData)
  {
    onFocus(sender, eventData);
  }

  public void firstTierMenu_onUserEvent (Object sender, Object eventData)
  {
    onUserEvent(sender, eventData);
  }

  public void firstTierMenu_onUnload (Object sender, Object eventData)
  {
    onUnload(sender, eventData);
  }

  public void firstTierMenu_onKeyPressed (Object sender, Object eventData)
  {
    onKeyPressed(sender, eventData);
  }

  public void firstTierMenu_onKeyReleased (Object sender, Object eventData)
  {
    onKeyReleased(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // -------------------- Popup Events ---------------------- //
  // ---------------------------------------------------------- //
  public void puClose_onOK (Object sender, Object eventData)
  {
    // The popup and account close buttons all end in the same closeButtonPressed call.
    closeButtonPressed(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // -------------------- Account Events ---------------------- //
  // ---------------------------------------------------------- //
  public void avClose_onOK (Object sender, Object eventData)
  {
    closeButtonPressed(sender, eventData);
  }

  public void puAvClose_onOK (Object sender, Object eventData)
  {
    closeButtonPressed(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // ----------------- Callbacks for overrides ---------------- //
  // ---------------------------------------------------------- //
  @Override
  public void play_icon_onOK (Object sender, Object eventData)
  {
    // The icon reuses play_onOK, so the HAS_2_FEATURES branch applies to it as well.
    play_onOK(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // -------------------- Home Button Events ------------------- //
  // ---------------------------------------------------------- //
  @Override
  public void homeButton_icon_onOK (Object sender, Object eventData)
  {
    homeButton_onOK(sender, eventData);
  }

  @Override
  public void PU_play_icon_onOK (Object sender, Object eventData)
  {
    // PU_play_onOK starts playback directly, without the two-feature check that play_onOK makes.
    PU_play_onOK(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // ------------------- GetMainContainer Override ------------- //
  // ---------------------------------------------------------- //
  @Override
  protected Container2 getMainContainer ()
  {
    // Both overloads return getCurrentContainer; the onlyHandleForTransition flag has no effect
    // here.
    return getCurrentContainer();
  }

  @Override
  public Container2 getMainContainer (boolean onlyHandleForTransition)
  {
    return getCurrentContainer();
  }

  public void MainMenuContainer_onSelection (Object sender, Object eventData)
  {
    onSelection(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // ----------------- ContainerMap SF Bonus Screen ----------- //
  // ---------------------------------------------------------- //
  public void featuredBonusContainer_onSelectionChange (Object sender, Object eventData)
  {
    // The sender and event data are not passed; the shared handler takes no arguments.
    onSelectionChangeFeatureBonus();
  }

  /**
   * Fired for a second container id, yet both focus calls act on featuredBonusContainer, the same
   * field that specialFeatures_onOK focuses.
   */
  public void featureBonusContainer_onSelectionChange (Object sender, Object eventData)
  {
    // do the same as featuredBonusContainer_onSelectionChange
    onSelectionChangeFeatureBonus();
    // also make the back/next buttons of the container focusable
    SetFocusableButtonsMatchingName(featuredBonusContainer, "specialfeatures_fb_back", true);
    SetFocusableButtonsMatchingName(featuredBonusContainer, "specialfeatures_fb_next", true);
  }

  public void MainMenuContainer_onSelectionChange (Object sender, Object eventData)
  {
    onSelectionChange(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // ------------------- Feature Button Events ---------------- //
  // ---------------------------------------------------------- //
  public void PU_play_onOK (Object sender, Object eventData)
  {
    // PU_play, puPlay, puPlay_icon and pu_play differ only in case and prefix, and each starts
    // playback the same way.
    playMovieButtonPressed(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // ------------------- Play/Feature Button Events ------------ //
  // ---------------------------------------------------------- //
  public void puPlay_onOK (Object sender, Object eventData)
  {
    playMovieButtonPressed(sender, eventData);
  }

  public void puPlay_icon_onOK (Object sender, Object eventData)
  {
    playMovieButtonPressed(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // ------------------- Feature Button Events ---------------- //
  // ---------------------------------------------------------- //
  public void pu_play_onOK (Object sender, Object eventData)
  {
    playMovieButtonPressed(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // ----------------- Home Button on Open Controls ----------- //
  // ---------------------------------------------------------- //
  public void homeButton_onOK (Object sender, Object eventData)
  {
    // Delegates unchanged to BingeMainMenu; homeButton_icon_onOK reaches the superclass through
    // this method.
    super.homeButton_onOK(sender, eventData);
  }

  // ---------------------------------------------------------- //
  // ------------------- TOP MENU Navigation Events ----------- //
  // ---------------------------------------------------------- //
  public void scenes_onOK (Object sender, Object eventData)
  {
    // Top-menu buttons open the MenuRegistry menu that matches their name; the matching _onOpened
    // handlers are empty.
    BingeMenuHelper.navigateTo(MenuRegistry.scenesMenu, presentation, sender, eventData);
  }

  public void scenesMenu_onOpened (Object sender, Object eventData)
  {
  }

  public void audioButton_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.audioMenu, presentation, sender, eventData);
  }

  public void audioMenu_onOpened (Object sender, Object eventData)
  {
  }

  public void subtitleButton_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.subtitleMenu, presentation, sender, eventData);
  }

  public void subtitleMenu_onOpened (Object sender, Object eventData)
  {
  }

  public void setup_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.setupMenu, presentation, sender, eventData);
  }

  public void setupMenu_onOpened (Object sender, Object eventData)
  {
  }

  // Opens the featured bonus container when playback state is not active, binge mode is on,
  // the region type is not 2 (or international releases have binge) and the container exists;
  // otherwise opens the special features menu.
  public void specialFeatures_onOK (Object sender, Object eventData)
  {
    if (!BingeMenuHelper.isPlaybackStateActive() && ProjectConfig.IS_BINGE_MODE &&
            (TrackLanguageManager.getRegionType() != 2 || ProjectConfig.INTERNATIONAL_HAS_BINGE) &&
            featuredBonusContainer != null)
    {
      // A null target is passed instead of a MenuRegistry entry, then focus moves to
      // featuredBonusContainer within this screen. For example, with binge mode on, no playback
      // active, region type 1 and the container present, this branch runs. Region type 2 reaches
      // it only when INTERNATIONAL_HAS_BINGE is set.
      BingeMenuHelper.navigateTo(null, presentation, sender, eventData);
      presentation.focusContainer(featuredBonusContainer);
    }
    else
    {
      // Reached when any one condition fails, including a null featuredBonusContainer, so
      // focusContainer is never called with null.
      BingeMenuHelper.navigateTo(MenuRegistry.specialFeaturesMenu, presentation, sender, eventData);
    }
  }

  public void specialFeaturesMenu_onOpened (Object sender, Object eventData)
  {
  }

  /**
   * The PU_ and pu variants, icons included, always open specialFeaturesMenu and never the
   * featured bonus container.
   */
  public void PU_specialFeatures_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.specialFeaturesMenu, presentation, sender, eventData);
  }

  public void scenes_icon_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.scenesMenu, presentation, sender, eventData);
  }

  public void specialFeatures_icon_onOK (Object sender, Object eventData)
  {
    // The plain icon shares the full condition check of specialFeatures_onOK.
    specialFeatures_onOK(sender, eventData);
  }

  public void audioButton_icon_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.audioMenu, presentation, sender, eventData);
  }

  public void subtitleButton_icon_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.subtitleMenu, presentation, sender, eventData);
  }

  public void PU_Scenes_icon_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.scenesMenu, presentation, sender, eventData);
  }

  public void PU_specialFeatures_icon_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.specialFeaturesMenu, presentation, sender, eventData);
  }

  public void pu_audioButton_icon_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.audioMenu, presentation, sender, eventData);
  }

  public void pu_subtitleButton_icon_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.subtitleMenu, presentation, sender, eventData);
  }

  /**
   * These popup key handlers are empty, so key presses on those buttons get no screen-specific
   * handling here.
   */
  public void puScenes_onKeyPressed (Object sender, Object eventData)
  {
  }

  public void puScenes_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.scenesMenu, presentation, sender, eventData);
  }

  public void puSetup_onKeyPressed (Object sender, Object eventData)
  {
  }

  public void puSetup_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.setupMenu, presentation, sender, eventData);
  }

  public void puSpecialFeatures_onKeyPressed (Object sender, Object eventData)
  {
  }

  public void puSpecialFeatures_onOK (Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.specialFeaturesMenu, presentation, sender, eventData);
  }

  // ---------------------------------------------------------- //
  // ----------------- Deleted Scenes Controls ---------------- //
  // ---------------------------------------------------------- // 
  public void ExtrasMenu_DeletedScenes_onOK(Object sender, Object eventData)
  {
    // Each extras entry opens its own MenuRegistry screen; ExtrasArchiveMenu and TheRideMenu
    // handle the callbacks of two of them.
    BingeMenuHelper.navigateTo( MenuRegistry.extrasDeletedScenes, presentation, sender, eventData);
  }
  
  public void extrasmenu_Deletedscenes_onOpened(Object sender, Object eventData)
  {
  }
  
// ---------------------------------------------------------- //
// ----------------- Extended Scenes Controls --------------- //
// ---------------------------------------------------------- //
public void ExtrasMenu_ExtendedScenes_onOK(Object sender, Object eventData)
{
  BingeMenuHelper.navigateTo(MenuRegistry.extrasExtendedScenes, presentation, sender, eventData);
}

public void extrasmenu_Extendedscenes_onOpened(Object sender, Object eventData)
  {
  }  
  
  public void puClosePopUp_onKeyPressed(Object sender, Object eventData)
  {
  }

  public void puClosePopUp_onOK(Object sender, Object eventData)
  {
    // The sender must be a Control2; the effect call runs before closeMenu, while the menu is
    // still open.
    SkinLayoutUtils.playEffectAndWait((Control2) sender, sender, eventData);
    closeMenu();
  }

public void puSpecialFeatures_icon_onOK(Object sender, Object eventData)
  {
    BingeMenuHelper.navigateTo(MenuRegistry.specialFeaturesMenu, presentation, sender, eventData);
  }
public void eng_ACOM__onOK(Object sender, Object event)
{
	// Every commentary button here selects FEATURE_2 with "commentaryTheatricalMessage" except
	// eng_ACOM_PRO_, the only one choosing FEATURE_1 with "commentaryExtendedMessage".
	selectCommentary_onOK( sender, event, ProjectConfig.FEATURE_2, "commentaryTheatricalMessage" );
}
public void eng_ACOM_icon_onOK(Object sender, Object event)
{
	selectCommentary_onOK( sender, event, ProjectConfig.FEATURE_2, "commentaryTheatricalMessage" );
}



public void eng_ACOM_DIR__onOK(Object sender, Object event)
{
	selectCommentary_onOK( sender, event, ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
}
public void eng_ACOM_PRO__onOK(Object sender, Object event)
{
	selectCommentary_onOK( sender, event, ProjectConfig.FEATURE_1, "commentaryExtendedMessage");
}

public void eng_ACOM_ACT__onOK(Object sender, Object event)
{
	selectCommentary_onOK( sender, event, ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
}

public void eng_ACOM_WRI__onOK(Object sender, Object event)
{
	selectCommentary_onOK( sender, event, ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
}


public void  eng_ACOM_ACT_icon_onOK(Object sender, Object event)
{
	selectCommentary_onOK( sender, event, ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
}
public void  eng_ACOM_WRI_icon_onOK(Object sender, Object event)
{
	 selectCommentary_onOK( sender, event, ProjectConfig.FEATURE_2, "commentaryTheatricalMessage");
}
public void SF_FeaturedBonus_PlayAll_onOK(Object sender, Object event)
{
	// Registration runs before activateButton only for the play-all entry; single extras such as
	// SF_02_ThirdCharm skip it.
	BingeMenuHelper.registerAllExtraButtons();
	BingeMenuHelper.activateButton("SF_FeaturedBonus_PlayAll", sender, event, presentation);
}

public void SF_02_ThirdCharm_onOK(Object sender, Object event)
{
	BingeMenuHelper.activateButton("SF_02_ThirdCharm", sender, event, presentation);
}

public void SF_03_TestTime_onOK(Object sender, Object event)
{
	BingeMenuHelper.activateButton("SF_03_TestTime", sender, event, presentation);
}

public void specialFeatures_FB_next_onOK(Object sender, Object event)
{
	// Each page of the featured bonus container has its own next/back ids (no suffix, _1, _2), but
	// all of them share the two template handlers.
	templateBingeNext_onOK( sender, event );
}

public void specialFeatures_FB_back_onOK(Object sender, Object event)
{
	templateBingeBack_onOK( sender, event );
}

// ---------------------------------------------------------- //
// ---------------- Behind The Scenes Controls -------------- //
// ---------------------------------------------------------- //
public void ExtrasMenu_BehindTheScenes_onOK(Object sender, Object eventData)
{
  BingeMenuHelper.navigateTo(MenuRegistry.extrasBehindTheScenes, presentation, sender, eventData);
}

public void extrasmenu_Behindthescenes_onOpened(Object sender, Object eventData)
  {
  }  

public void SF_06_ZZTopMusic_onOK(Object sender, Object event)
{
	// Like the other SF_ buttons, the string passed equals the handler name without _onOK.
	BingeMenuHelper.activateButton("SF_06_ZZTopMusic", sender, event, presentation);
}

public void specialFeatures_FB_next_1_onOK(Object sender, Object event)
{
	templateBingeNext_onOK( sender, event );
}

public void specialFeatures_FB_back_1_onOK(Object sender, Object event)
{
	templateBingeBack_onOK( sender, event );
}		

// ---------------------------------------------------------- //
// ------------- Gallery, Trailer and Ride Controls --------- //
// ---------------------------------------------------------- //
public void SF_Gallery_onOK(Object sender, Object event)
{
	BingeMenuHelper.activateButton("SF_Gallery", sender, event, presentation);
}

public void SF_07_TheatricalTrailer_onOK(Object sender, Object event)
{
	BingeMenuHelper.activateButton("SF_07_TheatricalTrailer", sender, event, presentation);
}
  
public void ExtrasMenu_TheRIDE_onOK(Object sender, Object eventData)
{
  BingeMenuHelper.navigateTo(MenuRegistry.extrasTheRide, presentation, sender, eventData);
}

public void extrasmenu_Theride_onOpened(Object sender, Object eventData)
  {
  }  

public void specialFeatures_FB_next_2_onOK(Object sender, Object event)
{
	templateBingeNext_onOK( sender, event );
}

public void specialFeatures_FB_back_2_onOK(Object sender, Object event)
{
	templateBingeBack_onOK( sender, event );
}		
  
  @Override
  protected void GenerateControlsInfo ()
  {
    // Each control id is written under the same key to both maps: the menu it opens goes to
    // mControlInfoMap, and "OPEN_MENU_GROUP" goes to mControlGroupsMap. Keep the pairs together
    // when adding one. For example, scenes_icon maps to scenesMenu, the same menu that
    // scenes_icon_onOK opens.
    mControlInfoMap.put("scenes_icon", "scenesMenu");
    mControlGroupsMap.put("scenes_icon", "OPEN_MENU_GROUP");
    mControlInfoMap.put("audioButton_icon", "audioMenu");
    mControlGroupsMap.put("audioButton_icon", "OPEN_MENU_GROUP");
    mControlInfoMap.put("subtitleButton_icon", "subtitleMenu");
    mControlGroupsMap.put("subtitleButton_icon", "OPEN_MENU_GROUP");
    mControlInfoMap.put("specialFeatures_icon", "specialFeaturesMenu");
    mControlGroupsMap.put("specialFeatures_icon", "OPEN_MENU_GROUP");
    // These values equal the callback prefixes of the extras screens; for example,
    // extrasmenu_Theride prefixes every lifecycle handler in TheRideMenu.
    mControlInfoMap.put("ExtrasMenu_DeletedScenes", "extrasmenu_Deletedscenes");
    mControlGroupsMap.put("ExtrasMenu_DeletedScenes", "OPEN_MENU_GROUP");
    mControlInfoMap.put("ExtrasMenu_ExtendedScenes", "extrasmenu_Extendedscenes");
    mControlGroupsMap.put("ExtrasMenu_ExtendedScenes", "OPEN_MENU_GROUP");
	mControlInfoMap.put("ExtrasMenu_BehindTheScenes", "extrasmenu_Behindthescenes");
    mControlGroupsMap.put("ExtrasMenu_BehindTheScenes", "OPEN_MENU_GROUP");
	mControlInfoMap.put("ExtrasMenu_TheRIDE", "extrasmenu_Theride");
    mControlGroupsMap.put("ExtrasMenu_TheRIDE", "OPEN_MENU_GROUP");
    // The popup icons map to the same menus as their main-screen counterparts.
    mControlInfoMap.put("PU_Scenes_icon", "scenesMenu");
    mControlGroupsMap.put("PU_Scenes_icon", "OPEN_MENU_GROUP");
    mControlInfoMap.put("pu_audioButton_icon", "audioMenu");
    mControlGroupsMap.put("pu_audioButton_icon", "OPEN_MENU_GROUP");
    mControlInfoMap.put("pu_subtitleButton_icon", "subtitleMenu");
    mControlGroupsMap.put("pu_subtitleButton_icon", "OPEN_MENU_GROUP");
    mControlInfoMap.put("PU_specialFeatures_icon", "specialFeaturesMenu");
    mControlGroupsMap.put("PU_specialFeatures_icon", "OPEN_MENU_GROUP");
  }
}
