/*
 * Holds the notifications screen state as two private MutableLiveData values, which are exposed
 * only through read-only LiveData fields. getHomeNotifications subscribes to the data listener's
 * stream and posts each emitted response, or an error message, to them. postValue lets the
 * subscriber deliver from a background thread.
 */
package com.pe.homenotifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.miniservices.homenotifications.HomeNotificationsResponse;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class HomeNotificationsViewModel extends RalrolixViewModel {

    private final MutableLiveData<HomeNotificationsResponse> internalHomeNotificationsResponse = new MutableLiveData<>();
    public final LiveData<HomeNotificationsResponse> homeNotificationsResponse = internalHomeNotificationsResponse;

    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    public final LiveData<String> onError = internalOnError;

    private final HomeNotificationsDataListener homeNotificationsDataListener;

    public HomeNotificationsViewModel(HomeNotificationsDataListener dataListener) {
        this.homeNotificationsDataListener = dataListener;
    }

    /**
     * Each call adds one more subscriber to the inherited disposable container and does not cancel
     * any earlier one.
     */
    public void getHomeNotifications() {
        disposable.add(this.homeNotificationsDataListener.getHomeNotificationsInfo().subscribeWith(new DisposableSubscriber<HomeNotificationsResponse>() {
            @Override
            public void onNext(HomeNotificationsResponse homeNotificationsResponse) {
                internalHomeNotificationsResponse.postValue(homeNotificationsResponse);
            }

            @Override
            public void onError(Throwable t) {
                // A null exception message becomes an empty string, so the posted text then ends
                // with "- ".
                internalOnError.postValue("Error getting home notifications info - " +(t.getMessage() ==  null ? "":t.getMessage()));
            }

            // Completion posts nothing. Observers see only the last response or error.
            @Override
            public void onComplete() {

            }
        }));
    }
}
