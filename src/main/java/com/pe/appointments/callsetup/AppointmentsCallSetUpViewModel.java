/*
 * Exposes the results of two TokBox service calls to observers as LiveData: pre-call token data
 * for an appointment, and whether logging network connection data succeeded. Each call subscribes
 * to a stream from the injected listener and keeps the subscription in the inherited disposable
 * collection. Each emitted item is posted to a private MutableLiveData whose read-only view is
 * public. A failure in either call posts a message to the shared error stream, and a failed log
 * also posts false.
 */
package com.pe.appointments.callsetup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.miniservices.tokbox.models.TokBoxTokenResponseData;
import com.pe.datamanager.model.TokBoxNetworkData;
import com.pe.tokbox.TokBoxServicesListener;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class AppointmentsCallSetUpViewModel extends RalrolixViewModel {

    private final MutableLiveData<TokBoxTokenResponseData> internalPreCallDataResponse = new MutableLiveData<>();
    /**
     * Read-only view of the same object, so observers can watch the data but cannot set it.
     */
    public final LiveData<TokBoxTokenResponseData> preCallDataResponse = internalPreCallDataResponse;

    private final MutableLiveData<Boolean> internalLogNetworkConnectionResponse = new MutableLiveData<>();
    public final LiveData<Boolean> logNetworkConnectionResponse = internalLogNetworkConnectionResponse;

    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    public final LiveData<String> onError = internalOnError;

    private final TokBoxServicesListener tokBoxServicesListener;

    public AppointmentsCallSetUpViewModel(TokBoxServicesListener tokBoxServicesListener) {
        this.tokBoxServicesListener = tokBoxServicesListener;
    }

    public void getPreCallInformation(String appointmentId) {
        // Each call adds a new subscription, so repeated calls run side by side and each one posts
        // its own results.
        disposable.add(tokBoxServicesListener.getPreCallData(appointmentId)
                .subscribeWith(new DisposableSubscriber<TokBoxTokenResponseData>() {
                    @Override
                    public void onNext(TokBoxTokenResponseData tokBoxTokenResponseData) {
                        // postValue is used, so the result can be set from whatever thread the
                        // stream emits on.
                        internalPreCallDataResponse.postValue(tokBoxTokenResponseData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null exception message becomes an empty suffix, so the text ends in
                        // the dash rather than in the word null.
                        internalOnError.postValue("Error getting pre call data - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    public void logNetworkInformation(TokBoxNetworkData networkData) {
        disposable.add(tokBoxServicesListener.logNetworkTokBoxConnection(networkData)
                .subscribeWith(new DisposableSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean successful) {
                        internalLogNetworkConnectionResponse.postValue(successful);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Posting false as well lets observers of the log result see an outcome
                        // without also watching the error stream.
                        internalLogNetworkConnectionResponse.postValue(false);
                        internalOnError.postValue("Error logging network connection - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
