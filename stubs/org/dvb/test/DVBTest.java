// Stand-in for the Blu-ray player's BD-J API, not the real one.
package org.dvb.test;

import java.io.IOException;

public class DVBTest {
    private DVBTest() {
    }

    /**
     * This only prints to standard output; no result goes to a test harness.
     */
    public static void log(String id, int no) throws IOException {
        System.out.println("DVBTest: " + id + " [" + no + "]");
    }
}
