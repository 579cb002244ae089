/*
 * Runs the disc program once in this JVM and drives it with simulated keys and mouse clicks,
 * checking its states, pages, focus and player registers. The tests run in name order and share
 * the one running program, so each one starts from the state and page the previous one left. For
 * example, the scene selection opened by b_downRight... is the page b_theRemote... expects, and
 * d_idle... ends on the main menu that da_ then uses. Before the start, the class writes a remote
 * config file of saved window places and points the program at it. The last test reads that file
 * back after closing the program.
 */
package com.uni.radius.xlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.uni.radius.xlet.ProgramRun.*;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import org.bluray.system.RegisterAccess;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.AppContext;
import unnamed.BaseScreen;
import unnamed.BonusMenuScreen;
import unnamed.ExtrasMenuScreen;
import unnamed.FeatureHelper;
import unnamed.MediaManager;
import unnamed.MenuRegistry;
import unnamed.PlaybackMenuBase;
import unnamed.PlaybackState;
import unnamed.StateMachine;

/**
 * The viewer's jobs on the sample disc, through the program as PCStarter starts it (once, in
 * this JVM, under a display): start-up, main menu, menu language, screen saver, region card, and
 * the places of the emulator and remote windows, kept from one start to the next.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgramJobsTest {

    /**
     * Shared by startTheProgram, which fills it before the start, and f_, which reads what the
     * close wrote into it.
     */
    static File remoteConfig;

    @BeforeClass
    public static void startTheProgram() throws Exception {
        // Set before the program starts; d_idle... waits for the screen saver for at most 200 × 50
        // ms, which is 10 s.
        PlaybackMenuBase.screenSaverDuration = 5000L;
        // the remote's settings as the last close left them
        remoteConfig = File.createTempFile("remote", ".config");
        remoteConfig.deleteOnExit();
        // Stored and named in the system property before ProgramRun.start(), so the start reads
        // these places; f_ expects the emulator at (100, 50) and the remote at (2030, 200).
        Properties saved = new Properties();
        saved.setProperty("emu_x", "100");
        saved.setProperty("emu_y", "50");
        saved.setProperty("x", "2030");
        saved.setProperty("y", "200");
        saved.store(new FileOutputStream(remoteConfig), "");
        System.setProperty("bluray.remote.config", remoteConfig.getPath());
        // Unlike the other job classes, this stops short of the main menu, so a_ can make the
        // selector choice itself and check the whole start-up sequence.
        ProgramRun.start();
    }

    @Test
    public void a_startUpPassesTheLoaderLogoSelectorWarningAndTrailersToTheMainMenu() throws Exception {
        waitFor("MENU_SELECTOR_STATE", MenuRegistry.selectorMenu);
        press(KeyEvent.VK_ENTER); // English, the first language
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);

        // The regex removes those three state names, each with its trailing ", ", so the
        // comparison does not depend on whether they were entered.
        assertEquals("[ASSET_LOADER, UNI_LOGO, MENU_SELECTOR_STATE, PRE_MENU_WARNING, FORCED_TRAILER, MAIN_MENU]",
                states.toString().replaceAll("INIT_DUMMY, |RESUME_LOADER, |TOP_MENU_CHECKPOINT, ", ""));
        assertTrue(pagesInAssetLoader.toString(), pagesInAssetLoader.contains(MenuRegistry.loader));
        assertTrue(AppContext.getInstance().getCurrentScreen() instanceof BonusMenuScreen);
    }

    @Test
    public void b_downRightAndOkOnTheMainMenuOpenTheSceneSelection() throws Exception {
        BaseScreen main = AppContext.getInstance().getCurrentScreen();
        assertEquals("homeButton_icon", main.getDefaultButton().getId());
        // Down then right moves the default button from homeButton_icon to scenes_icon.
        press(KeyEvent.VK_DOWN);
        press(KeyEvent.VK_RIGHT);
        assertEquals("scenes_icon", main.getDefaultButton().getId());
        press(KeyEvent.VK_ENTER);
        assertEquals(MenuRegistry.scenesMenu, topPage());
    }

    @Test
    public void b_theRemoteWindowsTopMenuButtonReturnsToTheMainMenu() throws Exception {
        assertEquals(MenuRegistry.scenesMenu, topPage());
        RemoteControlFrame remote = RemoteControlFrame.getInstance();
        // "Top Menu" is the first of the first row's three buttons, 80 wide with gaps of 5, from y 40
        int x = (remote.getWidth() - (3 * 80 + 2 * 5)) / 2 + 40;
        remote.mouseClicked(new MouseEvent(remote, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, 50, 1, false));
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
    }

    @Test
    public void c_frenchOnTheMenuLanguageSelectorShowsTheFrenchMainMenu() throws Exception {
        // as FeatureHelper goes back to the selector
        StateMachine.getInstance().enterState("MENU_SELECTOR_STATE");
        chooseFrenchOnTheSelector();
        assertTrue(AppContext.getInstance().getCurrentScreen() instanceof ExtrasMenuScreen);
    }

    @Test
    public void d_idleEntersTheScreenSaverAndAKeyLeavesItWithTheFocusKept() throws Exception {
        focus("scenes_icon", KeyEvent.VK_DOWN);
        // The program's idle time is used rather than a key; the test fails if the screen saver
        // has not come within 10 s.
        for (int i = 0; i < 200 && !"SCREEN_SAVER_STATE".equals(stateName()); i++) {
            Thread.sleep(50);
        }
        assertEquals("SCREEN_SAVER_STATE", stateName());
        assertEquals(MenuRegistry.playbackMenu, topPage()); // the menus are off the screen
        press(KeyEvent.VK_DOWN);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        assertEquals("scenes_icon", focused());
    }

    @Test
    public void d_theTopMenuKeyInTheScreenSaverOverTheLanguageSelectorGoesToTheMainMenuPage() throws Exception {
        // This time the screen saver covers the language selector rather than the main menu.
        backToTheSelector();
        waitForState("SCREEN_SAVER_STATE");
        press(KeyEvent.VK_T);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        assertEquals("homeButton_icon", focused());
    }

    @Test
    public void da_frenchOnTheAudioMenuPlaysTheFeatureWithItsFrenchStream() throws Exception {
        focus("audioButton_icon", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.audioMenu);
        assertEquals("fra_AudioStream2", focused()); // the French menus' stream
        press(KeyEvent.VK_ENTER);
        waitForState("MAIN_FEATURE");
        assertEquals("fra", PlaybackState.getCurrentAudioStream(StateMachine.getInstance().getCurrentState()).language);
        // The test polls for up to 100 × 50 ms before asserting.
        for (int i = 0; i < 100 && RegisterAccess.getInstance().getPSR(1) != 2; i++) {
            Thread.sleep(50); // selected once the player has told that the feature's playlist started
        }
        assertEquals(2, RegisterAccess.getInstance().getPSR(1)); // the player's primary audio stream
    }

    @Test
    public void e_aPlayerOfAnotherRegionStopsAtTheRegionCard() throws Exception {
        // The region register is changed and the state machine is restarted, so the start-up
        // checks run again with region B. The register is put back to 1 at the end of the test.
        RegisterAccess.getInstance().setPSR(20, 2); // region B
        StateMachine.getInstance().suspend();
        StateMachine.getInstance().start();
        // This is a fixed wait rather than a poll, so the card's playlist must end within 3 s.
        Thread.sleep(3000); // the card's playlist has ended
        assertEquals("REGION_CARD", stateName());
        assertEquals(FeatureHelper.findResource("Error Region").getId(), MediaManager.getInstance().getPlaylist());
        RegisterAccess.getInstance().setPSR(20, 1);
    }

    @Test
    public void f_theStartPutsTheWindowsWhereTheLastCloseLeftThemAndTheCloseSavesTheirPlaces() throws Exception {
        RemoteControlFrame remote = RemoteControlFrame.getInstance();
        assertEquals(new Point(100, 50), PCStarter.emulator.getLocation());
        assertEquals(new Point(2030, 200), remote.getLocation());

        // These new places are what the close should write; the expected string joins them as
        // "emu_x,emu_y x,y".
        PCStarter.emulator.setLocation(300, 120);
        remote.setLocation(2100, 400);
        RemoteControlFrame.starter.close(); // the emulator window's close, but for System.exit
        Properties saved = new Properties();
        saved.load(new FileInputStream(remoteConfig));
        assertEquals("300,120 2100,400", saved.getProperty("emu_x") + "," + saved.getProperty("emu_y") + " "
                + saved.getProperty("x") + "," + saved.getProperty("y"));
    }
}
