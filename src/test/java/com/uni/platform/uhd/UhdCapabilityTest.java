package com.uni.platform.uhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bluray.system.RegisterAccess;
import org.junit.After;
import org.junit.Test;

import java.io.File;

import unnamed.DiscBinaryHolder;
import unnamed.FeatureHelper;
import unnamed.MediaManager;
import unnamed.ProjectConfig;
import unnamed.ReflectionUtil;

public class UhdCapabilityTest {

    @After
    public void resetPlayer() {
        RegisterAccess.getInstance().setPSR(25, 0);
        RegisterAccess.getInstance().setPSR(26, 0);
        RegisterAccess.getInstance().setPSR(32, 0);
        ProjectConfig.ENABLE_TONE_MAPPING_CONTROL = false;
    }

    // PSR 25: player Dolby Vision bit 1, HDR10+ bit 5; PSR 26: display HDR bit 1, Dolby Vision bit 2, HDR10+ bit 4.
    @Test
    public void hdrDolbyVisionAndHdr10PlusFollowThePlayerRegisters() {
        // the menus may ask before PlatformBootstrap loads Profile6Controller
        assertFalse(PlaybackSetup.getInstance().isDisplayHDRCapable());

        Class cl = ReflectionUtil.loadClass(getClass().getClassLoader(), "com.uni.platform.uhd.Profile6Controller");
        ReflectionUtil.invokeMethod(null, cl, "getInstance");
        assertTrue(PlaybackSetup.getInstance() instanceof Profile6Controller);
        Profile6Controller uhd = (Profile6Controller) PlaybackSetup.getInstance();

        // SDR display, player with Dolby Vision and HDR10+
        RegisterAccess.getInstance().setPSR(25, 0x22);
        RegisterAccess.getInstance().setPSR(26, 0x01);
        assertFalse(uhd.isDisplayHDRCapable());
        assertFalse(uhd.isDolbyVisionCapable());
        assertFalse(uhd.isHDR10PlusCapable());

        // HDR display with Dolby Vision, without HDR10+
        RegisterAccess.getInstance().setPSR(26, 0x07);
        assertTrue(uhd.isDisplayHDRCapable());
        assertTrue(uhd.isDolbyVisionCapable());
        assertFalse(uhd.isHDR10PlusCapable());

        // HDR10+ display, player without Dolby Vision
        RegisterAccess.getInstance().setPSR(25, 0x20);
        RegisterAccess.getInstance().setPSR(26, 0x13);
        assertFalse(uhd.isDolbyVisionCapable());
        assertTrue(uhd.isHDR10PlusCapable());
    }

    // PSR 32 bit 0: the player has tone mapping control.
    @Test
    public void toneMappingKeepsItsTransitionDurationBetweenMinus1And5100() {
        ProjectConfig.ENABLE_TONE_MAPPING_CONTROL = true;
        RegisterAccess.getInstance().setPSR(32, 1);
        ClassLoader loader = getClass().getClassLoader();
        ReflectionUtil.invokeMethod(null, ReflectionUtil.loadClass(loader, "com.uni.platform.uhd.Profile6Controller"), "getInstance");
        ReflectionUtil.invokeMethod(null, ReflectionUtil.loadClass(loader, "com.uni.platform.uhd.ToneMappingController"), "getInstance");
        System.setProperty("bluray.vfs.root", new File("disc").getAbsolutePath());
        DiscBinaryHolder.loadProject(System.getProperty("bluray.vfs.root") + "/BDMV/JAR/00001/bluray_project.bin");
        MediaManager.getInstance().startPlaylist(FeatureHelper.findResource("MIRAMAX_Logo"));

        ToneMappingBase toneMapping = ToneMappingBase.getInstance();
        assertTrue(toneMapping.setToneMappingMode(toneMapping.getDYNAMICConstant(), 9000));
        assertEquals(5100, toneMapping.getToneMappingDuration());
        assertTrue(toneMapping.setToneMappingMode(toneMapping.getCONSTANTConstant(), -40));
        assertEquals(-1, toneMapping.getToneMappingDuration());
        assertEquals(toneMapping.getCONSTANTConstant(), toneMapping.getToneMappingMode());
        assertFalse(toneMapping.setToneMappingMode(2, 100));
        MediaManager.getInstance().close();
    }
}
