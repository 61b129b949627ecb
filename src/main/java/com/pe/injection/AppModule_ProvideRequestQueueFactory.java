/*
 * Factory for the Volley RequestQueue that AppModule builds from a Context. The Context comes from
 * a Provider rather than a stored value, so get() fetches it on each call. It then runs
 * AppModule.provideRequestQueue, which calls DataManagerUtilities.buildRequestQueue; with no
 * scope, every get() makes another build call. A null queue throws NullPointerException.
 */
package com.pe.injection;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideRequestQueueFactory implements Factory<RequestQueue> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRequestQueueFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestQueue get() {
    return provideRequestQueue(module, contextProvider.get());
  }

  public static AppModule_ProvideRequestQueueFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRequestQueueFactory(module, contextProvider);
  }

  public static RequestQueue provideRequestQueue(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestQueue(context));
  }
}
