/*
 * Exposes the outcome of logging network connection data as LiveData. logNetworkInformation
 * subscribes to the services listener's Flowable. It posts true on success, or false plus an error
 * text on failure. The subscription is added to the inherited disposable container.
 */
package com.pe.tokbox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.model.TokBoxNetworkData;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class TokBoxWaitingRoomViewModel extends RalrolixViewModel {

    private final TokBoxServicesListener tokBoxServicesListener;

    private final MutableLiveData<Boolean> internalLogNetworkConnectionResponse = new MutableLiveData<>();
    /**
     * Read-only view of the mutable LiveData, so observers cannot post values.
     */
    public final LiveData<Boolean> logNetworkConnectionResponse = internalLogNetworkConnectionResponse;

    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    public final LiveData<String> onError = internalOnError;

    public TokBoxWaitingRoomViewModel(TokBoxServicesListener tokBoxServicesListener) {
        this.tokBoxServicesListener = tokBoxServicesListener;
    }

    public void logNetworkInformation(TokBoxNetworkData tokBoxNetworkData) {
        final DisposableSubscriber<Boolean> subscriber = new DisposableSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean response) {
                // postValue works from any thread and hands the value to observers on the main
                // thread.
                internalLogNetworkConnectionResponse.postValue(response);
            }

            @Override
            public void onError(Throwable throwable) {
                internalLogNetworkConnectionResponse.postValue(false);
                // A null message becomes empty, so the text always starts with the fixed prefix.
                internalOnError.postValue("Error logging network connection - " + (throwable.getMessage() == null ? "" : throwable.getMessage()));
            }

            @Override
            public void onComplete() {
            }

        };

        // Each call starts a new request and adds one more subscription to the container.
        disposable.add(tokBoxServicesListener.logNetworkTokBoxConnection(tokBoxNetworkData)
                .subscribeWith(subscriber));
    }
}
