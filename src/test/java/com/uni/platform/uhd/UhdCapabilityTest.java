package com.uni.platform.uhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.uni.radius.xlet.ProgramRun.copyOfTheSampleDisc;
import static com.uni.radius.xlet.ProgramRun.start;

import org.bluray.system.RegisterAccess;
import org.blurayx.uhd.ui.DynamicRangeProperty;
import org.havi.ui.HScreen;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.io.File;

import unnamed.DiscBinaryHolder;
import unnamed.FeatureHelper;
import unnamed.MediaManager;
import unnamed.PlatformBootstrap;
import unnamed.ProjectConfig;
import unnamed.ReflectionUtil;

// the program's run last: it stays on, and plays its own playlists
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UhdCapabilityTest {

    @After
    public void resetPlayer() {
        RegisterAccess.getInstance().setPSR(25, 0);
        RegisterAccess.getInstance().setPSR(26, 0);
        RegisterAccess.getInstance().setPSR(32, 0);
        ProjectConfig.ENABLE_TONE_MAPPING_CONTROL = false;
        // With _instance null, getInstance gives the base PlaybackSetup again, as at program
        // start.
        PlaybackSetup._instance = null; // as when the program starts: no Profile6Controller loaded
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
        // Sets bit 0 of PSR 32.
        RegisterAccess.getInstance().setPSR(32, 1);
        ClassLoader loader = getClass().getClassLoader();
        ReflectionUtil.invokeMethod(null, ReflectionUtil.loadClass(loader, "com.uni.platform.uhd.Profile6Controller"), "getInstance");
        ReflectionUtil.invokeMethod(null, ReflectionUtil.loadClass(loader, "com.uni.platform.uhd.ToneMappingController"), "getInstance");
        // The root must be set before loadProject, because the project path is built from it.
        System.setProperty("bluray.vfs.root", new File("disc").getAbsolutePath());
        DiscBinaryHolder.loadProject(System.getProperty("bluray.vfs.root") + "/BDMV/JAR/00001/bluray_project.bin");
        MediaManager.getInstance().startPlaylist(FeatureHelper.findResource("MIRAMAX_Logo"));

        ToneMappingBase toneMapping = ToneMappingBase.getInstance();
        // A duration of 9000 is brought down to 5100, and -40 below is raised to -1.
        assertTrue(toneMapping.setToneMappingMode(toneMapping.getDYNAMICConstant(), 9000));
        assertEquals(5100, toneMapping.getToneMappingDuration());
        assertTrue(toneMapping.setToneMappingMode(toneMapping.getCONSTANTConstant(), -40));
        assertEquals(-1, toneMapping.getToneMappingDuration());
        assertEquals(toneMapping.getCONSTANTConstant(), toneMapping.getToneMappingMode());
        // Mode 2 is refused and the call returns false.
        assertFalse(toneMapping.setToneMappingMode(2, 100));
        MediaManager.getInstance().close();
    }

    // the dynamic range of the graphics and the background configurations: the same, or null
    private static Object dynamicRange() {
        HScreen screen = HScreen.getDefaultHScreen();
        Object graphics = screen.getDefaultHGraphicsDevice().getCurrentConfiguration().getConfigTemplate().getPreferenceObject(18);
        Object background = screen.getDefaultHBackgroundDevice().getCurrentConfiguration().getConfigTemplate().getPreferenceObject(18);
        // Compared by reference: the result is the shared object when both configurations hold the
        // same one, else null.
        return graphics == background ? graphics : null;
    }

    // PSR 31 0x100300: a profile 6 player (bit 20), version 3.0 (bits 0-15); PSR 28: its HDR to SDR conversion preference.
    @Test
    public void withTheProgramOnAUhdDiscPsr28SetsTheHdrOrSdrConfiguration() throws Exception {
        RegisterAccess.getInstance().setPSR(31, 0x100300);
        // PSR 28 at 1 is expected to give the HDR configuration, and 0 the SDR one.
        RegisterAccess.getInstance().setPSR(28, 1);
        start(copyOfTheSampleDisc("<IS_UHD>false</IS_UHD>", "<IS_UHD>true</IS_UHD>"));
        assertEquals(DynamicRangeProperty.BDMV_HDR, dynamicRange());

        RegisterAccess.getInstance().setPSR(28, 0);
        // initDevice runs again so that the new PSR 28 value is applied.
        PlatformBootstrap.initDevice();
        assertEquals(DynamicRangeProperty.SDR, dynamicRange());
    }
}
