/*
 * Public entry point that hands root detection to the one RootChecker it creates when constructed.
 */
package com.ralrolix.androiddetector;

@SuppressWarnings("unused")
public class AndroidDetector {

    private final RootChecker rootChecker;

    public AndroidDetector() {
        rootChecker = new RootChecker();
    }

    public boolean isDeviceRooted() {
        return rootChecker.isRooted();
    }
}
