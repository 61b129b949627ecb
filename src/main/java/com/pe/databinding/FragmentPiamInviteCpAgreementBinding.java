/*
 * Declares the abstract data-binding class for the fragment_piam_invite_cp_agreement layout, which
 * keeps a button and six text views in public final fields. The static inflate and bind overloads
 * do not build the object themselves. Those without a component fill in DataBindingUtil's default
 * component and pass through to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which resolves the concrete binding for that layout.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

public abstract class FragmentPiamInviteCpAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCompleteCpInvite;

  @NonNull
  public final TextView instructionsOne;

  @NonNull
  public final TextView instructionsThree;

  @NonNull
  public final TextView instructionsTwo;

  @NonNull
  public final TextView tvCpName;

  @NonNull
  public final TextView tvHippa;

  @NonNull
  public final TextView tvHippaNote;

  /**
   * Called only by subclasses, which pass in the views already found in the layout.
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected FragmentPiamInviteCpAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCompleteCpInvite, TextView instructionsOne,
      TextView instructionsThree, TextView instructionsTwo, TextView tvCpName, TextView tvHippa,
      TextView tvHippaNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteCpInvite = btnCompleteCpInvite;
    this.instructionsOne = instructionsOne;
    this.instructionsThree = instructionsThree;
    this.instructionsTwo = instructionsTwo;
    this.tvCpName = tvCpName;
    this.tvHippa = tvHippa;
    this.tvHippaNote = tvHippaNote;
  }

  @NonNull
  public static FragmentPiamInviteCpAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPiamInviteCpAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPiamInviteCpAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the explicit
    // type argument gives the return type without a cast.
    return ViewDataBinding.<FragmentPiamInviteCpAgreementBinding>inflateInternal(inflater, R.layout.fragment_piam_invite_cp_agreement, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPiamInviteCpAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPiamInviteCpAgreementBinding>inflateInternal(inflater, R.layout.fragment_piam_invite_cp_agreement, null, false, component);
  }

  public static FragmentPiamInviteCpAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPiamInviteCpAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the layout id last, and returns a
    // ViewDataBinding, so the result is cast.
    return (FragmentPiamInviteCpAgreementBinding)bind(component, view, R.layout.fragment_piam_invite_cp_agreement);
  }
}
