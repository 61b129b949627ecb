/*
 * Fills the fourteen injected fields of a RalrolixFragment from Dagger Provider objects. The
 * constructor, or the static create factory that only forwards to it, keeps one Provider per
 * field. injectMembers then calls each provider's get() and hands the result to the matching
 * static inject method, which assigns that single field directly. The static inject methods can
 * also be called alone to set one field. Each assignment is a plain field write from another
 * class, so every target field must be visible from package com.pe and none of them can be
 * private.
 */
package com.pe;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.pe.common.AppDialogCreator;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.common.SystemEnvironmentUtil;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.miniservices.badgecount.datamanager.BadgeCountDataManager;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.Debouncer;
import com.pe.utils.LocaleUtil;
import com.pe.utils.NetworkAvailability;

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
public final class RalrolixFragment_MembersInjector implements MembersInjector<RalrolixFragment> {
  // Providers are kept for the injector's whole life and asked again on every injectMembers call.
  // Whether get() yields a shared or a new object depends on how the type is bound in the
  // component, not on this class.
  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<BadgeCountDataManager> mBadgeCountDataManagerProvider;

  // This provider lacks the m prefix of its neighbours because it mirrors the target field
  // patientsDataManager. Renaming that field means renaming this provider,
  // injectPatientsDataManager and its signature string together so they keep matching.
  private final Provider<PatientsDataManager> patientsDataManagerProvider;

  private final Provider<NetworkAvailability> mNetworkAvailabilityProvider;

  private final Provider<Debouncer> mDebouncerProvider;

  private final Provider<PhoneNumberUtil> mPhoneNumberUtilProvider;

  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  private final Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<LocaleUtil> mLocaleUtilProvider;

  public RalrolixFragment_MembersInjector(Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<UserSettings> mUserSettingsProvider, Provider<DataManager> mDataManagerProvider,
      Provider<BadgeCountDataManager> mBadgeCountDataManagerProvider,
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<NetworkAvailability> mNetworkAvailabilityProvider,
      Provider<Debouncer> mDebouncerProvider, Provider<PhoneNumberUtil> mPhoneNumberUtilProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<LocaleUtil> mLocaleUtilProvider) {
    // Providers are stored without null checks, so a missing one only shows up as a
    // NullPointerException when injectMembers calls its get().
    this.mAppDialogCreatorProvider = mAppDialogCreatorProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.mSessionStorageProvider = mSessionStorageProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mBadgeCountDataManagerProvider = mBadgeCountDataManagerProvider;
    this.patientsDataManagerProvider = patientsDataManagerProvider;
    this.mNetworkAvailabilityProvider = mNetworkAvailabilityProvider;
    this.mDebouncerProvider = mDebouncerProvider;
    this.mPhoneNumberUtilProvider = mPhoneNumberUtilProvider;
    this.mDateTimeUtilProvider = mDateTimeUtilProvider;
    this.mSystemEnvironmentUtilProvider = mSystemEnvironmentUtilProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mLocaleUtilProvider = mLocaleUtilProvider;
  }

  public static MembersInjector<RalrolixFragment> create(
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<UserSettings> mUserSettingsProvider, Provider<DataManager> mDataManagerProvider,
      Provider<BadgeCountDataManager> mBadgeCountDataManagerProvider,
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<NetworkAvailability> mNetworkAvailabilityProvider,
      Provider<Debouncer> mDebouncerProvider, Provider<PhoneNumberUtil> mPhoneNumberUtilProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<LocaleUtil> mLocaleUtilProvider) {
    // Arguments pass through in the constructor's order. All fourteen Provider types have distinct
    // type arguments and generic types are invariant, so putting two of them in the wrong slot
    // fails to compile rather than wiring the wrong field.
    return new RalrolixFragment_MembersInjector(mAppDialogCreatorProvider, mAppPreferencesProvider, mSessionStorageProvider, mUserSettingsProvider, mDataManagerProvider, mBadgeCountDataManagerProvider, patientsDataManagerProvider, mNetworkAvailabilityProvider, mDebouncerProvider, mPhoneNumberUtilProvider, mDateTimeUtilProvider, mSystemEnvironmentUtilProvider, mConfigurationManagerProvider, mLocaleUtilProvider);
  }

  @Override
  public void injectMembers(RalrolixFragment instance) {
    // Each get() runs just before its own assignment, so the fields fill one at a time in this
    // order. If a get() throws, the fields above it keep their new values and the ones below keep
    // whatever they held. With a null instance the first get() still runs, and then the write
    // inside injectMAppDialogCreator throws NullPointerException. Calling injectMembers twice on
    // the same fragment overwrites all fourteen fields with fresh get() results.
    injectMAppDialogCreator(instance, mAppDialogCreatorProvider.get());
    injectMAppPreferences(instance, mAppPreferencesProvider.get());
    injectMSessionStorage(instance, mSessionStorageProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMBadgeCountDataManager(instance, mBadgeCountDataManagerProvider.get());
    injectPatientsDataManager(instance, patientsDataManagerProvider.get());
    injectMNetworkAvailability(instance, mNetworkAvailabilityProvider.get());
    injectMDebouncer(instance, mDebouncerProvider.get());
    injectMPhoneNumberUtil(instance, mPhoneNumberUtilProvider.get());
    injectMDateTimeUtil(instance, mDateTimeUtilProvider.get());
    injectMSystemEnvironmentUtil(instance, mSystemEnvironmentUtilProvider.get());
    injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    // The fragment is fully injected only after this last write returns. Nothing here checks the
    // values, so a provider that returns null leaves its field null.
    injectMLocaleUtil(instance, mLocaleUtilProvider.get());
  }

  // The signature string names the field this method writes and has to match the field name in
  // RalrolixFragment.
  @InjectedFieldSignature("com.pe.RalrolixFragment.mAppDialogCreator")
  public static void injectMAppDialogCreator(RalrolixFragment instance,
      AppDialogCreator mAppDialogCreator) {
    // A plain write with no null check, so a null argument is stored as given and replaces any
    // earlier value.
    instance.mAppDialogCreator = mAppDialogCreator;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mAppPreferences")
  public static void injectMAppPreferences(RalrolixFragment instance, AppPreferences mAppPreferences) {
    // This can be called on its own to set only this field, leaving the other thirteen as they
    // are.
    instance.mAppPreferences = mAppPreferences;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mSessionStorage")
  public static void injectMSessionStorage(RalrolixFragment instance,
      SessionStorage mSessionStorage) {
    instance.mSessionStorage = mSessionStorage;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mUserSettings")
  public static void injectMUserSettings(RalrolixFragment instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mDataManager")
  public static void injectMDataManager(RalrolixFragment instance, DataManager mDataManager) {
    // DataManager, BadgeCountDataManager and PatientsDataManager go into separate fields from
    // separate providers, so these fields need not refer to the same object.
    instance.mDataManager = mDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mBadgeCountDataManager")
  public static void injectMBadgeCountDataManager(RalrolixFragment instance,
      BadgeCountDataManager mBadgeCountDataManager) {
    instance.mBadgeCountDataManager = mBadgeCountDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.patientsDataManager")
  public static void injectPatientsDataManager(RalrolixFragment instance,
      PatientsDataManager patientsDataManager) {
    instance.patientsDataManager = patientsDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mNetworkAvailability")
  public static void injectMNetworkAvailability(RalrolixFragment instance,
      NetworkAvailability mNetworkAvailability) {
    instance.mNetworkAvailability = mNetworkAvailability;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mDebouncer")
  public static void injectMDebouncer(RalrolixFragment instance, Debouncer mDebouncer) {
    instance.mDebouncer = mDebouncer;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mPhoneNumberUtil")
  public static void injectMPhoneNumberUtil(RalrolixFragment instance,
      PhoneNumberUtil mPhoneNumberUtil) {
    // PhoneNumberUtil comes from the libphonenumber library. The injector treats it like any other
    // dependency and just stores what the provider gave.
    instance.mPhoneNumberUtil = mPhoneNumberUtil;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mDateTimeUtil")
  public static void injectMDateTimeUtil(RalrolixFragment instance, DateTimeUtil mDateTimeUtil) {
    instance.mDateTimeUtil = mDateTimeUtil;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mSystemEnvironmentUtil")
  public static void injectMSystemEnvironmentUtil(RalrolixFragment instance,
      SystemEnvironmentUtil mSystemEnvironmentUtil) {
    instance.mSystemEnvironmentUtil = mSystemEnvironmentUtil;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mConfigurationManager")
  public static void injectMConfigurationManager(RalrolixFragment instance,
      ConfigurationManager mConfigurationManager) {
    instance.mConfigurationManager = mConfigurationManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixFragment.mLocaleUtil")
  public static void injectMLocaleUtil(RalrolixFragment instance, LocaleUtil mLocaleUtil) {
    // injectMembers writes this field last, so if any earlier provider's get() throws, this field
    // is never reached.
    instance.mLocaleUtil = mLocaleUtil;
  }
}
