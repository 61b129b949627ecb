/*
 * Gives typed access to the item_home_background_title layout, which binds a title string and a
 * Boolean that shows or hides a bottom separator. No child views are exposed, so callers work only
 * through the setters. The subclass implements the abstract setters, storing the value and
 * refreshing the views, while the getters return the stored field. Instances come from the inflate
 * overloads, which build the layout, or from bind, which wraps an existing view, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public abstract class ItemHomeBackgroundTitleBinding extends ViewDataBinding {
  /**
   * Starts null; the subclass treats null as false and hides the separator.
   */
  @Bindable
  protected Boolean mShowBottomSeparator;

  @Bindable
  protected String mTitle;

  /**
   * Takes no view arguments because this layout exposes no views through fields.
   */
  protected ItemHomeBackgroundTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShowBottomSeparator(@Nullable Boolean showBottomSeparator);

  @Nullable
  public Boolean getShowBottomSeparator() {
    return mShowBottomSeparator;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false the inflated root is not added to root, and the caller must attach it.
   */
  @NonNull
  public static ItemHomeBackgroundTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBackgroundTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBackgroundTitleBinding>inflateInternal(inflater, R.layout.item_home_background_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBackgroundTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBackgroundTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBackgroundTitleBinding>inflateInternal(inflater, R.layout.item_home_background_title, null, false, component);
  }

  /**
   * The overload below casts the result, so the view must have been inflated from
   * item_home_background_title.
   */
  public static ItemHomeBackgroundTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBackgroundTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBackgroundTitleBinding)bind(component, view, R.layout.item_home_background_title);
  }
}
