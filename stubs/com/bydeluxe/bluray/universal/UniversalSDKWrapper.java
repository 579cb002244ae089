// Stand-in for the Deluxe BD-Live analytics SDK, not the real one.
// It never connects to a network: each analytics event is kept in sentEvents and printed.
package com.bydeluxe.bluray.universal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.tv.xlet.XletContext;

import com.bydeluxe.bdlive.core.ConnectionListener;

public class UniversalSDKWrapper {
    // One string per event: "methodName(arg1, arg2, ...)".
    public static final List sentEvents = Collections.synchronizedList(new ArrayList());

    public static final class Analytics {
        private Analytics() {
        }

        public static final class Use {
            public static final Use NORMAL = new Use("NORMAL");
            public static final Use COMMENTARY = new Use("COMMENTARY");
            public static final Use DESCRIPTIVE = new Use("DESCRIPTIVE");

            private final String name;

            private Use(String name) {
                this.name = name;
            }

            public String toString() {
                return name;
            }
        }

        public static final class SubtitleType {
            public static final SubtitleType FULL = new SubtitleType("FULL");
            public static final SubtitleType NARRATIVE = new SubtitleType("NARRATIVE");

            private final String name;

            private SubtitleType(String name) {
                this.name = name;
            }

            public String toString() {
                return name;
            }
        }
    }

    // With no network there is never a connection, so the listener is never called.
    public UniversalSDKWrapper(XletContext ctx, ConnectionListener listener) {
    }

    public void load(boolean connect) {
        System.out.println("UniversalSDKWrapper: load(" + connect + "), no network: not connected");
    }

    public void unload() {
        System.out.println("UniversalSDKWrapper: unload()");
    }

    // The SDK's own GPRs are not known here, so there is nothing to reset.
    public void resetGPRs() {
        System.out.println("UniversalSDKWrapper: resetGPRs()");
    }

    public boolean isConnected() {
        return false;
    }

    private static void send(String method, Object[] args) {
        StringBuffer sb = new StringBuffer(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(args[i]);
        }
        String event = sb.append(')').toString();
        sentEvents.add(event);
        System.out.println("UniversalSDKWrapper: " + event);
    }

    public void sendAnalyticsMenuSelection(String menuId) {
        send("sendAnalyticsMenuSelection", new Object[] {menuId});
    }

    public void sendAnalyticsFeaturePlaybackStarted(String name) {
        send("sendAnalyticsFeaturePlaybackStarted", new Object[] {name});
    }

    public void sendAnalyticsFeaturePlaybackStopped(String name, String maxPosition, Analytics.Use audioUse, String audioTrack) {
        send("sendAnalyticsFeaturePlaybackStopped", new Object[] {name, maxPosition, audioUse, audioTrack});
    }

    public void sendAnalyticsFeaturePlaybackStopped(String name, String maxPosition, Analytics.Use audioUse, String audioTrack,
            String subtitleTrackType, Analytics.SubtitleType subtitleType, Analytics.Use subtitleUse, String subtitleTrack) {
        send("sendAnalyticsFeaturePlaybackStopped", new Object[] {name, maxPosition, audioUse, audioTrack,
                subtitleTrackType, subtitleType, subtitleUse, subtitleTrack});
    }

    public void sendAnalyticsVamPlaybackStarted(String name, Analytics.Use audioUse, String audioTrack) {
        send("sendAnalyticsVamPlaybackStarted", new Object[] {name, audioUse, audioTrack});
    }

    public void sendAnalyticsVamPlaybackStopped(String name, String maxPosition, Analytics.Use audioUse, String audioTrack) {
        send("sendAnalyticsVamPlaybackStopped", new Object[] {name, maxPosition, audioUse, audioTrack});
    }

    public void sendAnalyticsVamPlaybackStopped(String name, String maxPosition, Analytics.Use audioUse, String audioTrack,
            String subtitleTrackType, Analytics.SubtitleType subtitleType, Analytics.Use subtitleUse, String subtitleTrack) {
        send("sendAnalyticsVamPlaybackStopped", new Object[] {name, maxPosition, audioUse, audioTrack,
                subtitleTrackType, subtitleType, subtitleUse, subtitleTrack});
    }

    public void sendAnalyticsMenuAudioSelection(String audioSelection, String maxPosition, Analytics.Use audioUse, String audioTrack) {
        send("sendAnalyticsMenuAudioSelection", new Object[] {audioSelection, maxPosition, audioUse, audioTrack});
    }

    public void sendAnalyticsMenuSubtitleSelection(String subtitleTrackType, String maxPosition, Analytics.Use subtitleUse, String subtitleTrack) {
        send("sendAnalyticsMenuSubtitleSelection", new Object[] {subtitleTrackType, maxPosition, subtitleUse, subtitleTrack});
    }
}
