/*
 * Binding type for fragment_did_not_treat with no view fields of its own; callers reach the layout
 * root through getRoot. Instances come from the inflate overloads or from bind on an existing
 * root, and overloads without a component add DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated forms.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

/**
 * Data binding type for fragment_did_not_treat. No code inflates this layout, so the binding holds
 * only its root. The layout declares no variables.
 */
public abstract class FragmentDidNotTreatBinding extends ViewDataBinding {
  /**
   * Takes only the root because the layout exposes no child views; the concrete class passes 0
   * observed fields.
   */
  protected FragmentDidNotTreatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDidNotTreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDidNotTreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDidNotTreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation uses the given parent for layout params and attaches the root only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentDidNotTreatBinding>inflateInternal(inflater, R.layout.fragment_did_not_treat, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDidNotTreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDidNotTreatBinding>inflateInternal(inflater, R.layout.fragment_did_not_treat, null, false, component);
  }

  public static FragmentDidNotTreatBinding bind(@NonNull View view) {
    // Wraps an already inflated root without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDidNotTreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (FragmentDidNotTreatBinding)bind(component, view, R.layout.fragment_did_not_treat);
  }
}
