/*
 * Supplies care-provider data for the contact view model. It prefers the copy held in session
 * storage and otherwise fetches the data for the current patient. It relies on the inherited
 * session storage and data manager fields that the constructor's injection call fills.
 */
package com.pe.contact;

import com.pe.RalrolixListener;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.response.CareProviderResponseData;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;
import com.pe.utils.AppLog;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

public class ContactViewModelListener extends RalrolixListener {

  public ContactViewModelListener() {
    DaggerHelper.getAppComponent().inject(this);
  }

  /**
   * Gets Care Provider's data
   *
   * @return Flowable that emits the result or an error
   */
  @NonNull
  public Flowable<List<CareProviderResponseData>> getCareProvider() {
    // Runs on each subscription, and only the latest item is kept if the subscriber lags. No
    // onComplete is sent, so a stream ends only through onError.
    return Flowable.create(emitter -> {
      // Without session storage the stream emits nothing.
      if (mSessionStorage == null) {
        AppLog.e("No session storage detected");
        return;
      }

      if (mSessionStorage.getCurrentCareProviderData() != null) {
        emitter.onNext(mSessionStorage.getCurrentCareProviderData());
      } else {

        mDataManager.getCareProviderService(mSessionStorage.getCurrentPatientDetails().getPatientId(), new ServiceCallback<RalrolixResponse<List<CareProviderResponseData>>, NetworkError>() {
          @Override
          public void onError(NetworkError networkError) {
            emitter.onError(new Throwable(networkError.getErrorMessage()));
          }

          @Override
          public void onSuccess(RalrolixResponse<List<CareProviderResponseData>> listRalrolixResponse) {
            // Caches the fetched list in the session before emitting it, so the next subscription
            // takes the stored branch instead of calling the service.
            mSessionStorage.setCurrentCareProvider(listRalrolixResponse.getData());
            emitter.onNext(listRalrolixResponse.getData());
          }

          @Override
          public void onPreExecute() {

          }
        });
      }
    }, BackpressureStrategy.LATEST);
  }
}
