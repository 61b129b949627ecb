/*
 * Injects the listener's dependencies: create builds an injector that holds eleven providers and
 * does nothing else, and each injectMembers call then asks every provider for a value and hands it
 * to a static setter. The first ten values go through the base listener's injector. The eleventh
 * goes through this class's own setter, which assigns the subclass field directly. Because the
 * providers are only read inside injectMembers, a binding that is not ready yet is not resolved
 * until injection time.
 */
package com.pe.homenotifications;

import com.pe.RalrolixListener_MembersInjector;
import com.pe.common.AppDialogCreator;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.PIAMDataManager;
import com.pe.datamanager.calendar.datamanager.CalendarDataManager;
import com.pe.datamanager.miniservices.appointments.datamanager.AppointmentsDataManager;
import com.pe.datamanager.miniservices.homenotifications.datamanager.HomeNotificationsDataManager;
import com.pe.datamanager.miniservices.tokbox.datamanager.TokBoxDataManager;
import com.pe.datamanager.miniservices.treatments.datamanager.TreatmentsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector for HomeNotificationsDataListener. It fills the fields inherited from
 * the base listener through RalrolixListener_MembersInjector, then sets the listener's own
 * homeNotificationsDataManager field.
 */
@QualifierMetadata
@DaggerGenerated
public final class HomeNotificationsDataListener_MembersInjector
    implements MembersInjector<HomeNotificationsDataListener> {
  /**
   * The first ten providers feed fields declared on the base listener. Only
   * homeNotificationsDataManagerProvider feeds a field declared on HomeNotificationsDataListener
   * itself.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TokBoxDataManager> mTokBoxDataManagerProvider;

  private final Provider<AppointmentsDataManager> appointmentsDataManagerProvider;

  private final Provider<TreatmentsDataManager> treatmentsDataManagerProvider;

  private final Provider<CalendarDataManager> calendarDataManagerProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<PIAMDataManager> pIAmDataManagerProvider;

  private final Provider<HomeNotificationsDataManager> homeNotificationsDataManagerProvider;

  /**
   * Only stores the providers, with no null checks and no get calls. A null provider is therefore
   * not detected here; it fails only when injectMembers reaches it.
   */
  public HomeNotificationsDataListener_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<TokBoxDataManager> mTokBoxDataManagerProvider,
      Provider<AppointmentsDataManager> appointmentsDataManagerProvider,
      Provider<TreatmentsDataManager> treatmentsDataManagerProvider,
      Provider<CalendarDataManager> calendarDataManagerProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<PIAMDataManager> pIAmDataManagerProvider,
      Provider<HomeNotificationsDataManager> homeNotificationsDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mTokBoxDataManagerProvider = mTokBoxDataManagerProvider;
    this.appointmentsDataManagerProvider = appointmentsDataManagerProvider;
    this.treatmentsDataManagerProvider = treatmentsDataManagerProvider;
    this.calendarDataManagerProvider = calendarDataManagerProvider;
    this.mSessionStorageProvider = mSessionStorageProvider;
    this.mAppDialogCreatorProvider = mAppDialogCreatorProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mUserSettingsProvider = mUserSettingsProvider;
    this.pIAmDataManagerProvider = pIAmDataManagerProvider;
    this.homeNotificationsDataManagerProvider = homeNotificationsDataManagerProvider;
  }

  /**
   * Passes the arguments straight to the constructor in the same order. Every parameter has a
   * different Provider type argument, so swapping two of them fails to compile rather than
   * injecting the wrong object.
   */
  public static MembersInjector<HomeNotificationsDataListener> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<TokBoxDataManager> mTokBoxDataManagerProvider,
      Provider<AppointmentsDataManager> appointmentsDataManagerProvider,
      Provider<TreatmentsDataManager> treatmentsDataManagerProvider,
      Provider<CalendarDataManager> calendarDataManagerProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<PIAMDataManager> pIAmDataManagerProvider,
      Provider<HomeNotificationsDataManager> homeNotificationsDataManagerProvider) {
    return new HomeNotificationsDataListener_MembersInjector(mDataManagerProvider, mTokBoxDataManagerProvider, appointmentsDataManagerProvider, treatmentsDataManagerProvider, calendarDataManagerProvider, mSessionStorageProvider, mAppDialogCreatorProvider, mConfigurationManagerProvider, mUserSettingsProvider, pIAmDataManagerProvider, homeNotificationsDataManagerProvider);
  }

  /**
   * Calls get on each provider every time it runs, so each injected instance receives whatever the
   * binding yields at that moment. The order is base fields first, then the subclass field.
   */
  @Override
  public void injectMembers(HomeNotificationsDataListener instance) {
    RalrolixListener_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, mTokBoxDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectMSessionStorage(instance, mSessionStorageProvider.get());
    RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, mAppDialogCreatorProvider.get());
    RalrolixListener_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    RalrolixListener_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAmDataManagerProvider.get());
    // Set last, after all inherited fields are in place.
    injectHomeNotificationsDataManager(instance, homeNotificationsDataManagerProvider.get());
  }

  /**
   * The annotation records which field this setter fills. The method is static, so other generated
   * code can set this one field without an injector instance.
   */
  @InjectedFieldSignature("com.pe.homenotifications.HomeNotificationsDataListener.homeNotificationsDataManager")
  public static void injectHomeNotificationsDataManager(
      HomeNotificationsDataListener instance,
      HomeNotificationsDataManager homeNotificationsDataManager) {
    // A plain field write with no null check, which overwrites any earlier value. The field must
    // be visible from this package for the direct assignment to compile.
    instance.homeNotificationsDataManager = homeNotificationsDataManager;
  }
}
