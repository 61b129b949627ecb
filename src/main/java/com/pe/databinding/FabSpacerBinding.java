/*
 * Wraps the fab_spacer layout, whose root is a LinearLayout with no bound children, so the binding
 * carries only the root.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pe.R;

public final class FabSpacerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FabSpacerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fab_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabSpacerBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root fails here with the message rootView, before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen. Any LinearLayout root is accepted, and a root of another class
    // throws ClassCastException.
    return new FabSpacerBinding((LinearLayout) rootView);
  }
}
