package unnamed;

/*
 * state to load the resume state on startup 
 */
public class ResumeLoaderState extends PlaybackState {

	public ResumeLoaderState(String stateName) {
		super(stateName);
		requiredTitle = CodeConstants.SIX; 
	}

	// override
	protected boolean onEntry() {
		ResumeStateStore.loadResumeState();
		
		if(BingeMenuHelper.trailerMode == -1){
			BingeMenuHelper.trailerMode = TrackLanguageManager.getRegionType();
		}
		
		// register the menus again
		MenuRegistry.registerMenus(AppContext.getInstance());

		return false;
	}

	protected Playlist getPlaylist(){
		return null;
	}

	public boolean isValid() {
		return true;
	}
}
