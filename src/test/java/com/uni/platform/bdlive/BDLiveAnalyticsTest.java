/*
 * Checks that analytics events reach UniversalSDKWrapper.sentEvents only while BD-Live is on.
 * Before each test the controller is loaded by reflection, so BaseController.getInstance() returns
 * it, and the recorded events are cleared. Direct calls check that a name with no registered
 * analytic name sends nothing and that numeric arguments are reported as named values. The last
 * test drives the running program by keys and waits for the events it sends. The name order puts
 * that run last, because the program stays on.
 */
package com.uni.platform.bdlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.uni.radius.xlet.ProgramRun.*;

import java.awt.event.KeyEvent;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.bydeluxe.bluray.universal.UniversalSDKWrapper;

import unnamed.MenuRegistry;
import unnamed.ProjectConfig;
import unnamed.ReflectionUtil;

// the program's run last: it stays on, and sends its own events
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BDLiveAnalyticsTest {

    private BaseController bdLive;

    // As PlatformBootstrap.initBdLive: the controller by reflection, then the base name.
    @Before
    public void loadController() {
        Class cl = ReflectionUtil.loadClass(getClass().getClassLoader(), "com.uni.platform.bdlive.BDLiveController");
        // Calling getInstance on BDLiveController is what makes BaseController.getInstance()
        // return it; the test asserts this at the end of the first test.
        ReflectionUtil.invokeMethod(null, cl, "getInstance");
        bdLive = BaseController.getInstance();
        // sentEvents is static and outlives each test, so without clearing, the counts would
        // include earlier tests' events.
        UniversalSDKWrapper.sentEvents.clear();
    }

    @Test
    public void menuSelectionAndPlaybackStopReachAnalyticsWhenBdLiveIsOn() {
        ProjectConfig.HAS_BD_LIVE = true;
        // The flag is set before initBDLive, because each test initialises the controller with its
        // own setting.
        bdLive.initBDLive(null);
        bdLive.addAnalyticName("MAIN_MENU", "Main Menu");

        bdLive.sendAnalyticsMenuSelection(bdLive.getAnalyticName("MAIN_MENU"));
        bdLive.sendAnalyticsMenuSelection(bdLive.getAnalyticName("NO_NAME")); // no analytic name: not sent
        bdLive.sendAnalyticsFeaturePlaybackStopped("Feature", "01:02:03", 1, "eng", "sub", 4, 2, "fra");
        bdLive.sendAnalyticsFeaturePlaybackStopped("Feature", "01:02:03", 2, "eng", "sub", 3, 0, "fra");

        assertTrue(bdLive instanceof BDLiveController);
        // Three events: the menu selection and the two stops. The unregistered name adds none.
        assertEquals(3, UniversalSDKWrapper.sentEvents.size());
        assertEquals("sendAnalyticsMenuSelection(Main Menu)", UniversalSDKWrapper.sentEvents.get(0));
        // The test expects 1 in the third argument to be reported as COMMENTARY, 4 in the sixth as
        // NARRATIVE, and 2 in the seventh as DESCRIPTIVE.
        assertEquals("sendAnalyticsFeaturePlaybackStopped(Feature, 01:02:03, COMMENTARY, eng, sub, NARRATIVE, DESCRIPTIVE, fra)",
                UniversalSDKWrapper.sentEvents.get(1));
        // Likewise 2 becomes DESCRIPTIVE, 3 becomes FULL, and 0 becomes NORMAL.
        assertEquals("sendAnalyticsFeaturePlaybackStopped(Feature, 01:02:03, DESCRIPTIVE, eng, sub, FULL, NORMAL, fra)",
                UniversalSDKWrapper.sentEvents.get(2));
    }

    @Test
    public void nothingIsSentWhenBdLiveIsOff() {
        ProjectConfig.HAS_BD_LIVE = false;
        bdLive.initBDLive(null);

        bdLive.sendAnalyticsMenuSelection("Main Menu");
        bdLive.sendAnalyticsFeaturePlaybackStopped("Feature", "01:02:03", 1, "eng");

        assertEquals(0, UniversalSDKWrapper.sentEvents.size());
    }

    // the names from the disc's analytic_names.txt
    @Test
    public void withTheProgramOnABdLiveDiscTheAudioMenuAndTheFeatureAreReportedByName() throws Exception {
        // The copied disc's config has its BD-Live flag text replaced, so the program starts with
        // BD-Live on.
        startToTheMainMenu(copyOfTheSampleDisc("<HAS_BD_LIVE>false</HAS_BD_LIVE>", "<HAS_BD_LIVE>true</HAS_BD_LIVE>"));
        focus("audioButton_icon", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.audioMenu);
        assertTrue(UniversalSDKWrapper.sentEvents.toString(), UniversalSDKWrapper.sentEvents.contains("sendAnalyticsMenuSelection(Audio Menu)"));

        press(KeyEvent.VK_ENTER); // English, the first
        waitForState("MAIN_FEATURE");
        waitForTheEvent("sendAnalyticsFeaturePlaybackStarted(Sample Feature)");

        // French menus play the French feature, whose start and stop name it
        press(KeyEvent.VK_T);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        chooseFrenchMenus();
        focus("play_icon", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitForState("MAIN_FEATURE");
        waitForTheEvent("sendAnalyticsFeaturePlaybackStarted(Sample Feature (French))");
        press(KeyEvent.VK_T);
        // Only a prefix is matched, because the stop event's later arguments depend on when
        // playback stopped.
        waitForTheEvent("sendAnalyticsFeaturePlaybackStopped(Sample Feature (French), ");
    }

    // until an event that begins with the text has been sent
    private static void waitForTheEvent(String text) throws InterruptedException {
        boolean sent = false;
        // Polls up to 100 times, 50 ms apart (about 5 s), and scans every event with startsWith.
        // The OR keeps sent true once any event has matched.
        for (int i = 0; i < 100 && !sent; i++) {
            Thread.sleep(50);
            for (int j = 0; j < UniversalSDKWrapper.sentEvents.size(); j++) {
                sent |= ((String) UniversalSDKWrapper.sentEvents.get(j)).startsWith(text);
            }
        }
        assertTrue(UniversalSDKWrapper.sentEvents.toString(), sent);
    }
}
