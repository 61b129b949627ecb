/*
 * Dagger factory that creates TreatmentsDataManager instances from nine providers, one for each
 * constructor argument. create or the constructor stores the providers. Each get call asks every
 * provider for its value and passes the values, in constructor order, to newInstance, which calls
 * the injected constructor. Because get calls the providers again every time, each call builds a
 * new manager. Any sharing of dependencies comes only from what the providers themselves return.
 */
package com.pe.datamanager.miniservices.treatments.datamanager;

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

/**
 * The empty ScopeMetadata and QualifierMetadata record that the injected type has no scope
 * annotation and its parameters have no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentsDataManager_Factory implements Factory<TreatmentsDataManager> {
  // Providers are stored instead of values, so each dependency is fetched only when get runs, not
  // when the factory is built.
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<Utilities> utilitiesProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<DataManagerUtilities> dataManagerUtilitiesProvider;

  // Stores the providers without calling them, so creating the factory builds none of the
  // dependencies.
  public TreatmentsDataManager_Factory(Provider<Context> contextProvider,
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
  public TreatmentsDataManager get() {
    // Calls each provider's get in argument order before constructing the manager. A provider that
    // throws stops the build before the TreatmentsDataManager constructor runs.
    return newInstance(contextProvider.get(), dateTimeUtilProvider.get(), requestQueueProvider.get(), urlBuilderProvider.get(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
  }

  // Static shortcut for the constructor, taking the same arguments in the same order.
  public static TreatmentsDataManager_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Utilities> utilitiesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
    return new TreatmentsDataManager_Factory(contextProvider, dateTimeUtilProvider, requestQueueProvider, urlBuilderProvider, appPreferencesProvider, sessionStorageProvider, utilitiesProvider, configurationManagerProvider, dataManagerUtilitiesProvider);
  }

  // Builds a manager directly from ready values without any providers. get delegates here, so both
  // paths share the single constructor call.
  public static TreatmentsDataManager newInstance(Context context, DateTimeUtil datetimeutil,
      RequestQueue volleyQueue, UrlBuilder urlBuilder, AppPreferences appPreferences,
      SessionStorage sessionStorage, Utilities utilities, ConfigurationManager configurationManager,
      DataManagerUtilities dataManagerUtilities) {
    return new TreatmentsDataManager(context, datetimeutil, volleyQueue, urlBuilder, appPreferences, sessionStorage, utilities, configurationManager, dataManagerUtilities);
  }
}
