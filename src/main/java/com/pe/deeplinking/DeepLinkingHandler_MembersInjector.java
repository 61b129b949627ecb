/*
 * Dagger-generated injector that fills the mSessionStorage field of DeepLinkingHandler. A
 * component builds it through create with a SessionStorage provider. Each injectMembers call then
 * takes one instance from that provider and passes it to the static setter. The setter writes the
 * field directly, so the field has to stay reachable from this package.
 */
package com.pe.deeplinking;

import com.pe.common.SessionStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkingHandler_MembersInjector implements MembersInjector<DeepLinkingHandler> {
  private final Provider<SessionStorage> mSessionStorageProvider;

  public DeepLinkingHandler_MembersInjector(Provider<SessionStorage> mSessionStorageProvider) {
    this.mSessionStorageProvider = mSessionStorageProvider;
  }

  public static MembersInjector<DeepLinkingHandler> create(
      Provider<SessionStorage> mSessionStorageProvider) {
    return new DeepLinkingHandler_MembersInjector(mSessionStorageProvider);
  }

  @Override
  public void injectMembers(DeepLinkingHandler instance) {
    injectMSessionStorage(instance, mSessionStorageProvider.get());
  }

  // Static so that generated component code can set the field with an instance it already holds,
  // without going through the provider.
  @InjectedFieldSignature("com.pe.deeplinking.DeepLinkingHandler.mSessionStorage")
  public static void injectMSessionStorage(DeepLinkingHandler instance,
      SessionStorage mSessionStorage) {
    instance.mSessionStorage = mSessionStorage;
  }
}
