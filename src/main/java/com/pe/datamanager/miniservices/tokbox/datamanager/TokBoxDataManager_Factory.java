/*
 * Dagger factory that creates TokBoxDataManager instances. It stores one Provider for each
 * constructor dependency. get() asks every provider for a current value and passes the results to
 * newInstance, which calls the constructor. The factory holds no TokBoxDataManager itself, so it
 * does no caching and each get() builds a new manager. create() is the static entry that wires the
 * providers in, and the argument order in every method must match the TokBoxDataManager
 * constructor.
 */
package com.pe.datamanager.miniservices.tokbox.datamanager;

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
public final class TokBoxDataManager_Factory implements Factory<TokBoxDataManager> {
  /**
   * Each provider is queried only inside get(), not at construction, so dependencies resolve
   * lazily and anew per call.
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

  public TokBoxDataManager_Factory(Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Utilities> utilitiesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
    // Plain field assignment with no null checks. A null provider only fails later, when get()
    // dereferences it.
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
  public TokBoxDataManager get() {
    // Providers are resolved left to right in constructor-parameter order. If one provider throws,
    // no manager is created and the earlier resolved values are discarded.
    return newInstance(contextProvider.get(),dateTimeUtilProvider.get(),requestQueueProvider.get(),urlBuilderProvider.get(),appPreferencesProvider.get(),sessionStorageProvider.get(),utilitiesProvider.get(),configurationManagerProvider.get(),dataManagerUtilitiesProvider.get());
  }

  public static TokBoxDataManager_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<Utilities> utilitiesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
    // Equivalent to calling the constructor. It exists as the static entry point that Dagger-built
    // components call.
    return new TokBoxDataManager_Factory(contextProvider, dateTimeUtilProvider, requestQueueProvider, urlBuilderProvider, appPreferencesProvider, sessionStorageProvider, utilitiesProvider, configurationManagerProvider, dataManagerUtilitiesProvider);
  }

  /**
   * Builds a manager from already-resolved values, bypassing the providers. The parameters are
   * positional, so two of the same type swapped by mistake would still compile.
   */
  public static TokBoxDataManager newInstance(Context context, DateTimeUtil dateTimeUtil,
      RequestQueue volleyQueue, UrlBuilder urlBuilder, AppPreferences appPreferences,
      SessionStorage sessionStorage, Utilities utilities,
      ConfigurationManager configurationManager, DataManagerUtilities dataManagerUtilities) {
    return new TokBoxDataManager(context, dateTimeUtil, volleyQueue, urlBuilder, appPreferences, sessionStorage, utilities, configurationManager, dataManagerUtilities);
  }
}
