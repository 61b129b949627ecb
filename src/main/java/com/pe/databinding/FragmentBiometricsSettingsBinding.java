/*
 * Holds typed references to the biometrics settings layout's root LinearLayout and its enable
 * switch, built either by inflating the layout or by binding an existing view. Both inflate
 * overloads end in bind, which looks up the switch by id and throws with the id's resource name if
 * it is absent.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentBiometricsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchEnableBiometrics;

  private FragmentBiometricsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchEnableBiometrics) {
    this.rootView = rootView;
    this.switchEnableBiometrics = switchEnableBiometrics;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentBiometricsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, and then adds the
   * view itself when asked. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentBiometricsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_biometrics_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id is recorded before the lookup, so on a miss the exception names that exact view.
   * rootView must itself be a LinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentBiometricsSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_enable_biometrics;
      SwitchCompat switchEnableBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableBiometrics == null) {
        break missingId;
      }

      return new FragmentBiometricsSettingsBinding((LinearLayout) rootView, switchEnableBiometrics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
