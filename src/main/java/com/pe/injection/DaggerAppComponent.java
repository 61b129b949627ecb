/*
 * Builds the application's object graph with Dagger and fills fields of activities, fragments,
 * listeners, adapters and views. Builder takes an AppModule, and build() creates AppComponentImpl,
 * whose initialize() assigns one Provider per shared dependency, most wrapped in DoubleCheck so
 * each yields one instance per component. Each inject method hands its target to a private
 * injector that reads those providers and calls the matching *_MembersInjector setters in a fixed
 * order. Data managers other than DataManager are not cached: a private factory method builds a
 * new one per request from the shared singletons plus a fresh requestQueue() and urlBuilder().
 * RalrolixActivity is injected by a child component whose builder reaches MainApplication through
 * a class-keyed map; the child adds only a per-component FragmentManager.
 */
package com.pe.injection;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.android.volley.RequestQueue;
import com.pe.RalrolixActivity;
import com.pe.RalrolixActivity_MembersInjector;
import com.pe.RalrolixFragment;
import com.pe.RalrolixFragment_MembersInjector;
import com.pe.RalrolixListener;
import com.pe.RalrolixListener_MembersInjector;
import com.pe.MainApplication;
import com.pe.MainApplication_MembersInjector;
import com.pe.Utilities;
import com.pe.Utilities_Factory;
import com.pe.announcements.AnnouncementsDataListener;
import com.pe.announcements.AnnouncementsDataListener_MembersInjector;
import com.pe.appointments.AppointmentListener;
import com.pe.appointments.AppointmentsDataListener;
import com.pe.appointments.AppointmentsDataListener_MembersInjector;
import com.pe.calendar.CalendarFragment;
import com.pe.calendar.CalendarFragment_MembersInjector;
import com.pe.calendar.CalendarListener;
import com.pe.carepartners.piam.PIAMCPRecyclerAdapter;
import com.pe.carepartners.piam.PIAMCPRecyclerAdapter_MembersInjector;
import com.pe.common.AppDialogCreator;
import com.pe.common.AppDialogCreator_Factory;
import com.pe.common.AppPreferences;
import com.pe.common.AppPreferences_Factory;
import com.pe.common.ConfigurationManager;
import com.pe.common.ConfigurationManager_Factory;
import com.pe.common.PreferenceHelper;
import com.pe.common.PreferenceHelper_Factory;
import com.pe.common.SessionStorage;
import com.pe.common.SessionStorage_Factory;
import com.pe.common.SystemEnvironmentUtil;
import com.pe.common.SystemEnvironmentUtil_Factory;
import com.pe.common.UserSettings;
import com.pe.common.UserSettings_Factory;
import com.pe.contact.ContactMenuItemView;
import com.pe.contact.ContactMenuItemView_MembersInjector;
import com.pe.contact.asyncmessaging.AsyncMessagingProcessor;
import com.pe.contact.asyncmessaging.ConversationDetailFragment;
import com.pe.contact.asyncmessaging.ConversationDetailFragment_MembersInjector;
import com.pe.contact.asyncmessaging.ConversationListFragment;
import com.pe.contact.asyncmessaging.ConversationListFragment_MembersInjector;
import com.pe.contact.asyncmessaging.ConversationListRecyclerAdapter;
import com.pe.contact.asyncmessaging.ConversationListRecyclerAdapter_MembersInjector;
import com.pe.contact.asyncmessaging.ConversationMessagesRecyclerAdapter;
import com.pe.contact.asyncmessaging.ConversationMessagesRecyclerAdapter_MembersInjector;
import com.pe.datamanager.DataManager;
import com.pe.datamanager.DataManagerUtilities;
import com.pe.datamanager.DataManagerUtilities_Factory;
import com.pe.datamanager.DataManager_Factory;
import com.pe.datamanager.PIAMDataManager;
import com.pe.datamanager.UrlBuilder;
import com.pe.datamanager.UrlBuilder_Factory;
import com.pe.datamanager.UrlBuilder_MembersInjector;
import com.pe.datamanager.announcements.datamanager.AnnouncementsDataManager;
import com.pe.datamanager.calendar.datamanager.CalendarDataManager;
import com.pe.datamanager.miniservices.appointments.datamanager.AppointmentsDataManager;
import com.pe.datamanager.miniservices.badgecount.datamanager.BadgeCountDataManager;
import com.pe.datamanager.miniservices.facilities.datamanager.FacilitiesDataManager;
import com.pe.datamanager.miniservices.facilities.datamanager.FacilitiesDataManager_Factory;
import com.pe.datamanager.miniservices.homenotifications.datamanager.HomeNotificationsDataManager;
import com.pe.datamanager.miniservices.newfeatures.datamanager.NewFeaturesDataManager;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager;
import com.pe.datamanager.miniservices.patients.datamanager.PatientsDataManager_Factory;
import com.pe.datamanager.miniservices.settings.datamanager.SettingsDataManager;
import com.pe.datamanager.miniservices.tokbox.datamanager.TokBoxDataManager;
import com.pe.datamanager.miniservices.treatments.datamanager.TreatmentsDataManager;
import com.pe.deeplinking.DeepLinkingHandler;
import com.pe.deeplinking.DeepLinkingHandler_MembersInjector;
import com.pe.dialogs.SystemEnvPickerDialog;
import com.pe.dialogs.SystemEnvPickerDialog_MembersInjector;
import com.pe.home.HomeDataListener;
import com.pe.home.HomeDataListener_MembersInjector;
import com.pe.home.settings.SettingsDataListener;
import com.pe.home.settings.SettingsDataListener_MembersInjector;
import com.pe.homenotifications.HomeNotificationsDataListener;
import com.pe.homenotifications.HomeNotificationsDataListener_MembersInjector;
import com.pe.infobip.NotificationReceiver;
import com.pe.infobip.NotificationReceiver_MembersInjector;
import com.pe.login.CountryCodeSelectorFragment;
import com.pe.login.CountryCodeSelectorFragment_MembersInjector;
import com.pe.login.LoginSession;
import com.pe.login.LoginSession_Factory;
import com.pe.myhealth.labs.LabsListener;
import com.pe.myhealth.labs.LabsListener_MembersInjector;
import com.pe.myhealth.treatments.TreatmentsDataListener;
import com.pe.myhealth.treatments.TreatmentsDataListener_MembersInjector;
import com.pe.photouploads.PhotoUploadOptionsAdapter;
import com.pe.photouploads.PhotoUploadsAdapter;
import com.pe.photouploads.PhotoUploadsAdapter_MembersInjector;
import com.pe.reminders.details.ReminderDetailsFragment;
import com.pe.reminders.details.ReminderDetailsFragment_MembersInjector;
import com.pe.reminders.details.ReminderDetailsViewModelListener;
import com.pe.supportgroups.categories.SupportGroupsCategoriesListener;
import com.pe.supportgroups.groupsByCategory.SupportGroupsByCategoriesListener;
import com.pe.supportgroups.mygroups.SupportGroupsMyGroupsListener;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.DateTimeUtil_Factory;
import com.pe.utils.Debouncer;
import com.pe.utils.DownloadFileAsync;
import com.pe.utils.DownloadFileAsync_MembersInjector;
import com.pe.utils.FormValidationUtil;
import com.pe.utils.FormValidationUtil_Factory;
import com.pe.utils.LocaleUtil;
import com.pe.utils.LocaleUtil_Factory;
import com.pe.utils.NetworkAvailability;
import com.pe.utils.NetworkAvailability_Factory;
import com.pe.views.StatusIndicatorView;
import com.pe.views.StatusIndicatorView_MembersInjector;
import com.pe.wrapper.InfobipWrapper;
import com.pe.wrapper.InfobipWrapper_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * DaggerAppComponent is a concrete implementation of a given AppComponent
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Private, so the outer class is never instantiated; it only hosts the static builder() entry
  // point and the nested component types.
  private DaggerAppComponent() {
  }

  // Returns a new Builder on every call. Builders share nothing, so two builders yield two
  // independent graphs with separate singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required module. build() may be called more than once, and each call creates
  // a separate AppComponentImpl with its own memoized instances, so code that wants app-wide
  // singletons must build the component once and keep it.
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Returns this builder so calls can be chained before build().
     */
    public Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException from Preconditions.checkNotNull, so the
      // failure shows at the call site rather than later inside build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule(...) was never called. Every chain in
      // initialize() starts from the module's context binding, so the component cannot be built
      // without it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The module is handed straight to the constructor, which assigns all providers before
      // returning; nothing is constructed yet, only wired.
      return new AppComponentImpl(appModule);
    }
  }

  // Root component. Its provider fields are assigned once by initialize() during construction and
  // only read afterwards, and every inject method and private factory method reads them, so all
  // objects injected by one component share the same memoized instances.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept after construction because some bindings are resolved by calling module methods at
     * injection time: requestQueue() and each providePhoneNumberUtil call read this field, not the
     * constructor parameter.
     */
    private final AppModule appModule;

    /**
     * Self-reference captured by the anonymous activity-builder provider and passed into each
     * RalrolixActivityComponentBuilder, so child components can read this component's provider
     * fields and call its private factory methods.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Memoized context binding. It is the root of most chains in initialize(), so it is assigned
     * inside the very first statement there, before any factory that takes it.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Memoized; built from AppPreferences, which in turn rests on PreferenceHelper and the
     * context.
     */
    private Provider<SystemEnvironmentUtil> systemEnvironmentUtilProvider;

    private Provider<InfobipWrapper> infobipWrapperProvider;

    /**
     * Memoized; takes ConfigurationManager and AppPreferences, so both must be assigned before it.
     */
    private Provider<SessionStorage> sessionStorageProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<UserSettings> userSettingsProvider;

    /**
     * Memoized; depends on AppDialogCreator, which is assigned in the same statement that creates
     * this provider.
     */
    private Provider<NetworkAvailability> networkAvailabilityProvider;

    private Provider<AppDialogCreator> appDialogCreatorProvider;

    /**
     * Not wrapped in DoubleCheck: each get() returns a new RalrolixActivityComponentBuilder, so
     * every request for one starts a separate child component.
     */
    private Provider<RalrolixActivityComponent.Builder> ralrolixActivityComponentBuilderProvider;

    /**
     * Memoized; depends only on ConfigurationManager.
     */
    private Provider<DateTimeUtil> dateTimeUtilProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls the module's provideRequestQueue again;
     * whether that returns the same queue is decided by AppModule, not by this class.
     */
    private Provider<RequestQueue> provideRequestQueueProvider;

    /**
     * Unscoped: each get() goes through UrlBuilder_Factory anew. The private urlBuilder() method
     * builds its instances separately and does not use this provider.
     */
    private Provider<UrlBuilder> urlBuilderProvider;

    private Provider<Utilities> utilitiesProvider;

    private Provider<DataManagerUtilities> dataManagerUtilitiesProvider;

    /**
     * Memoized; built on its first get() together with any of its nine dependencies not yet built.
     */
    private Provider<DataManager> dataManagerProvider;

    private Provider<LocaleUtil> localeUtilProvider;

    private Provider<FormValidationUtil> formValidationUtilProvider;

    /**
     * Unscoped factory provider, passed only to LoginSession_Factory; the injectors use the
     * private patientsDataManager() method instead.
     */
    private Provider<PatientsDataManager> patientsDataManagerProvider;

    /**
     * Unscoped factory provider, passed only to LoginSession_Factory; no injector in this class
     * reads it.
     */
    private Provider<FacilitiesDataManager> facilitiesDataManagerProvider;

    private Provider<PreferenceHelper> preferenceHelperProvider;

    /**
     * Memoized; assigned last in initialize() because its factory takes eight providers that must
     * already be set.
     */
    private Provider<LoginSession> loginSessionProvider;

    /**
     * Stores the module before initialize() runs. initialize() reads only its parameter; the field
     * serves the later direct module calls made during injection.
     */
    private AppComponentImpl(AppModule appModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam);

    }

    /**
     * Assigns every provider in dependency order. Each factory receives the value a provider field
     * holds at the moment its create call runs, so moving a statement above the one that assigns
     * its dependency would hand that factory null. No get() is called here, so no dependency
     * object is constructed until first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam) {
      // Nested assignments run innermost first, because Java evaluates arguments before each call:
      // provideContextProvider, then preferenceHelperProvider, then appPreferencesProvider, then
      // systemEnvironmentUtilProvider. Later statements rely on the first three already being set.
      this.systemEnvironmentUtilProvider = DoubleCheck.provider(SystemEnvironmentUtil_Factory.create(appPreferencesProvider = DoubleCheck.provider(AppPreferences_Factory.create(preferenceHelperProvider = DoubleCheck.provider(PreferenceHelper_Factory.create(provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam))))))));
      // InfobipWrapper_Factory takes no providers, so its position in this sequence does not
      // matter.
      this.infobipWrapperProvider = DoubleCheck.provider(InfobipWrapper_Factory.create());
      // configurationManagerProvider is assigned inside this statement, before
      // SessionStorage_Factory.create runs; appPreferencesProvider was set by the first statement.
      this.sessionStorageProvider = DoubleCheck.provider(SessionStorage_Factory.create(configurationManagerProvider = DoubleCheck.provider(ConfigurationManager_Factory.create()), appPreferencesProvider));
      this.userSettingsProvider = DoubleCheck.provider(UserSettings_Factory.create());
      // appDialogCreatorProvider is assigned here as the argument for NetworkAvailability, and is
      // reused later by LoginSession and by many injectors.
      this.networkAvailabilityProvider = DoubleCheck.provider(NetworkAvailability_Factory.create(appDialogCreatorProvider = DoubleCheck.provider(AppDialogCreator_Factory.create())));
      // Plain Provider with no caching. It captures appComponentImpl, so every builder it returns
      // is tied to this component's providers.
      this.ralrolixActivityComponentBuilderProvider = new Provider<RalrolixActivityComponent.Builder>() {
        @Override
        public RalrolixActivityComponent.Builder get() {
          return new RalrolixActivityComponentBuilder(appComponentImpl);
        }
      };
      // Reuses the ConfigurationManager provider assigned in the SessionStorage statement above.
      this.dateTimeUtilProvider = DoubleCheck.provider(DateTimeUtil_Factory.create(configurationManagerProvider));
      // Passes the module parameter and the context provider. Left unscoped, so any holder of this
      // provider that calls get() more than once asks the module again each time.
      this.provideRequestQueueProvider = AppModule_ProvideRequestQueueFactory.create(appModuleParam, provideContextProvider);
      // Unscoped factory over SessionStorage and AppPreferences, both already assigned; it feeds
      // DataManager and the two unscoped data-manager factories below.
      this.urlBuilderProvider = UrlBuilder_Factory.create(sessionStorageProvider, appPreferencesProvider);
      this.utilitiesProvider = DoubleCheck.provider(Utilities_Factory.create(sessionStorageProvider));
      // Memoized; this single DataManagerUtilities is the one handed to every data manager and to
      // CalendarFragment and ReminderDetailsFragment.
      this.dataManagerUtilitiesProvider = DoubleCheck.provider(DataManagerUtilities_Factory.create(provideContextProvider, configurationManagerProvider, appPreferencesProvider));
      // DataManager takes nine providers in this exact order. The same list and order go to
      // PatientsDataManager_Factory and FacilitiesDataManager_Factory below, and the same order of
      // instances to each data-manager constructor in the private factory methods.
      this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(provideContextProvider, dateTimeUtilProvider, provideRequestQueueProvider, urlBuilderProvider, appPreferencesProvider, sessionStorageProvider, utilitiesProvider, configurationManagerProvider, dataManagerUtilitiesProvider));
      // LocaleUtil depends on the context and PreferenceHelper, both assigned in the first
      // statement.
      this.localeUtilProvider = DoubleCheck.provider(LocaleUtil_Factory.create(provideContextProvider, preferenceHelperProvider));
      this.formValidationUtilProvider = DoubleCheck.provider(FormValidationUtil_Factory.create());
      // Not wrapped in DoubleCheck: every get() builds a new PatientsDataManager from the nine
      // dependencies.
      this.patientsDataManagerProvider = PatientsDataManager_Factory.create(provideContextProvider, dateTimeUtilProvider, provideRequestQueueProvider, urlBuilderProvider, appPreferencesProvider, sessionStorageProvider, utilitiesProvider, configurationManagerProvider, dataManagerUtilitiesProvider);
      this.facilitiesDataManagerProvider = FacilitiesDataManager_Factory.create(provideContextProvider, dateTimeUtilProvider, provideRequestQueueProvider, urlBuilderProvider, appPreferencesProvider, sessionStorageProvider, utilitiesProvider, configurationManagerProvider, dataManagerUtilitiesProvider);
      // This must be the last assignment. It reads eight providers, and all of them must already
      // be set. Being DoubleCheck-wrapped, it builds one LoginSession for this component, and only
      // on the first get(), during RalrolixActivity injection.
      this.loginSessionProvider = DoubleCheck.provider(LoginSession_Factory.create(provideContextProvider, dataManagerProvider, appDialogCreatorProvider, sessionStorageProvider, appPreferencesProvider, configurationManagerProvider, patientsDataManagerProvider, facilitiesDataManagerProvider));
    }

    /**
     * Fills MainApplication's fields and returns the same object it was given, so callers may
     * chain on the result.
     */
    @Override
    public MainApplication inject(MainApplication application) {
      return injectMainApplication(application);
    }

    @Override
    public void inject(UserSettings userSettings) {
    }

    @Override
    public void inject(PhotoUploadOptionsAdapter photoUploadOptionsAdapter) {
    }

    /**
     * Overloads are picked by the declared type at the call site, so a ConversationDetailFragment
     * passed through a variable typed RalrolixFragment lands here and receives only the base
     * fields, not its subclass field.
     */
    @Override
    public void inject(RalrolixFragment ralrolixFragment) {
      injectRalrolixFragment(ralrolixFragment);
    }

    /**
     * Chosen only when the argument's static type is ConversationDetailFragment; the private
     * injector sets the base RalrolixFragment fields and then the subclass field.
     */
    @Override
    public void inject(ConversationDetailFragment conversationDetailFragment) {
      injectConversationDetailFragment(conversationDetailFragment);
    }

    /**
     * Delegates and discards the returned instance; the argument itself is modified in place.
     */
    @Override
    public void inject(DownloadFileAsync downloadFileAsync) {
      injectDownloadFileAsync(downloadFileAsync);
    }

    @Override
    public void inject(NotificationReceiver notificationReceiver) {
      injectNotificationReceiver(notificationReceiver);
    }

    @Override
    public void inject(SystemEnvPickerDialog systemEnvPickerDialog) {
      injectSystemEnvPickerDialog(systemEnvPickerDialog);
    }

    @Override
    public void inject(ConversationListRecyclerAdapter conversationListRecyclerAdapter) {
      injectConversationListRecyclerAdapter(conversationListRecyclerAdapter);
    }

    @Override
    public void inject(ConversationMessagesRecyclerAdapter conversationMessagesRecyclerAdapter) {
      injectConversationMessagesRecyclerAdapter(conversationMessagesRecyclerAdapter);
    }

    /**
     * Like the other fragment subclasses, the full base list plus the subclass field is set only
     * when this overload is chosen at compile time.
     */
    @Override
    public void inject(ConversationListFragment conversationListFragment) {
      injectConversationListFragment(conversationListFragment);
    }

    @Override
    public void inject(ContactMenuItemView contactMenuItemView) {
      injectContactMenuItemView(contactMenuItemView);
    }

    @Override
    public void inject(StatusIndicatorView statusIndicatorView) {
      injectStatusIndicatorView(statusIndicatorView);
    }

    @Override
    public void inject(CountryCodeSelectorFragment countryCodeSelectorFragment) {
      injectCountryCodeSelectorFragment(countryCodeSelectorFragment);
    }

    @Override
    public void inject(PhotoUploadsAdapter photoUploadsAdapter) {
      injectPhotoUploadsAdapter(photoUploadsAdapter);
    }

    /**
     * Overload choice follows the declared type, so a listener subclass passed as RalrolixListener
     * gets only the ten base fields and none of its own.
     */
    @Override
    public void inject(RalrolixListener ralrolixListener) {
      injectRalrolixListener(ralrolixListener);
    }

    @Override
    public void inject(SupportGroupsCategoriesListener supportGroupsCategoriesListener) {
      injectSupportGroupsCategoriesListener(supportGroupsCategoriesListener);
    }

    @Override
    public void inject(SupportGroupsMyGroupsListener supportGroupsMyGroupsListener) {
      injectSupportGroupsMyGroupsListener(supportGroupsMyGroupsListener);
    }

    @Override
    public void inject(SupportGroupsByCategoriesListener supportGroupsByCategoriesListener) {
      injectSupportGroupsByCategoriesListener(supportGroupsByCategoriesListener);
    }

    /**
     * Chosen for LabsListener typed arguments; the injector adds a PatientsDataManager after the
     * base listener fields.
     */
    @Override
    public void inject(LabsListener labsListener) {
      injectLabsListener(labsListener);
    }

    @Override
    public void inject(CalendarListener calendarListener) {
      injectCalendarListener(calendarListener);
    }

    @Override
    public void inject(CalendarFragment calendarFragment) {
      injectCalendarFragment(calendarFragment);
    }

    @Override
    public void inject(ReminderDetailsFragment reminderDetailsFragment) {
      injectReminderDetailsFragment(reminderDetailsFragment);
    }

    /**
     * Chosen for HomeDataListener typed arguments; the injector adds two data managers after the
     * base listener fields.
     */
    @Override
    public void inject(HomeDataListener homeDataListener) {
      injectHomeDataListener(homeDataListener);
    }

    @Override
    public void inject(AppointmentListener appointmentListener) {
      injectAppointmentListener(appointmentListener);
    }

    @Override
    public void inject(DeepLinkingHandler deepLinkingHandler) {
      injectDeepLinkingHandler(deepLinkingHandler);
    }

    @Override
    public void inject(ReminderDetailsViewModelListener reminderDetailsViewModelListener) {
      injectReminderDetailsViewModelListener(reminderDetailsViewModelListener);
    }

    @Override
    public void inject(HomeNotificationsDataListener homeNotificationsDataListener) {
      injectHomeNotificationsDataListener(homeNotificationsDataListener);
    }

    @Override
    public void inject(AppointmentsDataListener appointmentsDataListener) {
      injectAppointmentsDataListener(appointmentsDataListener);
    }

    @Override
    public void inject(SettingsDataListener settingsDataListener) {
      injectSettingsDataListener(settingsDataListener);
    }

    @Override
    public void inject(TreatmentsDataListener treatmentsDataListener) {
      injectTreatmentsDataListener(treatmentsDataListener);
    }

    @Override
    public void inject(AnnouncementsDataListener announcementsDataListener) {
      injectAnnouncementsDataListener(announcementsDataListener);
    }

    @Override
    public void inject(PIAMCPRecyclerAdapter pIAMCPRecyclerAdapter) {
      injectPIAMCPRecyclerAdapter(pIAMCPRecyclerAdapter);
    }

    /**
     * Field-injects AppPreferences into a UrlBuilder already constructed with SessionStorage. Only
     * urlBuilder() calls it, so every UrlBuilder from that method has both values set before it is
     * returned.
     */
    private UrlBuilder injectUrlBuilder(UrlBuilder instance) {
      UrlBuilder_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    private MainApplication injectMainApplication(MainApplication instance) {
      // Calling get() on memoized providers here builds those singletons during application
      // injection, so later injections receive these same instances.
      MainApplication_MembersInjector.injectMSystemEnvironmentUtil(instance, systemEnvironmentUtilProvider.get());
      MainApplication_MembersInjector.injectMInfobipWrapper(instance, infobipWrapperProvider.get());
      MainApplication_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      MainApplication_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      MainApplication_MembersInjector.injectMNetworkAvailability(instance, networkAvailabilityProvider.get());
      // The map's only entry is keyed by RalrolixActivity.class. Lookups must use exactly that
      // class.
      MainApplication_MembersInjector.injectActivityComponentBuilders(instance, mapOfClassOfAndProviderOfActivityComponentBuilderOfAnd());
      // The first get() here builds DataManager and, through its nine providers, every singleton
      // it needs that is not yet built, such as DateTimeUtil and DataManagerUtilities.
      MainApplication_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      MainApplication_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      // Returned so inject(MainApplication) can pass the same object back to its caller.
      return instance;
    }

    /**
     * Injects the RalrolixFragment fields. The subclass injectors below repeat this same list before
     * adding their own fields, so a field added here must be added to each of them too.
     */
    private RalrolixFragment injectRalrolixFragment(RalrolixFragment instance) {
      // AppDialogCreator, AppPreferences, SessionStorage and UserSettings are component-wide
      // singletons, so every fragment sees the same objects as the activity and listeners.
      RalrolixFragment_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixFragment_MembersInjector.injectMAppPreferences(instance, appPreferencesProvider.get());
      RalrolixFragment_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixFragment_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      // Each fragment injection builds a new BadgeCountDataManager and a new PatientsDataManager
      // through the private factory methods; these are shared neither between fragments nor with
      // the activity.
      RalrolixFragment_MembersInjector.injectMBadgeCountDataManager(instance, badgeCountDataManager());
      RalrolixFragment_MembersInjector.injectPatientsDataManager(instance, patientsDataManager());
      RalrolixFragment_MembersInjector.injectMNetworkAvailability(instance, networkAvailabilityProvider.get());
      // A new Debouncer per fragment, so debounce state never crosses from one fragment to
      // another.
      RalrolixFragment_MembersInjector.injectMDebouncer(instance, new Debouncer());
      // Calls the module method directly on each injection; this class keeps no cached
      // PhoneNumberUtil.
      RalrolixFragment_MembersInjector.injectMPhoneNumberUtil(instance, AppModule_ProvidePhoneNumberUtilFactory.providePhoneNumberUtil(appModule));
      RalrolixFragment_MembersInjector.injectMDateTimeUtil(instance, dateTimeUtilProvider.get());
      RalrolixFragment_MembersInjector.injectMSystemEnvironmentUtil(instance, systemEnvironmentUtilProvider.get());
      RalrolixFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixFragment_MembersInjector.injectMLocaleUtil(instance, localeUtilProvider.get());
      // Returns the argument; inject(RalrolixFragment) ignores it.
      return instance;
    }

    /**
     * Base RalrolixFragment fields come first, then the one field specific to this fragment.
     */
    private ConversationDetailFragment injectConversationDetailFragment(
        ConversationDetailFragment instance) {
      RalrolixFragment_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixFragment_MembersInjector.injectMAppPreferences(instance, appPreferencesProvider.get());
      RalrolixFragment_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixFragment_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixFragment_MembersInjector.injectMBadgeCountDataManager(instance, badgeCountDataManager());
      RalrolixFragment_MembersInjector.injectPatientsDataManager(instance, patientsDataManager());
      RalrolixFragment_MembersInjector.injectMNetworkAvailability(instance, networkAvailabilityProvider.get());
      // Same per-fragment Debouncer as in the base injector; not shared with other fragments.
      RalrolixFragment_MembersInjector.injectMDebouncer(instance, new Debouncer());
      RalrolixFragment_MembersInjector.injectMPhoneNumberUtil(instance, AppModule_ProvidePhoneNumberUtilFactory.providePhoneNumberUtil(appModule));
      RalrolixFragment_MembersInjector.injectMDateTimeUtil(instance, dateTimeUtilProvider.get());
      RalrolixFragment_MembersInjector.injectMSystemEnvironmentUtil(instance, systemEnvironmentUtilProvider.get());
      RalrolixFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixFragment_MembersInjector.injectMLocaleUtil(instance, localeUtilProvider.get());
      // A new AsyncMessagingProcessor per injection, so it is not shared with the one
      // ConversationListFragment receives.
      ConversationDetailFragment_MembersInjector.injectMAsyncMessagingProcessor(instance, new AsyncMessagingProcessor());
      return instance;
    }

    private DownloadFileAsync injectDownloadFileAsync(DownloadFileAsync instance) {
      // Only the memoized AppDialogCreator is set, the same instance the fragments, listeners and
      // activity receive.
      DownloadFileAsync_MembersInjector.injectAppDialogCreator(instance, appDialogCreatorProvider.get());
      return instance;
    }

    private NotificationReceiver injectNotificationReceiver(NotificationReceiver instance) {
      // Receives the singleton DateTimeUtil, itself built from the shared ConfigurationManager.
      NotificationReceiver_MembersInjector.injectDateTimeUtil(instance, dateTimeUtilProvider.get());
      return instance;
    }

    private SystemEnvPickerDialog injectSystemEnvPickerDialog(SystemEnvPickerDialog instance) {
      // Gets the same SystemEnvironmentUtil and AppPreferences instances that MainApplication and
      // the fragments receive from this component.
      SystemEnvPickerDialog_MembersInjector.injectMSystemEnvironmentUtil(instance, systemEnvironmentUtilProvider.get());
      SystemEnvPickerDialog_MembersInjector.injectMAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    private ConversationListRecyclerAdapter injectConversationListRecyclerAdapter(
        ConversationListRecyclerAdapter instance) {
      // Only the shared DateTimeUtil is set; the adapter gets no data manager.
      ConversationListRecyclerAdapter_MembersInjector.injectMDateTimeUtil(instance, dateTimeUtilProvider.get());
      return instance;
    }

    private ConversationMessagesRecyclerAdapter injectConversationMessagesRecyclerAdapter(
        ConversationMessagesRecyclerAdapter instance) {
      // Both values are component-wide singletons, the same SessionStorage that the activity and
      // fragments hold.
      ConversationMessagesRecyclerAdapter_MembersInjector.injectMDateTimeUtil(instance, dateTimeUtilProvider.get());
      ConversationMessagesRecyclerAdapter_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      return instance;
    }

    /**
     * Same base RalrolixFragment list as above, followed by this fragment's own
     * AsyncMessagingProcessor.
     */
    private ConversationListFragment injectConversationListFragment(
        ConversationListFragment instance) {
      RalrolixFragment_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixFragment_MembersInjector.injectMAppPreferences(instance, appPreferencesProvider.get());
      RalrolixFragment_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixFragment_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixFragment_MembersInjector.injectMBadgeCountDataManager(instance, badgeCountDataManager());
      RalrolixFragment_MembersInjector.injectPatientsDataManager(instance, patientsDataManager());
      RalrolixFragment_MembersInjector.injectMNetworkAvailability(instance, networkAvailabilityProvider.get());
      RalrolixFragment_MembersInjector.injectMDebouncer(instance, new Debouncer());
      RalrolixFragment_MembersInjector.injectMPhoneNumberUtil(instance, AppModule_ProvidePhoneNumberUtilFactory.providePhoneNumberUtil(appModule));
      RalrolixFragment_MembersInjector.injectMDateTimeUtil(instance, dateTimeUtilProvider.get());
      RalrolixFragment_MembersInjector.injectMSystemEnvironmentUtil(instance, systemEnvironmentUtilProvider.get());
      RalrolixFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixFragment_MembersInjector.injectMLocaleUtil(instance, localeUtilProvider.get());
      ConversationListFragment_MembersInjector.injectMAsyncMessagingProcessor(instance, new AsyncMessagingProcessor());
      return instance;
    }

    private ContactMenuItemView injectContactMenuItemView(ContactMenuItemView instance) {
      // All four values come from memoized providers, so this view shares them with every other
      // injected object.
      ContactMenuItemView_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      ContactMenuItemView_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      ContactMenuItemView_MembersInjector.injectMDateTimeUtil(instance, dateTimeUtilProvider.get());
      ContactMenuItemView_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      return instance;
    }

    private StatusIndicatorView injectStatusIndicatorView(StatusIndicatorView instance) {
      // Only the shared ConfigurationManager is set.
      StatusIndicatorView_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      return instance;
    }

    /**
     * Gets only LocaleUtil and a PhoneNumberUtil. It does not receive the RalrolixFragment base
     * fields.
     */
    private CountryCodeSelectorFragment injectCountryCodeSelectorFragment(
        CountryCodeSelectorFragment instance) {
      CountryCodeSelectorFragment_MembersInjector.injectMLocaleUtil(instance, localeUtilProvider.get());
      // As in the fragment injectors, asks the module for a PhoneNumberUtil on each injection.
      CountryCodeSelectorFragment_MembersInjector.injectMPhoneNumberUtil(instance, AppModule_ProvidePhoneNumberUtilFactory.providePhoneNumberUtil(appModule));
      return instance;
    }

    private PhotoUploadsAdapter injectPhotoUploadsAdapter(PhotoUploadsAdapter instance) {
      // Only the shared DateTimeUtil is set.
      PhotoUploadsAdapter_MembersInjector.injectMDateTimeUtil(instance, dateTimeUtilProvider.get());
      return instance;
    }

    /**
     * Injects the RalrolixListener fields. Each subclass injector below repeats this list in the
     * same order before adding its own fields, so a change here must be copied to all of them.
     */
    private RalrolixListener injectRalrolixListener(RalrolixListener instance) {
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      // Five of the ten base fields are new data-manager objects: TokBox, appointments,
      // treatments, calendar and PIAM. Each is built with one requestQueue() and one urlBuilder()
      // call, so a single listener injection makes five of each call.
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      // From here on the base fields are memoized singletons, except the PIAM data manager at the
      // end, which is built anew.
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      return instance;
    }

    private SupportGroupsCategoriesListener injectSupportGroupsCategoriesListener(
        SupportGroupsCategoriesListener instance) {
      // Takes only the base RalrolixListener fields, in the same order; this subclass adds no
      // fields of its own.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      return instance;
    }

    private SupportGroupsMyGroupsListener injectSupportGroupsMyGroupsListener(
        SupportGroupsMyGroupsListener instance) {
      // Base RalrolixListener fields only, in the same order as injectRalrolixListener; nothing
      // subclass-specific follows.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      return instance;
    }

    private SupportGroupsByCategoriesListener injectSupportGroupsByCategoriesListener(
        SupportGroupsByCategoriesListener instance) {
      // Only the base listener fields, so each injection builds the same five new data managers as
      // the base injector.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      return instance;
    }

    /**
     * Base RalrolixListener fields, then a PatientsDataManager of its own, separate from any other.
     */
    private LabsListener injectLabsListener(LabsListener instance) {
      // Worked count: five base data managers plus the PatientsDataManager make six new data
      // managers, and six requestQueue() and urlBuilder() calls, per injection.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      LabsListener_MembersInjector.injectPatientsDataManager(instance, patientsDataManager());
      return instance;
    }

    private CalendarListener injectCalendarListener(CalendarListener instance) {
      // Only the base listener fields; CalendarListener gets its calendar data manager through the
      // base field, not a subclass one.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      return instance;
    }

    /**
     * Base RalrolixFragment fields, then the shared DataManagerUtilities.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      // Same base list as injectRalrolixFragment, so this injection also builds its own
      // BadgeCountDataManager and PatientsDataManager.
      RalrolixFragment_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixFragment_MembersInjector.injectMAppPreferences(instance, appPreferencesProvider.get());
      RalrolixFragment_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixFragment_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixFragment_MembersInjector.injectMBadgeCountDataManager(instance, badgeCountDataManager());
      RalrolixFragment_MembersInjector.injectPatientsDataManager(instance, patientsDataManager());
      RalrolixFragment_MembersInjector.injectMNetworkAvailability(instance, networkAvailabilityProvider.get());
      RalrolixFragment_MembersInjector.injectMDebouncer(instance, new Debouncer());
      RalrolixFragment_MembersInjector.injectMPhoneNumberUtil(instance, AppModule_ProvidePhoneNumberUtilFactory.providePhoneNumberUtil(appModule));
      RalrolixFragment_MembersInjector.injectMDateTimeUtil(instance, dateTimeUtilProvider.get());
      RalrolixFragment_MembersInjector.injectMSystemEnvironmentUtil(instance, systemEnvironmentUtilProvider.get());
      RalrolixFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixFragment_MembersInjector.injectMLocaleUtil(instance, localeUtilProvider.get());
      CalendarFragment_MembersInjector.injectDataManagerUtilities(instance, dataManagerUtilitiesProvider.get());
      return instance;
    }

    /**
     * Base RalrolixFragment fields, then the shared DataManagerUtilities, the same instance
     * CalendarFragment receives.
     */
    private ReminderDetailsFragment injectReminderDetailsFragment(
        ReminderDetailsFragment instance) {
      // Same base list as injectRalrolixFragment; a field added to RalrolixFragment must be added
      // here too.
      RalrolixFragment_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixFragment_MembersInjector.injectMAppPreferences(instance, appPreferencesProvider.get());
      RalrolixFragment_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixFragment_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixFragment_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixFragment_MembersInjector.injectMBadgeCountDataManager(instance, badgeCountDataManager());
      RalrolixFragment_MembersInjector.injectPatientsDataManager(instance, patientsDataManager());
      RalrolixFragment_MembersInjector.injectMNetworkAvailability(instance, networkAvailabilityProvider.get());
      RalrolixFragment_MembersInjector.injectMDebouncer(instance, new Debouncer());
      RalrolixFragment_MembersInjector.injectMPhoneNumberUtil(instance, AppModule_ProvidePhoneNumberUtilFactory.providePhoneNumberUtil(appModule));
      RalrolixFragment_MembersInjector.injectMDateTimeUtil(instance, dateTimeUtilProvider.get());
      RalrolixFragment_MembersInjector.injectMSystemEnvironmentUtil(instance, systemEnvironmentUtilProvider.get());
      RalrolixFragment_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixFragment_MembersInjector.injectMLocaleUtil(instance, localeUtilProvider.get());
      ReminderDetailsFragment_MembersInjector.injectDataManagerUtilities(instance, dataManagerUtilitiesProvider.get());
      return instance;
    }

    /**
     * Base RalrolixListener fields, then separate new patients and new-features data managers.
     */
    private HomeDataListener injectHomeDataListener(HomeDataListener instance) {
      // Worked count: seven data managers are built per injection here, five base plus patients
      // and new features, so requestQueue() and urlBuilder() each run seven times.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      HomeDataListener_MembersInjector.injectPatientsDataManager(instance, patientsDataManager());
      HomeDataListener_MembersInjector.injectNewFeaturesDataManager(instance, newFeaturesDataManager());
      return instance;
    }

    private AppointmentListener injectAppointmentListener(AppointmentListener instance) {
      // Only the base listener fields; this subclass adds none.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      return instance;
    }

    private DeepLinkingHandler injectDeepLinkingHandler(DeepLinkingHandler instance) {
      // Receives only the shared SessionStorage.
      DeepLinkingHandler_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      return instance;
    }

    private ReminderDetailsViewModelListener injectReminderDetailsViewModelListener(
        ReminderDetailsViewModelListener instance) {
      // Only the base listener fields, in the usual order; no subclass field follows.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      return instance;
    }

    /**
     * Base RalrolixListener fields, then a separate new HomeNotificationsDataManager.
     */
    private HomeNotificationsDataListener injectHomeNotificationsDataListener(
        HomeNotificationsDataListener instance) {
      // Worked count: with the five base data managers plus this one, six new data managers are
      // built per injection.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      HomeNotificationsDataListener_MembersInjector.injectHomeNotificationsDataManager(instance, homeNotificationsDataManager());
      return instance;
    }

    private AppointmentsDataListener injectAppointmentsDataListener(
        AppointmentsDataListener instance) {
      // Same base list as every other listener injector, starting with the shared DataManager.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      // The subclass field gets its own AppointmentsDataManager from a second
      // appointmentsDataManager() call, so it is a different object from the one set in the base
      // field a few calls earlier.
      AppointmentsDataListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      return instance;
    }

    private SettingsDataListener injectSettingsDataListener(SettingsDataListener instance) {
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      // A new SettingsDataManager per injection, built with the same nine dependencies as the
      // others.
      SettingsDataListener_MembersInjector.injectSettingsDataManager(instance, settingsDataManager());
      // UserSettings is memoized, so this subclass field and the base mUserSettings field hold the
      // same object.
      SettingsDataListener_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
      return instance;
    }

    private TreatmentsDataListener injectTreatmentsDataListener(TreatmentsDataListener instance) {
      // Same base list as every other listener injector.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      // A second treatmentsDataManager() call, so this field holds a different instance from the
      // base treatments field.
      TreatmentsDataListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      return instance;
    }

    /**
     * Base RalrolixListener fields, then a separate new AnnouncementsDataManager.
     */
    private AnnouncementsDataListener injectAnnouncementsDataListener(
        AnnouncementsDataListener instance) {
      // Base listener fields first, then the subclass field; six new data managers in all per
      // injection.
      RalrolixListener_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
      RalrolixListener_MembersInjector.injectMTokBoxDataManager(instance, tokBoxDataManager());
      RalrolixListener_MembersInjector.injectAppointmentsDataManager(instance, appointmentsDataManager());
      RalrolixListener_MembersInjector.injectTreatmentsDataManager(instance, treatmentsDataManager());
      RalrolixListener_MembersInjector.injectCalendarDataManager(instance, calendarDataManager());
      RalrolixListener_MembersInjector.injectMSessionStorage(instance, sessionStorageProvider.get());
      RalrolixListener_MembersInjector.injectMAppDialogCreator(instance, appDialogCreatorProvider.get());
      RalrolixListener_MembersInjector.injectMConfigurationManager(instance, configurationManagerProvider.get());
      RalrolixListener_MembersInjector.injectMUserSettings(instance, userSettingsProvider.get());
      RalrolixListener_MembersInjector.injectPIAmDataManager(instance, pIAMDataManager());
      AnnouncementsDataListener_MembersInjector.injectAnnouncementsDataManager(instance, announcementsDataManager());
      return instance;
    }

    private PIAMCPRecyclerAdapter injectPIAMCPRecyclerAdapter(PIAMCPRecyclerAdapter instance) {
      // Only the shared DateTimeUtil is set.
      PIAMCPRecyclerAdapter_MembersInjector.injectMDateTimeUtil(instance, dateTimeUtilProvider.get());
      return instance;
    }

    /**
     * Two steps: newInstance constructs with the SessionStorage singleton, then injectUrlBuilder
     * sets AppPreferences. Each call returns a new UrlBuilder.
     */
    private UrlBuilder urlBuilder() {
      return injectUrlBuilder(UrlBuilder_Factory.newInstance(sessionStorageProvider.get()));
    }

    /**
     * Calls the module with the memoized context on every call; no queue is cached in this class,
     * so whether queues are shared depends only on AppModule.
     */
    private RequestQueue requestQueue() {
      return AppModule_ProvideRequestQueueFactory.provideRequestQueue(appModule, provideContextProvider.get());
    }

    /**
     * Each of these factory methods constructs a new object from the same nine arguments in the
     * same order: seven memoized singletons plus one requestQueue() result and one new
     * urlBuilder(). Two calls of the same method therefore return two distinct data managers.
     */
    private PatientsDataManager patientsDataManager() {
      return new PatientsDataManager(provideContextProvider.get(), dateTimeUtilProvider.get(), requestQueue(), urlBuilder(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    /**
     * New TokBoxDataManager per call, used by every listener injection and by the activity.
     */
    private TokBoxDataManager tokBoxDataManager() {
      return new TokBoxDataManager(provideContextProvider.get(), dateTimeUtilProvider.get(), requestQueue(), urlBuilder(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    /**
     * New AppointmentsDataManager per call; AppointmentsDataListener asks for two, the activity
     * for one more.
     */
    private AppointmentsDataManager appointmentsDataManager() {
      return new AppointmentsDataManager(provideContextProvider.get(), dateTimeUtilProvider.get(), requestQueue(), urlBuilder(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    /**
     * New CalendarDataManager per call; only the listener base fields use it.
     */
    private CalendarDataManager calendarDataManager() {
      return new CalendarDataManager(provideContextProvider.get(), dateTimeUtilProvider.get(), requestQueue(), urlBuilder(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    /**
     * New BadgeCountDataManager per call, used by every fragment injection and by the activity.
     */
    private BadgeCountDataManager badgeCountDataManager() {
      return new BadgeCountDataManager(provideContextProvider.get(), dateTimeUtilProvider.get(), requestQueue(), urlBuilder(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    /**
     * New SettingsDataManager per call; only SettingsDataListener uses it.
     */
    private SettingsDataManager settingsDataManager() {
      return new SettingsDataManager(provideContextProvider.get(), dateTimeUtilProvider.get(), requestQueue(), urlBuilder(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    /**
     * New TreatmentsDataManager per call; TreatmentsDataListener receives two of them.
     */
    private TreatmentsDataManager treatmentsDataManager() {
      return new TreatmentsDataManager(provideContextProvider.get(), dateTimeUtilProvider.get(), requestQueue(), urlBuilder(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    /**
     * New AnnouncementsDataManager per call; only AnnouncementsDataListener uses it.
     */
    private AnnouncementsDataManager announcementsDataManager() {
      return new AnnouncementsDataManager(provideContextProvider.get(), dateTimeUtilProvider.get(), requestQueue(), urlBuilder(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    /**
     * New NewFeaturesDataManager per call; only HomeDataListener uses it.
     */
    private NewFeaturesDataManager newFeaturesDataManager() {
      return new NewFeaturesDataManager(provideContextProvider.get(), dateTimeUtilProvider.get(), requestQueue(), urlBuilder(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    /**
     * New PIAMDataManager per call, set on every listener as its last base field.
     */
    private PIAMDataManager pIAMDataManager() {
      return new PIAMDataManager(provideContextProvider.get(), dateTimeUtilProvider.get(), requestQueue(), urlBuilder(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    /**
     * New HomeNotificationsDataManager per call; only HomeNotificationsDataListener uses it.
     */
    private HomeNotificationsDataManager homeNotificationsDataManager() {
      return new HomeNotificationsDataManager(provideContextProvider.get(), dateTimeUtilProvider.get(), requestQueue(), urlBuilder(), appPreferencesProvider.get(), sessionStorageProvider.get(), utilitiesProvider.get(), configurationManagerProvider.get(), dataManagerUtilitiesProvider.get());
    }

    private Map<Class<? extends RalrolixActivity>, Provider<ActivityComponentBuilder<?, ?>>> mapOfClassOfAndProviderOfActivityComponentBuilderOfAnd(
        ) {
      // The map has exactly one key, RalrolixActivity.class. A lookup with any other Class, a
      // subclass included, returns null. The raw cast is needed because Java generics are
      // invariant: a Provider of RalrolixActivityComponent.Builder is not a Provider of
      // ActivityComponentBuilder<?, ?>. The returned map cannot be changed.
      return Collections.<Class<? extends RalrolixActivity>, Provider<ActivityComponentBuilder<?, ?>>>singletonMap(RalrolixActivity.class, (Provider) ralrolixActivityComponentBuilderProvider);
    }
  }

  // Builder for one child component. A new one comes from the activity-builder provider on each
  // request, so its module slot starts empty every time and activityModule(...) must be called
  // before build().
  private static final class RalrolixActivityComponentBuilder implements RalrolixActivityComponent.Builder {
    /**
     * Parent component passed in by the provider; it is never null because the provider passes its
     * own captured reference.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Stays null until activityModule(...) is called; build() checks it.
     */
    private RalrolixActivityComponent.RalrolixActivityModule ralrolixActivityModule;

    private RalrolixActivityComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RalrolixActivityComponentBuilder activityModule(
        RalrolixActivityComponent.RalrolixActivityModule ralrolixActivityModule) {
      // Throws NullPointerException for a null module, so a missing module is reported at the call
      // site.
      this.ralrolixActivityModule = Preconditions.checkNotNull(ralrolixActivityModule);
      return this;
    }

    @Override
    public RalrolixActivityComponent build() {
      // Throws IllegalStateException if activityModule(...) was never called, because the
      // FragmentManager binding needs the module.
      Preconditions.checkBuilderRequirement(ralrolixActivityModule, RalrolixActivityComponent.RalrolixActivityModule.class);
      // Each build() makes a new child component with its own FragmentManager provider; calling
      // build() twice on one builder yields two components sharing the same parent.
      return new RalrolixActivityComponentImpl(appComponentImpl, ralrolixActivityModule);
    }
  }

  // Child component for one RalrolixActivity. It reuses the application component's providers and
  // adds only a FragmentManager bound to its own module.
  private static final class RalrolixActivityComponentImpl implements RalrolixActivityComponent {
    /**
     * Parent whose providers and private factory methods supply every activity field except the
     * FragmentManager.
     */
    private final AppComponentImpl appComponentImpl;

    private final RalrolixActivityComponentImpl ralrolixActivityComponentImpl = this;

    /**
     * Memoized per child component, so one component hands out one FragmentManager while another
     * component gets its own.
     */
    private Provider<FragmentManager> provideFragmentManagerProvider;

    private RalrolixActivityComponentImpl(AppComponentImpl appComponentImpl,
        RalrolixActivityComponent.RalrolixActivityModule ralrolixActivityModuleParam) {
      // The parent is stored before initialize() runs; initialize() reads only the module
      // parameter.
      this.appComponentImpl = appComponentImpl;
      initialize(ralrolixActivityModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RalrolixActivityComponent.RalrolixActivityModule ralrolixActivityModuleParam) {
      // Wraps the module's factory in DoubleCheck; nothing is created until the activity is
      // injected.
      this.provideFragmentManagerProvider = DoubleCheck.provider(RalrolixActivityComponent_RalrolixActivityModule_ProvideFragmentManagerFactory.create(ralrolixActivityModuleParam));
    }

    /**
     * Sole entry point of the child component; delegates and discards the returned instance.
     */
    @Override
    public void injectMembers(RalrolixActivity ralrolixActivity) {
      injectRalrolixActivity(ralrolixActivity);
    }

    /**
     * Mixes the parent's singletons with new objects: TokBox, badge-count, patients and
     * appointments data managers and a UrlBuilder are built fresh on each activity injection,
     * while LoginSession and the other shared values are the same across activities.
     */
    private RalrolixActivity injectRalrolixActivity(RalrolixActivity instance) {
      // FormValidationUtil is read only here, from the parent's memoized provider.
      RalrolixActivity_MembersInjector.injectMFormValidationUtil(instance, appComponentImpl.formValidationUtilProvider.get());
      RalrolixActivity_MembersInjector.injectMAppDialogCreator(instance, appComponentImpl.appDialogCreatorProvider.get());
      RalrolixActivity_MembersInjector.injectMAppPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      RalrolixActivity_MembersInjector.injectMSessionStorage(instance, appComponentImpl.sessionStorageProvider.get());
      RalrolixActivity_MembersInjector.injectMUserSettings(instance, appComponentImpl.userSettingsProvider.get());
      RalrolixActivity_MembersInjector.injectMNetworkAvailability(instance, appComponentImpl.networkAvailabilityProvider.get());
      RalrolixActivity_MembersInjector.injectMDataManager(instance, appComponentImpl.dataManagerProvider.get());
      // Reaches into the parent's private factory method; the nested class can call it because
      // both live in the same outer class.
      RalrolixActivity_MembersInjector.injectMTokBoxDataManager(instance, appComponentImpl.tokBoxDataManager());
      RalrolixActivity_MembersInjector.injectMBadgeCountDataManager(instance, appComponentImpl.badgeCountDataManager());
      RalrolixActivity_MembersInjector.injectMPatientsDataManager(instance, appComponentImpl.patientsDataManager());
      RalrolixActivity_MembersInjector.injectAppointmentsDataManager(instance, appComponentImpl.appointmentsDataManager());
      RalrolixActivity_MembersInjector.injectMLoginSession(instance, appComponentImpl.loginSessionProvider.get());
      RalrolixActivity_MembersInjector.injectMConfigurationManager(instance, appComponentImpl.configurationManagerProvider.get());
      RalrolixActivity_MembersInjector.injectMLocaleUtil(instance, appComponentImpl.localeUtilProvider.get());
      RalrolixActivity_MembersInjector.injectMDateTimeUtil(instance, appComponentImpl.dateTimeUtilProvider.get());
      // A new UrlBuilder per injection, separate from the ones held by the data managers built
      // just above.
      RalrolixActivity_MembersInjector.injectMUrlBuilder(instance, appComponentImpl.urlBuilder());
      RalrolixActivity_MembersInjector.injectInfobipWrapper(instance, appComponentImpl.infobipWrapperProvider.get());
      // The only binding read from this child component itself rather than from the parent.
      RalrolixActivity_MembersInjector.injectMFragmentManager(instance, provideFragmentManagerProvider.get());
      return instance;
    }
  }
}
