/*
 * Builds a DataManager from nine dependencies, among them a Volley RequestQueue, a UrlBuilder and
 * a DataManagerUtilities. It keeps one provider per dependency. On each get() it asks every
 * provider for a value and passes them in a fixed order to the DataManager constructor. create and
 * the public constructor produce the same factory, and newInstance skips providers entirely.
 */
package com.pe.datamanager;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.pe.Utilities;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.utils.DateTimeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records Singleton scope; get() still builds a new DataManager on every call and keeps no
 * instance itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * Providers are held instead of values, so every get() fetches the dependencies again at the
   * time of the call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<Utilities> utilitiesProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<DataManagerUtilities> dataManagerUtilitiesProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get().
   */
  public DataManager_Factory(Provider<Context> contextProvider,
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

  @Override
  public DataManager get() {
    // Arguments are evaluated left to right, so the providers are asked in parameter order, from
    // context to dataManagerUtilities; this order matters if any of them has side effects.
    return newInstance(contextProvider.get(), dateTimeUtilProvider.get(), requestQueueProvider.get(), urlBuilderProvider.get(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same nine providers.
   */
  public static DataManager_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Utilities> utilitiesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
    return new DataManager_Factory(contextProvider, dateTimeUtilProvider, requestQueueProvider, urlBuilderProvider, appPreferencesProvider, sessionStorageProvider, utilitiesProvider, configurationManagerProvider, dataManagerUtilitiesProvider);
  }

  /**
   * The argument order must match the DataManager constructor, since several parameters could only
   * be told apart by their position if their types were the same.
   */
  public static DataManager newInstance(Context context, DateTimeUtil dateTimeUtil,
      RequestQueue requestQueue, UrlBuilder urlBuilder, AppPreferences appPreferences,
      SessionStorage sessionStorage, Utilities utilities,
      ConfigurationManager configurationManager, DataManagerUtilities dataManagerUtilities) {
    return new DataManager(context, dateTimeUtil, requestQueue, urlBuilder, appPreferences, sessionStorage, utilities, configurationManager, dataManagerUtilities);
  }
}
