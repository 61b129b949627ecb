/*
 * Dagger factory that builds a LocaleUtil from a Context and a PreferenceHelper, both taken from
 * providers. The static create method builds the factory, and newInstance builds the object
 * directly from values the caller already holds.
 */
package com.pe.utils;

import android.content.Context;

import com.pe.common.PreferenceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocaleUtil_Factory implements Factory<LocaleUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public LocaleUtil_Factory(Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.contextProvider = contextProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public LocaleUtil get() {
    // Each call constructs a new LocaleUtil from whatever the two providers return at that moment;
    // the Singleton scope appears here only as metadata.
    return newInstance(contextProvider.get(), preferenceHelperProvider.get());
  }

  public static LocaleUtil_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new LocaleUtil_Factory(contextProvider, preferenceHelperProvider);
  }

  public static LocaleUtil newInstance(Context context, PreferenceHelper preferenceHelper) {
    return new LocaleUtil(context, preferenceHelper);
  }
}
