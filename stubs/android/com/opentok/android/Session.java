// Stand-in for OpenTok's com.opentok.android.Session (the SDK's native part is not served here and
// cannot load on this host).
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A session on this device only. connect with a token reports the session connected, publish
 * reports the publisher's own stream, and a signal sent reaches the session's signal listener,
 * the sender's own included. Nobody else is in the session until a test makes a participant join
 * (participantJoins); that participant can then signal (participantSignals) and leave
 * (participantLeaves). Every listener is called later on the main thread, never inside the call
 * that caused it.
 */
public class Session {
    private static Session sLastConnected;

    private final String mSessionId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<PublisherKit> mPublishers = new ArrayList<>();
    private final List<Stream> mRemoteStreams = new ArrayList<>();
    private SessionListener mSessionListener;
    private SignalListener mSignalListener;
    private StreamPropertiesListener mStreamPropertiesListener;
    private Connection mConnection;

    protected Session(Context context, String apiKey, String sessionId, SessionOptions sessionOptions) {
        mSessionId = sessionId;
    }

    /**
     * The session connected last and not disconnected since, or null. Tests reach the app's
     * session through it.
     */
    public static synchronized Session lastConnected() {
        return sLastConnected;
    }

    public String getSessionId() {
        return mSessionId;
    }

    /**
     * This device's connection, or null when not connected.
     */
    public Connection getConnection() {
        return mConnection;
    }

    public void setSessionListener(SessionListener listener) {
        mSessionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        mSignalListener = listener;
    }

    public void setStreamPropertiesListener(StreamPropertiesListener listener) {
        mStreamPropertiesListener = listener;
    }

    /**
     * Connects and reports onConnected; an empty token is refused with an AuthorizationFailure
     * error. Does nothing when already connected.
     */
    public void connect(String token) {
        if (mConnection != null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            post(() -> {
                if (mSessionListener != null) {
                    mSessionListener.onError(this, new OpentokError(OpentokError.Domain.SessionErrorDomain,
                            OpentokError.ErrorCode.AuthorizationFailure, "Invalid token"));
                }
            });
            return;
        }
        mConnection = new Connection(UUID.randomUUID().toString());
        synchronized (Session.class) {
            sLastConnected = this;
        }
        BaseAudioDevice audioDevice = AudioDeviceManager.getAudioDevice();
        if (audioDevice != null) {
            audioDevice.initRenderer();
            audioDevice.startRenderer();
        }
        post(() -> {
            if (mSessionListener != null) {
                mSessionListener.onConnected(this);
            }
        });
    }

    /**
     * Unpublishes every publisher, leaves the session and reports onDisconnected.
     */
    public void disconnect() {
        if (mConnection == null) {
            return;
        }
        for (PublisherKit publisher : new ArrayList<>(mPublishers)) {
            unpublish(publisher);
        }
        mRemoteStreams.clear();
        mConnection = null;
        synchronized (Session.class) {
            if (sLastConnected == this) {
                sLastConnected = null;
            }
        }
        BaseAudioDevice audioDevice = AudioDeviceManager.getAudioDevice();
        if (audioDevice != null) {
            audioDevice.stopRenderer();
            audioDevice.destroyRenderer();
        }
        post(() -> {
            if (mSessionListener != null) {
                mSessionListener.onDisconnected(this);
            }
        });
    }

    public void onPause() {
        BaseAudioDevice audioDevice = AudioDeviceManager.getAudioDevice();
        if (audioDevice != null) {
            audioDevice.onPause();
        }
    }

    public void onResume() {
        BaseAudioDevice audioDevice = AudioDeviceManager.getAudioDevice();
        if (audioDevice != null) {
            audioDevice.onResume();
        }
    }

    /**
     * Publishes the publisher's own stream and reports it to the publisher listener
     * (onStreamCreated); then sending stats follow every second. Before connecting, reports a
     * NotConnected error to the publisher listener instead.
     */
    public void publish(PublisherKit publisher) {
        if (mConnection == null) {
            post(() -> {
                if (publisher.getPublisherListener() != null) {
                    publisher.getPublisherListener().onError(publisher, new OpentokError(
                            OpentokError.Domain.PublisherErrorDomain, OpentokError.ErrorCode.NotConnected,
                            "The session is not connected"));
                }
            });
            return;
        }
        if (mPublishers.contains(publisher)) {
            return;
        }
        Stream stream = new Stream(UUID.randomUUID().toString(), publisher.getName(), mConnection, this,
                publisher.getPublishAudio(), publisher.getPublishVideo());
        mPublishers.add(publisher);
        publisher.mSession = this;
        publisher.mStream = stream;
        BaseAudioDevice audioDevice = AudioDeviceManager.getAudioDevice();
        if (audioDevice != null) {
            audioDevice.initCapturer();
            audioDevice.startCapturer();
        }
        post(() -> {
            if (publisher.getPublisherListener() != null) {
                publisher.getPublisherListener().onStreamCreated(publisher, stream);
            }
        });
        publisher.startStats(mHandler);
    }

    /**
     * Stops publishing and reports onStreamDestroyed to the publisher listener.
     */
    public void unpublish(PublisherKit publisher) {
        if (!mPublishers.remove(publisher)) {
            return;
        }
        publisher.stopStats(mHandler);
        Stream stream = publisher.mStream;
        publisher.mStream = null;
        publisher.mSession = null;
        BaseAudioDevice audioDevice = AudioDeviceManager.getAudioDevice();
        if (audioDevice != null) {
            audioDevice.stopCapturer();
            audioDevice.destroyCapturer();
        }
        post(() -> {
            if (publisher.getPublisherListener() != null) {
                publisher.getPublisherListener().onStreamDestroyed(publisher, stream);
            }
        });
    }

    /**
     * Subscribes to the subscriber's stream and reports onConnected to the subscriber listener;
     * before connecting, reports a NotConnected error to it instead.
     */
    public void subscribe(SubscriberKit subscriber) {
        if (mConnection == null) {
            post(() -> {
                if (subscriber.getSubscriberListener() != null) {
                    subscriber.getSubscriberListener().onError(subscriber, new OpentokError(
                            OpentokError.Domain.SubscriberErrorDomain, OpentokError.ErrorCode.NotConnected,
                            "The session is not connected"));
                }
            });
            return;
        }
        subscriber.mSession = this;
        post(() -> {
            if (subscriber.getSubscriberListener() != null) {
                subscriber.getSubscriberListener().onConnected(subscriber);
            }
        });
    }

    public void unsubscribe(SubscriberKit subscriber) {
        subscriber.mSession = null;
    }

    /**
     * Sends a signal to everyone in the session: here that is this session's own signal listener,
     * which receives it with this device's connection. Does nothing when not connected.
     */
    public void sendSignal(String type, String data, boolean retryAfterReconnect) {
        Connection connection = mConnection;
        if (connection == null) {
            return;
        }
        post(() -> {
            if (mSignalListener != null) {
                mSignalListener.onSignalReceived(this, type, data, connection);
            }
        });
    }

    /**
     * For tests: another participant joins and publishes a camera stream with audio and video,
     * named streamName (this app names streams with a participant's JSON name). Reports
     * onStreamReceived and returns the stream.
     *
     * @throws IllegalStateException when the session is not connected
     */
    public Stream participantJoins(String streamName) {
        checkConnected();
        Stream stream = new Stream(UUID.randomUUID().toString(), streamName,
                new Connection(UUID.randomUUID().toString()), this, true, true);
        mRemoteStreams.add(stream);
        post(() -> {
            if (mSessionListener != null) {
                mSessionListener.onStreamReceived(this, stream);
            }
        });
        return stream;
    }

    /**
     * For tests: the participant of a joined stream sends a signal to the session. With a null
     * stream the signal comes from no connection, as one the server sends.
     *
     * @throws IllegalStateException when the session is not connected
     */
    public void participantSignals(Stream from, String type, String data) {
        checkConnected();
        Connection connection = from == null ? null : from.getConnection();
        post(() -> {
            if (mSignalListener != null) {
                mSignalListener.onSignalReceived(this, type, data, connection);
            }
        });
    }

    /**
     * For tests: the participant of a joined stream leaves. Reports onStreamDropped.
     *
     * @throws IllegalStateException when the session is not connected
     */
    public void participantLeaves(Stream stream) {
        checkConnected();
        if (!mRemoteStreams.remove(stream)) {
            return;
        }
        post(() -> {
            if (mSessionListener != null) {
                mSessionListener.onStreamDropped(this, stream);
            }
        });
    }

    private void checkConnected() {
        if (mConnection == null) {
            throw new IllegalStateException("The session is not connected");
        }
    }

    private void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    /**
     * Options of a session; the stand-in reads none.
     */
    public static class SessionOptions {
    }

    public interface SessionListener {

        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface SignalListener {

        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public interface StreamPropertiesListener {

        void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio);

        void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo);

        void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height);

        void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType videoType);
    }
}
