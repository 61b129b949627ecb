/*
 * Holds the views and bindable values of the home welcome header, and offers the ways to get a
 * binding for it. inflate builds the layout and binds it, and bind wraps a root that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component and ends
 * in inflateInternal or the two-argument bind. The setters are abstract; the subclass stores the
 * value, marks it dirty and rebinds, while the getters only read the protected fields those
 * setters write.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

/**
 * Data binding type for item_home_welcome, the header of the home list: the time-of-day image,
 * the greeting and user name, the profile and settings buttons, and an optional bottom title with
 * its icon.
 */
public abstract class ItemHomeWelcomeBinding extends ViewDataBinding {
  /**
   * The public view fields are the views that carry an id in the layout; the text views that show
   * the variables stay private to the subclass.
   */
  @NonNull
  public final ImageView homeImageView;

  @NonNull
  public final TextView homeProfileButton;

  @NonNull
  public final TextView homeSettingsButton;

  /**
   * The subclass setters write these fields, and its binding pass reads them. Each stays null
   * until its setter is called.
   */
  @Bindable
  protected String mWelcomeMessage;

  @Bindable
  protected String mUsername;

  @Bindable
  protected String mBottomTitle;

  @Bindable
  protected Boolean mShowBottomTitle;

  @Bindable
  protected String mIcon;

  @Bindable
  protected Boolean mIsPreModal;

  /**
   * Stores the view references that the subclass takes from its mapped slots; _localFieldCount is
   * the number of observable fields watched, which the subclass passes as 0.
   */
  protected ItemHomeWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeImageView,
      TextView homeProfileButton,
      TextView homeSettingsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeImageView = homeImageView;
    this.homeProfileButton = homeProfileButton;
    this.homeSettingsButton = homeSettingsButton;
  }

  /**
   * An implementation stores the value and requests a rebind, so the views change on the next
   * binding pass and not within the call.
   */
  public abstract void setWelcomeMessage(@Nullable String welcomeMessage);

  public abstract void setUsername(@Nullable String username);

  public abstract void setBottomTitle(@Nullable String bottomTitle);

  public abstract void setShowBottomTitle(@Nullable Boolean showBottomTitle);

  public abstract void setIcon(@Nullable String icon);

  public abstract void setIsPreModal(@Nullable Boolean isPreModal);

  /**
   * Returns the last value set, or null before any set; reading triggers no binding.
   */
  @Nullable
  public String getWelcomeMessage() {
    return mWelcomeMessage;
  }

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  @Nullable
  public String getBottomTitle() {
    return mBottomTitle;
  }

  @Nullable
  public Boolean getShowBottomTitle() {
    return mShowBottomTitle;
  }

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  @Nullable
  public Boolean getIsPreModal() {
    return mIsPreModal;
  }

  @NonNull
  public static ItemHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach; use the parent overload when the root must
    // take layout params from its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_welcome and binds it, so the cast to this type
    // holds for that layout.
    return ViewDataBinding.<ItemHomeWelcomeBinding>inflateInternal(inflater, R.layout.item_home_welcome, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeWelcomeBinding>inflateInternal(inflater, R.layout.item_home_welcome, null, false, component);
  }

  public static ItemHomeWelcomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ItemHomeWelcomeBinding)bind(component, view, R.layout.item_home_welcome);
  }
}
