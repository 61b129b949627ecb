/*
 * Dagger-generated field injector for HomeDataListener, holding one Provider per injected field.
 * The constructor and the static create factory only store the twelve providers; nothing is
 * fetched until injectMembers runs. injectMembers calls get on each provider. It writes the ten
 * inherited fields through the superclass injector's static helpers, then writes the two fields
 * HomeDataListener declares through the helpers at the end of this class. The constructor and
 * create must take the providers in the same order, but because every provider type differs, a
 * mismatch fails to compile.
 */
package com.pe.home;

import com.pe.RalrolixListener_MembersInjector;
import com.pe.common.AppDialogCreator;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.PIAMDataManager;
import com.pe.datamanager.calendar.datamanager.CalendarDataManager;
import com.pe.datamanager.miniservices.appointments.datamanager.AppointmentsDataManager;
import com.pe.datamanager.miniservices.newfeatures.datamanager.NewFeaturesDataManager;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager;
import com.pe.datamanager.miniservices.tokbox.datamanager.TokBoxDataManager;
import com.pe.datamanager.miniservices.treatments.datamanager.TreatmentsDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector for HomeDataListener. It fills the fields inherited from
 * RalrolixListener and then the two declared in HomeDataListener.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDataListener_MembersInjector implements MembersInjector<HomeDataListener> {
  // This provider and the next nine supply the fields HomeDataListener inherits from
  // RalrolixListener. Their order here matches the order in which injectMembers writes them.
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TokBoxDataManager> mTokBoxDataManagerProvider;

  private final Provider<AppointmentsDataManager> appointmentsDataManagerProvider;

  private final Provider<TreatmentsDataManager> treatmentsDataManagerProvider;

  private final Provider<CalendarDataManager> calendarDataManagerProvider;

  // Supplies the session storage that HomeDataListener reads for the role, the patient ids and the
  // care-partner id.
  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<PIAMDataManager> pIAmDataManagerProvider;

  // This and the following provider supply the two fields declared in HomeDataListener itself.
  private final Provider<PatientsDataManager> patientsDataManagerProvider;

  private final Provider<NewFeaturesDataManager> newFeaturesDataManagerProvider;

  // Only stores the providers and never calls get, so building the injector creates none of the
  // dependencies.
  public HomeDataListener_MembersInjector(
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
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<NewFeaturesDataManager> newFeaturesDataManagerProvider) {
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
    this.patientsDataManagerProvider = patientsDataManagerProvider;
    this.newFeaturesDataManagerProvider = newFeaturesDataManagerProvider;
  }

  // Static factory that forwards its twelve providers to the constructor in the same order.
  public static MembersInjector<HomeDataListener> create(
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
      Provider<PatientsDataManager> patientsDataManagerProvider,
      Provider<NewFeaturesDataManager> newFeaturesDataManagerProvider) {
    return new HomeDataListener_MembersInjector(mDataManagerProvider, mTokBoxDataManagerProvider, appointmentsDataManagerProvider, treatmentsDataManagerProvider, calendarDataManagerProvider, mSessionStorageProvider, mAppDialogCreatorProvider, mConfigurationManagerProvider, mUserSettingsProvider, pIAmDataManagerProvider, patientsDataManagerProvider, newFeaturesDataManagerProvider);
  }

  // A fresh get is made on every provider for each instance injected. Whether two listeners share
  // a data manager or session storage therefore depends on how each binding is scoped in the
  // component, not on this class.
  @Override
  public void injectMembers(HomeDataListener instance) {
    // Inherited fields go through RalrolixListener's injector because they are declared in that
    // class. They are all filled before the subclass's own two fields.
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
    injectPatientsDataManager(instance, patientsDataManagerProvider.get());
    injectNewFeaturesDataManager(instance, newFeaturesDataManagerProvider.get());
  }

  // The annotation records the target field's fully qualified name. The assignment can be direct
  // because the field has package access and this class is in the same package; making the field
  // private would stop this line from compiling.
  @InjectedFieldSignature("com.pe.home.HomeDataListener.patientsDataManager")
  public static void injectPatientsDataManager(HomeDataListener instance,
      PatientsDataManager patientsDataManager) {
    instance.patientsDataManager = patientsDataManager;
  }

  // Same pattern for the new-features data manager, which HomeDataListener uses for announcements,
  // new features and viewed updates.
  @InjectedFieldSignature("com.pe.home.HomeDataListener.newFeaturesDataManager")
  public static void injectNewFeaturesDataManager(HomeDataListener instance,
      NewFeaturesDataManager newFeaturesDataManager) {
    instance.newFeaturesDataManager = newFeaturesDataManager;
  }
}
