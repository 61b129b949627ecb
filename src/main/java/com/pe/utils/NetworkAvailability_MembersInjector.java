/*
 * Sets the dialog creator field on an existing NetworkAvailability in one of two ways:
 * injectMembers takes the value from a stored provider, while the static injectMAppDialogCreator
 * takes a supplied value and is the path the factory calls.
 */
package com.pe.utils;

import com.pe.common.AppDialogCreator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkAvailability_MembersInjector implements MembersInjector<NetworkAvailability> {
  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  public NetworkAvailability_MembersInjector(
      Provider<AppDialogCreator> mAppDialogCreatorProvider) {
    this.mAppDialogCreatorProvider = mAppDialogCreatorProvider;
  }

  public static MembersInjector<NetworkAvailability> create(
      Provider<AppDialogCreator> mAppDialogCreatorProvider) {
    return new NetworkAvailability_MembersInjector(mAppDialogCreatorProvider);
  }

  @Override
  public void injectMembers(NetworkAvailability instance) {
    // The provider is read on each call, so injecting the same instance twice can replace the
    // field with a different object.
    injectMAppDialogCreator(instance, mAppDialogCreatorProvider.get());
  }

  @InjectedFieldSignature("com.pe.utils.NetworkAvailability.mAppDialogCreator")
  public static void injectMAppDialogCreator(NetworkAvailability instance,
      AppDialogCreator mAppDialogCreator) {
    // Writes the protected field directly, which the shared package allows; a null value is stored
    // as given.
    instance.mAppDialogCreator = mAppDialogCreator;
  }
}
