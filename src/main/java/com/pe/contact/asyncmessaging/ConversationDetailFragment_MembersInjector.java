/*
 * Fills a ConversationDetailFragment's injected fields from javax.inject Providers. The
 * constructor, reached through create, stores one Provider per field. injectMembers then calls get
 * on each Provider, passes the fourteen values for inherited fields to
 * RalrolixFragment_MembersInjector's static setters, and sets mAsyncMessagingProcessor itself.
 */
package com.pe.contact.asyncmessaging;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.pe.RalrolixFragment_MembersInjector;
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

/**
 * Dagger members injector for the fragment. It fills the fields inherited from RalrolixFragment
 * through that class's injector, then sets this class's own mAsyncMessagingProcessor.
 */
@DaggerGenerated
@QualifierMetadata
public final class ConversationDetailFragment_MembersInjector implements MembersInjector<ConversationDetailFragment> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call asks them again.
   * Whether that yields a shared or a new instance depends on how each binding is scoped.
   */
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

  private final Provider<AsyncMessagingProcessor> mAsyncMessagingProcessorProvider;

  /**
   * create passes its arguments positionally in this same order, so the two parameter lists must
   * stay aligned.
   */
  public ConversationDetailFragment_MembersInjector(
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<BadgeCountDataManager> mBadgeCountDataManagerProvider,
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<NetworkAvailability> mNetworkAvailabilityProvider,
      Provider<Debouncer> mDebouncerProvider,
      Provider<PhoneNumberUtil> mPhoneNumberUtilProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<LocaleUtil> mLocaleUtilProvider,
      Provider<AsyncMessagingProcessor> mAsyncMessagingProcessorProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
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
    this.mAsyncMessagingProcessorProvider = mAsyncMessagingProcessorProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, so callers depend only on
   * that interface.
   */
  public static MembersInjector<ConversationDetailFragment> create(
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<AppPreferences> mAppPreferencesProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<BadgeCountDataManager> mBadgeCountDataManagerProvider,
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<NetworkAvailability> mNetworkAvailabilityProvider,
      Provider<Debouncer> mDebouncerProvider,
      Provider<PhoneNumberUtil> mPhoneNumberUtilProvider,
      Provider<DateTimeUtil> mDateTimeUtilProvider,
      Provider<SystemEnvironmentUtil> mSystemEnvironmentUtilProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<LocaleUtil> mLocaleUtilProvider,
      Provider<AsyncMessagingProcessor> mAsyncMessagingProcessorProvider) {
    return new ConversationDetailFragment_MembersInjector(mAppDialogCreatorProvider, mAppPreferencesProvider, mSessionStorageProvider, mUserSettingsProvider, mDataManagerProvider, mBadgeCountDataManagerProvider, patientsDataManagerProvider, mNetworkAvailabilityProvider, mDebouncerProvider, mPhoneNumberUtilProvider, mDateTimeUtilProvider, mSystemEnvironmentUtilProvider, mConfigurationManagerProvider, mLocaleUtilProvider, mAsyncMessagingProcessorProvider);
  }

  /**
   * Inherited fields are set first and this class's own field last. No value is cached between
   * calls, so injecting two fragments calls each Provider's get twice.
   */
  @Override
  public void injectMembers(ConversationDetailFragment instance) {
    // The superclass's static setters do these assignments, so this injector touches
    // RalrolixFragment's fields only through those calls.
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
    // This is the only setter that belongs to this class. A new @Inject field on
    // ConversationDetailFragment needs a matching Provider field, a constructor and create
    // parameter, and a call here.
    injectMAsyncMessagingProcessor(instance, mAsyncMessagingProcessorProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, so the string must match
   * the real field name. The method is public and static, so the field can be set without an
   * injector instance. The plain assignment compiles because the field is protected and both
   * classes share a package.
   */
  @InjectedFieldSignature("com.pe.contact.asyncmessaging.ConversationDetailFragment.mAsyncMessagingProcessor")
  public static void injectMAsyncMessagingProcessor(ConversationDetailFragment instance,
      AsyncMessagingProcessor mAsyncMessagingProcessor) {
    instance.mAsyncMessagingProcessor = mAsyncMessagingProcessor;
  }
}
