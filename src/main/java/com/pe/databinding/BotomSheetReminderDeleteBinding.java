/*
 * Gives typed access to the two TextViews of the botom_sheet_reminder_delete layout through the
 * data binding library. An instance comes from one of the inflate overloads, which inflate
 * R.layout.botom_sheet_reminder_delete, or from bind on a root that was inflated elsewhere.
 * Overloads without a component argument add DataBindingUtil.getDefaultComponent() and delegate,
 * so every path ends in inflateInternal or the library's bind.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

/**
 * Data binding type for botom_sheet_reminder_delete: the two choices for deleting a recurring
 * reminder. The layout declares no variables.
 */
public abstract class BotomSheetReminderDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteRecurringAll;

  @NonNull
  public final TextView deleteRecurringSingle;

  /**
   * Only the concrete subclass calls this, passing the two views it found and 0 for
   * _localFieldCount.
   */
  protected BotomSheetReminderDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteRecurringAll,
      TextView deleteRecurringSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteRecurringAll = deleteRecurringAll;
    this.deleteRecurringSingle = deleteRecurringSingle;
  }

  @NonNull
  public static BotomSheetReminderDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root wherever it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BotomSheetReminderDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotomSheetReminderDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Parent and attachToParent go straight to inflation; the returned binding belongs to the new
    // root.
    return ViewDataBinding.<BotomSheetReminderDeleteBinding>inflateInternal(inflater, R.layout.botom_sheet_reminder_delete, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BotomSheetReminderDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BotomSheetReminderDeleteBinding>inflateInternal(inflater, R.layout.botom_sheet_reminder_delete, null, false, component);
  }

  public static BotomSheetReminderDeleteBinding bind(@NonNull View view) {
    // Attaches a binding to a tree inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotomSheetReminderDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (BotomSheetReminderDeleteBinding)bind(component, view, R.layout.botom_sheet_reminder_delete);
  }
}
