/*
 * View binding for pass_code_view, four EditText digit fields inside a RelativeLayout root.
 * inflate builds the layout without attaching it, adds it to the parent on request, and delegates
 * to bind. bind looks up the fields in the order first, fourth, second, third and throws at the
 * first id that is missing, so the constructor receives only non-null views.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class PassCodeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText firstDigitView;

  @NonNull
  public final EditText fourthDigitView;

  @NonNull
  public final EditText secondDigitView;

  @NonNull
  public final EditText thirdDigitView;

  /**
   * The parameters follow the same first, fourth, second, third order as the lookups in bind;
   * their types alone don't tell them apart, so swapping two arguments would still compile.
   */
  private PassCodeViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText firstDigitView,
      @NonNull EditText fourthDigitView, @NonNull EditText secondDigitView,
      @NonNull EditText thirdDigitView) {
    this.rootView = rootView;
    this.firstDigitView = firstDigitView;
    this.fourthDigitView = fourthDigitView;
    this.secondDigitView = secondDigitView;
    this.thirdDigitView = thirdDigitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment is decided below.
    View root = inflater.inflate(R.layout.pass_code_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassCodeViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both second_digit_view and fourth_digit_view
      // are missing, fourth_digit_view is reported, because it is checked first.
      id = R.id.first_digit_view;
      EditText firstDigitView = ViewBindings.findChildViewById(rootView, id);
      if (firstDigitView == null) {
        break missingId;
      }

      id = R.id.fourth_digit_view;
      EditText fourthDigitView = ViewBindings.findChildViewById(rootView, id);
      if (fourthDigitView == null) {
        break missingId;
      }

      id = R.id.second_digit_view;
      EditText secondDigitView = ViewBindings.findChildViewById(rootView, id);
      if (secondDigitView == null) {
        break missingId;
      }

      id = R.id.third_digit_view;
      EditText thirdDigitView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDigitView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new PassCodeViewBinding((RelativeLayout) rootView, firstDigitView, fourthDigitView,
          secondDigitView, thirdDigitView);
    }
    // Reached only through a break, and id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
