// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.dvb.application;

public interface AppProxy {
    int STARTED = 0;
    int DESTROYED = 1;
    int NOT_LOADED = 2;
    int PAUSED = 3;

    int getState();

    void start();
}
