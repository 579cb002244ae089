/*
 * Playback state for the top menu, with a title requirement of 0 and a playlist named by
 * ProjectConfig.TOPMENU_NAME_DEFAULT. Entering it checks the binge exit mark, switches to 3D
 * video, picks the start mark from whether the splash played, and clears the selected menu index;
 * leaving it cancels a pending play-all and records the exit in Clock. setAudio and setSubtitle
 * first copy the menu language into SELECT_LANG, then run one-time setup through the MAIN_FEATURE
 * state until Clock reports it is initialized. After that, subtitle changes go to
 * overriden_setSubtitle for region type 2 and to the parent otherwise.
 */
package unnamed;

import com.uni.platform.threed.BaseController;
import java.util.HashMap;

public class TopMenuFeature extends PlaybackState
{
    /**
     * Static, so shared by every instance; while true, the next updateSubtitlesSelectionFeature
     * call also passes the event to MAIN_FEATURE and then clears it.
     */
    public static boolean bFirstTime = false;
    public static boolean AudioSilent;

    public TopMenuFeature(String feat)
    {
        super(feat);    
        requiredTitle = 0;
    }
    
    public boolean isValid()
    {       
        // non-UHD titles skip the top menu when GPR 551 is 2
        if (!ProjectConfig.IS_UHD && DeviceInfo.getInstance().getGPR(551) == 2)
            return false;
        
        return true;
    }
    public Playlist getPlaylistPublic()
    {
        return this.getPlaylist();
    }
    protected Playlist getPlaylist()
    {
        return FeatureHelper.findResource(getPLName());
    }
    
    protected String getPLName()
    {
        return ProjectConfig.TOPMENU_NAME_DEFAULT;
    }
       
    protected boolean onEntry()
    {
        BingeMenuHelper.checkExitMark();
        // force switch to 3D if needed 
        BaseController.getInstance().switchTo3DVideo();
        
        // the start mark depends on whether the splash was played
        if(this.isSplashPlayed())
            startMark = 1;
        else
            startMark = 0;
        
        // Runs on every entry, so the previous VAM state recorded before the menu is always reset.
        VamPlaybackState.SetVAMPreviousState ("");

        // clear the selected menu item
        FeatureHelper.selectedIndex = -1;
        
        return true;
    }
    
    
    protected boolean isSplashPlayed()
    {
        return Clock.isSplashPlayed();
    }
    
    protected void onExit()
    {
        BingeMenuHelper.isPlayAllPending = false;
        Clock.setTopMenuExited(true);
    }

    /**
     * A leading underscore is dropped before storing SELECT_LANG, so "_fr" is stored as "fr". The
     * parent setAudio runs whether or not first-time setup ran.
     */
    public void setAudio(HashMap evt)
    {
        if( AppSettings.currentMenuLanguage.charAt(0)== '_') {
            StateMachine.getInstance().setValue("SELECT_LANG", AppSettings.currentMenuLanguage.substring(1));
        }
        else
            StateMachine.getInstance().setValue("SELECT_LANG",  AppSettings.currentMenuLanguage);
        if (!Clock.isInitialized())
        {
            AppSettings.getInstance().initialize ();
            // The cast requires MAIN_FEATURE to be a MainFeaturePlayback; any other type throws
            // ClassCastException.
            MainFeaturePlayback feature = (MainFeaturePlayback) StateMachine.getInstance().getFeature ("MAIN_FEATURE");
            feature.setAudioOnly (evt, false);
            // retrieve audio language, without affecting parent class
            try
            {
                // Failures here are swallowed so that super.setAudio below still runs.
                TrackLanguageManager.updateAudioCodecMenu();
            }
            catch (Exception ex)
            {
            }
        }
        super.setAudio(evt);
    }
    
    /**
     * Before Clock is initialized, this only applies the startup subtitle logic and then marks
     * Clock active, so later calls take the else branch.
     */
    public void setSubtitle(HashMap evt)
    {
        if( AppSettings.currentMenuLanguage.charAt(0)== '_') {
            StateMachine.getInstance().setValue("SELECT_LANG",  AppSettings.currentMenuLanguage.substring(1));
        }
        else
            StateMachine.getInstance().setValue("SELECT_LANG",  AppSettings.currentMenuLanguage);
        if (!Clock.isInitialized())
        {
            MainFeaturePlayback feature = (MainFeaturePlayback) StateMachine.getInstance().getFeature ("MAIN_FEATURE");
            AppSettings.getInstance().setInitializationSubtitleLogic (evt, feature, false);
            // If startup logic left the subtitle flag off, subSetting is set to TXT.
            if (!StateMachine.getInstance().getSubtitleFlag())
            {
                StateMachine.getInstance().setValue("subSetting", "TXT");
            }
            Clock.setActive(true); // set up once: the viewer's later choices stay
        }
        else
        {
            if(TrackLanguageManager.getRegionType()==2)
            {
                overriden_setSubtitle(evt);
            }
            else
            {
                super.setSubtitle(evt);
            }
        }
    }
    
    /**
     * Returns this state's own selection result; any forwarding to MAIN_FEATURE does not affect
     * it.
     */
    public boolean updateSubtitlesSelectionFeature(HashMap evt)
    {
        if(bFirstTime)
        {
            PlaybackState feature = StateMachine.getInstance().getFeature("MAIN_FEATURE");
            if(feature != null)
                feature.updateSubtitlesSelection(evt);
            bFirstTime = false;
        }
        return updateSubtitlesSelection(evt);
    }
    /**
     * Holds the inherited lock for the whole update. It first tries to pick a subtitle that
     * matches a changed audio language. Otherwise it may turn subFlag on from language
     * preferences, runs the normal selection and finally writes the flag to the player.
     */
    public void overriden_setSubtitle(HashMap evt)
    {
        synchronized(lock)
        {
            // keep the subtitle stream previously set on audio change
            if ("YES".equals(evt.get("keepSubsWithAudioChange")) && !"subtitle".equals(evt.get("lastStream"))
                 && "true".equals(evt.get("subFlag")))
            {
                // Returns before any player change when subtitles are kept across audio changes,
                // the last stream was not a subtitle, and subFlag is true.
                return;
            }

            // store the subtitle currently set on the system, so if it changes, we will fire an event for subtitle set.
            int oldStream = MediaManager.getInstance().getSubtitle();
            
            Playlist pl =   getPlaylist();
        
            // audioSet is 1-based: with audioSet 2, index 1 is read, which this check allows only
            // when there are at least 2 streams.
            if(pl != null && pl.getAudioStreams() != null && pl.getAudioStreams().length > (audioSet - 1))
            {
                String audioLanguage = pl.getAudioStreams()[audioSet-1].language;
                // the current audio differs from the set audio stream and no changes were done on the player
                if( ! persistPlayerChanges && (!getSubtitleFlag(evt) || "YES".equals(StateMachine.getInstance().getValue("vamSubsMatchAudio")) )  
                     && !StateMachine.getInstance().getAudioLanguage().equals(audioLanguage))
                {
                    // The stream found for the current audio language is used only if its type
                    // equals the event's subType and it matches the audio.
                    SubtitleStream subs = this.getSubtitleStreamObject(evt, StateMachine.getInstance().getAudioLanguage());
                    if(subs != null)
                    {
                        if(subs.streamType.equals(evt.get("subType")))
                        {
                            if(checkIfSubsMatchesAudio(subs))
                            {
                                // select the subtitle stream matching the audio, with the flag ON
                                updateSubtitleFlag(true);
                                subtitleSet = subs.number;
                                
                                Logger.log("Set subtitle to: " + subtitleSet, 50);
                                MediaManager.getInstance().setSubtitle(subtitleSet);
                                MediaManager.getInstance().setSubtitleFlag(subtitleFlagSet);
                                return;
                            }
                        }
                    }
                }
            }

            // The preference check runs only when the event set neither subtitles nor audio.
            if( !"YES".equals(evt.get("subsSet"))&&!"YES".equals(evt.get ("audioSet")))
            {
                // The event is read twice: the subType value is the key. With subType "X", type is
                // evt.get("X").
                String type = (String)evt.get((String)evt.get("subType"));
                String audioLanguage=  StateMachine.getInstance().getAudioLanguage();
                String subLanguage =  StateMachine.getInstance().getPreferredSubtitleLanguage();
                String region = (String)StateMachine.getInstance().getValue ("SREG");
                boolean usePlayerSettings = "YES".equals(StateMachine.getInstance().getValue("forceMatchPlayerSubs"));
    
                // check if I want to keep the current subtitle setting. (with some further check)
    
                if((keepSubtitlesSettings(audioLanguage)||!StateMachine.getInstance().isSameLanguage(audioLanguage,subLanguage)||usePlayerSettings)&&
                         !(keepSubtitlesSettings(type)&& !usePlayerSettings)&&StateMachine.getInstance().isSubtitleRegionAvailable(type, region))
                {
                    // The flag is forced on only when subtitles are not defaulting off. lastStream
                    // is marked as subtitle either way.
                    if(!"YES".equals(StateMachine.getInstance().getValue("defaultingSubsOff")))
                        evt.put("subFlag","true");
                    evt.put("lastStream", "subtitle");
                }
            }
            // The stream is changed only when selection succeeds and the playlist has subtitles.
            // Otherwise the flag is cleared unless subsSet is YES, and in both cases the flag is
            // written to the player at the end.
            if (updateSubtitlesSelectionFeature(evt) && getNumberOfSubtitles() > 0)
            {
                Logger.log("Set subtitle to: " + subtitleSet, 50);
                // While setSubtitle runs, the field holds the player's current flag. The chosen
                // flag is restored afterwards so the final write uses it.
                boolean saveSub = subtitleFlagSet;
                subtitleFlagSet = MediaManager.getInstance().getSubtitleFlag();
                MediaManager.getInstance().setSubtitle(subtitleSet);
                subtitleFlagSet = saveSub;               
                // oldStream was read before any change, so listeners can compare the old stream
                // with the new one.
                onSubtitleChanged(oldStream);
            }
            else
            {  
                // if subtitle selection was not done and SUBS did not change insure subtitle setting is OFF
                if(!"YES".equals(evt.get("subsSet")))
                    subtitleFlagSet = false;
            }
            // update the flag
            MediaManager.getInstance().setSubtitleFlag(subtitleFlagSet);
        }
    }
    /**
     * Records in Clock that the top menu has been shown.
     */
    protected void onPresented()
    {
        Clock.setTopMenuPresented(true);
    }
}
