/*
 * Turns the reminder form layout into an object holding a typed reference to each of its required
 * child views. Callers use either `inflate` overload, which inflates the layout and passes the new
 * tree to `bind`, or call `bind` directly on a tree they already have. `bind` looks up every
 * required id in a fixed order and wraps the two input-field includes and the no-network include
 * in their own bindings. It then hands everything to the private constructor. If any id is absent,
 * `bind` throws instead of returning, so a returned instance never has a null view field.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;

/**
 * Each public field is final and set once in the constructor, so a binding always points at the
 * views of the tree it was built from.
 */
public final class FragmentReminderBinding implements ViewBinding {
  /**
   * Holds the same object as the public `root` field, because `bind` passes the cast `rootView`
   * for both constructor arguments; `getRoot` returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addAlertTimeButton;

  @NonNull
  public final LinearLayout alertTimeWrapper;

  @NonNull
  public final LinearLayout alertTimesLayout;

  @NonNull
  public final EditText category;

  @NonNull
  public final TextInputLayout categoryWrapper;

  @NonNull
  public final EditText days;

  @NonNull
  public final TextInputLayout daysWrapper;

  /**
   * A nested binding rather than a view, built by `ViewInputFieldWithCounterBinding.bind` on the
   * child found under the description_view id.
   */
  @NonNull
  public final ViewInputFieldWithCounterBinding descriptionView;

  @NonNull
  public final EditText dueDate;

  @NonNull
  public final TextInputLayout dueDateWrapper;

  @NonNull
  public final EditText endDate;

  @NonNull
  public final TextInputLayout endDateWrapper;

  @NonNull
  public final EditText frequency;

  @NonNull
  public final TextInputLayout frequencyWrapper;

  /**
   * A nested binding built from the child found under the no_network id, so its own views are
   * reached through this object.
   */
  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  @NonNull
  public final TextView recurringReminderTextview;

  @NonNull
  public final SwitchCompat recurringReminderToggle;

  @NonNull
  public final RelativeLayout recurringReminderWrapper;

  @NonNull
  public final EditText remindMe;

  @NonNull
  public final TextInputLayout remindMeWrapper;

  @NonNull
  public final ViewInputFieldWithCounterBinding reminderTitleView;

  @NonNull
  public final LinearLayout reminderTypeContainer;

  @NonNull
  public final LinearLayout retryViewRoot;

  /**
   * Not looked up by id: `bind` fills it by casting the root it was given, so it is the very view
   * `getRoot` returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText startDate;

  @NonNull
  public final TextInputLayout startDateWrapper;

  @NonNull
  public final LinearLayout startEndDateLayoutWrapper;

  @NonNull
  public final TextView subheader1;

  @NonNull
  public final TextView subheader2;

  @NonNull
  public final EditText timezone;

  @NonNull
  public final TextInputLayout timezoneWrapper;

  /**
   * Private, so `bind` is the only path that creates an instance, and it calls this only after
   * every lookup has succeeded.
   */
  private FragmentReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addAlertTimeButton, @NonNull LinearLayout alertTimeWrapper,
      @NonNull LinearLayout alertTimesLayout, @NonNull EditText category,
      @NonNull TextInputLayout categoryWrapper, @NonNull EditText days,
      @NonNull TextInputLayout daysWrapper, @NonNull ViewInputFieldWithCounterBinding descriptionView,
      @NonNull EditText dueDate, @NonNull TextInputLayout dueDateWrapper, @NonNull EditText endDate,
      @NonNull TextInputLayout endDateWrapper, @NonNull EditText frequency,
      @NonNull TextInputLayout frequencyWrapper, @NonNull NoNetworkErrorBinding noNetwork,
      @NonNull TextView recurringReminderTextview, @NonNull SwitchCompat recurringReminderToggle,
      @NonNull RelativeLayout recurringReminderWrapper, @NonNull EditText remindMe,
      @NonNull TextInputLayout remindMeWrapper,
      @NonNull ViewInputFieldWithCounterBinding reminderTitleView,
      @NonNull LinearLayout reminderTypeContainer, @NonNull LinearLayout retryViewRoot,
      @NonNull RelativeLayout root, @NonNull ScrollView scrollView, @NonNull EditText startDate,
      @NonNull TextInputLayout startDateWrapper,
      @NonNull LinearLayout startEndDateLayoutWrapper, @NonNull TextView subheader1,
      @NonNull TextView subheader2, @NonNull EditText timezone,
      @NonNull TextInputLayout timezoneWrapper) {
    this.rootView = rootView;
    this.addAlertTimeButton = addAlertTimeButton;
    this.alertTimeWrapper = alertTimeWrapper;
    this.alertTimesLayout = alertTimesLayout;
    this.category = category;
    this.categoryWrapper = categoryWrapper;
    this.days = days;
    this.daysWrapper = daysWrapper;
    this.descriptionView = descriptionView;
    this.dueDate = dueDate;
    this.dueDateWrapper = dueDateWrapper;
    this.endDate = endDate;
    this.endDateWrapper = endDateWrapper;
    this.frequency = frequency;
    this.frequencyWrapper = frequencyWrapper;
    this.noNetwork = noNetwork;
    this.recurringReminderTextview = recurringReminderTextview;
    this.recurringReminderToggle = recurringReminderToggle;
    this.recurringReminderWrapper = recurringReminderWrapper;
    this.remindMe = remindMe;
    this.remindMeWrapper = remindMeWrapper;
    this.reminderTitleView = reminderTitleView;
    this.reminderTypeContainer = reminderTypeContainer;
    this.retryViewRoot = retryViewRoot;
    this.root = root;
    this.scrollView = scrollView;
    this.startDate = startDate;
    this.startDateWrapper = startDateWrapper;
    this.startEndDateLayoutWrapper = startEndDateLayoutWrapper;
    this.subheader1 = subheader1;
    this.subheader2 = subheader2;
    this.timezone = timezone;
    this.timezoneWrapper = timezoneWrapper;
  }

  /**
   * Narrows the `ViewBinding` return type to `RelativeLayout`; this is the view a fragment or
   * activity would show.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` while always giving false lets the inflater build layout params for that
    // container without attaching. Attaching is then done by hand below, so the returned root is
    // the inflated layout itself. When `attachToParent` is true, `parent` must be non-null, since
    // `addView` is called on it.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, but the lookups search only the inflated subtree, so the
    // result is the same either way.
    return bind(root);
  }

  /**
   * Precondition: `rootView` must be a `RelativeLayout` holding every id looked up below, or this
   * throws. The cast happens only after all lookups pass, so a missing id is reported before a
   * wrong root type.
   */
  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. When a lookup fails and control leaves the
    // block, it still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out of it to the throw after the block. Only a run
    // in which all lookups succeed reaches the `return` inside.
    missingId: {
      id = R.id.add_alert_time_button;
      LinearLayout addAlertTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (addAlertTimeButton == null) {
        break missingId;
      }

      id = R.id.alert_time_wrapper;
      LinearLayout alertTimeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (alertTimeWrapper == null) {
        break missingId;
      }

      id = R.id.alert_times_layout;
      LinearLayout alertTimesLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertTimesLayout == null) {
        break missingId;
      }

      id = R.id.category;
      EditText category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_wrapper;
      TextInputLayout categoryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (categoryWrapper == null) {
        break missingId;
      }

      id = R.id.days;
      EditText days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.days_wrapper;
      TextInputLayout daysWrapper = ViewBindings.findChildViewById(rootView, id);
      if (daysWrapper == null) {
        break missingId;
      }

      id = R.id.description_view;
      // Found as a plain `View` because the id marks an included layout; its typed children are
      // resolved by the nested binding on the next step.
      View descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups, so its own lookups run
      // even if a later id turns out to be missing.
      ViewInputFieldWithCounterBinding binding_descriptionView = ViewInputFieldWithCounterBinding.bind(descriptionView);

      id = R.id.due_date;
      EditText dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_date_wrapper;
      TextInputLayout dueDateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dueDateWrapper == null) {
        break missingId;
      }

      id = R.id.end_date;
      EditText endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_wrapper;
      TextInputLayout endDateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (endDateWrapper == null) {
        break missingId;
      }

      id = R.id.frequency;
      EditText frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.frequency_wrapper;
      TextInputLayout frequencyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frequencyWrapper == null) {
        break missingId;
      }

      id = R.id.no_network;
      // Same pattern as the description include: the found view becomes the root of a
      // `NoNetworkErrorBinding`.
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      NoNetworkErrorBinding binding_noNetwork = NoNetworkErrorBinding.bind(noNetwork);

      id = R.id.recurring_reminder_textview;
      TextView recurringReminderTextview = ViewBindings.findChildViewById(rootView, id);
      if (recurringReminderTextview == null) {
        break missingId;
      }

      id = R.id.recurring_reminder_toggle;
      SwitchCompat recurringReminderToggle = ViewBindings.findChildViewById(rootView, id);
      if (recurringReminderToggle == null) {
        break missingId;
      }

      id = R.id.recurring_reminder_wrapper;
      RelativeLayout recurringReminderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recurringReminderWrapper == null) {
        break missingId;
      }

      id = R.id.remind_me;
      EditText remindMe = ViewBindings.findChildViewById(rootView, id);
      if (remindMe == null) {
        break missingId;
      }

      id = R.id.remind_me_wrapper;
      TextInputLayout remindMeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (remindMeWrapper == null) {
        break missingId;
      }

      id = R.id.reminder_title_view;
      View reminderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitleView == null) {
        break missingId;
      }
      // Same pattern as the description include: the view under the reminder_title_view id becomes
      // the root of a second `ViewInputFieldWithCounterBinding`.
      ViewInputFieldWithCounterBinding binding_reminderTitleView = ViewInputFieldWithCounterBinding.bind(reminderTitleView);

      id = R.id.reminder_type_container;
      LinearLayout reminderTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeContainer == null) {
        break missingId;
      }

      id = R.id.retry_view_root;
      LinearLayout retryViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (retryViewRoot == null) {
        break missingId;
      }

      // The root needs no lookup or null check and leaves `id` unchanged. If the root is not a
      // `RelativeLayout`, this cast throws `ClassCastException` rather than the missing-view
      // error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_date;
      EditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_wrapper;
      TextInputLayout startDateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (startDateWrapper == null) {
        break missingId;
      }

      id = R.id.start_end_date_layout_wrapper;
      LinearLayout startEndDateLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (startEndDateLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.subheader1;
      TextView subheader1 = ViewBindings.findChildViewById(rootView, id);
      if (subheader1 == null) {
        break missingId;
      }

      id = R.id.subheader2;
      TextView subheader2 = ViewBindings.findChildViewById(rootView, id);
      if (subheader2 == null) {
        break missingId;
      }

      id = R.id.timezone;
      EditText timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.timezone_wrapper;
      TextInputLayout timezoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (timezoneWrapper == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type (`EditText`, `TextInputLayout`, `LinearLayout`), so swapping two of them would still
      // compile but would wire the wrong views to the fields.
      return new FragmentReminderBinding((RelativeLayout) rootView, addAlertTimeButton,
          alertTimeWrapper, alertTimesLayout, category, categoryWrapper, days, daysWrapper,
          binding_descriptionView, dueDate, dueDateWrapper, endDate, endDateWrapper, frequency,
          frequencyWrapper, binding_noNetwork, recurringReminderTextview, recurringReminderToggle,
          recurringReminderWrapper, remindMe, remindMeWrapper, binding_reminderTitleView,
          reminderTypeContainer, retryViewRoot, root, scrollView, startDate, startDateWrapper,
          startEndDateLayoutWrapper, subheader1, subheader2, timezone, timezoneWrapper);
    }
    // Turns the numeric id into its resource name. For example, if only the timezone lookup fails,
    // `id` is `R.id.timezone`, and the message ends in that entry's name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never need to null-check the binding or any of its view
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
