/*
 * Exposes settings loading and updating from a SettingsDataListener as LiveData that a screen
 * observes. Each operation subscribes to a Flowable from the listener and adds the subscription to
 * the inherited disposable container. It then posts the result or an error text with postValue, so
 * callbacks may arrive on any thread. All three operations report failures through the same
 * onError LiveData. updateSettingsCollection sends a batch of updates one after another, starting
 * each only after the previous one has emitted.
 */
package com.pe.home.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.miniservices.settings.SettingsResponse;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.List;

public class SettingsViewModel extends RalrolixViewModel {

    private final SettingsDataListener settingsDataListener;
    /**
     * Each pair is a private mutable holder and a public read-only view of the same object, so
     * only this class can post values.
     */
    private final MutableLiveData<SettingsResponse> internalSettingsResponse = new MutableLiveData<>();
    public final LiveData<SettingsResponse> settingsResponse = internalSettingsResponse;
    private final MutableLiveData<String> internalSettingUpdateResponse = new MutableLiveData<>();
    public final LiveData<String> settingUpdateResponse = internalSettingUpdateResponse;
    private final MutableLiveData<Boolean> internalSettingsCollectionUpdateResponse = new MutableLiveData<>();
    public final LiveData<Boolean> settingsCollectionUpdateResponse = internalSettingsCollectionUpdateResponse;

    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    public final LiveData<String> onError = internalOnError;

    public SettingsViewModel(SettingsDataListener settingsDataListener) {
        this.settingsDataListener = settingsDataListener;
    }

    public void getSettings() {
        disposable.add(settingsDataListener.getSettings()
                .subscribeWith(new DisposableSubscriber<SettingsResponse>() {
                    @Override
                    public void onNext(SettingsResponse settingsResponse) {
                        internalSettingsResponse.postValue(settingsResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null exception message becomes an empty suffix, giving exactly "Error
                        // getting settings info - ".
                        internalOnError.postValue("Error getting settings info - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void updateSetting(String setting, String newValue) {
        disposable.add(settingsDataListener.updateSetting(setting, newValue)
                .subscribeWith(new DisposableSubscriber<Object>() {
                    @Override
                    public void onNext(Object response) {
                        // Whatever object the update emits is posted as its toString text. Every
                        // emission posts again.
                        internalSettingUpdateResponse.postValue(response.toString());
                    }

                    @Override
                    public void onError(Throwable t) {
                        internalOnError.postValue("Error updating setting info - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * The list is consumed in place, so it must be mutable. For [A, B], A is sent, its emission
     * calls back with [B], and B's emission calls back with [], which posts true. An empty list
     * posts true at once and sends nothing.
     */
    public void updateSettingsCollection(List<SettingToUpdate> settingsToUpdate) {
        if (settingsToUpdate.size() == 0) {
            internalSettingsCollectionUpdateResponse.postValue(true);
            return;
        }
        // remove(0) shrinks the caller's own list. After an error, the items not yet sent stay in
        // it.
        SettingToUpdate setting = settingsToUpdate.remove(0);
        disposable.add(settingsDataListener.updateSetting( setting.getSetting(), setting.getNewValue())
                .subscribeWith(new DisposableSubscriber<Object>() {
                    @Override
                    public void onNext(Object response) {
                        // Only an emission moves the chain on. If an update completes without
                        // emitting, or fails, the remaining items are never sent and true is never
                        // posted.
                        updateSettingsCollection(settingsToUpdate);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure ends the batch. Earlier updates in it have already been
                        // applied.
                        internalOnError.postValue("Error updating settings info - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
