/*
 * Dagger-generated members injector that fills StatusIndicatorView's mConfigurationManager.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectMConfigurationManager, which writes the field directly; this works because the field is
 * protected and the injector is in the same package.
 */
package com.pe.views;

import com.pe.common.ConfigurationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StatusIndicatorView_MembersInjector implements MembersInjector<StatusIndicatorView> {
  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  public StatusIndicatorView_MembersInjector(
      Provider<ConfigurationManager> mConfigurationManagerProvider) {
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
  }

  public static MembersInjector<StatusIndicatorView> create(
      Provider<ConfigurationManager> mConfigurationManagerProvider) {
    return new StatusIndicatorView_MembersInjector(mConfigurationManagerProvider);
  }

  @Override
  public void injectMembers(StatusIndicatorView instance) {
    // Whether get returns the same instance on every call depends on the scope of the provider's
    // binding.
    injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
  }

  @InjectedFieldSignature("com.pe.views.StatusIndicatorView.mConfigurationManager")
  public static void injectMConfigurationManager(StatusIndicatorView instance,
      ConfigurationManager mConfigurationManager) {
    instance.mConfigurationManager = mConfigurationManager;
  }
}
