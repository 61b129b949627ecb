/*
 * Exposes calendar-screen results to the UI through LiveData. It subscribes to the listeners'
 * Flowables, posts each result into a private MutableLiveData and publishes it through a read-only
 * LiveData field. Every subscription is added to the inherited disposable container so it can be
 * disposed together with the ViewModel. Every failure becomes a message on the shared onError
 * stream, prefixed with the name of the operation. getCalendarData loads either pending
 * appointments together with calendar items or calendar items alone, and in both cases delivers a
 * CalendarData.
 */
package com.pe.calendar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.appointments.AppointmentsDataListener;
import com.pe.datamanager.calendar.CalendarResponse;
import com.pe.datamanager.calendar.CalendarUriParams;
import com.pe.datamanager.model.AppointmentData;
import com.pe.homenotifications.HomeNotificationsDataListener;
import com.pe.reminders.RemindersViewModelListener;
import com.pe.reminders.details.ReminderDetailsViewModel;
import com.pe.reminders.details.ReminderDetailsViewModelListener;
import com.pe.utils.AppLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.ArrayList;

public class CalendarViewModel extends ReminderDetailsViewModel {

    private final RemindersViewModelListener remindersViewModelListener;
    private final HomeNotificationsDataListener homeNotificationsDataListener;
    private final AppointmentsDataListener appointmentsDataListener;

    private final MutableLiveData<CalendarListener.CalendarData> internalCalendarResponse = new MutableLiveData<>();
    /**
     * Read-only alias of the same object, so observers can watch it while only this class can post
     * to it.
     */
    public final LiveData<CalendarListener.CalendarData> calendarResponse = internalCalendarResponse;

    // used by deep linking from notifications to get needed data for reminders
    private final MutableLiveData<RemindersViewModelListener.RemindersData> internalRemindersDataResponse = new MutableLiveData<>();
    public final LiveData<RemindersViewModelListener.RemindersData> remindersDataResponse = internalRemindersDataResponse;

    private final MutableLiveData<String> internalAcknowledgeAppointmentNotification = new MutableLiveData<>();
    /**
     * Carries the appointment id returned by the listener once the acknowledgement succeeds.
     */
    public final LiveData<String> acknowledgeAppointmentNotification = internalAcknowledgeAppointmentNotification;
    private final MutableLiveData<String> internalUpdateAppointmentStatus = new MutableLiveData<>();
    /**
     * Carries the appointment id returned by the listener once the status update succeeds.
     */
    public final LiveData<String> updateAppointmentStatus = internalUpdateAppointmentStatus;

    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    /**
     * Shared by every operation here, with a per-operation prefix. For example, a failure whose
     * Throwable has a null message posts "Error getting reminders data - " with nothing after the
     * dash.
     */
    public final LiveData<String> onError = internalOnError;

    public CalendarViewModel(CalendarListener calendarListener,
                             ReminderDetailsViewModelListener reminderDetailsViewModelListener,
                             RemindersViewModelListener remindersViewModelListener,
                             HomeNotificationsDataListener homeNotificationsDataListener,
                             AppointmentsDataListener appointmentsDataListener) {
        // calendarListener is handed to the superclass, and getCalendarData reads it back from
        // there. homeNotificationsDataListener goes to the superclass and is also kept in this
        // class's own field.
        super(reminderDetailsViewModelListener, calendarListener, homeNotificationsDataListener);

        this.remindersViewModelListener = remindersViewModelListener;
        this.homeNotificationsDataListener = homeNotificationsDataListener;
        this.appointmentsDataListener = appointmentsDataListener;
    }

    public void acknowledgeAppointment(String appointmentId) {
        disposable.add(homeNotificationsDataListener.acknowledgeAppointmentNotification(appointmentId)
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String appointmentId) {
                        // postValue can be called from any thread; if several values are posted
                        // before the main thread runs, observers see only the last one.
                        internalAcknowledgeAppointmentNotification.postValue(appointmentId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The ternary keeps the text "null" out of the message when the Throwable
                        // has no message.
                        internalOnError.postValue("Error acknowledge appointment - " + ((t.getMessage() == null) ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void getCalendarData(final CalendarUriParams calendarUriParams, boolean shouldLoadPendingAppointments) {
        // With no listener, the method only logs and returns, so observers receive neither data
        // nor an error.
        if (calendarListener == null) {
            AppLog.e("No calendar listener provided, need it to get calendar data");
            return;
        }

        if (shouldLoadPendingAppointments) {
            // The combined stream already moves work to io and delivers on the main thread, so no
            // schedulers are added here.
            disposable.add(calendarListener.getCalendarData(calendarUriParams)
                    .subscribeWith(new DisposableSubscriber<CalendarListener.CalendarData>() {
                        @Override
                        public void onNext(CalendarListener.CalendarData calendarData) {
                            internalCalendarResponse.postValue(calendarData);
                        }

                        @Override
                        public void onError(Throwable t) {
                            internalOnError.postValue("Error getting calendar items - " + ((t.getMessage() == null) ? "" : t.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        } else {
            // getCalendarItems sets no schedulers of its own, so this path adds them to get the
            // same threading as the combined path.
            disposable.add(calendarListener.getCalendarItems(calendarUriParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSubscriber<CalendarResponse>() {
                        @Override
                        public void onNext(CalendarResponse calendarResponse) {
                            // Wrapping the response with an empty pending list gives observers the
                            // same CalendarData shape on both paths, so they never need a null
                            // check for pendingAppointments.
                            CalendarListener.CalendarData calendarData =
                                    new CalendarListener.CalendarData(new ArrayList<>(), calendarResponse);
                            internalCalendarResponse.postValue(calendarData);
                        }

                        @Override
                        public void onError(Throwable t) {
                            internalOnError.postValue("Error getting calendar items - " + ((t.getMessage() == null) ? "" : t.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }

    public void getRemindersData() {
        if (remindersViewModelListener == null) {
            AppLog.e("No reminders listener provided, need it to get appointment data");
            return;
        }

        // Passes null as the argument to getRemindersData.
        disposable.add(remindersViewModelListener.getRemindersData(null)
                .subscribeWith(new DisposableSubscriber<RemindersViewModelListener.RemindersData>() {
                    @Override
                    public void onNext(RemindersViewModelListener.RemindersData remindersData) {
                        // A null result still posts null so observers learn that the lookup
                        // failed. The subscription stays active, so a later non-null value can
                        // still arrive.
                        if (remindersData == null) {
                            AppLog.e("Error getting information for reminders data deep linking");
                            internalRemindersDataResponse.postValue(null);
                        } else {
                            internalRemindersDataResponse.postValue(remindersData);
                            // After the first non-null result the subscriber removes itself from
                            // the container, and CompositeDisposable.remove also disposes it, so
                            // any later emissions are ignored and deep-link data is delivered only
                            // once.
                            disposable.remove(this);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        internalOnError.postValue("Error getting reminders data - " + ((t.getMessage() == null) ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void updateAppointmentStatus(AppointmentData appointmentData,
                                        AppointmentData.AppointmentStatus newStatus) {

        disposable.add(appointmentsDataListener.updateAppointmentStatus(appointmentData, newStatus)
                .subscribeWith(new DisposableSubscriber<String>() {
                    @Override
                    public void onNext(String appointmentId) {
                        // Posts the id emitted by the listener; observers receive only that id,
                        // not the new status.
                        internalUpdateAppointmentStatus.postValue(appointmentId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        internalOnError.postValue("Error updating appointment status - " + ((t.getMessage() == null) ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
