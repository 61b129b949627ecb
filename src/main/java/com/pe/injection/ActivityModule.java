package com.pe.injection;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the activity an activity component is built for. Subclass modules read it through the
 * activity field.
 *
 * @param <T> type of the activity
 */
@Module
public abstract class ActivityModule<T> {

    protected final T activity;

    public ActivityModule(T activity) {
        this.activity = activity;
    }

    @Provides
    @ActivityScope
    public T provideActivity() {
        return activity;
    }
}
