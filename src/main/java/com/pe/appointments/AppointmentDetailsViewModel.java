/*
 * Runs two appointment actions, acknowledging a notification and changing an appointment's status,
 * and publishes their outcomes as LiveData. Each call subscribes to a Flowable from one of the two
 * listeners given to the constructor and adds that subscription to the inherited disposable
 * container. Both actions report failures into one shared error LiveData, so an observer sees the
 * latest error from either action.
 */
package com.pe.appointments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.model.AppointmentData;
import com.pe.homenotifications.HomeNotificationsDataListener;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class AppointmentDetailsViewModel extends RalrolixViewModel {

    /**
     * Each result has a private mutable holder and a public read-only view, so observers cannot
     * post values themselves.
     */
    private final MutableLiveData<String> internalAcknowledgeAppointmentNotification = new MutableLiveData<>();
    public final LiveData<String> acknowledgeAppointmentNotification = internalAcknowledgeAppointmentNotification;
    private final MutableLiveData<String> internalUpdateAppointmentStatus = new MutableLiveData<>();
    public final LiveData<String> updateAppointmentStatus = internalUpdateAppointmentStatus;
    /**
     * Both actions share this error stream. The text prefix is the only thing that tells which
     * action failed.
     */
    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    public final LiveData<String> onError = internalOnError;

    private final HomeNotificationsDataListener homeNotificationsDataListener;
    private final AppointmentsDataListener appointmentsDataListener;

    public AppointmentDetailsViewModel(HomeNotificationsDataListener homeNotificationsDataListener,
                                       AppointmentsDataListener appointmentsDataListener) {
        this.homeNotificationsDataListener = homeNotificationsDataListener;
        this.appointmentsDataListener = appointmentsDataListener;
    }

    /**
     * To acknowledge a notification for a certain appointment
     */
    public void acknowledgeAppointmentNotification(String notificationId) {
        // Every call creates a separate subscription, and earlier ones are not cancelled, so
        // overlapping calls can post results in any order.
        disposable.add(homeNotificationsDataListener.acknowledgeAppointmentNotification(notificationId)
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String string) {
                        // The listener's emitted string is passed on unchanged.
                        internalAcknowledgeAppointmentNotification.postValue(string);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null Throwable message turns into an empty suffix, leaving "Error
                        // acknowledge appointment - ".
                        internalOnError.postValue("Error acknowledge appointment - " + (t.getMessage() == null? "":t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * To update the status of a certain appointment
     */
    public void updateAppointmentStatus(AppointmentData appointmentData,
                                        AppointmentData.AppointmentStatus status) {
        // The listener reads the current session to choose which participant id goes with this
        // appointment.
        disposable.add(appointmentsDataListener.updateAppointmentStatus(appointmentData, status)
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String string) {
                        // With AppointmentsDataListener as the source, this value is always the
                        // literal "Success".
                        internalUpdateAppointmentStatus.postValue(string);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure with the message "not found" posts "Error updating appointment
                        // status - not found".
                        internalOnError.postValue("Error updating appointment status - " + (t.getMessage() == null? "":t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
