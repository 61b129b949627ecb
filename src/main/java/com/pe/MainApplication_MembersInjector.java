/*
 * Dagger-generated injector that fills the eight @Inject fields of MainApplication. It holds one
 * Provider per field, and injectMembers asks each provider for a value and hands it to a matching
 * static setter. The setters write the fields directly, so those fields must stay visible within
 * the package, not private. Each setter carries an InjectedFieldSignature that names the field it
 * writes. create and the constructor only store the providers; nothing is resolved until
 * injectMembers runs, which MainApplication.makeComponents triggers through AppComponent.inject.
 */
package com.pe;

import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.common.SystemEnvironmentUtil;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.injection.ActivityComponentBuilder;
import com.pe.utils.NetworkAvailability;
import com.pe.wrapper.InfobipWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.Map;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  // Each provider field is final and set once in the constructor; it is only read inside
  // injectMembers.
  private final Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider;

  private final Provider<InfobipWrapper> mInfobipWrapperProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<NetworkAvailability> mNetworkAvailabilityProvider;

  // Provides the whole activity-to-builder map in one piece, rather than one entry at a time.
  private final Provider<Map<Class<? extends RalrolixActivity>, Provider<ActivityComponentBuilder<?, ?>>>> activityComponentBuildersProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  public MainApplication_MembersInjector(
      Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider,
      Provider<InfobipWrapper> mInfobipWrapperProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<NetworkAvailability> mNetworkAvailabilityProvider,
      Provider<Map<Class<? extends RalrolixActivity>, Provider<ActivityComponentBuilder<?, ?>>>> activityComponentBuildersProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider) {
    this.mSystemEnvironmentUtilProvider = mSystemEnvironmentUtilProvider;
    this.mInfobipWrapperProvider = mInfobipWrapperProvider;
    this.mSessionStorageProvider = mSessionStorageProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mNetworkAvailabilityProvider = mNetworkAvailabilityProvider;
    this.activityComponentBuildersProvider = activityComponentBuildersProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
  }

  // Static entry point that passes its arguments straight to the constructor.
  public static MembersInjector<MainApplication> create(
      Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider,
      Provider<InfobipWrapper> mInfobipWrapperProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<NetworkAvailability> mNetworkAvailabilityProvider,
      Provider<Map<Class<? extends RalrolixActivity>, Provider<ActivityComponentBuilder<?, ?>>>> activityComponentBuildersProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider) {
    return new MainApplication_MembersInjector(mSystemEnvironmentUtilProvider, mInfobipWrapperProvider, mSessionStorageProvider, mUserSettingsProvider, mNetworkAvailabilityProvider, activityComponentBuildersProvider, mDataManagerProvider, mConfigurationManagerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // A get() here may build a new object or return a shared one, depending on how the component
    // binds the type.
    injectMSystemEnvironmentUtil(instance, mSystemEnvironmentUtilProvider.get());
    injectMInfobipWrapper(instance, mInfobipWrapperProvider.get());
    injectMSessionStorage(instance, mSessionStorageProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMNetworkAvailability(instance, mNetworkAvailabilityProvider.get());
    injectActivityComponentBuilders(instance, activityComponentBuildersProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
  }

  @InjectedFieldSignature("com.pe.MainApplication.mSystemEnvironmentUtil")
  public static void injectMSystemEnvironmentUtil(MainApplication instance,
      SystemEnvironmentUtil mSystemEnvironmentUtil) {
    // Direct assignment into the protected field, which works because this class sits in the same
    // package.
    instance.mSystemEnvironmentUtil = mSystemEnvironmentUtil;
  }

  @InjectedFieldSignature("com.pe.MainApplication.mInfobipWrapper")
  public static void injectMInfobipWrapper(MainApplication instance,
      InfobipWrapper mInfobipWrapper) {
    instance.mInfobipWrapper = mInfobipWrapper;
  }

  @InjectedFieldSignature("com.pe.MainApplication.mSessionStorage")
  public static void injectMSessionStorage(MainApplication instance,
      SessionStorage mSessionStorage) {
    instance.mSessionStorage = mSessionStorage;
  }

  @InjectedFieldSignature("com.pe.MainApplication.mUserSettings")
  public static void injectMUserSettings(MainApplication instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  @InjectedFieldSignature("com.pe.MainApplication.mNetworkAvailability")
  public static void injectMNetworkAvailability(MainApplication instance,
      NetworkAvailability mNetworkAvailability) {
    instance.mNetworkAvailability = mNetworkAvailability;
  }

  @InjectedFieldSignature("com.pe.MainApplication.mDataManager")
  public static void injectMDataManager(MainApplication instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  @InjectedFieldSignature("com.pe.MainApplication.mConfigurationManager")
  public static void injectMConfigurationManager(MainApplication instance,
      ConfigurationManager mConfigurationManager) {
    instance.mConfigurationManager = mConfigurationManager;
  }

  // Writes the package-private map field that MainApplication.getActivityComponentBuilder reads.
  @InjectedFieldSignature("com.pe.MainApplication.activityComponentBuilders")
  public static void injectActivityComponentBuilders(MainApplication instance,
      Map<Class<? extends RalrolixActivity>, Provider<ActivityComponentBuilder<?, ?>>> activityComponentBuilders) {
    instance.activityComponentBuilders = activityComponentBuilders;
  }
}
