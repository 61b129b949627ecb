/*
 * Dagger factory that builds InfobipWrapper through its no-argument constructor. A single shared
 * factory instance is kept in a nested holder class and returned by create.
 */
package com.pe.wrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InfobipWrapper_Factory implements Factory<InfobipWrapper> {
  @Override
  public InfobipWrapper get() {
    // Makes a new InfobipWrapper on each call.
    return newInstance();
  }

  public static InfobipWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfobipWrapper newInstance() {
    return new InfobipWrapper();
  }

  // The JVM sets up INSTANCE when this holder class is first used, and class initialization makes
  // that thread-safe.
  private static final class InstanceHolder {
    private static final InfobipWrapper_Factory INSTANCE = new InfobipWrapper_Factory();
  }
}
