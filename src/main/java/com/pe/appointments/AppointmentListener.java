/*
 * Turns the inherited data manager's callback lookup into a Flowable that emits the appointment
 * data or an error. The lookup starts when something subscribes, runs on the io scheduler, and
 * delivers to observers on the main thread.
 */
package com.pe.appointments;

import com.pe.RalrolixListener;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fetches one appointment's details through the data manager inherited from RalrolixListener.
 */
public class AppointmentListener extends RalrolixListener {

    public AppointmentListener() {
        // This fills the inherited fields, including mSessionStorage and mDataManager, which the
        // Flowable reads later.
        DaggerHelper.getAppComponent().inject(this);
    }

    /**
     * To get the details of an specific appointment
     */
    @NonNull
    public Flowable<AppointmentData> getAppointmentDetails(int appointmentId) {
        // Nothing inside this lambda runs until subscription, so building the Flowable sends no
        // request.
        return Flowable.<AppointmentData>create(emitter -> {
            // When injection has left no session storage, the stream fails straight away and no
            // request is sent.
            if (mSessionStorage == null) {
                emitter.onError(new Throwable("No session storage"));
                return;
            }

            mDataManager.getAppointmentDetails(appointmentId,
                    new ServiceCallback<RalrolixResponse<AppointmentData>, NetworkError>() {
                        @Override
                        public void onPreExecute() {
                        }

                        @Override
                        public void onSuccess(RalrolixResponse<AppointmentData> response) {
                            // A null response and a response with null data both end up as null
                            // here.
                            final AppointmentData data =
                                  response != null && response.getData() != null?
                                          response.getData() : null;
                            // Both empty cases surface as the same error message, so a subscriber
                            // cannot tell them apart.
                            if (data == null) {
                                emitter.onError(new Throwable("No appointment id for user"));
                            } else {
                                // At most one item is emitted and the stream is never completed,
                                // so the subscriber stays attached until it is disposed.
                                emitter.onNext(data);
                            }
                        }

                        @Override
                        public void onError(NetworkError error) {
                            // Only the NetworkError's message text reaches the subscriber.
                            emitter.onError(new Throwable(error.getErrorMessage()));
                        }
                    });
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
