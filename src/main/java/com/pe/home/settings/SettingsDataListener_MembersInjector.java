/*
 * Holds one Provider per injected field of SettingsDataListener, twelve in all, and writes their
 * values into an instance on each injectMembers call. Ten of the fields are inherited and are set
 * through RalrolixListener_MembersInjector's static methods. The last two are set by this class's
 * own static methods, which assign the fields directly, so those fields must be visible from this
 * package. Each call asks every provider anew with get(), so whether two listeners share a
 * dependency depends on what the providers return, not on this class.
 */
package com.pe.home.settings;

import com.pe.RalrolixListener_MembersInjector;
import com.pe.common.AppDialogCreator;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.PIAMDataManager;
import com.pe.datamanager.calendar.datamanager.CalendarDataManager;
import com.pe.datamanager.miniservices.appointments.datamanager.AppointmentsDataManager;
import com.pe.datamanager.miniservices.settings.datamanager.SettingsDataManager;
import com.pe.datamanager.miniservices.tokbox.datamanager.TokBoxDataManager;
import com.pe.datamanager.miniservices.treatments.datamanager.TreatmentsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector for SettingsDataListener. It fills the fields inherited from
 * RalrolixListener and then the two declared in SettingsDataListener.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDataListener_MembersInjector implements MembersInjector<SettingsDataListener> {
  // The first ten providers feed fields declared in RalrolixListener, in the order injectMembers
  // sets them.
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TokBoxDataManager> mTokBoxDataManagerProvider;

  private final Provider<AppointmentsDataManager> appointmentsDataManagerProvider;

  private final Provider<TreatmentsDataManager> treatmentsDataManagerProvider;

  private final Provider<CalendarDataManager> calendarDataManagerProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  // Supplies the inherited UserSettings field. userSettingsProvider below supplies the one
  // SettingsDataListener declares, and both have the same type.
  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<PIAMDataManager> pIAmDataManagerProvider;

  private final Provider<SettingsDataManager> settingsDataManagerProvider;

  private final Provider<UserSettings> userSettingsProvider;

  // Arguments are positional. The two UserSettings providers share a type, so swapping them still
  // compiles but fills each field from the other's provider.
  public SettingsDataListener_MembersInjector(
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
      Provider<SettingsDataManager> settingsDataManagerProvider,
      Provider<UserSettings> userSettingsProvider) {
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
    this.settingsDataManagerProvider = settingsDataManagerProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  // Static factory with the same parameter order as the constructor; it only forwards to it.
  public static MembersInjector<SettingsDataListener> create(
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
      Provider<SettingsDataManager> settingsDataManagerProvider,
      Provider<UserSettings> userSettingsProvider) {
    return new SettingsDataListener_MembersInjector(mDataManagerProvider, mTokBoxDataManagerProvider, appointmentsDataManagerProvider, treatmentsDataManagerProvider, calendarDataManagerProvider, mSessionStorageProvider, mAppDialogCreatorProvider, mConfigurationManagerProvider, mUserSettingsProvider, pIAmDataManagerProvider, settingsDataManagerProvider, userSettingsProvider);
  }

  @Override
  public void injectMembers(SettingsDataListener instance) {
    // get() is called here, at injection time, not when the listener later uses the field.
    RalrolixListener_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, mTokBoxDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManagerProvider.get());
    // SettingsDataListener reads mSessionStorage at the start of both its Flowables to find the
    // current patient, so this field must be set before either is subscribed.
    RalrolixListener_MembersInjector.injectMSessionStorage(instance, mSessionStorageProvider.get());
    RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, mAppDialogCreatorProvider.get());
    RalrolixListener_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    RalrolixListener_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAmDataManagerProvider.get());
    // Set after the inherited fields. getSettings and updateSetting call settingsDataManager, and
    // getSettings writes the response into userSettings.
    injectSettingsDataManager(instance, settingsDataManagerProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
  }

  // The annotation's string names the field this method writes, so it has to follow a rename of
  // that field.
  @InjectedFieldSignature("com.pe.home.settings.SettingsDataListener.settingsDataManager")
  public static void injectSettingsDataManager(SettingsDataListener instance,
      SettingsDataManager settingsDataManager) {
    // Assigns whatever value it is given.
    instance.settingsDataManager = settingsDataManager;
  }

  @InjectedFieldSignature("com.pe.home.settings.SettingsDataListener.userSettings")
  public static void injectUserSettings(SettingsDataListener instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }
}
