/*
 * Wraps two paged support-group requests as RxJava Flowables, so a caller can subscribe and get
 * the server response back on the Android main thread. Both methods follow the same path. On
 * subscription they read the session and pick the patient id or care-partner id by current role.
 * They then start the request through appointmentsDataManager with a fixed page size of 15 and
 * pass the callback's result or error to the emitter. The constructor runs injection, and this has
 * to happen before either Flowable is subscribed.
 */
package com.pe.supportgroups.mygroups;

import com.pe.RalrolixListener;
import com.pe.common.AppConstants;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.appointments.response.AppointmentsResponse;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SupportGroupsMyGroupsListener extends RalrolixListener {

    public SupportGroupsMyGroupsListener() {
        // Injection runs here so the dependencies both Flowables read are in place before any
        // subscription.
        DaggerHelper.getAppComponent().inject(this);
    }

    @NonNull
    public Flowable<AppointmentsResponse> getVirtualSupportGroupMyGroups(int page) {
        // The body runs once per subscription, so each subscribe sends a fresh request.
        // subscribeOn moves the session lookup and request start to the io scheduler, and
        // observeOn delivers results on the main thread.
        return Flowable.<AppointmentsResponse>create(emitter -> {
                    if (mSessionStorage != null) {
                        final int id;
                        // Any role other than PATIENT is treated as a care partner; for example, a
                        // care-partner session sends getCarePartnerId() as the id.
                        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                            id = mSessionStorage.getCurrentPatientDetails().getPatientId();
                        } else {
                            id = mSessionStorage.getCurrentCPdetails().getCarePartnerId();
                        }
                        // Page size is fixed at 15, and page is passed through unchanged.
                        appointmentsDataManager.getRegisteredVirtualSupportGroups(id, page, 15,
                                new ServiceCallback<AppointmentsResponse, NetworkError>() {
                                    @Override
                                    public void onError(NetworkError error) {
                                        // The network error becomes a plain Throwable that carries
                                        // only its message text.
                                        emitter.onError(new Throwable(error.getErrorMessage()));
                                    }

                                    @Override
                                    public void onSuccess(AppointmentsResponse data) {
                                        // Only onNext is called, so subscribers see one response
                                        // and no onComplete. LATEST backpressure keeps the newest
                                        // item if the subscriber is slow.
                                        emitter.onNext(data);

                                    }

                                    @Override
                                    public void onPreExecute() {

                                    }
                                });
                    } else {
                        // With no session storage the request is never sent, and the subscriber
                        // gets this error instead.
                        emitter.onError(new Throwable("No session or patient details"));
                    }

                }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as the registered-groups method but for recommended groups: role choice, page size
     * 15, error wrapping and schedulers all match.
     */
    @NonNull
    public Flowable<AppointmentsResponse> getVirtualSupportGroupRecommendedGroups(int page) {
        return Flowable.<AppointmentsResponse>create(emitter -> {
                    if (mSessionStorage != null) {
                        final int id;
                        if (mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT) {
                            id = mSessionStorage.getCurrentPatientDetails().getPatientId();
                        } else {
                            id = mSessionStorage.getCurrentCPdetails().getCarePartnerId();
                        }
                        appointmentsDataManager.getRecommendedVirtualSupportGroups(id, page, 15,
                                new ServiceCallback<AppointmentsResponse, NetworkError>() {
                                    @Override
                                    public void onError(NetworkError error) {
                                        emitter.onError(new Throwable(error.getErrorMessage()));
                                    }

                                    @Override
                                    public void onSuccess(AppointmentsResponse data) {
                                        emitter.onNext(data);

                                    }

                                    @Override
                                    public void onPreExecute() {

                                    }
                                });
                    } else {
                        emitter.onError(new Throwable("No session or patient details"));
                    }

                }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
