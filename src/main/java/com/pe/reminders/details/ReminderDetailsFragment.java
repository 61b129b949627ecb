/*
 * Shows one reminder (a calendar task) for the current patient and lets the user mark it complete,
 * edit it, delete it or open its attachment. onViewCreated builds the view model, observes its
 * four responses and starts the fetch. The fetched item goes to setCalendarTaskDetails, which
 * stores it in calendarItem, binds the views and wires the click handlers, so those handlers rely
 * on a fetch having succeeded first. Deleting goes through a confirmation dialog (after a bottom
 * sheet for recurring reminders), then the view model, then handleDeleteReminder, which closes the
 * screen. Editing opens ReminderFragment with this fragment as its listener, and onAddReminder
 * loads the reminder again.
 */
package com.pe.reminders.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;

import com.pe.RalrolixActivity;
import com.pe.RalrolixBindingFragment;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.calendar.CalendarListener;
import com.pe.common.AppConstants;
import com.pe.databinding.FragmentReminderDetailsBinding;
import com.pe.datamanager.DataManagerUtilities;
import com.pe.datamanager.calendar.CalendarTaskUriParams;
import com.pe.datamanager.calendar.models.CalendarItem;
import com.pe.datamanager.calendar.models.TaskResource;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.homenotifications.HomeNotificationsDataListener;
import com.pe.injection.DaggerHelper;
import com.pe.reminders.RemindersViewModelListener;
import com.pe.reminders.addreminder.ReminderFragment;
import com.pe.resources.ResourceVideoView;
import com.pe.resources.ResourceViewerActivity;
import com.pe.utils.AccessibilityUtil;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.DownloadFileAsync;

import java.util.Date;

import javax.inject.Inject;

/**
 * The reminder details fragment
 */
public class ReminderDetailsFragment extends RalrolixBindingFragment<FragmentReminderDetailsBinding>
        implements ReminderFragment.ReminderFragmentListener {
    /**
     * Bundle key for the reminder id, written in the constructor and in onAddReminder and read
     * back in getArgumentsFromBundle.
     */
    private static final String REMINDER_ID_KEY = "REMINDER_ID_KEY";
    /**
     * Bundle key for the parcelable reminders data, which is needed to format remind-me times and
     * to open the edit screen.
     */
    private static final String REMINDERS_DATA_KEY = "REMINDERS_DATA_KEY";
    @Inject
    protected DataManagerUtilities dataManagerUtilities;
    /**
     * Built once in onViewCreated with the patient and platform ids; each fetch only changes its
     * task id.
     */
    private CalendarTaskUriParams requestParams;
    private ReminderDetailsViewModel viewModel;
    private int reminderId;
    /**
     * Final, so it is null for the lifetime of a fragment made by the no-argument constructor;
     * handleDeleteReminder then returns early.
     */
    private final ReminderDetailsListener listener;
    /**
     * Null until the first successful fetch; the delete, edit, attachment and completion handlers
     * all read it.
     */
    private CalendarItem calendarItem;
    private RemindersViewModelListener.RemindersData remindersData;

    /**
     * Used by the framework when it recreates the screen. The reminder id and data come back from
     * the saved arguments; the delete listener does not, so a delete then leaves the screen open.
     */
    public ReminderDetailsFragment() {
        this(0, null, null);
    }

    /**
     * Instantiates a new reminder details fragment.
     *
     * @param reminderId value of the reminder id
     */
    public ReminderDetailsFragment(int reminderId,
                                   ReminderDetailsListener listener,
                                   RemindersViewModelListener.RemindersData remindersData) {
        super(R.layout.fragment_reminder_details);
        this.reminderId = reminderId;
        this.listener = listener;
        this.remindersData = remindersData;
        // Writes the values into the bundle inherited from the base class so
        // getArgumentsFromBundle can restore them when the screen is recreated.
        bundle.putInt(REMINDER_ID_KEY, reminderId);
        bundle.putParcelable(REMINDERS_DATA_KEY, remindersData);
    }

    /**
     * Fetch calendar task details
     */
    private void fetchCalendarTaskDetails() {
        // Shows the loader and hides the data; setCalendarTaskDetails later sets (false, true) on
        // success and onError sets (false, false).
        setStates(true, false);
        requestParams.setTaskId(reminderId);
        viewModel.fetchCalendarTaskDetails(requestParams);
    }

    /**
     * Handle completed reminder
     *
     * @param response the request response
     */
    private void handleCompleteReminder(RalrolixResponse<Object> response) {
        // The response body is ignored; the checkbox's current state is what matters. Unlike the
        // editable check in setCalendarTaskDetails, completed reminders are not excluded here, so
        // a patient can uncheck a completed reminder and get the menu back.
        boolean showMenu = mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT
                && !calendarItem.getTask().isClinicianCreated()
                && !calendarItem.getTask().isOverdue()
                && !calendarItem.getTask().isMissed();

        // binding is null once the view is destroyed; non-patients and reminders that are
        // clinician-created, overdue or missed keep the delete button and menu as first bound.
        if (binding == null || !showMenu)
            return;

        // A checked (completed) reminder hides delete and removes the edit menu; unchecking brings
        // both back.
        binding.deleteButton
                .setVisibility(binding.completedCheckBox.isChecked() ? View.GONE : View.VISIBLE);
        setHasOptionsMenu(!binding.completedCheckBox.isChecked());
    }

    /**
     * Handle delete reminder response
     *
     * @param isDeletedSuccess the request response
     */
    private void handleDeleteReminder(Boolean isDeletedSuccess) {
        FragmentActivity activity = getActivity();

        // The listener is missing after the framework recreates the fragment, so in that case the
        // screen stays open after a successful delete.
        if (listener == null || activity == null) {
            AppLog.e("Error getting the reference to activity");
            return;
        }

        // Pops this screen first, then tells the listener; the listener receives itself as the
        // argument.
        activity.getSupportFragmentManager().popBackStack();
        listener.onDeleteReminder(listener);
    }

    public static ReminderDetailsFragment newInstance(int reminderId,
                                                      ReminderDetailsListener listener,
                                                      RemindersViewModelListener.RemindersData remindersData) {
        return new ReminderDetailsFragment(reminderId, listener, remindersData);
    }

    @Override
    protected void getArgumentsFromBundle(final Bundle bundle) {
        // Uses the field's current value as the default when the key is missing; remindersData
        // becomes null when its key is missing.
        reminderId = bundle.getInt(REMINDER_ID_KEY, reminderId);
        remindersData = bundle.getParcelable(REMINDERS_DATA_KEY);
    }

    /**
     * Left empty because the views can only be filled once fetched data arrives in
     * setCalendarTaskDetails.
     */
    @Override
    protected void onBindView(FragmentReminderDetailsBinding binding) {

    }

    /**
     * Open delete all future reminder dialog.
     */
    private void openDeleteAllFutureReminderDialog() {
        showDeleteAllFutureReminderDialog();
    }

    /**
     * Handle on error.
     */
    private void onError(String error) {
        Context context = getContext();

        if (context != null) {
            mAppDialogCreator.getSimpleAlertDialog(context, error, context.getString(R.string.error)).show();
            // Clears both the loader and the data, leaving a blank screen behind the error dialog.
            setStates(false, false);
        } else {
            AppLog.e("Error getting the reference to context");
        }
    }

    /**
     * Open delete single reminder dialog.
     */
    private void openDeleteSingleReminderDialog() {
        showDeleteSingleReminderDialog();
    }

    /**
     * Sets the calendar task details
     */
    private void setCalendarTaskDetails(CalendarItem calendarItem) {
        // Uses the binding's root context rather than getContext(), so this handler assumes the
        // binding still exists.
        Context context = binding.getRoot().getContext();

        if (context == null) {
            AppLog.e("Error getting the reference to context");
            return;
        }

        this.calendarItem = calendarItem;
        // PATIENT role is the only one that may edit; other roles see a read-only view with a
        // different created-by label.
        boolean isPatient = mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT ? true : false;
        // Editable only for a patient's own reminder that is not completed, overdue or missed; for
        // example, a patient's own reminder that is overdue is not editable.
        boolean isReminderEditable = isPatient
                && !this.calendarItem.getTask().isClinicianCreated()
                && !this.calendarItem.getTask().isCompleted()
                && !this.calendarItem.getTask().isOverdue()
                && !this.calendarItem.getTask().isMissed();
        // Controls whether the edit option from onCreateOptionsMenu appears.
        setHasOptionsMenu(isReminderEditable);
        binding.setItemData(this.calendarItem);
        binding.setIsPatient(isPatient);
        binding.setIsReminderEditable(isReminderEditable);

        // Sets the created by
        if (isPatient) {
            // A clinician-created reminder gets the clinician label for both roles; otherwise a
            // patient sees the created-by-me text and other roles see the created-by-patient text.
            binding.setCreatedBy(this.calendarItem.getTask().isClinicianCreated()
                    ? context.getString(R.string.reminder_details_created_by_clinician)
                    : context.getString(R.string.reminder_details_created_by_me));
        } else {
            binding.setCreatedBy(this.calendarItem.getTask().isClinicianCreated()
                    ? context.getString(R.string.reminder_details_created_by_clinician)
                    : context.getString(R.string.reminder_details_created_by_patient));
        }

        // The item's color is a resource name and is looked up by name in this package;
        // getIdentifier returns 0 when no color of that name exists.
        int colorId = context.getResources().getIdentifier(this.calendarItem.getColor(), "color",
                context.getPackageName());
        binding.separatorLine.setBackgroundTintList(context.getColorStateList(colorId));

        binding.dueDate.setText(setupReminderDueDate());

        // The remind-me text is set only when minutes exist; remindersData supplies the labels
        // used to format them.
        if (this.calendarItem.getTask().getRemindMeMinutes() != null) {
            binding.remindMeMinutes.setText(this.calendarItem.getTask()
                    .getRemindMeAsCommaSeparated(remindersData.remindMeMinutes));
        }

        binding.attachmentButton.setOnClickListener(view -> {
            viewAttachment(this.calendarItem.getTask().getResource());
        });

        // The checkbox has already toggled itself before this runs; the new state is announced for
        // accessibility and sent to the server.
        binding.completedCheckBox.setOnClickListener(view -> {
            AccessibilityUtil.readString(binding.completedCheckBox, binding.completedCheckBox.isChecked()
                    ? context.getString(R.string.task_completed) : context.getString(R.string.complete_task));
            updateReminder(this.calendarItem.getTask().getTaskId(), binding.completedCheckBox.isChecked());
        });

        // A tap on the surrounding row does not toggle the checkbox by itself, so it is flipped
        // here by hand before the same announce-and-update steps.
        binding.radioButtonLayout.setOnClickListener(view -> {
            binding.completedCheckBox.setChecked(!binding.completedCheckBox.isChecked());
            AccessibilityUtil.readString(binding.completedCheckBox, binding.completedCheckBox.isChecked()
                    ? context.getString(R.string.task_completed) : context.getString(R.string.complete_task));
            updateReminder(this.calendarItem.getTask().getTaskId(), binding.completedCheckBox.isChecked());
        });

        binding.deleteButton.setOnClickListener(v -> showDeleteReminderSheet());
        // Shows the data only after every view and listener above is set up.
        setStates(false, true);

        // Viewing a clinician-created reminder as a patient acknowledges its notification on each
        // load, including the reload after an edit.
        if (isPatient && this.calendarItem.getTask().isClinicianCreated()) {
            viewModel.acknowledgeReminderNotification(this.calendarItem.getTask().getTaskId());
        }
    }

    /**
     * Listener interface
     */
    public interface ReminderDetailsListener {
        /**
         * Called after a successful delete, once this screen has been popped from the back stack.
         */
        void onDeleteReminder(ReminderDetailsListener listener);
    }

    /**
     * Sets the states of the screen components
     *
     * @param showLoader determines if the loader is displayed
     * @param showData   determines if the data is displayed
     */
    private void setStates(Boolean showLoader, Boolean showData) {
        // Guards against calls that arrive after the view is destroyed, such as an error response.
        if (binding != null) {
            binding.setShowLoader(showLoader);
            binding.setShowData(showData);
        }
    }

    /**
     * Setup the due date string
     *
     * @return the string with proper formatting
     */
    private SpannableString setupReminderDueDate() {
        Context context = binding.getRoot().getContext();
        // The task's due date string is parsed into local time and formatted three ways: weekday
        // name, month/day/year and 12-hour time with AM/PM.
        Date dueDate = DateTimeUtil.getLocalDateFromString(calendarItem.getTask().getDueDate());
        String startDateText = String.format(context.getString(R.string.reminder_details_due_date),
                DateTimeUtil.formatDate(dueDate, "EEEE"), DateTimeUtil.formatDate(dueDate,
                        "MM/dd/yyyy"), DateTimeUtil.formatDate(dueDate, "hh:mm aa"));
        String state = "";

        // Overdue wins when both flags are set; otherwise the state is empty and only the fixed
        // characters fall inside the styled range.
        if (calendarItem.getTask().isOverdue()) {
            state = context.getString(R.string.calendar_overdue);
        } else if (calendarItem.getTask().isMissed()) {
            state = context.getString(R.string.calendar_missed);
        }

        // The state part starts right after the due date text
        int stateTextIndex = startDateText.length() + state.length() + 3;
        // Both spans cover the same range, from the end of the due date text over state length
        // plus three characters; with a 30-character date and a 7-character state they style
        // characters 30 to 39.
        String fullText = String.format(context.getString(R.string.reminder_details_state), startDateText, state);
        StyleSpan biggeThenNormalSpanStyle = new StyleSpan(Typeface.BOLD);
        SpannableString stateText = new SpannableString(fullText);
        stateText.setSpan(new ForegroundColorSpan(context.getColor(R.color.ralrolix_magenta)),
                startDateText.length(), stateTextIndex, 0);
        stateText.setSpan(biggeThenNormalSpanStyle, startDateText.length(), stateTextIndex, 0);

        return stateText;
    }

    /**
     * Shows a confirmation dialog for Delete all future occurrences and manage the response
     * of the dialog
     */
    private void showDeleteAllFutureReminderDialog() {
        Context context = getContext();

        if (context != null) {
            mAppDialogCreator.getAlertDialog(getContext(),
                    context.getString(R.string.reminder_delete_all_future_title),
                    context.getString(R.string.reminder_delete_all_future_message),
                    context.getString(R.string.delete).toUpperCase(),
                    context.getString(R.string.dialog_cancel).toUpperCase(),
                    (dialog1, which) -> {
                        // Deleting all future occurrences uses the series' recurring id with the
                        // flag set to true, while single deletes use the task id with false.
                        viewModel.deleteReminder(calendarItem.getTask().getSeries().getRecurringId(), true);
                        dialog1.dismiss();
                    },
                    (dialog1, which) -> {
                    }).show();
        } else {
            AppLog.e(getClass().getName(), "Error getting the reference to context");
        }
    }

    /**
     * Show delete reminder sheet
     */
    private void showDeleteReminderSheet() {
        // Recurrent events shows delete bottomsheet with the options to delete
        if (calendarItem.getTask().isRecurring()) {
            // Recurring reminders show a choice sheet first, and each choice then leads to its own
            // confirmation dialog.
            ReminderDeleteBottomSheetFragment fragment = ReminderDeleteBottomSheetFragment.newInstance();
            fragment.setListener(new ReminderDeleteBottomSheetFragment.Listener() {
                @Override
                public void onDeleteSingleReminderClick() {
                    openDeleteSingleReminderDialog();
                }

                @Override
                public void onDeleteAllFutureReminderClick() {
                    openDeleteAllFutureReminderDialog();
                }
            });
            // Uses the child fragment manager so the sheet belongs to this fragment rather than to
            // the activity.
            fragment.show(getChildFragmentManager(), "reminderDeleteBottomSheetTag");
        }
        // Single delete events shows confirmation dialog
        else {
            showDeleteSingleReminderDialog();
        }
    }

    /**
     * Shows a confirmation dialog for Delete current occurrence and manage the response
     * of the dialog
     */
    private void showDeleteSingleReminderDialog() {
        Context context = getContext();

        if (context != null) {
            mAppDialogCreator.getAlertDialog(getContext(),
                    context.getString(R.string.reminder_delete_single_title),
                    context.getString(R.string.reminder_delete_single_message),
                    context.getString(R.string.delete).toUpperCase(),
                    context.getString(R.string.dialog_cancel).toUpperCase(),
                    (dialog1, which) -> {
                        // Deletes only this occurrence by its task id; the result arrives through
                        // deleteReminderResponse and handleDeleteReminder.
                        viewModel.deleteReminder(calendarItem.getTask().getTaskId(), false);
                        dialog1.dismiss();
                    },
                    (dialog1, which) -> {
                    }).show();
        } else {
            AppLog.e("Error getting the reference to context");
        }
    }

    /**
     * Shows the edit reminder screen
     */
    private void showEditReminderScreen() {
        FragmentActivity activity = getActivity();

        // remindersData is needed by the edit screen; without it nothing is opened.
        if (activity == null || remindersData == null) {
            AppLog.e("Error getting the reference to activity or required data to edit reminders");
            return;
        }

        // Recurring reminders are edited by series id so the change applies to the series; single
        // ones use their own task id.
        int taskId = calendarItem.getTask().isRecurring() ? calendarItem.getTask().getSeries().getRecurringId()
                : calendarItem.getTask().getTaskId();
        // Replaces the shared container and adds to the back stack, so going back returns here;
        // passing this makes onAddReminder run after the save.
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                .replace(R.id.container,
                        ReminderFragment.newInstance("VIEW_TYPE_EDIT", remindersData,
                                taskId, calendarItem.getTask().isRecurring(), this),
                        ReminderFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Shows the resource not available dialog
     */
    private void showResourceNotAvailable() {
        Context context = getContext();

        if (context != null) {
            mAppDialogCreator.showDialog(getActivity(), context.getString(R.string.app_service_error),
                    context.getString(R.string.resource_not_available), (dialog, which) -> {
                        // The positive button only closes the dialog; the two remaining actions
                        // are passed as null.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }, null, null);
        } else {
            AppLog.e("Error getting the reference to context");
        }
    }

    /**
     * Update reminder
     */
    private void updateReminder(int reminderId, Boolean isChecked) {
        // The response goes to handleCompleteReminder, which updates the delete button and menu.
        viewModel.completeReminder(reminderId, isChecked);
    }

    /**
     * Starts the web or activity of the attachment
     *
     * @param resource the resource of the task/reminder
     */
    private void viewAttachment(TaskResource resource) {
        Activity activity = getActivity();

        // A missing network also ends here, with the same log message and no message to the user.
        if (activity == null || !mNetworkAvailability.isNetworkAvailable(activity)) {
            AppLog.e("Error getting the reference to activity");
            return;
        }

        // A web link must carry its own URL; without one the user is told the resource is not
        // available.
        if (resource.isWebLink() && resource.getUrl() == null) {
            showResourceNotAvailable();
            return;
        }

        // Builds the stream address as the service base URL followed by "resources/stream/" and
        // the resource id, so resource 42 gives the base URL plus "resources/stream/42".
        String url = String.format("%s%s/%s",
                dataManagerUtilities.getMiniServiceUrl(),
                "resources/stream",
                resource.getResourceId());

        // The mime type is compared without case and by short name; PDFs are downloaded with the
        // resource name instead of being shown in a viewer.
        if (resource.getMimeType() != null && resource.getMimeType().equalsIgnoreCase("pdf")) {
            new DownloadFileAsync(getActivity(), resource.getName()).execute(url);
        } else {
            Bundle bundle = new Bundle();
            // Web links open their own URL; all other resources use the stream URL built above.
            bundle.putString("URL", resource.isWebLink() ? resource.getUrl() : url);
            bundle.putInt("RESOURCE_ID", resource.getResourceId());
            bundle.putString("RESOURCE_TYPE", resource.getMimeType());
            bundle.putString("RESOURCE_NAME", resource.getName());

            Intent intent = null;

            // mp4 goes to the video view and any other type, including a null mime type, goes to
            // the general viewer.
            if (resource.getMimeType() != null && resource.getMimeType().equalsIgnoreCase("mp4")) {
                intent = new Intent(getActivity(), ResourceVideoView.class);
            } else {
                intent = new Intent(getActivity(), ResourceViewerActivity.class);
            }

            intent.putExtras(bundle);
            startActivity(intent);
            activity.overridePendingTransition(R.anim.slidein_right, R.anim.slideout_left);
        }
    }

    /**
     * Gets the current reminder id
     *
     * @return the reminder id
     */
    public int getCurrentReminderId() {
        // Returns the id currently loaded, which onAddReminder changes after an edit.
        return reminderId;
    }

    /**
     * Interface callback to be invoked when reminder is added
     */
    @Override
    public void onAddReminder(int taskId) {
        // Called after the edit screen saves; the returned id may differ from the one shown, for
        // example a series id, so the field, the arguments and the view are all updated.
        reminderId = taskId;
        // Keeps the arguments in step so a recreated fragment reloads the edited reminder rather
        // than the old one.
        requireArguments().putInt(REMINDER_ID_KEY, taskId);
        fetchCalendarTaskDetails();
    }

    /**
     * Fragment callback when attached
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection must happen before onViewCreated, because viewAttachment reads
        // dataManagerUtilities.
        DaggerHelper.getAppComponent().inject(this);
    }

    /**
     * Fragment callback on setting the option menu
     *
     * @param menu     menu instance
     * @param inflater instance of the menu inflater
     */
    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.reminder_details_menu, menu);
        // The menu is inflated only while setHasOptionsMenu(true) is in effect, as set from
        // setCalendarTaskDetails and handleCompleteReminder.
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Fragment callback on setting the option menu
     *
     * @param item instance of the menu item
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Event on edit menu option click
        if (item.getItemId() == R.id.edit_reminder) {
            showEditReminderScreen();
            return true;
        }

        // Returns false for other items so the activity or other fragments can handle them.
        return false;
    }

    /**
     * The fragment callback
     */
    @Override
    public void onResume() {
        super.onResume();

        // Sets the toolbar on each resume, restoring this screen's title and state after returning
        // from the edit screen or a viewer.
        if (getActivity() instanceof RalrolixActivity) {
            RalrolixActivity activity = (RalrolixActivity) getActivity();
            activity.updateNavigationIcon(false);
            activity.showToolbarShadow(true);
            ActionBar actionBar = activity.getSupportActionBar();

            if (actionBar != null) {
                actionBar.setTitle(R.string.reminder_details);
            }

            // The bottom navigation bar is hidden only when the host is a
            // BottomNavigationActivity.
            if (getActivity() instanceof BottomNavigationActivity) {
                BottomNavigationActivity bottomNavigationActivity = (BottomNavigationActivity) getActivity();
                bottomNavigationActivity.showBottomNavigation(false);
            }
        }
    }

    /**
     * Fragment callback called immediately after onCreateView() has returned, and fragment's
     * view hierarchy has been created
     *
     * @param view               the fragment rootview
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();

        if (activity == null)
            return;

        // A new view model is created each time the view is created, and every observer is tied to
        // the view's lifecycle so responses stop arriving once the view is destroyed.
        viewModel = new ReminderDetailsViewModel(new ReminderDetailsViewModelListener(),
                new CalendarListener(), new HomeNotificationsDataListener());

        viewModel.completeReminderResponse.observe(getViewLifecycleOwner(),
                this::handleCompleteReminder);

        viewModel.deleteReminderResponse.observe(getViewLifecycleOwner(),
                this::handleDeleteReminder);

        viewModel.fetchCalendarTaskResponse.observe(getViewLifecycleOwner(),
                this::setCalendarTaskDetails);

        viewModel.onError.observe(getViewLifecycleOwner(), this::onError);

        // requestParams must be built before fetchCalendarTaskDetails, which sets the task id on
        // it.
        requestParams = new CalendarTaskUriParams();
        int patientId = mSessionStorage.getCurrentPatientDetails().getPatientId();
        requestParams.setPatientId(patientId);
        requestParams.setPlatformId(activity.getString(R.string.platformId));

        // Starts the first load; the result reaches setCalendarTaskDetails through
        // fetchCalendarTaskResponse.
        fetchCalendarTaskDetails();
    }
}
