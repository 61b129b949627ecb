package com.pe.home.settings;

import androidx.annotation.NonNull;

import com.pe.RalrolixListener;
import com.pe.common.UserSettings;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.settings.SettingsResponse;
import com.pe.datamanager.miniservices.settings.datamanager.SettingsDataManager;
import com.pe.injection.DaggerHelper;
import com.pe.login.parsers.PatientResponseData;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Exposes the treatment settings of the current patient as Flowables, in the pattern of
 * HomeDataListener: the data-manager callback is wrapped in Flowable.create, the work starts on
 * the io scheduler, and results arrive on the Android main thread.
 */
public class SettingsDataListener extends RalrolixListener {

    /**
     * Package-visible because SettingsDataListener_MembersInjector assigns them directly.
     */
    @Inject
    SettingsDataManager settingsDataManager;

    @Inject
    UserSettings userSettings;

    public SettingsDataListener() {
        DaggerHelper.getAppComponent().inject(this);
    }

    /**
     * Loads the settings of the current patient. UserSettings is updated before the response is
     * emitted, so subscribers that read UserSettings already see the new values. Without patient
     * details the Flowable fails instead of staying silent.
     */
    @NonNull
    public Flowable<SettingsResponse> getSettings() {
        return Flowable.<SettingsResponse>create(emitter -> {
            PatientResponseData patientDetails = mSessionStorage.getCurrentPatientDetails();
            if (patientDetails == null) {
                emitter.onError(new Throwable("No patient details"));
                return;
            }
            settingsDataManager.getSettings(patientDetails.getPatientId(), new ServiceCallback<SettingsResponse, NetworkError>() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onError(NetworkError error) {
                    emitter.onError(new Throwable(error.getErrorMessage()));
                }

                @Override
                public void onSuccess(SettingsResponse settingsResponse) {
                    userSettings.updateSettings(settingsResponse);
                    emitter.onNext(settingsResponse);
                }
            });
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends one setting of the current patient, for example ("enabled", "true"), and emits the
     * raw server answer.
     */
    @NonNull
    public Flowable<String> updateSetting(final String key, final String value) {
        return Flowable.<String>create(emitter -> {
            PatientResponseData patientDetails = mSessionStorage.getCurrentPatientDetails();
            if (patientDetails == null) {
                emitter.onError(new Throwable("No patient details"));
                return;
            }
            settingsDataManager.updateSetting(patientDetails.getPatientId(), key, value, new ServiceCallback<String, NetworkError>() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onError(NetworkError error) {
                    emitter.onError(new Throwable(error.getErrorMessage()));
                }

                @Override
                public void onSuccess(String response) {
                    emitter.onNext(response);
                }
            });
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
