/*
 * Declares the data-binding class for the contact layout. It has typed fields for the description
 * and disclaimer sections, the loader, the menu list, the separator and the root, plus a bindable
 * showLoader variable whose setter a subclass implements. The static inflate and bind methods go
 * through the data-binding library with the fragment_contact layout id, using the default binding
 * component unless one is passed.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.R;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout descriptionTextLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RelativeLayout disclaimerTextLayout;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView menu;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View separatorView;

  /**
   * Holds the last value given to setShowLoader; it stays null until then, and getShowLoader
   * returns it as is.
   */
  @Bindable
  protected Boolean mShowLoader;

  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout descriptionTextLayout, TextView descriptionTextView,
      RelativeLayout disclaimerTextLayout, TextView disclaimerTextView, ProgressBar loader,
      RecyclerView menu, RelativeLayout root, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextLayout = descriptionTextLayout;
    this.descriptionTextView = descriptionTextView;
    this.disclaimerTextLayout = disclaimerTextLayout;
    this.disclaimerTextView = disclaimerTextView;
    this.loader = loader;
    this.menu = menu;
    this.root = root;
    this.separatorView = separatorView;
  }

  /**
   * FragmentContactBindingImpl stores the value in mShowLoader, marks it dirty and requests a
   * rebind, which drives the loader's visibility.
   */
  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_contact into root, attaching only if asked, and returns
    // the binding for it as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of a
    // fragment_contact inflation.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
