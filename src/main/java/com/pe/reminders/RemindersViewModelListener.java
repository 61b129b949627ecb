/*
 * Turns callback-based data manager calls for reminder settings into RxJava Flowables and merges
 * five of them into one RemindersData value for the UI. Each fetch method wraps one data manager
 * request. getRemindersData subscribes to all five on the IO scheduler, waits until each has
 * emitted, and delivers the combined result on the Android main thread. RemindersData holds the
 * five lists and can be passed through a Parcel, with its read order tied to its write order.
 */
package com.pe.reminders;

import android.os.Parcel;
import android.os.Parcelable;

import com.pe.RalrolixListener;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.ReminderFrequenciesResponse;
import com.pe.datamanager.response.ReminderFrequencyResponseDataItem;
import com.pe.datamanager.response.ReminderRemindMeMinutesResponseData;
import com.pe.datamanager.response.ReminderRemindMeMinutesResponseDataItem;
import com.pe.datamanager.response.ReminderTimezoneResponseData;
import com.pe.datamanager.response.ReminderTimezoneResponseDataItem;
import com.pe.datamanager.response.ReminderTypeResponseDataItem;
import com.pe.datamanager.response.ReminderTypesResponseData;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public class RemindersViewModelListener extends RalrolixListener {

    /**
     * mDataManager, which each fetch method calls, is not assigned in this class, so this
     * injection must run before any fetch is subscribed.
     */
    public RemindersViewModelListener() {
        DaggerHelper.getAppComponent().inject(this);
    }

    /**
     * The request starts once per subscription, inside the create lambda. A success emits one
     * value but never calls onComplete, so the Flowable stays open after its item. LATEST keeps
     * only the newest value if downstream is slow. The true flag passed to
     * getReminderSupportedTimezones is the only difference from fetchSupportedTimezones.
     */
    @NonNull
    public Flowable<ReminderTimezoneResponseData> fetchFilteredSupportedTimezones() {
        return Flowable.create((FlowableEmitter<ReminderTimezoneResponseData> emitter) ->
                        mDataManager.getReminderSupportedTimezones(new ServiceCallback<RalrolixResponse<ReminderTimezoneResponseData>, NetworkError>() {
                            @Override
                            public void onError(NetworkError error) {
                                // Ends the Flowable with a plain Throwable; the NetworkError
                                // itself is dropped, and downstream sees only its message text.
                                emitter.onError(new Throwable(error.getErrorMessage()));
                            }

                            @Override
                            public void onSuccess(RalrolixResponse<ReminderTimezoneResponseData> response) {
                                emitter.onNext(response.getData());
                            }

                            // No loading state is signalled before the request starts; every fetch
                            // method has the same empty hook.
                            @Override
                            public void onPreExecute() {

                            }
                        }, true),
                BackpressureStrategy.LATEST
        );
    }

    /**
     * Same wrapping as fetchFilteredSupportedTimezones, but getRemindersRemindMeMinutes takes only
     * the callback.
     */
    @NonNull
    public Flowable<ReminderRemindMeMinutesResponseData> fetchRemindMeMinutes() {
        return Flowable.create((FlowableEmitter<ReminderRemindMeMinutesResponseData> emitter) ->
                        mDataManager.getRemindersRemindMeMinutes(new ServiceCallback<RalrolixResponse<ReminderRemindMeMinutesResponseData>, NetworkError>() {
                            @Override
                            public void onError(NetworkError error) {
                                emitter.onError(new Throwable(error.getErrorMessage()));
                            }

                            @Override
                            public void onSuccess(RalrolixResponse<ReminderRemindMeMinutesResponseData> response) {
                                emitter.onNext(response.getData());
                            }

                            @Override
                            public void onPreExecute() {

                            }
                        }),
                BackpressureStrategy.LATEST
        );
    }

    /**
     * Emits the whole ReminderFrequenciesResponse; getRemindersData later takes only its frequency
     * list.
     */
    @NonNull
    public Flowable<ReminderFrequenciesResponse> fetchReminderFrequencies() {
        return Flowable.create((FlowableEmitter<ReminderFrequenciesResponse> emitter) ->
                        mDataManager.getReminderFrequencies(new ServiceCallback<RalrolixResponse<ReminderFrequenciesResponse>, NetworkError>() {
                            @Override
                            public void onError(NetworkError error) {
                                emitter.onError(new Throwable(error.getErrorMessage()));
                            }

                            @Override
                            public void onSuccess(RalrolixResponse<ReminderFrequenciesResponse> response) {
                                emitter.onNext(response.getData());
                            }

                            @Override
                            public void onPreExecute() {

                            }
                        }),
                BackpressureStrategy.LATEST
        );
    }

    /**
     * Emits the reminder type data once per subscription and stays open after it, like the other
     * fetch methods.
     */
    @NonNull
    public Flowable<ReminderTypesResponseData> fetchReminderTypes() {
        return Flowable.create((FlowableEmitter<ReminderTypesResponseData> emitter) ->
                        mDataManager.getReminderTypes(new ServiceCallback<RalrolixResponse<ReminderTypesResponseData>, NetworkError>() {
                            @Override
                            public void onError(NetworkError error) {
                                emitter.onError(new Throwable(error.getErrorMessage()));
                            }

                            @Override
                            public void onSuccess(RalrolixResponse<ReminderTypesResponseData> response) {
                                emitter.onNext(response.getData());
                            }

                            @Override
                            public void onPreExecute() {

                            }
                        }),
                BackpressureStrategy.LATEST
        );
    }

    /**
     * Sends the same timezone request as fetchFilteredSupportedTimezones, with false instead of
     * true; getRemindersData keeps the two results as separate lists.
     */
    @NonNull
    public Flowable<ReminderTimezoneResponseData> fetchSupportedTimezones() {
        return Flowable.create((FlowableEmitter<ReminderTimezoneResponseData> emitter) ->
                        mDataManager.getReminderSupportedTimezones(new ServiceCallback<RalrolixResponse<ReminderTimezoneResponseData>, NetworkError>() {
                            @Override
                            public void onError(NetworkError error) {
                                emitter.onError(new Throwable(error.getErrorMessage()));
                            }

                            @Override
                            public void onSuccess(RalrolixResponse<ReminderTimezoneResponseData> response) {
                                emitter.onNext(response.getData());
                            }

                            @Override
                            public void onPreExecute() {

                            }
                        }, false),
                BackpressureStrategy.LATEST
        );
    }

    /**
     * Each call builds new sources, so every subscription sends all five requests again.
     * subscribeOn runs the subscription, and with it each create lambda's data manager call, on
     * the IO scheduler. observeOn delivers results and errors on the Android main thread.
     */
    @NonNull
    public Flowable<RemindersData> getRemindersData(Integer reminderId) {
        // combineLatest emits nothing until all five sources have emitted at least once, then
        // rebuilds RemindersData whenever any source emits again. No source completes, so the
        // combined stream never completes on its own either. An error from any source cancels the
        // others and ends the stream.
        return Flowable.combineLatest(
                        fetchSupportedTimezones(),
                        fetchFilteredSupportedTimezones(),
                        fetchReminderFrequencies(),
                        fetchRemindMeMinutes(),
                        fetchReminderTypes(),
                        (timezoneData, filteredTimezoneData, frequenciesResponse, remindMeMinutesData, reminderTypesData) -> {
                            // The first combiner argument is the unfiltered timezone data, which
                            // matches the constructor's first parameter, timezones. Swapping these
                            // two would mix up the lists with no type error, since both are
                            // timezone lists.
                            return new RemindersData(
                                    timezoneData.getTimezones(),
                                    filteredTimezoneData.getTimezones(),
                                    frequenciesResponse.getFrequencies(),
                                    remindMeMinutesData.getRemindMeTimes(),
                                    reminderTypesData.getReminderTypes()
                            );
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Carries the five lists from one combine step; four fields are final, while reminderTypes can
     * be replaced after construction.
     */
    public static class RemindersData implements Parcelable, Serializable {
        public final List<ReminderTimezoneResponseDataItem> filteredTimezones;
        public final List<ReminderTimezoneResponseDataItem> timezones;
        public final List<ReminderFrequencyResponseDataItem> frequencies;
        public final List<ReminderRemindMeMinutesResponseDataItem> remindMeMinutes;
        public List<ReminderTypeResponseDataItem> reminderTypes;

        /**
         * The parameter order puts timezones before filteredTimezones, while the fields are
         * assigned and parcelled with filteredTimezones first.
         */
        public RemindersData(List<ReminderTimezoneResponseDataItem> timezones,
                             List<ReminderTimezoneResponseDataItem> filteredTimezones,
                             List<ReminderFrequencyResponseDataItem> frequencies,
                             List<ReminderRemindMeMinutesResponseDataItem> remindMeMinutes,
                             List<ReminderTypeResponseDataItem> reminderTypes) {
            this.filteredTimezones = filteredTimezones;
            this.timezones = timezones;
            this.frequencies = frequencies;
            this.remindMeMinutes = remindMeMinutes;
            this.reminderTypes = reminderTypes;

        }

        /**
         * Reads the lists in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field in one place without the other would read lists into the wrong
         * fields.
         */
        protected RemindersData(Parcel in) {
            filteredTimezones = in.createTypedArrayList(ReminderTimezoneResponseDataItem.CREATOR);
            timezones = in.createTypedArrayList(ReminderTimezoneResponseDataItem.CREATOR);
            frequencies = in.createTypedArrayList(ReminderFrequencyResponseDataItem.CREATOR);
            remindMeMinutes = in.createTypedArrayList(ReminderRemindMeMinutesResponseDataItem.CREATOR);
            reminderTypes = in.createTypedArrayList(ReminderTypeResponseDataItem.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeTypedList writes each item through its own writeToParcel, or a marker for a null
         * list, which createTypedArrayList reads back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(filteredTimezones);
            dest.writeTypedList(timezones);
            dest.writeTypedList(frequencies);
            dest.writeTypedList(remindMeMinutes);
            dest.writeTypedList(reminderTypes);
        }

        /**
         * The Parcelable framework looks up this static CREATOR to rebuild RemindersData instances
         * and arrays from a Parcel.
         */
        public static final Creator<RemindersData> CREATOR = new Creator<RemindersData>() {
            @Override
            public RemindersData createFromParcel(Parcel in) {
                return new RemindersData(in);
            }

            @Override
            public RemindersData[] newArray(int size) {
                return new RemindersData[size];
            }
        };
    }
}
