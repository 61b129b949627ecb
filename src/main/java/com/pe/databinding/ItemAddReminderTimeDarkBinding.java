/*
 * Binds item_add_reminder_time_dark with the same three children and the same lookup sequence as
 * ItemAddReminderTimeBinding; only the inflated layout resource differs. Because both classes
 * search for delete_time_button, time and time_wrapper, either layout must keep all three IDs to
 * bind. On any missing child, bind throws a NullPointerException naming that child.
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

public final class ItemAddReminderTimeDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteTimeButton;

  @NonNull
  public final EditText time;

  @NonNull
  public final TextInputLayout timeWrapper;

  private ItemAddReminderTimeDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteTimeButton, @NonNull EditText time,
      @NonNull TextInputLayout timeWrapper) {
    this.rootView = rootView;
    this.deleteTimeButton = deleteTimeButton;
    this.time = time;
    this.timeWrapper = timeWrapper;
  }

  @NonNull
  public static ItemAddReminderTimeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddReminderTimeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dark layout is inflated here, and the parent is used only for layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_reminder_time_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddReminderTimeDarkBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a failed lookup leaves it holding that child's ID
    // for the message built after the block.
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

      id = R.id.time_wrapper;
      TextInputLayout timeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (timeWrapper == null) {
        break missingId;
      }

      // The root of the dark layout must also be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ItemAddReminderTimeDarkBinding((RelativeLayout) rootView, deleteTimeButton, time,
          timeWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
