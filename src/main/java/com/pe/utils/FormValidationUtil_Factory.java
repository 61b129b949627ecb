/*
 * Dagger factory for FormValidationUtil: create returns one shared factory held in a lazily loaded
 * holder, and get or newInstance build a new FormValidationUtil each time.
 */
package com.pe.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the Singleton scope for Dagger; this factory does no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormValidationUtil_Factory implements Factory<FormValidationUtil> {
  @Override
  public FormValidationUtil get() {
    return newInstance();
  }

  public static FormValidationUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormValidationUtil newInstance() {
    return new FormValidationUtil();
  }

  private static final class InstanceHolder {
    private static final FormValidationUtil_Factory INSTANCE = new FormValidationUtil_Factory();
  }
}
