/*
 * Dagger Factory for ConfigurationManager. create returns one shared factory, while get and
 * newInstance build a new manager on every call.
 */
package com.pe.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationManager_Factory implements Factory<ConfigurationManager> {
  @Override
  public ConfigurationManager get() {
    return newInstance();
  }

  public static ConfigurationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationManager newInstance() {
    return new ConfigurationManager();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the shared factory
   * is built lazily under the JVM's class-initialisation guarantee.
   */
  private static final class InstanceHolder {
    private static final ConfigurationManager_Factory INSTANCE = new ConfigurationManager_Factory();
  }
}
