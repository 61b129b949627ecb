// Stand-in for OpenTok's com.opentok.android.Stream (the SDK's native part is not served here and
// cannot load on this host).
package com.opentok.android;

/**
 * The media a participant publishes into a session. Its name is the one the publisher gave.
 */
public class Stream {
    private final String mStreamId;
    private final String mName;
    private final Connection mConnection;
    private final Session mSession;
    private final StreamVideoType mStreamVideoType;
    private final int mVideoWidth;
    private final int mVideoHeight;
    boolean mHasAudio;
    boolean mHasVideo;

    Stream(String streamId, String name, Connection connection, Session session, boolean hasAudio,
           boolean hasVideo) {
        mStreamId = streamId;
        mName = name;
        mConnection = connection;
        mSession = session;
        mStreamVideoType = StreamVideoType.StreamVideoTypeCamera;
        mVideoWidth = 640;
        mVideoHeight = 480;
        mHasAudio = hasAudio;
        mHasVideo = hasVideo;
    }

    public String getStreamId() {
        return mStreamId;
    }

    public String getName() {
        return mName;
    }

    public Connection getConnection() {
        return mConnection;
    }

    public Session getSession() {
        return mSession;
    }

    public StreamVideoType getStreamVideoType() {
        return mStreamVideoType;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public boolean hasAudio() {
        return mHasAudio;
    }

    public boolean hasVideo() {
        return mHasVideo;
    }

    /**
     * What the stream's video shows. Every stream here is a camera stream.
     */
    public enum StreamVideoType {
        StreamVideoTypeCamera,
        StreamVideoTypeScreen
    }
}
