/*
 * Turns the data manager's callback-based TokBox calls into RxJava Flowables. Each method wraps
 * one call in Flowable.create. The service callback's onSuccess feeds emitter.onNext and
 * onComplete, and onError turns the NetworkError message into a plain Throwable. The request runs
 * on the io scheduler and results are delivered on the Android main thread. Nothing is requested
 * until a subscriber subscribes, and each subscription starts a new request.
 */
package com.pe.tokbox;

import com.pe.RalrolixListener;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.tokbox.models.TokBoxTokenResponseData;
import com.pe.datamanager.model.TokBoxNetworkData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TokBoxServicesListener extends RalrolixListener {

    @NonNull
    public Flowable<TokBoxTokenResponseData> getPreCallData(final String emailAddress) {
        // With LATEST backpressure only the newest unconsumed item is kept, and this stream emits
        // at most one item.
        return Flowable.<TokBoxTokenResponseData>create((emitter -> mTokBoxDataManager.getPreCallTokBoxToken(emailAddress, new ServiceCallback<RalrolixResponse<TokBoxTokenResponseData>, NetworkError>() {
            @Override
            public void onPreExecute() {
                //Not needed this implementation
            }

            @Override
            public void onSuccess(RalrolixResponse<TokBoxTokenResponseData> response) {
                // A success with null data emits nothing, and the stream neither completes nor
                // fails.
                if (response.getData() != null) {
                    emitter.onNext(response.getData());
                    emitter.onComplete();
                }
            }

            @Override
            public void onError(NetworkError error) {
                // Only the message is carried on; the NetworkError object and its type are not
                // attached to the Throwable.
                emitter.onError(new Throwable(error.getErrorMessage()));
            }
        })), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    public Flowable<Boolean> logNetworkTokBoxConnection(final TokBoxNetworkData data) {
        return Flowable.<Boolean>create((emitter -> mTokBoxDataManager.logNetworkTokBoxConnection(data, new ServiceCallback<RalrolixResponse<TokBoxTokenResponseData>, NetworkError>() {
            @Override
            public void onPreExecute() {
                //Not needed this implementation
            }

            @Override
            public void onSuccess(RalrolixResponse<TokBoxTokenResponseData> response) {
                // The response body is not read, so any success maps to true.
                emitter.onNext(true);
                emitter.onComplete();
            }

            @Override
            public void onError(NetworkError error) {
                emitter.onError(new Throwable(error.getErrorMessage()));
            }

        })), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
