/*
 * Gives OpenTok its call audio by recording 16-bit mono PCM from the microphone and playing the
 * session's audio through an AudioTrack. Capture and playback each run on their own daemon thread.
 * A start method makes that thread, and the matching stop method clears a volatile flag and waits
 * up to 500 ms for the thread to end. The call order is init, then start, stop and destroy, and
 * each start method runs its init lazily if needed. The audio route is chosen when the renderer
 * starts, on resume and when the output mode changes, and it is released when the renderer stops.
 * FramePacer keeps both loops at one frame per 10 ms.
 */
package com.pe.tokbox.customTokBoxImplementations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import com.opentok.android.BaseAudioDevice;
import com.pe.utils.AppLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Call audio for OpenTok: records the microphone into the session and plays the session's audio,
 * 16-bit mono at 44.1 kHz in 10 ms frames. Playback goes to a Bluetooth or wired headset when one
 * is connected, otherwise to the speaker (or the earpiece when the output mode is Handset).
 */
public class CustomAudioDevice extends BaseAudioDevice {

    private static final int SAMPLE_RATE = 44100;
    private static final int NUM_CHANNELS = 1;
    private static final int BYTES_PER_SAMPLE = 2;
    private static final int FRAME_MS = 10;
    /**
     * 44100 * 10 / 1000 = 441 samples per frame.
     */
    private static final int FRAME_SAMPLES = SAMPLE_RATE * FRAME_MS / 1000;
    /**
     * 441 samples * 2 bytes * 1 channel = 882 bytes per frame.
     */
    private static final int FRAME_BYTES = FRAME_SAMPLES * BYTES_PER_SAMPLE * NUM_CHANNELS;

    /**
     * Both routing methods check for null, so without an audio service no routing is done but
     * audio still flows.
     */
    private final AudioManager mAudioManager;
    /**
     * A single AudioSettings object serves both directions, since capture and playback use the
     * same rate and channel count.
     */
    private final AudioSettings mAudioSettings = new AudioSettings(SAMPLE_RATE, NUM_CHANNELS);

    private AudioRecord mAudioRecord;
    private AudioTrack mAudioTrack;
    private Thread mCaptureThread;
    private Thread mRenderThread;
    /**
     * Volatile because the stop methods write these flags on the calling thread and the loop
     * threads read them.
     */
    private volatile boolean mCapturing;
    private volatile boolean mRendering;
    /**
     * Records whether this device started Bluetooth SCO, so that only SCO it started is turned off
     * again.
     */
    private boolean mBluetoothScoStarted;

    /**
     * Only the application context is kept, so the device may outlive the screen that made it.
     */
    public CustomAudioDevice(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Needs the RECORD_AUDIO permission; without it the recorder does not initialise and false is
     * returned.
     */
    @SuppressLint("MissingPermission")
    @Override
    public boolean initCapturer() {
        // Repeated calls keep the existing recorder.
        if (mAudioRecord != null) {
            return true;
        }
        // getMinBufferSize can return a negative error code; Math.max then still gives at least
        // two frames (1764 bytes).
        int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try {
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufferSize, 2 * FRAME_BYTES));
        } catch (IllegalArgumentException | SecurityException e) {
            AppLog.e("Audio capturer not created: " + e.getMessage());
            mAudioRecord = null;
            return false;
        }
        // The constructor can succeed yet leave the recorder uninitialised, for example without
        // permission, so it is released here rather than used.
        if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            mAudioRecord.release();
            mAudioRecord = null;
            return false;
        }
        return true;
    }

    @Override
    public boolean startCapturer() {
        // startCapturer creates the recorder itself if initCapturer was not called first.
        if (mAudioRecord == null && !initCapturer()) {
            return false;
        }
        // A second start returns true without starting a second loop thread.
        if (mCapturing) {
            return true;
        }
        mAudioRecord.startRecording();
        // The flag must be set before the thread starts, or captureLoop would exit at once.
        mCapturing = true;
        mCaptureThread = new Thread(this::captureLoop, "CustomAudioDevice-capture");
        mCaptureThread.setDaemon(true);
        mCaptureThread.start();
        return true;
    }

    @Override
    public boolean stopCapturer() {
        // Clearing the flag first lets captureLoop leave its loop before the recorder is stopped.
        mCapturing = false;
        joinQuietly(mCaptureThread);
        mCaptureThread = null;
        if (mAudioRecord != null && mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            mAudioRecord.stop();
        }
        return true;
    }

    @Override
    public boolean destroyCapturer() {
        // Stopping first means the loop thread is no longer reading when the recorder is released.
        stopCapturer();
        if (mAudioRecord != null) {
            mAudioRecord.release();
            mAudioRecord = null;
        }
        return true;
    }

    @Override
    public boolean initRenderer() {
        if (mAudioTrack != null) {
            return true;
        }
        // As with capture, a negative error result falls back to the two-frame minimum.
        int minBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try {
            mAudioTrack = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build())
                    .setAudioFormat(new AudioFormat.Builder()
                            .setSampleRate(SAMPLE_RATE)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .build())
                    .setBufferSizeInBytes(Math.max(minBufferSize, 2 * FRAME_BYTES))
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
        } catch (IllegalArgumentException | UnsupportedOperationException e) {
            AppLog.e("Audio renderer not created: " + e.getMessage());
            mAudioTrack = null;
            return false;
        }
        return true;
    }

    @Override
    public boolean startRenderer() {
        if (mAudioTrack == null && !initRenderer()) {
            return false;
        }
        if (mRendering) {
            return true;
        }
        // The route is set before play so the first frames already go to the chosen output.
        routeAudio();
        mAudioTrack.play();
        mRendering = true;
        mRenderThread = new Thread(this::renderLoop, "CustomAudioDevice-render");
        mRenderThread.setDaemon(true);
        mRenderThread.start();
        return true;
    }

    @Override
    public boolean stopRenderer() {
        mRendering = false;
        joinQuietly(mRenderThread);
        mRenderThread = null;
        if (mAudioTrack != null && mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            mAudioTrack.stop();
        }
        // Restores MODE_NORMAL with the speaker off and SCO stopped once call audio ends.
        releaseRoute();
        return true;
    }

    @Override
    public boolean destroyRenderer() {
        // The loop thread is stopped before release so it does not write to a released track.
        stopRenderer();
        if (mAudioTrack != null) {
            mAudioTrack.release();
            mAudioTrack = null;
        }
        return true;
    }

    @Override
    public int getEstimatedCaptureDelay() {
        // One frame of buffering is reported as the delay in each direction.
        return FRAME_MS;
    }

    @Override
    public int getEstimatedRenderDelay() {
        return FRAME_MS;
    }

    @Override
    public AudioSettings getCaptureSettings() {
        return mAudioSettings;
    }

    @Override
    public AudioSettings getRenderSettings() {
        return mAudioSettings;
    }

    /**
     * Audio keeps flowing while the app is in the background, so the call is not cut off.
     */
    @Override
    public void onPause() {
    }

    /**
     * A headset may have been connected or removed meanwhile, so the route is chosen again.
     */
    @Override
    public void onResume() {
        // When not rendering there is nothing to do, because startRenderer routes again anyway.
        if (mRendering) {
            routeAudio();
        }
    }

    @Override
    public boolean setOutputMode(OutputMode outputMode) {
        // super stores the mode first, because routeAudio reads it back through getOutputMode.
        boolean set = super.setOutputMode(outputMode);
        if (mRendering) {
            routeAudio();
        }
        return set;
    }

    /**
     * Reads 10 ms of microphone audio at a time into the session.
     */
    private void captureLoop() {
        byte[] frame = new byte[FRAME_BYTES];
        ByteBuffer buffer = ByteBuffer.allocateDirect(FRAME_BYTES).order(ByteOrder.nativeOrder());
        FramePacer pacer = new FramePacer();
        while (mCapturing) {
            // A full read returns 882 bytes, which becomes 441 samples below; negative error codes
            // are skipped.
            int read = mAudioRecord.read(frame, 0, FRAME_BYTES);
            if (read > 0) {
                buffer.clear();
                buffer.put(frame, 0, read);
                getAudioBus().writeCaptureData(buffer, read / BYTES_PER_SAMPLE);
            }
            // The pacer runs after failed reads too, so the loop never spins without waiting.
            pacer.waitForNextFrame();
        }
    }

    /**
     * Plays the session's audio 10 ms at a time.
     */
    private void renderLoop() {
        byte[] frame = new byte[FRAME_BYTES];
        ByteBuffer buffer = ByteBuffer.allocateDirect(FRAME_BYTES).order(ByteOrder.nativeOrder());
        FramePacer pacer = new FramePacer();
        while (mRendering) {
            buffer.clear();
            // The count is capped at 441 samples, so copying samples * 2 bytes always fits the
            // 882-byte frame.
            int samples = Math.min(getAudioBus().readRenderData(buffer, FRAME_SAMPLES), FRAME_SAMPLES);
            if (samples > 0) {
                // Data is copied from the start of the buffer, whatever position readRenderData
                // left it at.
                buffer.rewind();
                buffer.get(frame, 0, samples * BYTES_PER_SAMPLE);
                mAudioTrack.write(frame, 0, samples * BYTES_PER_SAMPLE);
            }
            pacer.waitForNextFrame();
        }
    }

    /**
     * Sends playback to a connected headset, else to the speaker or the earpiece by output mode.
     */
    private void routeAudio() {
        if (mAudioManager == null) {
            return;
        }
        // Communication mode is needed for the speakerphone and SCO settings below to take effect.
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        boolean bluetooth = false;
        boolean wired = false;
        for (AudioDeviceInfo device : mAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            switch (device.getType()) {
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    bluetooth = true;
                    break;
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                    wired = true;
                    break;
                default:
                    break;
            }
        }
        // A Bluetooth SCO output takes priority over a wired headset when both are present.
        if (bluetooth) {
            mAudioManager.setSpeakerphoneOn(false);
            // SCO is started only once, so routing again while it is on does not restart it.
            if (!mBluetoothScoStarted) {
                mAudioManager.startBluetoothSco();
                mAudioManager.setBluetoothScoOn(true);
                mBluetoothScoStarted = true;
            }
        } else {
            stopBluetoothSco();
            // The speaker is used only with no wired headset and output mode SpeakerPhone; in
            // Handset mode, audio goes to the earpiece even without a headset.
            mAudioManager.setSpeakerphoneOn(!wired && getOutputMode() == OutputMode.SpeakerPhone);
        }
    }

    private void releaseRoute() {
        if (mAudioManager == null) {
            return;
        }
        stopBluetoothSco();
        mAudioManager.setSpeakerphoneOn(false);
        mAudioManager.setMode(AudioManager.MODE_NORMAL);
    }

    private void stopBluetoothSco() {
        if (mBluetoothScoStarted) {
            mAudioManager.setBluetoothScoOn(false);
            mAudioManager.stopBluetoothSco();
            mBluetoothScoStarted = false;
        }
    }

    private static void joinQuietly(Thread thread) {
        // A stop method called from the loop's own thread would only wait out the timeout, so that
        // case returns at once.
        if (thread == null || thread == Thread.currentThread()) {
            return;
        }
        try {
            // The wait is bounded so that a blocked read or write cannot hang the stop method.
            thread.join(500);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Keeps a loop at one frame per 10 ms when the audio calls return at once instead of
     * blocking, and lets it catch up after a late frame without bursting.
     */
    private static final class FramePacer {
        private long mNextFrameAt = System.nanoTime();

        void waitForNextFrame() {
            // The target advances from the previous target, not from now, so small delays do not
            // add up over many frames.
            mNextFrameAt += FRAME_MS * 1_000_000L;
            long waitNanos = mNextFrameAt - System.nanoTime();
            // For example, if a frame's work took 3 ms, the loop sleeps about 7 ms.
            if (waitNanos > 0) {
                try {
                    // Splits the wait into whole milliseconds and the remaining nanoseconds, as
                    // Thread.sleep expects.
                    Thread.sleep(waitNanos / 1_000_000L, (int) (waitNanos % 1_000_000L));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            } else if (waitNanos < -FRAME_MS * 1_000_000L) {
                mNextFrameAt = System.nanoTime();
            }
        }
    }
}
