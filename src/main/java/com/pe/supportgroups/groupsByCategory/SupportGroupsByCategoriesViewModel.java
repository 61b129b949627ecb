/*
 * Runs paged category requests through SupportGroupsByCategoriesListener and exposes the outcome
 * as two LiveData streams, one for responses and one for error text. Each subscription lives in a
 * SerialDisposable registered with the inherited disposable container, so a new page request
 * cancels one still in flight. The fragment observes both streams and calls
 * getVirtualSupportCategories for each page.
 */
package com.pe.supportgroups.groupsByCategory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.miniservices.appointments.response.AppointmentsResponse;

import io.reactivex.rxjava3.disposables.SerialDisposable;
import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class SupportGroupsByCategoriesViewModel extends RalrolixViewModel {

    private final SupportGroupsByCategoriesListener supportGroupsByCategoriesListener;

    private final SerialDisposable currentPage = new SerialDisposable();

    public SupportGroupsByCategoriesViewModel(SupportGroupsByCategoriesListener supportGroupsByCategoriesListener) {
        this.supportGroupsByCategoriesListener = supportGroupsByCategoriesListener;
        // Adding the SerialDisposable to the inherited container ties any live request to that
        // container's clearing.
        disposable.add(currentPage);
    }


    private final MutableLiveData<AppointmentsResponse> internalVirtualSupportGroupsByCategoryResponse = new MutableLiveData<>();

    /**
     * Exposed read-only, so only this class posts responses.
     */
    public final LiveData<AppointmentsResponse> virtualSupportGroupsByCategoryResponse = internalVirtualSupportGroupsByCategoryResponse;


    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    public final LiveData<String> onError = internalOnError;

    public void getVirtualSupportCategories(int categoryID, int currentpage, int pagesize) {
        // The subscription is held in currentPage, which is cleared with the view model's other
        // work. Each call starts a new request in place of the previous one, and each response
        // replaces the last posted value.
        currentPage.set(
                supportGroupsByCategoriesListener.getVirtualSupportGroupsByCategory(categoryID,currentpage, pagesize)
                        .subscribeWith(new DisposableSubscriber<AppointmentsResponse>() {
                    @Override
                    public void onNext(AppointmentsResponse appointmentsResponse) {
                        // postValue hands the value to the main thread. If several posts land
                        // before it runs, observers see only the latest.
                        internalVirtualSupportGroupsByCategoryResponse.postValue(appointmentsResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null message still yields the fixed prefix followed by an empty text.
                        internalOnError.postValue("Error getting categories - "+(t.getMessage() == null ? "":t.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }


}
