/*
 * Handles a menu of language buttons. When a button is chosen, selectLang clears the stored back
 * states and sets the menu language and region from the button id. For project type 3 it also
 * chooses the trailer mode and may force a region. It then reloads the labels and relaunches the
 * presentation. The OK handler only acts when getMainContainer returns a container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class LanguageSelectionMenu extends CommentaryMenuController {

	public void updateList() {
		// Without absolute layout, the controls are made transparent during the base update and
		// opaque after it. The main container is shown in both cases.
		if(!ProjectConfig.USE_ABS_LAYOUT){
			TransitionUtil.setAllTransparent(presentation.controls);
			super.updateList();
			TransitionUtil.setAllOpaque(presentation.controls);
		}else
			super.updateList();  

		TransitionUtil.showContainer(getMainContainer());
	}

	protected void doActivationEffect(Object source, Object arg) {
		//simulate animation and event
		((Control2)source).setAlpha(0.5f);
		Renderer.getInstance().render();
		BingeMenuHelper.sleep(100);

		((Control2)source).setAlpha(1f);
		Renderer.getInstance().render();

	}
	protected void updateProjectLoadedMenus(){};

	private boolean IsDomesticLU(String languge,String region){
		ArrayList user_languaes = null;
		// DOMESTIC_LU holds one entry or a comma-separated list; with no comma, or a comma at
		// index 0, the whole string is one entry. An entry matches the bare language or
		// language_region, e.g. "fra_CF" matches language "fra" with region "CF".
		if ((ProjectConfig.DOMESTIC_LU.indexOf(",") <= 0)){
			user_languaes = new ArrayList();
			user_languaes.add(ProjectConfig.DOMESTIC_LU);
		}else{
			user_languaes = BingeMenuHelper.splitString(ProjectConfig.DOMESTIC_LU, ",");
		}
		for (int i = 0; i < user_languaes.size(); i++) {
			if(((String)user_languaes.get(i)).equals(languge) || ((String)user_languaes.get(i)).equals(languge+"_"+region))
				return true;
		}
		return false;

	}

	//when language is selected, it goes here
	protected void selectLang(Object source, Object event) {
		doActivationEffect(source, event);
		// Clears the stored back states of the subtitle, audio, language and commentary menus
		// before the language changes.
		StateMachine.getInstance().clearState("subType_back");
		StateMachine.getInstance().clearState("subSetting_back");
		StateMachine.getInstance().clearState("subFlag_back");
		StateMachine.getInstance().clearState("audioSetting_back");
		StateMachine.getInstance().clearState("lang_back");
		StateMachine.getInstance().clearState("lang_reg_back");
		StateMachine.getInstance().clearState("DS_COMM_STATE_SETTING");
		StateMachine.getInstance().clearState("ES_COMM_STATE_SETTING");

		Clock.setEnabled(false);
		if(ProjectConfig.IS_UHD)
			Clock.setTimeVisible(false);

		// lang starts as "_" plus the button id. An id containing "_" goes through
		// applyLanguageId, which returns "_" plus only the language part and sets the region.
		String lang = "_" + ((Control2)source).getId();

		//change AppSettings
	       AppSettings.CURRENT_MENU_LANGUAGE = LanguageCodes.toCode( ((Control2)source).getId()); 
		
		AppSettings.currentMenuRegion = "DM"; // as applyLanguageId starts from, for an id without a region
		if(((Control2)source).getId().indexOf("_") != -1){
			lang = applyLanguageId(((Control2)source).getId());
		}
		AppSettings.currentMenuLanguage = lang;

		BingeMenuHelper.isTransitioning=false;

		// substring(1) drops the leading "_".
		StateMachine.getInstance().setParam("SELECT_LANG", lang.substring(1));

		//derive region code for live uv from previous region code
		boolean domesticLU = IsDomesticLU(lang.substring(1), AppSettings.currentMenuRegion);

		// Trailer mode 1 is used when the region type resolves to 1 and the language is domestic,
		// otherwise mode 2. A domestic language other than "_eng" counts only with region CF or
		// LS. In mode 2, a French or Spanish menu is forced to a fixed region when its flag is on
		// and no button with that icon exists.
		if(ProjectConfig.PROJECT_TYPE == 3){
			// only CF and LS other than default
			if((domesticLU == true) && !lang.equals("_eng")){
				domesticLU = (AppSettings.currentMenuRegion.equals("CF") || AppSettings.currentMenuRegion.equals("LS"));
			}
			
			if((TrackLanguageManager.resolveRegionType(true) == 1) && domesticLU){
				BingeMenuHelper.trailerMode = 1;
				if(domesticLU) BingeMenuHelper.isTransitioning=true;
			}else{
				BingeMenuHelper.trailerMode = 2;
				if(domesticLU){
					//this is for International LU, use corresponding region of same country
					//eg if spa selected, it will set region to CS
					if(ProjectConfig.FORCE_INT_REGIONCODE_FRA && AppSettings.currentMenuLanguage.equals("_fra") 
								&& BingeMenuHelper.findButtonWithIcon(presentation, "fra_PF") == null)
							AppSettings.currentMenuRegion = "PF";
					if(ProjectConfig.FORCE_INT_REGIONCODE_SPA && AppSettings.currentMenuLanguage.equals("_spa") 
								&& BingeMenuHelper.findButtonWithIcon(presentation, "spa_CS") == null)
							AppSettings.currentMenuRegion = "CS";
				} else {
					//this is for Domestic LU, use corresponding region of same country
					if(ProjectConfig.FORCE_DOM_REGIONCODE_FRA && AppSettings.currentMenuLanguage.equals("_fra")
								&& BingeMenuHelper.findButtonWithIcon(presentation, "fra_CF") == null)
							AppSettings.currentMenuRegion = "CF";
					if(ProjectConfig.FORCE_DOM_REGIONCODE_SPA && AppSettings.currentMenuLanguage.equals("_spa")  
								&& BingeMenuHelper.findButtonWithIcon(presentation, "spa_LS") == null )
							AppSettings.currentMenuRegion = "LS";
				}
			}
		}
			
		BingeMenuHelper.isBingeFlagged=false;

		TrackLanguageManager.languageOverride = true;

		//first reload labels and do it before attempting to launch menu
		ResourceLoader.reloadTargetLu();

		updateProjectLoadedMenus();

		// The relaunch and the state apply come only after the labels are reloaded.
		AppContext.getInstance().launch(presentation, event,false);
		StateMachine.getInstance().applyState();
	}	

	protected String applyLanguageId(String buttonId) {
		StringTokenizer languageSeparator = new StringTokenizer(buttonId, "_", false);
			AppSettings.currentMenuRegion = "DM";
			// E.g. "SPA_CS" gives language "spa", and region "CS" if the catalog contains it.
			// Later matching tokens override earlier ones, and if none match the region stays
			// "DM".
			String language = languageSeparator.nextToken().toLowerCase();
			AppSettings.CURRENT_MENU_LANGUAGE = LanguageCodes.toCode(language); 
			AppSettings.currentMenuLanguage="_" + language;
			while (languageSeparator.hasMoreTokens()) {
				String regionToken = languageSeparator.nextToken();
				if(RegionCatalog.getInstance().contains(regionToken))
					AppSettings.currentMenuRegion =regionToken;
			} 
			return "_" + language;
	}

	public void buttons_onOK(Object source, Object event) {
		if(!getIsMenuAnimationComplete())
			return;

		Container2 mainContainer = getMainContainer();

		// getMainContainer returns null in this class, so OK does nothing here.
		if (mainContainer!=null)
			selectLang(mainContainer.getChild(mainContainer.getSelectedIndex()), event);
	}

	protected  Container2 getMainContainer() {
		return null;
	}


	   protected void GenerateControlsInfo(){
	    }
}
