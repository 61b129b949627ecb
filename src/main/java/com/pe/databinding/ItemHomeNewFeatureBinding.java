/*
 * Declares six view handles and five bindable values for the new-feature item layout, with static
 * entry points that inflate that layout or bind to an existing view of it. The protected fields
 * hold four strings and a nullable Boolean. Their setters are abstract, so the subclass both
 * stores values and pushes them to the views, while the getters here only read the fields back.
 * The inflate and bind overloads without a component delegate to the ones that take a component,
 * passing DataBindingUtil's default component. Those use R.layout.item_home_new_feature.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

public abstract class ItemHomeNewFeatureBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button newFeatureActionButton;

  @NonNull
  public final LinearLayout newFeatureBackground;

  @NonNull
  public final TextView newFeatureIcon;

  @NonNull
  public final TextView newFeatureName;

  @Bindable
  protected String mButtonTitle;

  @Bindable
  protected String mFeatureDescription;

  @Bindable
  protected String mFeatureIcon;

  @Bindable
  protected String mFeatureName;

  @Bindable
  protected Boolean mShowCloseButton;

  protected ItemHomeNewFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, ConstraintLayout container, Button newFeatureActionButton,
      LinearLayout newFeatureBackground, TextView newFeatureIcon, TextView newFeatureName) {
    // _localFieldCount is passed straight to the superclass; the six views are stored without null
    // checks despite their @NonNull annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.newFeatureActionButton = newFeatureActionButton;
    this.newFeatureBackground = newFeatureBackground;
    this.newFeatureIcon = newFeatureIcon;
    this.newFeatureName = newFeatureName;
  }

  /**
   * In ItemHomeNewFeatureBindingImpl each of these setters writes its field, sets its own dirty
   * bit, notifies its id and requests a rebind.
   */
  public abstract void setButtonTitle(@Nullable String buttonTitle);

  public abstract void setFeatureDescription(@Nullable String featureDescription);

  public abstract void setFeatureIcon(@Nullable String featureIcon);

  public abstract void setFeatureName(@Nullable String featureName);

  public abstract void setShowCloseButton(@Nullable Boolean showCloseButton);

  @Nullable
  public String getButtonTitle() {
    return mButtonTitle;
  }

  @Nullable
  public String getFeatureDescription() {
    return mFeatureDescription;
  }

  @Nullable
  public String getFeatureIcon() {
    return mFeatureIcon;
  }

  @Nullable
  public String getFeatureName() {
    return mFeatureName;
  }

  @Nullable
  public Boolean getShowCloseButton() {
    return mShowCloseButton;
  }

  @NonNull
  public static ItemHomeNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and hands root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemHomeNewFeatureBinding>inflateInternal(inflater, com.pe.R.layout.item_home_new_feature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return androidx.databinding.ViewDataBinding.<ItemHomeNewFeatureBinding>inflateInternal(inflater, com.pe.R.layout.item_home_new_feature, null, false, component);
  }

  public static ItemHomeNewFeatureBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewFeatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for view is of another type than
    // ItemHomeNewFeatureBinding.
    return (ItemHomeNewFeatureBinding)bind(component, view, com.pe.R.layout.item_home_new_feature);
  }
}
