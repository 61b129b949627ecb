/*
 * Wraps the announcements data manager's callback-based outage request in an RxJava Flowable. The
 * request starts only when something subscribes, runs on the io scheduler, and delivers its result
 * or error on the Android main thread.
 */
package com.pe.announcements;

import androidx.annotation.NonNull;

import com.pe.RalrolixListener;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.announcements.CurrentOutagesResponse;
import com.pe.datamanager.announcements.datamanager.AnnouncementsDataManager;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class AnnouncementsDataListener extends RalrolixListener {

    @Inject
    AnnouncementsDataManager announcementsDataManager;

    public AnnouncementsDataListener() {
        // Injection has to happen here, before getCurrentOutages runs, because that method reads
        // announcementsDataManager.
        DaggerHelper.getAppComponent().inject(this);
    }

    /**
     * To get all the current outages
     */
    @NonNull
    public Flowable<CurrentOutagesResponse> getCurrentOutages() {
        // The emitter only calls onNext or onError and never completes, so the subscriber stays
        // attached until it is disposed. LATEST keeps just the newest response if the consumer
        // falls behind.
        return Flowable.<CurrentOutagesResponse>create(emitter -> announcementsDataManager.getCurrentOutages(new ServiceCallback<CurrentOutagesResponse, NetworkError>() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onSuccess(CurrentOutagesResponse response) {
                emitter.onNext(response);
            }

            @Override
            public void onError(NetworkError error) {
                // Only the error's message text is carried into the Throwable.
                emitter.onError(new Throwable(error.getErrorMessage()));
            }
        }), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
