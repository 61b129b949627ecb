/*
 * Wraps the callback-style calls of an injected HomeNotificationsDataManager as Flowables for
 * fetching and acknowledging home notifications. Each method builds a Flowable whose body runs on
 * subscription on the io scheduler. Where needed, the body reads the current patient id from
 * session storage. It turns the callback's success into onNext and a NetworkError into onError
 * carrying its message, and results are delivered on the Android main thread. None of the
 * callbacks calls onComplete, so subscribers see values or an error but never completion. The
 * constructor injects through DaggerHelper, so the app component must exist before construction.
 */
package com.pe.homenotifications;

import androidx.annotation.NonNull;

import com.pe.RalrolixListener;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.homenotifications.HomeNotificationsResponse;
import com.pe.datamanager.miniservices.homenotifications.datamanager.HomeNotificationsDataManager;
import com.pe.datamanager.miniservices.homenotifications.models.HomeNotification;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class HomeNotificationsDataListener extends RalrolixListener {

    /**
     * Set by the Dagger injection in the constructor. It is null until that call returns.
     */
    @Inject
    HomeNotificationsDataManager homeNotificationsDataManager;

    public HomeNotificationsDataListener() {
        DaggerHelper.getAppComponent().inject(this);
    }

    @NonNull
    public Flowable<HomeNotificationsResponse> getHomeNotificationsInfo() {
        // The body runs once per subscription, so each subscriber starts its own request to the
        // data manager.
        return Flowable.<HomeNotificationsResponse>create(emitter -> {
            // Without session storage or a current patient, the body does nothing. The Flowable
            // then never emits, fails or completes, and a subscriber simply waits.
            if (mSessionStorage != null && mSessionStorage.getCurrentPatientDetails() != null) {
                // The numeric patient id is sent as its decimal string, so 42 becomes "42".
                String patientID = Integer.toString(mSessionStorage.getCurrentPatientDetails().getPatientId());
                homeNotificationsDataManager.getHomeNotifications(patientID, new ServiceCallback<HomeNotificationsResponse, NetworkError>() {
                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void onError(NetworkError errorResponse) {
                        // Only the error text survives in a plain Throwable. A null text leaves
                        // getMessage null for the subscriber.
                        emitter.onError(new Throwable(errorResponse.getErrorMessage()));
                    }

                    @Override
                    public void onSuccess(HomeNotificationsResponse resultObject) {
                        emitter.onNext(resultObject);
                    }
                });
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public Flowable<String> acknowledgeNotificationsByCategory(final HomeNotification.CategoryType category) {
        return Flowable.<String>create(emitter -> {
            // A missing patient gives a Flowable that stays silent instead of one that reports an
            // error.
            if (mSessionStorage != null && mSessionStorage.getCurrentPatientDetails() != null) {
                String patientID = Integer.toString(mSessionStorage.getCurrentPatientDetails().getPatientId());
                homeNotificationsDataManager.acknowledgeNotificationsByCategory(category, patientID, new ServiceCallback<String, NetworkError>() {
                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void onError(NetworkError errorResponse) {
                        emitter.onError(new Throwable(errorResponse.getErrorMessage()));
                    }

                    @Override
                    public void onSuccess(String resultObject) {
                        emitter.onNext(resultObject);
                    }
                });
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public Flowable<HomeNotification> acknowledgeNotification(final HomeNotification notification) {
        // This call has no session check. Only the notification object is passed, so it runs even
        // when no current patient is set.
        return Flowable.<HomeNotification>create(emitter -> {
            homeNotificationsDataManager.acknowledgeNotification(notification, new ServiceCallback<HomeNotification, NetworkError>() {
                @Override
                public void onPreExecute() {
                }

                @Override
                public void onError(NetworkError errorResponse) {
                    emitter.onError(new Throwable(errorResponse.getErrorMessage()));
                }

                @Override
                public void onSuccess(HomeNotification resultObject) {
                    emitter.onNext(resultObject);
                }
            });
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public Flowable<String> acknowledgeReminderNotification(final String notificationID) {
        return Flowable.<String>create(emitter -> {
            if (mSessionStorage != null && mSessionStorage.getCurrentPatientDetails() != null) {
                String patientID = Integer.toString(mSessionStorage.getCurrentPatientDetails().getPatientId());
                homeNotificationsDataManager.acknowledgeReminderNotification(patientID, notificationID, new ServiceCallback<String, NetworkError>() {
                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void onError(NetworkError errorResponse) {
                        emitter.onError(new Throwable(errorResponse.getErrorMessage()));
                    }

                    @Override
                    public void onSuccess(String resultObject) {
                        emitter.onNext(resultObject);
                    }
                });
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public Flowable<String> acknowledgeResourceNotification(final String notificationID) {
        return Flowable.<String>create(emitter -> {
            if (mSessionStorage != null && mSessionStorage.getCurrentPatientDetails() != null) {
                String patientID = Integer.toString(mSessionStorage.getCurrentPatientDetails().getPatientId());
                homeNotificationsDataManager.acknowledgeResourceNotification(patientID, notificationID, new ServiceCallback<String, NetworkError>() {
                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void onError(NetworkError errorResponse) {
                        emitter.onError(new Throwable(errorResponse.getErrorMessage()));
                    }

                    @Override
                    public void onSuccess(String resultObject) {
                        emitter.onNext(resultObject);
                    }
                });
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NotNull
    public Flowable<String> acknowledgeAppointmentNotification(final String appointmentId) {
        return Flowable.<String>create(emitter -> {
            if (mSessionStorage != null && mSessionStorage.getCurrentPatientDetails() != null) {
                String patientID = Integer.toString(mSessionStorage.getCurrentPatientDetails().getPatientId());
                homeNotificationsDataManager.acknowledgeAppointmentNotification(patientID, appointmentId, new ServiceCallback<String, NetworkError>() {
                    @Override
                    public void onPreExecute() {
                    }

                    @Override
                    public void onError(NetworkError errorResponse) {
                        emitter.onError(new Throwable(errorResponse.getErrorMessage()));
                    }

                    @Override
                    public void onSuccess(String resultObject) {
                        emitter.onNext(resultObject);
                    }
                });
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
