/*
 * Connects a ReminderFragment to its inflated layout. The constructor looks up each required view
 * under a source root, stores it into the fragment's fields, and wires click, focus,
 * checked-change and add-alert handlers back to fragment methods. The eight category, frequency,
 * days, remind-me, date and time-zone text fields all route to the same onClick and onFocusChange,
 * so the fragment must tell them apart by the view passed in. Views that get listeners are also
 * kept in this object's own fields. That lets unbind detach the listeners after clearing the
 * fragment's references. The parent binding is set up first and torn down last.
 */
package com.pe.reminders.addreminder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dynatrace.android.internal.api.InstrumentorApi;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;
import com.pe.views.InputFieldWithCounterView;

public class ReminderFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  /**
   * Set in the constructor and set to null at the start of unbind; a null value here is how a
   * repeated unbind is detected.
   */
  private ReminderFragment target;

  /**
   * Kept alongside the fragment's own field so unbind can still reach the view to clear its
   * listeners after the fragment's fields are set to null; the other view fields below serve the
   * same role for their views.
   */
  private View viewCategory;

  private View viewFrequency;

  private View viewDays;

  private View viewRemindMe;

  private View viewStartDate;

  private View viewEndDate;

  private View viewDueDate;

  private View viewTimeZone;

  private View viewRecurringToggle;

  private View viewAddAlertTime;

  @UiThread
  public ReminderFragment_ViewBinding(final ReminderFragment target, View source) {
    // The parent binding is set up before any of this class's bindings, mirroring unbind, which
    // calls super last.
    super(target, source);

    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // Reused for every view that also gets listeners; each value is copied into its own view field
    // before the variable is reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.category, "field 'mCategory', method 'onClick', and method 'onFocusChange'");
    target.mCategory = Utils.castView(view, R.id.category, "field 'mCategory'", EditText.class);
    viewCategory = view;
    // Debounced, so rapid repeated taps are collapsed rather than each reaching onClick; the
    // clicked view is passed on so the shared handler can tell the fields apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Focus gained and focus lost both go to the same fragment handler, as for every other text
    // field bound here.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.onFocusChange(focused, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.frequency, "field 'mFrequency', method 'onClick', and method 'onFocusChange'");
    target.mFrequency = Utils.castView(view, R.id.frequency, "field 'mFrequency'", EditText.class);
    viewFrequency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.onFocusChange(focused, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.days, "field 'mDays', method 'onClick', and method 'onFocusChange'");
    target.mDays = Utils.castView(view, R.id.days, "field 'mDays'", EditText.class);
    viewDays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.onFocusChange(focused, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_me, "field 'mRemindMe', method 'onClick', and method 'onFocusChange'");
    target.mRemindMe = Utils.castView(view, R.id.remind_me, "field 'mRemindMe'", EditText.class);
    viewRemindMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.onFocusChange(focused, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date, "field 'mStartDateText', method 'onClick', and method 'onFocusChange'");
    target.mStartDateText = Utils.castView(view, R.id.start_date, "field 'mStartDateText'", EditText.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.onFocusChange(focused, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'mEndDateText', method 'onClick', and method 'onFocusChange'");
    target.mEndDateText = Utils.castView(view, R.id.end_date, "field 'mEndDateText'", EditText.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.onFocusChange(focused, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.due_date, "field 'mDueDateText', method 'onClick', and method 'onFocusChange'");
    target.mDueDateText = Utils.castView(view, R.id.due_date, "field 'mDueDateText'", EditText.class);
    viewDueDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.onFocusChange(focused, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.timezone, "field 'mTimeZone', method 'onClick', and method 'onFocusChange'");
    target.mTimeZone = Utils.castView(view, R.id.timezone, "field 'mTimeZone'", EditText.class);
    viewTimeZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.onFocusChange(focused, hasFocus);
      }
    });
    // The switch gets no click or focus handler; only changes to its checked state are forwarded,
    // together with the new value.
    view = Utils.findRequiredView(source, R.id.recurring_reminder_toggle, "field 'mRecurringToggle' and method 'onRecurrenceToggled'");
    target.mRecurringToggle = Utils.castView(view, R.id.recurring_reminder_toggle, "field 'mRecurringToggle'", SwitchCompat.class);
    viewRecurringToggle = view;
    // Registered through InstrumentorApi rather than set on the button directly; unbind clears it
    // through the same call by passing null.
    InstrumentorApi.setOnCheckedChangedListener((CompoundButton) view, new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRecurrenceToggled(button, isChecked);
      }
    });
    target.mAlertTimesLayout = Utils.findRequiredViewAsType(source, R.id.alert_times_layout, "field 'mAlertTimesLayout'", LinearLayout.class);
    target.mSubHeader1 = Utils.findRequiredViewAsType(source, R.id.subheader1, "field 'mSubHeader1'", TextView.class);
    target.mSubheader2 = Utils.findRequiredViewAsType(source, R.id.subheader2, "field 'mSubheader2'", TextView.class);
    target.mReminderTitle = Utils.findRequiredViewAsType(source, R.id.reminder_title_view, "field 'mReminderTitle'", InputFieldWithCounterView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'mDescription'", InputFieldWithCounterView.class);
    target.mCategoryWrapper = Utils.findRequiredViewAsType(source, R.id.category_wrapper, "field 'mCategoryWrapper'", TextInputLayout.class);
    target.mFrequencyWrapper = Utils.findRequiredViewAsType(source, R.id.frequency_wrapper, "field 'mFrequencyWrapper'", TextInputLayout.class);
    target.mDaysWrapper = Utils.findRequiredViewAsType(source, R.id.days_wrapper, "field 'mDaysWrapper'", TextInputLayout.class);
    target.mDueDateWrapper = Utils.findRequiredViewAsType(source, R.id.due_date_wrapper, "field 'mDueDateWrapper'", TextInputLayout.class);
    target.mStartDateWrapper = Utils.findRequiredViewAsType(source, R.id.start_date_wrapper, "field 'mStartDateWrapper'", TextInputLayout.class);
    target.mEndDateWrapper = Utils.findRequiredViewAsType(source, R.id.end_date_wrapper, "field 'mEndDateWrapper'", TextInputLayout.class);
    // Bound as a plain View without a cast, as are mStartEndDateWrapper and mRecurringWrapper, so
    // any view class in the layout is accepted for these ids.
    target.mAlertTimeWrapper = Utils.findRequiredView(source, R.id.alert_time_wrapper, "field 'mAlertTimeWrapper'");
    target.mRemindMeWrapper = Utils.findRequiredViewAsType(source, R.id.remind_me_wrapper, "field 'mRemindMeWrapper'", TextInputLayout.class);
    target.mTimeZoneWrapper = Utils.findRequiredViewAsType(source, R.id.timezone_wrapper, "field 'mTimeZoneWrapper'", TextInputLayout.class);
    target.mStartEndDateWrapper = Utils.findRequiredView(source, R.id.start_end_date_layout_wrapper, "field 'mStartEndDateWrapper'");
    target.mRecurringWrapper = Utils.findRequiredView(source, R.id.recurring_reminder_wrapper, "field 'mRecurringWrapper'");
    target.mRemindersNetworkError = Utils.findRequiredViewAsType(source, R.id.retry_view_root, "field 'mRemindersNetworkError'", LinearLayout.class);
    target.mRetryView = Utils.findRequiredViewAsType(source, R.id.retry_view, "field 'mRetryView'", LinearLayout.class);
    // Unlike the text fields, this button is stored without a cast, and its handler passes no view
    // because onAddAlertTimeClick takes no argument.
    view = Utils.findRequiredView(source, R.id.add_alert_time_button, "field 'mAddAlertTimeButton' and method 'onAddAlertTimeClick'");
    target.mAddAlertTimeButton = view;
    viewAddAlertTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddAlertTimeClick();
      }
    });
    target.reminderTypeContainer = Utils.findRequiredViewAsType(source, R.id.reminder_type_container, "field 'reminderTypeContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReminderFragment target = this.target;
    // A second call throws here, before any field is touched, because target is set to null on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no references to the bound views.
    target.mScrollView = null;
    target.mCategory = null;
    target.mFrequency = null;
    target.mDays = null;
    target.mRemindMe = null;
    target.mStartDateText = null;
    target.mEndDateText = null;
    target.mDueDateText = null;
    target.mTimeZone = null;
    target.mRecurringToggle = null;
    target.mAlertTimesLayout = null;
    target.mSubHeader1 = null;
    target.mSubheader2 = null;
    target.mReminderTitle = null;
    target.mDescription = null;
    target.mCategoryWrapper = null;
    target.mFrequencyWrapper = null;
    target.mDaysWrapper = null;
    target.mDueDateWrapper = null;
    target.mStartDateWrapper = null;
    target.mEndDateWrapper = null;
    target.mAlertTimeWrapper = null;
    target.mRemindMeWrapper = null;
    target.mTimeZoneWrapper = null;
    target.mStartEndDateWrapper = null;
    target.mRecurringWrapper = null;
    target.mRemindersNetworkError = null;
    target.mRetryView = null;
    target.mAddAlertTimeButton = null;
    target.reminderTypeContainer = null;

    // Listeners are removed through this object's retained references, which still point at the
    // views even though the fragment's fields are now null.
    viewCategory.setOnClickListener(null);
    viewCategory.setOnFocusChangeListener(null);
    viewCategory = null;
    viewFrequency.setOnClickListener(null);
    viewFrequency.setOnFocusChangeListener(null);
    viewFrequency = null;
    viewDays.setOnClickListener(null);
    viewDays.setOnFocusChangeListener(null);
    viewDays = null;
    viewRemindMe.setOnClickListener(null);
    viewRemindMe.setOnFocusChangeListener(null);
    viewRemindMe = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate.setOnFocusChangeListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate.setOnFocusChangeListener(null);
    viewEndDate = null;
    viewDueDate.setOnClickListener(null);
    viewDueDate.setOnFocusChangeListener(null);
    viewDueDate = null;
    viewTimeZone.setOnClickListener(null);
    viewTimeZone.setOnFocusChangeListener(null);
    viewTimeZone = null;
    // Detached through the same InstrumentorApi call that was used to attach it.
    InstrumentorApi.setOnCheckedChangedListener((CompoundButton) viewRecurringToggle, null);
    viewRecurringToggle = null;
    viewAddAlertTime.setOnClickListener(null);
    viewAddAlertTime = null;

    // Parent cleanup runs last, mirroring the constructor, where super ran first.
    super.unbind();
  }
}
