/*
 * Supplies UserSettings for Dagger. With no dependencies, create returns one shared factory, while
 * get() builds a new UserSettings on each call.
 */
package com.pe.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettings_Factory implements Factory<UserSettings> {
  @Override
  public UserSettings get() {
    return newInstance();
  }

  public static UserSettings_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSettings newInstance() {
    return new UserSettings();
  }

  // The holder class is initialised on first use, so the shared factory is created lazily.
  private static final class InstanceHolder {
    private static final UserSettings_Factory INSTANCE = new UserSettings_Factory();
  }
}
