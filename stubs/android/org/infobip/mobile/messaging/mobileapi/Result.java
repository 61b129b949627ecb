// Stand-in for the Infobip mobile messaging SDK's Result (the SDK is not served here).
package org.infobip.mobile.messaging.mobileapi;

/**
 * The outcome of a call: its data on success, else its error.
 */
public class Result<T, E> {
    private final T mData;
    private final E mError;

    public Result(T data) {
        this(data, null);
    }

    public Result(T data, E error) {
        mData = data;
        mError = error;
    }

    public T getData() {
        return mData;
    }

    public E getError() {
        return mError;
    }

    public boolean isSuccess() {
        return mError == null;
    }
}
