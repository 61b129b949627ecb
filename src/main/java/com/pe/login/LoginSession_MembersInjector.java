/*
 * Fills the two data-manager fields of a LoginSession from providers. create builds an injector
 * that holds both providers. injectMembers asks each provider for a value at call time and passes
 * it to the static setters, which write the fields directly, so those fields must be reachable
 * from this package. Each static setter can also be called alone to set a single field.
 */
package com.pe.login;

import com.pe.datamanager.miniservices.facilities.datamanager.FacilitiesDataManager;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginSession_MembersInjector implements MembersInjector<LoginSession> {
  private final Provider<PatientsDataManager> patientsDataManagerProvider;

  private final Provider<FacilitiesDataManager> facilitiesDataManagerProvider;

  public LoginSession_MembersInjector(
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<FacilitiesDataManager> facilitiesDataManagerProvider) {
    this.patientsDataManagerProvider = patientsDataManagerProvider;
    this.facilitiesDataManagerProvider = facilitiesDataManagerProvider;
  }

  public static MembersInjector<LoginSession> create(
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<FacilitiesDataManager> facilitiesDataManagerProvider) {
    return new LoginSession_MembersInjector(patientsDataManagerProvider, facilitiesDataManagerProvider);
  }

  @Override
  public void injectMembers(LoginSession instance) {
    // Each call to injectMembers calls get on both providers, so whether the session gets a shared
    // or a fresh manager depends on how each provider is bound. Patients is set before facilities.
    injectPatientsDataManager(instance, patientsDataManagerProvider.get());
    injectFacilitiesDataManager(instance, facilitiesDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.pe.login.LoginSession.patientsDataManager")
  public static void injectPatientsDataManager(LoginSession instance,
      PatientsDataManager patientsDataManager) {
    instance.patientsDataManager = patientsDataManager;
  }

  @InjectedFieldSignature("com.pe.login.LoginSession.facilitiesDataManager")
  public static void injectFacilitiesDataManager(LoginSession instance,
      FacilitiesDataManager facilitiesDataManager) {
    instance.facilitiesDataManager = facilitiesDataManager;
  }
}
