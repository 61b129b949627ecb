package com.pe.tokbox;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParseException;
import com.opentok.android.AudioDeviceManager;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;
import com.pe.tokbox.customTokBoxImplementations.CustomAudioDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one OpenTok call: the session, this device's publisher and one subscriber per stream of
 * the other participants, with the participants' names. The listeners given to the Builder get the
 * OpenTok callbacks; they all arrive on the main thread. The publisher's stream carries this
 * participant's TokBoxName as JSON, which the other participants read back with TokBoxName.fromJson.
 */
public class TokBoxProcessor {

    /**
     * What the publisher's camera reports: CAPTURE once it captures (also after switching camera),
     * ERROR when it fails.
     */
    public enum CameraState {
        CAPTURE,
        ERROR
    }

    @FunctionalInterface
    public interface CameraListener {
        void onCameraStateChanged(CameraState cameraState);
    }

    private final Context context;
    private final TokBoxName participant;
    private final Session.SessionListener sessionListener;
    private final PublisherKit.PublisherListener publisherListener;
    private final SubscriberKit.SubscriberListener subscriberListener;
    private final SubscriberKit.AudioLevelListener audioLevelListener;
    private final PublisherKit.VideoStatsListener publisherVideoStatsListener;
    private final PublisherKit.AudioStatsListener publisherAudioStatsListener;
    private final Session.StreamPropertiesListener streamPropertiesListener;
    private final CameraListener cameraListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TokBoxSession session;
    private Publisher publisher;
    /**
     * Keyed by stream id, in the order the streams arrived.
     */
    private final LinkedHashMap<String, Subscriber> subscribers = new LinkedHashMap<>();
    /**
     * The other participants' names, keyed by stream id. Screen-share streams are not listed.
     */
    private final LinkedHashMap<String, TokBoxName> participants = new LinkedHashMap<>();

    private final Publisher.CameraListener publisherCameraListener = new Publisher.CameraListener() {
        @Override
        public void onCameraChanged(Publisher publisher, int newCameraId) {
            notifyCameraState(CameraState.CAPTURE);
        }

        @Override
        public void onCameraError(Publisher publisher, OpentokError error) {
            notifyCameraState(CameraState.ERROR);
        }
    };

    private TokBoxProcessor(Builder builder) {
        context = builder.context;
        participant = builder.participant;
        sessionListener = builder.sessionListener;
        publisherListener = builder.publisherListener;
        subscriberListener = builder.subscriberListener;
        audioLevelListener = builder.audioLevelListener;
        publisherVideoStatsListener = builder.publisherVideoStatsListener;
        publisherAudioStatsListener = builder.publisherAudioStatsListener;
        streamPropertiesListener = builder.streamPropertiesListener;
        cameraListener = builder.cameraListener;
        // The device must be in place before a session is made. One set earlier is kept, since
        // every CustomAudioDevice works the same way.
        if (builder.customAudioDevice != null && AudioDeviceManager.getAudioDevice() == null) {
            AudioDeviceManager.setAudioDevice(builder.customAudioDevice);
        }
    }

    /**
     * Creates the session and connects it with the token. With connectNow the publisher is also
     * made (camera on) if there is none yet, so it is ready to publish once the call starts;
     * otherwise the caller has made its own with initPublisher. Connecting again while a session
     * exists only reconnects that session.
     */
    public void onSessionConnectionDataReady(String apiKey, String sessionId, String token, Boolean connectNow) {
        if (session == null) {
            // TokBoxSession takes (apiKey, sessionId) in this order, under other parameter names.
            session = new TokBoxSession(context, apiKey, sessionId);
            session.setSessionListener(sessionListener);
            session.setStreamPropertiesListener(streamPropertiesListener);
        }
        if (Boolean.TRUE.equals(connectNow) && publisher == null) {
            initPublisher(true);
        }
        session.connect(token);
    }

    /**
     * Makes this device's publisher, with video when openCamera is true. The camera listener then
     * hears CAPTURE, as the camera starts with it. Does nothing when a publisher exists.
     */
    public void initPublisher(Boolean openCamera) {
        if (publisher != null) {
            return;
        }
        boolean withVideo = Boolean.TRUE.equals(openCamera);
        publisher = new Publisher.Builder(context)
                .name(participant.toJson())
                .videoTrack(withVideo)
                .build();
        publisher.setPublisherListener(publisherListener);
        publisher.setCameraListener(publisherCameraListener);
        if (withVideo) {
            notifyCameraState(CameraState.CAPTURE);
        }
    }

    /**
     * Publishes this device into the connected session, making the publisher first if needed.
     */
    public void publish() {
        if (session == null) {
            return;
        }
        if (publisher == null) {
            initPublisher(true);
        }
        session.publish(publisher);
    }

    public Publisher getPublisher() {
        return publisher;
    }

    /**
     * The publisher's video view, or null without a publisher.
     */
    public View getPublisherView() {
        return publisher == null ? null : publisher.getView();
    }

    /**
     * For example ("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FIT").
     */
    public void setPublisherRenderStyle(String propertyName, String value) {
        if (publisher != null) {
            publisher.getRenderer().setStyle(propertyName, value);
        }
    }

    public void publishAudio(boolean publishAudio) {
        if (publisher != null) {
            publisher.setPublishAudio(publishAudio);
        }
    }

    public void publishVideo(boolean publishVideo) {
        if (publisher != null) {
            publisher.setPublishVideo(publishVideo);
        }
    }

    /**
     * Starts the sending statistics of the publisher; called once its stream exists.
     */
    public void setPublisherAVListener() {
        if (publisher != null) {
            publisher.setVideoStatsListener(publisherVideoStatsListener);
            publisher.setAudioStatsListener(publisherAudioStatsListener);
        }
    }

    /**
     * Gives a connected subscriber the audio-level listener, and the subscriber listener as its
     * video listener when it is one.
     */
    public void setSubscriberAVListener(SubscriberKit subscriberKit) {
        subscriberKit.setAudioLevelListener(audioLevelListener);
        if (subscriberListener instanceof SubscriberKit.VideoListener) {
            subscriberKit.setVideoListener((SubscriberKit.VideoListener) subscriberListener);
        }
    }

    /**
     * Subscribes to another participant's stream and lists the participant. A stream already
     * subscribed to is left as it is.
     */
    public void initSubscriber(Stream stream) {
        if (session == null || stream == null || subscribers.containsKey(stream.getStreamId())) {
            return;
        }
        Subscriber subscriber = new Subscriber.Builder(context, stream).build();
        subscriber.setSubscriberListener(subscriberListener);
        subscriber.getRenderer().setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FIT);
        subscribers.put(stream.getStreamId(), subscriber);
        if (stream.getStreamVideoType() != Stream.StreamVideoType.StreamVideoTypeScreen) {
            participants.put(stream.getStreamId(), nameFromStream(stream));
        }
        session.subscribe(subscriber);
    }

    public Subscriber getSubscriber(String streamId) {
        return subscribers.get(streamId);
    }

    /**
     * The subscriber of the earliest stream still in the call, or null.
     */
    public Subscriber getNextSubscriber() {
        Iterator<Subscriber> iterator = subscribers.values().iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    public int getSubscribersSize() {
        return subscribers.size();
    }

    /**
     * Stops receiving the stream. The participant stays listed until removeSipParticipantName.
     */
    public void removeSubscriber(Stream stream) {
        if (stream == null) {
            return;
        }
        Subscriber subscriber = subscribers.remove(stream.getStreamId());
        if (subscriber != null && session != null) {
            session.unsubscribe(subscriber);
        }
    }

    /**
     * Takes the subscriber's view out of the layout that holds it, so it can be shown elsewhere.
     */
    public void resetRenderer(Subscriber subscriber) {
        View view = subscriber.getView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * The other participants, in the order they joined.
     */
    public ArrayList<TokBoxName> getParticipants() {
        return new ArrayList<>(participants.values());
    }

    /**
     * Removes the participant of a stream that left, whether a phone (SIP) participant or not.
     */
    public void removeSipParticipantName(Stream stream) {
        if (stream != null) {
            participants.remove(stream.getStreamId());
        }
    }

    /**
     * The name shown for a stream: the first name, or with fullName the first and last name. A
     * phone participant's stream shows the name it carries; a stream without a name shows
     * TokBoxName.UNKNOWN_NAME.
     */
    public String hudNameFromStream(Stream stream, boolean fullName) {
        TokBoxName name = nameFromStream(stream);
        String hudName = fullName ? name.getName() : name.getFirstName();
        hudName = hudName == null ? "" : hudName.trim();
        return TextUtils.isEmpty(hudName) ? TokBoxName.UNKNOWN_NAME : hudName;
    }

    public void onPause() {
        if (session != null) {
            session.onPause();
        }
    }

    public void onResume() {
        if (session != null) {
            session.onResume();
        }
    }

    /**
     * Leaves the call: drops every subscriber and disconnects the session, whose listener then
     * hears onDisconnected. Later calls do nothing until a new session is connected.
     */
    public void disconnectSession() {
        if (session == null) {
            return;
        }
        TokBoxSession currentSession = session;
        session = null;
        dropSubscribers(currentSession);
        currentSession.disconnect();
    }

    /**
     * Drops the session after a session error without telling its listener, and keeps the
     * publisher, so a camera preview stays on screen.
     */
    public void removeSessionConnection() {
        if (session == null) {
            return;
        }
        TokBoxSession currentSession = session;
        session = null;
        currentSession.setSessionListener(null);
        dropSubscribers(currentSession);
        currentSession.disconnect();
    }

    /**
     * Stops publishing and releases the publisher and its camera.
     */
    public void disconnectPublisher() {
        if (publisher == null) {
            return;
        }
        if (session != null) {
            session.unpublish(publisher);
        }
        publisher.destroy();
        publisher = null;
    }

    private void dropSubscribers(Session fromSession) {
        for (Map.Entry<String, Subscriber> entry : subscribers.entrySet()) {
            fromSession.unsubscribe(entry.getValue());
        }
        subscribers.clear();
        participants.clear();
    }

    /**
     * A participant's stream carries its TokBoxName as JSON. A phone (SIP) participant's stream
     * carries a plain name instead, which becomes the first name of a name marked as SIP.
     */
    private static TokBoxName nameFromStream(Stream stream) {
        String streamName = stream == null ? null : stream.getName();
        try {
            return TokBoxName.fromJson(streamName);
        } catch (JsonParseException | IllegalStateException e) {
            TokBoxName sipName = new TokBoxName(streamName, "", "");
            sipName.setSipConnection(true);
            return sipName;
        }
    }

    /**
     * Camera reports may come from the middle of a call into this class, so they reach the
     * listener later on the main thread.
     */
    private void notifyCameraState(CameraState cameraState) {
        if (cameraListener != null) {
            handler.post(() -> cameraListener.onCameraStateChanged(cameraState));
        }
    }

    /**
     * Collects the listeners and the audio device of a call. build() gives the processor;
     * TokBoxProcessorManager.TokBoxProcessorManagerBuilder also offers buildInstance().
     */
    public static class Builder {
        private final Context context;
        private final TokBoxName participant;
        private Session.SessionListener sessionListener;
        private PublisherKit.PublisherListener publisherListener;
        private SubscriberKit.SubscriberListener subscriberListener;
        private SubscriberKit.AudioLevelListener audioLevelListener;
        private PublisherKit.VideoStatsListener publisherVideoStatsListener;
        private PublisherKit.AudioStatsListener publisherAudioStatsListener;
        private Session.StreamPropertiesListener streamPropertiesListener;
        private CustomAudioDevice customAudioDevice;
        private CameraListener cameraListener;

        /**
         * participant is this device's user, named in the published stream.
         */
        public Builder(Context context, TokBoxName participant) {
            this.context = context;
            this.participant = participant;
        }

        public Builder withSessionListener(Session.SessionListener sessionListener) {
            this.sessionListener = sessionListener;
            return this;
        }

        public Builder withPublisherListener(PublisherKit.PublisherListener publisherListener) {
            this.publisherListener = publisherListener;
            return this;
        }

        public Builder withSubscriberListener(SubscriberKit.SubscriberListener subscriberListener) {
            this.subscriberListener = subscriberListener;
            return this;
        }

        public Builder withAudioLevelListener(SubscriberKit.AudioLevelListener audioLevelListener) {
            this.audioLevelListener = audioLevelListener;
            return this;
        }

        public Builder withPublisherVideoStatsListener(PublisherKit.VideoStatsListener publisherVideoStatsListener) {
            this.publisherVideoStatsListener = publisherVideoStatsListener;
            return this;
        }

        public Builder withPublisherAudioStatsListener(PublisherKit.AudioStatsListener publisherAudioStatsListener) {
            this.publisherAudioStatsListener = publisherAudioStatsListener;
            return this;
        }

        public Builder withStreamPropertiesListener(Session.StreamPropertiesListener streamPropertiesListener) {
            this.streamPropertiesListener = streamPropertiesListener;
            return this;
        }

        public Builder withCustomAudioDevice(CustomAudioDevice customAudioDevice) {
            this.customAudioDevice = customAudioDevice;
            return this;
        }

        public Builder withCameraListener(CameraListener cameraListener) {
            this.cameraListener = cameraListener;
            return this;
        }

        public TokBoxProcessor build() {
            return new TokBoxProcessor(this);
        }

        /**
         * Only TokBoxProcessorManager.TokBoxProcessorManagerBuilder can make a manager, since the
         * manager's constructor is private to it; it overrides this.
         */
        public TokBoxProcessorManager buildInstance() {
            throw new UnsupportedOperationException("Use TokBoxProcessorManager.TokBoxProcessorManagerBuilder to build a manager");
        }
    }
}
