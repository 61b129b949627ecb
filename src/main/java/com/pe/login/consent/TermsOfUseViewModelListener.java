/*
 * Wraps the data manager's callback-style consent calls in RxJava Flowables for
 * TermsOfUseViewModel. Each method reads the current document version and the logged-in user id
 * from session storage. It passes them to the data manager together with the user's choice and the
 * e-signature name and date. It then maps the ServiceCallback onto the emitter: success emits
 * true, and a network error becomes an error signal carrying that error's message. The constructor
 * runs Dagger injection on this instance before any send method can be called.
 */
package com.pe.login.consent;

import com.pe.RalrolixListener;
import com.pe.datamanager.ServiceCallback;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TermsOfUseViewModelListener extends RalrolixListener {

	public TermsOfUseViewModelListener() {
		DaggerHelper.getAppComponent().inject(this);
	}

	@NonNull
	public Flowable<Boolean> sendAcceptedTermsOfUse(boolean accepted, String eSignName, String eSignDate) {
		// Nothing runs until subscription. Because of subscribeOn, the lambda, including the
		// session-storage reads, then executes on an io thread, so the version and user id are
		// those current at subscribe time. Results are delivered on the main thread by observeOn.
		// At most one value is emitted and onComplete is not called.
		return Flowable.<Boolean>create(emitter ->
			mDataManager.onSendAcceptedTermsOfUse(
				mSessionStorage.getTokensResponseData().getCurrentTermsOfUseVersion(),
				accepted,
				mSessionStorage.getTokensResponseData().getLoggedInUserId(),
				eSignName,
				eSignDate,
				new ServiceCallback<String, NetworkError>() {
					@Override
					public void onPreExecute() { }

					@Override
					public void onError(NetworkError networkError) {
						// The message may be null; the view model then shows only its prefix.
						emitter.onError(new Throwable(networkError.getErrorMessage()));
					}

					@Override
					public void onSuccess(String response) {
						// The response body is ignored: any success maps to true, so false is
						// never emitted here.
						emitter.onNext(true);
					}
				}), BackpressureStrategy.LATEST)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}

	@NonNull
	public Flowable<Boolean> sendPrivacyPolicy(boolean accepted, String eSignName, String eSignDate) {
		// Same flow as sendAcceptedTermsOfUse, but it sends the privacy policy version to
		// sendPrivacyPolicy.
		return Flowable.<Boolean>create(emitter ->
						mDataManager.sendPrivacyPolicy(
								mSessionStorage.getTokensResponseData().getCurrentPrivacyPolicyVersion(),
								accepted,
								mSessionStorage.getTokensResponseData().getLoggedInUserId(),
								eSignName,
								eSignDate,
								new ServiceCallback<String, NetworkError>() {
									@Override
									public void onPreExecute() { }

									@Override
									public void onError(NetworkError networkError) {
										emitter.onError(new Throwable(networkError.getErrorMessage()));
									}

									@Override
									public void onSuccess(String response) {
										emitter.onNext(true);
									}
								}), BackpressureStrategy.LATEST)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	@NonNull
	public Flowable<Boolean> sendTeleHealthConsent(boolean accepted, String eSignName, String eSignDate) {
		// Same flow again, this time with the telehealth consent version and
		// onSendTeleHealthConsent.
		return Flowable.<Boolean>create(emitter ->
						mDataManager.onSendTeleHealthConsent(
								mSessionStorage.getTokensResponseData().getCurrentTelealthConsentVersion(),
								accepted,
								mSessionStorage.getTokensResponseData().getLoggedInUserId(),
								eSignName,
								eSignDate,
								new ServiceCallback<String, NetworkError>() {
									@Override
									public void onPreExecute() { }

									@Override
									public void onError(NetworkError networkError) {
										emitter.onError(new Throwable(networkError.getErrorMessage()));
									}

									@Override
									public void onSuccess(String response) {
										emitter.onNext(true);
									}
								}), BackpressureStrategy.LATEST)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
