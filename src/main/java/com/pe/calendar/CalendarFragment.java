/*
 * Shows the current patient's reminders and appointments for one chosen day. Picking a day in
 * CalendarDaysView, pulling to refresh or starting the fragment calls showSelectedDayItems, which
 * clears the list, sets requestParams to that day from offset 0 and asks CalendarViewModel for
 * data. LiveData observers registered in onCreateView route each result to setCalendarData,
 * handleCompleteReminder, onRemindersDataSuccess, onUpdateAppointmentStatusSuccess or onError.
 * requestParams, calendarItemsCount, totalCalendarItems and isLoadingPage together drive paging
 * when the list reaches its bottom. Every fetch needs onCreateView to have built requestParams and
 * the view model first.
 */
package com.pe.calendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.MainApplication;
import com.pe.R;
import com.pe.appointments.AppointmentsDataListener;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.common.AppConstants;
import com.pe.contact.ConsentToCallFragment;
import com.pe.datamanager.DataManagerUtilities;
import com.pe.datamanager.calendar.CalendarUriParams;
import com.pe.datamanager.calendar.models.CalendarItem;
import com.pe.datamanager.calendar.models.TaskResource;
import com.pe.datamanager.model.AppointmentData;
import com.pe.datamanager.model.AppointmentParticipantData;
import com.pe.datamanager.model.AppointmentSchedule;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.ReminderTypeResponseDataItem;
import com.pe.datamanager.response.TogglesResponseData;
import com.pe.dialogs.RalrolixToast;
import com.pe.homenotifications.HomeNotificationsDataListener;
import com.pe.injection.DaggerHelper;
import com.pe.reminders.RemindersViewModelListener;
import com.pe.reminders.addreminder.AddReminderActivity;
import com.pe.reminders.details.ReminderDetailsFragment;
import com.pe.reminders.details.ReminderDetailsViewModelListener;
import com.pe.resources.ResourceVideoView;
import com.pe.resources.ResourceViewerActivity;
import com.pe.supportgroups.SupportGroupConsentToCallFragment;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.DownloadFileAsync;

import icepick.State;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the listener for the adapter's item actions, the day strip's day selection and the
 * reminder details screen.
 */
@SuppressLint("NonConstantResourceId")
public class CalendarFragment extends RalrolixFragment implements CalendarAdapter.CalendarAdapterListener, CalendarDaysView.CalendarDaysViewListener, ReminderDetailsFragment.ReminderDetailsListener {
    public static final String TAG = "CalendarFragment";
    private CalendarAdapter adapter;
    /**
     * Day being shown. Saved and restored so that onStart can reload the same day after
     * recreation; while it is null, onStart loads nothing.
     */
    @State
    protected Date selectedDate;
    /**
     * daySelected resets this to false, while updateReminder and updateIsShowingCompletedReminders
     * copy it from the adapter side. showSelectedDayItems then passes it to the adapter.
     */
    @State
    protected boolean isShowingCompletedReminders;
    private RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.calendar_days_view)
    CalendarDaysView calendarDaysView;
    @BindView(R.id.view_empty_state)
    View viewEmptyState;
    @BindView(R.id.view_all_completed_state)
    View viewCompletedState;
    @BindView(R.id.calendar_add_task)
    Button addTaskButtonLayout;
    @BindView(R.id.calendar_list_fab)
    FloatingActionButton calendarListFabButton;
    @BindView(R.id.calendar_show_completed)
    Button showCompletedButtonLayout;
    /**
     * Holds only the latest page from the view model, together with the pending appointments, so
     * showCompletedItems can redraw without a new request.
     */
    private List<CalendarItem> calendarItems;
    private List<CalendarItem> pendingAppointments;
    /**
     * Item whose completion was last toggled through updateReminder.
     */
    private CalendarItem selectedCalendarItem;
    /**
     * totalCalendarItems is the server total for the current day query, and calendarItemsCount is
     * how many items have arrived so far. For example, with a total of 25 and two pages of 10
     * received, the count is 20 and the next page is requested at offset 20.
     */
    private int totalCalendarItems = 0;
    private int calendarItemsCount = 0;
    /**
     * Set when the scroll listener requests a page and cleared in setCalendarData or onError, so
     * repeated scroll events at the bottom don't send duplicate page requests.
     */
    private boolean isLoadingPage = false;
    /**
     * Built once in onCreateView. The date range and offset are rewritten before each fetch, and
     * setCalendarData reads the offset to decide between replacing and appending.
     */
    private CalendarUriParams requestParams;
    private CalendarViewModel calendarViewModel;
    @BindView(R.id.no_network_view)
    protected LinearLayout noNetworkView;
    @Inject
    protected DataManagerUtilities dataManagerUtilities;
    private ReminderDetailsFragment.ReminderDetailsListener reminderDetailsListener;
    /**
     * Gate for adding a reminder and opening reminder details. It stays false until reminder types
     * arrive, and it never turns true if the CREATE_REMINDERS toggle is off, because the data is
     * then never requested.
     */
    private boolean onRemindersDataReady;
    private RemindersViewModelListener.RemindersData remindersData;
    /**
     * Set together with acknowledgeAppointment before the status update call, and read back in
     * onUpdateAppointmentStatusSuccess to patch the local appointment.
     */
    private AppointmentData.AppointmentStatus appointmentNewStatus;
    private AppointmentData acknowledgeAppointment;

    /**
     * A fetch can start from either the full-screen bar or pull-to-refresh, so both are hidden
     * when a result or an error comes back.
     */
    private void dismissProgressBars() {
        dismissProgressBar();
        dismissSwipeRefreshProgressBar();
    }

    private void dismissSwipeRefreshProgressBar() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The flag is cleared before the request, so the add and details actions stay blocked until
     * onRemindersDataSuccess sets it again.
     */
    private void fetchPrerequisites() {
        onRemindersDataReady = false;
        calendarViewModel.getRemindersData();
    }

    /**
     * Result of completeReminder. It reloads the selected day from offset 0, so the adapter list
     * is replaced with fresh data instead of appended to.
     */
    private void handleCompleteReminder(RalrolixResponse<Object> listResponse) {
        requestParams.setStartDate(DateTimeUtil.atStartOfDay(selectedDate));
        requestParams.setEndDate(DateTimeUtil.atEndOfDay(selectedDate));
        calendarItemsCount = 0;
        requestParams.setOffset(0);
        fetchCalendarData();
    }

    @Override
    public void updateReminder(Boolean isReminderCompleted, CalendarItem calendarItem) {
        selectedCalendarItem = calendarItem;
        // The adapter's flag is captured before the request so the reload that follows renders
        // with the same completed-reminders visibility.
        isShowingCompletedReminders = adapter.isShowingCompletedReminders;
        calendarViewModel.completeReminder(calendarItem.getTask().getTaskId(), isReminderCompleted);
    }

    public static CalendarFragment newInstance() {
        CalendarFragment fragment = new CalendarFragment();
        return fragment;
    }

    private void onError(String error) {
        // Clearing this lets the same page be requested again on the next scroll to the bottom.
        isLoadingPage = false;
        dismissProgressBars();
        Context context = getContext();
        if (context != null) {
            mAppDialogCreator.getSimpleAlertDialog(context, error, context.getString(R.string.error))
                    .show();
        } else {
            AppLog.e("Error getting the reference to context");
        }
    }

    /**
     * Keeps the reminder data for the add and details screens and sorts the reminder types by name
     * in place, using case-sensitive String.compareTo. A null type list is stored as is. The ready
     * flag is set only after sorting.
     */
    private void onRemindersDataSuccess(RemindersViewModelListener.RemindersData remindersData) {

        this.remindersData = remindersData;

        List<ReminderTypeResponseDataItem> reminderTypeResponseData = remindersData.reminderTypes;
        if (reminderTypeResponseData != null) {
            this.remindersData.reminderTypes = reminderTypeResponseData;
            if (reminderTypeResponseData.size() > 0) {
                this.remindersData.reminderTypes.sort((reminderTypeResponseDataItem, t1) -> reminderTypeResponseDataItem.getName().compareTo(t1.getName()));
            }
        }

        onRemindersDataReady = true;

        dismissProgressBars();

    }

    @Override
    public void onDeleteReminder(ReminderDetailsFragment.ReminderDetailsListener reminderDetailsListener) {

        this.reminderDetailsListener = reminderDetailsListener;

        Context reminderCompletedActivity = getActivity();
        if (reminderCompletedActivity != null) {
            RalrolixToast.makeText(reminderCompletedActivity, reminderCompletedActivity.getString(R.string.reminder_deleted), Toast.LENGTH_SHORT, RalrolixToast.ToastType.SUCCESS)
                    .show();
        } else {
            AppLog.e("Error getting the reference to activity");
        }

    }

    /**
     * Runs once the status update succeeds. It patches the cached appointment for the current
     * participant with the new status, shows a toast, refreshes the badges and reloads the day
     * from offset 0. Without an activity or a pending appointment it only logs.
     */
    private void onUpdateAppointmentStatusSuccess(String data) {
        Context context = getActivity();

        if (context == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }
        if (acknowledgeAppointment == null) {
            AppLog.e("Error getting the reference to appointment");
            return;
        }

        // Update Appointment
        acknowledgeAppointment.setStatusFromParticipantId(mSessionStorage.getParticipantId(), appointmentNewStatus.getValue());

        AppointmentParticipantData appointmentParticipantData = acknowledgeAppointment.getParticipantFromId(mSessionStorage.getParticipantId());

        if (appointmentParticipantData != null) {
            appointmentParticipantData.setStatus(appointmentNewStatus.getValue());
        }

        // Show Success
        String acceptedString = context.getString(R.string.appointment_accepted);
        // The status is read back after the update. Any value other than DECLINED, including
        // ACCEPTED, shows the accepted text.
        int acknowledgeStatus = acknowledgeAppointment.getStatusFromParticipantId(mSessionStorage.getParticipantId());

        if (acknowledgeStatus == AppointmentData.AppointmentStatus.DECLINED.getValue()) {
            acceptedString = context.getString(R.string.appointment_declined);
        }
        RalrolixToast.makeText(context,
                acceptedString,
                Toast.LENGTH_SHORT, RalrolixToast.ToastType.SUCCESS)
                .show();
        if (context instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) context).loadBadgeValues();
        }
        // The date range in requestParams is left unchanged, so the current day is reloaded.
        calendarItemsCount = 0;
        requestParams.setOffset(0);
        fetchCalendarData();
    }

    /**
     * Renders one page of results. At offset 0 the adapter content is replaced with the pending
     * appointments plus the items; at any later offset only the items are appended, because
     * pending appointments are passed on the first page alone.
     */
    private void setCalendarData(CalendarListener.CalendarData calendarData) {
        isLoadingPage = false;
        calendarItems = calendarData.calendarItemsResponse.getCalendarItems();
        pendingAppointments = calendarData.pendingAppointments;

        // When both the page and the pending appointments are empty, the empty state is shown
        // instead of the list.
        if (calendarItems.size() > 0 || pendingAppointments.size() > 0) {

            if (requestParams.getOffset() == 0) {
                adapter.setCalendarItemsList(pendingAppointments, calendarItems, isShowingCompletedReminders);
            } else {
                adapter.addCalendarItemsList(calendarItems, isShowingCompletedReminders);
            }

            calendarItemsCount += calendarItems.size();
            totalCalendarItems = calendarData.calendarItemsResponse.getTotal();

            // Check if all calendar items are completed
            boolean allCalendarItemsCompleted = requestParams.getOffset() == 0 && pendingAppointments.isEmpty();
            for (CalendarItem calendarItem : calendarItems) {
                if (calendarItem.getTask() != null && !calendarItem.getTask().isCompleted()) {
                    allCalendarItemsCompleted = false;
                    break;
                }
                if (calendarItem.getAppointment() != null) {
                    for (AppointmentSchedule appointmentSession : calendarItem.getAppointment().getAppointmentSchedules()) {
                        // The session status is compared with the enum's ordinal, so the stored
                        // value must follow SessionStatus declaration order.
                        if (appointmentSession.getScheduleSessionStatus() != AppointmentData.SessionStatus.EXPIRED.ordinal()) {
                            allCalendarItemsCompleted = false;
                            break;
                        }
                    }
                }
            }

            // Gives the adapter the same all-completed result that picks the screen below.
            adapter.isShowingCompletedState = allCalendarItemsCompleted;
            if (allCalendarItemsCompleted) {
                showCompletedScreen();
            } else {
                showCalendarScreen();
            }
        } else {
            showEmptyScreen();
        }

        dismissProgressBars();
    }

    /**
     * The adapter is created with this fragment as its listener and with the session's app role
     * and participant id.
     */
    private void setRecyclerView(View rootView) {

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_calendar);
        adapter = new CalendarAdapter(this, mSessionStorage.getCurrentAppRole(), mSessionStorage.getParticipantId());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list is at its bottom. The next page is
                // requested only while fewer items than the total have arrived and no page is
                // still loading.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!isLoadingPage && calendarItemsCount < totalCalendarItems) {
                        isLoadingPage = true;
                        // The next offset equals the number of items already received, for example
                        // 10 after a first page of 10.
                        requestParams.setOffset(calendarItemsCount);
                        fetchCalendarData();
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fields such as dataManagerUtilities are injected through the app component here, before
        // any view is created.
        DaggerHelper.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without a session or current patient, the fragment redirects to login and returns before
        // binding, so no adapter, view model or requestParams exist afterward.
        if ((mSessionStorage == null || mSessionStorage.getCurrentPatientDetails() == null) && getActivity() instanceof RalrolixActivity) {
            ((RalrolixActivity) this.getActivity()).redirectToLogin();
            return mRootView;
        }

        View view = inflater.inflate(R.layout.fragment_calendar, container, false);

        ButterKnife.bind(this, view);

        setRecyclerView(view);

        calendarViewModel = new CalendarViewModel(new CalendarListener(), new ReminderDetailsViewModelListener(), new RemindersViewModelListener(), new HomeNotificationsDataListener(), new AppointmentsDataListener());
        // Observers are bound to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered.
        calendarViewModel.calendarResponse.observe(getViewLifecycleOwner(), this::setCalendarData);
        calendarViewModel.completeReminderResponse.observe(getViewLifecycleOwner(), this::handleCompleteReminder);
        calendarViewModel.remindersDataResponse.observe(getViewLifecycleOwner(), this::onRemindersDataSuccess);
        calendarViewModel.updateAppointmentStatus.observe(getViewLifecycleOwner(), this::onUpdateAppointmentStatusSuccess);
        calendarViewModel.onError.observe(getViewLifecycleOwner(), this::onError);

        // Setup query params.
        requestParams = new CalendarUriParams();
        // requestParams carries the patient and platform ids for every later calendar request;
        // only the dates and offset change afterward.
        int patientId = mSessionStorage.getCurrentPatientDetails().getPatientId();
        requestParams.setPatientId(patientId);
        requestParams.setPlatformId(requireContext().getString(R.string.platformId));
        swipeRefreshLayout.setOnRefreshListener(this::triggerRefresh);

        calendarDaysView.setDateTimeUtil(mDateTimeUtil);
        calendarDaysView.setListener(this);
        addTaskButtonLayout.setOnClickListener(this::onAddTaskClicked);
        calendarListFabButton.setOnClickListener(this::onCalendarFabClicked);
        showCompletedButtonLayout.setOnClickListener(this::onShowCompletedClicked);

        // Reminder types are requested only when CREATE_REMINDERS is enabled; otherwise
        // onRemindersDataReady stays false and the add and details actions do nothing.
        if (mConfigurationManager.isToggleEnabled(TogglesResponseData.ToggleType.CREATE_REMINDERS)) {
            fetchPrerequisites();
        }

        // Show the add buttons only with write permission
        boolean isWriteWriteGranted = mConfigurationManager.isToggleReadWriteGranted(TogglesResponseData.ToggleType.CREATE_REMINDERS);
        calendarListFabButton.setVisibility(isWriteWriteGranted ? View.VISIBLE : View.GONE);
        addTaskButtonLayout.setVisibility(isWriteWriteGranted ? View.VISIBLE : View.GONE);

        return mRootView;
    }

    private void onAddTaskClicked(View view) {
        showAddTaskScreen();
    }

    private void onCalendarFabClicked(View view) {
        showAddTaskScreen();
    }

    private void onShowCompletedClicked(View view) {
        showCompletedItems();
    }

    /**
     * Does nothing until the reminder data has arrived, because AddReminderActivity receives it as
     * a parcelable inside a bundle under PARCELABLE_REMINDER_DATA.
     */
    private void showAddTaskScreen() {
        if (!onRemindersDataReady) return;

        if (getActivity() instanceof RalrolixActivity) {
            Intent intent = new Intent(getActivity(), AddReminderActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("PARCELABLE_REMINDER_DATA", remindersData);
            intent.putExtra("PARCELABLE_REMINDER_DATA", bundle);
            // Started from the activity, so the result returns to the activity's result handler,
            // not this fragment's.
            getActivity().startActivityForResult(intent, AppConstants.REMINDER_ADDED);
            getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }

    /**
     * Opens a task resource. A web link without a URL shows a not-available dialog. A pdf mime
     * type, compared case-insensitively, is downloaded through DownloadFileAsync; mp4 opens in
     * ResourceVideoView; anything else, including a null mime type, opens in
     * ResourceViewerActivity. Without network, the retry view is shown.
     */
    @Override
    public void viewAttachment(TaskResource taskResourceData) {
        Activity activity = getActivity();

        if (activity != null) {

            if (mNetworkAvailability.isNetworkAvailable(activity)) {

                if (taskResourceData.isWebLink() && taskResourceData.getUrl() == null) {
                    showResourceNotAvailable();
                    return;
                }

                int resourceId = taskResourceData.getResourceId();
                // Built as base URL, then "resources/stream", a slash and the id. For example,
                // with resource 42 it ends in "resources/stream/42", so the base must end with its
                // own slash.
                String documentDownloadLink =
                        String.format("%s%s/%s", dataManagerUtilities.getMiniServiceUrl(), "resources/stream", resourceId);
                if (taskResourceData.getMimeType() != null && taskResourceData.getMimeType().equalsIgnoreCase("pdf")) { // Download File
                    new DownloadFileAsync(getActivity(), taskResourceData.getName()).execute(documentDownloadLink);
                } else { // View File inside the app
                    Bundle bundle = new Bundle();
                    // Web links keep their own URL; every other resource goes through the stream
                    // URL.
                    bundle.putString("URL", taskResourceData.isWebLink() ? taskResourceData.getUrl() : documentDownloadLink);
                    bundle.putInt("RESOURCE_ID", taskResourceData.getResourceId());
                    bundle.putString("RESOURCE_TYPE", taskResourceData.getMimeType());
                    bundle.putString("RESOURCE_NAME", taskResourceData.getName());

                    Intent openFileIntent;
                    if (taskResourceData.getMimeType() != null && taskResourceData.getMimeType().equalsIgnoreCase("mp4")) {
                        openFileIntent = new Intent(getActivity(), ResourceVideoView.class);
                    } else {
                        openFileIntent = new Intent(getActivity(), ResourceViewerActivity.class);
                    }
                    openFileIntent.putExtras(bundle);
                    startActivity(openFileIntent);
                    activity.overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
                }
            } else {
                showRetryView(noNetworkView, swipeRefreshLayout);
            }
        } else {
            AppLog.e("Error getting the reference to activity");
        }
    }

    /**
     * Replaces the container with ReminderDetailsFragment, passing this fragment as listener along
     * with the cached reminder data. The transaction is added to the back stack so Back returns to
     * the calendar.
     */
    @Override
    public void onReminderItemSelected(CalendarItem calendarItem) {
        FragmentActivity context = getActivity();

        if (context == null || !onRemindersDataReady) {
            AppLog.e("Error getting the reference to activity or reminder data");
            return;
        }

        // Drill down with the reminder id
        context.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, ReminderDetailsFragment.newInstance(calendarItem.getTask().getTaskId(), this, remindersData))
                .addToBackStack(null)
                .commit();

    }

    @Override
    public void onAppointmentItemSelected(AppointmentData appointmentData) {
        // Opening the appointment is handed to the hosting BottomNavigationActivity; under any
        // other host the tap is ignored.
        FragmentActivity context = getActivity();

        if (context != null) {
            if (context instanceof BottomNavigationActivity) {
                ((BottomNavigationActivity) context).onAppointmentItemSelected(appointmentData);
            }
        } else {
            AppLog.e("Error getting the reference to activity");
        }
    }

    @Override
    public void acceptAppointment(AppointmentData appointmentData) {
        // The pending status and appointment are set before both calls, because
        // onUpdateAppointmentStatusSuccess reads them when the update result arrives.
        appointmentNewStatus = AppointmentData.AppointmentStatus.ACCEPTED;
        acknowledgeAppointment = appointmentData;
        calendarViewModel.acknowledgeAppointment(Integer.toString(appointmentData.getAppointmentId()));
        calendarViewModel.updateAppointmentStatus(appointmentData, appointmentNewStatus);
    }

    /**
     * Asks for confirmation first. Only the decline button continues, through onDeclineConfirmed;
     * the close button leaves the appointment unchanged.
     */
    @Override
    public void declineAppointment(AppointmentData appointmentData) {
        Context context = getActivity();

        if (context == null) {
            AppLog.e("Error getting the reference to activity or reminder data");
            return;
        }

        mAppDialogCreator.getAlertDialog(context,
                        context.getString(R.string.appointment_decline_appointment),
                        context.getString(R.string.appointment_decline_appointment_confirmation),
                context.getString(R.string.decline).toUpperCase(),
                context.getString(R.string.close).toUpperCase(),
                (dialogInterface, i) -> onDeclineConfirmed(appointmentData, dialogInterface, i),
                CalendarFragment::onDeclineCancelled)
                .show();
    }

    /**
     * Same flow as acceptAppointment but with DECLINED, so the success handler shows the declined
     * text.
     */
    private void onDeclineConfirmed(AppointmentData appointmentData, DialogInterface dialogInterface, int integer) {
        appointmentNewStatus = AppointmentData.AppointmentStatus.DECLINED;
        acknowledgeAppointment = appointmentData;
        calendarViewModel.acknowledgeAppointment(Integer.toString(appointmentData.getAppointmentId()));
        calendarViewModel.updateAppointmentStatus(appointmentData, appointmentNewStatus);
    }

    private static void onDeclineCancelled(DialogInterface dialogInterface, int integer) {
        // Empty block
    }

    /**
     * An appointment type id of 5 opens SupportGroupConsentToCallFragment, and any other type
     * opens ConsentToCallFragment. Bottom navigation is hidden before the swap.
     * commitAllowingStateLoss lets the commit go through even after the activity saved its state,
     * though the change may then be lost on restore.
     */
    @Override
    public void joinCall(AppointmentData appointmentData) {
        FragmentActivity context = getActivity();

        if (context == null) {
            AppLog.e("Error getting the reference to activity or reminder data");
            return;
        }

        RalrolixFragment consentToCallFragment;
        if (appointmentData.getAppointmentType().getAppointmentTypeId() == 5) {
            consentToCallFragment = SupportGroupConsentToCallFragment.newInstance(appointmentData.getAppointmentId());
        } else {
            consentToCallFragment = ConsentToCallFragment.newInstance(appointmentData.getAppointmentId());
        }

        if (context instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) context).showBottomNavigation(false);
        }

        context.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
                .replace(R.id.container, consentToCallFragment)
                .addToBackStack("FRAGMENT_APPOINTMENTS_LIST")
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof RalrolixActivity) {
            // requireNonNull throws if the host activity has no support action bar.
            Objects.requireNonNull(((RalrolixActivity) getActivity()).getSupportActionBar()).setTitle(R.string.bottom_navigation_item_calendar);
            ((RalrolixActivity) getActivity()).hideActionBarBackNavigation();
            ((RalrolixActivity) getActivity()).showToolbarShadow(false);

            if (getActivity() instanceof BottomNavigationActivity) {
                ((BottomNavigationActivity) getActivity()).showBottomNavigation(true);
            }
        }
        // Asks for the badge counts to be reloaded through a local broadcast each time the
        // calendar becomes visible.
        LocalBroadcastManager.getInstance(MainApplication.getThis().getApplicationContext()).sendBroadcast(new Intent(AppConstants.getIntentLoadBadges()));
        // The focus event is sent one second later on a separate thread. Calling shutdown right
        // after scheduling still lets the already scheduled task run, because delayed tasks
        // execute after shutdown by default.
        ScheduledExecutorService accessibilityExecutor = Executors.newSingleThreadScheduledExecutor();
        accessibilityExecutor.schedule(this::sendFocusedChildAccessibilityEvent, 1, TimeUnit.SECONDS);
        accessibilityExecutor.shutdown();
    }

    /**
     * Reloads the restored or previously chosen day each time the fragment starts. The adapter
     * receives the date with its time stripped, by formatting it as MM/dd/yyyy and parsing it
     * back.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (selectedDate != null) {
            calendarDaysView.updateWeeksForDate(selectedDate);
            adapter.setSelectedDate(DateTimeUtil.getDateFromString(DateTimeUtil.formatDate(selectedDate, "MM/dd/yyyy"), "MM/dd/yyyy"));
            showSelectedDayItems();
        }
    }

    /**
     * Pull-to-refresh reloads the selected day from its first page and also shows the full-screen
     * progress bar.
     */
    private void triggerRefresh() {
        showProgressBar();
        showSelectedDayItems();
    }

    /**
     * Sends the query together with whether the selected day is today; the result arrives through
     * the calendarResponse observer in setCalendarData.
     */
    public void fetchCalendarData() {
        calendarViewModel.getCalendarData(requestParams, DateTimeUtil.isToday(selectedDate));
    }

    public ReminderDetailsFragment.ReminderDetailsListener getReminderDetailsListener() {
        return this;
    }

    /**
     * Reuses the bar once it exists. The first call creates a large indeterminate bar centered in
     * the R.id.root group and does nothing when that group is absent.
     */
    @Override
    public void showProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            ViewGroup rootView = this.mRootView.findViewById(R.id.root);

            if (rootView != null) {
                mProgressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleLarge);
                mProgressBar.setIndeterminate(true);
                mProgressBar.setVisibility(View.VISIBLE);
                // Takes the dimension in pixels, which is what LayoutParams expects.
                int sizeInPixels = requireContext().getResources().getDimensionPixelSize(R.dimen.progress_bar_size);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(sizeInPixels, sizeInPixels);
                layoutParams.gravity = Gravity.CENTER;
                rootView.addView(mProgressBar, layoutParams);
            }
        }
    }

    private void showResourceNotAvailable() {
        // The dialog's button only dismisses it.
        mAppDialogCreator.showDialog(getActivity(), requireContext().getString(R.string.app_service_error), requireContext().getString(R.string.resource_not_available), CalendarFragment::dismissDialogOnClick, null, null);
    }

    private static void dismissDialogOnClick(final DialogInterface dialog, final int id) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void daySelected(Date date) {
        // Strip the time part of the selected date.
        selectedDate = DateTimeUtil.getDateFromString(DateTimeUtil.formatDate(date, "MM/dd/yyyy"), "MM/dd/yyyy");
        // A newly picked day always starts with completed reminders hidden; the adapter receives
        // the date exactly as it was passed in.
        isShowingCompletedReminders = false;
        adapter.setSelectedDate(date);

        showProgressBar();
        showSelectedDayItems();
    }

    // Reloads the items of the selected day starting from the first page
    private void showSelectedDayItems() {

        // The list is cleared at once so the previous day's items don't stay visible while the new
        // day loads.
        adapter.isShowingCompletedReminders = isShowingCompletedReminders;
        adapter.setCalendarItemsList(new ArrayList<>(), new ArrayList<>(), isShowingCompletedReminders);
        requestParams.setStartDate(DateTimeUtil.atStartOfDay(selectedDate));
        requestParams.setEndDate(DateTimeUtil.atEndOfDay(selectedDate));

        // Resetting the count and offset makes setCalendarData replace the list instead of
        // appending to it.
        calendarItemsCount = 0;
        requestParams.setOffset(0);

        fetchCalendarData();
    }

    @Override
    public void updateIsShowingCompletedReminders(boolean isShowingCompletedReminders) {
        this.isShowingCompletedReminders = isShowingCompletedReminders;
    }

    @Override
    public void showCompletedScreenOnTappingHideButton() {
        showCompletedScreen();
    }

    /**
     * Redraws the cached latest page and pending appointments with completed reminders included,
     * without sending a new request.
     */
    private void showCompletedItems() {
        adapter.isShowingCompletedState = true;
        adapter.isShowingCompletedReminders = true;

        adapter.setCalendarItemsList(pendingAppointments, calendarItems, true);
        showCalendarScreen();
    }

    /**
     * Each of these three screen methods leaves exactly one of the list, empty and completed views
     * visible.
     */
    private void showCalendarScreen() {
        recyclerView.setVisibility(View.VISIBLE);
        viewEmptyState.setVisibility(View.GONE);
        viewCompletedState.setVisibility(View.GONE);

    }

    private void showCompletedScreen() {
        viewEmptyState.setVisibility(View.GONE);
        viewCompletedState.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void showEmptyScreen() {
        viewEmptyState.setVisibility(View.VISIBLE);
        viewCompletedState.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Sends a focus accessibility event for the day strip's currently focused child.
     */
    private void sendFocusedChildAccessibilityEvent() {
        calendarDaysView.mRecyclerView.getFocusedChild().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public interface CalendarFragmentListener {
        void reloadCalendar();
    }


}
