/*
 * Adapts callback-based DataManager calls for completing and deleting a reminder into Flowables
 * used by ReminderDetailsViewModel. On each subscription, the emitter reads the current patient
 * from the injected session storage. It then calls the data manager with a ServiceCallback that
 * sends success to onNext and a network error to onError. The work starts on the io scheduler and
 * results are observed on the Android main thread. Neither stream ever signals completion.
 */
package com.pe.reminders.details;

import com.pe.RalrolixListener;
import com.pe.common.SessionStorage;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Listener to implement the handling between data manager and view model
 */
public class ReminderDetailsViewModelListener extends RalrolixListener {

    public ReminderDetailsViewModelListener() {
        super();
        // Injection has to finish before either Flowable is subscribed, because the emitters read
        // mSessionStorage and mDataManager.
        DaggerHelper.getAppComponent().inject(this);
    }

    /**
     * Mark reminder as complete
     *
     * @param reminderId Reminder id
     * @param series     boolean parameter to specify that the reminder is part of a series
     * @return Flowable instance
     */
    public @NonNull
    Flowable<RalrolixResponse<Object>> completeReminder(int reminderId, boolean series) {
        // The lambda runs once per subscriber, so every subscribe issues a new completeReminder
        // call. LATEST keeps only the newest undelivered item when the subscriber falls behind.
        return Flowable.<RalrolixResponse<Object>>create(emitter -> {
            // The null check uses this local copy, but the call below reads mSessionStorage and
            // the patient details a second time.
            SessionStorage sessionStorage = mSessionStorage;
            // When there is no current patient, this Flowable emits nothing at all and no error is
            // sent, so the subscriber just waits.
            if (sessionStorage != null && sessionStorage.getCurrentPatientDetails() != null) {
                mDataManager.completeReminder(mSessionStorage.getCurrentPatientDetails().getPatientId(),
                        reminderId, series, new ServiceCallback<RalrolixResponse<Object>, NetworkError>() {

                            @Override
                            public void onPreExecute() {
                                // Ignore, pre execute not required
                            }

                            @Override
                            public void onSuccess(RalrolixResponse<Object> response) {
                                emitter.onNext(response);
                            }

                            @Override
                            public void onError(NetworkError networkError) {
                                // The network error is reduced to its message text, which the view
                                // model then reads with getMessage().
                                emitter.onError(new Throwable(networkError.getErrorMessage()));
                            }
                        });
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delete a reminder
     *
     * @param reminderId Reminder Id
     * @param series     boolean parameter used to indicate that a reminder is part of a series
     * @return Flowable instance
     */
    public @NonNull
    Flowable<Boolean> deleteReminder(int reminderId, boolean series) {
        return Flowable.<Boolean>create(emitter -> {
            SessionStorage sessionStorage = mSessionStorage;
            if (sessionStorage != null && sessionStorage.getCurrentPatientDetails() != null) {
                mDataManager.deleteReminder(mSessionStorage.getCurrentPatientDetails().getPatientId(),
                        reminderId, series, new ServiceCallback<RalrolixResponse<Object>, NetworkError>() {

                            @Override
                            public void onPreExecute() {
                                // Ignore, pre execute not required
                            }

                            @Override
                            public void onSuccess(RalrolixResponse<Object> response) {
                                // The response body is discarded; only a true flag is emitted.
                                emitter.onNext(true);
                            }

                            @Override
                            public void onError(NetworkError networkError) {
                                emitter.onError(new Throwable(networkError.getErrorMessage()));
                            }
                        });
            } else {
                // Unlike completeReminder, this method fails fast; the view model then shows
                // "Error deleting reminder - No current patient".
                emitter.onError(new Throwable("No current patient"));
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
