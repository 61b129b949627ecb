/*
 * Wraps the choose-user-type layout and exposes its title and two FrameLayout buttons as typed
 * fields. inflate inflates the layout and passes its root to bind. bind looks each child up by id
 * and builds an instance only when all three are found; otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentChooseUserTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonCreateCarePartnerAccount;

  @NonNull
  public final FrameLayout buttonCreatePatientAccount;

  @NonNull
  public final TextView typeOfUserTitle;

  private FragmentChooseUserTypeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonCreateCarePartnerAccount,
      @NonNull FrameLayout buttonCreatePatientAccount, @NonNull TextView typeOfUserTitle) {
    this.rootView = rootView;
    this.buttonCreateCarePartnerAccount = buttonCreateCarePartnerAccount;
    this.buttonCreatePatientAccount = buttonCreatePatientAccount;
    this.typeOfUserTitle = typeOfUserTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root rather than the parent, so the
    // parent only supplies layout params and attaching is done by hand below. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_choose_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseUserTypeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the missing
    // view's id for the message below.
    missingId: {
      id = R.id.button_create_care_partner_account;
      FrameLayout buttonCreateCarePartnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateCarePartnerAccount == null) {
        break missingId;
      }

      id = R.id.button_create_patient_account;
      FrameLayout buttonCreatePatientAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreatePatientAccount == null) {
        break missingId;
      }

      id = R.id.type_of_user_title;
      TextView typeOfUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeOfUserTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentChooseUserTypeBinding((FrameLayout) rootView,
          buttonCreateCarePartnerAccount, buttonCreatePatientAccount, typeOfUserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
