/*
 * Wraps the callback-based treatments data manager in an RxJava Flowable for the current session
 * patient. The request is started on the io scheduler and results are delivered on the Android
 * main thread. A success becomes an onNext item, and a NetworkError becomes an error holding its
 * message.
 */
package com.pe.myhealth.treatments;

import androidx.annotation.NonNull;

import com.pe.RalrolixListener;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.treatments.ExchangesResponse;
import com.pe.datamanager.miniservices.treatments.datamanager.TreatmentsDataManager;
import com.pe.injection.DaggerHelper;
import com.pe.login.parsers.Patient;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TreatmentsDataListener extends RalrolixListener {
    @Inject
    protected TreatmentsDataManager treatmentsDataManager;

    public TreatmentsDataListener() {
        // The managers are injected from the app component during construction, so they are set
        // before either getExchanges can run.
        DaggerHelper.getAppComponent().inject(this);
    }

    @NonNull
    public Flowable<ExchangesResponse> getExchanges(Date startDate, Date endDate, String appointmentStatus, List<String> providerIds) {
        // Page 0 marks the request as unpaginated, as traced in the overload below.
        return getExchanges(startDate, endDate, appointmentStatus, providerIds, 0);
    }

    @NonNull
    public Flowable<ExchangesResponse> getExchanges(Date startDate, Date endDate, String treatmentType, List<String> treatmentStatus, int pageNumber) {
        return Flowable.<ExchangesResponse>create(emitter -> {
            // The patient is read from session storage at subscription time, not at call time, so
            // the id used is the one current when the flowable is subscribed.
            Patient patient = new Patient(mSessionStorage.getCurrentPatientDetails());
            // For example, pageNumber 0 sends flag 0 with page 0, while pageNumber 3 sends flag 1
            // with page 3; negative pages also send flag 0.
            boolean isPaginated = pageNumber > 0;
            treatmentsDataManager.getExchanges(patient.getPatientId(), startDate, endDate, treatmentType, isPaginated ? 1 : 0, pageNumber, treatmentStatus, new ServiceCallback<ExchangesResponse, NetworkError>() {

                @Override
                public void onPreExecute() {

                }

                @Override
                public void onError(NetworkError networkError) {
                    // Only the error message is kept, and the emitter then terminates the stream.
                    emitter.onError(new Throwable(networkError.getErrorMessage()));
                }

                @Override
                public void onSuccess(ExchangesResponse response) {
                    // A success emits one item and does not complete the flowable here; with
                    // LATEST, a slow subscriber keeps only the newest response.
                    emitter.onNext(response);
                }
            });
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
