/*
 * Exposes outage data and error text to observers as LiveData, fed by the Flowable from
 * AnnouncementsDataListener. Each getCurrentOutages call adds a new subscription to the inherited
 * disposable container, so it can be cancelled along with the rest.
 */
package com.pe.announcements;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.announcements.CurrentOutagesResponse;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class AnnouncementsViewModel  extends RalrolixViewModel {

    /**
     * The mutable holder stays private and is exposed only through a read-only LiveData view, so
     * only this class can post values.
     */
    private final MutableLiveData<CurrentOutagesResponse> internalOutagesResponse = new MutableLiveData<>();
    public final LiveData<CurrentOutagesResponse> outagesResponse = internalOutagesResponse;
    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    public final LiveData<String> onError = internalOnError;

    private final AnnouncementsDataListener announcementsDataListener;

    public AnnouncementsViewModel(AnnouncementsDataListener announcementsDataListener) {
        this.announcementsDataListener = announcementsDataListener;
    }

    /**
     * To get all the current outages
     */
    public void getCurrentOutages() {
        disposable.add(announcementsDataListener.getCurrentOutages()
                .subscribeWith(new DisposableSubscriber<CurrentOutagesResponse>() {
                    @Override
                    public void onNext(CurrentOutagesResponse currentOutagesResponse) {
                        // postValue hands the update over to the main thread, so it works
                        // whichever thread the callback runs on.
                        internalOutagesResponse.postValue(currentOutagesResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A message of "timeout" gives "Error getting current outages info -
                        // timeout". A null message leaves the text ending in the dash and a space.
                        internalOnError.postValue("Error getting current outages info - " + (t.getMessage() == null? "":t.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
