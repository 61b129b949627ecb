/*
 * Dagger-generated factory that builds Utilities from a SessionStorage provider. The factory
 * stores no Utilities object: each get() resolves the provider and calls the constructor again.
 */
package com.pe;

import com.pe.common.SessionStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata records the Singleton scope for the component; this factory does not enforce it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Utilities_Factory implements Factory<Utilities> {
  private final Provider<SessionStorage> sessionStorageProvider;

  public Utilities_Factory(Provider<SessionStorage> sessionStorageProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public Utilities get() {
    // Asks the provider for a SessionStorage on every call and passes it to newInstance.
    return newInstance(sessionStorageProvider.get());
  }

  public static Utilities_Factory create(Provider<SessionStorage> sessionStorageProvider) {
    return new Utilities_Factory(sessionStorageProvider);
  }

  public static Utilities newInstance(SessionStorage sessionStorage) {
    return new Utilities(sessionStorage);
  }
}
