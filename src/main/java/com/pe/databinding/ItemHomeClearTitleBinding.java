/*
 * Gives typed access to the item_home_clear_title layout, whose only bindable value is a title
 * string. A subclass implements setTitle to store the title and refresh the view; getTitle returns
 * the stored field. The inflate overloads build the layout and bind wraps an existing view. Both
 * pass the layout id to ViewDataBinding, with the default component unless another is given.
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

public abstract class ItemHomeClearTitleBinding extends ViewDataBinding {
  /**
   * Null until setTitle runs; the subclass passes it to the text view unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * No views are exposed, so the constructor only forwards its arguments.
   */
  protected ItemHomeClearTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must attach the
   * result.
   */
  @NonNull
  public static ItemHomeClearTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeClearTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeClearTitleBinding>inflateInternal(inflater, R.layout.item_home_clear_title, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ItemHomeClearTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeClearTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeClearTitleBinding>inflateInternal(inflater, R.layout.item_home_clear_title, null, false, component);
  }

  /**
   * The overload below casts the result, so the view must come from item_home_clear_title.
   */
  public static ItemHomeClearTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeClearTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeClearTitleBinding)bind(component, view, R.layout.item_home_clear_title);
  }
}
