/*
 * Declares the data-binding type for the reminder details layout: eight view references plus six
 * bindable variables, each with an abstract setter and a getter. Every getter reads a protected
 * field, and every setter is abstract, so the concrete object returned by the factories decides
 * how each assignment reaches the views. The no-component `inflate` and `bind` overloads pass
 * `DataBindingUtil.getDefaultComponent()` to the overloads that take a component. Those call
 * `ViewDataBinding` with `R.layout.fragment_reminder_details`.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;
import com.pe.datamanager.calendar.models.CalendarItem;

public abstract class FragmentReminderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button attachmentButton;

  @NonNull
  public final CheckBox completedCheckBox;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout radioButtonLayout;

  @NonNull
  public final TextView remindMeMinutes;

  @NonNull
  public final View separatorLine;

  /**
   * These protected fields back the getters below and are written only through the concrete
   * setters. Until a setter runs, each getter returns null.
   */
  @Bindable
  protected String mCreatedBy;

  /**
   * Boxed `Boolean`, so a caller unboxing `getIsPatient()` into `boolean` before it has been set
   * gets a `NullPointerException`; the same holds for the other `Boolean` variables.
   */
  @Bindable
  protected Boolean mIsPatient;

  @Bindable
  protected Boolean mIsReminderEditable;

  @Bindable
  protected CalendarItem mItemData;

  @Bindable
  protected Boolean mShowData;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * The first three arguments go straight to `ViewDataBinding`, and the remaining eight views are
   * stored as the public final fields.
   */
  protected FragmentReminderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button attachmentButton, CheckBox completedCheckBox, Button deleteButton,
      TextView dueDate, ProgressBar loader, LinearLayout radioButtonLayout,
      TextView remindMeMinutes, View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentButton = attachmentButton;
    this.completedCheckBox = completedCheckBox;
    this.deleteButton = deleteButton;
    this.dueDate = dueDate;
    this.loader = loader;
    this.radioButtonLayout = radioButtonLayout;
    this.remindMeMinutes = remindMeMinutes;
    this.separatorLine = separatorLine;
  }

  /**
   * Abstract, so a subclass defines how the value is stored in `mCreatedBy` and pushed to the
   * views; the other five setters follow the same rule.
   */
  public abstract void setCreatedBy(@Nullable String createdBy);

  @Nullable
  public String getCreatedBy() {
    return mCreatedBy;
  }

  public abstract void setIsPatient(@Nullable Boolean isPatient);

  @Nullable
  public Boolean getIsPatient() {
    return mIsPatient;
  }

  public abstract void setIsReminderEditable(@Nullable Boolean isReminderEditable);

  @Nullable
  public Boolean getIsReminderEditable() {
    return mIsReminderEditable;
  }

  public abstract void setItemData(@Nullable CalendarItem itemData);

  @Nullable
  public CalendarItem getItemData() {
    return mItemData;
  }

  public abstract void setShowData(@Nullable Boolean showData);

  @Nullable
  public Boolean getShowData() {
    return mShowData;
  }

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @NonNull
  public static FragmentReminderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The generic type argument fixes the returned
    // binding type for this layout.
    return ViewDataBinding.<FragmentReminderDetailsBinding>inflateInternal(inflater, R.layout.fragment_reminder_details, null, false, component);
  }

  @NonNull
  public static FragmentReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag are passed through unchanged, so attaching is done by
    // `ViewDataBinding` rather than by this class.
    return ViewDataBinding.<FragmentReminderDetailsBinding>inflateInternal(inflater, R.layout.fragment_reminder_details, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, which must come from the fragment_reminder_details layout.
   */
  public static FragmentReminderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReminderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited `bind` returns a general `ViewDataBinding`. The
    // layout id passed here selects which binding type is built for the view.
    return (FragmentReminderDetailsBinding)bind(component, view, R.layout.fragment_reminder_details);
  }
}
