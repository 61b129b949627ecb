/*
 * Builds HomeNotificationsDataManager objects for dependency injection from nine providers, one
 * per constructor argument. get pulls a value from each provider and passes them all to
 * newInstance, so each call yields a new manager. create wraps a set of providers in a factory,
 * and newInstance builds a manager straight from values that are already resolved.
 */
package com.pe.datamanager.miniservices.homenotifications.datamanager;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class HomeNotificationsDataManager_Factory implements Factory<HomeNotificationsDataManager> {
    // The providers are held rather than their values, so nothing is resolved until get runs.
    private final Provider<Context> contextProvider;

    private final Provider<DateTimeUtil> dateTimeUtilProvider;

    private final Provider<RequestQueue> requestQueueProvider;

    private final Provider<UrlBuilder> urlBuilderProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<SessionStorage> sessionStorageProvider;

    private final Provider<Utilities> utilitiesProvider;

    private final Provider<ConfigurationManager> configurationManagerProvider;

    private final Provider<DataManagerUtilities> dataManagerUtilitiesProvider;

    // Stores each provider as given; the nine parameters follow the manager constructor's order,
    // and no provider is called here.
    public HomeNotificationsDataManager_Factory(Provider<Context> contextProvider,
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
    public HomeNotificationsDataManager get() {
        // Each call asks every provider again, in constructor order from context to
        // DataManagerUtilities, and builds a fresh manager. Whether the providers return shared
        // values is up to them.
        return newInstance(contextProvider.get(), dateTimeUtilProvider.get(), requestQueueProvider.get(), urlBuilderProvider.get(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    // A static entry point that only forwards its providers to the constructor; it keeps no cached
    // factory.
    public static HomeNotificationsDataManager_Factory create(
            Provider<Context> contextProvider, Provider<DateTimeUtil> dateTimeUtilProvider,
            Provider<RequestQueue> requestQueueProvider, Provider<UrlBuilder> urlBuilderProvider,
            Provider<AppPreferences> appPreferencesProvider,
            Provider<SessionStorage> sessionStorageProvider, Provider<Utilities> utilitiesProvider,
            Provider<ConfigurationManager> configurationManagerProvider,
            Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
        return new HomeNotificationsDataManager_Factory(contextProvider, dateTimeUtilProvider, requestQueueProvider, urlBuilderProvider, appPreferencesProvider, sessionStorageProvider, utilitiesProvider, configurationManagerProvider, dataManagerUtilitiesProvider);
    }

    // Builds the manager from values that are already resolved and skips the providers. Arguments
    // must follow the constructor's order: context, parser, queue, URL builder, preferences,
    // session storage, utilities, configuration manager, then data manager utilities.
    public static HomeNotificationsDataManager newInstance(Context context, DateTimeUtil parser,
            RequestQueue volleyQueue, UrlBuilder urlBuilder, AppPreferences preferences,
            SessionStorage sessionStorage, Utilities utilities,
            ConfigurationManager configurationManager, DataManagerUtilities dataManagerUtilities) {
        return new HomeNotificationsDataManager(context, parser, volleyQueue, urlBuilder, preferences, sessionStorage, utilities, configurationManager, dataManagerUtilities);
    }
}
