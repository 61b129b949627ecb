/*
 * Hosts one reminder screen that runs in one of three modes (add, view or edit), chosen by a
 * string in its arguments. onCreateView copies the lookup lists from the arguments into the
 * working ReminderDataHolder and inflates a themed layout. Add mode then fills in defaults. The
 * other modes fetch the reminder and load it into both the working holder and a second holder that
 * keeps the loaded copy, so comparing the two shows whether anything was edited. Dialog pickers
 * and a time zone list fragment write choices into the working holder, refreshLayout pushes the
 * holder back into the fields and their visibility, and each change re-runs validation to enable
 * Save. Saving builds ReminderSaveUriParams from the holder; in edit mode a successful save is
 * followed by deleting the old reminder id, and only then is the listener given the new id and the
 * back stack popped.
 */
package com.pe.reminders.addreminder;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;
import com.pe.bottomnavigation.BottomNavigationActivity;
import com.pe.common.AppConstants;
import com.pe.datamanager.ServiceCallback;
import com.pe.datamanager.response.RalrolixResponse;
import com.pe.datamanager.response.ReminderResponseData;
import com.pe.formvalidators.FieldType;
import com.pe.login.parsers.PatientResponseData;
import com.pe.network.NetworkConstants;
import com.pe.network.NetworkError;
import com.pe.reminders.ReminderSaveUriParams;
import com.pe.reminders.RemindersViewModelListener;
import com.pe.reminders.timezone.TimeZoneListFragment;
import com.pe.utils.AppLog;
import com.pe.utils.DateTimeUtil;
import com.pe.utils.ListUtil;
import com.pe.views.InputFieldWithCounterView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Lets showPicker switch over R.id values, which lint would otherwise flag because resource ids
 * are not treated as constants.
 */
@SuppressLint("NonConstantResourceId")
public class ReminderFragment extends RalrolixFragment {

	/**
	 * Argument key under which newInstance stores the Serializable listener and onCreateView reads
	 * it back.
	 */
	private static final String REMINDER_FRAGMENT_LISTENER_KEY =
		"REMINDER_FRAGMENT_LISTENER_KEY";

	/**
	 * Gets the new reminder id in closeAndRefreshList; it may be null, which that call site
	 * checks.
	 */
	private ReminderFragmentListener listener;
	/**
	 * The ten fields that getWrapper searches. Entry i pairs with mFieldWrappers[i], so initView
	 * must build both arrays in the same order.
	 */
	private EditText[] mFields;
	/**
	 * Save view taken from the menu's action view. It stays null until onPrepareOptionsMenu runs,
	 * which is why enableSaveBtn, showSaveBtn and tryEnableSaveBtn all check it for null.
	 */
	private View mSaveBtn;



	//region BindViews
	@BindView(R.id.remind_me)
	EditText mRemindMe;
	/**
	 * Shown only outside add mode, as set in refreshFieldProps.
	 */
	@BindView(R.id.reminder_type_container)
	LinearLayout reminderTypeContainer;

	/**
	 * Holds the recurring switch; refreshFieldProps hides it in detail view, so a viewed reminder
	 * cannot change its recurrence.
	 */
	@BindView(R.id.recurring_reminder_wrapper)
	View mRecurringWrapper;
	@BindView(R.id.recurring_reminder_toggle)
	SwitchCompat mRecurringToggle;
	@BindView(R.id.category)
	EditText mCategory;
	@BindView(R.id.reminder_title_view)
	InputFieldWithCounterView mReminderTitle;
	@BindView(R.id.description_view)
	InputFieldWithCounterView mDescription;
	@BindView(R.id.frequency)
	EditText mFrequency;
	@BindView(R.id.days)
	EditText mDays;
	@BindView(R.id.start_date)
	EditText mStartDateText;
	@BindView(R.id.end_date)
	EditText mEndDateText;
	@BindView(R.id.due_date)
	EditText mDueDateText;
	@BindView(R.id.scrollView)
	ScrollView mScrollView;
	/**
	 * Filled by updateTimeZoneField from the time zone list fragment. Its wrapper is shown only
	 * when the holder reports that the device time zone is not supported.
	 */
	@BindView(R.id.timezone)
	EditText mTimeZone;
	/**
	 * Shown or hidden by validateTimeButtonVisibility after each row change.
	 */
	@BindView(R.id.add_alert_time_button)
	View mAddAlertTimeButton;
	/**
	 * Holds one inflated row per entry in the holder's time list. Each row's time field is tagged
	 * with its index in that list.
	 */
	@BindView(R.id.alert_times_layout)
	LinearLayout mAlertTimesLayout;
	@BindView(R.id.alert_time_wrapper)
	View mAlertTimeWrapper;

	/**
	 * Shown only while the recurring switch is on; the due date wrapper uses the opposite rule.
	 */
	@BindView(R.id.start_end_date_layout_wrapper)
	View mStartEndDateWrapper;
	@BindView(R.id.frequency_wrapper)
	TextInputLayout mFrequencyWrapper;
	@BindView(R.id.days_wrapper)
	TextInputLayout mDaysWrapper;

	@BindView(R.id.subheader1)
	TextView mSubHeader1;
	@BindView(R.id.subheader2)
	TextView mSubheader2;
	@BindView(R.id.start_date_wrapper)
	TextInputLayout mStartDateWrapper;
	@BindView(R.id.end_date_wrapper)
	TextInputLayout mEndDateWrapper;
	@BindView(R.id.due_date_wrapper)
	TextInputLayout mDueDateWrapper;
	@BindView(R.id.remind_me_wrapper)
	TextInputLayout mRemindMeWrapper;
	@BindView(R.id.timezone_wrapper)
	TextInputLayout mTimeZoneWrapper;
	@BindView(R.id.category_wrapper)
	TextInputLayout mCategoryWrapper;

	/**
	 * Clicking it runs onRetryClick.
	 */
	@BindView(R.id.retry_view)
	LinearLayout mRetryView;
	/**
	 * Swapped in for the scroll view by showRemindersNetworkError.
	 */
	@BindView(R.id.retry_view_root)
	LinearLayout mRemindersNetworkError;
	//endregion

	private static final String VIEW_TYPE_KEY = "VIEW_TYPE";
	/**
	 * The three mode values. isAdd, isDetailView and isEdit compare mViewType against them.
	 */
	private static final String VIEW_TYPE_ADD = "VIEW_TYPE_ADD";
	private static final String VIEW_TYPE_VIEW = "VIEW_TYPE_VIEW";
	private static final String VIEW_TYPE_EDIT = "VIEW_TYPE_EDIT";
	/**
	 * Argument keys written by newInstance and read in onCreateView.
	 */
	private static final String PARCELABLE_REMINDER_DATA = "PARCELABLE_REMINDER_DATA";
	private static final String PARCELABLE_REMINDER_ID = "PARCELABLE_REMINDER_ID";
	private static final String PARCELABLE_IS_RECURRING = "PARCELABLE_IS_RECURRING";
	/**
	 * Lookup lists (time zones, categories, frequencies, remind-me minutes) passed in through the
	 * arguments. They are copied into the working holder on creation and into the loaded holder
	 * after a fetch.
	 */
	private RemindersViewModelListener.RemindersData remindersData;

	/**
	 * Working state of the form. Every picker and text listener writes to it, and validateForm and
	 * saveReminder read from it.
	 */
	private ReminderDataHolder mDataHolder;
	/**
	 * Copy of the reminder as loaded, written only in onFetchComplete. isEdited compares the
	 * working holder against it.
	 */
	private ReminderDataHolder mResponseDataHolder;

	/**
	 * Current patient from session storage. While it is null, onStart shows the retry view, and
	 * onRetryClick reads it again before saving.
	 */
	private PatientResponseData mPatientData;
	/**
	 * Mode string set in onCreateView; it falls back to add when there are no arguments.
	 */
	private String mViewType;
	/**
	 * Id of the reminder being shown. It is used to fetch the reminder, and after an edit is saved
	 * it is the id that gets deleted.
	 */
	private int reminderId;
	/**
	 * True only while refreshLayout writes holder values into the fields. onFocusChange skips its
	 * work while this is set, so focus changes caused by that refill do not restyle fields or open
	 * pickers.
	 */
	private boolean isPopulating;
	/**
	 * Recurrence flag from the arguments. deleteReminder uses it, so the old reminder is deleted
	 * as the kind it was even if the switch has been changed since.
	 */
	private boolean isRecurring;
	/**
	 * Title text inside the menu action view, set by setTitle.
	 */
	private TextView mTitleView;
	/**
	 * False while a fetch is running and true otherwise. doDismissProgressBar returns it, and init
	 * sets it to true directly in add mode.
	 */
	private boolean mFetchReminderDetailsComplete;
	/**
	 * Parsed from the save response header and passed to the listener when the screen closes.
	 */
	private int savedReminderId;
	/**
	 * Wrappers in the same order as mFields.
	 */
	private TextInputLayout[] mFieldWrappers;

	/**
	 * In edit mode with unsaved changes, this shows the discard dialog and returns false instead
	 * of deferring to the base class. Choosing discard then pops the back stack through
	 * onUnsavedDiscard.
	 */
	@Override
	public boolean onBackPressed() {
		if (isEdit() && isEdited() && getActivity() instanceof RalrolixActivity) {
			((RalrolixActivity) getActivity()).updateNavigationIcon(true);
			showUnsavedError();
			return false;
		}
		return super.onBackPressed();
	}

	/**
	 * The progress bar may be dismissed only once the reminder fetch has finished.
	 */
	@Override
	public boolean doDismissProgressBar() {
		return mFetchReminderDetailsComplete;
	}

	/**
	 * Adds the touch listener that swallows touches in detail view, then styles the wrapper that
	 * getWrapper finds. A field with no matching wrapper gets only the listener.
	 */
	private void setTextInputStyle(View field) {
		if (field != null) {
			field.setOnTouchListener(mEditTextOnTouchListener);
		}
		setTextInputStyle(field, getWrapper(field));
	}

	/**
	 * Only the alert time rows need a wrapper passed in, because they are not in mFields.
	 */
	private void showPicker(View field) {
		showPicker(field, null);
	}

	/**
	 * The keyboard is closed and the key listener removed before the detail-view check, so these
	 * fields never take typed input in any mode and can be filled only by a picker.
	 */
	private void showPicker(View field, TextInputLayout wrapper) {
		closeSoftKeyboardIfVisible();
		((EditText) field).setKeyListener(null);
		if (isDetailView()) {
			return;
		}
		scrollToCurrentFocused(getWrapper(field));
		switch (field.getId()) {
			case R.id.category:
				showCategoryPicker();
				break;
			// Start and end dates scroll to their shared row and then fall through to the due date
			// case, so all three open the date picker.
			case R.id.start_date:
			case R.id.end_date:
				scrollToCurrentFocused(mStartEndDateWrapper);
			case R.id.due_date:
				showDatePicker((EditText) field);
				break;
			case R.id.frequency:
				showFrequencyPicker();
				break;
			case R.id.days:
				showDaysPicker();
				break;
			case R.id.remind_me:
				showRemindMePicker();
				break;
			// Every alert row reuses the id R.id.time, so the wrapper passed in is what identifies
			// the row.
			case R.id.time:
				showTimePicker((EditText) field, wrapper);
				break;
			case R.id.timezone:
				showTimeZoneList();
				break;
		}
	}

	/**
	 * Does nothing when the wrapper is null. The hint uses the dark style in detail view, and the
	 * typeface is bold while the field has text and normal while it is empty.
	 */
	private void setTextInputStyle(View field, TextInputLayout wrapper) {
		if (wrapper == null) {
			return;
		}
		wrapper.setHintTextAppearance(isDetailView() ? R.style.TextAppearence_App_TextInputLayout_Dark
			: R.style.TextAppearance_App_TextInputLayout);
		wrapper.setTypeface(
			Typeface.create(Typeface.DEFAULT, !TextUtils.isEmpty(((EditText) field).getText()) ? Typeface.BOLD : Typeface.NORMAL));
	}

	//region Listeners
	private final View.OnClickListener mOnSaveBtnClick = this::onSaveBtnClick;

	/**
	 * Posted from setSaveBtn so validation runs once the menu view can be shown; tryEnableSaveBtn
	 * does nothing while the button is not shown.
	 */
	private final Runnable mSaveBtnPostRunnable = this::tryEnableSaveBtn;

	/**
	 * Returning true consumes the touch. shouldBlockTouch returns isDetailView(), so fields cannot
	 * be tapped in detail view and behave normally in the other modes.
	 */
	private final View.OnTouchListener mEditTextOnTouchListener = this::shouldBlockTouch;

	private final View.OnClickListener retryOnClickListener = this::onRetryClick;
	//endregion

	public ReminderFragment() {
	}

	/**
	 * Clicks and focus gains on the same fields both go to showPicker, so a picker opens on the
	 * first tap whether or not the field already had focus.
	 */
	@OnClick({R.id.frequency, R.id.days, R.id.start_date, R.id.due_date, R.id.end_date, R.id.timezone, R.id.category, R.id.remind_me})
	public void onClick(View field) {
		showPicker(field);
	}

	/**
	 * Restyles the field on both focus gain and loss, but only a gain opens the picker.
	 */
	@OnFocusChange({R.id.frequency, R.id.days, R.id.start_date, R.id.due_date, R.id.end_date, R.id.timezone, R.id.category, R.id.remind_me})
	public void onFocusChange(View field, boolean hasFocus) {
		if (isPopulating) {
			return;
		}
		setTextInputStyle(field);
		if (!hasFocus) {
			return;
		}
		showPicker(field);
	}

	/**
	 * Switching recurrence off clears frequency and days in both the fields and the holder, so
	 * weekly settings are not kept for a one-time reminder. refreshLayout then swaps the date
	 * rows.
	 */
	@OnCheckedChanged(R.id.recurring_reminder_toggle)
	public void onRecurrenceToggled(CompoundButton compoundButton, boolean isChecked) {
		mDataHolder.setRecurring(isChecked);
		if (!isChecked) {
			mFrequency.setText("");
			mDataHolder.setFrequency(null);
			mDays.setText("");
			mDataHolder.resetSelectedDays();
		}
		refreshLayout();
	}

	@OnClick(R.id.add_alert_time_button)
	public void onAddAlertTimeClick() {
		addNewAlertTimeView(false);
	}

	private boolean isAdd() {
		// These mode checks call equals on mViewType, so they need onCreateView to have set it.
		return mViewType.equals(VIEW_TYPE_ADD);
	}

	private boolean isDetailView() {
		return mViewType.equals(VIEW_TYPE_VIEW);
	}

	private boolean isEdit() {
		return mViewType.equals(VIEW_TYPE_EDIT);
	}

	private boolean isEdited() {
		// Depends on ReminderDataHolder.equals. In add mode the loaded holder stays as it was
		// constructed.
		return !mDataHolder.equals(mResponseDataHolder);
	}

	private boolean isEndDate(EditText field) {
		return field.getId() == R.id.end_date;
	}

	private boolean isStartDate(EditText field) {
		return field.getId() == R.id.start_date;
	}

	private boolean isDueDate(EditText field) {
		return field.getId() == R.id.due_date;
	}

	/**
	 * A match needs the same id plus equal, non-null content descriptions, so fields that share an
	 * id are told apart. A field whose content description is null gets no wrapper.
	 */
	private TextInputLayout getWrapper(View field) {
		if (field == null) {
			return null;
		}
		for (int i = 0; i < mFields.length; i++) {
			if (mFields[i].getId() == field.getId() && mFields[i].getContentDescription() != null
				&& field.getContentDescription() != null
				&& field.getContentDescription().equals(mFields[i].getContentDescription())) {
				return mFieldWrappers[i];
			}
		}
		return null;
	}

	/**
	 * The row's field is tagged with its index, which showTimePicker and onTimeDeleteClick read
	 * back. The row has not been added to the layout yet, so the first row sees a child count of 0
	 * and gets no delete button; detail view hides the button on every row. Styling is posted so
	 * it runs after the caller has set the text.
	 */
	private void handleTimeView(View timeView, int index) {
		EditText timeField = timeView.findViewById(R.id.time);
		TextInputLayout timeWrapper = timeView.findViewById(R.id.time_wrapper);
		View deleteButton = timeView.findViewById(R.id.delete_time_button);
		timeField.setTag(index);
		timeField.setOnFocusChangeListener((v, hasFocus) -> onTimeFocusChange(timeWrapper, v, hasFocus));
		timeField.setOnClickListener(v -> onTimeClick(timeWrapper, v));
		timeField.setOnTouchListener(mEditTextOnTouchListener);
		deleteButton.setVisibility(!isDetailView() && mAlertTimesLayout.getChildCount() != 0 ? View.VISIBLE : View.GONE);
		deleteButton.setOnClickListener(v -> onTimeDeleteClick(timeField, v));
		timeView.post(() -> applyTimeInputStyle(timeField, timeWrapper));
	}

	/**
	 * The scroll target is the alert section's top plus the height of every row but one. For
	 * example, with 3 rows 120 px tall the target is 240 px below the section.
	 */
	private void onTimeFocusChange(TextInputLayout wrapper, View field, boolean hasFocus) {
		setTextInputStyle(field, wrapper);
		if (hasFocus) {
			if (!isDetailView()) {
				scrollToCurrentFocused(mAlertTimeWrapper,
					(mAlertTimesLayout.getChildCount() - 1) * wrapper.getHeight());
			}
			showPicker(field, wrapper);
		}
	}

	private void onTimeClick(TextInputLayout wrapper, View field) {
		if (!isDetailView()) {
			scrollToCurrentFocused(mAlertTimeWrapper,
				(mAlertTimesLayout.getChildCount() - 1) * wrapper.getHeight());
		}
		showPicker(field, wrapper);
	}

	/**
	 * The cast to int selects List.remove(int index) rather than remove(Object). The rows are then
	 * rebuilt, so the remaining tags are renumbered 0 to n-1 to match the list again.
	 */
	private void onTimeDeleteClick(EditText field, View deleteButton) {
		mDataHolder.getTimeList().remove(((int) field.getTag()));
		refreshAlertTimes();
		tryEnableSaveBtn();
	}

	private void applyTimeInputStyle(EditText field, TextInputLayout wrapper) {
		setTextInputStyle(field, wrapper);
	}

	/**
	 * Each keystroke stores the title and re-checks whether Save can be enabled.
	 */
	private void onTitleTextChanged(CharSequence s, int start, int before, int count) {
		mDataHolder.setTitle(s.toString());
		tryEnableSaveBtn();
	}

	/**
	 * Detail view hides the counter and removes the key listener, so the title can be read but not
	 * typed into.
	 */
	private void onTitleFocusChange(View field, boolean hasFocus) {
		setTextInputStyle(mReminderTitle.getField(), mReminderTitle.getFieldWrapper());
		mReminderTitle.getFieldCharCounter().setVisibility(isDetailView() ? View.INVISIBLE : View.VISIBLE);
		if (isDetailView()) {
			closeSoftKeyboardIfVisible();
			((EditText) field).setKeyListener(null);
		} else {
			scrollToCurrentFocused(mReminderTitle);
		}
	}

	/**
	 * Same handling as the title field, applied to the description view.
	 */
	private void onDescriptionFocusChange(View field, boolean hasFocus) {
		setTextInputStyle(mDescription.getField(), mDescription.getFieldWrapper());
		mDescription.getFieldCharCounter().setVisibility(isDetailView() ? View.INVISIBLE : View.VISIBLE);
		if (isDetailView()) {
			closeSoftKeyboardIfVisible();
			((EditText) field).setKeyListener(null);
		} else {
			scrollToCurrentFocused(mDescription);
		}
	}

	private void onSaveBtnClick(View view) {
		saveReminder();
	}

	@SuppressLint("ClickableViewAccessibility")
	private boolean shouldBlockTouch(View v, MotionEvent event) {
		return isDetailView();
	}

	/**
	 * Reloads the patient from session storage if it is missing and gives up quietly if it is
	 * still missing. Otherwise the retry resubmits the save.
	 */
	private void onRetryClick(View v) {
		AppLog.i("Retry Call");
		if (mPatientData == null) {
			mPatientData = mSessionStorage.getCurrentPatientDetails();
			if (mPatientData == null) {
				return;
			}
		}
		saveReminder();
	}

	private void onCategoryCancelClick(DialogInterface dialogInterface, int i) {
		closeSoftKeyboardIfVisible();
	}

	/**
	 * The dialog position indexes getCategories, so getCategoryNames has to list the categories in
	 * the same order.
	 */
	private void onCategorySelected(DialogInterface dialogInterface, int selectedInt) {
		mDataHolder.setCategory(mDataHolder.getCategories().get(selectedInt));
		dialogInterface.dismiss();
		refreshLayout();
	}

	/**
	 * The end date is set to the last moment of its day (23:59:59.999) and other dates to the
	 * first (00:00:00.000), so a range covers whole days. For example, picking 3 March as the end
	 * date stores 3 March 23:59:59.999.
	 */
	private void onDateSet(EditText field, DatePicker datePicker, int year, int month, int day) {
		final Calendar c = Calendar.getInstance();
		c.set(year, month, day);
		c.set(Calendar.HOUR_OF_DAY,
			isEndDate(field) ? c.getMaximum(Calendar.HOUR_OF_DAY) : c.getMinimum(Calendar.HOUR_OF_DAY));
		c.set(Calendar.MINUTE, isEndDate(field) ? c.getMaximum(Calendar.MINUTE) : c.getMinimum(Calendar.MINUTE));
		c.set(Calendar.SECOND, isEndDate(field) ? c.getMaximum(Calendar.SECOND) : c.getMinimum(Calendar.SECOND));
		c.set(Calendar.MILLISECOND, isEndDate(field) ? c.getMaximum(Calendar.MILLISECOND) : c.getMinimum(Calendar.MILLISECOND));
		setSelectedDate(field, c.getTime());
		tryEnableSaveBtn();
	}

	/**
	 * Cancelling still re-checks the form, since opening the picker may have changed focus styling
	 * but no data.
	 */
	private void onDatePickerCancel(DialogInterface dialogInterface, int i) {
		closeSoftKeyboardIfVisible();
		tryEnableSaveBtn();
	}

	/**
	 * Each tick is stored immediately. The dialog has only Done and cannot be cancelled, so Done
	 * just copies the summary string into the field.
	 */
	private void onDaySelected(DialogInterface dialogInterface, int selectedInt, boolean isChecked) {
		mDataHolder.setSelectedDay(selectedInt, isChecked);
	}

	private void onDaysPickerDone(DialogInterface dialogInterface, int i) {
		populateField(mDays, mDataHolder.getSelectedDaysString());
		tryEnableSaveBtn();
	}

	/**
	 * Static so it can serve as the button handler of the generic error dialog.
	 */
	private static void dismissDialog(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}

	/**
	 * Stores the frequency by position; refreshLayout then shows Days only if the new frequency is
	 * weekly.
	 */
	private void onFrequencySelected(DialogInterface dialogInterface, int selectedInt) {
		mDataHolder.setFrequencyByIndex(selectedInt);
		dialogInterface.dismiss();
		refreshLayout();
	}

	private void onFrequencyPickerCancel(DialogInterface dialogInterface, int i) {
		closeSoftKeyboardIfVisible();
		tryEnableSaveBtn();
	}

	/**
	 * Like the days picker, each tick is stored as soon as it is made.
	 */
	private void onRemindMeSelected(DialogInterface dialogInterface, int selectedInt, boolean isChecked) {
		mDataHolder.setSelectedRemindMe(selectedInt, isChecked);
	}

	/**
	 * Done closes the keyboard, writes the summary string into the field and re-checks the form.
	 */
	private void onRemindMePickerDone(DialogInterface dialogInterface, int i) {
		closeSoftKeyboardIfVisible();
		populateField(mRemindMe, mDataHolder.getSelectedRemindMeString());
		tryEnableSaveBtn();
	}

	/**
	 * startTime is the row's value before this pick, so picking the same time again is not
	 * reported as a duplicate of itself.
	 */
	private void onTimeSet(Date startTime, TextInputLayout wrapper, int index, EditText field,
						   TimePicker fieldTimePicker, int hourOfDay, int minute) {
		final Calendar c = Calendar.getInstance();
		// The alert time is placed on the start date when recurring and on the due date otherwise.
		// That date has to be chosen before a time is picked; otherwise the pick is ignored.
		Date baseDate = mRecurringToggle.isChecked() ? mDataHolder.getStartDate() : mDataHolder.getDueDate();
		if (baseDate == null) {
			return;
		}
		c.setTime(baseDate);
		c.set(Calendar.HOUR_OF_DAY, hourOfDay);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, c.getMinimum(Calendar.SECOND));
		c.set(Calendar.MILLISECOND, c.getMinimum(Calendar.MILLISECOND));

		Date time = c.getTime();

		// Now is truncated to the minute the same way. For example, at 10:15:42 a pick of 10:15
		// today becomes 10:15:00, which is not before 10:15:00 and is accepted, while 10:14 is
		// rejected.
		Calendar currentTime = Calendar.getInstance();
		currentTime.set(Calendar.SECOND, c.getMinimum(Calendar.SECOND));
		currentTime.set(Calendar.MILLISECOND, c.getMinimum(Calendar.MILLISECOND));
		if (time.before(currentTime.getTime())) {
			showSnackbarErrorMessage(R.string.add_past_time_error, 0);
			return;
		}

		// A duplicate only marks this row's wrapper with an error; the value is still stored.
		// validateTimeList keeps Save disabled until the duplicate is gone.
		if (mDataHolder.getTimeList().contains(time) && !time.equals(startTime)) {
			wrapper.setError(getString(R.string.already_added));
		} else {
			wrapper.setErrorEnabled(false);
		}
		mDataHolder.getTimeList().set(index, time);
		populateTimeView(field, time);
		// Once no duplicates remain, errors are cleared on every row, including the row that first
		// held the clashing time.
		if (!ListUtil.hasDuplicates(mDataHolder.getTimeList())) {
			removeAllTimeViewErrors();
		}
		tryEnableSaveBtn();
	}

	/**
	 * Intentionally empty; the alert dialog closes itself when the button is pressed.
	 */
	private static void onUnsavedCancel(DialogInterface dialogInterface, int i) {

	}

	/**
	 * Leaves without saving anything.
	 */
	private void onUnsavedDiscard(DialogInterface dialogInterface, int i) {
		close();
		dialogInterface.dismiss();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		mDataHolder = new ReminderDataHolder(context, mDateTimeUtil);
		mResponseDataHolder = new ReminderDataHolder(context, mDateTimeUtil);
	}

	public static ReminderFragment newInstance(String type, RemindersViewModelListener.RemindersData remindersData, int reminderId,
											   boolean isRecurring, ReminderFragmentListener listener) {
		Bundle args = new Bundle();
		args.putString(VIEW_TYPE_KEY, type);
		args.putParcelable(PARCELABLE_REMINDER_DATA, remindersData);
		args.putBoolean(PARCELABLE_IS_RECURRING, isRecurring);
		args.putInt(PARCELABLE_REMINDER_ID, reminderId);
		args.putSerializable(REMINDER_FRAGMENT_LISTENER_KEY, listener);
		ReminderFragment fragment = new ReminderFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (mSessionStorage.getCurrentPatientDetails() != null) {
			mPatientData = mSessionStorage.getCurrentPatientDetails();
		}
		setHasOptionsMenu(true);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		mViewType = VIEW_TYPE_ADD;
		Bundle reminderBundle = getArguments();
		if (reminderBundle != null) {
			mViewType = reminderBundle.getString(VIEW_TYPE_KEY);
			remindersData = reminderBundle.getParcelable(PARCELABLE_REMINDER_DATA);
			reminderId = reminderBundle.getInt(PARCELABLE_REMINDER_ID);
			isRecurring = reminderBundle.getBoolean(PARCELABLE_IS_RECURRING);
			listener = (ReminderFragmentListener) reminderBundle.getSerializable(
				REMINDER_FRAGMENT_LISTENER_KEY);

			mDataHolder.setTimeZoneList(remindersData.timezones);
			mDataHolder.setFilteredTimeZoneList(remindersData.filteredTimezones);
			mDataHolder.setCategories(remindersData.reminderTypes);
			mDataHolder.setFrequencyList(remindersData.frequencies);
			mDataHolder.setRemindMeMinutes(remindersData.remindMeMinutes);
			mDataHolder.setRecurring(isRecurring);
		}
		int themeId = isDetailView() ? R.style.ThemeLabelDark : R.style.BaseTheme;
		return initView(inflater, container, themeId);
	}

	@Override
	public void onPrepareOptionsMenu(@NonNull Menu menu) {
		MenuItem item = menu.findItem(R.id.save_reminder);
		mTitleView = item.getActionView().findViewById(R.id.title);
		setTitle(getString(isAdd() ? R.string.add_reminder_title : R.string.reminder_details_edit_title));
		mSaveBtn = item.getActionView().findViewById(R.id.save);
		setSaveBtn();
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		inflater.inflate(R.menu.reminder_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (getActivity() instanceof RalrolixActivity) {
			((RalrolixActivity) getActivity()).updateNavigationIcon(true);
			if (getActivity() instanceof BottomNavigationActivity) {
				((BottomNavigationActivity) getActivity()).showBottomNavigation(false);
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (mPatientData == null) {
			showRemindersNetworkError();
		}
	}

	/**
	 * Always shows a long, red snackbar with white text, whatever duration is passed in.
	 */
	public void showSnackbarErrorMessage(int messageResId, int duration) {
		View view = getView();
		if (view != null) {
			Snackbar snackbar = Snackbar.make(view, messageResId, Snackbar.LENGTH_LONG);
			View snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
			snackbarView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.ralrolix_red));
			((TextView) snackbarView.findViewById(R.id.snackbar_text))
				.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
			snackbar.show();
		}
	}

	/**
	 * Called with the name picked in the time zone list. A null name changes nothing; otherwise
	 * the field and the holder are both updated from the display name.
	 */
	public void updateTimeZoneField(String timeZoneName) {
		if (timeZoneName != null) {
			populateField(mTimeZone, timeZoneName);
			mDataHolder.setTimeZoneByDisplayName(timeZoneName);
			closeSoftKeyboardIfVisible();
		}
	}

	//region UI
	private View addNewAlertTimeView(boolean shouldScroll) {
		// The new row's index is the current list size, and a null placeholder is then appended,
		// so the tag matches the new entry. For example, with 2 times the new row gets tag 2 and
		// the list grows to 3.
		View newView = newTimeView(mDataHolder.getTimeList().size());
		if (shouldScroll) {
			newView.post(newView::requestFocus);
		}
		mAlertTimesLayout.addView(newView);
		mDataHolder.getTimeList().add(null);
		validateTimeButtonVisibility();
		return newView;
	}

	/**
	 * Pops this fragment off the activity's back stack.
	 */
	private void close() {
		closeSoftKeyboardIfVisible();
		requireActivity().getSupportFragmentManager().popBackStack();
	}

	/**
	 * Notifies the listener with the saved id before leaving.
	 */
	private void closeAndRefreshList() {
		if (listener != null) {
			listener.onAddReminder(savedReminderId);
		}
		close();
	}

	private void deleteReminder() {
		// Deletes by the original id and recurrence flag from the arguments, not by the newly
		// saved id.
		mDataManager.deleteReminder(mPatientData.getPatientId(),
			reminderId, isRecurring, mDeleteReminderCallback);
	}

	private void doServiceError(NetworkError error) {
		// Save is re-checked first, so the button is usable again after any error.
		dismissProgressBar();
		tryEnableSaveBtn();
		// 0 shows the retry view. The first group returns silently and the INVALID_MISSING_INPUTS
		// group is only logged. The rest show a dialog titled after the field they concern, and
		// any unlisted code falls to the generic dialog below.
		switch (error.getStatusCode()) {
			case 0:
				showRemindersNetworkError();
				return;
			case NetworkConstants.HTTP_AUTH_ERROR:
			case NetworkConstants.ACTIVE_DIRECTORY_USERNAME_PWD_ERROR:
			case NetworkConstants.ACTIVE_DIRECTORY_ERROR:
			case NetworkConstants.UNAUTHORIZED:
				return;
			case NetworkConstants.HTTP_NOT_FOUND:
			case NetworkConstants.HTTP_INTERNAL_SERVER_ERROR:
			case NetworkConstants.HTTP_SERVICE_UNAVAILABLE:
			case NetworkConstants.INTERNAL_SERVER_ERROR:
				showError(requireActivity().getString(R.string.reminder_error_dialog_title),
					getActivity().getString(R.string.add_reminder_error_service_unavailable));
				return;
			case NetworkConstants.INVALID_MISSING_INPUTS:
			case NetworkConstants.INVALID_ALERT_TIME:
			case NetworkConstants.INVALID_TIMEZONE:
				AppLog.e(error.getErrorMessage());
				return;
			case NetworkConstants.INVALID_DUE_DATE:
			case NetworkConstants.DUE_DATES_LIMIT_EXCEEDED:
				showError(requireActivity().getString(R.string.due_date_error_dialog_title),
					error.getErrorMessage());
				return;
			case NetworkConstants.REMINDER_TYPE_NOTFOUND:
			case NetworkConstants.INVALID_MONTHLY_DELIVERY_DAY:
				showError(requireActivity().getString(R.string.error_title), error.getErrorMessage());
				return;
			case NetworkConstants.DAILY_REMINDERS_LIMIT_EXCEEDED:
			case NetworkConstants.WEEKLY_REMINDERS_LIMIT_EXCEEDED:
			case NetworkConstants.MONTHLY_REMINDERS_LIMIT_EXCEEDED:
				showError(requireActivity().getString(R.string.frequency_error_dialog_title),
					error.getErrorMessage());
				return;
			case NetworkConstants.INVALID_END_DATE:
				showError(requireActivity().getString(R.string.end_date_error_dialog_title),
					error.getErrorMessage());
				return;
			case NetworkConstants.INVALID_START_DATE:
				showError(requireActivity().getString(R.string.start_date_error_dialog_title),
					error.getErrorMessage());
				return;
			case NetworkConstants.INVALID_WEEKDAY_TYPE:
				showError(requireActivity().getString(R.string.days_error_dialog_title), error.getErrorMessage());
				return;
		}
		showError(requireActivity().getString(R.string.reminder_error_dialog_title), error.getErrorMessage());
	}

	/**
	 * The colour follows the enabled state: primary blue when enabled, quaternary text colour when
	 * disabled.
	 */
	private void enableSaveBtn(boolean enabled) {
		if (mSaveBtn != null) {
			mSaveBtn.setEnabled(enabled);
			((TextView) mSaveBtn).setTextColor(enabled ? getResources().getColor(R.color.primary_blue, null)
				: getResources().getColor(R.color.text_quaternary, null));
		}
	}

	private void fetchReminderDetails() {
		// Uses the holder's recurrence flag, which onCreateView set from the arguments. Both
		// success and error mark the fetch complete, and a null response leaves the fields
		// unfilled.
		mDataManager.getReminder(reminderId, mDataHolder.isRecurring(),
			new ServiceCallback<RalrolixResponse<ReminderResponseData>, NetworkError>() {
				@Override
				public void onError(NetworkError error) {
					mFetchReminderDetailsComplete = true;
					doServiceError(error);
				}

				@Override
				public void onSuccess(RalrolixResponse<ReminderResponseData> response) {
					mFetchReminderDetailsComplete = true;
					dismissProgressBar();
					if (response != null) {
						onFetchComplete(response.getData());
					}
				}

				@Override
				public void onPreExecute() {
					showProgressBar();
					mFetchReminderDetailsComplete = false;
				}
			});
	}

	private void init() {
		// Add mode defaults: the type depends on the app role, recurrence is on, and the time zone
		// is the device's. The fetch flag is set because nothing is loaded.
		mDataHolder.setType(getString(mSessionStorage.getCurrentAppRole() == AppConstants.AppRole.PATIENT ? R.string.personal_reminder
			: R.string.clinician_reminder));
		mDataHolder.setRecurring(true);
		mDataHolder.setTimeZoneByName(mDateTimeUtil.getTimezone());

		mFetchReminderDetailsComplete = true;

		refreshLayout();
		scrollToTop();
	}

	private void initCustomFields() {
		// The description's text listener scrolls by one line height each time the line count
		// changes while the counter is hidden, keeping a growing description in view.
		// prevLineCount starts at 0.
		mReminderTitle.setCustomStyle(
			getResources().getString(R.string.hint_reminder_title), 30, R.id.category);
		mReminderTitle.setEditTextContentDescription(getResources().getString(R.string.hint_reminder_title));
		mReminderTitle.setOnFieldTextChangeListener(this::onTitleTextChanged);
		mReminderTitle.setOnFieldFocusChangeListener(this::onTitleFocusChange);
		mReminderTitle.setErrorEnabled(!isDetailView());

		mDescription.setCustomStyle(
			getResources().getString(R.string.hint_description), 90, R.id.recurring_reminder_toggle);
		mDescription.getField().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		mDescription.setEditTextContentDescription(getResources().getString(R.string.hint_description));
		mDescription.setOnFieldTextChangeListener(new InputFieldWithCounterView.OnFieldTextChanged() {
			int prevLineCount;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (mDescription.getField().getLineCount() != prevLineCount &&
					!mDescription.isCharCounterVisible()) {
					mScrollView.scrollBy(0, mDescription.getField().getLineHeight());
					prevLineCount = mDescription.getField().getLineCount();
				}
				mDataHolder.setDescription(s.toString());
				tryEnableSaveBtn();
			}

		});
		mDescription.setOnFieldFocusChangeListener(this::onDescriptionFocusChange);
		mDescription.setErrorEnabled(!isDetailView());
	}

	private View initView(LayoutInflater inflater, ViewGroup container, int theme) {
		// ButterKnife must bind before initCustomFields and the field arrays, since both read
		// bound views. The scroll view is made focusable ahead of its children, so it can take
		// focus ahead of the fields.
		Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), theme);
		LayoutInflater inflater1 = inflater.cloneInContext(contextThemeWrapper);

		View view = inflater1.inflate(R.layout.fragment_reminder, container, false);
		ButterKnife.bind(this, view);
		initCustomFields();

		mFields = new EditText[]{mReminderTitle.getField(), mCategory, mDescription.getField(),
			mFrequency, mStartDateText, mEndDateText, mRemindMe, mDueDateText, mDays, mTimeZone};
		mFieldWrappers = new TextInputLayout[]{mReminderTitle.getFieldWrapper(), mCategoryWrapper,
			mDescription.getFieldWrapper(), mFrequencyWrapper, mStartDateWrapper, mEndDateWrapper,
			mRemindMeWrapper, mDueDateWrapper, mDaysWrapper, mTimeZoneWrapper};

		mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		mScrollView.setFocusable(true);
		mScrollView.setFocusableInTouchMode(true);

		mRetryView.setOnClickListener(retryOnClickListener);

		if (!isAdd()) {
			fetchReminderDetails();
		} else {
			init();
		}
		return view;
	}

	private View newTimeView(final int index) {
		// Detail view uses the dark row layout. The row is inflated without a parent; the caller
		// adds it.
		LayoutInflater mInflater = LayoutInflater.from(getActivity());
		int layoutResource = R.layout.item_add_reminder_time;

		if (isDetailView()) {
			layoutResource = R.layout.item_add_reminder_time_dark;
		}

		View timeView = mInflater.inflate(layoutResource, null);
		handleTimeView(timeView, index);
		return timeView;
	}

	private void onFetchComplete(ReminderResponseData reminderResponseData) {
		// Both holders receive the same response, so isEdited is false right after loading.
		if (remindersData != null) {
			mResponseDataHolder.setTimeZoneList(remindersData.timezones);
			mResponseDataHolder.setCategories(remindersData.reminderTypes);
			mResponseDataHolder.setFrequencyList(remindersData.frequencies);
			mResponseDataHolder.setRemindMeMinutes(remindersData.remindMeMinutes);
		}

		if (reminderResponseData != null) {
			mResponseDataHolder.setData(reminderResponseData);
			mDataHolder.setData(reminderResponseData);
		}

		refreshLayout();
		scrollToTop();
	}

	/**
	 * Ignores a null field.
	 */
	private void populateField(EditText field, String value) {
		if (field != null) {
			field.setText(value);
		}
	}

	private void populateFields() {
		// Skips the work when the fragment is not attached, since getString needs a context.
		if (!isAdded()) {
			return;
		}
		populateField(mReminderTitle.getField(), mDataHolder.getTitle());
		populateField(mDescription.getField(), mDataHolder.getDescription());
		populateField(mCategory, mDataHolder.getCategory().getName());
		populateField(mFrequency, mDataHolder.getFrequency() != null ?
			mDataHolder.getFrequency().getName() : "");
		populateField(mDays, mDataHolder.getSelectedDaysString());
		populateField(mRemindMe, mDataHolder.getSelectedRemindMeString());
		populateField(mTimeZone, mDataHolder.getTimeZone() != null ?
			mDataHolder.getTimeZone().getDisplayName() : "");

		populateField(mStartDateText,
			DateTimeUtil.formatDate(mDataHolder.getStartDate(), getString(R.string.format_mmddyyyy)));
		populateField(mDueDateText,
			DateTimeUtil.formatDate(mDataHolder.getDueDate(), getString(R.string.format_mmddyyyy)));
		populateField(mEndDateText,
			DateTimeUtil.formatDate(mDataHolder.getEndDate(), getString(R.string.format_mmddyyyy)));

		mSubHeader1.setText(getString(mDataHolder.getCategory().isAppointment()
			? R.string.add_reminder_subheader1_appointment : R.string.add_reminder_subheader1));
		// Setting the switch can fire onRecurrenceToggled, which calls refreshLayout again with
		// the same state.
		mRecurringToggle.setChecked(mDataHolder.isRecurring());
		refreshAlertTimes();
	}

	private void populateTimeView(EditText field, Date date) {
		// Uses the 24-hour or 12-hour format resource according to the device setting; a null time
		// shows as empty.
		field.setText(date == null ? "" : DateTimeUtil.formatDate(date,
			getString(DateFormat.is24HourFormat(getActivity()) ? R.string.format_time_24h : R.string.format_time_12h)));
	}

	private void refreshAlertTimes() {
		// Rows are rebuilt from the list. In add mode an empty or null list gets one blank row;
		// other modes build one row per entry.
		mAlertTimesLayout.removeAllViews();
		if (mDataHolder.getTimeList() != null && mDataHolder.getTimeList().size() != 0 || !isAdd()) {
			updateTimeViews();
		} else {
			addNewAlertTimeView(false);
		}
	}

	private void refreshFieldProps() {
		// Visibility follows the switch and the holder: frequency and date range when recurring,
		// days only for a weekly recurrence, due date otherwise. In detail view the description,
		// remind-me field and second subheader are hidden when they are empty.
		for (EditText field : mFields) {
			setTextInputStyle(field);
		}
		reminderTypeContainer.setVisibility(isAdd() ? View.GONE : View.VISIBLE);
		mFrequencyWrapper.setVisibility(mRecurringToggle.isChecked() ? View.VISIBLE : View.GONE);
		mDaysWrapper.setVisibility(mRecurringToggle.isChecked() && mDataHolder.isFrequencyWeekly() ? View.VISIBLE : View.GONE);
		mDueDateWrapper.setVisibility(mRecurringToggle.isChecked() ? View.GONE : View.VISIBLE);
		mStartEndDateWrapper.setVisibility(mRecurringToggle.isChecked() ? View.VISIBLE : View.GONE);
		mTimeZoneWrapper.setVisibility(mDataHolder.isDeviceTimezoneSupported() ? View.GONE : View.VISIBLE);

		mRecurringWrapper.setVisibility(isDetailView() ? View.GONE : View.VISIBLE);
		mRemindMeWrapper.setVisibility(!isDetailView() || !TextUtils.isEmpty(mDataHolder.getSelectedRemindMeString()) ? View.VISIBLE : View.GONE);
		mSubheader2.setVisibility(!isDetailView() || !TextUtils.isEmpty(mRemindMe.getText()) ? View.VISIBLE : View.GONE);
		mDescription.setVisibility(!isDetailView() || !TextUtils.isEmpty(mDataHolder.getDescription()) ? View.VISIBLE : View.GONE);
	}

	private void refreshLayout() {
		// isPopulating brackets the field refill so focus callbacks ignore it. Save is re-checked
		// once all fields are refilled.
		closeSoftKeyboardIfVisible();
		isPopulating = true;
		populateFields();
		refreshFieldProps();
		isPopulating = false;
		tryEnableSaveBtn();
	}

	private void removeAllTimeViewErrors() {
		// Clears the error on every alert row.
		if (mAlertTimesLayout.getChildCount() > 0) {
			for (int i = 0; i < mAlertTimesLayout.getChildCount(); i++) {
				((TextInputLayout) mAlertTimesLayout.getChildAt(i).findViewById(R.id.time_wrapper))
					.setErrorEnabled(false);
			}
		}
	}

	private void saveReminder() {
		// An unchanged edit closes without any network call. Recurring saves send the earliest
		// start, latest end, frequency, alert times and, for weekly reminders, the weekdays;
		// one-time saves send only due dates. The resource id is sent only for resource
		// categories.
		closeSoftKeyboardIfVisible();
		if (isEdit() && !isEdited()) {
			close();
			return;
		}
		ReminderSaveUriParams uriParams = new ReminderSaveUriParams(mDateTimeUtil);
		uriParams.setPatientId(mPatientData.getPatientId());
		uriParams.setName(mDataHolder.getTitle());
		uriParams.setDescription(mDataHolder.getDescription());
		uriParams.setReminderTypeId(mDataHolder.getCategory().getId());
		uriParams.setRemindMeTimes(mDataHolder.getSelectedRemindMeMinutes());
		uriParams.setClinicianCreated(mDataHolder.isClinicianCreated());
		uriParams.setTimezone(mDataHolder.getTimeZone().getName());

		if (mDataHolder.getCategory().isResource()) {
			uriParams.setResourceId(mDataHolder.getSelectedResourceId());
		}

		if (mRecurringToggle.isChecked()) {
			uriParams.setStartDate(mDataHolder.getEarliestStartDate());
			uriParams.setEndDate(mDataHolder.getHighestEndDate());
			uriParams.setReminderFrequencyId(mDataHolder.getFrequency().getId());
			uriParams.setAlertTimes(mDataHolder.getSelectedAlertTimes());
			if (mDataHolder.isFrequencyWeekly()) {
				uriParams.setWeekdays(mDataHolder.getSelectedDayChars());
			}
		} else {
			uriParams.setDueDates(mDataHolder.getSelectedDueDates());
		}

		mDataManager.saveReminder(uriParams, mDataHolder.isRecurring(), mSaveReminderCallback);

		// Disabled until a callback answers, so the same save cannot be sent twice.
		enableSaveBtn(false);
	}

	private void scrollToCurrentFocused(View focusedView, int... offset) {
		// The optional first offset is added to the view's top; a null view does nothing.
		if (focusedView == null) {
			return;
		}
		mScrollView.smoothScrollTo(0, focusedView.getTop() +
			(offset != null && offset.length > 0 ? offset[0] : 0));
	}

	private void scrollToTop() {
		mScrollView.scrollTo(0, 0);
	}

	private void setSaveBtn() {
		// Detail view hides the button. The validation is posted so it runs once the view can be
		// shown.
		mSaveBtn.setOnClickListener(mOnSaveBtnClick);
		showSaveBtn(!isDetailView());
		mSaveBtn.post(mSaveBtnPostRunnable);
	}

	/**
	 * Any field that is neither the due date nor the start date is treated as the end date.
	 */
	private void setSelectedDate(EditText field, Date date) {
		populateField(field, DateTimeUtil.formatDate(date, getString(R.string.format_mmddyyyy)));
		if (isDueDate(field)) {
			mDataHolder.setDueDate(date);
		} else if (isStartDate(field)) {
			mDataHolder.setStartDate(date);
		} else {
			mDataHolder.setEndDate(date);
		}
		setTextInputStyle(field);
	}

	private void setTitle(String title) {
		mTitleView.setText(title);
	}

	private void showCategoryPicker() {
		// The current category's position preselects an item; a position of -1 means nothing is
		// preselected.
		List<String> items = mDataHolder.getCategoryNames();
		Dialog dialog = new AlertDialog.Builder(requireActivity(), R.style.ActionThemeDialog)
			.setTitle(R.string.hint_category)
			.setSingleChoiceItems(items.toArray(new String[items.size()]), mDataHolder.getCategories().indexOf(mDataHolder.getCategory()), this::onCategorySelected)
			.setCancelable(false)
			.setNegativeButton(getString(R.string.cancel).toUpperCase(), this::onCategoryCancelClick)
			.create();
		mAppDialogCreator.setSecureFlag(dialog);
		dialog.show();
	}

	private void showDatePicker(@NonNull final EditText field) {
		// Opens on the field's stored date, or on today when it has none.
		final Calendar c = Calendar.getInstance();
		Date startDate = isDueDate(field) ? mDataHolder.getDueDate()
			: isStartDate(field) ? mDataHolder.getStartDate() : mDataHolder.getEndDate();
		if (startDate != null) {
			c.setTime(startDate);
		}

		DatePickerDialog datePickerDialog =
			new DatePickerDialog(requireContext(),
				R.style.DateTimePickerDialogTheme,
				((datePicker, year, month, day) -> onDateSet(field, datePicker, year, month, day)),
				c.get(Calendar.YEAR),
				c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));

		// This replaces the stock cancel button's handler.
		datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), this::onDatePickerCancel);

		// An end date must fall after the start date and a start date before the end date, so a
		// range always spans at least two days. Other dates are limited by the holder's minimum
		// day counted from today.
		if (isEndDate(field) && mDataHolder.getStartDate() != null) {
			datePickerDialog.getDatePicker().setMinDate(mDataHolder.getNextDay(mDataHolder.getStartDate()).getTimeInMillis());
		} else {
			datePickerDialog.getDatePicker().setMinDate(mDataHolder.getMinimumDayCal(Calendar.getInstance()).getTimeInMillis());
		}
		if (isStartDate(field) && mDataHolder.getEndDate() != null) {
			datePickerDialog.getDatePicker().setMaxDate(mDataHolder.getPrevDay(mDataHolder.getEndDate()).getTimeInMillis());
		}

		// An empty title leaves only the date picker content in the dialog.
		datePickerDialog.setTitle("");
		datePickerDialog.show();
	}

	private void showDaysPicker() {
		// The ticked state comes from the holder's selected-days array, in the order of the
		// week_days resource.
		Dialog dialog = new AlertDialog.Builder(requireActivity(), R.style.ActionThemeDialog)
			.setTitle(R.string.hint_days)
			.setMultiChoiceItems(getResources().getStringArray(R.array.week_days), mDataHolder.getSelectedDays(), this::onDaySelected)
			.setCancelable(false)
			.setPositiveButton(getString(R.string.done).toUpperCase(), this::onDaysPickerDone)
			.create();
		mAppDialogCreator.setSecureFlag(dialog);
		dialog.show();
	}

	private void showError(String title, String message) {
		// Shows a single-button dialog whose button just dismisses it.
		mAppDialogCreator.showDialog(getActivity(), title, message, ReminderFragment::dismissDialog, null, null);
	}

	private void showFrequencyPicker() {
		// Same index rule as the category picker: names and list must share the same order.
		List<String> items = mDataHolder.getFrequencyNames();
		Dialog dialog = new AlertDialog.Builder(requireActivity(), R.style.ActionThemeDialog)
			.setTitle(R.string.hint_frequency)
			.setSingleChoiceItems(items.toArray(new String[items.size()]), mDataHolder.getFrequencyList().indexOf(mDataHolder.getFrequency()), this::onFrequencySelected)
			.setCancelable(false)
			.setNegativeButton(getString(R.string.cancel).toUpperCase(), this::onFrequencyPickerCancel)
			.create();
		mAppDialogCreator.setSecureFlag(dialog);
		dialog.show();
	}

	private void showRemindMePicker() {
		// Ticks come from the holder's selected remind-me texts; the dialog is closed only through
		// Done.
		List<String> items = mDataHolder.getRemindMeMinutesTexts();
		Dialog dialog = new AlertDialog.Builder(requireActivity(), R.style.ActionThemeDialog)
			.setTitle(R.string.hint_remind_me)
			.setMultiChoiceItems(items.toArray(new String[items.size()]), mDataHolder.getSelectedRemindMeTexts(), this::onRemindMeSelected)
			.setCancelable(false)
			.setPositiveButton(getString(R.string.done).toUpperCase(), this::onRemindMePickerDone)
			.create();
		mAppDialogCreator.setSecureFlag(dialog);
		dialog.show();
	}

	private void showRemindersNetworkError() {
		// Hides the form and the Save button and shows the retry view.
		mScrollView.setVisibility(View.GONE);
		mRemindersNetworkError.setVisibility(View.VISIBLE);
		showSaveBtn(false);
	}

	private void showSaveBtn(boolean shouldShow) {
		if (mSaveBtn != null) {
			// INVISIBLE rather than GONE, so the button keeps its place in the toolbar.
			mSaveBtn.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
		}
	}

	private void showTimePicker(EditText field, TextInputLayout wrapper) {
		// The index comes from the row tag. An index past the end of the list yields no start
		// time, and the picker then opens at the current time.
		final Calendar c = Calendar.getInstance();
		final int index = (int) field.getTag();
		Date startTime = index < mDataHolder.getTimeList().size() ?
			mDataHolder.getTimeList().get(index) : null;
		if (startTime != null) {
			c.setTime(startTime);
		}

		TimePickerDialog timePickerDialog =
			new TimePickerDialog(
				getContext(),
				R.style.DateTimePickerDialogTheme,
				((fieldTimePicker, hourOfDay, minute) ->
					onTimeSet(startTime, wrapper, index, field, fieldTimePicker, hourOfDay, minute)
				),
				c.get(Calendar.HOUR_OF_DAY),
				c.get(Calendar.MINUTE),
				DateFormat.is24HourFormat(getActivity()));

		timePickerDialog.setTitle("");
		timePickerDialog.show();
	}

	private void showTimeZoneList() {
		// Adds the list fragment on top of the container and puts it on the back stack. The
		// current text is passed as the selection, or null when the field is empty.
		List<String> items = mDataHolder.getSupportedTimezoneNames();
		requireActivity().getSupportFragmentManager().beginTransaction()
			.setCustomAnimations(R.anim.slidein_right, R.anim.slideout_left, R.anim.slidein_left, R.anim.slideout_right)
			.add(R.id.container, TimeZoneListFragment.newInstance(items,
				mTimeZone.getText().length() == 0 ? null : mTimeZone.getText().toString()))
			.addToBackStack(null)
			.commit();
	}

	private void showUnsavedError() {
		// Yes discards and closes; Cancel keeps the user on the form.
		Context context = getContext();
		if (context != null) {
			mAppDialogCreator.getAlertDialog(getContext(), context.getString(R.string.not_saved_title),
				context.getString(R.string.not_saved_message), context.getString(R.string.yes).toUpperCase(),
				context.getString(R.string.cancel).toUpperCase(), this::onUnsavedDiscard, ReminderFragment::onUnsavedCancel)
				.show();
		} else {
			AppLog.e("Error getting the reference to context");
		}

	}

	private void tryEnableSaveBtn() {
		// Validates without showing errors and only while the button is on screen.
		if (mSaveBtn != null && mSaveBtn.isShown()) {
			enableSaveBtn(validateForm(false));
		}
	}

	private void updateAppointmentTimeView(Date time) {
		// Appointment reminders keep one row: the list is cleared, the new row appends a null at
		// index 0, and that slot then takes the time when there is one.
		mDataHolder.getTimeList().clear();
		mAlertTimesLayout.removeAllViews();
		View alertView = addNewAlertTimeView(false);
		if (time != null) {
			EditText timeField = alertView.findViewById(R.id.time);
			mDataHolder.getTimeList().set((int) timeField.getTag(), time);
			populateTimeView(timeField, time);
		}
	}

	private void updateTimeViews() {
		// For appointments the loop stops at the first non-null time, and those rows are then
		// replaced by a single row. For example, [null, 9:00, 10:00] builds rows for null and
		// 9:00, then leaves one row showing 9:00.
		Date appTime = null;
		int index = 0;
		for (Date time : mDataHolder.getTimeList()) {
			// The tag is this value's position in the list.
			View timeView = newTimeView(index++);
			EditText timeField = timeView.findViewById(R.id.time);
			populateTimeView(timeField, mDataHolder.getTimeList().get((int) timeField.getTag()));
			mAlertTimesLayout.addView(timeView);

			if (mDataHolder.getCategory().isAppointment() && time != null) {
				appTime = time;
				break;
			}
		}

		if (mDataHolder.getCategory().isAppointment()) {
			updateAppointmentTimeView(appTime);
		}
		validateTimeButtonVisibility();
	}
	//endregion

	//region Validations
	private boolean validateDescriptionField(boolean shouldDisplayErrors) {
		// Valid when the description is non-empty and within the view's character limit.
		return validateFormField(FieldType.NON_EMPTY, getFormInput(mDescription.getField()),
			shouldDisplayErrors) && !mDescription.isFieldOverFlown();
	}

	private void validateTimeButtonVisibility() {
		// Visible while there are at most 5 rows, so up to six rows can exist. The button is
		// always hidden in detail view and for appointments.
		mAddAlertTimeButton.setVisibility(
			mAlertTimesLayout.getChildCount() <= 5 &&
				!isDetailView() && !mDataHolder.getCategory().isAppointment() ?
				View.VISIBLE
				: View.GONE);
	}

	private boolean validateTimeList() {
		// Needs a non-empty list with no duplicates and at least one real time. For example,
		// [null, 9:00] passes and [null] fails.
		if (mDataHolder.getTimeList().isEmpty() || ListUtil.hasDuplicates(mDataHolder.getTimeList())) {
			return false;
		}
		boolean hasTime = false;
		for (Date time : mDataHolder.getTimeList()) {
			if (time != null) {
				hasTime = true;
				break;
			}
		}
		return hasTime;
	}

	private boolean validateTimezoneField() {
		return mDataHolder.getTimeZone() != null;
	}

	private boolean validateTitleField(boolean shouldDisplayErrors) {
		return validateFormField(FieldType.NON_EMPTY, getFormInput(mReminderTitle.getField()),
			shouldDisplayErrors) && !mReminderTitle.isFieldOverFlown();
	}

	@Override
	protected boolean validateForm(boolean shouldDisplayErrors) {
		return validateTitleField(shouldDisplayErrors) &&
			validateDescriptionField(shouldDisplayErrors) &&
			validateTimezoneField() &&
			validateTimeList() &&
			(validateFormField(FieldType.NON_EMPTY, getFormInput(mCategory), shouldDisplayErrors) &&
				(mRecurringToggle.isChecked() ? validateFormField(FieldType.NON_EMPTY,
					getFormInput(mFrequency), shouldDisplayErrors) &&
					validateFormField(FieldType.NON_EMPTY,
						getFormInput(mStartDateText), shouldDisplayErrors) &&
					validateFormField(FieldType.NON_EMPTY,
						getFormInput(mEndDateText), shouldDisplayErrors)
					: validateFormField(FieldType.NON_EMPTY,
					getFormInput(mDueDateText), shouldDisplayErrors)) &&
				(!mDataHolder.isFrequencyWeekly() ||
					validateFormField(FieldType.NON_EMPTY,
						getFormInput(mDays), shouldDisplayErrors)));
	}
	//endregion

	//region Callbacks
	private final ServiceCallback<RalrolixResponse<Object>, NetworkError> mSaveReminderCallback =
		new ServiceCallback<RalrolixResponse<Object>, NetworkError>() {
			// Error logs the message, handles it, then enables Save again. Success reads the new
			// id from the X-Reminder-Id header; in edit mode the old reminder is then deleted
			// before closing, while add mode closes at once.
			@Override
			public void onError(NetworkError error) {
				AppLog.e("Save Reminder failed with the error : " + error.getErrorMessage());
				doServiceError(error);
				enableSaveBtn(true);
			}

			@Override
			public void onSuccess(RalrolixResponse<Object> response) {
				savedReminderId = Integer.parseInt(response.getHeaders().get("X-Reminder-Id"));
				if (isEdit()) {
					deleteReminder();
				} else {
					dismissProgressBar();
					closeAndRefreshList();
				}
			}

			@Override
			public void onPreExecute() {
				showProgressBar();
			}
		};

	/**
	 * Both outcomes close the screen and report the saved id. On error the message dialog is shown
	 * first.
	 */
	private final ServiceCallback<RalrolixResponse<Object>, NetworkError> mDeleteReminderCallback =
		new ServiceCallback<RalrolixResponse<Object>, NetworkError>() {
			@Override
			public void onError(NetworkError error) {
				doServiceError(error);
				closeAndRefreshList();
			}

			@Override
			public void onSuccess(RalrolixResponse<Object> response) {
				dismissProgressBar();
				closeAndRefreshList();
			}

			@Override
			public void onPreExecute() {
				showProgressBar();
			}
		};
	//endregion

	public interface ReminderFragmentListener extends Serializable {
		/**
		 * Called with the id of the reminder that was just saved.
		 */
		void onAddReminder(int id);
	}
}
