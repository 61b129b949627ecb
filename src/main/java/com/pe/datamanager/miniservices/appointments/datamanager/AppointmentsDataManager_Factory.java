/*
 * Dagger factory that builds AppointmentsDataManager from nine providers, one per constructor
 * argument. The providers are stored at construction and none is read until get is called. Each
 * get asks every provider for a value in constructor order and passes them to newInstance, which
 * calls the constructor, so every call yields a new manager. create is a static way to build the
 * factory, and newInstance builds a manager from values already resolved.
 */
package com.pe.datamanager.miniservices.appointments.datamanager;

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
 * Holds only providers and never stores a built manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppointmentsDataManager_Factory implements Factory<AppointmentsDataManager> {
  /**
   * Each provider field is final and matches one constructor parameter of AppointmentsDataManager,
   * in the same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<UrlBuilder> mUrlBuilderProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<Utilities> mUtilitiesProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<DataManagerUtilities> dataManagerUtilitiesProvider;

  /**
   * Only stores the providers; no provider is called here.
   */
  public AppointmentsDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<UrlBuilder> mUrlBuilderProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<Utilities> mUtilitiesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.mUrlBuilderProvider = mUrlBuilderProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mSessionStorageProvider = mSessionStorageProvider;
    this.mUtilitiesProvider = mUtilitiesProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.dataManagerUtilitiesProvider = dataManagerUtilitiesProvider;
  }

  /**
   * Resolves every provider at call time rather than at factory creation. The order of the get
   * calls must match newInstance's parameter order.
   */
  @Override
  public AppointmentsDataManager get() {
    return newInstance(
        contextProvider.get(),
        dateTimeUtilProvider.get(),
        requestQueueProvider.get(),
        mUrlBuilderProvider.get(),
        appPreferencesProvider.get(),
        mSessionStorageProvider.get(),
        mUtilitiesProvider.get(),
        configurationManagerProvider.get(),
        dataManagerUtilitiesProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it stores the providers and resolves none of them.
   */
  public static AppointmentsDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<UrlBuilder> mUrlBuilderProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<Utilities> mUtilitiesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
    return new AppointmentsDataManager_Factory(
        contextProvider,
        dateTimeUtilProvider,
        requestQueueProvider,
        mUrlBuilderProvider,
        appPreferencesProvider,
        mSessionStorageProvider,
        mUtilitiesProvider,
        configurationManagerProvider,
        dataManagerUtilitiesProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so a manager can be built
   * without any providers.
   */
  public static AppointmentsDataManager newInstance(
      Context context,
      DateTimeUtil dateTimeUtil,
      RequestQueue requestQueue,
      UrlBuilder mUrlBuilder,
      AppPreferences appPreferences,
      SessionStorage mSessionStorage,
      Utilities mUtilities,
      ConfigurationManager configurationManager,
      DataManagerUtilities dataManagerUtilities) {
    return new AppointmentsDataManager(
        context,
        dateTimeUtil,
        requestQueue,
        mUrlBuilder,
        appPreferences,
        mSessionStorage,
        mUtilities,
        configurationManager,
        dataManagerUtilities);
  }
}
