/*
 * Dagger factory for NetworkAvailability. get first constructs an instance with the no-argument
 * constructor and then sets its dialog creator field through the members injector, so that field
 * is null until the second step.
 */
package com.pe.utils;

import com.pe.common.AppDialogCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NetworkAvailability_Factory implements Factory<NetworkAvailability> {
  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  public NetworkAvailability_Factory(Provider<AppDialogCreator> mAppDialogCreatorProvider) {
    this.mAppDialogCreatorProvider = mAppDialogCreatorProvider;
  }

  @Override
  public NetworkAvailability get() {
    NetworkAvailability instance = newInstance();
    // The provider is asked for a dialog creator on every get, so each new instance receives
    // whatever the provider returns at that time.
    NetworkAvailability_MembersInjector.injectMAppDialogCreator(instance, mAppDialogCreatorProvider.get());
    return instance;
  }

  public static NetworkAvailability_Factory create(
      Provider<AppDialogCreator> mAppDialogCreatorProvider) {
    return new NetworkAvailability_Factory(mAppDialogCreatorProvider);
  }

  public static NetworkAvailability newInstance() {
    return new NetworkAvailability();
  }
}
