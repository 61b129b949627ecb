// Stand-in for OpenTok's com.opentok.android.BaseAudioDevice (the SDK's native part is not served
// here and cannot load on this host).
package com.opentok.android;

import java.nio.ByteBuffer;

/**
 * An audio device a session records and plays through, set with AudioDeviceManager.setAudioDevice.
 * A session starts its renderer when it connects and stops it when it disconnects, and starts its
 * capturer while a publisher is published.
 */
public abstract class BaseAudioDevice {
    private final AudioBus mAudioBus = new AudioBus();
    private OutputMode mOutputMode = OutputMode.SpeakerPhone;

    public abstract boolean initCapturer();

    public abstract boolean startCapturer();

    public abstract boolean stopCapturer();

    public abstract boolean destroyCapturer();

    public abstract boolean initRenderer();

    public abstract boolean startRenderer();

    public abstract boolean stopRenderer();

    public abstract boolean destroyRenderer();

    public abstract int getEstimatedCaptureDelay();

    public abstract int getEstimatedRenderDelay();

    public abstract AudioSettings getCaptureSettings();

    public abstract AudioSettings getRenderSettings();

    public abstract void onPause();

    public abstract void onResume();

    public AudioBus getAudioBus() {
        return mAudioBus;
    }

    public OutputMode getOutputMode() {
        return mOutputMode;
    }

    public boolean setOutputMode(OutputMode outputMode) {
        mOutputMode = outputMode;
        return true;
    }

    /**
     * Where played audio goes.
     */
    public enum OutputMode {
        SpeakerPhone,
        Handset
    }

    /**
     * Sample rate in Hz and channel count of recorded or played audio.
     */
    public static class AudioSettings {
        private final int mSampleRate;
        private final int mNumChannels;

        public AudioSettings(int sampleRate, int numChannels) {
            mSampleRate = sampleRate;
            mNumChannels = numChannels;
        }

        public int getSampleRate() {
            return mSampleRate;
        }

        public int getNumChannels() {
            return mNumChannels;
        }
    }

    /**
     * Carries 16-bit samples between the device and the session. Nobody hears the recorded samples
     * here, and the samples to play are silence.
     */
    public static class AudioBus {

        public void writeCaptureData(ByteBuffer data, int numberOfSamples) {
        }

        /**
         * Fills the buffer with numberOfSamples silent samples and returns that number.
         */
        public int readRenderData(ByteBuffer data, int numberOfSamples) {
            for (int i = 0; i < numberOfSamples && data.remaining() >= 2; i++) {
                data.putShort((short) 0);
            }
            return numberOfSamples;
        }
    }
}
