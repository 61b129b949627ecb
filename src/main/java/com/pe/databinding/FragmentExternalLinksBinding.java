/*
 * Exposes the external-links layout as a data binding whose only named view is a RecyclerView,
 * leaving the rebinding work to a concrete subclass that the data binding library creates. Every
 * factory leads to one of two library entry points: the inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_external_links, and the bind overloads
 * reach ViewDataBinding.bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.R;

public abstract class FragmentExternalLinksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView externalLinksRecycler;

  /**
   * Called by the concrete subclass after it has located the views; the RecyclerView is stored
   * once and never reassigned.
   */
  protected FragmentExternalLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView externalLinksRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalLinksRecycler = externalLinksRecycler;
  }

  @NonNull
  public static FragmentExternalLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, so the layout is inflated with no parent
    // and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExternalLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExternalLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExternalLinksBinding>inflateInternal(inflater, R.layout.fragment_external_links, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExternalLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExternalLinksBinding>inflateInternal(inflater, R.layout.fragment_external_links, null, false, component);
  }

  public static FragmentExternalLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExternalLinksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_external_links layout.
    return (FragmentExternalLinksBinding) ViewDataBinding.bind(component, view, R.layout.fragment_external_links);
  }
}
