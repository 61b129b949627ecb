/*
 * Declares the data-binding type for the calendar list item layout, holding the item's child views
 * and the bindable state (flags, item type, titles) used with them. Instances come from the static
 * inflate and bind methods. These pass the layout id and either a given binding component or
 * DataBindingUtil's default one to ViewDataBinding. Each state value has an abstract setter that a
 * subclass supplies and a getter that returns the stored field unchanged.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;
import com.pe.calendar.CalendarAdapter;
import com.pe.views.PendingAppointmentsRecyclerView;

public abstract class ListItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button attachmentButton;

  @NonNull
  public final Button completedButton;

  @NonNull
  public final CheckBox completedCheckBox;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final Button hideButton;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View itemSectionSeparator;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final View itemSeparatorLine;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final Button joinCallButton;

  @NonNull
  public final LinearLayout radioButtonLayout;

  @NonNull
  public final PendingAppointmentsRecyclerView recyclerViewPendingAppointments;

  @NonNull
  public final TextView reminderStatus;

  @NonNull
  public final TextView startTime;

  @Bindable
  protected Boolean mIsFlagged;

  @Bindable
  protected Boolean mIsReminder;

  /**
   * Holds one CalendarAdapter.CalendarItemType value; like the other bindable fields, it is null
   * until something stores into it.
   */
  @Bindable
  protected CalendarAdapter.CalendarItemType mItemType;

  @Bindable
  protected String mReminderStatusTitle;

  @Bindable
  protected String mSectionTitle;

  @Bindable
  protected Boolean mShowAttachment;

  @Bindable
  protected Boolean mShowCompleted;

  @Bindable
  protected Boolean mShowJoinCall;

  @Bindable
  protected Boolean mShowReminderStatus;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The remaining
   * arguments are stored as the public view fields, in the order they are declared.
   */
  protected ListItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button attachmentButton, Button completedButton, CheckBox completedCheckBox, TextView endTime,
      Button hideButton, LinearLayout itemContainer, TextView itemDescription, TextView itemIcon,
      TextView itemName, View itemSectionSeparator, View itemSeparator, View itemSeparatorLine,
      TextView itemTitle, Button joinCallButton, LinearLayout radioButtonLayout,
      PendingAppointmentsRecyclerView recyclerViewPendingAppointments, TextView reminderStatus,
      TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentButton = attachmentButton;
    this.completedButton = completedButton;
    this.completedCheckBox = completedCheckBox;
    this.endTime = endTime;
    this.hideButton = hideButton;
    this.itemContainer = itemContainer;
    this.itemDescription = itemDescription;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemSectionSeparator = itemSectionSeparator;
    this.itemSeparator = itemSeparator;
    this.itemSeparatorLine = itemSeparatorLine;
    this.itemTitle = itemTitle;
    this.joinCallButton = joinCallButton;
    this.radioButtonLayout = radioButtonLayout;
    this.recyclerViewPendingAppointments = recyclerViewPendingAppointments;
    this.reminderStatus = reminderStatus;
    this.startTime = startTime;
  }

  /**
   * Abstract: a subclass decides how the value is stored and applied to the views, while
   * getIsFlagged only reads mIsFlagged back. The other setter and getter pairs below follow the
   * same split.
   */
  public abstract void setIsFlagged(@Nullable Boolean isFlagged);

  @Nullable
  public Boolean getIsFlagged() {
    return mIsFlagged;
  }

  public abstract void setIsReminder(@Nullable Boolean isReminder);

  @Nullable
  public Boolean getIsReminder() {
    return mIsReminder;
  }

  public abstract void setItemType(@Nullable CalendarAdapter.CalendarItemType itemType);

  @Nullable
  public CalendarAdapter.CalendarItemType getItemType() {
    return mItemType;
  }

  public abstract void setReminderStatusTitle(@Nullable String reminderStatusTitle);

  @Nullable
  public String getReminderStatusTitle() {
    return mReminderStatusTitle;
  }

  public abstract void setSectionTitle(@Nullable String sectionTitle);

  @Nullable
  public String getSectionTitle() {
    return mSectionTitle;
  }

  public abstract void setShowAttachment(@Nullable Boolean showAttachment);

  @Nullable
  public Boolean getShowAttachment() {
    return mShowAttachment;
  }

  public abstract void setShowCompleted(@Nullable Boolean showCompleted);

  @Nullable
  public Boolean getShowCompleted() {
    return mShowCompleted;
  }

  public abstract void setShowJoinCall(@Nullable Boolean showJoinCall);

  @Nullable
  public Boolean getShowJoinCall() {
    return mShowJoinCall;
  }

  public abstract void setShowReminderStatus(@Nullable Boolean showReminderStatus);

  @Nullable
  public Boolean getShowReminderStatus() {
    return mShowReminderStatus;
  }

  /**
   * Uses DataBindingUtil's default component, so the result matches the four-argument overload
   * called with that component.
   */
  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_item_calendar under root and returns its binding;
    // with attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<ListItemCalendarBinding>inflateInternal(inflater, R.layout.list_item_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag mean the item view gets no container layout params and
    // stays detached.
    return ViewDataBinding.<ListItemCalendarBinding>inflateInternal(inflater, R.layout.list_item_calendar, null, false, component);
  }

  /**
   * Binds an already inflated view using DataBindingUtil's default component.
   */
  public static ListItemCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from; the general binding it
    // returns is cast to this type.
    return (ListItemCalendarBinding)bind(component, view, R.layout.list_item_calendar);
  }
}
