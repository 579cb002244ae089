package com.uni.platform.uhd;

/**
 * The tone mapping control as the menus call it. This base does nothing:
 * it is what a disc or player without tone mapping control gets.
 * ToneMappingController (loaded by reflection in PlatformBootstrap) puts
 * itself in _instance; the plain base is kept apart so that it still can
 * after getInstance() has been called here.
 */
public class ToneMappingBase
{
    protected static ToneMappingBase _instance;

    private static ToneMappingBase plainControl = new ToneMappingBase();

    public static ToneMappingBase getInstance()
    {
        if (_instance == null)
        {
            return plainControl;
        }

        return _instance;
    }

    public int getDYNAMICConstant()
    {
        return 0;
    }

    public int getCONSTANTConstant()
    {
        return 1;
    }

    public int getCURRENTConstant()
    {
        return -1;
    }

    public int getToneMappingMode()
    {
        return -1;
    }

    public int getToneMappingDuration()
    {
        return -1;
    }

    public boolean setToneMappingMode(int toneMappingMode)
    {
        return false;
    }

    public boolean setToneMappingMode(int toneMappingMode, int toneMappingTransitionDuration)
    {
        return false;
    }
}
