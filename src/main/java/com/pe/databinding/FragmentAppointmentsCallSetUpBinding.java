/*
 * Declares typed view references and two bindable network-status flags for the call set-up layout,
 * on top of the data binding library's ViewDataBinding. The class is abstract: the setters for the
 * flags are left to the library's concrete implementation for this layout, while this class holds
 * the values and returns them from the getters. Callers obtain instances through the static
 * inflate and bind methods. The short forms pass DataBindingUtil's default component to the
 * longer, deprecated forms that take a component explicitly. Those forms hand the layout id to
 * ViewDataBinding, which inflates or binds the view and creates the instance.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;
import com.pe.views.CustomTextInput;
import com.pe.views.ToggleUpDownInteractionBtn;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentAppointmentsCallSetUpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blackScreen;

  @NonNull
  public final Button buttonJoinCall;

  @NonNull
  public final CheckBox cameraCheckbox;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final LinearLayout cameralayout;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView joinWith;

  @NonNull
  public final LinearLayout joinWithLayout;

  @NonNull
  public final LinearLayout linearLayoutAudio;

  @NonNull
  public final LinearLayout linearLayoutName;

  @NonNull
  public final LinearLayout linearLayoutVideo;

  @NonNull
  public final ToggleUpDownInteractionBtn mic;

  @NonNull
  public final CheckBox micCheckBox;

  @NonNull
  public final TextView micIcon;

  @NonNull
  public final TextView micIconCircle;

  @NonNull
  public final TextView micLabel;

  @NonNull
  public final TextView micTitle;

  @NonNull
  public final LinearLayout microphonelayout;

  @NonNull
  public final ToggleUpDownInteractionBtn name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final CustomTextInput nameTextInput;

  @NonNull
  public final CheckBox networkCheckBox;

  @NonNull
  public final TextView networkIssueMessage;

  @NonNull
  public final TextView networkIssueTitle;

  @NonNull
  public final TextView networkOkMessage;

  @NonNull
  public final ProgressBar networkProgress;

  @NonNull
  public final TextView networkTitle;

  @NonNull
  public final TextView noCamera;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout previewViewTokBox;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final GifImageView soundAnimation;

  @NonNull
  public final LinearLayout soundLayout;

  @NonNull
  public final Button soundtestButton;

  @NonNull
  public final CheckBox speakerCheckBox;

  @NonNull
  public final TextView speakerTitle;

  @NonNull
  public final ToggleUpDownInteractionBtn video;

  @NonNull
  public final TextView videoLabel;

  @NonNull
  public final TextView warningNetworkIssue;

  /**
   * Backing value for getNetworkCheckInProgress. It is a Boolean rather than a boolean, so it
   * stays null until a value is first set, and readers must handle that third state.
   */
  @Bindable
  protected Boolean mNetworkCheckInProgress;

  /**
   * Backing value for getNetworkSuccess; the same null-until-set rule applies.
   */
  @Bindable
  protected Boolean mNetworkSuccess;

  /**
   * _root is the layout's root view, and _localFieldCount is passed unchanged to ViewDataBinding
   * as the number of observable fields it tracks. Each view argument is stored as-is in the
   * matching public field.
   */
  protected FragmentAppointmentsCallSetUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout blackScreen, Button buttonJoinCall,
      CheckBox cameraCheckbox, FrameLayout cameraPreview, TextView cameraTitle,
      LinearLayout cameralayout, LinearLayout controlsLayout, View divider, TextView joinWith,
      LinearLayout joinWithLayout, LinearLayout linearLayoutAudio, LinearLayout linearLayoutName,
      LinearLayout linearLayoutVideo, ToggleUpDownInteractionBtn mic, CheckBox micCheckBox,
      TextView micIcon, TextView micIconCircle, TextView micLabel, TextView micTitle,
      LinearLayout microphonelayout, ToggleUpDownInteractionBtn name, TextView nameLabel,
      CustomTextInput nameTextInput, CheckBox networkCheckBox, TextView networkIssueMessage,
      TextView networkIssueTitle, TextView networkOkMessage, ProgressBar networkProgress,
      TextView networkTitle, TextView noCamera, PreviewView previewView,
      FrameLayout previewViewTokBox, RelativeLayout root, GifImageView soundAnimation,
      LinearLayout soundLayout, Button soundtestButton, CheckBox speakerCheckBox,
      TextView speakerTitle, ToggleUpDownInteractionBtn video, TextView videoLabel,
      TextView warningNetworkIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackScreen = blackScreen;
    this.buttonJoinCall = buttonJoinCall;
    this.cameraCheckbox = cameraCheckbox;
    this.cameraPreview = cameraPreview;
    this.cameraTitle = cameraTitle;
    this.cameralayout = cameralayout;
    this.controlsLayout = controlsLayout;
    this.divider = divider;
    this.joinWith = joinWith;
    this.joinWithLayout = joinWithLayout;
    this.linearLayoutAudio = linearLayoutAudio;
    this.linearLayoutName = linearLayoutName;
    this.linearLayoutVideo = linearLayoutVideo;
    this.mic = mic;
    this.micCheckBox = micCheckBox;
    this.micIcon = micIcon;
    this.micIconCircle = micIconCircle;
    this.micLabel = micLabel;
    this.micTitle = micTitle;
    this.microphonelayout = microphonelayout;
    this.name = name;
    this.nameLabel = nameLabel;
    this.nameTextInput = nameTextInput;
    this.networkCheckBox = networkCheckBox;
    this.networkIssueMessage = networkIssueMessage;
    this.networkIssueTitle = networkIssueTitle;
    this.networkOkMessage = networkOkMessage;
    this.networkProgress = networkProgress;
    this.networkTitle = networkTitle;
    this.noCamera = noCamera;
    this.previewView = previewView;
    this.previewViewTokBox = previewViewTokBox;
    this.root = root;
    this.soundAnimation = soundAnimation;
    this.soundLayout = soundLayout;
    this.soundtestButton = soundtestButton;
    this.speakerCheckBox = speakerCheckBox;
    this.speakerTitle = speakerTitle;
    this.video = video;
    this.videoLabel = videoLabel;
    this.warningNetworkIssue = warningNetworkIssue;
  }

  public abstract void setNetworkCheckInProgress(@Nullable Boolean networkCheckInProgress);

  @Nullable
  public Boolean getNetworkCheckInProgress() {
    // Returns the stored value, or null if none has been set yet; it reads no view state.
    return mNetworkCheckInProgress;
  }

  public abstract void setNetworkSuccess(@Nullable Boolean networkSuccess);

  @Nullable
  public Boolean getNetworkSuccess() {
    return mNetworkSuccess;
  }

  @NonNull
  public static FragmentAppointmentsCallSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppointmentsCallSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentAppointmentsCallSetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentsCallSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's return type to this class, so no cast is
    // needed. The layout id ties the result to fragment_appointments_call_set_up.
    return ViewDataBinding.<FragmentAppointmentsCallSetUpBinding>inflateInternal(inflater, R.layout.fragment_appointments_call_set_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentsCallSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentAppointmentsCallSetUpBinding>inflateInternal(inflater, R.layout.fragment_appointments_call_set_up, null, false, component);
  }

  @Deprecated
  public static FragmentAppointmentsCallSetUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view. The cast narrows the
    // library's general ViewDataBinding result to this class.
    return (FragmentAppointmentsCallSetUpBinding)bind(component, view, R.layout.fragment_appointments_call_set_up);
  }
}
