package com.uni.platform.bdlive;

import javax.tv.xlet.XletContext;

/**
 * The BD-Live and analytics controller as the rest of the program calls it.
 * This base does nothing: it is what a disc or player without BD-Live gets.
 * BDLiveController (loaded by reflection in PlatformBootstrap when the disc has
 * BD-Live) puts itself in _instance and does the real work.
 */
public class BaseController {

    protected static BaseController _instance;

    private static BaseController plainController = new BaseController();

    public static BaseController getInstance() {
        if (_instance == null) {
            return plainController;
        }
        return _instance;
    }

    public void initBDLive(XletContext ctx) {
    }

    public void load() {
    }

    public void Unload() {
    }

    public void resetGPRs() {
    }

    public boolean isConnected() {
        return false;
    }

    public void onConnectionGained() {
    }

    public void onConnectionLost() {
    }

    public void sendAnalyticsMenuSelection(String menuID) {
    }

    public void sendAnalyticsFeaturePlaybackStarted(String displayName) {
    }

    public void sendAnalyticsFeaturePlaybackStopped(String displayName, String maxPosition, int audioUse, String audioTrack) {
    }

    public void sendAnalyticsFeaturePlaybackStopped(String displayName, String maxPosition, int audioUse, String audioTrack,
            String subTrackType, int subType, int subUse, String subTrack) {
    }

    public void sendAnalyticsVamPlaybackStarted(String vamName, int audioUse, String audioTrack) {
    }

    public void sendAnalyticsVamPlaybackStopped(String vamName, String maxPosition, int audioUse, String audioTrack) {
    }

    public void sendAnalyticsVamPlaybackStopped(String mainFeatureName, String maxPosition, int audioUse, String audioTrack,
            String subtitleTrackType, int subType, int subUse, String subtitleTrack) {
    }

    public void sendAnalyticsMenuAudioSelection(String audioSelection, String maxPosition, int audioUse, String audioTrack) {
    }

    public void sendAnalyticsMenuSubtitleSelection(String subtitleTrackType, String maxPosition, int subUse, String subtitleTrack) {
    }

    public void setEnableAnalytics(boolean enable) {
    }

    public void addAnalyticName(String id, String name) {
    }

    public String getAnalyticName(String id) {
        return "";
    }
}
