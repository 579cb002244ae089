package com.uni.radius.xlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.uni.radius.xlet.ProgramRun.*;

import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bluray.system.RegisterAccess;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.AppContext;
import unnamed.Button;
import unnamed.FeatureHelper;
import unnamed.MainFeaturePlayback;
import unnamed.Mark;
import unnamed.MediaManager;
import unnamed.MenuRegistry;
import unnamed.PlaybackMenuBase;
import unnamed.PlaybackState;
import unnamed.Playlist;
import unnamed.StateMachine;

/**
 * The viewer's feature jobs on the sample disc, through the program as PCStarter starts it
 * (once, in this JVM, under a display): play the movie, scene selection, resume.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FeatureJobsTest {

    /**
     * Media time is in nanoseconds, so dividing by this gives seconds: 90,000,000,000 ns is 90.0
     * s.
     */
    private static final double SECOND = 1e9;

    @BeforeClass
    public static void startTheProgram() throws Exception {
        // the remote's settings, which the close saves, in a file of this run
        File remoteConfig = File.createTempFile("remote", ".config");
        remoteConfig.deleteOnExit();
        // Set before the program starts, so the close in z_ saves here and z_'s second JVM is
        // handed the same path.
        System.setProperty("bluray.remote.config", remoteConfig.getPath());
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
        // Only the states entered from here on are compared below.
        int before = states.size();
        pressPlay();
        waitForState("MAIN_FEATURE");
        waitForPlaylist(feature().getId());
        // Half a second of play before the checks, so the media time is past 0.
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
        // The mark's time is on the clip's time line; subtracting the playlist's in time puts it
        // on the media time line. A mark at 600 s with an in time of 10 s is expected at 590 s.
        double markTime = marks[scene - 1].time_seconds - feature().getInTime();
        double now = 0;
        // Waits up to 100 × 50 ms = 5 s until the time is in [markTime, markTime + 5).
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
        // Five downs from the first scene reach the sixth.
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
        // Resumed within 3 s of the stop.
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

    @Test
    public void e_frenchFromTheAudioKeyIsChosenInThePopUpsAudioMenuAndPlaysTheFrenchDubCard() throws Exception {
        // the resumed feature is presented: the pop-up menu can open
        PlaybackMenuBase playback = (PlaybackMenuBase) AppContext.getInstance().getScreen(MenuRegistry.playbackMenu).getController();
        // Up to 600 × 50 ms = 30 s for the pop-up mode.
        for (int i = 0; i < 600 && !playback.GetIsPopUpMode(); i++) {
            Thread.sleep(50);
        }
        press(KeyEvent.VK_A); // the player's next audio stream: French
        press(KeyEvent.VK_O);
        waitFor("MAIN_FEATURE", MenuRegistry.firstTierMenu);
        focus("pu_audioButton_icon", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_FEATURE", MenuRegistry.audioMenu);
        Button french = (Button) AppContext.getInstance().getCurrentScreen().findControl("fra_AudioStream2");
        // The chosen button's index is the id of its activate skin state.
        assertEquals("French chosen", french.getSkinState("activateSkin").id, french.getIndex());

        press(KeyEvent.VK_COMMA); // the end of the feature
        waitForState("DUB_CARD");
        assertEquals(FeatureHelper.findResource("Dub_fra").getId(), MediaManager.getInstance().getPlaylist());
    }

    @Test
    public void f_theFrenchDubCardsEndRightAfterTheStartPlaysAllThePiecesInVamPlayAll() throws Exception {
        waitForPlaylist(FeatureHelper.findResource("Dub_fra").getId()); // no special features page opened
        press(KeyEvent.VK_COMMA);
        PlayAllJobsTest.playsAllThePiecesThenTheMainMenu("VAM_PLAYALL");
    }

    // the last three: French then English menus, French menus, then the close, which ends the program

    @Test
    public void w_englishMenusAfterFrenchPlayTheFeatureWithNoSubtitlesShownAsAFirstEnglishPlay() throws Exception {
        press(KeyEvent.VK_T);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        chooseFrenchMenus();
        backToTheSelector();
        focus("eng", KeyEvent.VK_UP);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        pressPlay();
        waitForPlaylist(feature().getId());
        Thread.sleep(500);
        assertEquals(1, RegisterAccess.getInstance().getPSR(2));
    }

    @Test
    public void x_frenchMenusPlayTheFeatureWithFrenchTitlesAndItsStreams() throws Exception {
        press(KeyEvent.VK_T);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        chooseFrenchMenus();

        pressPlay();
        waitForState("MAIN_FEATURE");
        Playlist french = FeatureHelper.findPlaylist("FPL_MainFeature_intl_fra");
        assertEquals(french.getId(), MediaManager.getInstance().getPlaylist());
        PlaybackState state = StateMachine.getInstance().getCurrentState();
        assertEquals(french, ((MainFeaturePlayback) state).getCurrentPlaylist());
        assertEquals("fra", PlaybackState.getCurrentAudioStream(state).language);
        assertEquals(2, RegisterAccess.getInstance().getPSR(1)); // the player's primary audio stream
        Thread.sleep(500);
        // Bit 31, the display flag, plus stream number 4.
        assertEquals(0x80000004, RegisterAccess.getInstance().getPSR(2)); // the French forced subtitles shown
    }

    @Test
    public void z_aNewStartAfterACloseDuringTheFeaturePlaysFromTheCloseTimeWithTheStreamsOfAFirstPlay() throws Exception {
        press(KeyEvent.VK_N); // on to the next chapter
        Thread.sleep(1000);
        double closedAt = MediaManager.getInstance().getMediaTime() / SECOND;
        RemoteControlFrame.starter.close(); // the emulator window's close, but for System.exit

        // the next start on the same storage, a new player in a JVM of its own (main): English, Play
        Process next = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "-Dbluray.storage.root=" + System.getProperty("bluray.storage.root"),
                "-Dbluray.remote.config=" + System.getProperty("bluray.remote.config"), FeatureJobsTest.class.getName())
                .redirectErrorStream(true).start();
        BufferedReader output = new BufferedReader(new InputStreamReader(next.getInputStream()));
        String played = "";
        // Reads to the end of the child's output and keeps the last line starting with "played ".
        // If there is none, the split below leaves no second field and the test fails there.
        for (String line = output.readLine(); line != null; line = output.readLine()) {
            played = line.startsWith("played ") ? line : played;
        }
        // The fields are "played", seconds, playlist name, PSR 1 and PSR 2 in hex. For example,
        // "played 812.4 FPL_MainFeature 1 1".
        String[] timeAndStreams = played.split(" ");
        double resumeAt = Double.parseDouble(timeAndStreams[1]);
        assertTrue(resumeAt + " s, closed at " + closedAt, Math.abs(resumeAt - closedAt) < 3);
        // the English menus' feature, not the French session's, with the streams of a first English Play (a_)
        assertEquals("FPL_MainFeature, audio 1, subtitles 0x1", timeAndStreams[2] + ", audio " + timeAndStreams[3] + ", subtitles 0x" + timeAndStreams[4]);
    }

    // the next start of z_: English menus, Play; prints the feature's time and playlist, and the player's audio and subtitle streams
    public static void main(String[] args) throws Exception {
        try {
            startToTheMainMenu(SAMPLE_DISC);
            pressPlay();
            waitForState("MAIN_FEATURE");
            waitForPlaylist(feature().getId());
            Thread.sleep(500);
            // Its fields and their order are what z_ splits and checks.
            System.out.println("played " + MediaManager.getInstance().getMediaTime() / SECOND + " " + feature().getName() + " " + RegisterAccess.getInstance().getPSR(1)
                    + " " + Integer.toHexString(RegisterAccess.getInstance().getPSR(2)));
        } finally {
            System.exit(0); // also when a wait failed: the program's windows would keep this JVM on
        }
    }
}
