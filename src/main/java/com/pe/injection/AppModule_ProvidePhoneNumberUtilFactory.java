/*
 * Factory for PhoneNumberUtil, obtained through AppModule.providePhoneNumberUtil, which returns
 * PhoneNumberUtil.getInstance(). The empty ScopeMetadata matches the unscoped @Provides method, so
 * get() runs the module again on each request. The library still hands back its one shared
 * instance. A null result throws NullPointerException in checkNotNullFromProvides.
 */
package com.pe.injection;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final AppModule module;

  public AppModule_ProvidePhoneNumberUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(module);
  }

  public static AppModule_ProvidePhoneNumberUtilFactory create(AppModule module) {
    return new AppModule_ProvidePhoneNumberUtilFactory(module);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberUtil());
  }
}
