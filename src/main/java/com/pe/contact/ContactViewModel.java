/*
 * Exposes a contact screen's care-provider list and error messages as read-only LiveData backed by
 * private mutable copies. getCareProviderData subscribes to the listener's Flowable and posts each
 * result from the subscriber callbacks, so updates may arrive from any thread.
 */
package com.pe.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.response.CareProviderResponseData;
import com.pe.utils.AppLog;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

import java.util.List;

public class ContactViewModel extends RalrolixViewModel {

    private final MutableLiveData<List<CareProviderResponseData>> internalCareProviderResponseData = new MutableLiveData<>();
    public final LiveData<List<CareProviderResponseData>> careProviderResponseData = internalCareProviderResponseData;

    private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
    public final LiveData<String> onError = internalOnError;
    
    private final ContactViewModelListener contactViewModelListener;

    /**
     * A null listener is accepted here; getCareProviderData then only logs and returns.
     */
    public ContactViewModel(ContactViewModelListener listener) {
        contactViewModelListener = listener;
    }

    public void getCareProviderData() {
        if (contactViewModelListener == null) {
            AppLog.e("No contact view model listener provided, need it to get care provider data");
            return;
        }
        disposable.add(contactViewModelListener.getCareProvider()
                .subscribeWith(new DisposableSubscriber<List<CareProviderResponseData>>() {

                    @Override
                    public void onNext(List<CareProviderResponseData> listDisposableSubscriber) {
                        // A null list is posted as null so observers see a missing result, and the
                        // subscription stays registered in this case.
                        if(listDisposableSubscriber == null){
                            AppLog.e("Error getting information for care provider data");
                            internalCareProviderResponseData.postValue(null);
                            return;
                        }
                        internalCareProviderResponseData.postValue(listDisposableSubscriber);
                        // After the first non-null list, the subscriber removes itself from the
                        // view model's disposables, so later emissions are no longer tracked
                        // there.
                        disposable.remove(this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message combines a fixed prefix with the throwable's message, which
                        // itself prints as "null" when absent.
                        internalOnError.postValue("Error getting care provider data - " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
