/*
 * Fills every injected field of a ConversationListFragment from fifteen providers held since
 * construction. injectMembers takes one value from each provider in a fixed order. The first
 * fourteen values go through the static setters on RalrolixFragment_MembersInjector, and only the
 * AsyncMessagingProcessor is written by this class's own static setter. The create factory and the
 * constructor take the providers in the same order, so a caller must match that order. Nothing is
 * injected until injectMembers runs, so the fragment's fields stay unassigned until then.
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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings("ALL")
public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  /**
   * Each provider field is final and assigned once in the constructor. Its get is called on every
   * injectMembers call, so whether two fragments share an instance depends on how the provider is
   * bound, not on this class.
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
   * Stores the providers as given, without checking them for null. A null provider only fails
   * later, when injectMembers calls get on it.
   */
  public ConversationListFragment_MembersInjector(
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
   * Values are fetched and assigned one at a time in declaration order. If a provider's get
   * throws, the fields set before it stay set and the ones after it stay unassigned, leaving the
   * fragment partly injected.
   */
  @Override
  public void injectMembers(ConversationListFragment instance) {
    // These fourteen values are handed to RalrolixFragment_MembersInjector's static setters rather
    // than written here, so their assignment lives with that class.
    RalrolixFragment_MembersInjector.injectMAppDialogCreator(
        instance, (mAppDialogCreatorProvider.get()));
    RalrolixFragment_MembersInjector.injectMAppPreferences(
        instance, (mAppPreferencesProvider.get()));
    RalrolixFragment_MembersInjector.injectMSessionStorage(
        instance, (mSessionStorageProvider.get()));
    RalrolixFragment_MembersInjector.injectMUserSettings(
        instance, (mUserSettingsProvider.get()));
    RalrolixFragment_MembersInjector.injectMDataManager(
        instance, (mDataManagerProvider.get()));
    RalrolixFragment_MembersInjector.injectMBadgeCountDataManager(
        instance, (mBadgeCountDataManagerProvider.get()));
    RalrolixFragment_MembersInjector.injectPatientsDataManager(
        instance, (patientsDataManagerProvider.get()));
    RalrolixFragment_MembersInjector.injectMNetworkAvailability(
        instance, (mNetworkAvailabilityProvider.get()));
    RalrolixFragment_MembersInjector.injectMDebouncer(
        instance, (mDebouncerProvider.get()));
    RalrolixFragment_MembersInjector.injectMPhoneNumberUtil(
        instance, (mPhoneNumberUtilProvider.get()));
    RalrolixFragment_MembersInjector.injectMDateTimeUtil(
        instance, (mDateTimeUtilProvider.get()));
    RalrolixFragment_MembersInjector.injectMSystemEnvironmentUtil(
        instance, (mSystemEnvironmentUtilProvider.get()));
    RalrolixFragment_MembersInjector.injectMConfigurationManager(
        instance, (mConfigurationManagerProvider.get()));
    RalrolixFragment_MembersInjector.injectMLocaleUtil(
        instance, (mLocaleUtilProvider.get()));
    // This is the one field reached through this class's own setter, and it is called last, after
    // all the RalrolixFragment_MembersInjector setters.
    injectMAsyncMessagingProcessor(
        instance, (mAsyncMessagingProcessorProvider.get()));
  }

  /**
   * Static factory equivalent to the constructor, and each call builds a new injector. It returns
   * the MembersInjector interface type, so callers depend on that interface rather than on this
   * final class.
   */
  public static MembersInjector<ConversationListFragment> create(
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
    return new ConversationListFragment_MembersInjector(mAppDialogCreatorProvider, mAppPreferencesProvider, mSessionStorageProvider, mUserSettingsProvider, mDataManagerProvider, mBadgeCountDataManagerProvider, patientsDataManagerProvider, mNetworkAvailabilityProvider, mDebouncerProvider, mPhoneNumberUtilProvider, mDateTimeUtilProvider, mSystemEnvironmentUtilProvider, mConfigurationManagerProvider, mLocaleUtilProvider, mAsyncMessagingProcessorProvider);
  }

  /**
   * The annotation records the full name of the field this setter writes. The method is public and
   * static so a caller can set the field with a value it already holds, without an injector
   * instance. The direct assignment compiles only while mAsyncMessagingProcessor stays visible to
   * this package, so making it private would break it.
   */
  @InjectedFieldSignature("com.pe.contact.asyncmessaging.ConversationListFragment.mAsyncMessagingProcessor")
  public static void injectMAsyncMessagingProcessor(ConversationListFragment instance,
      AsyncMessagingProcessor mAsyncMessagingProcessor) {
    instance.mAsyncMessagingProcessor = mAsyncMessagingProcessor;
  }
}
