package com.pe;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base view model. Subclasses add their subscriptions to disposable, which is disposed when the
 * view model is cleared.
 */
public class RalrolixViewModel extends ViewModel {

    protected final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCleared() {
        disposable.dispose();
        super.onCleared();
    }
}
