/*
 * Builds BadgeCountDataManager instances for Dagger from one Provider per constructor dependency.
 * create wraps the nine providers in a factory. Each get() asks every provider for a value and
 * passes them to newInstance in the constructor's parameter order. newInstance can also be called
 * directly with ready-made dependencies, bypassing the providers.
 */
package com.pe.datamanager.miniservices.badgecount.datamanager;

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
public final class BadgeCountDataManager_Factory implements Factory<BadgeCountDataManager> {
  // There is one provider per constructor parameter, kept in the same order as
  // BadgeCountDataManager's constructor.
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<Utilities> utilitiesProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<DataManagerUtilities> dataManagerUtilitiesProvider;

  // Only stores the providers. No dependency is resolved until get() is called.
  public BadgeCountDataManager_Factory(Provider<Context> contextProvider,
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

  // Calls each provider once per invocation, so every manager receives whatever the bindings
  // supply at that moment. The argument order must match newInstance, which passes them straight
  // to the constructor.
  @Override
  public BadgeCountDataManager get() {
    return newInstance(contextProvider.get(), dateTimeUtilProvider.get(), requestQueueProvider.get(), urlBuilderProvider.get(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
  }

  // Static entry point that takes the same nine providers as the constructor and returns a new
  // factory holding them.
  public static BadgeCountDataManager_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Utilities> utilitiesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
    return new BadgeCountDataManager_Factory(contextProvider, dateTimeUtilProvider, requestQueueProvider, urlBuilderProvider, appPreferencesProvider, sessionStorageProvider, utilitiesProvider, configurationManagerProvider, dataManagerUtilitiesProvider);
  }

  // Calls the injected constructor with plain values. The DataManager superclass receives them in
  // the same order.
  public static BadgeCountDataManager newInstance(Context context, DateTimeUtil dateTimeUtil,
      RequestQueue volleyQueue, UrlBuilder urlBuilder, AppPreferences appPreferences,
      SessionStorage sessionStorage, Utilities utilities,
      ConfigurationManager configurationManager, DataManagerUtilities dataManagerUtilities) {
    return new BadgeCountDataManager(context, dateTimeUtil, volleyQueue, urlBuilder, appPreferences, sessionStorage, utilities, configurationManager, dataManagerUtilities);
  }
}
