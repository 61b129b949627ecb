/*
 * Wraps the callback-based external-links request on the inherited mDataManager in an RxJava
 * Flowable for view models. The constructor asks the Dagger app component to inject this instance,
 * and that has to happen before getExternalLinksData reads mDataManager. Each subscription starts
 * one request on the io scheduler and delivers its result or error on the Android main thread.
 */
package com.pe.deeplinking;

import com.pe.RalrolixListener;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkResponseData;
import com.pe.injection.DaggerHelper;
import com.pe.network.NetworkError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class DeepLinkingDataListener extends RalrolixListener {

    public DeepLinkingDataListener() {
        DaggerHelper.getAppComponent().inject(this);
    }

    @NotNull
    public Flowable<ExternalLinkResponseData> getExternalLinksData(String vendorId, String deeplinkUri) {
        // A success is emitted once through onNext. A NetworkError becomes a plain Throwable that
        // carries only its message, so a missing message gives a Throwable whose getMessage is
        // null. LATEST keeps only the newest undelivered value when the subscriber falls behind.
        return Flowable.<ExternalLinkResponseData>create(emitter -> mDataManager.getExternalLinks(vendorId, deeplinkUri, new ServiceCallback<ExternalLinkResponseData, NetworkError>() {
                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void onError(final NetworkError networkError) {
                        emitter.onError(new Throwable(networkError.getErrorMessage()));
                    }

                    @Override
                    public void onSuccess(final ExternalLinkResponseData allExternalLinksResponseData) {
                        emitter.onNext(allExternalLinksResponseData);
                    }
                }), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
