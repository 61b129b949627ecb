/*
 * Gives typed access to the item_home_comment layout, which binds one comment string. A subclass
 * must implement setComment to store the value and update the view; getComment returns whatever
 * was stored last, or null before any call. Instances come from the inflate overloads, which build
 * the layout from item_home_comment, or from bind, which wraps a view that is already inflated.
 * Overloads without a component argument use DataBindingUtil's default component.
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

public abstract class ItemHomeCommentBinding extends ViewDataBinding {
  /**
   * Null until setComment runs.
   */
  @Bindable
  protected String mComment;

  /**
   * No views are exposed, so the constructor only forwards its arguments.
   */
  protected ItemHomeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComment(@Nullable String comment);

  @Nullable
  public String getComment() {
    return mComment;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemHomeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCommentBinding>inflateInternal(inflater, R.layout.item_home_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view.
   */
  @NonNull
  public static ItemHomeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCommentBinding>inflateInternal(inflater, R.layout.item_home_comment, null, false, component);
  }

  public static ItemHomeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, so the view must come from
   * item_home_comment.
   */
  @Deprecated
  public static ItemHomeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCommentBinding)bind(component, view, R.layout.item_home_comment);
  }
}
