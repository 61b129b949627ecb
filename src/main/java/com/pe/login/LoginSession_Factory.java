/*
 * Builds LoginSession objects for dependency injection. It holds one provider per dependency and
 * asks each provider for a value on every get call. Six values go to the LoginSession constructor
 * through newInstance. The patients and facilities data managers are then set on the built object
 * through LoginSession_MembersInjector, so they are not yet present while the constructor runs.
 * create is the static entry point that takes the eight providers.
 */
package com.pe.login;

import android.content.Context;

import com.pe.common.AppDialogCreator;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.miniservices.facilities.datamanager.FacilitiesDataManager;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records the singleton scope, but get itself does not cache and builds a new
 * LoginSession on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginSession_Factory implements Factory<LoginSession> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AppDialogCreator> appDialogCreatorProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<PatientsDataManager> patientsDataManagerProvider;

  private final Provider<FacilitiesDataManager> facilitiesDataManagerProvider;

  public LoginSession_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AppDialogCreator> appDialogCreatorProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<FacilitiesDataManager> facilitiesDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appDialogCreatorProvider = appDialogCreatorProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.patientsDataManagerProvider = patientsDataManagerProvider;
    this.facilitiesDataManagerProvider = facilitiesDataManagerProvider;
  }

  // Construction comes first and the two member injections follow, so anything in LoginSession
  // that needs those managers cannot rely on them during its constructor.
  @Override
  public LoginSession get() {
    LoginSession instance = newInstance(contextProvider.get(), dataManagerProvider.get(), appDialogCreatorProvider.get(), sessionStorageProvider.get(), appPreferencesProvider.get(), configurationManagerProvider.get());
    LoginSession_MembersInjector.injectPatientsDataManager(instance, patientsDataManagerProvider.get());
    LoginSession_MembersInjector.injectFacilitiesDataManager(instance, facilitiesDataManagerProvider.get());
    return instance;
  }

  public static LoginSession_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AppDialogCreator> appDialogCreatorProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<FacilitiesDataManager> facilitiesDataManagerProvider) {
    return new LoginSession_Factory(contextProvider, dataManagerProvider, appDialogCreatorProvider, sessionStorageProvider, appPreferencesProvider, configurationManagerProvider, patientsDataManagerProvider, facilitiesDataManagerProvider);
  }

  // Builds a LoginSession from the six constructor arguments only; the two data managers that get
  // injects are left unset here.
  public static LoginSession newInstance(Context context, DataManager dataManager,
      AppDialogCreator appDialogCreator, SessionStorage sessionStorage,
      AppPreferences appPreferences, ConfigurationManager configurationManager) {
    return new LoginSession(context, dataManager, appDialogCreator, sessionStorage, appPreferences, configurationManager);
  }
}
