// Stand-in for OpenTok's com.opentok.android.AudioDeviceManager (the SDK's native part is not served
// here and cannot load on this host).
package com.opentok.android;

/**
 * Holds the audio device sessions use; set it before a session connects.
 */
public class AudioDeviceManager {
    private static BaseAudioDevice sAudioDevice;

    private AudioDeviceManager() {
    }

    public static synchronized void setAudioDevice(BaseAudioDevice audioDevice) {
        sAudioDevice = audioDevice;
    }

    public static synchronized BaseAudioDevice getAudioDevice() {
        return sAudioDevice;
    }
}
