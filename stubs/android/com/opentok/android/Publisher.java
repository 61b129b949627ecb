// Stand-in for OpenTok's com.opentok.android.Publisher (the SDK's native part is not served here
// and cannot load on this host).
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A publisher of the device's cameras: camera 0 (front) first, cycleCamera switches between the two.
 */
public class Publisher extends PublisherKit {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCameraId;
    private CameraListener mCameraListener;

    private Publisher(Builder builder) {
        super(builder.mContext, builder.mName, builder.mAudioTrack, builder.mVideoTrack);
    }

    public void setCameraListener(CameraListener listener) {
        mCameraListener = listener;
    }

    /**
     * Switches to the other camera and reports it to the camera listener.
     */
    public void cycleCamera() {
        mCameraId = (mCameraId + 1) % 2;
        final int cameraId = mCameraId;
        mHandler.post(() -> {
            if (mCameraListener != null) {
                mCameraListener.onCameraChanged(this, cameraId);
            }
        });
    }

    public interface CameraListener {

        void onCameraChanged(Publisher publisher, int newCameraId);

        void onCameraError(Publisher publisher, OpentokError error);
    }

    public static class Builder {
        private final Context mContext;
        private String mName;
        private boolean mAudioTrack = true;
        private boolean mVideoTrack = true;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * The name the publisher's stream carries.
         */
        public Builder name(String name) {
            mName = name;
            return this;
        }

        public Builder audioTrack(boolean audioTrack) {
            mAudioTrack = audioTrack;
            return this;
        }

        public Builder videoTrack(boolean videoTrack) {
            mVideoTrack = videoTrack;
            return this;
        }

        public Publisher build() {
            return new Publisher(this);
        }
    }
}
