// Stand-in for OpenTok's com.opentok.android.OpentokError (the SDK's native part is not served here
// and cannot load on this host).
package com.opentok.android;

/**
 * An error reported to a session, publisher or subscriber listener.
 */
public class OpentokError {
    private final Domain mErrorDomain;
    private final ErrorCode mErrorCode;
    private final String mMessage;

    OpentokError(Domain errorDomain, ErrorCode errorCode, String message) {
        mErrorDomain = errorDomain;
        mErrorCode = errorCode;
        mMessage = message;
    }

    public Domain getErrorDomain() {
        return mErrorDomain;
    }

    public ErrorCode getErrorCode() {
        return mErrorCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public enum Domain {
        SessionErrorDomain,
        PublisherErrorDomain,
        SubscriberErrorDomain
    }

    /**
     * The errors this stand-in reports. Session errors have codes below 1100.
     */
    public enum ErrorCode {
        AuthorizationFailure(1004),
        NotConnected(1010);

        private final int mErrorCode;

        ErrorCode(int errorCode) {
            mErrorCode = errorCode;
        }

        public int getErrorCode() {
            return mErrorCode;
        }
    }
}
