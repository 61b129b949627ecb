/*
 * Loads the data a deep link needs before its target screen opens. Each fetch method subscribes to
 * one listener's Flowable and republishes the result through a private MutableLiveData, which is
 * exposed as a read-only LiveData. Every failure is turned into text on the shared onError stream.
 * Subscriptions go into the inherited disposable container and are removed after the first
 * non-null value, while a null value is posted as null and the subscription stays. Both treatment
 * methods share getExternalLinks and differ only in which LiveData they update.
 */
package com.pe.deeplinking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.appointments.AppointmentListener;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkResponseData;
import com.pe.datamanager.miniservices.newfeatures.models.NewFeature;
import com.pe.datamanager.miniservices.settings.SettingsResponse;
import com.pe.datamanager.model.AppointmentData;
import com.pe.home.HomeDataListener;
import com.pe.home.settings.SettingsDataListener;
import com.pe.reminders.RemindersViewModelListener;
import com.pe.supportgroups.detail.SupportGroupsDetailsListener;
import com.pe.utils.AppLog;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class DeepLinkingViewModel extends RalrolixViewModel {

    /**
     * Each private MutableLiveData below is written only by this class. Its public LiveData twin
     * is the same object with a read-only type, so observers can watch it but cannot set values.
     */
    private final MutableLiveData<AppointmentData> internalAppointmentsListResponse = new MutableLiveData<>();
    public final LiveData<AppointmentData> appointmentsListResponse = internalAppointmentsListResponse;

    private final MutableLiveData<RemindersViewModelListener.RemindersData> internalRemindersDataResponse = new MutableLiveData<>();
    public final LiveData<RemindersViewModelListener.RemindersData> remindersDataResponse = internalRemindersDataResponse;

    private final MutableLiveData<AppointmentResults> internalSupportGroupsDetailsResponse = new MutableLiveData<>();
    public final LiveData<AppointmentResults> supportGroupsDetailsResponse = internalSupportGroupsDetailsResponse;

    private final MutableLiveData<ExternalLinkResponseData> internalExternalLinkTreatmentsResponseData = new MutableLiveData<>();
    public final LiveData<ExternalLinkResponseData> externalLinkTreatmentsResponse = internalExternalLinkTreatmentsResponseData;

    private final MutableLiveData<ExternalLinkResponseData> internalExternalLinkTreatmentsHistoryResponseData = new MutableLiveData<>();
    public final LiveData<ExternalLinkResponseData> externalLinkTreatmentsHistoryResponse = internalExternalLinkTreatmentsHistoryResponseData;

    private final MutableLiveData<SettingsResponse> internalSettingsResponseData = new MutableLiveData<>();
    public final LiveData<SettingsResponse> externalSettingsResponse = internalSettingsResponseData;


    /**
     * Shared by every fetch method. Each posted message is a fixed prefix followed by the
     * throwable's message, or by nothing when that message is null.
     */
    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    public final LiveData<String> onError = internalOnError;

    // External Listeners
    private final DeepLinkingDataListener deepLinkingDataListener;
    private final AppointmentListener appointmentListener;
    private final RemindersViewModelListener remindersViewModelListener;
    private final SupportGroupsDetailsListener supportGroupsDetailsListener;
    private final HomeDataListener homeDataListener;
    private final SettingsDataListener settingsDataListener;

    /**
     * Listeners are stored as given, with no null check here. getAppointment, getReminderData and
     * getSupportGroupDetails check their own listener before subscribing.
     */
    public DeepLinkingViewModel(final DeepLinkingDataListener deepLinkingDataListener,
                                final AppointmentListener appointmentListener,
                                final RemindersViewModelListener remindersViewModelListener,
                                final SupportGroupsDetailsListener supportGroupsDetailsListener,
                                final HomeDataListener homeDataListener,
                                final SettingsDataListener settingsDataListener) {

        this.deepLinkingDataListener = deepLinkingDataListener;
        this.appointmentListener = appointmentListener;
        this.remindersViewModelListener = remindersViewModelListener;
        this.supportGroupsDetailsListener = supportGroupsDetailsListener;
        this.homeDataListener = homeDataListener;
        this.settingsDataListener = settingsDataListener;

    }

    /**
     * Loads one appointment by id for an appointment deep link. Without a listener it only logs
     * and returns, so appointmentsListResponse receives nothing and no error is posted.
     */
    public void getAppointment(final int id) {
        if (appointmentListener == null) {
            AppLog.e("No appointment listener provided, need it to get appointment data");
            return;
        }

        disposable.add(appointmentListener.getAppointmentDetails(id)
                .subscribeWith(new DisposableSubscriber<AppointmentData>() {
                    @Override
                    public void onNext(final AppointmentData appointmentData) {
                        // A null result is published as null so observers can react, and the
                        // subscriber stays registered. The first non-null result is published, and
                        // then the subscriber is removed from disposable.
                        if (appointmentData == null) {
                            AppLog.e("Error getting information for appointments deep linking");
                            internalAppointmentsListResponse.postValue(null);
                        }else {
                            internalAppointmentsListResponse.postValue(appointmentData);
                            disposable.remove(this);

                        }

                    }

                    @Override
                    public void onError(final Throwable t) {
                        // A null throwable message becomes an empty suffix, so the posted text is
                        // then exactly "Error getting appointment - ". postValue lets this run
                        // from any thread.
                        internalOnError.postValue("Error getting appointment - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Same guard-then-subscribe pattern as getAppointment, keyed by a reminder id and publishing
     * to remindersDataResponse.
     */
    public void getReminderData(final int reminderId) {
        if (remindersViewModelListener == null) {
            AppLog.e("No reminders listener provided, need it to get reminder data");
            return;
        }

        disposable.add(remindersViewModelListener.getRemindersData(reminderId)
                .subscribeWith(new DisposableSubscriber<RemindersViewModelListener.RemindersData>() {
                    @Override
                    public void onNext(final RemindersViewModelListener.RemindersData remindersData) {
                        // Null is forwarded so the screen can stop waiting, and the subscriber is
                        // kept so a later non-null emission can still arrive.
                        if (remindersData == null) {
                            AppLog.e("Error getting information for reminders data deep linking");
                            internalRemindersDataResponse.postValue(null);
                        } else {
                            internalRemindersDataResponse.postValue(remindersData);
                            disposable.remove(this);
                        }

                    }

                    @Override
                    public void onError(final Throwable t) {
                        internalOnError.postValue("Error getting reminders data - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Fetches settings with no arguments into externalSettingsResponse, using the same
     * null-then-remove handling as the id-based loaders. Errors go to the shared onError stream.
     */
    public void getSettings() {
        disposable.add(settingsDataListener.getSettings()
        .subscribeWith(new DisposableSubscriber<SettingsResponse>() {
            @Override
            public void onNext(SettingsResponse settingsResponse) {
                if (settingsResponse == null) {
                    AppLog.e("Error getting information for external links deep linking");
                    internalSettingsResponseData.postValue(null);
                } else {
                    internalSettingsResponseData.postValue(settingsResponse);
                    disposable.remove(this);
                }

            }

            @Override
            public void onError(Throwable t) {
                internalOnError.postValue("Error marking feature as viewed -" + (t.getMessage() == null ? "" : t.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        }));


    }

    /**
     * Loads support group details by id. The result arrives as AppointmentResults and is published
     * to supportGroupsDetailsResponse.
     */
    public void getSupportGroupDetails(final int id) {
        if (supportGroupsDetailsListener == null) {
            AppLog.e("No support group details listener provided, need it to get appointment data");
            return;
        }

        disposable.add(supportGroupsDetailsListener.supportGroupDetails(id)
                .subscribeWith(new DisposableSubscriber<AppointmentResults>() {
                    @Override
                    public void onNext(final AppointmentResults results) {
                        // Same handling as the other loaders: null is posted and the subscription
                        // kept, and a non-null result is posted and the subscriber removed.
                        if (results == null) {
                            AppLog.e("Error getting information for support group details data deep linking");
                            internalSupportGroupsDetailsResponse.postValue(null);
                        } else {
                            internalSupportGroupsDetailsResponse.postValue(results);
                            disposable.remove(this);
                        }

                    }

                    @Override
                    public void onError(final Throwable t) {
                        internalOnError.postValue("Error getting support group details - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Gets the deep linking information for treatments screen
     */
    public void getTreatmentsExternalLinks(final String externalLinksUniqueId, final String deeplinkUri) {
        // The result goes only to externalLinkTreatmentsResponse. A failure still goes to the
        // shared onError stream, so observers there cannot tell which screen's request failed.
        getExternalLinks(externalLinksUniqueId, deeplinkUri, internalExternalLinkTreatmentsResponseData);
    }

    /**
     * Gets the deep linking information for treatments history screen
     */
    public void getTreatmentsHistoryExternalLinks(final String externalLinksUniqueId, final String deeplinkUri) {
        // Same request as the treatments variant. Only the target LiveData differs, so one
        // screen's observers never see the other screen's result.
        getExternalLinks(externalLinksUniqueId, deeplinkUri, internalExternalLinkTreatmentsHistoryResponseData);
    }

    /**
     * Gets the necessary External Links information
     *
     * @param liveDataExternalLinks the external link livedata we must update
     */
    private void getExternalLinks(final String externalLinksUniqueId, final String deeplinkUri, final MutableLiveData<ExternalLinkResponseData> liveDataExternalLinks) {

        // Common path for both treatment screens. The caller chooses the target LiveData, while
        // errors always go to internalOnError. The listener's Flowable already delivers on the
        // main thread, and postValue then queues the value to observers.
        disposable.add(deepLinkingDataListener.getExternalLinksData(externalLinksUniqueId, deeplinkUri)
                .subscribeWith(new DisposableSubscriber<ExternalLinkResponseData>() {
                    @Override
                    public void onNext(final ExternalLinkResponseData externalLinksData) {
                        if (externalLinksData == null) {
                            AppLog.e("Error getting information for external links deep linking");
                            liveDataExternalLinks.postValue(null);
                        } else {
                            // The value is posted before the subscriber is removed, so the result
                            // reaches observers even though later emissions from this subscription
                            // are no longer tracked.
                            liveDataExternalLinks.postValue(externalLinksData);
                            disposable.remove(this);

                        }
                    }

                    @Override
                    public void onError(final Throwable t) {
                        internalOnError.postValue("Error getting external links - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Package-private update whose returned NewFeature is ignored. The first emission only serves
     * to drop the subscriber from disposable, and no LiveData other than onError is ever touched.
     */
    void updateFeatureAsViewedById(int id) {
        disposable.add(homeDataListener.updateFeatureViewedById(id)
                .subscribeWith(new DisposableSubscriber<NewFeature>() {
                    @Override
                    public void onNext(NewFeature feature) {
                        disposable.remove(this);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Uses the same prefix-plus-message rule as the other handlers, so a null
                        // message yields "Error marking feature as viewed -".
                        internalOnError.postValue("Error marking feature as viewed -" + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
