/*
 * Supplies CalendarFragment's dependencies from fifteen Providers and writes them into a fragment
 * instance when injectMembers is called. The constructor and create only store the providers; no
 * dependency is fetched until injection. Each injectMembers call asks every provider again through
 * get(), so whether a fragment receives a shared or a fresh object depends on how each provider
 * was bound. Fourteen providers feed fields declared on the base fragment and are routed through
 * the base injector's static setters, while the last one feeds this fragment's own field.
 */
package com.pe.calendar;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.pe.RalrolixFragment_MembersInjector;
import com.pe.common.AppDialogCreator;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.common.SystemEnvironmentUtil;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.DataManagerUtilities;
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

/**
 * Fills every injected field of CalendarFragment. The fourteen fields declared on the base
 * fragment are set through RalrolixFragment_MembersInjector, and dataManagerUtilities, declared on
 * CalendarFragment itself, is set last.
 */
@QualifierMetadata
@DaggerGenerated
public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<BadgeCountDataManager> mBadgeCountDataManagerProvider;

  private final Provider<PatientsDataManager> patientsDataManagerProvider;

  private final Provider<NetworkAvailability> mNetworkAvailabilityProvider;

  private final Provider<Debouncer> mDebouncerProvider;

  private final Provider<PhoneNumberUtil> mPhoneNumberUtilProvider;

  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  private final Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<LocaleUtil> mLocaleUtilProvider;

  /**
   * The only provider whose value lands in a field declared on CalendarFragment rather than on its
   * base fragment.
   */
  private final Provider<DataManagerUtilities> dataManagerUtilitiesProvider;

  /**
   * Only stores the providers without calling them, so building the injector is cheap and
   * dependency creation is deferred to injectMembers.
   */
  public CalendarFragment_MembersInjector(Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<UserSettings> mUserSettingsProvider, Provider<DataManager> mDataManagerProvider,
      Provider<BadgeCountDataManager> mBadgeCountDataManagerProvider,
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<NetworkAvailability> mNetworkAvailabilityProvider,
      Provider<Debouncer> mDebouncerProvider,
      Provider<PhoneNumberUtil> mPhoneNumberUtilProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<LocaleUtil> mLocaleUtilProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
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
    this.dataManagerUtilitiesProvider = dataManagerUtilitiesProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type, so callers need not refer to this concrete class.
   */
  public static MembersInjector<CalendarFragment> create(
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<UserSettings> mUserSettingsProvider, Provider<DataManager> mDataManagerProvider,
      Provider<BadgeCountDataManager> mBadgeCountDataManagerProvider,
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<NetworkAvailability> mNetworkAvailabilityProvider,
      Provider<Debouncer> mDebouncerProvider,
      Provider<PhoneNumberUtil> mPhoneNumberUtilProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<LocaleUtil> mLocaleUtilProvider,
      Provider<DataManagerUtilities> dataManagerUtilitiesProvider) {
    return new CalendarFragment_MembersInjector(mAppDialogCreatorProvider, mAppPreferencesProvider, mSessionStorageProvider, mUserSettingsProvider, mDataManagerProvider, mBadgeCountDataManagerProvider, patientsDataManagerProvider, mNetworkAvailabilityProvider, mDebouncerProvider, mPhoneNumberUtilProvider, mDateTimeUtilProvider, mSystemEnvironmentUtilProvider, mConfigurationManagerProvider, mLocaleUtilProvider, dataManagerUtilitiesProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // Fields are filled strictly in this order, and each get() call happens here at injection
    // time; if any provider throws, the exception leaves injectMembers and every field after that
    // point stays unset.
    RalrolixFragment_MembersInjector.injectMAppDialogCreator(instance, mAppDialogCreatorProvider.get());
    RalrolixFragment_MembersInjector.injectMAppPreferences(instance, mAppPreferencesProvider.get());
    RalrolixFragment_MembersInjector.injectMSessionStorage(instance, mSessionStorageProvider.get());
    RalrolixFragment_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    RalrolixFragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    RalrolixFragment_MembersInjector.injectMBadgeCountDataManager(instance, mBadgeCountDataManagerProvider.get());
    RalrolixFragment_MembersInjector.injectPatientsDataManager(instance, patientsDataManagerProvider.get());
    RalrolixFragment_MembersInjector.injectMNetworkAvailability(instance, mNetworkAvailabilityProvider.get());
    RalrolixFragment_MembersInjector.injectMDebouncer(instance, mDebouncerProvider.get());
    RalrolixFragment_MembersInjector.injectMPhoneNumberUtil(instance, mPhoneNumberUtilProvider.get());
    RalrolixFragment_MembersInjector.injectMDateTimeUtil(instance, mDateTimeUtilProvider.get());
    RalrolixFragment_MembersInjector.injectMSystemEnvironmentUtil(instance, mSystemEnvironmentUtilProvider.get());
    RalrolixFragment_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    RalrolixFragment_MembersInjector.injectMLocaleUtil(instance, mLocaleUtilProvider.get());
    // Goes through the same public static setter that other code can call directly, so both routes
    // perform the identical assignment.
    injectDataManagerUtilities(instance, dataManagerUtilitiesProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The assignment is direct
   * with no null check, so a null value from the provider is stored as is.
   */
  @InjectedFieldSignature("com.pe.calendar.CalendarFragment.dataManagerUtilities")
  public static void injectDataManagerUtilities(CalendarFragment instance,
      DataManagerUtilities dataManagerUtilities) {
    // Assigning directly requires dataManagerUtilities to be visible from within com.pe.calendar;
    // making that field private would break this class.
    instance.dataManagerUtilities = dataManagerUtilities;
  }
}
