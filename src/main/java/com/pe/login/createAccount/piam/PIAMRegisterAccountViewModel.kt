/*
 * Runs the CP registration, patient registration and CP validation flows by subscribing to the
 * Flowables that the listener builds, then republishing each outcome through LiveData pairs. Each
 * request method adds its subscription to the inherited disposable container. Each method sends
 * onNext into a private MutableLiveData and onError into a matching error string. Both
 * registration flows write to the same response and error streams, so an observer cannot tell
 * which flow produced a value. Only read-only LiveData views are exposed, so values are posted
 * only from inside this class.
 */
package com.pe.login.createAccount.piam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pe.RalrolixViewModel
import com.pe.datamanager.request.piam.PIAMRegisterAccountRequestModel
import com.pe.datamanager.request.piam.PIAMRegisterCPAccountRequestModel
import com.pe.datamanager.response.piam.PIAMCPInviteResponse
import com.pe.datamanager.response.piam.PIAMRegisterAccountResponse

import io.reactivex.rxjava3.subscribers.DisposableSubscriber

class PIAMRegisterAccountViewModel(private val listener: PIAMRegisterAccountViewModelListener) : RalrolixViewModel() {

    /**
     * postValue lets values be set from any thread. If several values arrive before the main
     * thread dispatches them, observers see only the latest one.
     */
    private val internalRegisterAccountResponse = MutableLiveData<PIAMRegisterAccountResponse>()
    val registerAccountResponse: LiveData<PIAMRegisterAccountResponse> =
        internalRegisterAccountResponse

    private val internalRegisterAccountError = MutableLiveData<String>()
    val registerAccountError: LiveData<String> = internalRegisterAccountError

    private val internalValidateCPResponse = MutableLiveData<ArrayList<PIAMCPInviteResponse>>()
    val validateCPResponse: LiveData<ArrayList<PIAMCPInviteResponse>> = internalValidateCPResponse

    private val internalValidateCPError = MutableLiveData<String>()
    val validateCPError: LiveData<String> = internalValidateCPError

    fun registerPIAMCPUser(requestData: PIAMRegisterCPAccountRequestModel) {
        disposable.add(
            listener.registerPIAMCPUser(requestData)
                .subscribeWith(object : DisposableSubscriber<PIAMRegisterAccountResponse>() {
                    override fun onNext(t: PIAMRegisterAccountResponse) {
                        internalRegisterAccountResponse.postValue(t)
                    }

                    // Only the message text is forwarded. A null Throwable posts nothing, and a
                    // Throwable without a message posts null to observers.
                    override fun onError(t: Throwable?) {
                        t?.let {
                            internalRegisterAccountError.postValue(it.message)
                        }
                    }

                    // The callbacks never signal completion, so this stays empty. The subscription
                    // ends only on an error or on disposal.
                    override fun onComplete() {

                    }

                })
        )
    }

    fun registerPIAMPatientUser(requestData: PIAMRegisterAccountRequestModel) {
        disposable.add(
            listener.registerPIAMPatientUser(requestData)
                .subscribeWith(object : DisposableSubscriber<PIAMRegisterAccountResponse>() {
                    override fun onNext(t: PIAMRegisterAccountResponse) {
                        internalRegisterAccountResponse.postValue(t)
                    }

                    override fun onError(t: Throwable?) {
                        t?.let {
                            internalRegisterAccountError.postValue(it.message)
                        }
                    }

                    override fun onComplete() {

                    }

                })
        )
    }

    /**
     * This call returns an invite list rather than an account. It therefore feeds its own response
     * and error streams instead of the registration ones.
     */
    fun validateCPDetails(requestData: PIAMRegisterCPAccountRequestModel) {
        disposable.add(
            listener.validateCPDetails(requestData)
                .subscribeWith(object : DisposableSubscriber<ArrayList<PIAMCPInviteResponse>>() {
                    override fun onNext(t: ArrayList<PIAMCPInviteResponse>) {
                        internalValidateCPResponse.postValue(t)
                    }

                    override fun onError(t: Throwable?) {
                        t?.let {
                            internalValidateCPError.postValue(it.message)
                        }
                    }

                    override fun onComplete() {

                    }

                })
        )
    }
}
