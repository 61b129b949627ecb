/*
 * Adapts the CP validation callback to an RxJava emitter. A non-null invite list, which may be
 * empty, becomes onNext, and a non-null RequestError becomes onError holding only its message.
 */
package com.pe.login.createAccount.piam

import com.pe.datamanager.ServiceCallback
import com.pe.datamanager.response.RequestError
import com.pe.datamanager.response.piam.PIAMCPInviteResponse
import com.pe.datamanager.response.piam.PIAMDataError

import io.reactivex.rxjava3.core.FlowableEmitter

class PIAMValidateCPCallback(private val emitter: FlowableEmitter<ArrayList<PIAMCPInviteResponse>>) :
    ServiceCallback<ArrayList<PIAMCPInviteResponse>, RequestError<PIAMDataError>> {

    override fun onSuccess(response: ArrayList<PIAMCPInviteResponse>?) {
        // A null list emits nothing. The view model then never receives a value or an error for
        // this request.
        response?.let {
            emitter.onNext(it)
        }
    }

    override fun onError(error: RequestError<PIAMDataError>?) {
        error?.let {
            emitter.onError(Throwable(it.message))
        }
    }

    override fun onPreExecute() {

    }

}
