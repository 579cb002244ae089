package com.uni.radius.xlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.uni.radius.xlet.ProgramRun.*;

import java.awt.event.KeyEvent;

import org.bluray.system.RegisterAccess;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.FeatureHelper;
import unnamed.Mark;
import unnamed.MediaManager;
import unnamed.MenuRegistry;
import unnamed.Playlist;

/**
 * The viewer's feature jobs on the sample disc, through the program as PCStarter starts it
 * (once, in this JVM, under a display): play the movie, scene selection, resume.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FeatureJobsTest {

    private static final double SECOND = 1e9;

    @BeforeClass
    public static void startTheProgram() throws Exception {
        startToTheMainMenu(SAMPLE_DISC);
    }

    private static Playlist feature() {
        return FeatureHelper.findResource(FeatureHelper.getMainFeatureName());
    }

    private static void pressPlay() throws InterruptedException {
        focus("play_icon", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
    }

    @Test
    public void a_playRunsTheWarningsAndTheFeatureWithNoSubtitlesShown() throws Exception {
        int before = states.size();
        pressPlay();
        waitForState("MAIN_FEATURE");
        assertEquals(feature().getId(), MediaManager.getInstance().getPlaylist());
        Thread.sleep(500);
        assertTrue(MediaManager.getInstance().getMediaTime() > 0); // it plays
        // the player's subtitle stream register: English kept, its display flag (bit 31) off
        assertEquals(1, RegisterAccess.getInstance().getPSR(2));

        press(KeyEvent.VK_T);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        assertEquals("[FEATURE_WARNINGS, MAIN_FEATURE, MAIN_MENU]", states.subList(before, states.size()).toString());
    }

    // until the feature plays from the entry mark of the scene (chapter), on the playlist's time line
    private static void waitForTheMarkOfScene(int scene) throws InterruptedException {
        Mark[] marks = feature().getMarkInfo();
        assertEquals("entry-mark", marks[scene - 1].type);
        double markTime = marks[scene - 1].time_seconds - feature().getInTime();
        double now = 0;
        for (int i = 0; i < 100 && !(now >= markTime && now < markTime + 5); i++) {
            Thread.sleep(50);
            now = MediaManager.getInstance().getMediaTime() / SECOND;
        }
        assertTrue(now + " s, mark at " + markTime, now >= markTime && now < markTime + 5);
    }

    private static void openTheSceneMenu() throws InterruptedException {
        focus("scenes_icon", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.scenesMenu);
    }

    // from the main menu's scene menu: OK on the first group of scenes gives its list the focus
    private static void openTheScenesList() throws InterruptedException {
        openTheSceneMenu();
        press(KeyEvent.VK_ENTER);
    }

    @Test
    public void b_theSixthAndTheLastScenesStartTheFeatureAtTheirMarks() throws Exception {
        openTheScenesList();
        for (int i = 0; i < 5; i++) {
            press(KeyEvent.VK_DOWN);
        }
        press(KeyEvent.VK_ENTER);
        waitForState("MAIN_FEATURE");
        waitForTheMarkOfScene(6);

        press(KeyEvent.VK_T);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        openTheScenesList();
        press(KeyEvent.VK_UP); // from the first scene round to the last, the 20th
        press(KeyEvent.VK_ENTER);
        waitForState("MAIN_FEATURE");
        waitForTheMarkOfScene(20);
    }

    @Test
    public void c_theFeatureStoppedByTheTopMenuResumesWhereItStopped() throws Exception {
        press(KeyEvent.VK_N); // on to the next chapter
        Thread.sleep(1000);
        double stoppedAt = MediaManager.getInstance().getMediaTime() / SECOND;
        press(KeyEvent.VK_T);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);

        int before = states.size();
        pressPlay();
        waitForState("MAIN_FEATURE");
        double now = MediaManager.getInstance().getMediaTime() / SECOND;
        assertTrue(now + " s, stopped at " + stoppedAt, Math.abs(now - stoppedAt) < 3);
        assertEquals("[MAIN_FEATURE]", states.subList(before, states.size()).toString()); // no warnings again
    }

    @Test
    public void d_okOnTheSecondGroupOfScenesFocusesItsFirstSceneWhichPlaysFromItsMark() throws Exception {
        press(KeyEvent.VK_T);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        openTheSceneMenu();
        focus("group_2", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        assertEquals("scene_5", focused());
        press(KeyEvent.VK_ENTER);
        waitForState("MAIN_FEATURE");
        waitForTheMarkOfScene(5);
    }
}
