/*
 * Extends Volley's default retry policy with its own retry count and timeout, growing the timeout
 * after each failure and rethrowing the error once attempts run out. An HTTP auth failure while
 * attempts remain is handled differently: this call is not retried again, the request's
 * DataManager is asked for fresh tokens, and a separate error is thrown, leaving any re-send to
 * the token callback.
 */
package com.pe.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.pe.common.InactivityManager;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.request.RalrolixRequest;
import com.pe.datamanager.response.IAMTokensResponseData;
import com.pe.datamanager.response.LoginErrorData;
import com.pe.datamanager.response.RequestError;

public class RalrolixRetryPolicy extends DefaultRetryPolicy {

    /**
     * Retries taken so far; retry raises it, and the auth branch pushes it past the maximum.
     */
    protected int mCurrentRetryCount;
    protected final int mMaxNumRetries;
    protected final float mBackoffMultiplier;
    protected int mCurrentTimeoutMs;

    protected final RalrolixRequest<?, ?> failedRequest;

    public RalrolixRetryPolicy(RalrolixRequest<?, ?> request, int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);

        failedRequest = request;
        mCurrentRetryCount = 0;
        mMaxNumRetries = maxNumRetries;
        mBackoffMultiplier = backoffMultiplier;
        mCurrentTimeoutMs = initialTimeoutMs;
    }

    /**
     * Returns the current timeout.
     */
    @Override
    public int getCurrentTimeout() {
        return mCurrentTimeoutMs;
    }

    /**
     * Returns the current retry count.
     */
    @Override
    public int getCurrentRetryCount() {
        return mCurrentRetryCount;
    }

    /**
     * Returns true if this policy has attempts remaining, false otherwise.
     */
    @Override
    protected boolean hasAttemptRemaining() {
        // The <= allows maxNumRetries retries after the first attempt: with a maximum of 1, the
        // first retry leaves the count at 1 and goes on, and the second makes it 2 and stops.
        return mCurrentRetryCount <= mMaxNumRetries;
    }

    /**
     * Asynchronous: the callback decides the outcome later, re-sending failedRequest on success or
     * expiring the session on error. With no DataManager, neither happens.
     */
    protected synchronized void requestNewTokens() {
        final DataManager dataManager = failedRequest.getDataManager();
        if(dataManager != null)
            dataManager.getIAMReAuthCode(new ServiceCallback<IAMTokensResponseData, RequestError<LoginErrorData>>() {
                @Override
                public void onPreExecute() { }

                @Override
                public void onError(RequestError<LoginErrorData> requestError) {
                    InactivityManager.getInstance().expire();
                }

                @Override
                public void onSuccess(IAMTokensResponseData tokensData) {
                    dataManager.retryRequest(failedRequest);
                }
            });
    }

    /**
     * Prepares for the next retry by applying a backoff to the timeout.
     * @param error The error of the last attempt.
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        mCurrentRetryCount++;
        // The timeout grows by itself times the multiplier, so 2500 ms with a multiplier of 1.0
        // becomes 5000 ms, then 10000 ms.
        mCurrentTimeoutMs += (mCurrentTimeoutMs * mBackoffMultiplier);

        // With a maximum of 0 retries the count is already 1 here, so a 401 skips this branch and
        // is rethrown as is.
        if (hasAttemptRemaining() && error.networkResponse != null && error.networkResponse.statusCode == NetworkConstants.HTTP_AUTH_ERROR) {
            mCurrentRetryCount = mMaxNumRetries + 1; // Force no further retries for this call.

            synchronized (this) {
                requestNewTokens();
                // INTERNAL_RE_AUTH_STATUS keeps this failure apart from a raw 401, which
                // NetworkError treats as an expired session.
                throw new VolleyError(new NetworkResponse(NetworkConstants.INTERNAL_RE_AUTH_STATUS, null, false, 0, null));
            }
        }
        if (!hasAttemptRemaining())
            throw error;
    }
}
