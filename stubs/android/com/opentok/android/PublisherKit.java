// Stand-in for OpenTok's com.opentok.android.PublisherKit (the SDK's native part is not served here
// and cannot load on this host).
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * Sends the local camera and microphone into the session it is published in. While published it
 * reports sending stats every second: video at 320 kbit/s and audio at 40 kbit/s while each is on,
 * with no packet lost.
 */
public class PublisherKit {
    private static final long STATS_INTERVAL_MS = 1000;
    private static final long VIDEO_BYTES_PER_INTERVAL = 40000;
    private static final long VIDEO_PACKETS_PER_INTERVAL = 40;
    private static final long AUDIO_BYTES_PER_INTERVAL = 5000;
    private static final long AUDIO_PACKETS_PER_INTERVAL = 50;

    private final String mName;
    private final BaseVideoRenderer mRenderer;
    private boolean mPublishAudio;
    private boolean mPublishVideo;
    private PublisherListener mPublisherListener;
    private VideoStatsListener mVideoStatsListener;
    private AudioStatsListener mAudioStatsListener;
    Session mSession;
    Stream mStream;
    private Runnable mStatsTask;
    private long mVideoBytesSent;
    private long mVideoPacketsSent;
    private long mAudioBytesSent;
    private long mAudioPacketsSent;

    protected PublisherKit(Context context, String name, boolean audioTrack, boolean videoTrack) {
        mName = name;
        mRenderer = new PlainViewRenderer(context);
        mPublishAudio = audioTrack;
        mPublishVideo = videoTrack;
    }

    public String getName() {
        return mName;
    }

    public View getView() {
        return mRenderer.getView();
    }

    public BaseVideoRenderer getRenderer() {
        return mRenderer;
    }

    public void setStyle(String key, String value) {
        mRenderer.setStyle(key, value);
    }

    /**
     * The session this publisher is published in, or null when it is not published.
     */
    public Session getSession() {
        return mSession;
    }

    /**
     * The publisher's own stream, or null when it is not published.
     */
    public Stream getStream() {
        return mStream;
    }

    public boolean getPublishAudio() {
        return mPublishAudio;
    }

    public void setPublishAudio(boolean publishAudio) {
        mPublishAudio = publishAudio;
        if (mStream != null) {
            mStream.mHasAudio = publishAudio;
        }
    }

    public boolean getPublishVideo() {
        return mPublishVideo;
    }

    public void setPublishVideo(boolean publishVideo) {
        mPublishVideo = publishVideo;
        if (mStream != null) {
            mStream.mHasVideo = publishVideo;
        }
    }

    public void setPublisherListener(PublisherListener listener) {
        mPublisherListener = listener;
    }

    PublisherListener getPublisherListener() {
        return mPublisherListener;
    }

    public void setVideoStatsListener(VideoStatsListener listener) {
        mVideoStatsListener = listener;
    }

    public void setAudioStatsListener(AudioStatsListener listener) {
        mAudioStatsListener = listener;
    }

    /**
     * This stub's onPause does nothing, unlike OpenTok's PublisherKit, where the app calls it when
     * its activity pauses so that the publisher's video is paused.
     */
    public void onPause() {
    }

    /**
     * This stub's onResume does nothing, unlike OpenTok's PublisherKit, where the app calls it
     * when its activity resumes so that the publisher's video is resumed.
     */
    public void onResume() {
    }

    /**
     * Unpublishes the publisher if it is published.
     */
    public void destroy() {
        if (mSession != null) {
            mSession.unpublish(this);
        }
    }

    void startStats(Handler handler) {
        mStatsTask = new Runnable() {
            @Override
            public void run() {
                reportStats();
                handler.postDelayed(this, STATS_INTERVAL_MS);
            }
        };
        handler.postDelayed(mStatsTask, STATS_INTERVAL_MS);
    }

    void stopStats(Handler handler) {
        if (mStatsTask != null) {
            handler.removeCallbacks(mStatsTask);
            mStatsTask = null;
        }
    }

    private void reportStats() {
        double timeStamp = System.currentTimeMillis();
        if (mPublishVideo) {
            mVideoBytesSent += VIDEO_BYTES_PER_INTERVAL;
            mVideoPacketsSent += VIDEO_PACKETS_PER_INTERVAL;
        }
        if (mPublishAudio) {
            mAudioBytesSent += AUDIO_BYTES_PER_INTERVAL;
            mAudioPacketsSent += AUDIO_PACKETS_PER_INTERVAL;
        }
        if (mVideoStatsListener != null) {
            PublisherVideoStats stats = new PublisherVideoStats();
            stats.timeStamp = timeStamp;
            stats.videoBytesSent = mVideoBytesSent;
            stats.videoPacketsSent = mVideoPacketsSent;
            mVideoStatsListener.onVideoStats(this, new PublisherVideoStats[] {stats});
        }
        if (mAudioStatsListener != null) {
            PublisherAudioStats stats = new PublisherAudioStats();
            stats.timeStamp = timeStamp;
            stats.audioBytesSent = mAudioBytesSent;
            stats.audioPacketsSent = mAudioPacketsSent;
            mAudioStatsListener.onAudioStats(this, new PublisherAudioStats[] {stats});
        }
    }

    public interface PublisherListener {

        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    public interface VideoStatsListener {

        void onVideoStats(PublisherKit publisher, PublisherVideoStats[] stats);
    }

    public interface AudioStatsListener {

        void onAudioStats(PublisherKit publisher, PublisherAudioStats[] stats);
    }

    /**
     * Video totals since publishing started; timeStamp is in milliseconds.
     */
    public static class PublisherVideoStats {
        public long videoPacketsLost;
        public long videoPacketsSent;
        public long videoBytesSent;
        public double timeStamp;
    }

    /**
     * Audio totals since publishing started; timeStamp is in milliseconds.
     */
    public static class PublisherAudioStats {
        public long audioPacketsLost;
        public long audioPacketsSent;
        public long audioBytesSent;
        public double timeStamp;
    }
}
