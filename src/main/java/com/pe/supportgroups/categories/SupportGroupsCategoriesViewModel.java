/*
 * Exposes category results and error messages as read-only LiveData over private mutable ones.
 * Each getVirtualSupportCategories call opens a new subscription to the listener's Flowable and
 * adds it to the inherited disposable container.
 */
package com.pe.supportgroups.categories;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.miniservices.appointments.response.VirtualSupportGroupCategoryResponse;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class SupportGroupsCategoriesViewModel extends RalrolixViewModel {

	private final MutableLiveData<VirtualSupportGroupCategoryResponse> internalVirtualSupportGroupCategoryResponse = new MutableLiveData<>();
	public final LiveData<VirtualSupportGroupCategoryResponse> virtualSupportGroupCategoryResponse = internalVirtualSupportGroupCategoryResponse;

	private final MutableLiveData<String> internalOnError = new MutableLiveData<>();
	public final LiveData<String> onError = internalOnError;

	private final SupportGroupsCategoriesListener supportGroupsCategoriesListener;

	public SupportGroupsCategoriesViewModel(SupportGroupsCategoriesListener supportGroupsCategoriesListener) {
		this.supportGroupsCategoriesListener = supportGroupsCategoriesListener;
	}

	public void getVirtualSupportCategories() {
		this.disposable.add(this.supportGroupsCategoriesListener.getVirtualSupportGroupCategory().subscribeWith(new DisposableSubscriber<VirtualSupportGroupCategoryResponse>() {
			@Override
			public void onComplete() {
				// Not used
			}

			@Override
			public void onError(Throwable throwable) {
				// A null message leaves just the prefix; a message "timeout" yields "Error getting
				// categories - timeout".
				internalOnError.postValue("Error getting categories - " + (throwable.getMessage() == null ? "" : throwable.getMessage()));
			}

			@Override
			public void onNext(VirtualSupportGroupCategoryResponse response) {
				// postValue can be called from any thread; if several values are posted before the
				// main thread runs, observers see only the last.
				internalVirtualSupportGroupCategoryResponse.postValue(response);
			}
		}));
	}
}
