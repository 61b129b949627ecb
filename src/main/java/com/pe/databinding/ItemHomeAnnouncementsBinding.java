/*
 * Gives typed access to the item_home_announcements layout: five child views as final fields, and
 * six bindable values (title, icon, message, action button title and two Boolean visibility
 * switches) in protected fields that a subclass fills through the abstract setters. Callers get an
 * instance in one of two ways: the static inflate overloads build the layout, and bind wraps a
 * view that is already inflated. Each path hands the layout id and a binding component to
 * ViewDataBinding, falling back to DataBindingUtil's default component when none is given. The
 * getters only return the last value a setter stored.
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

import com.pe.R;

public abstract class ItemHomeAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final Button announcementActionButton;

  @NonNull
  public final TextView announcementIcon;

  @NonNull
  public final TextView announcementMessage;

  @NonNull
  public final LinearLayout announcementTitle;

  @NonNull
  public final Button needHelpButton;

  /**
   * These fields start null until a setter runs; the subclass reads them when it refreshes the
   * views and treats a null Boolean as false.
   */
  @Bindable
  protected String mActionButtonTitle;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mMessage;

  @Bindable
  protected Boolean mShowButtonLink;

  @Bindable
  protected Boolean mShowIcon;

  @Bindable
  protected String mTitle;

  /**
   * Receives the child views already located in the inflated hierarchy, so the subclass must pass
   * them in parameter order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemHomeAnnouncementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button announcementActionButton, TextView announcementIcon,
      TextView announcementMessage, LinearLayout announcementTitle, Button needHelpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementActionButton = announcementActionButton;
    this.announcementIcon = announcementIcon;
    this.announcementMessage = announcementMessage;
    this.announcementTitle = announcementTitle;
    this.needHelpButton = needHelpButton;
  }

  /**
   * Abstract so the subclass can store the value, mark it changed and schedule a view refresh; the
   * matching getter reads the field directly.
   */
  public abstract void setActionButtonTitle(@Nullable String actionButtonTitle);

  @Nullable
  public String getActionButtonTitle() {
    return mActionButtonTitle;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setShowButtonLink(@Nullable Boolean showButtonLink);

  @Nullable
  public Boolean getShowButtonLink() {
    return mShowButtonLink;
  }

  public abstract void setShowIcon(@Nullable Boolean showIcon);

  @Nullable
  public Boolean getShowIcon() {
    return mShowIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new hierarchy is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemHomeAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAnnouncementsBinding>inflateInternal(inflater, R.layout.item_home_announcements, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemHomeAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeAnnouncementsBinding>inflateInternal(inflater, R.layout.item_home_announcements, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the overload below casts the result to this type, so
   * the view must come from item_home_announcements.
   */
  public static ItemHomeAnnouncementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAnnouncementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeAnnouncementsBinding)bind(component, view, R.layout.item_home_announcements);
  }
}
