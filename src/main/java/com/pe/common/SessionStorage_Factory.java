/*
 * Builds SessionStorage instances for Dagger from providers of ConfigurationManager and
 * AppPreferences. get() resolves both providers and calls newInstance, which runs the constructor,
 * so every get() call yields a new object; the Singleton scope metadata on the class records the
 * scope the instance is to be kept under.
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
public final class SessionStorage_Factory implements Factory<SessionStorage> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SessionStorage_Factory(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SessionStorage get() {
    // Providers are resolved in constructor-argument order: configuration first, then preferences.
    return newInstance(configurationManagerProvider.get(), appPreferencesProvider.get());
  }

  public static SessionStorage_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SessionStorage_Factory(configurationManagerProvider, appPreferencesProvider);
  }

  public static SessionStorage newInstance(ConfigurationManager configurationManager,
      AppPreferences appPreferences) {
    return new SessionStorage(configurationManager, appPreferences);
  }
}
