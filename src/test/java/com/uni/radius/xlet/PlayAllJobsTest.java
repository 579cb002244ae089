package com.uni.radius.xlet;

import static org.junit.Assert.assertEquals;
import static com.uni.radius.xlet.ExtrasJobsTest.playlistOf;
import static com.uni.radius.xlet.ProgramRun.*;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.BaseBingeMenu;
import unnamed.FeatureHelper;
import unnamed.MenuRegistry;

/**
 * Play all, a feature of binge mode (the sample disc's IS_BINGE_MODE), through the program as
 * PCStarter starts it (once, in this JVM, under a display).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayAllJobsTest {

    /**
     * The tests run in name order against one program run. a_ comes first, so no special features
     * page has been opened before it.
     */
    @BeforeClass
    public static void startTheProgram() throws Exception {
        startToTheMainMenu(SAMPLE_DISC);
    }

    // the playlists played in the state, from the one playing, each ended with the end key
    static List piecesPlayed(String state) throws InterruptedException {
        List played = new ArrayList();
        // At most 20 pieces, so a state that never leaves cannot loop forever.
        while (state.equals(stateName()) && played.size() < 20) {
            int playlist = playing();
            played.add(new Integer(playlist));
            press(KeyEvent.VK_COMMA);
            // After the end key, waits up to 200 × 50 ms = 10 s for a playlist other than the last
            // one and other than -1. It stops early once the state changes.
            for (int i = 0; i < 200 && state.equals(stateName()) && (playing() == playlist || playing() == -1); i++) {
                Thread.sleep(50);
            }
        }
        return played;
    }

    // the pieces of the list, the binge buttons, in their order
    static List allThePieces() {
        List pieces = new ArrayList();
        // The binge buttons' order is the expected play order.
        for (int i = 0; i < BaseBingeMenu.bingeButtons.size(); i++) {
            pieces.add(new Integer(playlistOf((String) BaseBingeMenu.bingeButtons.get(i))));
        }
        return pieces;
    }

    @Test
    public void b_playAllInTheMainMenusFeaturedBonusPlaysAllThePiecesThenReturnsToTheMainMenu() throws Exception {
        focus("specialFeatures_icon", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER); // in binge mode the main menu's own list of pieces, from Play All
        focus("SF_FeaturedBonus_PlayAll", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        playsAllThePiecesThenTheMainMenu("VAM");

        ExtrasJobsTest.openTheGallery(); // the gallery's own piece after a whole Play All, not the list's first
        press(KeyEvent.VK_RIGHT);
        press(KeyEvent.VK_RIGHT);
        press(KeyEvent.VK_LEFT);
        assertEquals(1, ExtrasJobsTest.picture());
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
    }

    static void playsAllThePiecesThenTheMainMenu(String state) throws InterruptedException {
        waitForState(state);
        waitForPlaylist(playlistOf("SF_DS_")); // the deleted scenes' piece, the list's first
        // List equality, so the pieces must come in the same order and number as the buttons.
        assertEquals(allThePieces(), piecesPlayed(state));
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
    }

    @Test
    public void a_theFeaturesEndRightAfterTheStartPlaysAllThePiecesInVamPlayAll() throws Exception {
        focus("play_icon", KeyEvent.VK_DOWN); // no special features page opened: the list is filled at the end
        press(KeyEvent.VK_ENTER);
        waitForState("MAIN_FEATURE");
        waitForPlaylist(FeatureHelper.findResource(FeatureHelper.getMainFeatureName()).getId());
        press(KeyEvent.VK_COMMA);
        playsAllThePiecesThenTheMainMenu("VAM_PLAYALL");
    }

    @Test
    public void c_playAllOnTheSpecialFeaturesPageOfThePopUpMenuPlaysThePieces() throws Exception {
        press(KeyEvent.VK_T);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        focus("play_icon", KeyEvent.VK_LEFT); // out of the featured bonus, up the main menu's buttons
        press(KeyEvent.VK_ENTER);
        waitForState("MAIN_FEATURE");
        openTheSpecialFeaturesPage();
        focus("SF_FeaturedBonus_PlayAll_1", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitForState("VAM");
        waitForPlaylist(playlistOf("SF_DS_")); // its pieces from the page's list and its sub-pages
        press(KeyEvent.VK_COMMA);
        // The end of the first piece goes on to the next one, still in VAM.
        waitForPlaylist(playlistOf("SF_02_ThirdCharm"));
        assertEquals("VAM", stateName());
    }
}
