/*
 * Turns the listener's login streams into LiveData the UI can observe. doLogin and addPatientData
 * each subscribe to a stream from the listener. Every LoginResult it emits is posted to
 * loginSuccess, and a failure's message is posted to loginError. Completion posts nothing. Both
 * subscriptions are added to the inherited disposable container.
 */
package com.pe.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pe.RalrolixViewModel;
import com.pe.datamanager.model.DoLoginData;
import com.pe.datamanager.response.PatientData;
import com.pe.login.LoginViewModelListener.LoginResult;

import io.reactivex.rxjava3.subscribers.DisposableSubscriber;

public class LoginViewModel extends RalrolixViewModel {

    private final LoginViewModelListener loginViewModelListener;

    private final MutableLiveData<LoginResult> internalLoginSuccess = new MutableLiveData<>();
    /**
     * Read-only view of the same object, so only this class can post results to it.
     */
    public final LiveData<LoginResult> loginSuccess = internalLoginSuccess;

    private final MutableLiveData<String> internalLoginError = new MutableLiveData<>();
    public final LiveData<String> loginError = internalLoginError;

    public LoginViewModel(LoginViewModelListener loginViewModelListener) {
        this.loginViewModelListener = loginViewModelListener;
    }

    public void addPatientData(DoLoginData doLoginData, PatientData patientData) {
        disposable.add(loginViewModelListener.addPatientData(doLoginData, patientData)
                .subscribeWith(new DisposableSubscriber<LoginResult>() {
                    @Override
                    public void onNext(LoginResult loginResult) {
                        // postValue lets results arrive from any thread. If several are posted
                        // before the main thread runs, observers may see only the latest.
                        internalLoginSuccess.postValue(loginResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the message is kept, and it is null when the throwable carries
                        // none.
                        internalLoginError.postValue(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        //Empty
                    }
                }));
    }

    public void doLogin(DoLoginData doLoginData) {
        disposable.add(loginViewModelListener.doLogin(doLoginData)
                .subscribeWith(new DisposableSubscriber<LoginResult>() {
                    @Override
                    public void onNext(LoginResult loginResult) {
                        internalLoginSuccess.postValue(loginResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        internalLoginError.postValue(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        //Empty
                    }
                }));
    }
}
