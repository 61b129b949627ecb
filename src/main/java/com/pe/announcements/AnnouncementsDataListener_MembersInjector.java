/*
 * Builds the field injector for AnnouncementsDataListener from eleven providers. Ten of them feed
 * fields declared on RalrolixListener and the last feeds announcementsDataManager. create passes
 * its arguments to the constructor in the same order. injectMembers then takes one value from each
 * provider and hands it to RalrolixListener_MembersInjector's static setters or, for the last, to
 * this class's own static setter.
 */
package com.pe.announcements;

import com.pe.RalrolixListener_MembersInjector;
import com.pe.common.AppDialogCreator;
import com.pe.common.ConfigurationManager;
import com.pe.common.SessionStorage;
import com.pe.common.UserSettings;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.PIAMDataManager;
import com.pe.datamanager.announcements.datamanager.AnnouncementsDataManager;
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
 * Dagger-generated injector, rebuilt on each build, so hand edits here are lost. It fills the
 * fields declared on RalrolixListener plus this class's own announcementsDataManager.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementsDataListener_MembersInjector implements MembersInjector<AnnouncementsDataListener> {
  // The first ten providers line up one-for-one with the ten inherited-field setters called in
  // injectMembers, and keep the same order as the constructor parameters.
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

  // This is the only provider here for a field that AnnouncementsDataListener declares itself
  // rather than inherits.
  private final Provider<AnnouncementsDataManager> announcementsDataManagerProvider;

  // The constructor only stores the providers and calls get on none of them, so no dependency is
  // built until injectMembers runs.
  public AnnouncementsDataListener_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<TokBoxDataManager> mTokBoxDataManagerProvider,
      Provider<AppointmentsDataManager> appointmentsDataManagerProvider,
      Provider<TreatmentsDataManager> treatmentsDataManagerProvider,
      Provider<CalendarDataManager> calendarDataManagerProvider,
      Provider<SessionStorage> mSessionStorageProvider,
      Provider<AppDialogCreator> mAppDialogCreatorProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<UserSettings> mUserSettingsProvider, Provider<PIAMDataManager> pIAmDataManagerProvider,
      Provider<AnnouncementsDataManager> announcementsDataManagerProvider) {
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
    this.announcementsDataManagerProvider = announcementsDataManagerProvider;
  }

  // This is a static factory with the same parameter order as the constructor. The eleven
  // parameter types are all distinct, so passing two providers in swapped positions fails to
  // compile rather than injecting the wrong object.
  public static MembersInjector<AnnouncementsDataListener> create(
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
      Provider<AnnouncementsDataManager> announcementsDataManagerProvider) {
    return new AnnouncementsDataListener_MembersInjector(mDataManagerProvider, mTokBoxDataManagerProvider, appointmentsDataManagerProvider, treatmentsDataManagerProvider, calendarDataManagerProvider, mSessionStorageProvider, mAppDialogCreatorProvider, mConfigurationManagerProvider, mUserSettingsProvider, pIAmDataManagerProvider, announcementsDataManagerProvider);
  }

  // Each provider is asked once per instance, so provider scoping decides whether instances share
  // a dependency. Inherited RalrolixListener fields are set first, then the subclass field last.
  @Override
  public void injectMembers(AnnouncementsDataListener instance) {
    // Each get happens at injection time, one after another. If a get throws, the fields for the
    // providers after it are left unset on the instance.
    RalrolixListener_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, mTokBoxDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManagerProvider.get());
    RalrolixListener_MembersInjector.injectMSessionStorage(instance, mSessionStorageProvider.get());
    RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, mAppDialogCreatorProvider.get());
    RalrolixListener_MembersInjector.injectMConfigurationManager(instance, mConfigurationManagerProvider.get());
    RalrolixListener_MembersInjector.injectMUserSettings(instance, mUserSettingsProvider.get());
    // PIAMDataManager is the last inherited field. Everything from here on belongs to the
    // subclass.
    RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAmDataManagerProvider.get());
    // This goes through the same static setter that other code can call to fill this one field
    // alone.
    injectAnnouncementsDataManager(instance, announcementsDataManagerProvider.get());
  }

  // The annotation names the exact field that the setter below writes.
  @InjectedFieldSignature("com.pe.announcements.AnnouncementsDataListener.announcementsDataManager")
  public static void injectAnnouncementsDataManager(AnnouncementsDataListener instance,
      AnnouncementsDataManager announcementsDataManager) {
    // A plain assignment works because this injector is in the same package and the field has no
    // access modifier.
    instance.announcementsDataManager = announcementsDataManager;
  }
}
