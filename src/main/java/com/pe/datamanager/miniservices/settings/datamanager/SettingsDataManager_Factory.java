/*
 * Dagger factory that builds SettingsDataManager from nine providers, one per constructor
 * parameter. The factory constructor only stores the providers. get() resolves every provider, in
 * constructor-parameter order, and passes the values to newInstance. The factory caches nothing,
 * so each get() yields a new manager. The static create mirrors the constructor, and newInstance
 * builds a manager from values that are already resolved.
 */
package com.pe.datamanager.miniservices.settings.datamanager;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.pe.Utilities;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManagerUtilities;
import com.pe.datamanager.UrlBuilder;
import com.pe.utils.DateTimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class SettingsDataManager_Factory implements Factory<SettingsDataManager> {
  // Each provider field matches one SettingsDataManager constructor parameter, and get() uses them
  // in declaration order.
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<Utilities> utilitiesProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<DataManagerUtilities> dataManagerUtilitiesProvider;

  // Providers are stored, not called, so no dependency is resolved until get() runs.
  public SettingsDataManager_Factory(Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Utilities> utilitiesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.utilitiesProvider = utilitiesProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.dataManagerUtilitiesProvider = dataManagerUtilitiesProvider;
  }

  // Each call resolves all nine providers again and builds a new SettingsDataManager.
  @Override
  public SettingsDataManager get() {
    // The argument order must match newInstance and the SettingsDataManager constructor exactly,
    // because several parameters could not be told apart by order alone if they shared a type.
    return newInstance(contextProvider.get(), dateTimeUtilProvider.get(), requestQueueProvider.get(), urlBuilderProvider.get(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
  }

  // Static entry point with the same effect as the constructor.
  public static SettingsDataManager_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Utilities> utilitiesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
    return new SettingsDataManager_Factory(contextProvider, dateTimeUtilProvider, requestQueueProvider, urlBuilderProvider, appPreferencesProvider, sessionStorageProvider, utilitiesProvider, configurationManagerProvider, dataManagerUtilitiesProvider);
  }

  // Builds a manager straight from resolved values, without any provider.
  public static SettingsDataManager newInstance(Context mContext, DateTimeUtil dateTimeUtil,
      RequestQueue mVolleyQueue, UrlBuilder urlBuilder, AppPreferences appPreferences,
      SessionStorage sessionStorage, Utilities mUtilities,
      ConfigurationManager configurationManager, DataManagerUtilities dataManagerUtilities) {
    return new SettingsDataManager(mContext, dateTimeUtil, mVolleyQueue, urlBuilder, appPreferences, sessionStorage, mUtilities, configurationManager, dataManagerUtilities);
  }
}
