/*
 * Fills the injected fields of an AppointmentsDataListener from eleven Provider objects handed in
 * at construction. injectMembers asks each provider for a value in a fixed order. The first ten
 * values go through the static setters on RalrolixListener_MembersInjector. The last goes through
 * this class's own injectAppointmentsDataManager, which writes the listener's
 * appointmentsDataManager field. Construction only stores the providers and fetches nothing, so
 * every injectMembers call asks every provider again.
 */
package com.pe.appointments;

import com.pe.RalrolixListener_MembersInjector;
import com.pe.common.AppDialogCreator;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.PIAMDataManager;
import com.pe.datamanager.calendar.datamanager.CalendarDataManager;
import com.pe.datamanager.miniservices.appointments.datamanager.AppointmentsDataManager;
import com.pe.datamanager.miniservices.tokbox.datamanager.TokBoxDataManager;
import com.pe.datamanager.miniservices.treatments.datamanager.TreatmentsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppointmentsDataListener_MembersInjector
    implements MembersInjector<AppointmentsDataListener> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TokBoxDataManager> mTokBoxDataManagerProvider;

  /**
   * Feeds the appointmentsDataManager setter on RalrolixListener_MembersInjector.
   * appointmentsDataManagerProvider2 below feeds the listener's own field of the same name, and
   * whether both yield one shared object depends on how the providers are bound.
   */
  private final Provider<AppointmentsDataManager> appointmentsDataManagerProvider;

  private final Provider<TreatmentsDataManager> treatmentsDataManagerProvider;

  private final Provider<CalendarDataManager> calendarDataManagerProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<PIAMDataManager> pIAmDataManagerProvider;

  private final Provider<AppointmentsDataManager> appointmentsDataManagerProvider2;

  /**
   * Only stores the providers. Argument order must match create and the field list, because two
   * parameters share the AppointmentsDataManager type and swapping them would still compile.
   */
  public AppointmentsDataListener_MembersInjector(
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
      Provider<AppointmentsDataManager> appointmentsDataManagerProvider2) {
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
    this.appointmentsDataManagerProvider2 = appointmentsDataManagerProvider2;
  }

  /**
   * Static factory that passes all eleven providers to the constructor in the same order;
   * returning the MembersInjector interface keeps callers free of this concrete class.
   */
  public static MembersInjector<AppointmentsDataListener> create(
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
      Provider<AppointmentsDataManager> appointmentsDataManagerProvider2) {
    return new AppointmentsDataListener_MembersInjector(mDataManagerProvider, mTokBoxDataManagerProvider, appointmentsDataManagerProvider, treatmentsDataManagerProvider, calendarDataManagerProvider, mSessionStorageProvider, mAppDialogCreatorProvider, mConfigurationManagerProvider, mUserSettingsProvider, pIAmDataManagerProvider, appointmentsDataManagerProvider2);
  }

  @Override
  public void injectMembers(AppointmentsDataListener instance) {
    // The RalrolixListener_MembersInjector fields are filled first, one get() per field, and the
    // listener's own field comes last; a provider that throws stops the sequence and leaves the
    // later fields unset.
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
    // Uses the second AppointmentsDataManager provider to write the field declared on
    // AppointmentsDataListener itself, not the one set through RalrolixListener_MembersInjector
    // above.
    injectAppointmentsDataManager(instance, appointmentsDataManagerProvider2.get());
  }

  /**
   * A plain field write with no null check, public and static so it can set this one field without
   * a whole injector instance; the annotation names the fully qualified field it targets.
   */
  @InjectedFieldSignature("com.pe.appointments.AppointmentsDataListener.appointmentsDataManager")
  public static void injectAppointmentsDataManager(AppointmentsDataListener instance,
      AppointmentsDataManager appointmentsDataManager) {
    instance.appointmentsDataManager = appointmentsDataManager;
  }
}
