/*
 * Dagger factory for DateTimeUtil. Each get() takes a ConfigurationManager from the provider and
 * builds a new DateTimeUtil through newInstance. create and newInstance build the factory or the
 * object directly.
 */
package com.pe.utils;

import com.pe.common.ConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DateTimeUtil_Factory implements Factory<DateTimeUtil> {
  /**
   * Asked for its value once per get() call.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public DateTimeUtil_Factory(Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public DateTimeUtil get() {
    return newInstance(configurationManagerProvider.get());
  }

  public static DateTimeUtil_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new DateTimeUtil_Factory(configurationManagerProvider);
  }

  public static DateTimeUtil newInstance(ConfigurationManager configurationManager) {
    return new DateTimeUtil(configurationManager);
  }
}
