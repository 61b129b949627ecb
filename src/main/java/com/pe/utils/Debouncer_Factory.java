/*
 * Dagger factory that builds Debouncer through its no-argument constructor. create hands back one
 * shared factory instance, while get and newInstance return a new Debouncer on each call, with no
 * caching here.
 */
package com.pe.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Debouncer_Factory implements Factory<Debouncer> {
  @Override
  public Debouncer get() {
    return newInstance();
  }

  public static Debouncer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Debouncer newInstance() {
    return new Debouncer();
  }

  private static final class InstanceHolder {
    private static final Debouncer_Factory INSTANCE = new Debouncer_Factory();
  }
}
