// Stand-in for the Blu-ray player's BD-J API, not the real one.
// Player status registers (PSR) and general purpose registers (GPR), kept in memory.
package org.bluray.system;

public class RegisterAccess {
    private static final RegisterAccess instance = new RegisterAccess();

    private final int[] psr = new int[128];
    private final int[] gpr = new int[4096];

    private RegisterAccess() {
        // All PSRs start at 0, except those a disc menu reads at start-up to pick its
        // language, region and parental checks, set as on a region A player in the US:
        psr[13] = 0xFF;       // parental level: no limit
        psr[16] = 0x656E67;   // audio stream language: "eng"
        psr[17] = 0x656E67;   // subtitle language: "eng"
        psr[18] = 0x656E67;   // menu language: "eng"
        psr[19] = 0x7573;     // country code: "us"
        psr[20] = 1;          // region A
    }

    public static RegisterAccess getInstance() {
        return instance;
    }

    public synchronized int getPSR(int num) {
        return psr[num];
    }

    public synchronized void setPSR(int num, int value) {
        psr[num] = value;
    }

    public synchronized int getGPR(int num) {
        return gpr[num];
    }

    public synchronized void setGPR(int num, int value) {
        gpr[num] = value;
    }
}
