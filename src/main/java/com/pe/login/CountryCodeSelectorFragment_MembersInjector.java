/*
 * Fills the fragment's two injected fields from providers. injectMembers takes one value from each
 * provider per call, the locale utility first and then the phone number utility, and writes them
 * through static setters that assign the package-private fields directly.
 */
package com.pe.login;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.pe.utils.LocaleUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class CountryCodeSelectorFragment_MembersInjector implements MembersInjector<CountryCodeSelectorFragment> {
  // Providers are held rather than values, so each injection call asks the provider again.
  private final Provider<LocaleUtil> mLocaleUtilProvider;

  private final Provider<PhoneNumberUtil> mPhoneNumberUtilProvider;

  public CountryCodeSelectorFragment_MembersInjector(Provider<LocaleUtil> mLocaleUtilProvider,
      Provider<PhoneNumberUtil> mPhoneNumberUtilProvider) {
    this.mLocaleUtilProvider = mLocaleUtilProvider;
    this.mPhoneNumberUtilProvider = mPhoneNumberUtilProvider;
  }

  // Factory equivalent to calling the constructor.
  public static MembersInjector<CountryCodeSelectorFragment> create(
      Provider<LocaleUtil> mLocaleUtilProvider, Provider<PhoneNumberUtil> mPhoneNumberUtilProvider) {
    return new CountryCodeSelectorFragment_MembersInjector(mLocaleUtilProvider, mPhoneNumberUtilProvider);
  }

  @Override
  public void injectMembers(CountryCodeSelectorFragment instance) {
    injectMLocaleUtil(instance, mLocaleUtilProvider.get());
    injectMPhoneNumberUtil(instance, mPhoneNumberUtilProvider.get());
  }

  @InjectedFieldSignature("com.pe.login.CountryCodeSelectorFragment.mLocaleUtil")
  public static void injectMLocaleUtil(CountryCodeSelectorFragment instance,
      LocaleUtil mLocaleUtil) {
    // Direct field write; the target field must stay reachable from this package, so it cannot be
    // private.
    instance.mLocaleUtil = mLocaleUtil;
  }

  @InjectedFieldSignature("com.pe.login.CountryCodeSelectorFragment.mPhoneNumberUtil")
  public static void injectMPhoneNumberUtil(CountryCodeSelectorFragment instance,
      PhoneNumberUtil mPhoneNumberUtil) {
    instance.mPhoneNumberUtil = mPhoneNumberUtil;
  }
}
