/*
 * Root Singleton-scoped Dagger component assembled from AppModule, which supplies the application
 * Context, PhoneNumberUtil and a Volley RequestQueue, and from ActivityBindingModule, which
 * registers the RalrolixActivityComponent builder. Its methods assign @Inject fields on
 * already-built objects passed in. The instance is stored with DaggerHelper.setAppComponent and
 * read back with DaggerHelper.getAppComponent. Because the static field starts out null,
 * getAppComponent returns null until the setter has run, so no inject call can succeed through
 * that path before then.
 */
package com.pe.injection;

import com.pe.RalrolixFragment;
import com.pe.RalrolixListener;
import com.pe.MainApplication;
import com.pe.announcements.AnnouncementsDataListener;
import com.pe.appointments.AppointmentListener;
import com.pe.appointments.AppointmentsDataListener;
import com.pe.calendar.CalendarFragment;
import com.pe.calendar.CalendarListener;
import com.pe.carepartners.piam.PIAMCPRecyclerAdapter;
import com.pe.common.UserSettings;
import com.pe.contact.ContactMenuItemView;
import com.pe.contact.asyncmessaging.ConversationDetailFragment;
import com.pe.contact.asyncmessaging.ConversationListFragment;
import com.pe.contact.asyncmessaging.ConversationListRecyclerAdapter;
import com.pe.contact.asyncmessaging.ConversationMessagesRecyclerAdapter;
import com.pe.deeplinking.DeepLinkingHandler;
import com.pe.dialogs.SystemEnvPickerDialog;
import com.pe.home.HomeDataListener;
import com.pe.home.settings.SettingsDataListener;
import com.pe.homenotifications.HomeNotificationsDataListener;
import com.pe.infobip.NotificationReceiver;
import com.pe.login.CountryCodeSelectorFragment;
import com.pe.myhealth.labs.LabsListener;
import com.pe.myhealth.treatments.TreatmentsDataListener;
import com.pe.photouploads.PhotoUploadOptionsAdapter;
import com.pe.photouploads.PhotoUploadsAdapter;
import com.pe.reminders.details.ReminderDetailsFragment;
import com.pe.reminders.details.ReminderDetailsViewModelListener;
import com.pe.supportgroups.categories.SupportGroupsCategoriesListener;
import com.pe.supportgroups.groupsByCategory.SupportGroupsByCategoriesListener;
import com.pe.supportgroups.mygroups.SupportGroupsMyGroupsListener;
import com.pe.utils.DownloadFileAsync;
import com.pe.views.StatusIndicatorView;

import dagger.Component;

import javax.inject.Singleton;

/**
 * @Singleton means there will ever be only one
 *
 */

@Singleton
@Component(modules = {AppModule.class,
                      ActivityBindingModule.class})
public interface AppComponent
{
    // Returns the same MainApplication it receives after filling its fields, so a caller can
    // inject and keep the reference in one expression.
    MainApplication inject(MainApplication ralrolixApplication);
    // Dagger injects only fields declared on the parameter type and its superclasses. A subclass
    // passed here gets no @Inject fields of its own. ActivityScope bindings such as
    // FragmentManager are not visible from this component; only RalrolixActivityComponent has them.
    void inject(RalrolixFragment ralrolixFragment);
    // Any type with its own @Inject fields needs its own method below. Passing it as
    // RalrolixListener would leave those fields unset.
    void inject(RalrolixListener ralrolixListener);
    // Context is @Singleton here, so every object injected through this component receives the
    // same MainApplication instance from AppModule.provideContext.
    void inject(AnnouncementsDataListener announcementsDataListener);
    void inject(AppointmentListener appointmentListener);
    void inject(AppointmentsDataListener appointmentsDataListener);
    // A dedicated entry, so CalendarFragment's own @Inject fields are filled, not just the
    // RalrolixFragment ones.
    void inject(CalendarFragment calendarFragment);
    void inject(CalendarListener calendarListener);
    void inject(PIAMCPRecyclerAdapter piamcpRecyclerAdapter);
    void inject(UserSettings userSettings);
    void inject(ContactMenuItemView contactMenuItemView);
    // Fragments listed here see only app-level bindings. Adding an @Inject FragmentManager field
    // to one of them would make Dagger fail at compile time with a missing binding, not at run
    // time.
    void inject(ConversationDetailFragment conversationDetailFragment);
    void inject(ConversationListFragment conversationListFragment);
    void inject(ConversationListRecyclerAdapter conversationListRecyclerAdapter);
    void inject(ConversationMessagesRecyclerAdapter conversationMessagesRecyclerAdapter );
    void inject(DeepLinkingHandler deepLinkingHandler);
    void inject(SystemEnvPickerDialog systemEnvPickerDialog);
    // PhoneNumberUtil is unscoped, but PhoneNumberUtil.getInstance() returns the library's shared
    // object, so injected fields still point at one instance.
    void inject(HomeDataListener homeDataListener);
    void inject(SettingsDataListener settingsDataListener);
    void inject(HomeNotificationsDataListener homeNotificationsDataListener);
    void inject(NotificationReceiver notificationReceiver);
    void inject(CountryCodeSelectorFragment countryCodeSelectorFragment);
    void inject(LabsListener labsListener);
    void inject(TreatmentsDataListener treatmentsDataListener);
    void inject(PhotoUploadOptionsAdapter photoUploadOptionsAdapter);
    void inject(PhotoUploadsAdapter photoUploadsAdapter);
    void inject(ReminderDetailsFragment reminderDetailsFragment);
    void inject(ReminderDetailsViewModelListener reminderDetailsViewModelListener);
    void inject(SupportGroupsCategoriesListener supportGroupsCategoriesListener);
    void inject(SupportGroupsByCategoriesListener supportGroupsByCategoriesListener);
    void inject(SupportGroupsMyGroupsListener supportGroupsMyGroupsListener);
    void inject(DownloadFileAsync downloadFileAsync);
    // RequestQueue is unscoped, so each inject call that fills a RequestQueue field runs
    // DataManagerUtilities.buildRequestQueue again rather than reusing an earlier result.
    void inject(StatusIndicatorView statusIndicatorView);
}
