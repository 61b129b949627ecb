/*
 * Links the detail fragment to the two listeners. Each public method subscribes to one listener
 * Flowable, adds the subscription to the inherited disposable, and posts the result into a private
 * MutableLiveData exposed as read-only LiveData. A register chains into a details fetch, so a
 * successful register yields the register result and then the refreshed group. All failures go to
 * one onError stream as a prefixed message.
 */
package com.pe.supportgroups.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.NetworkResponse;
import com.pe.RalrolixViewModel;
import com.pe.datamanager.miniservices.appointments.model.AppointmentParticipantsData;
import com.pe.datamanager.miniservices.appointments.model.AppointmentResults;
import com.pe.homenotifications.HomeNotificationsDataListener;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class SupportGroupsDetailsViewModel extends RalrolixViewModel {

    private final SupportGroupsDetailsListener supportGroupsDetailsListener;
    private final HomeNotificationsDataListener homeNotificationsDataListener;

    private final MutableLiveData<AppointmentResults> internalSupportGroupDetails = new MutableLiveData<>();
    /**
     * Each public LiveData is the same object as its mutable twin, typed read-only so observers
     * cannot post to it.
     */
    public final LiveData<AppointmentResults> supportGroupDetails = internalSupportGroupDetails;

    private final MutableLiveData<AppointmentParticipantsData> internalRegisterVirtualSupportGroup = new MutableLiveData<>();
    public final LiveData<AppointmentParticipantsData> registerVirtualSupportGroup = internalRegisterVirtualSupportGroup;

    private final MutableLiveData<NetworkResponse> internalUnregisterVirtualSupportGroup = new MutableLiveData<>();
    public final LiveData<NetworkResponse> unRegisterVirtualSupportGroup = internalUnregisterVirtualSupportGroup;

    private final MutableLiveData<String> internalAcknowledgeAppointment = new MutableLiveData<>();
    public final LiveData<String> acknowledgeAppointment = internalAcknowledgeAppointment;

    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    public final LiveData<String> onError = internalOnError;

    public SupportGroupsDetailsViewModel(SupportGroupsDetailsListener supportGroupsDetailsListener,
                                         HomeNotificationsDataListener homeNotificationsDataListener) {
        this.supportGroupsDetailsListener = supportGroupsDetailsListener;
        this.homeNotificationsDataListener = homeNotificationsDataListener;
    }

    /**
     * The register result is not posted directly. It is passed to getSupportGroupDetails, so
     * observers receive it only when that follow-up details fetch succeeds.
     */
    public void registerVirtualSupport(int appointmentId) {
        disposable.add(supportGroupsDetailsListener.registerVirtualSupportGroup(appointmentId)
                .subscribeWith(new DisposableSubscriber<AppointmentParticipantsData>() {
                    @Override
                    public void onNext(AppointmentParticipantsData appointmentParticipantsData) {
                        getSupportGroupDetails(appointmentId, appointmentParticipantsData);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null message leaves only the prefix text.
                        internalOnError.postValue("Error getting categories - " +
                                (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // Not used
                    }
                }));
    }

    public void unRegisterVirtualSupport(int appointmentId) {
        disposable.add(supportGroupsDetailsListener.unRegisterVirtualSupportGroup(appointmentId)
                .subscribeWith(new DisposableSubscriber<NetworkResponse>() {
                    @Override
                    public void onNext(NetworkResponse unRegisterVirtualSupportGroup) {
                        // Posted as soon as the unregister call succeeds, with no follow-up
                        // details fetch.
                        internalUnregisterVirtualSupportGroup.postValue(unRegisterVirtualSupportGroup);
                    }

                    @Override
                    public void onError(Throwable t) {
                        internalOnError.postValue("Error getting categories - " +
                                (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // Not used
                    }
                }));
    }

    /**
     * ap is null when the fragment's onResume calls this, and holds the register result when
     * registerVirtualSupport chains into it.
     */
    public void getSupportGroupDetails(int appointmentId,
                                       AppointmentParticipantsData ap) {
        disposable.add(supportGroupsDetailsListener.supportGroupDetails(appointmentId)
                .subscribeWith(new DisposableSubscriber<AppointmentResults>() {
                    @Override
                    public void onNext(AppointmentResults supportGroupDetailsResponse) {
                        if (ap != null) {
                            // Posted before the details, so main-thread observers see the register
                            // result first and the refreshed group second.
                            internalRegisterVirtualSupportGroup.postValue(ap);
                        }
                        internalSupportGroupDetails.postValue(supportGroupDetailsResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        internalOnError.postValue("Error getting categories - " +
                                (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // Not used
                    }
                }));
    }

    /**
     * Acknowledge appointment notification
     */
    public void acknowledgeAppointment(String appointmentId) {
        // Goes through the notifications listener instead of the support-group one. The caller has
        // already converted the id to a String.
        disposable.add(homeNotificationsDataListener.acknowledgeAppointmentNotification(appointmentId)
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String acknowledgeAppointment) {
                        internalAcknowledgeAppointment.postValue(acknowledgeAppointment);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Uses its own prefix, so acknowledge failures can be told apart from the
                        // other three calls in the message text.
                        internalOnError.postValue("Error acknowledge appointment - " +
                                (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // Not used
                    }
                }));
    }

}
