/*
 * Fetches settings and treatment exchanges through the two injected data listeners and exposes the
 * results to the UI as read-only LiveData. Each fetch method subscribes to a stream and adds the
 * subscriber to the inherited disposable container. Values and errors are delivered with
 * postValue, which hands them to the main thread, so the streams may emit on any thread. Both
 * fetches report failures on the one shared onError stream, and only the message prefix tells them
 * apart.
 */
package com.pe.myhealth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.miniservices.settings.SettingsResponse;
import com.pe.datamanager.miniservices.treatments.ExchangesResponse;
import com.pe.home.settings.SettingsDataListener;
import com.pe.myhealth.treatments.TreatmentsDataListener;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.Date;
import java.util.List;

public class MyHealthViewModel extends RalrolixViewModel {

    private final SettingsDataListener settingsDataListener;
    private final TreatmentsDataListener treatmentsDataListener;

    /**
     * Only this class writes through the mutable field. Observers get the same object typed as
     * LiveData, so they cannot post values themselves.
     */
    private final MutableLiveData<SettingsResponse> internalSettingsResponse = new MutableLiveData<>();
    public final LiveData<SettingsResponse> settingsResponse = internalSettingsResponse;

    private final MutableLiveData<ExchangesResponse> internalExchangesResponse = new MutableLiveData<>();
    public final LiveData<ExchangesResponse> exchangesResponse = internalExchangesResponse;

    /**
     * Shared by both fetches. A later failure replaces an earlier message, and with postValue an
     * observer may see only the latest one.
     */
    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    public final LiveData<String> onError = internalOnError;

    public MyHealthViewModel(SettingsDataListener settingsDataListener, TreatmentsDataListener treatmentsDataListener) {
        this.settingsDataListener = settingsDataListener;
        this.treatmentsDataListener = treatmentsDataListener;
    }

    /**
     * Every call opens a new subscription and nothing is deduplicated, so several responses can
     * arrive, each one overwriting exchangesResponse.
     */
    public void getExchanges(final Date dateFrom, final Date dateTo, final String exchangeType, final List<String> healthCareOrganization) {

        disposable.add(treatmentsDataListener.getExchanges(dateFrom, dateTo, exchangeType, healthCareOrganization)
                .subscribeWith(new DisposableSubscriber<ExchangesResponse>() {
                    @Override
                    public void onNext(ExchangesResponse exchangesResponse) {
                        internalExchangesResponse.postValue(exchangesResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null exception message becomes an empty string, so the posted text
                        // then ends right after the dash.
                        internalOnError.postValue("Error getExchanges info - " + (e.getMessage() == null ? "" : e.getMessage()));
                    }

                    // Completion needs no action, because the last emitted value stays in
                    // exchangesResponse.
                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void getSettings() {

        disposable.add(settingsDataListener.getSettings()
                .subscribeWith(new DisposableSubscriber<SettingsResponse>() {
                    @Override
                    public void onNext(SettingsResponse settingsResponse) {
                        internalSettingsResponse.postValue(settingsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        internalOnError.postValue("Error getting settings info - " + (e.getMessage() == null ? "" : e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
