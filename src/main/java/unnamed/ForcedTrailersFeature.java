/*
 * Plays a numbered series of forced trailer playlists as one playback state and carries the
 * viewer's audio and subtitle choices from one trailer to the next. isValid builds the
 * position-to-playlist-name map on first use, or after a menu language change, through
 * getAllPlaylists, and getPlaylist resolves the entry at currTrailerIndex. onEntry applies any
 * requested start index and a saved resume time. onExit advances the index after a completed
 * trailer or stores the resume point. The stream-change callbacks record the current audio and
 * subtitle so that setAudio and setSubtitle can reapply them on the following trailer.
 */
package unnamed;

import java.util.HashMap;

public class ForcedTrailersFeature extends PlaybackState
{
    /**
     * Menu language the map was built for; when the current menu language differs, isValid
     * rebuilds the map and restarts at index 0.
     */
    protected String lastLanguage = "_eng";
    protected boolean presented = false;
    protected int currTrailerIndex = 0;
    /**
     * Maps Integer play positions to playlist names; null until isValid builds it, and null again
     * after resetState.
     */
    protected HashMap forcedTrailersMap;
    /**
     * Start index requested through setStartTrailerIndex, applied and cleared by the next onEntry;
     * -1 means none.
     */
    protected int trailerIndexToPlay = -1;
    /**
     * Stream choices recorded by the change callbacks during one trailer and reapplied by setAudio
     * and setSubtitle for the next trailer.
     */
    protected String currentAudio = "";
    protected String currentSubtitle = "";
    protected String currentSubtitleRegion = "";
    protected boolean currentSubtitleFlag = false;
    protected boolean initSubtitleFlag = false;
    /**
     * Its subtitle streams decide whether setSubtitle restores the stored choices or reruns the
     * first-trailer logic.
     */
    protected Playlist prevTrailer = null;
    /**
     * True until the first onEntry, which forces a start time of zero instead of consulting the
     * resume point.
     */
    protected boolean bFirstTimePlaying = true;
    
    public ForcedTrailersFeature(String feat)
    {
        super(feat);
        this.requiredTitle = 6;
    }
    
    public boolean isValid()
    {
        if (ProjectConfig.IS_UHD)
            return false;
        
        // Because the map is rebuilt lazily, a menu language change between calls resets progress
        // to the first trailer.
        if (this.forcedTrailersMap == null || !AppSettings.currentMenuLanguage.equals(lastLanguage))
        {
            lastLanguage = AppSettings.currentMenuLanguage;
            currTrailerIndex = 0;
            forcedTrailersMap = new HashMap();
            getAllPlaylists();
        }
        
        if(BingeMenuHelper.matchesLanguage(ProjectConfig.SKIP_TRAILERS_LANGUAGE, AppSettings.currentMenuLanguage.substring(1), AppSettings.currentMenuRegion))
            return false;
        
        // Playable only when at least one trailer was found and the index has not run past the
        // map; the two device register checks also gate playback.
        return DeviceInfo.getInstance().getGPR(200) != 1 && DeviceInfo.getInstance().getGPR(551) == 0 && 
                  this.forcedTrailersMap.size() > 0 && this.currTrailerIndex < this.forcedTrailersMap.size();
    }
    
    protected Playlist getPlaylist()
    {
        // A missing key concatenates to the text "null", which is then looked up like any other
        // name.
        return FeatureHelper.findResource(forcedTrailersMap.get(new Integer(this.currTrailerIndex)) + "");
    }

    protected void getAllPlaylists()
    {
        Playlist thisPl;
        String pl_sufix = "";
        boolean disclaimer_required = false;
        int realCurrTrailerIndex = 0;
        
        // In trailerMode 2 with separate international trailers, names take the form
        // "SF_ForcedTrailers_Int_0", "SF_ForcedTrailers_Int_1" and so on.
        if(BingeMenuHelper.trailerMode == 2 && ProjectConfig.HAS_SEPARATE_INTL_TRAILERS)
        {
            pl_sufix = "Int_";
        }
        thisPl = FeatureHelper.findResource("SF_ForcedTrailers_"+ pl_sufix + this.currTrailerIndex);
        
        // check for Brazilian special trailer Disclaimer
        // the disclaimer Trailer_Disclaimer_INT_por_bp2 is added after each trailer for Brazilian Portuguese
        if (ProjectConfig.BPORT_HAS_TRAILER_DISCLAIMER && AppSettings.currentMenuLanguage.indexOf("por")>=0
                && AppSettings.currentMenuRegion.equals("BP"))
        {
            disclaimer_required = true;
        }
        
        // Probes consecutive names until one is not found, so a gap in the numbering ends the
        // list. Without the disclaimer, key n maps to trailer n. With it, each trailer is followed
        // by the disclaimer, so two trailers give key 0 trailer 0, key 1 disclaimer, key 2 trailer
        // 1 and key 3 disclaimer, a map of size four.
        while(thisPl != null)
        {
            
            if(disclaimer_required)
                this.forcedTrailersMap.put(new Integer(realCurrTrailerIndex), "SF_ForcedTrailers_"+ pl_sufix+ this.currTrailerIndex);
            else            
                this.forcedTrailersMap.put(new Integer(this.currTrailerIndex), "SF_ForcedTrailers_"+ pl_sufix+ this.currTrailerIndex);

            if (disclaimer_required)
            {
                realCurrTrailerIndex++;
                // NOTE: the disclaimer can be changed here
                this.forcedTrailersMap.put(new Integer(realCurrTrailerIndex), "Trailer_Disclaimer_INT_por_bp2");
                realCurrTrailerIndex++;
            }
            
            Logger.log("playlist---------"+this.forcedTrailersMap.get(new Integer(this.currTrailerIndex)), 50);
            
            this.currTrailerIndex++;
            thisPl = FeatureHelper.findResource("SF_ForcedTrailers_"+ pl_sufix+ this.currTrailerIndex);
        }
        // The probe used currTrailerIndex as its counter, so it is set back to the first position
        // here.
        this.currTrailerIndex = 0;
    }
    
    public boolean isLastTrailer()
    {
    	if (this.forcedTrailersMap == null || this.forcedTrailersMap.size() == 0)
    		return false;
    	
        // True when the index is on the final map entry, for example index 3 of a four-entry map;
        // an empty or unbuilt map never counts as last.
        if((this.currTrailerIndex == this.forcedTrailersMap.size() - 1))
        	return true;
        else
        	return false;
    }
    
    public void setStartTrailerIndex(int index)
    {
        trailerIndexToPlay = index;
    }
    public int getCurrentTrailerIndex ()
    {
        return this.currTrailerIndex;
    }
    public void setAudio(HashMap evt)
    {
        if (!Clock.isInitialized())
        {
            AppSettings.getInstance().initialize ();
        }
        // the first trailer resets the stored stream settings,
        // the following ones restore the audio chosen during the previous trailer
        if(this.currTrailerIndex == 0)
        {
            this.currentAudio = "";
            this.currentSubtitle = "";
            this.currentSubtitleRegion = "";
            this.currentSubtitleFlag = false;
            this.initSubtitleFlag = false;
            prevTrailer = null;

            if (!Clock.isInitialized())
            {
                AppSettings.getInstance().initialize ();
            }
        }
        else
        {
            // currentAudio was recorded by onPrimaryAudioChanged while the previous trailer
            // played.
            StateMachine.getInstance().setAudioLanguage(this.currentAudio);
        }
        super.setAudio(evt);
    }
    public void setSubtitle(HashMap evt)
    {
        // first trailer: initialize the subtitle logic
        if(this.currTrailerIndex == 0)
        {
            AppSettings.getInstance().setInitializationSubtitleLogic (evt, this);
            
            // Remembered so that later trailers can tell whether subtitle choices were carried
            // over.
            prevTrailer = getPlaylist(); 
            if(null !=prevTrailer && prevTrailer.getSubtitleStreams().length != 0)
            {
                currentSubtitleFlag = StateMachine.getInstance().getSubtitleFlag();
                this.initSubtitleFlag = this.currentSubtitleFlag;

                // An off flag is turned on; an on flag is turned off only for an English menu and
                // is otherwise left on.
                if(!initSubtitleFlag)
                    StateMachine.getInstance().setValue("subFlag","true");
                else if(AppSettings.currentMenuLanguage.equals("_eng"))
                    StateMachine.getInstance().setValue("subFlag","false");
            }
        }
        // following trailers: restore the settings kept from the previous trailer
        else
        {
            int index = this.currTrailerIndex - 1;
            // prev is the previous map entry, which in disclaimer mode may be the disclaimer
            // rather than a trailer.
            Playlist prev = FeatureHelper.findResource(forcedTrailersMap.get(new Integer(index)) + "");
            
            // When no earlier trailer carried subtitles there is nothing to restore, so the
            // first-trailer logic runs again and super.setSubtitle is not called.
            if(null == prevTrailer || prevTrailer.getSubtitleStreams().length == 0)
            {
                AppSettings.getInstance().setInitializationSubtitleLogic (evt, this);
                
                prevTrailer = getPlaylist();
                currentSubtitleFlag = StateMachine.getInstance().getSubtitleFlag();
                this.initSubtitleFlag = this.currentSubtitleFlag;

                if(!initSubtitleFlag)
                {
                    StateMachine.getInstance().setValue("subFlag", "true");
                }
                else if(AppSettings.currentMenuLanguage.equals("_eng"))
                {
                    StateMachine.getInstance().setValue("subFlag", "false");
                }

                return;
                
            }
            // remember the previous trailer only if it has subtitles
            if(null != prev && prev.getSubtitleStreams().length != 0)
            {
                prevTrailer = prev;
            }
            
            // Reapplies the language and region recorded by onSubtitleChanged or
            // onSubtitleFlagChanged, then forces subtitles on.
            StateMachine.getInstance().setSubtitleLanguage(this.currentSubtitle);
                
            StateMachine.getInstance().setValue("SREG", this.currentSubtitleRegion);
            this.initSubtitleFlag = this.currentSubtitleFlag;
            StateMachine.getInstance().setValue("subFlag", "true");
            
            super.setSubtitle(evt);
        }
    }
    protected void onPresented()
    {
        // Records the playing trailer as the resume playlist; onEntry compares against it to
        // decide whether a saved time applies.
        Clock.setResumePlaylistId ((short) this.getPlaylist().getId());
        this.presented = true;
        // The flag captured in setSubtitle is pushed to the media manager only when the remembered
        // trailer has subtitle streams.
        if(null != prevTrailer && prevTrailer.getSubtitleStreams().length != 0)
        {
           MediaManager.getInstance().setSubtitleFlag(this.initSubtitleFlag);
           this.currentSubtitleFlag = this.initSubtitleFlag;
        }
        super.onPresented();
    }
        
    protected void updateState(HashMap evt)
    {
        // Runs only without an initialized clock or an available resume point. SELECT_LANG gets
        // the menu language without its first character, so "_fra" becomes "fra".
        if (!Clock.isInitialized() || !ResumeStateStore.isResumeAvailable())
        {
            // restore the language state of the main feature
            StateMachine.getInstance().setValue("SELECT_LANG", AppSettings.currentMenuLanguage.substring(1));
            AppSettings.getInstance().initialize ();

            // The cast requires the MAIN_FEATURE entry to be a MainFeaturePlayback.
            PlaybackState feature = (MainFeaturePlayback) StateMachine.getInstance().getFeature("MAIN_FEATURE");
            feature.setAudioOnly(evt, false);
            // retrieve audio language, without affecting parent class
            try
            {
                // Any exception here is ignored so that the subtitle setup below still runs.
                TrackLanguageManager.updateAudioCodecMenu();
            }
            catch (Exception ex)
            {
            }
            AppSettings.getInstance().setInitializationSubtitleLogic (evt, feature, false); 
            if (!StateMachine.getInstance().getSubtitleFlag())
            {
                StateMachine.getInstance().setValue("subSetting", "TXT");
            }
        }
        super.updateState(evt);
        // These keys are cleared and lastStream is set only after super.updateState, so the parent
        // update still sees the earlier values.
        StateMachine.getInstance().setValue("audioSet", null);
        StateMachine.getInstance().setValue("subsSet", null);
        StateMachine.getInstance().setValue("keepPreComOnchange", null);
        StateMachine.getInstance().setValue("lastStream", "subtitle");
    }
    
    protected void onPrimaryAudioChanged(int oldIso)
    {
        // Kept so that setAudio can reapply this choice when the next trailer starts.
        this.currentAudio = StateMachine.getInstance().getAudioLanguage();
        super.onPrimaryAudioChanged(oldIso);
    }
    protected void onSubtitleChanged(int oldSub)
    {
        this.currentSubtitle = StateMachine.getInstance().getSubtitleLanguage();
        this.currentSubtitleRegion = (String)StateMachine.getInstance().getValue("SREG");
        currentSubtitleFlag = StateMachine.getInstance().getSubtitleFlag();
        super.onSubtitleChanged(oldSub);
    }
    protected void onSubtitleFlagChanged(boolean oldFlag)
    {
        // A flag change records the language and region as well, so setSubtitle restores a
        // matching set.
        this.currentSubtitle = StateMachine.getInstance().getSubtitleLanguage();
        this.currentSubtitleRegion = (String)StateMachine.getInstance().getValue("SREG");
        currentSubtitleFlag = StateMachine.getInstance().getSubtitleFlag();
        super.onSubtitleFlagChanged(oldFlag);
    }
    protected void onExit()
    {                
    	// The resume time is zeroed first, so a completed trailer leaves no saved position.
    	Clock.setResumeMediaTime (0);
        // determine if any trailer finished playing
        if(isCompleted)
        {
            this.currTrailerIndex++;
        }
        else
        {
            // determine the media time on the player
            long mediaTime = FeatureHelper.getMediaTime();
            
            // An interrupted trailer saves its playlist id and media time so that onEntry can
            // resume it.
            if (getPlaylist() != null)
            {
                // register the trailer for the resume state
                Clock.setResumePlaylistId ((short) this.getPlaylist().getId());
                Clock.setResumeMediaTime (mediaTime);
            }
        }
        // past the last trailer: restore the default feature name
        if(this.currTrailerIndex >= this.forcedTrailersMap.size())
        {
            // trailerMode 1 also clears the language override that
            // HdrDisclaimerFeature.getPlaylist checks.
            if(BingeMenuHelper.trailerMode == 1)
            {
                TrackLanguageManager.languageOverride = false;
            }
            ProjectConfig.FEATURE_NAME_DEFAULT = ProjectConfig.FEATURE_NAME_RESET;
            FeatureHelper.setDefaultFeatureName(ProjectConfig.FEATURE_NAME_DEFAULT);
        }
    }
    protected boolean onEntry()
    {
        // a requested start index overrides the current trailer index
        if(trailerIndexToPlay >= 0)
        {
            this.currTrailerIndex = trailerIndexToPlay;
            trailerIndexToPlay = -1;
        }
        // An index equal to the map size means every entry has played, so resume data is cleared
        // and false keeps the state from starting.
        if(this.currTrailerIndex == this.forcedTrailersMap.size())
        {                
            AppSettings.resetAllResumeData ();
            return false;
        }

        if (!bFirstTimePlaying)
        {
            // After the first entry, a saved time above zero is used only if it belongs to this
            // same playlist; any other playlist starts at zero.
            if(Clock.getResumePlaylistId() == this.getPlaylist().getId())
            {
                // if this same playlist was resumed, it has some media time, not 0.
                long time = Clock.getResumeMediaTime ();
                if (time > 0)
                {
                    StateMachine.getInstance().setValue ("mediaTime", new Long (time));
                }
            }
            else
            {
                StateMachine.getInstance().setValue ("mediaTime", new Long (0));
            }
        }
        else
        {
            // ensure the Clock values are reset on the first time the trailers play
            Clock.setResumeMediaTime (0);
            StateMachine.getInstance().setValue ("mediaTime", new Long (0));
        }
        
        bFirstTimePlaying = false;
        // Cleared in every case so that a saved time is applied at most once.
        Clock.setResumeMediaTime (0);

        return true;
    }


    public void resetState ()
    {
        // Dropping the map forces isValid to rebuild it on the next check.
        this.currTrailerIndex = 0;
        this.forcedTrailersMap = null;
    }

}
