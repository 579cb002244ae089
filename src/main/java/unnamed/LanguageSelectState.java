/*
 * Playback state for the menu language selector. On entry it stops the shared Clock, and it plays
 * the MenuSelectorPage playlist. isValid decides whether the selector is shown, and may force
 * English and go to the language-select menu instead.
 */
package unnamed;

public class LanguageSelectState extends PlaybackState {
	
	public LanguageSelectState(String stateName){
		super(stateName);
		requiredTitle = CodeConstants.SIX; 
	}

	// override
	protected boolean onEntry() {
		Clock.setRunning(false);					
		return true;
	}

	protected Playlist getPlaylist(){
		return FeatureHelper.findResource("MenuSelectorPage");
	}
	
	public boolean isValid(){
		
		boolean isValid = true;
		// The language list is refreshed first so the count check below sees the current project
		// languages.
		BingeMenuHelper.refreshProjectLanguages();
		
		// With fewer than two languages there is nothing to choose, so the state is skipped.
		if(AppSettings.projectsLanguages.size() < 2){
			return false;
		}

		// While the clock runs, the state is valid from any state except the logo, which falls
		// through to the checks below.
		if(Clock.isRunning() && !StateNames.UNI_LOGO.equals(StateMachine.getInstance().getCurrentState().getStateName())){
			return true;
		}
		
		if(StateNames.SCREEN_SAVER_STATE.equals(StateMachine.getInstance().getCurrentState().getStateName())){
			return true;
		}
		
		// Region type 1 forces the English menu language and skips this state. Coming from the
		// logo, it then jumps straight to the language-select menu before the menus are registered
		// again.
		if(TrackLanguageManager.getRegionType() == 1){
			AppSettings.currentMenuLanguage = "_eng";
			AppSettings.CURRENT_MENU_LANGUAGE = LanguageCodes.ENGLISH_CODE;
			StateMachine.getInstance().setVariable("SELECT_LANG", AppSettings.currentMenuLanguage.substring(1)); 
			isValid = false;

			if(StateNames.UNI_LOGO.equals(StateMachine.getInstance().getCurrentState().getStateName())){
				AppContext.getInstance().navigateTo(AppContext.getInstance().getMenu(MenuRegistry.LANGUAGE_SELECT), null, "no", false);
			}
			MenuRegistry.registerMenus(AppContext.getInstance());
			
		}
		return isValid;
	}
}
