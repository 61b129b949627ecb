/*
 * Sets the appPreferences field of an existing UrlBuilder. It writes the protected field directly,
 * which works because it shares UrlBuilder's package. injectMembers takes the value from a held
 * provider, and the static method takes it from the caller.
 */
package com.pe.datamanager;

import com.pe.common.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UrlBuilder_MembersInjector implements MembersInjector<UrlBuilder> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public UrlBuilder_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<UrlBuilder> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new UrlBuilder_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(UrlBuilder instance) {
    // Asks the provider for a fresh value on each call.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * The annotation records which field this method writes; the write replaces any earlier value.
   */
  @InjectedFieldSignature("com.pe.datamanager.UrlBuilder.appPreferences")
  public static void injectAppPreferences(UrlBuilder instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
