/*
 * Holds typed references to the call-clinician layout: a call button, four text views and the root
 * LinearLayout. Both inflate overloads end in bind, which finds each child by id and reuses the
 * root itself for the validationRootRl field. If a view is absent, bind throws with the resource
 * name of the first missing one.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentCallClinicianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callClinicianAlreadyHaveCodeText;

  @NonNull
  public final Button callClinicianButton;

  @NonNull
  public final TextView callClinicianRecSms;

  @NonNull
  public final TextView callClinicianRecSmsDescription;

  @NonNull
  public final LinearLayout validationRootRl;

  @NonNull
  public final TextView youMustHaveACodeText;

  /**
   * Private, so instances come only from bind; rootView and validationRootRl receive the same
   * object.
   */
  private FragmentCallClinicianBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callClinicianAlreadyHaveCodeText, @NonNull Button callClinicianButton,
      @NonNull TextView callClinicianRecSms, @NonNull TextView callClinicianRecSmsDescription,
      @NonNull LinearLayout validationRootRl, @NonNull TextView youMustHaveACodeText) {
    this.rootView = rootView;
    this.callClinicianAlreadyHaveCodeText = callClinicianAlreadyHaveCodeText;
    this.callClinicianButton = callClinicianButton;
    this.callClinicianRecSms = callClinicianRecSms;
    this.callClinicianRecSmsDescription = callClinicianRecSmsDescription;
    this.validationRootRl = validationRootRl;
    this.youMustHaveACodeText = youMustHaveACodeText;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is not added to any view group.
   */
  @NonNull
  public static FragmentCallClinicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout params without adding the view.
   * The explicit addView then runs only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentCallClinicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_call_clinician, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a null result breaks out with the failing id still in place.
   * Lookups run in field order, and only the first missing view is reported.
   */
  @NonNull
  public static FragmentCallClinicianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_clinician_already_have_code_text;
      TextView callClinicianAlreadyHaveCodeText = ViewBindings.findChildViewById(rootView, id);
      if (callClinicianAlreadyHaveCodeText == null) {
        break missingId;
      }

      id = R.id.call_clinician_button;
      Button callClinicianButton = ViewBindings.findChildViewById(rootView, id);
      if (callClinicianButton == null) {
        break missingId;
      }

      id = R.id.call_clinician_rec_sms;
      TextView callClinicianRecSms = ViewBindings.findChildViewById(rootView, id);
      if (callClinicianRecSms == null) {
        break missingId;
      }

      id = R.id.call_clinician_rec_sms_description;
      TextView callClinicianRecSmsDescription = ViewBindings.findChildViewById(rootView, id);
      if (callClinicianRecSmsDescription == null) {
        break missingId;
      }

      // The root is the validation container itself, so no lookup or null check is needed; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout validationRootRl = (LinearLayout) rootView;

      id = R.id.you_must_have_a_code_text;
      TextView youMustHaveACodeText = ViewBindings.findChildViewById(rootView, id);
      if (youMustHaveACodeText == null) {
        break missingId;
      }

      return new FragmentCallClinicianBinding((LinearLayout) rootView,
          callClinicianAlreadyHaveCodeText, callClinicianButton, callClinicianRecSms,
          callClinicianRecSmsDescription, validationRootRl, youMustHaveACodeText);
    }
    // Converts the failing numeric id to its resource name so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
