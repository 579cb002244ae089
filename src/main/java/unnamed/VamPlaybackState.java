/*
 * Plays a bonus piece named by the state machine's "vamPieceName" value, or steps through the
 * playlists listed in BaseBingeMenu.bingeButtons as a play-all sequence. onEntry decides which
 * mode applies and sets currIndex and plCount. getPlaylist resolves the playlist from currIndex,
 * or from the piece name with a "_VCOM" variant when commentary is on. onExit saves resume data,
 * advances currIndex modulo plCount and may restore BingeMenuHelper.savedState.
 * getPreferredNextState picks the next state, and setSubtitle and the commentary helpers read and
 * write the DS/ES commentary settings held in the state machine.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class VamPlaybackState extends PlaybackState {

    /**
     * Position in BaseBingeMenu.bingeButtons of the playlist playing in play-all mode; -1 means a
     * single piece, and getPlaylist then falls back to the piece name.
     */
    protected int currIndex = -1;
    /**
     * Number of entries the play-all sequence cycles over, used as the modulus in onExit and as
     * the bound in getPreferredNextState; -1 outside play-all.
     */
    protected int plCount = -1;

    public static final String vamPrevPlayAllPlaylistName = "SF_FeaturedBonus_";
    /**
     * Static, so it is shared by every instance; cleared in onExit once it has been copied back to
     * "previousState".
     */
    protected static String previous_state = "";
    /**
     * When greater than 1, getPlaylistsCount caps the sequence length at this value minus one.
     */
    protected int largestPlaylistSize = -1;
    /**
     * Together with ProjectConfig.IS_BINGE_MODE, makes any "SF_FeaturedBonus_" piece start a
     * looping play-all from its own button position.
     */
    public static boolean bForcePlayAllBingeMode = false;
    /**
     * Button index where a forced play-all began; the loop ends when the next index comes back to
     * it. -1 when unset, and reset once the sequence ends or BingeMenuHelper.isReady is set.
     */
    protected int firstPlayListNumber = -1;

    /**
     * Set by getPreferredNextState when the sequence has no further items; onExit reads it to drop
     * currIndex in forced mode and then clears it.
     */
    protected boolean bForcedResetPlayAll = false;

    /**
     * True when play-all was asked for directly (a PlayAll piece or a non-featured piece), so
     * getPreferredNextState uses the plain count check even in forced mode.
     */
    protected boolean bIsForcedPlayAll = false;

    /**
     * onEntry only reads "previousState" from the machine when no value was set here.
     */
    public static void SetVAMPreviousState(String previousStatehere)
    {
        previous_state = previousStatehere;
    }

    public VamPlaybackState(String featurePlaylistName) {
        super(featurePlaylistName);
        persistPlayerChanges = false;
        requiredTitle = 1;
    }

    /**
     * Exposes the protected resolution, so callers get the same currIndex and commentary rules as
     * playback.
     */
    public Playlist getPlaylistPublic(){
        return getPlaylist();
    }
    @Override
    protected boolean onEntry() {
        PlaybackMenuBase.lastStateIsVAM = true;
    	StateMachine ctx = StateMachine.getInstance();
    	// Resets the subtitle setting to "NOR" on every entry; checkVAMCommentary may then
    	// override it for this state.
    	ctx.setValue("subSetting","NOR");
        if(previous_state == null || previous_state.equals(""))
            previous_state = (String) StateMachine.getInstance().getValue("previousState");

        final String pieceName = (String)ctx.getValue("vamPieceName");

        // First entry of a forced binge play-all from a single featured piece records that piece's
        // button index as the starting point. Example: buttons ["A","B","C"] with "B" playing
        // gives firstPlayListNumber 1.
        if(ProjectConfig.IS_BINGE_MODE && bForcePlayAllBingeMode && firstPlayListNumber < 0 && pieceName.startsWith("SF_FeaturedBonus_") && !pieceName.startsWith("SF_FeaturedBonus_PlayAll"))
        {
            String pl_name =  getPlaylist().getName();
            firstPlayListNumber = BaseBingeMenu.bingeButtons.indexOf(pl_name);
            bIsForcedPlayAll = false;
        }
        else{
            // A PlayAll piece, or any piece outside the featured prefix, counts as an explicit
            // play-all request.
            if(pieceName.startsWith("SF_FeaturedBonus_PlayAll") || !pieceName.startsWith("SF_FeaturedBonus_"))
            {
                bIsForcedPlayAll = true;
            }
        }
        // Runs before super.onEntry at the end, so the stream overrides for commentary are already
        // in place.
        checkVAMCommentary(pieceName);

        // Gallery pieces never play all. The start mark is read once from the string
        // "_VAM_START_MARK_": "12" gives startMark 12, while "300" is ignored and leaves startMark
        // as it was. A non-numeric string makes parseInt throw NumberFormatException out of
        // onEntry. A missing or non-string value gives 0.
        if( pieceName.toLowerCase().indexOf("gallery") > -1 ) {
            currIndex = -1; plCount = -1;
            Object markTimeObj = ctx.getValue("_VAM_START_MARK_");
            if ( markTimeObj instanceof String ) {
                int markTime = Integer.parseInt((String)markTimeObj);
                ctx.removeValue("_VAM_START_MARK_");  // no longer needed once read
                if ( markTime <= 255 ) {
                    startMark = markTime;
                }
            }else
                startMark = 0;
        }else if(pieceName != null && (pieceName.startsWith("SF_FeaturedBonus_PlayAll")
                || (ProjectConfig.IS_BINGE_MODE && bForcePlayAllBingeMode && pieceName.startsWith("SF_FeaturedBonus_"))))
        {
            startMark = 0;
            // A fresh sequence starts at the recorded starting button, or else at button 0.
            if(currIndex < 0)
            {
                if(firstPlayListNumber >= 0)
                {
                    currIndex = firstPlayListNumber;
                }else{
                    currIndex = 0;
                }
            }
            //Uses the same buttons and playlists as binge menu
            String pl_name =  getPlaylist().getName();
            // Normalises the resolved playlist name back to its button name. Example:
            // "Ep2_intl_Binge" loses "_Binge" to give "Ep2_intl", then loses everything from
            // "_intl" to give "Ep2".
            if(pl_name.endsWith("_Binge"))
                pl_name = pl_name.substring(0, pl_name.length() - "_Binge".length());
            int pos = pl_name.indexOf("_intl");
			if (pos > 0) {
				pl_name = pl_name.substring(0, pos);
			}
			// currIndex is then replaced by this lookup, so the position follows the playlist
			// actually resolved. A name that is not a button gives -1, which sends getPlaylist
			// back to the piece name.
			int cIndex = BaseBingeMenu.bingeButtons.indexOf(pl_name);
            if(cIndex == 0) currIndex = 0;

			int temp = currIndex;
			currIndex = cIndex;

            // The count is computed on the first step (previous index 0 or less) or when unknown;
            // later steps keep it. Example: previous index 2 with plCount 5 keeps 5.
            if(temp <= 0 || plCount < 0)
            {
                plCount = getPlaylistsCount();
            }
        }else
        {
            currIndex = -1;
            plCount = -1;
        }

        // Resume data is used only when the clock's last playlist (set in onPresented) is this
        // one; otherwise the stored time is cleared so it cannot apply to a different playlist.
        if(Clock.getPlaylistId() == getPlaylist().getId())
        {
            long enterTime = Clock.getResumeTime();
            if(enterTime > 0)
            {
                ctx.setValue("mediaTime", new Long(enterTime));
            }
        }
        else
        {
            Clock.setResumeTime(0L);
        }

        // onExit sets this back to true only when playback finished.
        Clock.setPlaybackCompleted(false);

        return super.onEntry();
    }
	
	/**
	 * Filters the playlist's subtitles by type, with "SCOM" falling back to "SDLG" when none
	 * match, then by language with a forced-only filter, then by region. No region match returns
	 * the default stream (defaultSubtitles is 1-based, so 1 gives index 0). One match returns it.
	 * Several return the first matching "subSetting", else the first. Gives null when the playlist
	 * has no subtitles or the language filter empties the list.
	 */
	public SubtitleStream getForcedSubtitleStreamObject(HashMap settings, String dlgLanguage, String dlgRegion) {
        String subsType = (String)settings.get("subType");
		Playlist pl = getPlaylist();
        SubtitleStream stream = null;
		List langStreamObjs = null;
		if(pl != null && pl.getSubtitleStreams().length > 0) {
	        langStreamObjs = checkSubsType(subsType);
			if (langStreamObjs.size() == 0 && "SCOM".equals(subsType)) {
				langStreamObjs = checkSubsType("SDLG");
			}
			langStreamObjs = checkForcedSubsLanguage(dlgLanguage, checkSubsLanguage(dlgLanguage, langStreamObjs));
            if(langStreamObjs.size() > 0) {
				langStreamObjs = checkSubsRegionLanguage(dlgRegion, langStreamObjs);
				if (langStreamObjs.size() == 0) {
					return pl.getSubtitleStreams()[defaultSubtitles - 1];
				}
				else if (langStreamObjs.size() == 1) {
					return (SubtitleStream) langStreamObjs.get(0);
				}
				List langRegionStreamObjs = checkSubsStreamSetting((String)settings.get("subSetting"), langStreamObjs);
				if (langRegionStreamObjs.size() > 0) {
					return (SubtitleStream)langRegionStreamObjs.get(0);
				}
                stream = (SubtitleStream)langStreamObjs.get(0);
			}
		}
 		return stream;
	}
    /**
     * Same filtering without the forced-only step, except that an empty language match also
     * returns the default stream instead of null.
     */
    public SubtitleStream getSubtitleStreamObject(HashMap settings, String dlgLanguage, String dlgRegion) {
		String subsType = (String)settings.get("subType");
		Playlist pl = getPlaylist();
        SubtitleStream stream = null;
		List langStreamObjs = null;
		if(pl != null && pl.getSubtitleStreams().length > 0) {
			langStreamObjs = checkSubsType(subsType);
			if (langStreamObjs.size() == 0 && "SCOM".equals(subsType)) {
				langStreamObjs = checkSubsType("SDLG");  // try to use dlg subs
			}
			langStreamObjs = checkSubsLanguage(dlgLanguage, langStreamObjs);
            if(langStreamObjs.size() > 0) {
				langStreamObjs = checkSubsRegionLanguage(dlgRegion, langStreamObjs);
				if (langStreamObjs.size() == 0) {  // no matching subs for dlgRegion breakout
					stream = pl.getSubtitleStreams()[defaultSubtitles - 1];
					return stream;
				}
				else if (langStreamObjs.size() == 1) {
					stream = (SubtitleStream) langStreamObjs.get(0);
					return stream;
				}
                if (langStreamObjs.size() > 1) {
					String subsSetting = null;
                    subsSetting = (String)settings.get("subSetting");
					List langRegionStreamObjs = checkSubsStreamSetting(subsSetting, langStreamObjs);
					if (langRegionStreamObjs.size() > 0) {
						return (SubtitleStream)langRegionStreamObjs.get(0);
					}
					else {
						stream = (SubtitleStream)langStreamObjs.get(0);
					}
				}
			}
			else {
				stream = pl.getSubtitleStreams()[defaultSubtitles - 1];
			}
		}
 		return stream;
	}
    public void setSubtitle(HashMap settings){
    	// Read before super.setSubtitle runs, so the checks below use the flag carried in the
    	// settings.
    	boolean subsFlag = getSubtitleFlag(settings);
    	super.setSubtitle(settings);
    	if(TrackLanguageManager.noneSelected){
    		MediaManager.getInstance().setSubtitleFlag(false);
		}
        // The main feature's current subtitle is the reference; an English forced-only stream
        // there turns subtitles off here.
        MainFeaturePlayback mfp = (MainFeaturePlayback) StateMachine.getInstance().getState("MAIN_FEATURE"); 
		String audioSetting = StateMachine.getInstance().getAudioSetting();
		SubtitleStream fbSubStream = PlaybackState.getCurrentSubtitleStream(mfp);
		if ((fbSubStream != null) && (fbSubStream.language.equals("eng")) && (fbSubStream.isForcedOnly)) {
				MediaManager.getInstance().setSubtitleFlag(false);
		} 
    	String audioLang = (String)StateMachine.getInstance().getValue("ADLG");

		// The main feature's current audio, used only by the trailerMode 1 check below.
		AudioStream subStream = getCurrentAudioStream(mfp);
       	// With "slk" audio and no "slk" subtitle stream, shows the "ces" stream instead.
       	if (ProjectConfig.FAMILY_TITLE) {
			AudioStream uvpStream = getSubtitleStreamObject(settings, "ces");
			if ((audioLang != null) && (audioLang.equals("slk"))) {
				AudioStream audioStream = getSubtitleStreamObject(settings, "slk");
				if ((audioStream == null) || !(audioStream.language.equals("slk"))) {
					MediaManager.getInstance().setSubtitle(uvpStream.number);
					MediaManager.getInstance().setSubtitleFlag(true);
				}
			}
	
		}

   		AudioStream forsubStream = null;
		// Commentary audio gets no forced subtitle; otherwise a forced stream for the audio
		// language in the current menu region is preferred.
		if ((audioSetting != null) && (audioSetting.equals("ACOM"))) {
			forsubStream = null;
		} 
		else {
			// if possible choose forcedOnly sub for audio language track
	   		forsubStream = getForcedSubtitleStreamObject(settings, audioLang, AppSettings.currentMenuRegion);
		}

		if (BingeMenuHelper.trailerMode == 2) {
			// No subtitles chosen by the user: use the forced stream if any, else the
			// menu-language stream, else turn off when subsFlag is set. The menu language drops
			// its first character, so "_spa" becomes "spa"; a "_cat" menu with a "_spa" suffix
			// uses "spa" with region "CS".
			if (!"YES".equals(settings.get("subsSet"))) { // no subs set, grab one from current menu lang

				String menuLang = AppSettings.currentMenuLanguage.substring(1);
        		AudioStream sstream = getSubtitleStreamObject(settings, menuLang, AppSettings.currentMenuRegion);
           		if (ChapterMarkLoader.getMenuLanguageSuffix().startsWith("_spa") && AppSettings.currentMenuLanguage.equals("_cat"))
           		   {
                    sstream = getSubtitleStreamObject(settings, "spa", "CS");
                    menuLang = "spa";
                   }
				if (forsubStream != null) {  // if possible choose forcedOnly sub for audio language track
            		MediaManager.getInstance().setSubtitle(forsubStream.number);
            		MediaManager.getInstance().setSubtitleFlag(true);
				}
				else if ((sstream != null) && (sstream.language.equals(menuLang))) {
            		MediaManager.getInstance().setSubtitle(sstream.number);
					AudioStream audioStream = getCurrentAudioStreamObject();
					// Non-English audio shows menu-language subtitles only when they differ from
					// the audio language; English or no audio turns them on.
					if (audioStream != null && !audioStream.language.equals("eng")) {
						boolean mediaSubtFlag;
						if (audioStream != null) {
							mediaSubtFlag = !audioStream.language.equals(sstream.language);  // if menuLang is same as audioTrack lang, no sub flag
						}
						else {
							mediaSubtFlag = true;
						}
						MediaManager.getInstance().setSubtitleFlag(mediaSubtFlag);
					}
					else {
            			MediaManager.getInstance().setSubtitleFlag(true);
					}
					// Any English subtitle stream ends with subtitles off, whatever was set above.
					if (((sstream.language.equals("eng")) && (fbSubStream != null && fbSubStream.isForcedOnly)) || (sstream.language.equals("eng"))) {
            			MediaManager.getInstance().setSubtitleFlag(false);
					}
				}
                else if (subsFlag) {
            		MediaManager.getInstance().setSubtitleFlag(false);
				}
            }
			else {
            	// With a forced-only reference, subtitles go off here; subsFlag is cleared when a
            	// forced stream exists so the final block can apply it.
            	if (fbSubStream != null && fbSubStream.isForcedOnly) {
					if (forsubStream != null) {
						subsFlag = false;
					}
            		MediaManager.getInstance().setSubtitleFlag(false);
				}
			}
        }
        // The user chose subtitles. They stay on when they match the main feature's non-forced
        // language with the flag set, or when a non-English menu language matches an "SCOM" stream
        // that was the last setting. "SCOM" subtitles are still hidden when the piece's commentary
        // is not active. mainFeatureFlag false keeps the user's choice from being replaced below.
        if("YES".equals(settings.get("subsSet"))) {
			AudioStream currSubStream = getCurrentSubtitleObject();
			String lastSubSet = StateMachine.getInstance().getLastSubtitleSetting();
			boolean mainFeatureFlag = true;
			if (currSubStream != null && (fbSubStream != null)) {
				boolean comMatch = currSubStream.language.equals(AppSettings.currentMenuLanguage.substring(1)) && currSubStream.streamType.equals("SCOM") &&
									AppSettings.currentMenuLanguage.substring(1).equals(lastSubSet);
				if ((((currSubStream.language.equals(fbSubStream.language)) && (subsFlag)) && (!fbSubStream.isForcedOnly)) || 
					(!AppSettings.currentMenuLanguage.substring(1).equals("eng") && comMatch)) {
					String pieceName = (String) StateMachine.getInstance().getValue("vamPieceName");
					if (pieceName != null && !checkVAMCommentaryIsActive(pieceName) && currSubStream.streamType.equals("SCOM")) {
						MediaManager.getInstance().setSubtitleFlag(false);
					} else {
            			MediaManager.getInstance().setSubtitleFlag(true); //keep displaying subs selected in Sub menu
						mainFeatureFlag = false;
					}
				}
				// trailerMode 1: a subtitle in the main feature's forced-only language that
				// differs from the audio language is hidden.
				if (BingeMenuHelper.trailerMode == 1 && 
						currSubStream.language.equals(fbSubStream.language) && !currSubStream.language.equals(subStream.language) && (fbSubStream.isForcedOnly)) {
            		MediaManager.getInstance().setSubtitleFlag(false);
				}
			}
			// Falls back to the forced stream for the audio language, but only when the user's
			// choice was not kept and the flag was not set.
			if ((forsubStream != null) && (mainFeatureFlag) && (!subsFlag)) {
    			MediaManager.getInstance().setSubtitle(forsubStream.number);
           		MediaManager.getInstance().setSubtitleFlag(true);
			}
        }
    }

	/**
	 * True when the named playlist has an "SCOM" subtitle in the main feature's current subtitle
	 * language; false whenever the main feature has no current subtitle.
	 */
	private boolean vamHasCommentaryStream(String vamName) {
		boolean hasStream = false;
  		Playlist p = FeatureHelper.findPlaylist(vamName);
		SubtitleStream allStreams[] = p.getSubtitleStreams();
		AudioStream fbSubStream = PlaybackState.getCurrentSubtitleStream((MainFeaturePlayback) StateMachine.getInstance().getState("MAIN_FEATURE"));
		
		if (fbSubStream != null) {
			for (int i=0; i<allStreams.length; i++) {
				if ((allStreams[i].streamType != null) && (allStreams[i].streamType.equals("SCOM")) && (allStreams[i].language.equals(fbSubStream.language))) {
					hasStream = true;
					break;
				}
			}
		}
		return hasStream;
	}
	
	/**
	 * Only "SF_DS_" and "SF_ES_" pieces can be active, each when its own setting equals "YES"; any
	 * other name, or null, gives false.
	 */
	private boolean checkVAMCommentaryIsActive(String pieceName) {
        StateMachine ctx = StateMachine.getInstance();
        boolean isActive = false;
        Object ds_comm_state = ctx.getValue("DS_COMM_STATE_SETTING");
        Object es_comm_state = ctx.getValue("ES_COMM_STATE_SETTING");
        boolean meSet = false;
		Object commState = null;

		if (pieceName != null) {
            if (pieceName.startsWith("SF_DS_")) {
				commState = ds_comm_state;
				meSet = true;
			}
            else if (pieceName.startsWith("SF_ES_")) {
				commState = es_comm_state;
				meSet = true;
			}
        }
		if (meSet) {
			if ("YES".equals(commState)) {
				isActive = true;
			}
		}

		return isActive;
	}

    private boolean isVAMCommentaryOn(String pieceName) {
        StateMachine ctx = StateMachine.getInstance();
        boolean isOn = false;
        Object ds_comm_state = ctx.getValue("DS_COMM_STATE_SETTING");
        Object es_comm_state = ctx.getValue("ES_COMM_STATE_SETTING");
        boolean meOn = false;
		Object commState = null;

		if (pieceName != null) {
            if (pieceName.startsWith("SF_DS_")) {
				commState = ds_comm_state;
				meOn = true;
			}
            else if (pieceName.startsWith("SF_ES_")) {
				commState = es_comm_state;
				meOn = true;
			}
        }
		if (meOn) {
			if ("YES".equals(commState)) {
				isOn = true;
			}
		}

		return isOn;
	}

	/**
	 * Sets this state's stream overrides from the piece's commentary setting. "YES" selects
	 * commentary audio, with "SCOM" subtitles when the piece has them in the current language,
	 * else dialogue subtitles. "NO" or an unset value selects dialogue. Other pieces are forced to
	 * dialogue when a global commentary type is set; otherwise overrides are turned off.
	 */
	private void checkVAMCommentary(String pieceName) {
		StateMachine ctx = StateMachine.getInstance();
        Object ds_comm_state = ctx.getValue("DS_COMM_STATE_SETTING");
        Object es_comm_state = ctx.getValue("ES_COMM_STATE_SETTING");
		boolean meSet = false;
		Object commState = null;

		if (pieceName != null) {
            if (pieceName.startsWith("SF_DS_")) {
				commState = ds_comm_state;
				meSet = true;
			} 
            else if (pieceName.startsWith("SF_ES_")) {
				commState = es_comm_state;
				meSet = true;
			}
		}
		if (meSet) {
			if ("YES".equals(commState)) {
				addStateSpecificStreamOverride("audioSetting", "ACOM");
				addStateSpecificStreamOverride("COM_TYPE", null);
				addStateSpecificStreamOverride("SCOM_TYPE", null);
				if (vamHasCommentaryStream(pieceName)) {
					addStateSpecificStreamOverride("subType", "SCOM");
					addStateSpecificStreamOverride("subSetting", "NOR");
				}
				else {
					addStateSpecificStreamOverride("subType", "SDLG");
					removeStateSpecificStreamOverride("subSetting");
				}
			}
			else if ("NO".equals(commState) || commState == null) {
					addStateSpecificStreamOverride("audioSetting", "ADLG");
					addStateSpecificStreamOverride("subType", "SDLG");
					removeStateSpecificStreamOverride("subSetting");
			}
			// Any other value adds nothing here but still enables whatever overrides were added
			// earlier.
			isAllowingStateOverride = true;
			return;
		}
        else if(ctx.getCommentaryType() != null) {
			addStateSpecificStreamOverride("audioSetting","ADLG");
			addStateSpecificStreamOverride("subType", "SDLG");
			removeStateSpecificStreamOverride("subSetting");
			isAllowingStateOverride = true;
			return;
        }
		isAllowingStateOverride = false;
	}

    /**
     * Example: 6 buttons gives 6; with largestPlaylistSize 4 it gives 3; with 9 it gives 5, since
     * the button count minus one is smaller.
     */
    protected int getPlaylistsCount()
    {
        int plCount = BaseBingeMenu.bingeButtons.size();
        if(largestPlaylistSize > 1)
        {
            if(largestPlaylistSize > plCount)
                return plCount - 1;
            else
               return largestPlaylistSize - 1;
        }
        return plCount;
    }

    public boolean isValid() {
        return true;
    }

	@Override
    protected Playlist getPlaylist() {
        if(currIndex > -1){
            Playlist p = null;
            Object bingeInstance = BaseBingeMenu.bingeButtons.get(currIndex);
            p = FeatureHelper.findPlaylist(((String)bingeInstance) + "_Binge");
            if(p != null)
                return p;
            else
                p =  FeatureHelper.findPlaylist((String)BaseBingeMenu.bingeButtons.get(currIndex));
            return p;
        }
        // play the commentary version when commentary is active
        String pieceName = (String) StateMachine.getInstance().getValue("vamPieceName");

        Playlist p = FeatureHelper.findPlaylist(pieceName + "_VCOM");
        if(checkVAMCommentaryIsActive(pieceName) && p != null)
            return p;
        return FeatureHelper.findPlaylist((String) StateMachine.getInstance().getValue("vamPieceName"));
    }
	
	@Override
    protected void onPresented() {
        // Recorded so the next onEntry can tell whether the stored resume time belongs to this
        // playlist.
        Clock.setPlaylistId((short) this.getPlaylist().getId());
        
		// Analytics name is cut at "_intl" and tagged " (Binge)" for VamPlayAllState, with the
		// commentary flag and type taken from the playlist name.
		if (ProjectConfig.HAS_BD_LIVE) {
            Playlist pl = getPlaylist();
            String name = "";
			if (pl != null) {
                name = com.uni.platform.bdlive.BaseController.getInstance().getAnalyticName(pl.getName());

      			int pos = name.indexOf("_intl");
      			if (pos > 0) {
        			name = name.substring(0, pos);
				}

                if (this instanceof VamPlayAllState)
                  name = name + " (Binge)";
      		}	

            String commType = "";
            boolean withCom = false;
            if (isVAMCommentaryOn(pl.getName())) {
            	withCom = true;
            	commType = StateMachine.getInstance().getCommentaryType();
            	if (commType == null)
            		commType = "";
            }

			com.uni.platform.bdlive.BaseController.getInstance().sendAnalyticsVamPlaybackStarted(name, withCom?1:0, commType);
		}
	}
	
	@Override
    protected void onExit() {
    	BingeMenuHelper.isPlayAllPending = false;
        // Captured before isVamActive is cleared below; while an overlay is active, the sequence
        // position and some start data are kept.
        boolean isOverlayActive = BingeMenuHelper.isVamActive;
        // Playlists with aspect ratio 0 restore the video plane and switch off the clip drawer in
        // binge mode.
        if(getPlaylist() != null && (getPlaylist().getAspectRatio() == 0))
        {
            if(VideoPlaneManager.getInstance().isActive())
            {
                if(ProjectConfig.IS_BINGE_MODE && ClipDrawer.getInstance() instanceof ClipDrawer)
                    ((ClipDrawer) ClipDrawer.getInstance()).setClipActive(false);
                VideoPlaneManager.getInstance().restoreIfActive();
                VideoPlaneManager.getInstance().setActive(false);
            }
        }

        String pieceName = (String) StateMachine.getInstance().getValue("vamPieceName");

        // A finished playlist leaves no resume point. Otherwise the position is saved, and in
        // play-all "vamPieceName" is set to the current playlist so re-entry picks it up.
        if (isCompleted) {
            Clock.setResumeTime(0L);

            Clock.setPlaybackCompleted(true);
        }
        else {
		if((bForcePlayAllBingeMode || pieceName.startsWith("SF_FeaturedBonus_PlayAll")) && getPlaylist() != null && !isOverlayActive)
		{
		    StateMachine.getInstance().setValue("vamPieceName", getPlaylist().getName());
            // For "VAM_PLAYALL", or when nothing is stored, "previousState" is left alone.
            if(previous_state.equals("") || getStateName().equals("VAM_PLAYALL"))
            {
            }
            else
            {
        		StateMachine.getInstance().setValue( "previousState", previous_state );
         		previous_state = ""; //used just one time
            }
		}
            Clock.setResumeTime(FeatureHelper.getMediaTime());
            if(!isOverlayActive){
            	currIndex = -1;
            	plCount = -1;
            }
        	// isVamActive is consumed here; when it was not set, navigation is reset unless
        	// BingeMenuHelper.isReady is set.
        	if(BingeMenuHelper.isVamActive)
				BingeMenuHelper.isVamActive = false;
	    else{
	        if(!BingeMenuHelper.isReady)
        		BingeMenuHelper.resetNavigation();
	    }
        }

        // Type 2 and gallery pieces drop their start mark and resume time so re-entry starts from
        // the beginning; a world map left for an overlay keeps them.
        if( getType() == 2 || pieceName.toLowerCase().indexOf("gallery") > -1 ) 
        {
            if(pieceName.toLowerCase().indexOf("worldmap") > -1 && isOverlayActive)
            {

            }
            else
            {
                // remove this key so that when we re-enter we don't jump to the start time again
                StateMachine.getInstance().setValue("_VAM_START_MARK_", null);
                Clock.setResumeTime(0L);
                startMark = 0;
            }
        }

        FeatureHelper.selectedIndex = -1;
        // The loop ends at the button just before the start, or at plCount when the start is 0 or
        // unset. Example: plCount 5 and start 2 end at index 1; index 4 advances to (4+1)%5 = 0,
        // then 0 to 1, then stops.
        int firstPlayListNumberUpdate = firstPlayListNumber - 1;
        if(firstPlayListNumberUpdate < 0)
            firstPlayListNumberUpdate = plCount;

        // Taken before advancing; equal to plCount only when the last item has just played.
        int nextIndex = currIndex + 1;

if(currIndex == firstPlayListNumberUpdate ||  (bForcePlayAllBingeMode && bForcedResetPlayAll))
{
    currIndex = -1;
    plCount = -1;
}
else{
    if( currIndex != -1 && !isOverlayActive) {
        currIndex = (currIndex + 1) % plCount;
    }
}

if(BingeMenuHelper.isReady)
    firstPlayListNumber = -1;

bForcedResetPlayAll = false;

boolean bIsFullPlayAllEnd_isCompleted = false;

// An explicit PlayAll run in this class counts as fully ended when its last item completed.
if(pieceName != null && (pieceName.startsWith("SF_FeaturedBonus_PlayAll") && !(this instanceof VamPlayAllState)) && (nextIndex == plCount) && this.isCompleted)
{
    bIsFullPlayAllEnd_isCompleted = true;
}

// Restores the settings saved before the sequence began, except the piece name set above, once the
// sequence ends or on the other listed conditions; savedState is then cleared so this happens only
// once.
if (BingeMenuHelper.savedState != null && ((currIndex == -1 || BingeMenuHelper.isReady) || "POST_FEATURE_DONE".equals(pieceName) || bIsFullPlayAllEnd_isCompleted)) {

    if(pieceName != null && pieceName.startsWith("SF_FeaturedBonus_PlayAll"))
    {
        Clock.setResumeTime(0L);
    }

    // restore the saved settings, except the piece name
    for (Iterator iterator = BingeMenuHelper.savedState.keySet().iterator(); iterator.hasNext();) {
        String key = (String) iterator.next();
        if(key.equals("vamPieceName"))
            continue;
        StateMachine.getInstance().setValue(key, BingeMenuHelper.savedState.get(key));
    }
    BingeMenuHelper.savedState = null;
}

BingeMenuHelper.isReady = false;
		ReportBDLive(null);
    }

    public void playlist_onSelectionComplete(Object sender, Object event) {
	}
	
	public void ReportBDLive(String event) {
        FeatureHelper.sendBdLiveStopAnalytics(event, getPlaylist(), getCurrentSubtitleObject());

	}
 
    public void playlist_onSubtitleStatusChanged(Object sender, Object event){
    }
    
    /**
     * Stores the inherited subtitleSet rather than the passed index.
     */
    protected void onSubtitleChanged(int subtitleIndex) {
        Clock.setSubtitle(subtitleSet);
    }
    
    protected void onSubtitleFlagChanged(boolean subtitleFlag) {
        Clock.setSubtitleFlag(StateMachine.getInstance().getSubtitleFlag());
    }

    /**
     * For DS/ES pieces, the commentary setting follows the audio the user picks, so the next
     * checkVAMCommentary matches it.
     */
    protected void onPrimaryAudioChanged(int newPrimaryAudioNumber) {
        Clock.setAudio((byte)audioSet);

        String pieceName = (String) StateMachine.getInstance().getValue("vamPieceName");
        String subtitleStat = null;

        if(pieceName != null) {
            if (pieceName.startsWith("SF_DS_")) {
                subtitleStat = "DS_COMM_STATE_SETTING";
            } else if (pieceName.startsWith("SF_ES_")) {
                subtitleStat = "ES_COMM_STATE_SETTING";
            }
        }
        if(subtitleStat != null && this.getCurrentAudioStreamObject() != null)
        {
            if(this.getCurrentAudioStreamObject().streamType.equals("ACOM"))
                StateMachine.getInstance().setValue(subtitleStat, "YES");
            else
            {
                String nameOfPlaylistCases = getPlaylist().getName();
                // a _VCOM playlist without a commentary stream keeps its setting
                if(!vamHasCommentaryStream(nameOfPlaylistCases) &&  nameOfPlaylistCases.endsWith("_VCOM"))
                {

                }
                else
                    StateMachine.getInstance().setValue(subtitleStat, "NO");
            }
        }
    }

    public String getPreviousState()
    {
        // An explicitly set previous state wins over the machine's "previousState" value.
        return previous_state.equals("") ? (String) StateMachine.getInstance().getValue("previousState") : previous_state;
    }

    public String getPreferredNextState()
    {
        String retStateName = previous_state;
        // Returns "VAM" while items remain. Without forced mode, or when play-all was explicit,
        // this means currIndex+1 < plCount; in forced mode it means the next index modulo plCount
        // is not the start. Example: forced, plCount 4, start 1: index 3 gives 0 and continues,
        // while index 0 gives 1 and ends. Ending clears the start and sets the reset flag.
        if(currIndex > -1 && (((!bForcePlayAllBingeMode || bIsForcedPlayAll) && currIndex + 1 < plCount) || (bForcePlayAllBingeMode && ((currIndex + 1)%plCount != firstPlayListNumber) && firstPlayListNumber > -1)))
        {
            retStateName = "VAM";
        }
        else
        {
            firstPlayListNumber = -1;
            bForcedResetPlayAll = true;
        }

	// After completion, a valid "VAM_DUB" sequence built with the prefix "Dub_<playlist>_" comes
	// first, and is given the state it should return to.
	if(isCompleted){
        DubPlaybackState dubState = (DubPlaybackState) StateMachine.getInstance().getState("VAM_DUB");
        if(dubState != null)
        {
            dubState.SetPrefix("Dub_" + this.getPlaylist().getName() + "_");
            dubState.buildSequence();
            if(dubState.isValid())
            {
                dubState.SetPreviousState(retStateName);
                return "VAM_DUB";
            }
        }
	}
		return retStateName;
	}
}
