/*
 * Checks that 3D is allowed only when the player registers report both a 3D display and a 3D
 * player. It also checks that the running program gives the playing player the configured graphics
 * offset sequence for the top menu and for the feature. After each test, PSR 23 and 31 and the 3D
 * flags are reset, because they are static and shared across tests.
 */
package com.uni.platform.threed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.uni.radius.xlet.ProgramRun.*;

import java.awt.event.KeyEvent;

import org.bluray.system.RegisterAccess;
import org.blurayx.s3d.media.GraphicsOffsetSequenceControl;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.MediaManager;
import unnamed.MenuRegistry;
import unnamed.ProjectConfig;
import unnamed.ReflectionUtil;

// the program's run last: it stays on, and plays on a PC (3D always)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ThreeDTest {

    @After
    public void resetPlayer() {
        RegisterAccess.getInstance().setPSR(23, 0);
        RegisterAccess.getInstance().setPSR(31, 0);
        ProjectConfig.MOVIE_HAS_3D = false;
        ProjectConfig.CAN_PLAY_3D = false;
    }

    // 3D display: PSR 23 bit 0; 3D player: the profile 5 bit (bit 20) of PSR 31.
    @Test
    public void threeDPlaysOnlyWithA3DDisplayAndPlayer() {
        ProjectConfig.MOVIE_HAS_3D = true;

        // the menus may reach the 3D controller before PlatformBootstrap loads Profile5Controller
        BaseController.getInstance().switchTo3DVideo();

        // Calling getInstance on Profile5Controller by reflection makes it the BaseController
        // instance, as the next assertion checks.
        Class cl = ReflectionUtil.loadClass(getClass().getClassLoader(), "com.uni.platform.threed.Profile5Controller");
        ReflectionUtil.invokeMethod(null, cl, "getInstance");
        assertTrue(BaseController.getInstance() instanceof Profile5Controller);

        // With PSR 23 and 31 both 0, neither the display nor the player is 3D, so CAN_PLAY_3D
        // stays false.
        BaseController.getInstance().init3DProperties();
        assertFalse(ProjectConfig.CAN_PLAY_3D);

        // A 3D display alone is not enough: PSR 31 is still 0.
        RegisterAccess.getInstance().setPSR(23, 0x01);
        BaseController.getInstance().init3DProperties();
        assertFalse(ProjectConfig.CAN_PLAY_3D);

        // 1 << 20 is 0x100000. Together with PSR 23 = 1, both conditions now hold, so CAN_PLAY_3D
        // becomes true.
        RegisterAccess.getInstance().setPSR(31, 1 << 20);
        BaseController.getInstance().init3DProperties();
        assertTrue(ProjectConfig.CAN_PLAY_3D);
    }

    // the 3D offset sequence the playing player uses, once the program has set it
    private static void waitForOffset(int offset) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart. The assertion after the loop fails with both values
        // if the offset never arrived.
        for (int i = 0; i < 100 && offset != playingOffset(); i++) {
            Thread.sleep(50);
        }
        assertEquals(offset, playingOffset());
    }

    private static int playingOffset() {
        // The control is read from the current player on each call, so it follows the player as it
        // changes between the menu and the feature.
        return ((GraphicsOffsetSequenceControl) MediaManager.getInstance().getPlayer().getControl(
                "org.blurayx.s3d.media.GraphicsOffsetSequenceControl")).getSequenceId();
    }

    @Test
    public void withTheProgramOnA3DDiscTheOffsetsReachThePlayerThatPlays() throws Exception {
        // The copied config turns 3D on and sets offset sequence 3 for the top menu and 7 for the
        // feature.
        startToTheMainMenu(copyOfTheSampleDisc("<MOVIE_HAS_3D>false</MOVIE_HAS_3D>", "<MOVIE_HAS_3D>true</MOVIE_HAS_3D>"
                + "<OFFSET_SEQUENCEID_3D_TOPMENU>3</OFFSET_SEQUENCEID_3D_TOPMENU><OFFSET_SEQUENCEID_3D_FEATURE>7</OFFSET_SEQUENCEID_3D_FEATURE>"));
        waitForOffset(3);
        focus("play_icon", KeyEvent.VK_DOWN);
        press(KeyEvent.VK_ENTER);
        waitForState("MAIN_FEATURE");
        waitForOffset(7);
        press(KeyEvent.VK_T);
        waitFor("MAIN_MENU", MenuRegistry.firstTierMenu);
        // Returning to the top menu must restore offset 3.
        waitForOffset(3);
    }
}
