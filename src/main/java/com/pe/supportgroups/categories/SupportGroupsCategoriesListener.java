/*
 * Turns the appointments data manager's callback-based category request into a Flowable. On
 * success it tints each category with a color resource from a fixed id map before emitting the
 * response; on failure it emits an error carrying the network message. Work starts on the io
 * scheduler and results are delivered on the Android main thread.
 */
package com.pe.supportgroups.categories;

import com.pe.RalrolixListener;
import com.pe.R;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.appointments.model.VirtualSupportGroupCategory;
import com.pe.datamanager.miniservices.appointments.response.VirtualSupportGroupCategoryResponse;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SupportGroupsCategoriesListener extends RalrolixListener {

	private HashMap<Integer, SupportGroupsCategoriesData> categoriesData;

	public SupportGroupsCategoriesListener() {
		super();
		DaggerHelper.getAppComponent().inject(this);
		// Ids 1 to 8 and 41 have entries; any other id, such as 9, falls back to the entry for 1
		// in onSuccess.
		if (this.categoriesData == null) {
			this.categoriesData = new HashMap<>();
			this.categoriesData.put(1, new SupportGroupsCategoriesData(R.color.ralrolix_purple));
			this.categoriesData.put(2, new SupportGroupsCategoriesData(R.color.teal));
			this.categoriesData.put(3, new SupportGroupsCategoriesData(R.color.ralrolix_yellow));
			this.categoriesData.put(4, new SupportGroupsCategoriesData(R.color.green_pressed));
			this.categoriesData.put(5, new SupportGroupsCategoriesData(R.color.ralrolix_magenta));
			this.categoriesData.put(6, new SupportGroupsCategoriesData(R.color.ralrolix_yellow));
			this.categoriesData.put(7, new SupportGroupsCategoriesData(R.color.teal));
			this.categoriesData.put(8, new SupportGroupsCategoriesData(R.color.ralrolix_purple));
			this.categoriesData.put(41, new SupportGroupsCategoriesData(R.color.ralrolix_magenta));
		}
	}

	@NonNull
	public Flowable<VirtualSupportGroupCategoryResponse> getVirtualSupportGroupCategory() {
		// The request starts on each subscription; LATEST keeps only the newest response if the
		// subscriber lags.
		return Flowable.<VirtualSupportGroupCategoryResponse>create(emitter -> appointmentsDataManager.getVirtualSupportGroupCategories(new ServiceCallback<VirtualSupportGroupCategoryResponse, NetworkError>() {

			@Override
			public void onError(NetworkError error) {
				// Only the message survives; the NetworkError itself is not passed on.
				emitter.onError(new Throwable(error.getErrorMessage()));
			}

			@Override
			public void onPreExecute() {
				// Not used
			}

			@Override
			public void onSuccess(VirtualSupportGroupCategoryResponse response) {
				List<VirtualSupportGroupCategory> categories = response.getAppointmentTypeResults();
				// Categories are changed in place, so the emitted response already carries the
				// colors the adapter reads.
				for (int i = 0; i < categories.size(); i++) {
					VirtualSupportGroupCategory category = categories.get(i);
					if (categoriesData.containsKey(category.getAppointmentTypeCategoryId())) {
						category.setAppointmentTypeCategoryIconColor(Objects.requireNonNull(categoriesData.get(category.getAppointmentTypeCategoryId())).color);
					} else {
						category.setAppointmentTypeCategoryIconColor(Objects.requireNonNull(Objects.requireNonNull(categoriesData.get(1)).color));
					}

				}
				// Only onNext is emitted, never onComplete, so the subscriber stays open until it
				// is disposed.
				emitter.onNext(response);
			}

		}), BackpressureStrategy.LATEST).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

	}
}
