/*
 * Turns the Rx Flowables returned by three listeners into LiveData that a screen can observe for
 * completing, deleting, acknowledging and fetching reminders. Each action subscribes to one
 * listener call, adds that subscription to the inherited disposable container, and posts each
 * emitted item to a private MutableLiveData. The view sees that data only through a read-only
 * LiveData field. Failures from all four actions go into the one shared onError stream, each as a
 * prefixed text message.
 */
package com.pe.reminders.details;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.calendar.CalendarListener;
import com.pe.datamanager.calendar.CalendarTaskUriParams;
import com.pe.datamanager.calendar.models.CalendarItem;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.homenotifications.HomeNotificationsDataListener;
import com.pe.utils.AppLog;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class ReminderDetailsViewModel extends RalrolixViewModel {

    @NonNull
    private final ReminderDetailsViewModelListener reminderDetailsListener;
    @NonNull
    public final CalendarListener calendarListener;
    @NonNull
    private final HomeNotificationsDataListener homeNotificationsDataListener;

    public ReminderDetailsViewModel(@NonNull ReminderDetailsViewModelListener reminderDetailsListener,
                                    @NonNull CalendarListener calendarListener,
                                    @NonNull HomeNotificationsDataListener homeNotificationsDataListener) {
        this.reminderDetailsListener = reminderDetailsListener;
        this.calendarListener = calendarListener;
        this.homeNotificationsDataListener = homeNotificationsDataListener;
    }

    /**
     * Each private MutableLiveData is exposed through a public LiveData field that refers to the
     * same object, so observers receive every value posted to the private one but cannot post
     * themselves.
     */
    private final MutableLiveData<RalrolixResponse<Object>> internalCompleteReminderResponse = new MutableLiveData<>();
    @NonNull
    public final LiveData<RalrolixResponse<Object>> completeReminderResponse = internalCompleteReminderResponse;

    private final MutableLiveData<Boolean> internalDeleteReminderResponse = new MutableLiveData<>();
    @NonNull
    public final LiveData<Boolean> deleteReminderResponse = internalDeleteReminderResponse;

    private final MutableLiveData<CalendarItem> internalFetchCalendarTask = new MutableLiveData<>();
    @NonNull
    public final LiveData<CalendarItem> fetchCalendarTaskResponse = internalFetchCalendarTask;

    /**
     * Shared by all four actions. If several errors are posted before the main thread dispatches,
     * LiveData's postValue delivers only the last message.
     */
    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    @NonNull
    public final LiveData<String> onError = internalOnError;


    /**
     * Mark reminders as complete
     *
     * @param reminderId Reminder Id
     * @param series     boolean parameter to specify that the reminder is part of a series
     */
    public void completeReminder(int reminderId, boolean series) {
        // The subscription is kept in the inherited disposable container rather than dropped, so
        // it stays reachable for later disposal along with the other calls.
        disposable.add(reminderDetailsListener.completeReminder(reminderId, series).subscribeWith(new DisposableSubscriber<RalrolixResponse<Object>>() {
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull RalrolixResponse<Object> response) {
                // postValue is used so the value is handed to the main thread whichever thread
                // calls onNext.
                internalCompleteReminderResponse.postValue(response);
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable t) {
                // A Throwable with a null message produces "Error completing reminder - " with
                // nothing after the dash.
                internalOnError.postValue("Error completing reminder - " + (t.getMessage() == null ? "" : t.getMessage()));
            }

            // The listener's Flowable only ever calls onNext or onError, so this is never reached
            // for that source.
            @Override
            public void onComplete() {
                // no impl needed
            }
        }));
    }


    /**
     * Delete a reminder
     *
     * @param reminderId Reminder Id
     * @param series     boolean parameter to specify that the reminder is part of a series
     */
    public void deleteReminder(int reminderId, boolean series) {
        disposable.add(reminderDetailsListener.deleteReminder(reminderId, series).subscribeWith(new DisposableSubscriber<Boolean>() {
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull Boolean response) {
                // On success the listener always emits true; a failure arrives through onError,
                // never as false.
                internalDeleteReminderResponse.postValue(response);
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable t) {
                internalOnError.postValue("Error deleting reminder - " + (t.getMessage() == null ? "" : t.getMessage()));
            }

            @Override
            public void onComplete() {
                // no impl needed
            }
        }));

    }

    /**
     * Issue a call to acknowledge the reminder notification
     *
     * @param reminderId Reminder Id that will be acknowledged
     */
    public void acknowledgeReminderNotification(int reminderId) {
        // The notification listener takes a String id, so for example 42 is sent as "42".
        disposable.add(homeNotificationsDataListener.acknowledgeReminderNotification(Integer.toString(reminderId)).subscribeWith(new DisposableSubscriber<String>() {
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull String response) {
                // The response text is not kept or posted; success is only logged.
                AppLog.d("Acknowledge of the reminder notification completed");
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable t) {
                // Acknowledge failures share the same onError stream as the other actions.
                internalOnError.postValue("Error acknowledge appointment - " + (t.getMessage() == null ? "" : t.getMessage()));
            }

            @Override
            public void onComplete() {
                // no impl needed
            }
        }));
    }

    /**
     * Return the details for a calendar task
     *
     */
    public void fetchCalendarTaskDetails(CalendarTaskUriParams calendarTaskUriParams) {
        disposable.add(calendarListener.fetchCalendarTaskDetails(calendarTaskUriParams).subscribeWith(new DisposableSubscriber<CalendarItem>() {
            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull CalendarItem response) {
                // The fetched CalendarItem replaces any earlier value held in
                // fetchCalendarTaskResponse.
                internalFetchCalendarTask.postValue(response);
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable t) {
                internalOnError.postValue("Error fetching calendar task details - " + (t.getMessage() == null ? "" : t.getMessage()));
            }

            @Override
            public void onComplete() {
                // no impl needed
            }
        }));

    }
}
