/*
 * Wraps a UniversalSDKWrapper for BD-Live behind a shared BaseController instance that getInstance
 * creates. initBDLive builds the wrapper, and load, connectivity and analytics calls are then
 * forwarded to it. Every forwarding method returns without effect when ProjectConfig.HAS_BD_LIVE
 * is false, and the analytics senders also return when enableAnalytics is false. Most methods
 * catch and print exceptions instead of throwing. Integer audio and subtitle codes from callers
 * are mapped to the SDK's Use and SubtitleType enums before forwarding. A static id-to-name table,
 * filled by addAnalyticName and read by getAnalyticName, gives callers display names for analytics
 * events.
 */
package com.uni.platform.bdlive;

import com.bydeluxe.bdlive.core.ConnectionListener;
import com.bydeluxe.bluray.universal.UniversalSDKWrapper;
import com.bydeluxe.bluray.universal.UniversalSDKWrapper.Analytics.SubtitleType;
import com.bydeluxe.bluray.universal.UniversalSDKWrapper.Analytics.Use;

import java.awt.Rectangle;
import java.util.HashMap;

import javax.tv.xlet.XletContext;

import unnamed.ProjectConfig;
import unnamed.Logger;

public class BDLiveController extends BaseController implements ConnectionListener {

    /**
     * Gates every analytics sender and both name-table methods, so while it is false names are
     * neither stored nor returned.
     */
    protected boolean enableAnalytics = true;

    /**
     * Static, and set only when getInstance creates a new instance: x 800, y 0, 1120 wide and 540
     * tall.
     */
    protected static Rectangle bdliveRect;
    
    /**
     * Stays null until initBDLive runs with HAS_BD_LIVE true. load checks for null, but the other
     * methods call it directly, so initBDLive has to come first.
     */
    protected UniversalSDKWrapper uniWrapper;

    /**
     * Raw map of String ids to String names, created lazily and shared by all instances because it
     * is static.
     */
    private static HashMap analyticsName;

    public static BaseController getInstance() {
        // Replaces the shared instance when it is missing or belongs to another BaseController
        // subclass, so an earlier Profile5Controller in that slot is dropped.
        if (BaseController._instance == null || !(BaseController._instance instanceof BDLiveController)) {
            Logger.log("Instantiating class BDLiveController", 50);
            BaseController._instance = new BDLiveController();
            bdliveRect = new Rectangle(800, 0, 1120, 540);
        }
        return BaseController._instance;
    }

    public void initBDLive(XletContext ctx) {
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            // Passes the controller itself, which implements ConnectionListener, along with the
            // xlet context.
            uniWrapper = new UniversalSDKWrapper(ctx, this);
            // The general purpose registers are reset as soon as the wrapper exists, before any
            // load call.
            resetGPRs();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
    }

    public void load() {
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            if (uniWrapper != null) {
                uniWrapper.load(true);
            }
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
    }

    public void Unload() {
        if (!ProjectConfig.HAS_BD_LIVE) {
            return;
        }
        // Has no try block and no null check, so initBDLive must already have created the wrapper.
        uniWrapper.unload();
    }

    /** 
     * resets the gpr's before starting bdlive
     */
    public void resetGPRs() {
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            uniWrapper.resetGPRs();
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
    }

    /** Method that returns if BDLive is connected to the internet
    **/
    public boolean isConnected() {
        if (!ProjectConfig.HAS_BD_LIVE) {
            return false;
        }
        // Like Unload, this relies on the wrapper already existing whenever HAS_BD_LIVE is true.
        return uniWrapper.isConnected();
    }

    /**
     * Connection events are ignored here; callers poll isConnected instead.
     */
    public void onConnectionGained() {
    }

    public void onConnectionLost() {
    }
    
    public void sendAnalyticsMenuSelection(String menuID)
    {	
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            if (!enableAnalytics) {
                return;
            }
            // An empty menu id is dropped without sending, while null still passes through to the
            // wrapper.
            if ("".equals(menuID)) {
                return;
            }
            uniWrapper.sendAnalyticsMenuSelection(menuID);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }   	
    }
        
    public void sendAnalyticsFeaturePlaybackStarted(String displayName)
    {
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            if (!enableAnalytics) {
                return;
            }
            uniWrapper.sendAnalyticsFeaturePlaybackStarted(displayName);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }    	
    }
    
    /**
    *	Analytics
    * 	Use
    *	0 normal, NORMAL
    *	1 commentary, COMMENTARY
    *	2 descriptive, DESCRIPTIVE
    */
    private Use getTargetUse(int use)
    {
    	// 0, 1 and 2 map to NORMAL, COMMENTARY and DESCRIPTIVE. Any other code, such as 7 or -1,
    	// matches no case and keeps this NORMAL default.
    	Use target = Use.NORMAL;
    	switch(use)
    	{
    	case 0:
    		target = Use.NORMAL;
    		break;
    	case 1:
    		target =  Use.COMMENTARY;
    		break;
    	case 2:
    		target =  Use.DESCRIPTIVE;
    		break;
    	}
    	return target;
    }
    
    private SubtitleType getTargetSubType(int type)
    {
    	// Only code 4 becomes NARRATIVE; every other code, for example 0 or 3, stays FULL.
    	SubtitleType target = SubtitleType.FULL;
    	switch(type)
    	{
    	case 4:
    		target = SubtitleType.NARRATIVE;
    		break;
    	}
    	return target;
    }
        
    public void sendAnalyticsFeaturePlaybackStopped(String displayName, String maxPosition, int audioUse, String audioTrack) {
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            if (!enableAnalytics) {
                return;
            }
            // The caller's integer audioUse is turned into a Use enum through getTargetUse before
            // forwarding.
            uniWrapper.sendAnalyticsFeaturePlaybackStopped(displayName, maxPosition, getTargetUse(audioUse), audioTrack);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }    	
    }
	
    public void sendAnalyticsFeaturePlaybackStopped(String displayName, String maxPosition, int audioUse, String audioTrack, String subTrackType, int subType, int subUse, String subTrack)
    {
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            if (!enableAnalytics) {
                return;
            }
            // The subtitle use goes through the same Use mapping as the audio use, and subType
            // goes through getTargetSubType.
            uniWrapper.sendAnalyticsFeaturePlaybackStopped(displayName, maxPosition, getTargetUse(audioUse), audioTrack,
		                                                    subTrackType, getTargetSubType(subType), getTargetUse(subUse), subTrack);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
    }
    
    public void sendAnalyticsVamPlaybackStarted(String vamName, int audioUse, String audioTrack) {
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            if (!enableAnalytics) {
                return;
            }
            uniWrapper.sendAnalyticsVamPlaybackStarted(vamName, getTargetUse(audioUse), audioTrack);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }    	
    }
    
    public void sendAnalyticsVamPlaybackStopped(String vamName, String maxPosition, int audioUse, String audioTrack) {
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            if (!enableAnalytics) {
                return;
            }
            uniWrapper.sendAnalyticsVamPlaybackStopped(vamName, maxPosition, getTargetUse(audioUse), audioTrack);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();

        }    	
    }
    
    public void sendAnalyticsVamPlaybackStopped(String mainFeatureName, String maxPosition, int audioUse, String audioTrack,
            String subtitleTrackType, int subType, int subUse, String subtitleTrack) {
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            if (!enableAnalytics) {
                return;
            }
            // Same mapping as the feature overload with subtitles, but sent as a VAM event.
            uniWrapper.sendAnalyticsVamPlaybackStopped(mainFeatureName, maxPosition, getTargetUse(audioUse), audioTrack, subtitleTrackType, getTargetSubType(subType), getTargetUse(subUse), subtitleTrack);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }    	
    }
    
    public void sendAnalyticsMenuAudioSelection(String audioSelection, String maxPosition, int audioUse, String audioTrack) {
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            if (!enableAnalytics) {
                return;
            }
            uniWrapper.sendAnalyticsMenuAudioSelection(audioSelection, maxPosition, getTargetUse(audioUse), audioTrack);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }    	
    }

    public void sendAnalyticsMenuSubtitleSelection(String subtitleTrackType, String maxPosition, int subUse, String subtitleTrack) {
        try {
            if (!ProjectConfig.HAS_BD_LIVE) {
                return;
            }
            if (!enableAnalytics) {
                return;
            }
            // The subtitle use is mapped with getTargetUse, not getTargetSubType, so the codes 0
            // to 2 apply here too.
            uniWrapper.sendAnalyticsMenuSubtitleSelection(subtitleTrackType, maxPosition, getTargetUse(subUse), subtitleTrack);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }    	
    }
        public void setEnableAnalytics(boolean enable)
    {
        // Takes effect at once for all analytics senders and for both name-table methods.
        enableAnalytics = enable;	
    }
        
    public void addAnalyticName(String id, String name)
    {
        if (!enableAnalytics)
        {
            return;
        }

        if(analyticsName == null)
        {
            analyticsName = new HashMap();
        }

        // A null id or name stores nothing, although the map has already been created.
        if(id == null || name == null)
        {
            return;
        }

        analyticsName.put(id, name);
        // Each id is also stored with a _Binge suffix. For example, addAnalyticName("ep1",
        // "Episode 1") makes both "ep1" and "ep1_Binge" return "Episode 1", and a repeated id
        // overwrites both entries.
        analyticsName.put(id + "_Binge", name);
    }

    public String getAnalyticName(String id)
    {
        // The empty string doubles as the not-found result: it is returned when analytics are off,
        // the map is absent, the id is null or the key is missing.
        String name = "";

        if (!enableAnalytics)
        {
            return name;
        }

        if(analyticsName == null || id == null)
        {
            return name;
        }

        if(analyticsName.containsKey(id))
        {
            name = (String)analyticsName.get(id);
        }

        return name;
    }
}
