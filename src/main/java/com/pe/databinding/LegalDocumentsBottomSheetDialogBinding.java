/*
 * Gives typed access to the three text views of the legal documents bottom sheet layout and to its
 * LinearLayout root. Both inflate overloads inflate that layout and pass the result to bind. bind
 * finds the views by id in the order privacy policy, privacy practice, terms of use, and throws
 * naming the first one that is absent.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class LegalDocumentsBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView privacyPractice;

  @NonNull
  public final TextView termsOfUse;

  /**
   * Private, so a binding exists only after bind has found all three views non-null.
   */
  private LegalDocumentsBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privacyPolicy, @NonNull TextView privacyPractice,
      @NonNull TextView termsOfUse) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.privacyPractice = privacyPractice;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static LegalDocumentsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalDocumentsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so the value bound
    // is the sheet's own root and not the parent. When attachToParent is true, a non-null parent
    // is required.
    View root = inflater.inflate(R.layout.legal_documents_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalDocumentsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_practice;
      TextView privacyPractice = ViewBindings.findChildViewById(rootView, id);
      if (privacyPractice == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException even when all three children exist.
      return new LegalDocumentsBottomSheetDialogBinding((LinearLayout) rootView, privacyPolicy,
          privacyPractice, termsOfUse);
    }
    // Only reached through a break; id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
