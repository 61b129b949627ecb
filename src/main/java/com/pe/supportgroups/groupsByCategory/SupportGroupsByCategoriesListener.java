/*
 * Wraps the callback-based request for one category's support groups as an RxJava Flowable. On
 * subscription it reads the current role from session storage to pick either the patient id or the
 * care partner id. It passes that id with the category and page values to the appointments data
 * manager, and turns the callback's success and error into onNext and onError. The work is
 * subscribed on the io scheduler and delivered on the Android main thread.
 */
package com.pe.supportgroups.groupsByCategory;

import com.pe.RalrolixListener;
import com.pe.common.AppConstants;
import com.pe.common.SessionStorage;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.appointments.response.AppointmentsResponse;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SupportGroupsByCategoriesListener extends RalrolixListener {

    public SupportGroupsByCategoriesListener() {
        // Dagger injection fills the inherited mSessionStorage and appointmentsDataManager used
        // below, so it runs before any request can be built.
        DaggerHelper.getAppComponent().inject(this);
    }

    @NonNull
    public Flowable<AppointmentsResponse> getVirtualSupportGroupsByCategory(int categoryID,int pageeNumber,int pageSize) {
        return Flowable.create((FlowableEmitter<AppointmentsResponse> flowableEmitter) -> {
            SessionStorage sessionStorage = mSessionStorage;
            if (sessionStorage != null) {
                // Any role other than PATIENT is treated as a care partner.
                int id = sessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT ? mSessionStorage.getCurrentPatientDetails().getPatientId(): mSessionStorage.getCurrentCPdetails().getCarePartnerId();
                appointmentsDataManager.getVirtualSupportGroupsByCategory(categoryID,id,pageeNumber,pageSize, new ServiceCallback<AppointmentsResponse, NetworkError>() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onError(NetworkError error) {
                        // Only the error's message text is passed on; the NetworkError itself does
                        // not reach the subscriber.
                        flowableEmitter.onError(new Throwable(error.getErrorMessage()));
                    }

                    @Override
                    public void onSuccess(AppointmentsResponse appointmentsResponse) {
                        // Success emits one item without onComplete, so the stream stays open
                        // until it is disposed.
                        flowableEmitter.onNext(appointmentsResponse);
                    }
                });
            }
            else
                flowableEmitter.onError(new Throwable("No session or patient details"));


        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
