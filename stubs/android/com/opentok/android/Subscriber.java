// Stand-in for OpenTok's com.opentok.android.Subscriber (the SDK's native part is not served here
// and cannot load on this host).
package com.opentok.android;

import android.content.Context;

public class Subscriber extends SubscriberKit {

    private Subscriber(Context context, Stream stream) {
        super(context, stream);
    }

    public static class Builder {
        private final Context mContext;
        private final Stream mStream;

        public Builder(Context context, Stream stream) {
            mContext = context;
            mStream = stream;
        }

        public Subscriber build() {
            return new Subscriber(mContext, mStream);
        }
    }
}
