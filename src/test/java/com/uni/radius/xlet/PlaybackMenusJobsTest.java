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

import unnamed.AppContext;
import unnamed.BaseScreen;
import unnamed.BingeMenuHelper;
import unnamed.MediaManager;
import unnamed.MenuRegistry;
import unnamed.PlaybackState;
import unnamed.ProgressBar;
import unnamed.StateMachine;

/**
 * The viewer's jobs during the feature on the sample disc, through the program as PCStarter
 * starts it: subtitles from the subtitle menu, the pop-up menu, the timeline slider, the French
 * subtitle streams.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlaybackMenusJobsTest {

    /**
     * The tests run in name order against one program run, each from where the last one stopped.
     * b_ relies on the feature a_ restarted.
     */
    @BeforeClass
    public static void startTheProgram() throws Exception {
        startToTheMainMenu(SAMPLE_DISC);
    }

    @Test
    public void a_englishSubtitlesThenOffFromTheSubtitleMenu() throws Exception {
        focus("subtitleButton_icon", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_MENU", MenuRegistry.subtitleMenu);
        focus("eng_PGStream1", KeyEvent.VK_UP);
        press(KeyEvent.VK_ENTER);
        waitForState("MAIN_FEATURE");
        // the player's subtitle stream register: display flag (bit 31) and stream number
        waitForSubtitleRegister(0x80000001);

        // off, from the subtitle menu of the pop-up menu
        chooseInThePopUp("pu_subtitleButton_icon", MenuRegistry.subtitleMenu, "none");
        waitForSubtitleRegister(1); // English kept, not shown (no forced English stream)
        waitForState("MAIN_FEATURE");
    }

    @Test
    public void b_thePopUpKeyOpensAndClosesThePopUpMenuWhileTheFeaturePlays() throws Exception {
        openThePopUp("MAIN_FEATURE"); // once the feature, restarted by a_'s choice, takes the key again
        long before = MediaManager.getInstance().getMediaTime();
        BaseScreen popUp = AppContext.getInstance().getCurrentScreen();
        assertTrue(popUp.findControl("PopupContainer").isVisible());
        assertEquals("puPlay_icon", focused());
        Thread.sleep(1000);
        // 500,000,000 ns is 0.5 s. After a 1 s sleep, more than that shows the feature kept
        // playing under the pop-up.
        assertTrue(MediaManager.getInstance().getMediaTime() > before + 500000000L);

        press(KeyEvent.VK_O);
        waitFor("MAIN_FEATURE", MenuRegistry.slider); // the slider page stays over the video, hidden
        long closed = MediaManager.getInstance().getMediaTime();
        Thread.sleep(1000);
        // The same check after the close: over 0.5 s gained in 1 s.
        assertTrue(MediaManager.getInstance().getMediaTime() > closed + 500000000L);
        assertEquals("MAIN_FEATURE", stateName());
    }

    @Test
    public void c_theSliderShowsThePositionAfterAStepToTheNextChapter() throws Exception {
        PlaybackState feature = StateMachine.getInstance().getCurrentState();
        ProgressBar progress = (ProgressBar) AppContext.getInstance().getScreen(MenuRegistry.slider).findControl("progress");
        press(KeyEvent.VK_P); // a pause opens the slider (in binge mode up opens the pop-up menu)
        // Up to 100 × 50 ms = 5 s for the slider to open.
        for (int i = 0; i < 100 && !BingeMenuHelper.isSliderOpened(); i++) {
            Thread.sleep(50);
        }
        assertTrue(BingeMenuHelper.isSliderOpened());
        long before = MediaManager.getInstance().getMediaTime();
        press(KeyEvent.VK_N); // the player's skip to the next chapter mark
        Thread.sleep(500);
        long after = MediaManager.getInstance().getMediaTime();
        // 60,000,000,000 ns is 60 s, so the step moved more than a minute.
        assertTrue(after + " after " + before, after > before + 60000000000L);
        // The slider shows the fraction of the feature's length played. For example, 1800 s of
        // 7200 s is 0.25, within 0.001.
        assertEquals((float) after / feature.getLength(), progress.getProgress(), 0.001f);
        assertEquals("MAIN_FEATURE", stateName());
        press(KeyEvent.VK_P);
    }

    @Test
    public void d_frenchAudioWithSubtitlesOffTakesTheForcedFrenchStreamAndFrenchSubtitlesTheFrenchOne() throws Exception {
        chooseInThePopUp("pu_audioButton_icon", MenuRegistry.audioMenu, "fra_AudioStream2");
        waitForSubtitleRegister(0x80000004); // the French forced stream, for the French audio of a region A player
        waitFor("MAIN_FEATURE", MenuRegistry.slider);

        chooseInThePopUp("pu_subtitleButton_icon", MenuRegistry.subtitleMenu, "fra_PGStream2");
        waitForSubtitleRegister(0x80000002); // the French stream, shown
    }

    @Test
    public void e_thePopUpsPlayEntryClosesThePopUpWithTheFeaturePlayingOn() throws Exception {
        openThePopUp("MAIN_FEATURE");
        focus("puPlay_icon", KeyEvent.VK_UP);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_FEATURE", MenuRegistry.slider); // the slider page stays over the video, hidden
        assertTrue(!BingeMenuHelper.isFirstTierShown());
        long closed = MediaManager.getInstance().getMediaTime();
        Thread.sleep(1000);
        assertTrue(MediaManager.getInstance().getMediaTime() > closed + 500000000L);
    }

    @Test
    public void f_leftOnASubPageOfTheSpecialFeaturesPageGoesBackToThatPage() throws Exception {
        openTheSpecialFeaturesPage();
        focus("ExtrasMenu_BehindTheScenes", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_FEATURE", MenuRegistry.extrasBehindTheScenes);
        press(KeyEvent.VK_LEFT); // one level back
        waitFor("MAIN_FEATURE", MenuRegistry.specialFeaturesMenu);
    }

    // during the feature: the pop-up menu's button, the menu it opens, then the choice there
    private static void chooseInThePopUp(String button, String menu, String choice) throws InterruptedException {
        openThePopUp("MAIN_FEATURE");
        focus(button, KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitFor("MAIN_FEATURE", menu);
        focus(choice, KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
    }

    private static void waitForSubtitleRegister(int value) throws InterruptedException {
        // Up to 100 × 50 ms = 5 s. The whole register is compared, display flag included, so 1 and
        // 0x80000001 differ.
        for (int i = 0; i < 100 && RegisterAccess.getInstance().getPSR(2) != value; i++) {
            Thread.sleep(50);
        }
        assertEquals(value, RegisterAccess.getInstance().getPSR(2));
    }
}
