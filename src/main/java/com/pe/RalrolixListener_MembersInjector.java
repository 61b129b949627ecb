/*
 * Fills the ten injected fields of a RalrolixListener from Dagger Provider objects. create
 * forwards to the constructor, which keeps one Provider per field. injectMembers asks each
 * provider for a value with get() and passes it to the matching static inject method, which writes
 * that field directly. The direct writes can reach the protected fields of RalrolixListener
 * because this class sits in the same package, com.pe. Each static inject method can also be
 * called alone to set a single field.
 */
package com.pe;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RalrolixListener_MembersInjector implements MembersInjector<RalrolixListener> {
  // These providers are declared in a different order than the fields in RalrolixListener. The order
  // here, not the one there, sets the sequence of get() calls in injectMembers.
  private final Provider<DataManager> mDataManagerProvider;

  // Like the others, this provider is queried once per injectMembers call. Whether repeated calls
  // share one TokBoxDataManager is decided by the component's binding.
  private final Provider<TokBoxDataManager> mTokBoxDataManagerProvider;

  private final Provider<AppointmentsDataManager> appointmentsDataManagerProvider;

  private final Provider<TreatmentsDataManager> treatmentsDataManagerProvider;

  private final Provider<CalendarDataManager> calendarDataManagerProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  // This provider is named after the field pIAmDataManager, whose casing differs from its type
  // PIAMDataManager. The provider, injectPIAmDataManager and the signature string all follow the
  // field name.
  private final Provider<PIAMDataManager> pIAmDataManagerProvider;

  public RalrolixListener_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<TokBoxDataManager> mTokBoxDataManagerProvider,
      Provider<AppointmentsDataManager> appointmentsDataManagerProvider,
      Provider<TreatmentsDataManager> treatmentsDataManagerProvider,
      Provider<CalendarDataManager> calendarDataManagerProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<PIAMDataManager> pIAmDataManagerProvider) {
    // There are no null checks here, so a null provider is only noticed when injectMembers calls
    // its get().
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
  }

  public static MembersInjector<RalrolixListener> create(Provider<DataManager> mDataManagerProvider,
      Provider<TokBoxDataManager> mTokBoxDataManagerProvider,
      Provider<AppointmentsDataManager> appointmentsDataManagerProvider,
      Provider<TreatmentsDataManager> treatmentsDataManagerProvider,
      Provider<CalendarDataManager> calendarDataManagerProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<PIAMDataManager> pIAmDataManagerProvider) {
    // The ten Provider type arguments all differ and generics are invariant, so passing the
    // arguments out of order fails to compile instead of wiring the wrong field.
    return new RalrolixListener_MembersInjector(mDataManagerProvider, mTokBoxDataManagerProvider, appointmentsDataManagerProvider, treatmentsDataManagerProvider, calendarDataManagerProvider, mSessionStorageProvider, mAppDialogCreatorProvider, mConfigurationManagerProvider, mUserSettingsProvider, pIAmDataManagerProvider);
  }

  @Override
  public void injectMembers(RalrolixListener instance) {
    // DataManager is fetched and written first and PIAMDataManager last. Each get() runs right
    // before its own write, so a throwing provider leaves the earlier fields filled and the rest
    // unchanged. With a null instance the first get() runs, and then injectMDataManager throws
    // NullPointerException. Repeating the call overwrites every field with fresh values.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMTokBoxDataManager(instance, mTokBoxDataManagerProvider.get());
    injectAppointmentsDataManager(instance, appointmentsDataManagerProvider.get());
    injectTreatmentsDataManager(instance, treatmentsDataManagerProvider.get());
    injectCalendarDataManager(instance, calendarDataManagerProvider.get());
    injectMSessionStorage(instance, mSessionStorageProvider.get());
    injectMAppDialogCreator(instance, mAppDialogCreatorProvider.get());
    injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    injectMUserSettings(instance, mUserSettingsProvider.get());
    // The listener is fully injected only once this write returns. Values are not checked, so a
    // null from any provider ends up in its field.
    injectPIAmDataManager(instance, pIAmDataManagerProvider.get());
  }

  // The signature string names the field this method writes and has to match the field name in
  // RalrolixListener.
  @InjectedFieldSignature("com.pe.RalrolixListener.mDataManager")
  public static void injectMDataManager(RalrolixListener instance, DataManager mDataManager) {
    // A plain assignment with no null check, so a null argument replaces any earlier value.
    instance.mDataManager = mDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixListener.mTokBoxDataManager")
  public static void injectMTokBoxDataManager(RalrolixListener instance,
      TokBoxDataManager mTokBoxDataManager) {
    // This can be called alone to replace just this field, leaving the other nine untouched.
    instance.mTokBoxDataManager = mTokBoxDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixListener.appointmentsDataManager")
  public static void injectAppointmentsDataManager(RalrolixListener instance,
      AppointmentsDataManager appointmentsDataManager) {
    instance.appointmentsDataManager = appointmentsDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixListener.treatmentsDataManager")
  public static void injectTreatmentsDataManager(RalrolixListener instance,
      TreatmentsDataManager treatmentsDataManager) {
    instance.treatmentsDataManager = treatmentsDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixListener.calendarDataManager")
  public static void injectCalendarDataManager(RalrolixListener instance,
      CalendarDataManager calendarDataManager) {
    // This field is written fifth, after treatmentsDataManager, although RalrolixListener declares
    // calendarDataManager before appointmentsDataManager.
    instance.calendarDataManager = calendarDataManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixListener.mSessionStorage")
  public static void injectMSessionStorage(RalrolixListener instance,
      SessionStorage mSessionStorage) {
    instance.mSessionStorage = mSessionStorage;
  }

  @InjectedFieldSignature("com.pe.RalrolixListener.mAppDialogCreator")
  public static void injectMAppDialogCreator(RalrolixListener instance,
      AppDialogCreator mAppDialogCreator) {
    // mAppDialogCreator is the first field RalrolixListener declares but only the seventh one
    // injectMembers writes.
    instance.mAppDialogCreator = mAppDialogCreator;
  }

  @InjectedFieldSignature("com.pe.RalrolixListener.mConfigurationManager")
  public static void injectMConfigurationManager(RalrolixListener instance,
      ConfigurationManager mConfigurationManager) {
    instance.mConfigurationManager = mConfigurationManager;
  }

  @InjectedFieldSignature("com.pe.RalrolixListener.mUserSettings")
  public static void injectMUserSettings(RalrolixListener instance, UserSettings mUserSettings) {
    instance.mUserSettings = mUserSettings;
  }

  @InjectedFieldSignature("com.pe.RalrolixListener.pIAmDataManager")
  public static void injectPIAmDataManager(RalrolixListener instance,
      PIAMDataManager pIAmDataManager) {
    // This is the last write in injectMembers, so an exception from any earlier provider's get()
    // leaves this field as it was.
    instance.pIAmDataManager = pIAmDataManager;
  }
}
