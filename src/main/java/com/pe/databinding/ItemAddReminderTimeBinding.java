/*
 * Binds item_add_reminder_time, a row with a delete text button, an EditText for the time and the
 * TextInputLayout around it. Inflating returns the row unattached unless attachment is requested.
 * bind then resolves the three children by ID and throws a NullPointerException naming the first
 * one missing. Callers read and change the row only through the public final fields.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;

public final class ItemAddReminderTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteTimeButton;

  @NonNull
  public final EditText time;

  @NonNull
  public final TextInputLayout timeWrapper;

  private ItemAddReminderTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteTimeButton, @NonNull EditText time,
      @NonNull TextInputLayout timeWrapper) {
    this.rootView = rootView;
    this.deleteTimeButton = deleteTimeButton;
    this.time = time;
    this.timeWrapper = timeWrapper;
  }

  @NonNull
  public static ItemAddReminderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddReminderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the row root; adding
    // to the parent happens separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_add_reminder_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddReminderTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: delete button, time field, wrapper. id is updated before
    // each search, so a layout missing both time and time_wrapper reports only time.
    missingId: {
      id = R.id.delete_time_button;
      TextView deleteTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteTimeButton == null) {
        break missingId;
      }

      id = R.id.time;
      EditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The wrapper is found by its own ID, separately from the EditText, so the layout must give
      // both views distinct IDs or binding fails here.
      id = R.id.time_wrapper;
      TextInputLayout timeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (timeWrapper == null) {
        break missingId;
      }

      // The cast requires the row root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemAddReminderTimeBinding((RelativeLayout) rootView, deleteTimeButton, time,
          timeWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
