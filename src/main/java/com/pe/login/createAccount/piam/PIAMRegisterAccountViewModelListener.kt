/*
 * Wraps each callback-based call on the inherited pIAmDataManager in a Flowable, so the view model
 * can subscribe to it and dispose of it. The data manager call runs only when the Flowable is
 * subscribed, on the io scheduler. Results are delivered on the Android main thread, so the view
 * model's LiveData posts start from there.
 */
package com.pe.login.createAccount.piam

import com.pe.RalrolixListener
import com.pe.datamanager.request.piam.PIAMRegisterAccountRequestModel
import com.pe.datamanager.request.piam.PIAMRegisterCPAccountRequestModel
import com.pe.datamanager.response.piam.PIAMCPInviteResponse
import com.pe.datamanager.response.piam.PIAMRegisterAccountResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class PIAMRegisterAccountViewModelListener : RalrolixListener() {

    fun registerPIAMCPUser(requestData: PIAMRegisterCPAccountRequestModel): Flowable<PIAMRegisterAccountResponse> {
        // LATEST keeps only the newest undelivered item if the subscriber falls behind. The
        // emitter is handed to the callback. No callback completes the stream, so it stays open
        // after a single result.
        return Flowable.create({ emitter ->
            pIAmDataManager.registerCP(requestData, PIAMRegisterCPUserCallback(emitter))
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun registerPIAMPatientUser(requestData: PIAMRegisterAccountRequestModel): Flowable<PIAMRegisterAccountResponse> {
        return Flowable.create({ emitter ->
            pIAmDataManager.registerPIAMPatientUser(
                requestData,
                PIAMRegisterPatientUserCallback(emitter)
            )
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun validateCPDetails(requestData: PIAMRegisterCPAccountRequestModel): Flowable<ArrayList<PIAMCPInviteResponse>> {
        return Flowable.create({ emitter ->
            pIAmDataManager.validateCP(requestData, PIAMValidateCPCallback(emitter))
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
