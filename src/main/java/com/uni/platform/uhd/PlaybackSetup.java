package com.uni.platform.uhd;

import javax.media.Player;

import org.bluray.system.RegisterAccess;

import unnamed.ProjectConfig;

/**
 * The UHD/HDR capabilities of the player and the display, as the rest of the
 * program asks for them (log texts call it "Profile6Util"). The answers come
 * from the player's PSRs: 25 (player UHD/HDR capability), 26 (display UHD/HDR
 * capability), 28 (HDR to SDR conversion preference) and 32 (tone mapping
 * control). Profile6Controller (loaded by reflection in PlatformBootstrap on a
 * UHD disc) puts itself in _instance; the plain base is kept apart so that it
 * still can after getInstance() has been called here. On a UHD disc the device
 * set-up (PlatformBootstrap.initDevice) asks before that, and gets it already.
 */
public class PlaybackSetup
{
    protected static PlaybackSetup _instance;

    private static PlaybackSetup plainSetup = new PlaybackSetup();

    protected boolean isinit = false;

    protected boolean isProfile6 = false;

    public static PlaybackSetup getInstance()
    {
        if (_instance == null)
        {
            return ProjectConfig.IS_UHD ? Profile6Controller.getInstance() : plainSetup;
        }

        return _instance;
    }

    public static String getDynamicRangeLevel()
    {
        return Integer.toString(getInstance().getPSR(28));
    }

    public void init()
    {
        isinit = true;
    }

    public int getPSR(int psr)
    {
        try
        {
            return RegisterAccess.getInstance().getPSR(psr);
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    private boolean isBitSet(int psr, int bit)
    {
        return ((getPSR(psr) >> bit) & 0x01) == 0x01;
    }

    // Bit 1 of register 26
    public boolean isDisplayHDRCapable()
    {
        return isBitSet(26, 1);
    }

    // Bit 1 of register 25
    public boolean isPlayerDolbyVisionCapable()
    {
        return isBitSet(25, 1);
    }

    // Bit 2 of register 26
    public boolean isDisplayDolbyVisionCapable()
    {
        return isBitSet(26, 2);
    }

    // Bit 5 of register 25
    public boolean isPlayerHDR10PlusCapable()
    {
        return isBitSet(25, 5);
    }

    // Bit 4 of register 26
    public boolean isDisplayHDR10PlusCapable()
    {
        return isBitSet(26, 4);
    }

    // Bit 0 of register 32
    public boolean isPlayerToneMappingControlCapable()
    {
        return isBitSet(32, 0);
    }

    public Object getHDRMetadataControl(Player player)
    {
        return null;
    }

    public int getToneMappingMode()
    {
        return ToneMappingBase.getInstance().getToneMappingMode();
    }

    public boolean DynamicRangeConversion1()
    {
        return false;
    }
}
