// Stand-in for OpenTok's com.opentok.android.SubscriberKit (the SDK's native part is not served here
// and cannot load on this host).
package com.opentok.android;

import android.content.Context;
import android.view.View;

/**
 * Receives another participant's stream once subscribed in the session. No media arrives here, so
 * the video and audio-level listeners are kept but not called.
 */
public class SubscriberKit {
    private final Stream mStream;
    private final BaseVideoRenderer mRenderer;
    private SubscriberListener mSubscriberListener;
    private VideoListener mVideoListener;
    private AudioLevelListener mAudioLevelListener;
    Session mSession;

    protected SubscriberKit(Context context, Stream stream) {
        mStream = stream;
        mRenderer = new PlainViewRenderer(context);
    }

    public Stream getStream() {
        return mStream;
    }

    /**
     * The session this subscriber is subscribed in, or null when it is not.
     */
    public Session getSession() {
        return mSession;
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

    public void setSubscriberListener(SubscriberListener listener) {
        mSubscriberListener = listener;
    }

    SubscriberListener getSubscriberListener() {
        return mSubscriberListener;
    }

    public void setVideoListener(VideoListener listener) {
        mVideoListener = listener;
    }

    public void setAudioLevelListener(AudioLevelListener listener) {
        mAudioLevelListener = listener;
    }

    /**
     * Unsubscribes the subscriber if it is subscribed.
     */
    public void destroy() {
        if (mSession != null) {
            mSession.unsubscribe(this);
        }
    }

    public interface SubscriberListener {

        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    public interface VideoListener {

        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public interface AudioLevelListener {

        void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel);
    }
}
