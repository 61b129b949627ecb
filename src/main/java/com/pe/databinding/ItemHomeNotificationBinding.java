/*
 * Declares four layout view handles and five bindable values for the notification item layout:
 * three strings and two nullable Booleans. The setters are abstract, so a subclass decides how the
 * values reach the views, and the getters only return the stored fields. The inflate and bind
 * overloads without a component hand DataBindingUtil's default component to the overloads that
 * take one. Those call inflateInternal, or the superclass bind, with
 * R.layout.item_home_notification.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

public abstract class ItemHomeNotificationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout categoryInfo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout descriptionTitle;

  @NonNull
  public final LinearLayout notificationBackground;

  /**
   * Backing field for getCategoryIcon; written only through the abstract setter's implementation.
   */
  @Bindable
  protected String mCategoryIcon;

  @Bindable
  protected String mCategoryName;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Boolean mShowRoundBottom;

  @Bindable
  protected Boolean mShowTopSeparator;

  protected ItemHomeNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryInfo, ConstraintLayout container, LinearLayout descriptionTitle,
      LinearLayout notificationBackground) {
    // _localFieldCount goes to the superclass unchanged, and the four view arguments are stored
    // without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryInfo = categoryInfo;
    this.container = container;
    this.descriptionTitle = descriptionTitle;
    this.notificationBackground = notificationBackground;
  }

  public abstract void setCategoryIcon(@Nullable String categoryIcon);

  public abstract void setCategoryName(@Nullable String categoryName);

  public abstract void setDescription(@Nullable String description);

  /**
   * Takes a nullable Boolean, so callers may clear the value by passing null.
   */
  public abstract void setShowRoundBottom(@Nullable Boolean showRoundBottom);

  public abstract void setShowTopSeparator(@Nullable Boolean showTopSeparator);

  @Nullable
  public String getCategoryIcon() {
    return mCategoryIcon;
  }

  @Nullable
  public String getCategoryName() {
    return mCategoryName;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public Boolean getShowRoundBottom() {
    return mShowRoundBottom;
  }

  @Nullable
  public Boolean getShowTopSeparator() {
    return mShowTopSeparator;
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged along with the layout id and component.
    return androidx.databinding.ViewDataBinding.<ItemHomeNotificationBinding>inflateInternal(inflater, com.pe.R.layout.item_home_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view is returned detached.
    return androidx.databinding.ViewDataBinding.<ItemHomeNotificationBinding>inflateInternal(inflater, com.pe.R.layout.item_home_notification, null, false, component);
  }

  public static ItemHomeNotificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for view is not an
    // ItemHomeNotificationBinding.
    return (ItemHomeNotificationBinding)bind(component, view, com.pe.R.layout.item_home_notification);
  }
}
