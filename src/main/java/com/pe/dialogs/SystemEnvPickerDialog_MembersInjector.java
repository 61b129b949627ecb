/*
 * Fills SystemEnvPickerDialog's two @Inject fields from javax.inject Providers. For each instance
 * it injects, injectMembers calls get() on both providers and sets the SystemEnvironmentUtil field
 * before the AppPreferences one. Whether get() returns a shared or a new object depends on how
 * each provider was bound. The static inject methods each assign one field and can be used alone;
 * they write the protected fields directly because they share the dialog's package.
 */
package com.pe.dialogs;

import com.pe.common.AppPreferences;
import com.pe.common.SystemEnvironmentUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SystemEnvPickerDialog_MembersInjector implements MembersInjector<SystemEnvPickerDialog> {
  private final Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  /**
   * Providers are only stored here, so no dependency is obtained until injectMembers runs.
   */
  public SystemEnvPickerDialog_MembersInjector(
      Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider,
      Provider<AppPreferences> mAppPreferencesProvider) {
    this.mSystemEnvironmentUtilProvider = mSystemEnvironmentUtilProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
  }

  public static MembersInjector<SystemEnvPickerDialog> create(
      Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider,
      Provider<AppPreferences> mAppPreferencesProvider) {
    return new SystemEnvPickerDialog_MembersInjector(mSystemEnvironmentUtilProvider, mAppPreferencesProvider);
  }

  @Override
  public void injectMembers(SystemEnvPickerDialog instance) {
    injectMSystemEnvironmentUtil(instance, mSystemEnvironmentUtilProvider.get());
    injectMAppPreferences(instance, mAppPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.pe.dialogs.SystemEnvPickerDialog.mAppPreferences")
  public static void injectMAppPreferences(SystemEnvPickerDialog instance,
      AppPreferences mAppPreferences) {
    instance.mAppPreferences = mAppPreferences;
  }

  @InjectedFieldSignature("com.pe.dialogs.SystemEnvPickerDialog.mSystemEnvironmentUtil")
  public static void injectMSystemEnvironmentUtil(SystemEnvPickerDialog instance,
      SystemEnvironmentUtil mSystemEnvironmentUtil) {
    instance.mSystemEnvironmentUtil = mSystemEnvironmentUtil;
  }
}
