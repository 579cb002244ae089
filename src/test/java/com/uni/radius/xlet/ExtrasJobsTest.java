package com.uni.radius.xlet;

import static org.junit.Assert.assertEquals;
import static com.uni.radius.xlet.ProgramRun.*;

import java.awt.event.KeyEvent;

import javax.tv.xlet.XletContext;

import org.bluray.system.RegisterAccess;
import org.dvb.application.AppID;
import org.dvb.application.AppsDatabase;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.uni.radius.TitleBoundXlet;

import unnamed.FeatureHelper;
import unnamed.MediaManager;
import unnamed.MenuRegistry;
import unnamed.StateMachine;

/**
 * The special features on the sample disc, through the program as PCStarter starts it (once, in
 * this JVM, under a display): its pages, their pieces, the slideshow, and the titles over IXC.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ExtrasJobsTest {

    /**
     * The tests run in name order (NAME_ASCENDING) against this one program run, so each test
     * starts where the one before stopped. For example, b_ starts on the deleted scenes page that
     * a_ returned to.
     */
    @BeforeClass
    public static void startTheProgram() throws Exception {
        startToTheMainMenu(SAMPLE_DISC);
        openTheFeaturedBonus();
    }

    // in binge mode the main menu's special features button gives the focus to its own list of the
    // pieces and pages, the featured bonus
    static void openTheFeaturedBonus() throws InterruptedException {
        focus("specialFeatures_icon", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
    }

    /**
     * The playlist id of a piece, found by the piece's name.
     */
    static int playlistOf(String piece) {
        return FeatureHelper.findPlaylist(piece).getId();
    }

    @Test
    public void a_aDeletedScenePlaysItsPlaylistAndItsEndReturnsToTheDeletedScenesPageAlsoWhenChosenAtOnceThere() throws Exception {
        focus("ExtrasMenu_DeletedScenes", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.extrasDeletedScenes);
        focus("SF_DS_", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitForState("VAM");
        waitForPlaylist(playlistOf("SF_DS_"));
        press(KeyEvent.VK_COMMA);
        waitFor("MAIN_MENU", MenuRegistry.extrasDeletedScenes);

        // The end of the piece returns with the played piece focused, so OK at once plays it
        // again.
        assertEquals("SF_DS_", focused());
        press(KeyEvent.VK_ENTER); // while the page still fades in
        waitForState("VAM");
        waitForPlaylist(playlistOf("SF_DS_"));
        press(KeyEvent.VK_COMMA);
        waitFor("MAIN_MENU", MenuRegistry.extrasDeletedScenes);
    }

    // as a viewer goes back: left to the main menu, then OK on its special features button
    static void backToTheFeaturedBonus() throws InterruptedException {
        // At most four lefts, 300 ms apart, stopping as soon as the first-tier menu is on top. A
        // page deeper than four levels would not be left.
        for (int i = 0; i < 4 && !MenuRegistry.firstTierMenu.equals(topPage()); i++) {
            press(KeyEvent.VK_LEFT);
            Thread.sleep(300);
        }
        focus("play_icon", KeyEvent.VK_LEFT); // out of the featured bonus, up the main menu's buttons
        openTheFeaturedBonus();
    }

    // the top menu key, until the top menu title has started again and shows its menu
    static void pressTopMenu() throws InterruptedException {
        Object player = MediaManager.getInstance().getPlayer();
        press(KeyEvent.VK_T);
        // The top menu title's start brings a new player object. This waits up to 200 × 50 ms = 10
        // s for it, so the menu still on screen from before cannot satisfy the wait below.
        for (int i = 0; i < 200 && MediaManager.getInstance().getPlayer() == player; i++) {
            Thread.sleep(50);
        }
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
    }

    @Test
    public void b_theDeletedScenesCommentaryChoiceStaysWhenTheMainMenuStartsAgain() throws Exception {
        focus("eng_ACOM_", KeyEvent.VK_UP); // on the deleted scenes page: its commentary, off
        press(KeyEvent.VK_LEFT); // its on toggle
        press(KeyEvent.VK_ENTER);
        // The choice is kept in the state machine, and the same value is checked after the top
        // menu restarts.
        assertEquals("YES", StateMachine.getInstance().getValue("DS_COMM_STATE_SETTING"));
        pressTopMenu();
        assertEquals("YES", StateMachine.getInstance().getValue("DS_COMM_STATE_SETTING"));
    }

    @Test
    public void c_theTopMenuKeyRightAfterAPieceGoesToTheTopMenu() throws Exception {
        backToTheFeaturedBonus();
        focus("SF_07_TheatricalTrailer", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitForState("VAM");
        waitForPlaylist(playlistOf("SF_07_TheatricalTrailer"));
        press(KeyEvent.VK_COMMA);
        waitForState("MAIN_MENU");
        // Polls every 2 ms, at least 2 s in all, so the top menu key comes while the returned page
        // still fades in.
        for (int i = 0; i < 1000 && !MenuRegistry.firstTierMenu.equals(topPage()); i++) {
            Thread.sleep(2); // the piece's page comes back, and fades in
        }
        pressTopMenu();
        assertEquals("SF_FeaturedBonus_PlayAll", focused()); // the top menu's first entry, not the piece's
    }

    // the gallery's pictures are 30 seconds apart
    static long picture() {
        // Media time is in nanoseconds, and 30 s is 30,000,000,000 ns. The integer quotient is the
        // picture's index: 45 s gives 1, 95 s gives 3.
        return MediaManager.getInstance().getMediaTime() / 30000000000L;
    }

    // from the featured bonus: the gallery's piece and its slideshow page, at its first picture
    static void openTheGallery() throws InterruptedException {
        focus("SF_Gallery", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitForState("VAM");
        // Up to 200 × 50 ms = 10 s for the slideshow page to be on top.
        for (int i = 0; i < 200 && !MenuRegistry.slideshowMenu.equals(topPage()); i++) {
            Thread.sleep(50); // its menu has no opening animation
        }
        assertEquals(MenuRegistry.slideshowMenu, topPage());
        assertEquals(playlistOf("SF_Gallery"), MediaManager.getInstance().getPlaylist());
        assertEquals(0, picture());
    }

    @Test
    public void d_rightStepsThroughTheGalleryAndStopsAtItsLastPictureAndASecondOpeningStepsFromTheFirst() throws Exception {
        backToTheFeaturedBonus();
        openTheGallery();
        press(KeyEvent.VK_RIGHT);
        assertEquals(1, picture());
        press(KeyEvent.VK_LEFT);
        assertEquals(0, picture());
        // Four rights from picture 0 would reach 4, but the gallery stops at its last picture, 3.
        for (int i = 0; i < 4; i++) {
            press(KeyEvent.VK_RIGHT);
        }
        assertEquals(3, picture()); // the last of the four
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);

        // The second opening starts again at picture 0, which openTheGallery asserts, so one right
        // gives 1.
        openTheGallery();
        press(KeyEvent.VK_RIGHT);
        assertEquals(1, picture());
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
    }

    @Test
    public void da_theFirstAndSecondPiecesOfASubPageReturnToItWithThePieceFocused() throws Exception {
        backToTheFeaturedBonus();
        focus("ExtrasMenu_BehindTheScenes", KeyEvent.VK_UP);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.extrasBehindTheScenes);
        String[] pieces = {"SF_05_BTS_01_Outtakes", "SF_05_BTS_02_DesignValley"};
        for (int i = 0; i < pieces.length; i++) {
            focus(pieces[i], KeyEvent.VK_DOWN);
            press(KeyEvent.VK_ENTER);
            waitForState("VAM");
            waitForPlaylist(playlistOf(pieces[i]));
            press(KeyEvent.VK_COMMA);
            waitFor("MAIN_MENU", MenuRegistry.extrasBehindTheScenes);
            assertEquals(pieces[i], focused());
        }
        backToTheFeaturedBonus();
    }

    @Test
    public void e_aTitleZeroStartOverIxcDuringAPieceGoesToTheMainMenuAndItsEndSuspendsTheStates() throws Exception {
        focus("SF_07_TheatricalTrailer", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitForState("VAM"); // a state of title 1
        // With PSR 4 at 0, the TitleBoundXlet registered and started below reports title 0 over
        // IXC.
        RegisterAccess.getInstance().setPSR(4, 0);
        XletContext context = new XletContext() {
            public Object getXletProperty(String key) {
                return "dvb.org.id".equals(key) ? "7fff5553" : "4002";
            }
        };
        TitleBoundXlet title = new TitleBoundXlet();
        AppsDatabase.getAppsDatabase().register(new AppID(0x7fff5553, 0x4002), title, context).start();
        waitForState("MAIN_MENU");

        // Destroying it reports title 0's end. After that nothing plays and the state stays
        // MAIN_MENU.
        title.destroyXlet(true);
        assertEquals(null, MediaManager.getInstance().getPlayer()); // the main menu's playlist stopped
        assertEquals("MAIN_MENU", stateName());
    }
}
