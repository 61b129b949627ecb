/*
 * Sends the user's answers for three consent documents (terms of use, privacy policy, telehealth
 * consent) through the listener, then republishes each outcome as LiveData for the screen to
 * observe. Each send method subscribes to the Flowable that the listener returns. It adds that
 * subscription to the inherited disposable container. It then posts either a success value or an
 * error message to its own pair of private MutableLiveData fields, which are exposed read-only
 * through public LiveData views. The three flows share only the listener and the container, so the
 * screen may start them in any order.
 */
package com.pe.login.consent;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class TermsOfUseViewModel extends RalrolixViewModel {

	/**
	 * Supplies the three Flowables; set once by the constructor and never replaced.
	 */
	private final TermsOfUseViewModelListener termsOfUseViewModelListener;

	private final MutableLiveData<Boolean> internalAcceptedTermsOfUse = new MutableLiveData<>();
	/**
	 * Public read-only view of the same object, so observers can read values but cannot post them.
	 */
	public final LiveData<Boolean> acceptedTermsOfUse = internalAcceptedTermsOfUse;

	/**
	 * The first element is the listener's success flag and the second is the choice that was sent,
	 * so an observer can tell a recorded acceptance from a recorded refusal.
	 */
	private final MutableLiveData<Pair<Boolean, Boolean>> internalTeleHealthConsent = new MutableLiveData<>();
	public final LiveData<Pair<Boolean, Boolean>> teleHealthConsent = internalTeleHealthConsent;

	private final MutableLiveData<Pair<Boolean, Boolean>> internalPrivacyPolicy = new MutableLiveData<>();
	public final LiveData<Pair<Boolean, Boolean>> privacyPolicy = internalPrivacyPolicy;

	private final MutableLiveData<String> internalOnErrorAcceptedTermsOfUse = new MutableLiveData<>();
	public final LiveData<String> onErrorAcceptedTermsOfUse = internalOnErrorAcceptedTermsOfUse;

	private final MutableLiveData<String> internalOnErrorTeleHealthConsent = new MutableLiveData<>();
	public final LiveData<String> onErrorTeleHealthConsent = internalOnErrorTeleHealthConsent;

	private final MutableLiveData<String> internalOnErrorPrivacyPolicy = new MutableLiveData<>();
	public final LiveData<String> onErrorPrivacyPolicy = internalOnErrorPrivacyPolicy;

	public TermsOfUseViewModel(TermsOfUseViewModelListener termsOfUseViewModelListener) {
		this.termsOfUseViewModelListener = termsOfUseViewModelListener;
	}

	public void sendAcceptedTermsOfUse(boolean accepted, String eSignName, String eSignDate) {
		// Adding the subscription to the inherited disposable container lets it be disposed
		// together with the view model's other subscriptions.
		disposable.add(termsOfUseViewModelListener.sendAcceptedTermsOfUse(accepted, eSignName, eSignDate)
			.subscribeWith(new DisposableSubscriber<Boolean>() {
				@Override
				public void onNext(Boolean resultSuccess) {
						// Only the success flag is posted here, unlike the other two flows, which
						// also carry the accepted choice. postValue works from any thread, but if
						// two values are posted before the main thread runs, only the last is
						// delivered.
						internalAcceptedTermsOfUse.postValue(resultSuccess);
				}

				@Override
				public void onError(Throwable t) {
					// Example: a throwable with message "timeout" posts "Error sending accepted
					// terms of use - timeout"; a null message posts the prefix alone.
					internalOnErrorAcceptedTermsOfUse.postValue("Error sending accepted terms of use - " + (t.getMessage() == null ? "" : t.getMessage()));
				}

				// Left empty because results arrive only through onNext and onError.
				@Override
				public void onComplete() {

				}
			}));
	}

	public void sendPrivacyPolicy(boolean accepted, String eSignName, String eSignDate) {
		disposable.add(termsOfUseViewModelListener.sendPrivacyPolicy(accepted, eSignName, eSignDate)
				.subscribeWith(new DisposableSubscriber<Boolean>() {
					@Override
					public void onNext(Boolean resultSuccess) {
						// The accepted value is captured from the method parameter, not returned
						// by the call.
						internalPrivacyPolicy.postValue(new Pair<>(resultSuccess, accepted));
					}

					@Override
					public void onError(Throwable t) {
						internalOnErrorPrivacyPolicy.postValue("Error sending privacy policy - " + (t.getMessage() == null ? "" : t.getMessage()));
					}

					@Override
					public void onComplete() {

					}
				}));
	}

	public void sendTeleHealthConsent(boolean accepted, String eSignName, String eSignDate) {
		disposable.add(termsOfUseViewModelListener.sendTeleHealthConsent(accepted, eSignName, eSignDate)
				.subscribeWith(new DisposableSubscriber<Boolean>() {
					@Override
					public void onNext(Boolean resultSuccess) {
						internalTeleHealthConsent.postValue(new Pair<>(resultSuccess, accepted));
					}

					@Override
					public void onError(Throwable t) {
						// Same message rule as the other flows: the prefix names the document and
						// a null message adds nothing after the dash.
						internalOnErrorTeleHealthConsent.postValue("Error sending telehealth consent - " + (t.getMessage() == null ? "" : t.getMessage()));
					}

					@Override
					public void onComplete() {

					}
				}));
	}
}
