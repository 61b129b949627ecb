package com.pe.injection;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.pe.MainApplication;
import com.pe.datamanager.DataManagerUtilities;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Context is from Android. It is used by Android.
 *
 * This is just an encapsulation of functions that use the decorators of Dagger, kept apart from the Component
 * Class and from the other types we need like RalrolixActivity, etc..
 */

@Module
public class AppModule
{
    private final MainApplication mApplication;

    public AppModule(MainApplication application)
    {
        mApplication = application;
    }

    /**
     * Singleton-scoped. The injected Context is the application, so it outlives any activity.
     */
    @Provides
    @Singleton
    public Context provideContext()
    {
        return mApplication;
    }

    /**
     * Unscoped. getInstance() already returns the library's shared instance.
     */
    @Provides
    PhoneNumberUtil providePhoneNumberUtil()
    {
        return PhoneNumberUtil.getInstance();
    }

    /**
     * Unscoped, so buildRequestQueue runs again for every RequestQueue injection.
     */
    @Provides
    RequestQueue provideRequestQueue(Context context)
    {
        return DataManagerUtilities.buildRequestQueue(context);
    }
}
