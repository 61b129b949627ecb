/*
 * Exposes three CP operations (list, invite, remove) as LiveData pairs for results and error
 * messages. Each public method subscribes to the matching Flowable from the listener, posts each
 * emitted item to its result LiveData and a failure's message to its error LiveData. Each
 * subscription is added to the inherited disposable.
 */
package com.pe.carepartners.piam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pe.RalrolixViewModel
import com.pe.datamanager.request.piam.PIAMCPInviteRequestModel
import com.pe.datamanager.response.piam.PIAMCPInviteResponse
import io.reactivex.rxjava3.subscribers.DisposableSubscriber

class PIAMCPViewModel(private val listener : PIAMCPViewModelListener) : RalrolixViewModel() {

    /**
     * Private mutable holders are published through LiveData-typed properties so observers outside
     * the view model cannot post values.
     */
    private val internalInviteCPResponse = MutableLiveData<PIAMCPInviteResponse>()
    val inviteCPResponse = internalInviteCPResponse as LiveData<PIAMCPInviteResponse>

    private val internalInviteCPError = MutableLiveData<String>()
    val inviteCPError = internalInviteCPError as LiveData<String>

    private val internalRemoveCPResponse = MutableLiveData<PIAMCPInviteResponse>()
    val removeCPResponse = internalRemoveCPResponse as LiveData<PIAMCPInviteResponse>

    private val internalRemoveCPError = MutableLiveData<String>()
    val removeCPError = internalRemoveCPError as LiveData<String>

    private val internalCPListResponse = MutableLiveData<ArrayList<PIAMCPInviteResponse>>()
    val cpListResponse = internalCPListResponse as LiveData<ArrayList<PIAMCPInviteResponse>>

    private val internalCPListError = MutableLiveData<String>()
    val cpListError = internalCPListError as LiveData<String>

    fun getCPList(){
        disposable.add(
            listener.getCPList().subscribeWith(object : DisposableSubscriber<ArrayList<PIAMCPInviteResponse>>() {
                override fun onNext(t: ArrayList<PIAMCPInviteResponse>) {
                    // postValue works from any thread and hands the value to observers on the main
                    // thread; several posts before dispatch can collapse into the last one.
                    internalCPListResponse.postValue(t)
                }

                // A null throwable posts nothing; a throwable without a message posts null to the
                // error LiveData.
                override fun onError(t: Throwable?) {
                    t?.let {
                        internalCPListError.postValue(it.message)
                    }
                }

                // Nothing is signalled on completion, so observers only see results or errors.
                override fun onComplete() {
                }
            })
        )
    }

    fun inviteCP(requestData : PIAMCPInviteRequestModel){
        disposable.add(
            listener.inviteCP(requestData).subscribeWith(object : DisposableSubscriber<PIAMCPInviteResponse>() {
                override fun onNext(t: PIAMCPInviteResponse) {
                    internalInviteCPResponse.postValue(t)
                }

                override fun onError(t: Throwable?) {
                    t?.let {
                        internalInviteCPError.postValue(it.message)
                    }
                }

                override fun onComplete() {
                }
            })
        )
    }

    /**
     * recordKey is forwarded unchanged; results and errors go to the remove pair, kept apart from
     * the invite pair although both carry PIAMCPInviteResponse.
     */
    fun removeCP(recordKey : String) {
        disposable.add(
            listener.removeCP(recordKey).subscribeWith(object : DisposableSubscriber<PIAMCPInviteResponse>() {
                override fun onNext(t: PIAMCPInviteResponse) {
                    internalRemoveCPResponse.postValue(t)
                }

                override fun onError(t: Throwable?) {
                    t?.let {
                        internalRemoveCPError.postValue(it.message)
                    }
                }

                override fun onComplete() {
                }
            })
        )
    }
}
