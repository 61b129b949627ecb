/*
 * Declares a data-binding class for the external link row. It exposes the card, a container, the
 * title, message, icon and button views, and a bindable `ExternalLinkData` variable. The class is
 * abstract: a subclass supplies `setExternalLinkData`, which carries the data into the views. The
 * inflate and bind overloads without a component fill in `DataBindingUtil.getDefaultComponent()`
 * and delegate to the deprecated overloads. Those overloads call `ViewDataBinding`'s static
 * helpers with this row's layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pe.R;
import com.pe.datamanager.miniservices.externallinks.ExternalLinkData;

public abstract class ListItemExternalLinkBinding extends ViewDataBinding {
  @NonNull
  public final Button externalLinkButton;

  @NonNull
  public final TextView externalLinkIcon;

  @NonNull
  public final TextView externalLinkMessage;

  @NonNull
  public final TextView externalLinkTitle;

  /**
   * This `root` field is a bound child `LinearLayout` passed to the constructor, not the value
   * returned by `getRoot`.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialCardView screeningCardView;

  @Bindable
  protected ExternalLinkData mExternalLinkData;

  protected ListItemExternalLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button externalLinkButton, TextView externalLinkIcon, TextView externalLinkMessage,
      TextView externalLinkTitle, LinearLayout root, MaterialCardView screeningCardView) {
    // The superclass takes the binding component, the root view and the count of locally observed
    // fields; the child views are then stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.externalLinkButton = externalLinkButton;
    this.externalLinkIcon = externalLinkIcon;
    this.externalLinkMessage = externalLinkMessage;
    this.externalLinkTitle = externalLinkTitle;
    this.root = root;
    this.screeningCardView = screeningCardView;
  }

  /**
   * Accepts null; since the getter reads `mExternalLinkData`, the value an implementation stores
   * there is what callers get back.
   */
  public abstract void setExternalLinkData(@Nullable ExternalLinkData externalLinkData);

  @Nullable
  public ExternalLinkData getExternalLinkData() {
    return mExternalLinkData;
  }

  @NonNull
  public static ListItemExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the inflate overloads, this has no non-null annotation on its result.
   */
  public static ListItemExternalLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout and, when `attachToRoot` is true, attaches it to
    // `root`, returning the binding typed by the explicit type argument.
    return ViewDataBinding.<ListItemExternalLinkBinding>inflateInternal(inflater, R.layout.list_item_external_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the row is returned detached.
    return ViewDataBinding.<ListItemExternalLinkBinding>inflateInternal(inflater, R.layout.list_item_external_link, null, false, component);
  }

  @Deprecated
  public static ListItemExternalLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to `ViewDataBinding.bind` with this layout id and casts its result to this class.
    return (ListItemExternalLinkBinding)bind(component, view, R.layout.list_item_external_link);
  }
}
