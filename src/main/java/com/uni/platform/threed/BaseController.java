package com.uni.platform.threed;

/**
 * The 3D controller as the rest of the program calls it. This base does
 * nothing (no 3D): it is what a 2D disc gets. Profile5Controller (loaded by
 * reflection in PlatformBootstrap when the disc has 3D) puts itself in
 * _instance; the plain base is kept apart so that it can still do so after
 * getInstance() has been called here.
 */
public class BaseController {

    protected static BaseController _instance;

    private static BaseController plainController = new BaseController();

    public static BaseController getInstance() {
        if (_instance == null) {
            return plainController;
        }
        return _instance;
    }

    public void init3DProperties() {
    }

    public void on3DMenusOpen(boolean canPlay3d) {
    }

    public boolean on3DMenusClosed() {
        return true;
    }

    public void switchTo3DVideo() {
    }

    public boolean set3DOffset(int offset) {
        return false;
    }

    public boolean set3DOffsetForHGraphicsDevice() {
        return false;
    }
}
