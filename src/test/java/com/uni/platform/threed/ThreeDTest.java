package com.uni.platform.threed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bluray.system.RegisterAccess;
import org.junit.After;
import org.junit.Test;

import unnamed.ProjectConfig;
import unnamed.ReflectionUtil;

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

        Class cl = ReflectionUtil.loadClass(getClass().getClassLoader(), "com.uni.platform.threed.Profile5Controller");
        ReflectionUtil.invokeMethod(null, cl, "getInstance");
        assertTrue(BaseController.getInstance() instanceof Profile5Controller);

        BaseController.getInstance().init3DProperties();
        assertFalse(ProjectConfig.CAN_PLAY_3D);

        RegisterAccess.getInstance().setPSR(23, 0x01);
        BaseController.getInstance().init3DProperties();
        assertFalse(ProjectConfig.CAN_PLAY_3D);

        RegisterAccess.getInstance().setPSR(31, 1 << 20);
        BaseController.getInstance().init3DProperties();
        assertTrue(ProjectConfig.CAN_PLAY_3D);
    }
}
