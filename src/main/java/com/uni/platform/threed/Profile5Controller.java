/*
 * Detects 3D support and switches video and graphics planes between one-plane and two-plane
 * stereoscopic modes. init3DProperties writes the player and display detection results into
 * ProjectConfig, and CAN_PLAY_3D then gates the menu open and close handlers. Player support comes
 * from a capability bit or a system property, and display support comes from a player status
 * register. Plane changes reserve the default HAVi device through Profile5ResourceClient, apply a
 * configuration and release the device. The graphics offset sequence is read and set through a
 * GraphicsOffsetSequenceControl that is cached per MediaManager player.
 */
package com.uni.platform.threed;

import java.awt.Dimension;

import javax.media.Control;
import javax.media.Controller;

import org.bluray.system.RegisterAccess;
import org.blurayx.s3d.media.GraphicsOffsetSequenceControl;
import org.blurayx.s3d.ui.HGraphicsConfigurationS3D;
import org.blurayx.s3d.ui.HVideoConfigTemplateS3D;
import org.blurayx.s3d.ui.S3DProperty;
import org.havi.ui.HGraphicsDevice;
import org.havi.ui.HScreen;
import org.havi.ui.HScreenDevice;
import org.havi.ui.HVideoConfiguration;
import org.havi.ui.HVideoDevice;

import unnamed.AppBase;
import unnamed.Logger;
import unnamed.MediaManager;
import unnamed.DeviceInfo;
import unnamed.ProjectConfig;
import unnamed.StateMachine;

public class Profile5Controller extends BaseController {
    /**
     * Cached by getOffsetControl and looked up again when MediaManager hands out a different
     * player.
     */
    private GraphicsOffsetSequenceControl mOffsetControl;
    private Controller mOffsetPlayer; // whose control mOffsetControl is: MediaManager makes a player for each playlist

    public void init3DProperties() {
        if (ProjectConfig.MOVIE_HAS_3D) {
            // IS_PROFILE_5 and IS_CONNECTED_TO3D_DISPLAY must be set before CAN_PLAY_3D is
            // computed from them. On a PC, CAN_PLAY_3D is true regardless, and when MOVIE_HAS_3D
            // is false none of the three fields is touched.
            ProjectConfig.IS_PROFILE_5 = isProfile5();
            ProjectConfig.IS_CONNECTED_TO3D_DISPLAY = DisplaySupportsStereoscopicVideo();
            ProjectConfig.CAN_PLAY_3D = (AppBase.isOnPC || (ProjectConfig.IS_PROFILE_5 && ProjectConfig.IS_CONNECTED_TO3D_DISPLAY));
        }
    }

    public void queryTV() {
        // Diagnostic only: it logs the display result and changes no state.
        if (DisplaySupportsStereoscopicVideo()) {
            Logger.log("IS 3D TV", 1000000);
        } else {
            Logger.log("NOT 3D TV", 1000000);
        }
    }

    public void queryPlayer() {
        // Diagnostic only: it logs the player result and changes no state.
        if (isProfile5()) {
            Logger.log("IS PROF 5", 1000000);
        } else {
            Logger.log("NOT PROF 5", 1000000);
        }
    }

    protected boolean isProfile5() {
        boolean isProf5;

        try {
            // For example, 0x00100000 shifted right by 20 leaves 1, which means true, while
            // 0x000FFFFF leaves 0, which means false.
            long profDef = DeviceInfo.getCapabilities().getValue(31);
            isProf5 = ((profDef >> 20) & 0x1) == 0x1; // bit 20 indicates Bluray Profile 5 is Supported

            if (!isProf5) {
                // Falls back to the system property, compared case-insensitively, so "YES" also
                // counts.
                isProf5 = System.getProperty("bluray.profile.5") != null &&
                    System.getProperty("bluray.profile.5").toLowerCase().equals("yes");
            }
        }
        catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable, including one from reading the capabilities, is treated as no Profile
            // 5 support.
            isProf5 = false;
        }

        return isProf5;
    }

    protected boolean DisplaySupportsStereoscopicVideo() {
        boolean stereoScopicVideo;

        try {
            int TVReadPSRHalfWordRegister = RegisterAccess.getInstance().getPSR(23);
            // Only bit 0 of register 23 is tested: a value of 3 gives true and a value of 2 gives
            // false.
            stereoScopicVideo = ((0x0000000000000001 & TVReadPSRHalfWordRegister) == 1) ? true : false;
        }
        catch (Exception exc) {
            stereoScopicVideo = false;
        }

        return stereoScopicVideo;
    }

    public static BaseController getInstance() {
        // Unlike BDLiveController.getInstance, this keeps an existing instance of any subclass, so
        // the returned object is not always a Profile5Controller.
        if (BaseController._instance == null) {
            Logger.log("Instantiating class Profile5Controller", 50);
            BaseController._instance = new Profile5Controller();
        }
        return BaseController._instance;
    }

    private boolean isPS33D() {
        boolean is3d;

        try {
            // True when bit 0x80 of register 24 is set.
            is3d = ((0x0080 & RegisterAccess.getInstance().getPSR(24)) == 128) ? true : false;
        }
        catch (Exception exc) {
            is3d = false;
        }

        return is3d;
    }

    private boolean StereoscopicBDJCapable() {
        boolean is3dCapable;

        try {
            // Either bit 0x20 or bit 0x80 of register 24 is enough. For example, a value of 0x20
            // gives true even though 0x80 is clear.
            is3dCapable = (((0x0020 & RegisterAccess.getInstance().getPSR(24)) == 32) ||
                ((0x0080 & RegisterAccess.getInstance().getPSR(24)) == 128)) ? true : false;
        }
        catch (Exception exc) {
            is3dCapable = false;
        }

        return is3dCapable;
    }

    public boolean set3DOffsetForHGraphicsDevice() {
        try {
            // Reserves the graphics device, writes ProjectConfig.OFFSET_3D_PU into its current S3D
            // configuration and then releases it. Any Throwable, such as a configuration that is
            // not HGraphicsConfigurationS3D, makes the method return false.
            HGraphicsDevice gElementDev = HScreen.getDefaultHScreen().getDefaultHGraphicsDevice();
            ((HScreenDevice) gElementDev).reserveDevice(new Profile5ResourceClient(this));
            ((HGraphicsConfigurationS3D) (gElementDev.getCurrentConfiguration())).setOffsetValue(ProjectConfig.OFFSET_3D_PU); // setting the offset
            ((HScreenDevice) gElementDev).releaseDevice();

            return true;
        }
        catch (Throwable e) {
            return false;
        }
    }

    public boolean set3DOffset(int offset) {
        try {
            GraphicsOffsetSequenceControl ctrl = getOffsetControl();

            // With no control found, the call is skipped but true is still returned.
            if (ctrl != null) {
                ctrl.setSequenceId(offset);
            }

            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public int get3DOffset() {
        int returnVal;

        try {
            GraphicsOffsetSequenceControl ctrl = getOffsetControl();

            if (ctrl != null) {
                returnVal = ctrl.getSequenceId();
            } else {
                // -1 signals either no control or a failed read.
                returnVal = -1;
            }
        } catch (Throwable e) {
            returnVal = -1;
        }

        return returnVal;
    }

    private GraphicsOffsetSequenceControl getOffsetControl() {
        Controller player;

        player = MediaManager.getInstance().getPlayer();
        // The lookup runs on first use and whenever the player differs from the last one.
        // mOffsetPlayer is updated before the null check, so a null player is also remembered.
        if (mOffsetControl == null || player != mOffsetPlayer) { // Find the GraphicsOffsetSequenceControl
            mOffsetPlayer = player;

            if (player == null) {
                return null;
            }

            Control[] ctrls = player.getControls();

            if (ctrls != null) { // look through all the player's controls for the
                int iterator;

                // The loop does not break, so if several controls match, the last one wins.
                for (iterator = 0; iterator < ctrls.length; iterator++) { // GraphicsOffsetSequenceControl
                    if (ctrls[iterator] instanceof GraphicsOffsetSequenceControl) {
                        mOffsetControl = (GraphicsOffsetSequenceControl) ctrls[iterator];
                    }
                }
            }
        }

        return mOffsetControl;
    }

    private boolean setVideoPlanes(S3DProperty stereoPreference) {
        try {
            HVideoDevice device = HScreen.getDefaultHScreen().getDefaultHVideoDevice();
            HVideoConfiguration inVconfig = device.getCurrentConfiguration();
            HVideoConfigTemplateS3D template = (HVideoConfigTemplateS3D) inVconfig.getConfigTemplate();
            // The current configuration's template asks for the requested stereo mode and
            // 1920x1080 before the best matching configuration is queried.
            template.setPreference(17, stereoPreference, 1);
            template.setPreference(8, new Dimension(1920, 1080), 1);
            template.setPreference(16, null, 5);
            HVideoConfiguration bestConfig = device.getBestConfiguration(template);
            ((HScreenDevice) device).reserveDevice(new Profile5ResourceClient(this));

            // getBestConfiguration gives null when nothing fits, and the device is released before
            // the method returns false.
            if (bestConfig == null) {
                ((HScreenDevice) device).releaseDevice();
                return false;
            }

            // The configuration is applied only while the device is reserved, and the device is
            // released afterwards.
            device.setVideoConfiguration(bestConfig);
            ((HScreenDevice) device).releaseDevice();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public void on3DMenusOpen(boolean canPlay3d) {
        // Because && binds tighter than ||, this reads (canPlay3d && CAN_PLAY_3D) ||
        // canSwitchPlanes(). A false canPlay3d still switches to one plane during MAIN_FEATURE
        // when CAN_PLAY_3D is true.
        if (canPlay3d && ProjectConfig.CAN_PLAY_3D || canSwitchPlanes()) {
            setVideoPlanes(S3DProperty.ONE_PLANE);
            set3DOffsetForHGraphicsDevice();
        }
    }

    private boolean canSwitchPlanes() {
        // True only when CAN_PLAY_3D holds and the state machine's current state is named
        // MAIN_FEATURE.
        if (ProjectConfig.CAN_PLAY_3D &&
            StateMachine.getInstance().getCurrentState() != null &&
            "MAIN_FEATURE".equals(StateMachine.getInstance().getCurrentState().getStateName())) {
            return true;
        }
        return false;
    }

    public boolean on3DMenusClosed() {
        try {
            // Two planes are restored only in the main feature. The setVideoPlanes result is
            // ignored, so true is returned even if the switch failed.
            if (canSwitchPlanes()) {
                setVideoPlanes(S3DProperty.TWO_PLANES);
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void switchTo3DVideo() {
        // Unlike on3DMenusClosed, this switches to two planes without checking CAN_PLAY_3D or the
        // state.
        setVideoPlanes(S3DProperty.TWO_PLANES);
    }
}
