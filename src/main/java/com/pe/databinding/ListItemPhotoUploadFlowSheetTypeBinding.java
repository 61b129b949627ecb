/*
 * Binds the list_item_photo_upload_flow_sheet_type layout, which holds two buttons, two
 * DatePickerStatusIndicatorView pickers, a radio button and a LinearLayout, to typed fields.
 * inflate creates the tree and passes its root to bind. bind looks up all six ids in turn and
 * builds the holder only when every one is found. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;
import com.pe.views.DatePickerStatusIndicatorView;

public final class ListItemPhotoUploadFlowSheetTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the bound view, so the layout's top element must be
   * a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddEndDate;

  @NonNull
  public final Button buttonRemoveEndDate;

  @NonNull
  public final DatePickerStatusIndicatorView datePickerEndDate;

  @NonNull
  public final DatePickerStatusIndicatorView datePickerStartDate;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final LinearLayout viewDates;

  private ListItemPhotoUploadFlowSheetTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddEndDate, @NonNull Button buttonRemoveEndDate,
      @NonNull DatePickerStatusIndicatorView datePickerEndDate,
      @NonNull DatePickerStatusIndicatorView datePickerStartDate,
      @NonNull RadioButton radioButton, @NonNull LinearLayout viewDates) {
    this.rootView = rootView;
    this.buttonAddEndDate = buttonAddEndDate;
    this.buttonRemoveEndDate = buttonRemoveEndDate;
    this.datePickerEndDate = datePickerEndDate;
    this.datePickerStartDate = datePickerStartDate;
    this.radioButton = radioButton;
    this.viewDates = viewDates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPhotoUploadFlowSheetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout parameters from a container and
    // is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPhotoUploadFlowSheetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent, without attaching, lets the root take layout parameters
    // suited to that parent. Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.list_item_photo_upload_flow_sheet_type, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPhotoUploadFlowSheetTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is set before each of the six lookups. For example, if the first five views are found but
    // view_dates is not, the exception names view_dates.
    missingId: {
      id = R.id.button_add_end_date;
      Button buttonAddEndDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddEndDate == null) {
        break missingId;
      }

      id = R.id.button_remove_end_date;
      Button buttonRemoveEndDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveEndDate == null) {
        break missingId;
      }

      id = R.id.date_picker_end_date;
      // The result is assigned to a typed local. A view with this id that is not a
      // DatePickerStatusIndicatorView makes this line throw ClassCastException rather than take
      // the missing-id path.
      DatePickerStatusIndicatorView datePickerEndDate = ViewBindings.findChildViewById(rootView, id);
      if (datePickerEndDate == null) {
        break missingId;
      }

      id = R.id.date_picker_start_date;
      DatePickerStatusIndicatorView datePickerStartDate = ViewBindings.findChildViewById(rootView, id);
      if (datePickerStartDate == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.view_dates;
      LinearLayout viewDates = ViewBindings.findChildViewById(rootView, id);
      if (viewDates == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. Each @NonNull field therefore holds a
      // real view.
      return new ListItemPhotoUploadFlowSheetTypeBinding((LinearLayout) rootView, buttonAddEndDate,
          buttonRemoveEndDate, datePickerEndDate, datePickerStartDate, radioButton, viewDates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
