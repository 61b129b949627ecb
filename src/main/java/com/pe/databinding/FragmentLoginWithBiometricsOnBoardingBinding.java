/*
 * Resolves the views of the biometrics onboarding layout into typed fields and has no binding
 * variables. Both inflate overloads inflate the layout detached, add the root to the parent only
 * if asked, and end in bind. bind looks up the five required child views by id and builds the
 * holder. Lookup stops at the first absent id and throws with that id's resource name.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentLoginWithBiometricsOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat switchEnableBiometrics;

  @NonNull
  public final LinearLayout viewButtonsContainer;

  private FragmentLoginWithBiometricsOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonOk, @NonNull Button buttonSkip, @NonNull ScrollView scrollView,
      @NonNull SwitchCompat switchEnableBiometrics, @NonNull LinearLayout viewButtonsContainer) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.buttonSkip = buttonSkip;
    this.scrollView = scrollView;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.viewButtonsContainer = viewButtonsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginWithBiometricsOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWithBiometricsOnBoardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's own root rather than the parent, which
    // bind must cast to RelativeLayout; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login_with_biometrics_on_boarding, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWithBiometricsOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being checked, so breaking out leaves it on the first
    // missing view. For example, if button_ok is found but button_skip is absent, the exception
    // names button_skip.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_enable_biometrics;
      SwitchCompat switchEnableBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableBiometrics == null) {
        break missingId;
      }

      id = R.id.view_buttons_container;
      LinearLayout viewButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonsContainer == null) {
        break missingId;
      }

      // Casts rootView, so a root that is not a RelativeLayout fails here with ClassCastException
      // even when every id was found.
      return new FragmentLoginWithBiometricsOnBoardingBinding((RelativeLayout) rootView, buttonOk,
          buttonSkip, scrollView, switchEnableBiometrics, viewButtonsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
