/*
 * Reads player status registers through DeviceInfo to report the player profile, HDR capability
 * and dynamic-range conversion settings for the shared PlaybackSetup instance. init runs the
 * profile checks once and copies their results into static ProjectConfig flags for the rest of the
 * program. Most checks catch their own exceptions and return false, so a register that cannot be
 * read looks like "not supported". When AppBase.isOnPC is true, some register reads are skipped:
 * those checks return false, and the capability getters return fixed values.
 */
package com.uni.platform.uhd;

import javax.media.Controller;
import javax.media.Player;

import org.blurayx.uhd.media.HDRMetadataControl;

import unnamed.AppBase;
import unnamed.DeviceInfo;
import unnamed.Logger;
import unnamed.ProjectConfig;

/**
 * Implements the class with UHD specific functions
 *
 */
public class Profile6Controller extends PlaybackSetup 
{
    
    /**
     * Lazy creation into the shared _instance field; if some other PlaybackSetup subclass already
     * filled it, that object is returned instead.
     */
    public static PlaybackSetup getInstance()
    {
        if (_instance == null) 
        {
            Logger.log("Instantiating class Profile6Controller", 50);
            _instance = new Profile6Controller();
        }

        return _instance;
    }
    
    /**
     * True when bit 20 of the profile register is set, for example 0x00100000 >> 20 & 1 = 1, or
     * when the bluray.profile.6 system property equals "yes" in any letter case; any Throwable
     * gives false.
     */
    private static boolean checkProfile6() {
        
        try
        {
            DeviceInfo deviceInfo = DeviceInfo.getInstance();
            
            return ((deviceInfo.getRegister(DeviceInfo.PSR_PROFILE) >> 20) & 0x1) == 0x1 
                    || (System.getProperty("bluray.profile.6")!=null && System.getProperty("bluray.profile.6").toLowerCase().equals("yes")); 
        }
        catch(Throwable e)
        {
            e.printStackTrace();//Don't use log
            
            return false;
        }
    }
    
    /**
     * isinit is set first so isProfile6 will return the cached value from now on;
     * IS_HDR_CONVERSION_MODE reads ProjectConfig.IS_UHD, so that flag has to be set before init
     * runs.
     */
    @Override
    public void init() 
    {
        isinit = true;

        isProfile6 = checkProfile6();

        ProjectConfig.IS_PROFILE_6_3_0   = isProfile6_3_0();
        ProjectConfig.IS_PROFILE_6_3_1   = isProfile6_3_1();
        ProjectConfig.IS_CONNECTED_TO_HDR_DISPLAY = DisplaySupportsHDRVideo();
        ProjectConfig.DYNAMIC_RANGE_CONVERSION_LEVEL = getDynamicRangeLevel();
        ProjectConfig.IS_HDR_CONVERSION_MODE = isHDRConversionMode();
        
    }    
    

    /**
     * Before init, the register is read again on every call; after init, the value cached by init
     * is returned and never refreshed.
     */
    public boolean isProfile6()
    {
        if (!isinit)
        {
            isProfile6 = checkProfile6();
        }

        return isProfile6;
    }    


    /**
     * The player side is checked first and the display side only if the player passes; whichever
     * side fails first is the one logged.
     */
    public boolean isDolbyVisionCapable()
    {
        if ( ! isPlayerDolbyVisionCapable() )
        {
            Logger.log("Profile6Util.isDolbyVisionCapable(): Player is not Dolby Vision capable", 50);
            return false;
        }

        if ( ! isDisplayDolbyVisionCapable() )
        {
            Logger.log("Profile6Util.isDolbyVisionCapable(): Display is not Dolby Vision capable", 50);
            return false;
        }

        return true;
    }

    public boolean isHDR10PlusCapable()
    {
        if ( ! isPlayerHDR10PlusCapable() )
        {
            Logger.log("Profile6Util.isHDR10PlusCapable(): Player is not HDR10+ capable", 50);
            return false;
        }

        if ( ! isDisplayHDR10PlusCapable() )
        {
            Logger.log("Profile6Util.isHDR10PlusCapable(): Display is not HDR10+ capable", 50);
            return false;
        }

        return true;
    }

    /**
     * Cached Class for the HDR metadata control, loaded by name on the first call to
     * getHDRMetadataControl.
     */
    static Class hdrMetadataClass; 
    public Object getHDRMetadataControl(Player player)
    {
        Class class_ = hdrMetadataClass;
        if(class_ == null) 
        {
            try
            {
                class_ = (Class.forName("org.blurayx.uhd.media.HDRMetadataControl"));
            }
            catch(ClassNotFoundException ex)
            {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            hdrMetadataClass = class_;
            
        }
        
        // A missing class becomes NoClassDefFoundError; a null control from getControl passes
        // through as null, but a control of another type fails the cast.
        return (org.blurayx.uhd.media.HDRMetadataControl)((Controller) player).getControl(class_.getName());        
    }
    
    public int getPSR_PlayerProfile()
    {
        return getPSR(DeviceInfo.PSR_PROFILE);
    }    
    
    public int getPSR_ToneMappingControl()
    {
        return getPSR(32);
    }

    /**
     * Logs the country, the raw capability registers and the profile register in hex, then the
     * mode isHDRConversionMode picks; a raw country code of 0xFFFF is logged as undefined.
     */
    public void queryRegisters()
    {
        // country code
        if(DeviceInfo.getInstance().getRawCountryCode() == 0xFFFF) 
        {
            Logger.log("COUNTRY UNDEFINED", 100000);
        }
        else 
        {
            Logger.log("COUNTRY: " + DeviceInfo.getInstance().getCountryName(), 100000);
        }


        // Player's UHD/HDR capability
        Logger.log("REG 25: " + DeviceInfo.getInstance().getRegister(25), 100000);

        // Display's UHD/HDR capability
        Logger.log("REG 26: " + DeviceInfo.getInstance().getRegister(26), 100000);

        Logger.log("REG 29: " + DeviceInfo.getInstance().getRegister(29), 100000);

        // Profile
        Logger.log("REG 31: " + Integer.toHexString((int)DeviceInfo.getInstance().getRegister(DeviceInfo.PSR_PROFILE)), 100000);

        if (isHDRConversionMode())
            Logger.log("RESULT: HDR_CONVERSION_MODE", 100000);
        else
            Logger.log("RESULT: SDR Mode", 100000);

    }    


    /**
     * True only when ProjectConfig.IS_UHD is set and bit 0 of register 26 is set.
     */
    public boolean isHDRConversionMode()
    {
        if (ProjectConfig.IS_UHD && DisplaySupportsSDRVideo())
            return true;
        return false;
    }



    /**
     * Compares the low 16 bits of the profile register, written in hex, to "300": 0x00100300 &
     * 0xFFFF = 0x300 gives "300", because toHexString adds no leading zeros.
     */
    protected boolean isProfile6_3_0()
    {
        try
        {
            String ss = Integer.toHexString(((int)DeviceInfo.getInstance().getRegister(DeviceInfo.PSR_PROFILE)) & 0xFFFF);
            
            return  ss.equals("300");
        }
        catch(Throwable e)
        {
            e.printStackTrace();//Don't use log
            
            return false;
        }
    }    

    /**
     * Same test as isProfile6_3_0, matching "310" instead.
     */
    protected boolean isProfile6_3_1()
    {
        try
        {
            return  Integer.toHexString(((int)DeviceInfo.getInstance().getRegister(DeviceInfo.PSR_PROFILE)) & 0xFFFF).equals("310");
        }
        catch(Throwable e)
        {
            e.printStackTrace();//Don't use log
            
            return false;
        }
    }    


    protected boolean isHDRVideo()
    {
    	return !ProjectConfig.SDR_TITLE ? true : false;
    }


    /**
     * Check to see if Profile6 Related content should be displayed/unlocked
     *
     * @return true if the display supports HDR video
     */
    public boolean shouldDisplayModContent()
    {
          return
        	  DisplaySupportsHDRVideo();
    }

    


    // Bit 1 of register 25
    public boolean PlayerSupportsDolbyVision()
    {
        // Because >> binds tighter than &, this tests (reg >> 1) & 1; a register value of 0x2
        // gives 1 and so true; on a PC the result stays false.
        boolean result = false;

        try
        {
            if(!AppBase.isOnPC)
            {
                DeviceInfo deviceInfo = DeviceInfo.getInstance();

                // Bit 1 is Dolby Vision support
                if ((deviceInfo.getRegister(25) >> 1 & 0x01) == 0x01) {

                    result = true;

                } else {

                    result = false;
                }

            }
        }
        catch (Exception e)
        {
            result = false;

        }
        return result;
    }



    // Bit 1 of register 26
    public boolean DisplaySupportsHDRVideo()
    {
        // Same bit-1 test on register 26, false on a PC or on any exception.
        boolean result = false;

        try
        {
            if(!AppBase.isOnPC)
            {

                DeviceInfo deviceInfo = DeviceInfo.getInstance();

                if ((deviceInfo.getRegister(26) >> 1 & 0x01) == 0x01) {

                    result = true;

                } else {

                    result = false;
                }

            }

        }
        catch (Exception e)
        {
            result = false;

        }
        return result;
    }



    // Dynamic range level "0" on a 6.3.0 player
    public boolean DynamicRangeConversion0()
    {
        // A null level throws NullPointerException in equals, which the catch turns into false.
        boolean result = false;

        try
        {
            if (PlaybackSetup.getDynamicRangeLevel().equals("0") && isProfile6_3_0())
            {
                result = true;
            }
            else
            {
                result = false;
            }
        }
        catch (Exception e)
        {
            result = false;

        }
        return result;
    }


    // Dynamic range level "1" on a 6.3.0 player
    public boolean DynamicRangeConversion1()
    {
        // getValidDynRangeForGfx in BackgroundManagerUHD asks this through PlaybackSetup to decide
        // whether graphics may use the HDR range.
        boolean result = false;

        try
        {
            if (PlaybackSetup.getDynamicRangeLevel().equals("1") && isProfile6_3_0())
            {
                result = true;
            }
            else
            {
                result = false;
            }
        }
        catch (Exception e)
        {
            result = false;

        }
        return result;
    }       
    
    
    
    
    
    // Bit 0 of register 26
    public boolean SystemSupportsUHD()
    {
        // Unlike the bit-1 checks, this reads the register even on a PC.
        boolean result = false;
        
        try
        {
            DeviceInfo deviceInfo = DeviceInfo.getInstance();

            if ((deviceInfo.getRegister(26) & 0x01) == 0x01) 
            {
                result = true;
            }
        }
        catch (Exception e)
        {
            result = false;

        }   
        return result;
    }

    // Bit 0 of register 26
    public boolean DisplaySupportsSDRVideo()
    {
        // Reads the same bit 0 of register 26 as SystemSupportsUHD, so the two always return the
        // same value.
        boolean result = false;

        try
        {
            DeviceInfo deviceInfo = DeviceInfo.getInstance();

            if ((deviceInfo.getRegister(26) & 0x01) == 0x01) {
                result = true;
            }
        }
        catch (Exception e)
        {
            result = false;

        }
        return result;
    }    



    public int getPSR_PlayerUHD_HDR_Capability()
    {
        // On a PC a fixed value is returned in place of the register.
        if (AppBase.isOnPC) 
            return 0xA2000022;
            
        return getPSR(25);
    }


    public int getPSR_DisplayUHD_HDR_Capability()
    {
        if (AppBase.isOnPC) 
            return 0x17;

        return getPSR(26);
    }


    /**
     * Plain reads of registers 27 and 28 through getPSR, with no PC handling.
     */
    public int getPSR_HDR_OutputPref()
    {
        return getPSR(27);
    }


    public int getPSR_HDR_to_SDR_ConversionPref()
    {
        return getPSR(28);
    }

}
