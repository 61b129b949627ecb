/*
 * Subscribes to the listener's registered and recommended support-group Flowables and republishes
 * their results through LiveData for the UI. Each fetch method adds its subscriber to the
 * inherited disposable container. Responses and error strings go to separate private
 * MutableLiveData fields, which are exposed read-only through matching LiveData fields.
 */
package com.pe.supportgroups.mygroups;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.miniservices.appointments.response.AppointmentsResponse;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class SupportGroupsMyGroupsViewModel extends RalrolixViewModel {

    private final SupportGroupsMyGroupsListener supportGroupsMyGroupsListener;
    private final MutableLiveData<AppointmentsResponse> internalVirtualSupportRegisteredGroupsResponse = new MutableLiveData<>();
    /**
     * Public read-only view of the private mutable field, so observers can watch values but cannot
     * post them.
     */
    public final LiveData<AppointmentsResponse> virtualSupportRegisteredGroupsResponse = internalVirtualSupportRegisteredGroupsResponse;
    private final MutableLiveData<AppointmentsResponse> internalVirtualSupportRecommendedGroupsResponse = new MutableLiveData<>();
    public final LiveData<AppointmentsResponse> virtualSupportRecommendedGroupsResponse = internalVirtualSupportRecommendedGroupsResponse;
    private final MutableLiveData<String> internalOnRecommendedSupportGroupsError = new MutableLiveData<>();
    private final MutableLiveData<String> internalOnRegisteredSupportGroupsError = new MutableLiveData<>();

    public final LiveData<String> onRecommendedSupportGroupsError = internalOnRecommendedSupportGroupsError;
    public final LiveData<String> onRegisteredSupportGroupsError = internalOnRegisteredSupportGroupsError;

    public SupportGroupsMyGroupsViewModel(SupportGroupsMyGroupsListener supportGroupsMyGroupsListener) {
        this.supportGroupsMyGroupsListener = supportGroupsMyGroupsListener;
    }

    /**
     * Each call starts a new request for the given page and adds another subscription. A result
     * for any page replaces the last value held in the same LiveData.
     */
    public void getVirtualSupportGroupsMyGroupsData(int page) {
        disposable.add(supportGroupsMyGroupsListener.getVirtualSupportGroupMyGroups(page)
                .subscribeWith(new DisposableSubscriber<AppointmentsResponse>() {
                    @Override
                    public void onNext(AppointmentsResponse appointmentsResponse) {
                        // postValue accepts calls from any thread; the value reaches observers on
                        // the main thread.
                        internalVirtualSupportRegisteredGroupsResponse.postValue(appointmentsResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error text gets a fixed prefix. A Throwable whose message is
                        // "timeout" gives "Error getting registered support groups - timeout". A
                        // null message leaves nothing after the dash.
                        internalOnRegisteredSupportGroupsError.postValue("Error getting registered support groups - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Mirrors the registered-groups fetch, but writes to the recommended-groups response and error
     * LiveData.
     */
    public void getVirtualSupportGroupsRecommendedGroupsData(int page) {
        disposable.add(supportGroupsMyGroupsListener.getVirtualSupportGroupRecommendedGroups(page)
                .subscribeWith(new DisposableSubscriber<AppointmentsResponse>() {
                    @Override
                    public void onNext(AppointmentsResponse appointmentsResponse) {
                        internalVirtualSupportRecommendedGroupsResponse.postValue(appointmentsResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        internalOnRecommendedSupportGroupsError.postValue("Error getting recommended support groups - " + (t.getMessage() == null ? "" : t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


}
