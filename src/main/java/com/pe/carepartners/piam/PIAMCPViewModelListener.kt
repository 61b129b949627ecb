/*
 * Turns callback-based CP calls on the inherited pIAmDataManager into Flowables for the view
 * model. Each method wraps one data-manager call in Flowable.create, forwarding a non-null success
 * as onNext and a non-null error as onError. The call is started on the IO scheduler and delivered
 * on the Android main thread. The Flowables are cold, so every subscription issues a fresh
 * data-manager call.
 */
package com.pe.carepartners.piam

import com.pe.RalrolixListener
import com.pe.datamanager.ServiceCallback
import com.pe.datamanager.request.piam.PIAMCPInviteRequestModel
import com.pe.datamanager.response.RequestError
import com.pe.datamanager.response.piam.PIAMCPInviteResponse
import com.pe.datamanager.response.piam.PIAMDataError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class PIAMCPViewModelListener : RalrolixListener() {

    fun getCPList(): Flowable<ArrayList<PIAMCPInviteResponse>> {
        // BackpressureStrategy.LATEST keeps only the newest item when the subscriber falls behind
        // instead of buffering every one.
        return Flowable.create<ArrayList<PIAMCPInviteResponse>>(
            { emitter ->
                pIAmDataManager.getCPList(object : ServiceCallback<ArrayList<PIAMCPInviteResponse>, RequestError<PIAMDataError>> {

                    // Only the RequestError's message is copied into a plain Throwable, so its
                    // type and other fields do not reach subscribers; a null error emits nothing.
                    override fun onError(res: RequestError<PIAMDataError>?) {
                        res?.let {
                            emitter.onError(Throwable(it.message))
                        }
                    }

                    // The pre-execute hook is ignored; no loading state is emitted.
                    override fun onPreExecute() {
                    }

                    // A null result is dropped rather than emitted, since RxJava forbids null
                    // items.
                    override fun onSuccess(res: ArrayList<PIAMCPInviteResponse>?) {
                        res?.let {
                            emitter.onNext(it)
                        }
                    }
                })
            }, BackpressureStrategy.LATEST
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun inviteCP(requestData : PIAMCPInviteRequestModel): Flowable<PIAMCPInviteResponse> {
        // subscribeOn(Schedulers.io()) runs this create block, and so the inviteCP call itself, on
        // an IO thread; observeOn then moves delivery to the main thread.
        return Flowable.create<PIAMCPInviteResponse>(
            { emitter ->
                pIAmDataManager.inviteCP(requestData,object : ServiceCallback<PIAMCPInviteResponse, RequestError<PIAMDataError>> {

                    override fun onError(res: RequestError<PIAMDataError>?) {
                        res?.let {
                            // After onError the emitter ignores any later onNext from the same
                            // callback.
                            emitter.onError(Throwable(it.message))
                        }
                    }

                    override fun onPreExecute() {
                    }

                    override fun onSuccess(res: PIAMCPInviteResponse?) {
                        res?.let {
                            emitter.onNext(it)
                        }
                    }
                })
            }, BackpressureStrategy.LATEST
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same wrapping as inviteCP, but the request is identified by recordKey alone.
     */
    fun removeCP(recordKey : String): Flowable<PIAMCPInviteResponse> {
        return Flowable.create<PIAMCPInviteResponse>(
            { emitter ->
                pIAmDataManager.removeCP(recordKey,object : ServiceCallback<PIAMCPInviteResponse, RequestError<PIAMDataError>> {

                    override fun onError(res: RequestError<PIAMDataError>?) {
                        res?.let {
                            emitter.onError(Throwable(it.message))
                        }
                    }

                    override fun onPreExecute() {
                    }

                    override fun onSuccess(res: PIAMCPInviteResponse?) {
                        res?.let {
                            emitter.onNext(it)
                        }
                    }
                })
            }, BackpressureStrategy.LATEST
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
