package com.uni.radius.xlet;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.media.Controller;
import javax.media.Player;

import unnamed.AppContext;
import unnamed.BaseMenu;
import unnamed.BaseScreen;
import unnamed.DisplayContext;
import unnamed.MediaManager;
import unnamed.MenuRegistry;
import unnamed.PlaybackMenuBase;
import unnamed.PlaybackState;
import unnamed.StateMachine;

/**
 * The program on the sample disc as PCStarter starts it (once in a test class's JVM, under a
 * display), with what the job tests watch and press.
 */
public class ProgramRun {

    // the states the program went through, as seen every few milliseconds
    static List states = new ArrayList();
    /**
     * The ids of the pages on top while in ASSET_LOADER, each kept once, in the order first seen.
     */
    static List pagesInAssetLoader = new ArrayList();
    static Thread watcher;

    /**
     * Relative, so it is resolved against the working directory of the test run.
     */
    static final File SAMPLE_DISC = new File("disc");

    static void start() throws Exception {
        start(SAMPLE_DISC);
    }

    /** A copy of the sample disc, its disc configuration with the text replaced. */
    public static File copyOfTheSampleDisc(String text, String replacement) throws Exception {
        // Only the files of BDMV/JAR/00001 are copied.
        File disc = Files.createTempDirectory("disc").toFile();
        File folder = new File(disc, "BDMV/JAR/00001");
        folder.mkdirs();
        File[] files = new File(SAMPLE_DISC, "BDMV/JAR/00001").listFiles();
        for (int i = 0; i < files.length; i++) {
            Files.copy(files[i].toPath(), new File(folder, files[i].getName()).toPath());
        }
        File config = new File(folder, "disc_config.xml");
        String configuration = new String(Files.readAllBytes(config.toPath()), "UTF-8");
        // Every occurrence is replaced. If the text is absent, the copy keeps the configuration
        // unchanged.
        Files.write(config.toPath(), configuration.replace(text, replacement).getBytes("UTF-8"));
        return disc;
    }

    /** Starts the program and passes its start-up with English, the selector's first language. */
    public static void startToTheMainMenu(File disc) throws Exception {
        start(disc);
        waitFor("MENU_SELECTOR_STATE", MenuRegistry.selectorMenu);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
    }

    /** From the main menu: back to the menu language selector, then French, its second language. */
    public static void chooseFrenchMenus() throws InterruptedException {
        backToTheSelector();
        chooseFrenchOnTheSelector();
    }

    /** From the main menu: its home button, back to the menu language selector. */
    static void backToTheSelector() throws InterruptedException {
        focus("homeButton_icon", KeyEvent.VK_UP);
        press(KeyEvent.VK_ENTER);
        waitFor("MENU_SELECTOR_STATE", MenuRegistry.selectorMenu);
    }

    static void chooseFrenchOnTheSelector() throws InterruptedException {
        waitFor("MENU_SELECTOR_STATE", MenuRegistry.selectorMenu);
        press(KeyEvent.VK_DOWN);
        // One DOWN from the first language must land on the French button.
        assertEquals("fra_PF", focused());
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
    }

    public static void start(File disc) throws Exception {
        // Set before PCStarter starts, since the disc's root is taken from this property.
        System.setProperty("bluray.vfs.root", disc.getAbsolutePath());
        if (System.getProperty("bluray.storage.root") == null) { // a new player's storage, unless given
            // The temporary file is only used for a fresh unused name. It is deleted so the path
            // does not exist when the program starts.
            File storage = File.createTempFile("storage", "");
            storage.delete();
            System.setProperty("bluray.storage.root", storage.getPath());
        }
        watcher = new Thread() {
            public void run() {
                while (true) {
                    String state = stateName();
                    // Only changes are recorded: a repeat of the last state is skipped, but a
                    // state left and entered again is added again.
                    if (state != null && (states.isEmpty() || !state.equals(states.get(states.size() - 1)))) {
                        states.add(state);
                    }
                    BaseScreen top = AppContext.getInstance().getCurrentScreen();
                    if ("ASSET_LOADER".equals(state) && top != null && !pagesInAssetLoader.contains(top.getId())) {
                        pagesInAssetLoader.add(top.getId());
                    }
                    try {
                        // The state is sampled every 2 ms, so a state shorter than that can be
                        // missed.
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        // An interrupt is the only way the loop ends.
                        return;
                    }
                }
            }
        };
        // A daemon thread, so its endless loop does not keep the JVM alive after the tests.
        watcher.setDaemon(true);
        watcher.start();
        new PCStarter().start();
    }

    static String stateName() {
        PlaybackState state = StateMachine.getInstance().getCurrentState();
        return state == null ? null : state.getStateName();
    }

    public static void waitFor(String state, String page) throws InterruptedException {
        // until the page is on screen and its menu has opened (the menu takes keys then)
        for (int i = 0; i < 600 && !(state.equals(stateName()) && page.equals(topPage()) && opened()); i++) {
            Thread.sleep(50);
        }
        assertEquals(state, stateName());
        assertEquals(page, topPage());
    }

    // until the program is in the state, and the watcher has seen it
    public static void waitForState(String state) throws InterruptedException {
        // Also waits for the watcher's last recorded state, so the states list already holds it
        // when the caller checks it.
        for (int i = 0; i < 600 && !(state.equals(stateName()) && state.equals(states.get(states.size() - 1))); i++) {
            Thread.sleep(50);
        }
        assertEquals(state, stateName());
    }

    /** Opens the pop-up menu; its key is taken once the state's playlist is presented. */
    static void openThePopUp(String state) throws InterruptedException {
        PlaybackMenuBase playback = (PlaybackMenuBase) AppContext.getInstance().getScreen(MenuRegistry.playbackMenu).getController();
        // Waits up to 5 s for pop-up mode; the key is pressed either way.
        for (int i = 0; i < 100 && !playback.GetIsPopUpMode(); i++) {
            Thread.sleep(50);
        }
        press(KeyEvent.VK_O);
        waitFor(state, MenuRegistry.firstTierMenu);
    }

    /** During the feature: the special features page, which in binge mode is the pop-up menu's. */
    static void openTheSpecialFeaturesPage() throws InterruptedException {
        openThePopUp("MAIN_FEATURE");
        focus("PU_specialFeatures_icon", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_FEATURE", MenuRegistry.specialFeaturesMenu);
    }

    // until the player has started the playlist (the state starts its player a moment after it begins)
    static void waitForPlaylist(int playlist) throws InterruptedException {
        for (int i = 0; i < 600 && playing() != playlist; i++) {
            Thread.sleep(50);
        }
        assertEquals(playlist, playing());
    }

    /** The playlist of the player if it has started, else -1. */
    static int playing() {
        Player player = MediaManager.getInstance().getPlayer();
        // -1 both when there is no player and when it has not reached Started.
        return player != null && player.getState() == Controller.Started ? MediaManager.getInstance().getPlaylist() : -1;
    }

    private static boolean opened() {
        Object menu = AppContext.getInstance().getCurrentScreen().getController();
        // A screen whose controller is not a BaseMenu counts as opened at once.
        return !(menu instanceof BaseMenu) || ((BaseMenu) menu).getIsMenuAnimationComplete();
    }

    static String topPage() {
        BaseScreen top = AppContext.getInstance().getCurrentScreen();
        return top == null ? null : top.getId();
    }

    /** Moves the focus with the key (300 ms apart, as the menus move) until the button has it. */
    public static void focus(String button, int key) throws InterruptedException {
        // At most 20 presses, about 6 s, before the assert reports the button that has the focus.
        for (int i = 0; i < 20 && !button.equals(focused()); i++) {
            press(key);
            Thread.sleep(300);
        }
        assertEquals(button, focused());
    }

    static String focused() {
        return AppContext.getInstance().getCurrentScreen().getDefaultButton().getId();
    }

    public static void press(int code) {
        // A press and a release, both sent to the program's key listener directly, with no
        // character.
        AppContext.getKeyListener().keyPressed(new KeyEvent(DisplayContext.getContainer(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
        AppContext.getKeyListener().keyReleased(new KeyEvent(DisplayContext.getContainer(), KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED));
    }
}
