/*
 * Exposes patient info, new features, announcements, home notifications and settings to observers
 * as LiveData pairs: one value stream and one error-message stream per request. Each public
 * request method subscribes to a reactive stream from one of three injected data listeners and
 * adds the subscription to the disposable container inherited from the base view model. It then
 * forwards each emitted item or failure into the matching private MutableLiveData with postValue.
 * Observers only get the read-only LiveData views, so all writes happen inside these subscribers.
 * Calling a request method again adds another subscription and does not replace the earlier one.
 */
package com.pe.home;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.miniservices.homenotifications.HomeNotificationsResponse;
import com.pe.datamanager.miniservices.homenotifications.models.HomeNotification;
import com.pe.datamanager.miniservices.newfeatures.NewFeaturesResponse;
import com.pe.datamanager.miniservices.newfeatures.models.NewFeature;
import com.pe.datamanager.miniservices.patients.PatientsResponse;
import com.pe.datamanager.miniservices.settings.SettingsResponse;
import com.pe.home.settings.SettingsDataListener;
import com.pe.homenotifications.HomeNotificationsDataListener;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

/**
 * Keeps no data of its own beyond the LiveData values, and a newly attached observer receives the
 * last value posted to a stream.
 */
public class HomeViewModel extends RalrolixViewModel {

    /**
     * Source of the patient, new-feature, announcement and feature-viewed streams; it must be
     * non-null because every call dereferences it without a check.
     */
    @NonNull
    private final HomeDataListener homeDataListener;

    /**
     * Source of the home notification list and of both acknowledgement calls.
     */
    @NonNull
    private final HomeNotificationsDataListener homeNotificationsDataListener;

    /**
     * Source of the settings stream, used only by getSettings.
     */
    @NonNull
    private final SettingsDataListener settingsDataListener;

    /**
     * This is the response for the getPatientInfo method
     * {@link PatientsResponse }
     */
    private final MutableLiveData<PatientsResponse> internalPatientsResponse = new MutableLiveData<>();
    /**
     * Public read-only view of the same object as internalPatientsResponse, so observers can watch
     * but not post; every stream below uses the same pairing.
     */
    public final LiveData<PatientsResponse> patientsResponse = internalPatientsResponse;

    /**
     * Fired when there is any error in the getPatientInfo method
     * call
     */
    private final MutableLiveData<String> internalOnPatientResponseError = new MutableLiveData<>();
    public final LiveData<String> onPatientResponseError = internalOnPatientResponseError;

    /**
     * This is the response for the getNewFeaturesResponse method
     * {@link NewFeaturesResponse }
     */
    private final MutableLiveData<NewFeaturesResponse> internalNewFeaturesResponse = new MutableLiveData<>();
    public final LiveData<NewFeaturesResponse> newFeaturesResponse = internalNewFeaturesResponse;

    /**
     * This is the response for the getAnnouncementsResponse method
     * {@link NewFeaturesResponse }
     */
    private final MutableLiveData<NewFeaturesResponse> internalAnnouncementsResponse = new MutableLiveData<>();
    /**
     * Announcements reuse the NewFeaturesResponse type but have their own stream, so a
     * new-features result never reaches announcement observers, and the reverse also holds.
     */
    public final LiveData<NewFeaturesResponse> announcementsResponse = internalAnnouncementsResponse;

    /**
     * Fired when there is any error in the getNewFeaturesResponse method
     * call
     */
    private final MutableLiveData<String> internalOnNewFeatureResponseError = new MutableLiveData<>();
    public final LiveData<String> onNewFeatureResponseError = internalOnNewFeatureResponseError;

    /**
     * Fired when there is any error in the getAnnouncementsResponse method
     * call
     */
    private final MutableLiveData<String> internalOnAnnouncementsResponseError = new MutableLiveData<>();
    public final LiveData<String> onAnnouncementsResponseError = internalOnAnnouncementsResponseError;

    /**
     * This is the response for updateFeatureViewed method,
     * {@link com.pe.datamanager.miniservices.newfeatures.models.NewFeature }
     */
    private final MutableLiveData<NewFeature> internalUpdateFeatureViewedResponse = new MutableLiveData<>();
    public final LiveData<NewFeature> updateFeatureViewedResponse = internalUpdateFeatureViewedResponse;

    /**
     * Fired when there is any error in the updateFeatureViewed method
     * call
     */
    private final MutableLiveData<String> internalOnUpdateFeatureViewedResponseError = new MutableLiveData<>();
    public final LiveData<String> onUpdateFeatureViewedResponseError = internalOnUpdateFeatureViewedResponseError;

    /**
     * This is the response for the getHomeNotifications method
     * {@link com.pe.datamanager.miniservices.homenotifications.HomeNotificationsResponse }
     */
    private final MutableLiveData<HomeNotificationsResponse> internalHomeNotificationsResponse = new MutableLiveData<>();
    public final LiveData<HomeNotificationsResponse> homeNotificationsResponse = internalHomeNotificationsResponse;

    /**
     * Fired when there is any error in the getHomeNotifications method call
     */
    private final MutableLiveData<String> internalOnHomeNotificationsResponseError = new MutableLiveData<>();
    public final LiveData<String> onHomeNotificationsResponseError = internalOnHomeNotificationsResponseError;

    /**
     * This is the response for acknowledgeNotification
     * {@link HomeNotification }
     */
    private final MutableLiveData<HomeNotification> internalAcknowledgeNotificationResponse = new MutableLiveData<>();
    public final LiveData<HomeNotification> acknowledgeNotificationResponse = internalAcknowledgeNotificationResponse;

    /**
     * Fired when there is any error in the acknowledgeNotification or
     * acknowledgeNotificationsByCategory method call
     */
    private final MutableLiveData<String> internalOnAcknowledgeNotificationResponseError = new MutableLiveData<>();
    public final LiveData<String> onAcknowledgeNotificationResponseError = internalOnAcknowledgeNotificationResponseError;

    /**
     * Receives each String emitted by acknowledgeNotificationsByCategory unchanged; this stream
     * has no error partner of its own.
     */
    private final MutableLiveData<String> internalAcknowledgeNotificationsByCategory = new MutableLiveData<>();
    public final LiveData<String> acknowledgeNotificationsByCategory = internalAcknowledgeNotificationsByCategory;


    /**
     * This is the response for the getSettings method
     * {@link com.pe.datamanager.miniservices.settings.SettingsResponse }
     */
    private final MutableLiveData<SettingsResponse> internalSettingsResponse = new MutableLiveData<>();
    public final LiveData<SettingsResponse> settingsResponse = internalSettingsResponse;

    /**
     * Fired when there is any error in the getSettings method call
     */
    private final MutableLiveData<String> internalOnSettingsResponseError = new MutableLiveData<>();
    public final LiveData<String> onSettingsResponseError = internalOnSettingsResponseError;

    /**
     * All three listeners are supplied by the caller and kept for the view model's lifetime;
     * nothing is fetched until one of the request methods is called.
     */
    public HomeViewModel(@NonNull HomeDataListener homeDataListener, @NonNull HomeNotificationsDataListener homeNotificationsDataListener,
        @NonNull SettingsDataListener settingsDataListener) {
        this.homeDataListener = homeDataListener;
        this.homeNotificationsDataListener = homeNotificationsDataListener;
        this.settingsDataListener = settingsDataListener;
    }

    /**
     * Calls HomeDataListener's getPatientInfo method
     */
    public void getPatientInfo() {
        // Subscribes at once, and the returned subscription is added to the inherited disposable
        // container so it is tracked with the view model's other subscriptions.
        disposable.add(homeDataListener
                .getPatientInfo()
                .subscribeWith(new DisposableSubscriber<PatientsResponse>() {
                    @Override
                    public void onNext(PatientsResponse patientsResponse) {
                        // postValue hands the value to the main thread, so this works from
                        // whatever thread the stream emits on; if several items arrive before the
                        // main thread runs, observers may see only the last.
                        internalPatientsResponse.postValue(patientsResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null exception message becomes an empty string, so a failure without a
                        // message posts exactly "Error getting patient info - ".
                        internalOnPatientResponseError.postValue("Error getting patient info - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    // Completion posts nothing, so observers keep the last response; a stream that
                    // completes without emitting leaves patientsResponse unchanged.
                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    /**
     * Calls HomeDataListener's getNewFeatures method
     */
    public void getNewFeaturesResponse() {
        // Uses the same subscribe-and-post pattern as getPatientInfo, writing to the new-features
        // pair instead.
        disposable.add(homeDataListener
                .getNewFeatures()
                .subscribeWith(new DisposableSubscriber<NewFeaturesResponse>() {
                    @Override
                    public void onNext(NewFeaturesResponse newFeaturesResponse) {
                        internalNewFeaturesResponse.postValue(newFeaturesResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // For a message "timeout" this posts "Error getting new features info
                        // -timeout", because the prefix ends in a dash with no trailing space.
                        internalOnNewFeatureResponseError.postValue("Error getting new features info -" + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    /**
     * Calls HomeDataListener's getAnnouncements method
     */
    public void getAnnouncementsResponse() {
        // Results go to the announcements pair, not the new-features pair, even though both carry
        // NewFeaturesResponse.
        disposable.add(homeDataListener
            .getAnnouncements()
            .subscribeWith(new DisposableSubscriber<NewFeaturesResponse>() {
                @Override
                public void onNext(NewFeaturesResponse newFeaturesResponse) {
                    internalAnnouncementsResponse.postValue(newFeaturesResponse);
                }

                @Override
                public void onError(Throwable t) {
                    // Failures are posted to the announcements error stream only, never to
                    // onNewFeatureResponseError.
                    internalOnAnnouncementsResponseError.postValue("Error getting new features info -" + (t.getMessage() == null ? "" : t.getMessage()));
                }

                @Override
                public void onComplete() {
                }
            })
        );
    }

    /**
     * Calls HomeDataListener's updateFeatureViewed method
     */
    public void updateFeatureViewed(String id, NewFeature feature) {
        // id and feature are passed straight through without checks, and the NewFeature the stream
        // emits back is what gets posted, not the feature argument.
        disposable.add(homeDataListener
                .updateFeatureViewed(id, feature)
                .subscribeWith(new DisposableSubscriber<NewFeature>() {
                    @Override
                    public void onNext(NewFeature newFeature) {
                        internalUpdateFeatureViewedResponse.postValue(newFeature);
                    }

                    @Override
                    public void onError(Throwable t) {
                        internalOnUpdateFeatureViewedResponseError.postValue("Error marking feature as viewed -" + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    /**
     * Reads from the notifications listener rather than homeDataListener; each emitted response
     * replaces the previous value in homeNotificationsResponse.
     */
    public void getHomeNotifications() {
        disposable.add(
            homeNotificationsDataListener.getHomeNotificationsInfo()
                .subscribeWith(new DisposableSubscriber<HomeNotificationsResponse>() {

                    @Override
                    @SuppressWarnings("squid:S4925")
                    public void onNext(HomeNotificationsResponse homeNotificationsResponse) {
                        internalHomeNotificationsResponse.postValue(homeNotificationsResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        internalOnHomeNotificationsResponseError.postValue("Error getting home notifications info - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Calls HomeNotificationsDataListener's acknowledgeNotification method
     */
    public void acknowledgeNotification(HomeNotification notification) {
        // Posts the notification emitted by the stream, which need not be the same object as the
        // argument passed in.
        disposable.add(
            homeNotificationsDataListener.acknowledgeNotification(notification)
                .subscribeWith(new DisposableSubscriber<HomeNotification>() {
                    @Override
                    @SuppressWarnings("squid:S4925")
                    public void onNext(HomeNotification notification) {
                        // The onNext parameter shadows the method argument, so the posted value is
                        // always the emitted one.
                        internalAcknowledgeNotificationResponse.postValue(notification);
                    }

                    @Override
                    public void onError(Throwable t) {
                        internalOnAcknowledgeNotificationResponseError.postValue(
                            "Error acknowledge notification info - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    /**
     * Acknowledges every notification of one category in a single call, and a success is published
     * as the emitted String on acknowledgeNotificationsByCategory.
     */
    public void acknowledgeNotificationsByCategory(HomeNotification.CategoryType categoryType) {
        disposable.add(
            homeNotificationsDataListener.acknowledgeNotificationsByCategory(categoryType)
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        internalAcknowledgeNotificationsByCategory.postValue(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Uses the same message prefix as single acknowledgement, so the error
                        // text alone does not show which of the two calls failed.
                        internalOnAcknowledgeNotificationResponseError.postValue(
                            "Error acknowledge notification info - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {}
                })
        );
    }

    /**
     * Settings follow the same pattern through settingsDataListener, with results and failures on
     * the settings pair.
     */
    public void getSettings(){
        disposable.add(
                settingsDataListener.getSettings()
                        .subscribeWith(new DisposableSubscriber<SettingsResponse>() {
                            @Override
                            public void onNext(SettingsResponse settingsResponse) {
                                internalSettingsResponse.postValue(settingsResponse);
                            }

                            @Override
                            public void onError(Throwable t) {
                                internalOnSettingsResponseError.postValue("Error getting settings info - " + (t.getMessage() == null ? "" : t.getMessage()));
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );

    }
}
