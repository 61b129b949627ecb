/*
 * Wraps the callback-based calls of the inherited calendarDataManager in RxJava Flowables: one for
 * a single task's details, one for regular calendar items and one for pending appointments, plus a
 * combined stream that pairs the last two into CalendarData. Each Flowable starts its request only
 * when subscribed and emits each successful result with onNext. A NetworkError becomes a Throwable
 * carrying only the error's message. No emitter calls onComplete, so subscribers receive values or
 * an error but never a completion signal.
 */
package com.pe.calendar;

import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.calendar.CalendarResponse;
import com.pe.datamanager.calendar.CalendarTaskUriParams;
import com.pe.datamanager.calendar.CalendarUriParams;
import com.pe.datamanager.calendar.models.CalendarItem;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;
import com.pe.reminders.details.ReminderDetailsViewModelListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * View listener that handles all data fetching for calendar
 */
public class CalendarListener extends ReminderDetailsViewModelListener {

    public CalendarListener() {
        // Injection runs in the constructor, before any fetch method can use the injected state.
        DaggerHelper.getAppComponent().inject(this);
    }

    @NonNull
    public Flowable<CalendarItem> fetchCalendarTaskDetails(final CalendarTaskUriParams params) {
        // LATEST keeps only the newest undelivered item if the subscriber falls behind, and drops
        // older ones.
        return Flowable.create((FlowableEmitter<CalendarItem> flowableEmitter) -> {
            calendarDataManager.getCalendarTask(params, new ServiceCallback<RalrolixResponse<CalendarItem>, NetworkError>() {
                @Override
                public void onPreExecute() {

                }

                @Override
                public void onSuccess(RalrolixResponse<CalendarItem> data) {
                    // Emits the unwrapped payload, not the RalrolixResponse envelope.
                    flowableEmitter.onNext(data.getData());
                }

                @Override
                public void onError(NetworkError error) {
                    flowableEmitter.onError(new Throwable(error.getErrorMessage()));
                }
            });
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    public Flowable<CalendarData> getCalendarData(final CalendarUriParams calendarUriParams) {
        // combineLatest emits nothing until both sources have produced a value, and an error from
        // either source ends the combined stream. Only the item list is kept from the pending
        // response, while the whole calendar response is kept.
        return Flowable.combineLatest(getPendingAppointments(calendarUriParams),
                getCalendarItems(calendarUriParams),
                (pendingAppointmentsResponse, calendarItemsResponse) -> {
                    return new CalendarData(pendingAppointmentsResponse.getCalendarItems(), calendarItemsResponse);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    public Flowable<CalendarResponse> getCalendarItems(final CalendarUriParams calendarUriParams) {
        return Flowable.create((FlowableEmitter<CalendarResponse> flowableEmitter) -> {
            // The false flag is the only difference from getPendingAppointments, which passes true
            // for the same params.
            calendarDataManager.getCalendarData(calendarUriParams, false,
                    new ServiceCallback<CalendarResponse, NetworkError>() {
                        @Override
                        public void onPreExecute() {

                        }

                        @Override
                        public void onSuccess(CalendarResponse data) {
                            flowableEmitter.onNext(data);
                        }

                        @Override
                        public void onError(NetworkError error) {
                            flowableEmitter.onError(new Throwable(error.getErrorMessage()));
                        }
                    });
        }, BackpressureStrategy.LATEST);
    }

    @NonNull
    public Flowable<CalendarResponse> getPendingAppointments(final CalendarUriParams calendarUriParams) {
        return Flowable.create((FlowableEmitter<CalendarResponse> flowableEmitter) -> {
            calendarDataManager.getCalendarData(calendarUriParams, true,
                    new ServiceCallback<CalendarResponse, NetworkError>() {
                        @Override
                        public void onPreExecute() {

                        }

                        @Override
                        public void onSuccess(CalendarResponse data) {
                            flowableEmitter.onNext(data);
                        }

                        @Override
                        public void onError(NetworkError error) {
                            flowableEmitter.onError(new Throwable(error.getErrorMessage()));
                        }
                    });
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Pairs both results for a single LiveData emission. pendingAppointments is an empty list, not
     * null, when CalendarViewModel loads calendar items alone.
     */
    public static class CalendarData {
        public final List<CalendarItem> pendingAppointments;
        public final CalendarResponse calendarItemsResponse;

        public CalendarData(List<CalendarItem> pendingAppointments, CalendarResponse calendarItemsResponse) {
            this.pendingAppointments = pendingAppointments;
            this.calendarItemsResponse = calendarItemsResponse;
        }
    }
}
