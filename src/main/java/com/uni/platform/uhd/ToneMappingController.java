/*
 * Reads and changes the HDR tone mapping mode and transition duration of the player MediaManager
 * currently holds, through the HDRMetadataControl that PlaybackSetup returns for that player. Each
 * query and the two-argument setter check, in order, the ProjectConfig flag, the PC simulator and
 * a non-null player. Only then do they ask PlaybackSetup whether the player is capable and fetch
 * its control; the setter also validates its arguments before that capability check. Queries
 * report failure as -1 and the setter as false, except that on the simulator the setter reports
 * success without touching a player.
 */
package com.uni.platform.uhd;

import javax.media.Player;

import org.blurayx.uhd.media.HDRMetadataControl;

import unnamed.AppBase;
import unnamed.Logger;
import unnamed.MediaManager;
import unnamed.ProjectConfig;

public class ToneMappingController extends ToneMappingBase
{
    /**
     * Public mutable instance fields read through the accessors below; setToneMappingMode checks
     * the literal range -1 to 1, so changing these values does not change what it accepts.
     */
    public int DYNAMIC =  0;
    public int CONSTANT =  1;
    public int KEEP_CURRENT = -1;       
	
    public int getCONSTANTConstant()
    {
        return CONSTANT;
    } 

    public int getDYNAMICConstant()
    {
        return DYNAMIC;
    }
    public int getCURRENTConstant()
    {
        return KEEP_CURRENT;
    }

    /**
     * Creates the instance on the first call and returns the same one from _instance afterwards.
     */
    public static ToneMappingBase getInstance()
    {
        if (_instance == null) 
        {
            Logger.log("Instantiating class ToneMappingController", 50);
            _instance = new ToneMappingController();
        }

        return _instance;
    }

    /**
     * Returns -1 when the feature is disabled, on the simulator, with no player, with an incapable
     * player, with a null control, or after any exception, so a -1 read from the control itself
     * cannot be told apart from these cases.
     */
    public int getToneMappingMode()
    {
        // check if implemented in project settings
        if (!ProjectConfig.ENABLE_TONE_MAPPING_CONTROL)
            return -1;
        
        // check if we are running on the PC Simulator
        if (AppBase.isOnPC) 
        {
            Logger.logMessage("ToneMappingControl.getToneMappingMode(): Not implemented in simulator. Returning -1");
            return -1;
        }
        
        // Starts at -1 so every path that never reaches the control query returns the failure
        // value.
        int result = -1;
        
        Player player = MediaManager.getInstance().getPlayer();
        
        try
        {
            if (player != null) 
            {
                if (PlaybackSetup.getInstance().isPlayerToneMappingControlCapable())
                {
                    // query the actual player
                    HDRMetadataControl  hdrMetadataControl = (HDRMetadataControl) PlaybackSetup.getInstance().getHDRMetadataControl(player);
                    
                    if (hdrMetadataControl != null) 
                        result = hdrMetadataControl.getToneMappingMode();
                }
                else
                {
                    Logger.log("ToneMappingControl.getToneMappingMode(): isPlayerToneMappingControlCapable() = false", 50);
                }
            }
            else
            {
                Logger.log("ToneMappingControl.getToneMappingMode(): player in null!", 100);
            }
        }
        catch (Exception ex)
        {
            // The exception is logged and swallowed, leaving result at -1.
            Logger.log("ToneMappingControl.getToneMappingMode(): Exception: " + ex.getMessage(), 100);	        
        }
        
        return result;
    }


    /**
     * Follows the same gates as getToneMappingMode but reads the transition duration, with the
     * same -1 fallback on every failure path.
     */
    public int getToneMappingDuration()
    {
    	// check if implemented in project settings
    	if (!ProjectConfig.ENABLE_TONE_MAPPING_CONTROL)
    		return -1;
    	
        // check if we are running on the PC Simulator
        if (AppBase.isOnPC) 
        {
            Logger.logMessage("ToneMappingControl.getToneMappingDuration(): Not implemented in simulator. Returning -1");
            return -1;
        }
    	
        // Starts at -1 so each skipped or failed path returns the failure value.
        int result = -1;
        
        Player player = MediaManager.getInstance().getPlayer();
        
        try
        {
            if (player != null) 
            {
                if (PlaybackSetup.getInstance().isPlayerToneMappingControlCapable())
                {
                    // query the actual player
                    HDRMetadataControl  hdrMetadataControl = (HDRMetadataControl) PlaybackSetup.getInstance().getHDRMetadataControl(player);
                    
                    if (hdrMetadataControl != null) 
                        result = hdrMetadataControl.getTransitionDuration();
                }
                else
                {
                    Logger.log("ToneMappingControl.getToneMappingDuration(): isPlayerToneMappingControlCapable() = false", 50);
                }
            }
            else
            {
                Logger.log("ToneMappingControl.getToneMappingDuration(): player in null!", 100);
            }
        }
        catch (Exception ex)
        {
            Logger.log("ToneMappingControl.getToneMappingDuration(): Exception: " + ex.getMessage(), 100);	        
        }    	
        
        return result;
    }


    /**
     * Applies the requested mode with a transition duration of 0.
     */
    public boolean setToneMappingMode(int toneMappingMode)
    {
    	int toneMappingTransitionDuration = 0;
    	return setToneMappingMode(toneMappingMode, toneMappingTransitionDuration);
    }


    
    /**
     * Returns true after handing both values to a capable player's control, or on the simulator,
     * where nothing is applied; returns false when the feature is off, no player exists, the mode
     * is out of range, the player is not capable, or an exception is thrown.
     */
    public boolean setToneMappingMode(int toneMappingMode, int toneMappingTransitionDuration)
    {
    	// check if implemented in project settings
    	if (!ProjectConfig.ENABLE_TONE_MAPPING_CONTROL)
    		return false;
    	
        // check if we are running on the PC Simulator
        if (AppBase.isOnPC) 
        {
        	// The simulator only logs the requested values and reports success.
        	Logger.logDetail("ToneMappingControl.setToneMappingMode(): toneMappingMode = " + toneMappingMode + ", toneMappingTransitionDuration = " + toneMappingTransitionDuration + "\n", 50);
            return true;
        }

        try 
        {
            // get the current player
            Player player = MediaManager.getInstance().getPlayer();
            
            if (player == null)
            {
                Logger.log("ToneMappingControl.setToneMappingMode(): player is null!", 100);
                return false;
            }
            
            // check for valid value of tone mapping mode
            if (toneMappingMode < -1 || toneMappingMode > 1)
            {
                // An out-of-range mode is rejected outright, unlike the duration below, which is
                // clamped.
                Logger.log("ToneMappingControl.setToneMappingMode(): Invalid value specified for tone mapping mode " + toneMappingMode, 100);
                return false;           	
            }
            
            // check for valid value of tone mapping transition duration
            if (toneMappingTransitionDuration < -1)
            {
                // The duration is clamped and the call goes on: -5 becomes -1, and 6000 becomes
                // 5100.
                Logger.log("ToneMappingControl.setToneMappingMode(): Invalid value of " + toneMappingTransitionDuration + " for transition duration. Adjusted to minimum value of -1", 100);
                toneMappingTransitionDuration = -1;
            }
            else if (toneMappingTransitionDuration > 5100)
            {
                Logger.log("ToneMappingControl.setToneMappingMode(): Invalid value of " + toneMappingTransitionDuration + " for transition duration. Adjusted to maximum value of 5100", 100);
                toneMappingTransitionDuration = 5100;
            }
            
            // The capability check runs after validation, so bad arguments are rejected even on a
            // capable player before any control lookup.
            if (PlaybackSetup.getInstance().isPlayerToneMappingControlCapable())
            {
                // set method on actual player
                HDRMetadataControl  hdrMetadataControl = (HDRMetadataControl) PlaybackSetup.getInstance().getHDRMetadataControl(player);

                if (hdrMetadataControl != null) 
                {
                    // set tone mapping params on the player
                    hdrMetadataControl.setToneMappingControl(toneMappingMode, toneMappingTransitionDuration);
                    Logger.log("ToneMappingControl.setToneMappingMode(): toneMappingMode = " + toneMappingMode + "toneMappingTransitionDuration = " + toneMappingTransitionDuration, 50);
                }

                // Reads the mode back through PlaybackSetup purely for logging, and only when the
                // minimum log level is 100 or lower.
                if (AppBase.minLogLevel <= 100) 
                {
                    Logger.log("Profile6Util.getToneMappingMode(): " + PlaybackSetup.getInstance().getToneMappingMode(), 50);		
                }

                return true;
            } 
            else
            {
            	Logger.log("ToneMappingControl.setToneMappingMode(): isPlayerToneMappingControlCapable() = false", 50);
                return false;
            }
        }
        catch (Exception ex) {

        	// Any exception from the player lookup, the control lookup or the control call ends in
        	// false after logging.
        	Logger.log("ToneMappingControl.setToneMappingMode(): Exception: " + ex.getMessage(), 100);
            return false;
        }   	
    }
}
