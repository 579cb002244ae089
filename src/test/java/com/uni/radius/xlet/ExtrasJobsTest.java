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

/**
 * The special features on the sample disc, through the program as PCStarter starts it (once, in
 * this JVM, under a display): its pages, their pieces, the slideshow, and the titles over IXC.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ExtrasJobsTest {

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

    static int playlistOf(String piece) {
        return FeatureHelper.findPlaylist(piece).getId();
    }

    @Test
    public void a_aDeletedScenePlaysItsPlaylistAndItsEndReturnsToTheDeletedScenesPage() throws Exception {
        focus("ExtrasMenu_DeletedScenes", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.extrasDeletedScenes);
        focus("SF_DS_", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitForState("VAM");
        assertEquals(playlistOf("SF_DS_"), MediaManager.getInstance().getPlaylist());
        press(KeyEvent.VK_COMMA);
        waitFor("MAIN_MENU", MenuRegistry.extrasDeletedScenes);
    }

    // as a viewer goes back: left to the main menu, then OK on its special features button
    static void backToTheFeaturedBonus() throws InterruptedException {
        for (int i = 0; i < 4 && !MenuRegistry.firstTierMenu.equals(topPage()); i++) {
            press(KeyEvent.VK_LEFT);
            Thread.sleep(300);
        }
        focus("play_icon", KeyEvent.VK_LEFT); // out of the featured bonus, up the main menu's buttons
        openTheFeaturedBonus();
    }

    // the gallery's pictures are 30 seconds apart
    static long picture() {
        return MediaManager.getInstance().getMediaTime() / 30000000000L;
    }

    @Test
    public void c_rightStepsThroughTheGalleryAndStopsAtItsLastPicture() throws Exception {
        backToTheFeaturedBonus();
        focus("SF_Gallery", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitForState("VAM");
        for (int i = 0; i < 200 && !MenuRegistry.slideshowMenu.equals(topPage()); i++) {
            Thread.sleep(50); // its menu has no opening animation
        }
        assertEquals(MenuRegistry.slideshowMenu, topPage());
        assertEquals(playlistOf("SF_Gallery"), MediaManager.getInstance().getPlaylist());
        assertEquals(0, picture());
        press(KeyEvent.VK_RIGHT);
        assertEquals(1, picture());
        press(KeyEvent.VK_LEFT);
        assertEquals(0, picture());
        for (int i = 0; i < 4; i++) {
            press(KeyEvent.VK_RIGHT);
        }
        assertEquals(3, picture()); // the last of the four
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
    }

    @Test
    public void d_aTitleZeroStartOverIxcDuringAPieceGoesToTheMainMenuAndItsEndSuspendsTheStates() throws Exception {
        focus("SF_07_TheatricalTrailer", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitForState("VAM"); // a state of title 1
        RegisterAccess.getInstance().setPSR(4, 0);
        XletContext context = new XletContext() {
            public Object getXletProperty(String key) {
                return "dvb.org.id".equals(key) ? "7fff5553" : "4002";
            }
        };
        TitleBoundXlet title = new TitleBoundXlet();
        AppsDatabase.getAppsDatabase().register(new AppID(0x7fff5553, 0x4002), title, context).start();
        waitForState("MAIN_MENU");

        title.destroyXlet(true);
        assertEquals(null, MediaManager.getInstance().getPlayer()); // the main menu's playlist stopped
        assertEquals("MAIN_MENU", stateName());
    }
}
