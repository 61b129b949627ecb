/*
 * Builds SystemEnvironmentUtil for Dagger from an AppPreferences provider. create wraps the
 * provider, and get() resolves it and runs the constructor through newInstance, returning a new
 * object on each call.
 */
package com.pe.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemEnvironmentUtil_Factory implements Factory<SystemEnvironmentUtil> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public SystemEnvironmentUtil_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SystemEnvironmentUtil get() {
    // The provider is asked again on every call, so the preferences object passed in is whatever
    // it supplies at that moment.
    return newInstance(appPreferencesProvider.get());
  }

  public static SystemEnvironmentUtil_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new SystemEnvironmentUtil_Factory(appPreferencesProvider);
  }

  public static SystemEnvironmentUtil newInstance(AppPreferences appPreferences) {
    return new SystemEnvironmentUtil(appPreferences);
  }
}
