/*
 * Holds typed references to the root ConstraintLayout and five child views of the
 * fragment_piam_forgot_device_list layout: a button, three text views and a RecyclerView. Both
 * inflate overloads end in bind, which looks up each child by id and passes the views to the
 * private constructor. A missing child raises an exception, so any instance holds all five views,
 * and no field changes after construction.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentPiamForgotDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetAccessCode;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView instructionsTextMsg;

  @NonNull
  public final TextView needHelpButton;

  @NonNull
  public final RecyclerView rvDeviceListForAccessCode;

  @NonNull
  public static FragmentPiamForgotDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPiamForgotDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Attaching is done separately below, and bind receives the layout root either
    // way.
    View root = inflater.inflate(R.layout.fragment_piam_forgot_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPiamForgotDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so a break carries the id of the view that
    // failed. For example, if the button is found but instructions is not, id holds
    // R.id.instructions once control leaves the block.
    missingId: {
      id = R.id.btn_get_access_code;
      Button btnGetAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAccessCode == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_text_msg;
      TextView instructionsTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextMsg == null) {
        break missingId;
      }

      id = R.id.need_help_button;
      TextView needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.rv_device_list_for_access_code;
      RecyclerView rvDeviceListForAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceListForAccessCode == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPiamForgotDeviceListBinding((ConstraintLayout) rootView, btnGetAccessCode,
          instructions, instructionsTextMsg, needHelpButton, rvDeviceListForAccessCode);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentPiamForgotDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetAccessCode, @NonNull TextView instructions,
      @NonNull TextView instructionsTextMsg, @NonNull TextView needHelpButton,
      @NonNull RecyclerView rvDeviceListForAccessCode) {
    this.rootView = rootView;
    this.btnGetAccessCode = btnGetAccessCode;
    this.instructions = instructions;
    this.instructionsTextMsg = instructionsTextMsg;
    this.needHelpButton = needHelpButton;
    this.rvDeviceListForAccessCode = rvDeviceListForAccessCode;
  }
}
