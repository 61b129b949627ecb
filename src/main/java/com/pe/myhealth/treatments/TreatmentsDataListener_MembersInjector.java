/*
 * Dagger field injector for TreatmentsDataListener. It holds one Provider for each injected field,
 * eleven in all. Each call to injectMembers pulls one value from every provider and writes it into
 * the given listener. Ten values go through the base listener's static injector methods. The
 * eleventh goes to the field that TreatmentsDataListener declares itself, which is the one
 * getExchanges reads.
 */
package com.pe.myhealth.treatments;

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

/**
 * This injector fills the inherited RalrolixListener fields through that class's injector, then sets
 * this class's own treatmentsDataManager field.
 */
@DaggerGenerated
@QualifierMetadata
public final class TreatmentsDataListener_MembersInjector implements MembersInjector<TreatmentsDataListener> {
  /**
   * The providers from here down to pIAmDataManagerProvider feed the fields inherited from
   * RalrolixListener, in the order that injectMembers writes them.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TokBoxDataManager> mTokBoxDataManagerProvider;

  private final Provider<AppointmentsDataManager> appointmentsDataManagerProvider;

  /**
   * This provider feeds the treatmentsDataManager field that RalrolixListener declares.
   */
  private final Provider<TreatmentsDataManager> treatmentsDataManagerProvider;

  private final Provider<CalendarDataManager> calendarDataManagerProvider;

  private final Provider<SessionStorage> mSessionStorageProvider;

  private final Provider<AppDialogCreator> mAppDialogCreatorProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<UserSettings> mUserSettingsProvider;

  private final Provider<PIAMDataManager> pIAmDataManagerProvider;

  /**
   * This provider feeds the treatmentsDataManager declared in TreatmentsDataListener itself. That
   * field hides any inherited field of the same name, so getExchanges uses this value and not the
   * one from treatmentsDataManagerProvider.
   */
  private final Provider<TreatmentsDataManager> treatmentsDataManagerProvider2;

  /**
   * Each provider is called once per injection. The two TreatmentsDataManager providers are called
   * separately, so the two fields hold the same object only if the binding hands back one
   * instance.
   */
  @Override
  public void injectMembers(TreatmentsDataListener instance) {
    // The inherited fields are written first and the class's own field last, matching the
    // constructor and create parameter order.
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
    // This goes through this class's own helper rather than RalrolixListener_MembersInjector,
    // because the target here is the subclass field.
    injectTreatmentsDataManager(instance, treatmentsDataManagerProvider2.get());
  }

  /**
   * The parameter order must match create and the generated component code that calls it; swapping
   * the two TreatmentsDataManager providers would feed the base and subclass fields from each
   * other's bindings.
   */
  public TreatmentsDataListener_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<TokBoxDataManager> mTokBoxDataManagerProvider,
      Provider<AppointmentsDataManager> appointmentsDataManagerProvider,
      Provider<TreatmentsDataManager> treatmentsDataManagerProvider,
      Provider<CalendarDataManager> calendarDataManagerProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<UserSettings> mUserSettingsProvider,
      Provider<PIAMDataManager> pIAmDataManagerProvider,
      Provider<TreatmentsDataManager> treatmentsDataManagerProvider2) {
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
    this.treatmentsDataManagerProvider2 = treatmentsDataManagerProvider2;
  }

  /**
   * A static factory for generated code; it only forwards the eleven providers, in the same order,
   * to the constructor.
   */
  public static MembersInjector<TreatmentsDataListener> create(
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
      Provider<TreatmentsDataManager> treatmentsDataManagerProvider2) {
    return new TreatmentsDataListener_MembersInjector(mDataManagerProvider, mTokBoxDataManagerProvider, appointmentsDataManagerProvider, treatmentsDataManagerProvider, calendarDataManagerProvider, mSessionStorageProvider, mAppDialogCreatorProvider, mConfigurationManagerProvider, mUserSettingsProvider, pIAmDataManagerProvider, treatmentsDataManagerProvider2);
  }

  /**
   * The annotation records the fully qualified field this method writes. The method is static and
   * public, so it can set that field on any instance without building the injector.
   */
  @InjectedFieldSignature("com.pe.myhealth.treatments.TreatmentsDataListener.treatmentsDataManager")
  public static void injectTreatmentsDataManager(TreatmentsDataListener instance,
      TreatmentsDataManager treatmentsDataManager) {
    // instance has the static type TreatmentsDataListener, so this assignment reaches the subclass
    // field even if a superclass declares a field of the same name.
    instance.treatmentsDataManager = treatmentsDataManager;
  }
}
