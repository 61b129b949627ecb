/*
 * Builds a UrlBuilder in two steps: construction with a SessionStorage, then setting its
 * appPreferences field. Both values come from providers held here. Only the constructor runs in
 * newInstance, so the field step is what get() adds.
 */
package com.pe.datamanager;

import com.pe.common.AppPreferences;
import com.pe.common.SessionStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlBuilder_Factory implements Factory<UrlBuilder> {
  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public UrlBuilder_Factory(Provider<SessionStorage> sessionStorageProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UrlBuilder get() {
    // Constructor injection first; the appPreferences field is still null at this point.
    UrlBuilder instance = newInstance(sessionStorageProvider.get());
    // Must follow construction, because the field can only be set on an existing instance;
    // UrlBuilder reads it when building its base URL.
    UrlBuilder_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    return instance;
  }

  public static UrlBuilder_Factory create(Provider<SessionStorage> sessionStorageProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new UrlBuilder_Factory(sessionStorageProvider, appPreferencesProvider);
  }

  /**
   * The result lacks appPreferences until injectAppPreferences is called on it.
   */
  public static UrlBuilder newInstance(SessionStorage sessionStorage) {
    return new UrlBuilder(sessionStorage);
  }
}
