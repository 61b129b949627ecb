/*
 * Builds a DataManagerUtilities from a Context, a ConfigurationManager and an AppPreferences. It
 * holds one provider per dependency and, on each get(), asks each provider for a value and passes
 * all three to the constructor.
 */
package com.pe.datamanager;

import android.content.Context;

import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records Singleton scope, but get() itself caches nothing: each call builds a new
 * DataManagerUtilities.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataManagerUtilities_Factory implements Factory<DataManagerUtilities> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public DataManagerUtilities_Factory(Provider<Context> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DataManagerUtilities get() {
    // Java evaluates arguments left to right, so the context provider is asked first and
    // appPreferences last.
    return newInstance(contextProvider.get(), configurationManagerProvider.get(), appPreferencesProvider.get());
  }

  public static DataManagerUtilities_Factory create(Provider<Context> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DataManagerUtilities_Factory(contextProvider, configurationManagerProvider, appPreferencesProvider);
  }

  /**
   * Builds directly from values already in hand, without going through any provider.
   */
  public static DataManagerUtilities newInstance(Context context,
      ConfigurationManager configurationManager, AppPreferences appPreferences) {
    return new DataManagerUtilities(context, configurationManager, appPreferences);
  }
}
