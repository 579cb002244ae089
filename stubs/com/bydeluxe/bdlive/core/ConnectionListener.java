// Stand-in for the Deluxe BD-Live analytics SDK, not the real one.
package com.bydeluxe.bdlive.core;

public interface ConnectionListener {
    void onConnectionGained();

    void onConnectionLost();
}
