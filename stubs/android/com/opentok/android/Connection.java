// Stand-in for OpenTok's com.opentok.android.Connection (the SDK's native part is not served here
// and cannot load on this host).
package com.opentok.android;

/**
 * One participant's link to a session.
 */
public class Connection {
    private final String mConnectionId;

    Connection(String connectionId) {
        mConnectionId = connectionId;
    }

    public String getConnectionId() {
        return mConnectionId;
    }
}
