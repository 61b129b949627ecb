/*
 * Fills the injectable fields of a RalrolixActivity from eighteen providers, one per dependency. A
 * caller builds it with create or the constructor, passing providers in a fixed positional order,
 * then calls injectMembers on each activity instance. injectMembers asks every provider for a
 * value and hands it to the matching static inject method, which writes one field; the static
 * methods can also be called alone to set a single field. The injector keeps only the provider
 * references, so it holds no per-activity state and one instance can serve many activities.
 */
package com.pe;

import androidx.fragment.app.FragmentManager;

import com.pe.common.AppDialogCreator;
import com.pe.common.AppPreferences;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.UrlBuilder;
import com.pe.datamanager.miniservices.appointments.datamanager.AppointmentsDataManager;
import com.pe.datamanager.miniservices.badgecount.datamanager.BadgeCountDataManager;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager;
import com.pe.datamanager.miniservices.tokbox.datamanager.TokBoxDataManager;
import com.pe.login.LoginSession;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.FormValidationUtil;
import com.pe.utils.LocaleUtil;
import com.pe.utils.NetworkAvailability;
import com.pe.wrapper.InfobipWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated field injector for RalrolixActivity. Every assignment writes a non-private field
 * directly, so those fields must stay visible to this package.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RalrolixActivity_MembersInjector implements MembersInjector<RalrolixActivity> {
  // Eighteen provider fields, one per injected field of the activity; each is assigned once in the
  // constructor and never reassigned, so the same providers feed every activity this injector
  // handles. Whether a get call returns a fresh or a shared object is decided by the provider, not
  // here.
  private final Provider<FormValidationUtil> mFormValidationUtilProvider;

  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  private final Provider<AppPreferences> mAppPreferencesProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<NetworkAvailability> mNetworkAvailabilityProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TokBoxDataManager> mTokBoxDataManagerProvider;

  private final Provider<BadgeCountDataManager> mBadgeCountDataManagerProvider;

  private final Provider<PatientsDataManager> mPatientsDataManagerProvider;

  // This provider and infobipWrapperProvider drop the m prefix, matching the activity field names
  // appointmentsDataManager and infobipWrapper that their inject methods write.
  private final Provider<AppointmentsDataManager> appointmentsDataManagerProvider;

  private final Provider<LoginSession> mLoginSessionProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<LocaleUtil> mLocaleUtilProvider;

  private final Provider<DateTimeUtil> mDateTimeUtilProvider;

  private final Provider<UrlBuilder> mUrlBuilderProvider;

  private final Provider<InfobipWrapper> infobipWrapperProvider;

  // Last of the eighteen; the constructor, create and injectMembers all list the providers in this
  // same order.
  private final Provider<FragmentManager> mFragmentManagerProvider;

  // Parameters are positional and must follow the field order above. Every parameter has a
  // different generic type, so passing two providers in swapped positions fails to compile rather
  // than injecting the wrong object. No argument is checked for null; a null provider only
  // surfaces when injectMembers calls get on it.
  public RalrolixActivity_MembersInjector(Provider<FormValidationUtil> mFormValidationUtilProvider,
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<NetworkAvailability> mNetworkAvailabilityProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<TokBoxDataManager> mTokBoxDataManagerProvider,
      Provider<BadgeCountDataManager> mBadgeCountDataManagerProvider,
      Provider<PatientsDataManager> mPatientsDataManagerProvider,
      Provider<AppointmentsDataManager> appointmentsDataManagerProvider,
      Provider<LoginSession> mLoginSessionProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<LocaleUtil> mLocaleUtilProvider, Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<UrlBuilder> mUrlBuilderProvider, Provider<InfobipWrapper> infobipWrapperProvider,
      Provider<FragmentManager> mFragmentManagerProvider) {
    this.mFormValidationUtilProvider = mFormValidationUtilProvider;
    this.mAppDialogCreatorProvider = mAppDialogCreatorProvider;
    this.mAppPreferencesProvider = mAppPreferencesProvider;
    this.mSessionStorageProvider = mSessionStorageProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.mNetworkAvailabilityProvider = mNetworkAvailabilityProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.mTokBoxDataManagerProvider = mTokBoxDataManagerProvider;
    this.mBadgeCountDataManagerProvider = mBadgeCountDataManagerProvider;
    this.mPatientsDataManagerProvider = mPatientsDataManagerProvider;
    this.appointmentsDataManagerProvider = appointmentsDataManagerProvider;
    this.mLoginSessionProvider = mLoginSessionProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mLocaleUtilProvider = mLocaleUtilProvider;
    this.mDateTimeUtilProvider = mDateTimeUtilProvider;
    this.mUrlBuilderProvider = mUrlBuilderProvider;
    this.infobipWrapperProvider = infobipWrapperProvider;
    this.mFragmentManagerProvider = mFragmentManagerProvider;
  }

  // Static factory returning the injector typed as MembersInjector, so callers depend on the
  // interface; it only forwards its eighteen arguments to the constructor in the same order.
  public static MembersInjector<RalrolixActivity> create(
      Provider<FormValidationUtil> mFormValidationUtilProvider,
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<NetworkAvailability> mNetworkAvailabilityProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<TokBoxDataManager> mTokBoxDataManagerProvider,
      Provider<BadgeCountDataManager> mBadgeCountDataManagerProvider,
      Provider<PatientsDataManager> mPatientsDataManagerProvider,
      Provider<AppointmentsDataManager> appointmentsDataManagerProvider,
      Provider<LoginSession> mLoginSessionProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<LocaleUtil> mLocaleUtilProvider, Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<UrlBuilder> mUrlBuilderProvider, Provider<InfobipWrapper> infobipWrapperProvider,
      Provider<FragmentManager> mFragmentManagerProvider) {
    return new RalrolixActivity_MembersInjector(mFormValidationUtilProvider, mAppDialogCreatorProvider, mAppPreferencesProvider, mSessionStorageProvider, mUserSettingsProvider, mNetworkAvailabilityProvider, mDataManagerProvider, mTokBoxDataManagerProvider, mBadgeCountDataManagerProvider, mPatientsDataManagerProvider, appointmentsDataManagerProvider, mLoginSessionProvider, mConfigurationManagerProvider, mLocaleUtilProvider, mDateTimeUtilProvider, mUrlBuilderProvider, infobipWrapperProvider, mFragmentManagerProvider);
  }

  // Runs the eighteen injections one after another in field-declaration order, calling get on each
  // provider exactly once per call. Values are written without null checks, so a provider
  // returning null leaves that field null. If a get call throws, the fields assigned before it
  // keep their new values and the later ones keep whatever they held before.
  @Override
  public void injectMembers(RalrolixActivity instance) {
    // Calling injectMembers twice on one activity calls every get again and overwrites all
    // eighteen fields with the new values.
    injectMFormValidationUtil(instance, mFormValidationUtilProvider.get());
    injectMAppDialogCreator(instance, mAppDialogCreatorProvider.get());
    injectMAppPreferences(instance, mAppPreferencesProvider.get());
    injectMSessionStorage(instance, mSessionStorageProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    injectMNetworkAvailability(instance, mNetworkAvailabilityProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMTokBoxDataManager(instance, mTokBoxDataManagerProvider.get());
    injectMBadgeCountDataManager(instance, mBadgeCountDataManagerProvider.get());
    injectMPatientsDataManager(instance, mPatientsDataManagerProvider.get());
    injectAppointmentsDataManager(instance, appointmentsDataManagerProvider.get());
    injectMLoginSession(instance, mLoginSessionProvider.get());
    injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    injectMLocaleUtil(instance, mLocaleUtilProvider.get());
    injectMDateTimeUtil(instance, mDateTimeUtilProvider.get());
    injectMUrlBuilder(instance, mUrlBuilderProvider.get());
    injectInfobipWrapper(instance, infobipWrapperProvider.get());
    injectMFragmentManager(instance, mFragmentManagerProvider.get());
  }

  // Static injectors are sorted by field name rather than by the order injectMembers uses, and the
  // annotation records the fully qualified target field as a string for Dagger's metadata.
  // Renaming a field in the activity requires the annotation string, the method name and the
  // assignment to change together.
  @InjectedFieldSignature("com.pe.RalrolixActivity.appointmentsDataManager")
  public static void injectAppointmentsDataManager(RalrolixActivity instance,
      AppointmentsDataManager appointmentsDataManager) {
    // Plain field assignment; it overwrites any value already present and triggers no callback on
    // the activity.
    instance.appointmentsDataManager = appointmentsDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.infobipWrapper")
  public static void injectInfobipWrapper(RalrolixActivity instance, InfobipWrapper infobipWrapper) {
    instance.infobipWrapper = infobipWrapper;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mAppDialogCreator")
  public static void injectMAppDialogCreator(RalrolixActivity instance,
      AppDialogCreator mAppDialogCreator) {
    // These static methods take the activity and the value directly, so one dependency can be set
    // without building the full injector or any provider.
    instance.mAppDialogCreator = mAppDialogCreator;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mAppPreferences")
  public static void injectMAppPreferences(RalrolixActivity instance,
      AppPreferences mAppPreferences) {
    instance.mAppPreferences = mAppPreferences;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mBadgeCountDataManager")
  public static void injectMBadgeCountDataManager(RalrolixActivity instance,
      BadgeCountDataManager mBadgeCountDataManager) {
    instance.mBadgeCountDataManager = mBadgeCountDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mConfigurationManager")
  public static void injectMConfigurationManager(RalrolixActivity instance,
      ConfigurationManager mConfigurationManager) {
    instance.mConfigurationManager = mConfigurationManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mDataManager")
  public static void injectMDataManager(RalrolixActivity instance, DataManager mDataManager) {
    // Each method touches only its own field, so calling them in any order gives the same final
    // state as injectMembers, provided all eighteen are called.
    instance.mDataManager = mDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mDateTimeUtil")
  public static void injectMDateTimeUtil(RalrolixActivity instance, DateTimeUtil mDateTimeUtil) {
    instance.mDateTimeUtil = mDateTimeUtil;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mFormValidationUtil")
  public static void injectMFormValidationUtil(RalrolixActivity instance,
      FormValidationUtil mFormValidationUtil) {
    instance.mFormValidationUtil = mFormValidationUtil;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mFragmentManager")
  public static void injectMFragmentManager(RalrolixActivity instance,
      FragmentManager mFragmentManager) {
    // The FragmentManager passed in is stored as is; this class never reads it or any other
    // injected value back.
    instance.mFragmentManager = mFragmentManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mLocaleUtil")
  public static void injectMLocaleUtil(RalrolixActivity instance, LocaleUtil mLocaleUtil) {
    instance.mLocaleUtil = mLocaleUtil;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mLoginSession")
  public static void injectMLoginSession(RalrolixActivity instance, LoginSession mLoginSession) {
    // LoginSession is fetched after the data managers in injectMembers, but only the order of get
    // calls differs; the assignments themselves do not depend on each other.
    instance.mLoginSession = mLoginSession;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mNetworkAvailability")
  public static void injectMNetworkAvailability(RalrolixActivity instance,
      NetworkAvailability mNetworkAvailability) {
    instance.mNetworkAvailability = mNetworkAvailability;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mPatientsDataManager")
  public static void injectMPatientsDataManager(RalrolixActivity instance,
      PatientsDataManager mPatientsDataManager) {
    instance.mPatientsDataManager = mPatientsDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mSessionStorage")
  public static void injectMSessionStorage(RalrolixActivity instance,
      SessionStorage mSessionStorage) {
    instance.mSessionStorage = mSessionStorage;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mTokBoxDataManager")
  public static void injectMTokBoxDataManager(RalrolixActivity instance,
      TokBoxDataManager mTokBoxDataManager) {
    instance.mTokBoxDataManager = mTokBoxDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mUrlBuilder")
  public static void injectMUrlBuilder(RalrolixActivity instance, UrlBuilder mUrlBuilder) {
    instance.mUrlBuilder = mUrlBuilder;
  }

  @InjectedFieldSignature("com.pe.RalrolixActivity.mUserSettings")
  public static void injectMUserSettings(RalrolixActivity instance, UserSettings mUserSettings) {
    // As with every injector here, the value's type must be assignable to the activity field's
    // type, since the write is a direct field store checked at compile time.
    instance.mUserSettings = mUserSettings;
  }
}
