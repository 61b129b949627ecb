/*
 * Dagger factory that builds FacilitiesDataManager from nine providers, one per constructor
 * argument. create stores the providers in a new factory. Each time get is called, it asks every
 * provider for a value and passes the values, in constructor order, to newInstance, which calls
 * the constructor directly. Because of this, each get call returns a new FacilitiesDataManager
 * rather than a cached one.
 */
package com.pe.datamanager.miniservices.facilities.datamanager;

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
public final class FacilitiesDataManager_Factory implements Factory<FacilitiesDataManager> {
  /**
   * Each provider is held instead of its value, so values are resolved only when get runs, not
   * when the factory is made.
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
   * Only stores the providers; none of them is queried here.
   */
  public FacilitiesDataManager_Factory(Provider<Context> contextProvider,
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
  public FacilitiesDataManager get() {
    // Fetches one value from every provider on each call and builds a new instance. Two calls
    // therefore give two separate managers, each built from whatever the providers return at that
    // moment.
    return newInstance(contextProvider.get(), dateTimeUtilProvider.get(), requestQueueProvider.get(), urlBuilderProvider.get(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new factory, doing the same as the
   * constructor.
   */
  public static FacilitiesDataManager_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Utilities> utilitiesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
    return new FacilitiesDataManager_Factory(contextProvider, dateTimeUtilProvider, requestQueueProvider, urlBuilderProvider, appPreferencesProvider, sessionStorageProvider, utilitiesProvider, configurationManagerProvider, dataManagerUtilitiesProvider);
  }

  /**
   * Builds a manager from values that are already available, without providers, passing them
   * straight to the constructor in the same order.
   */
  public static FacilitiesDataManager newInstance(Context context, DateTimeUtil dateTimeUtil,
      RequestQueue mVolleyQueue, UrlBuilder mUrlBuilder, AppPreferences mAppPreferences,
      SessionStorage mSessionStorage, Utilities mUtilities,
      ConfigurationManager mConfigurationManager, DataManagerUtilities dataManagerUtilities) {
    return new FacilitiesDataManager(context, dateTimeUtil, mVolleyQueue, mUrlBuilder, mAppPreferences, mSessionStorage, mUtilities, mConfigurationManager, dataManagerUtilities);
  }
}
