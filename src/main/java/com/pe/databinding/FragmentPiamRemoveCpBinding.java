/*
 * Binds the views of the layout that shows a care partner's details, and the button that removes
 * them, to typed fields, so fragment code can reach each view without looking it up by id. The
 * static bind and inflate methods either wrap an existing view tree or inflate the layout
 * resource, and they hand back a concrete subclass whose constructor fills every field. The fields
 * are final and set once in the constructor. The layout has no bindable variables, so this class
 * holds only view references and no state of its own.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pe.R;

/**
 * Abstract base through which callers reach the views; the subclass does the lookup and passes
 * each view into the protected constructor.
 */
public abstract class FragmentPiamRemoveCpBinding extends ViewDataBinding {
  /**
   * ConstraintLayout Group helper: a visibility or elevation set on it applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupHome;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final Button removeCarePartnerButton;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDobLabel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstNameLabel;

  @NonNull
  public final TextView tvHomePhone;

  @NonNull
  public final TextView tvHomePhoneLabel;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvLastNameLabel;

  @NonNull
  public final TextView tvMobilePhone;

  @NonNull
  public final TextView tvMobilePhoneLabel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  protected FragmentPiamRemoveCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmail, Group groupHome, Group groupPhone, ConstraintLayout ly,
      Button removeCarePartnerButton, TextView tvDob, TextView tvDobLabel, TextView tvEmail,
      TextView tvEmailLabel, TextView tvFirstName, TextView tvFirstNameLabel, TextView tvHomePhone,
      TextView tvHomePhoneLabel, TextView tvLastName, TextView tvLastNameLabel,
      TextView tvMobilePhone, TextView tvMobilePhoneLabel, View view1, View view2, View view3,
      View view4, View view5, View view6) {
    // The local field count tells the base class how many observable sources it tracks; the
    // subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmail = groupEmail;
    this.groupHome = groupHome;
    this.groupPhone = groupPhone;
    this.ly = ly;
    this.removeCarePartnerButton = removeCarePartnerButton;
    this.tvDob = tvDob;
    this.tvDobLabel = tvDobLabel;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameLabel = tvFirstNameLabel;
    this.tvHomePhone = tvHomePhone;
    this.tvHomePhoneLabel = tvHomePhoneLabel;
    this.tvLastName = tvLastName;
    this.tvLastNameLabel = tvLastNameLabel;
    this.tvMobilePhone = tvMobilePhone;
    this.tvMobilePhoneLabel = tvMobilePhoneLabel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Wraps an already inflated view tree instead of inflating the layout again, using the
   * process-wide default binding component.
   */
  public static FragmentPiamRemoveCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned tree is left
   * for the caller to add.
   */
  @NonNull
  public static FragmentPiamRemoveCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPiamRemoveCpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class looks up the binding class for this layout id and binds the view, so the cast
    // holds as long as the view came from this layout.
    return (FragmentPiamRemoveCpBinding)bind(component, view, R.layout.fragment_piam_remove_cp);
  }

  @Deprecated
  @NonNull
  public static FragmentPiamRemoveCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds the matching binding in one step.
    return ViewDataBinding.<FragmentPiamRemoveCpBinding>inflateInternal(inflater, R.layout.fragment_piam_remove_cp, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout parameters from the XML are not applied until
   * the caller attaches the view.
   */
  @NonNull
  public static FragmentPiamRemoveCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPiamRemoveCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches LayoutInflater's parentless inflate, which returns the new
    // tree unattached.
    return ViewDataBinding.<FragmentPiamRemoveCpBinding>inflateInternal(inflater, R.layout.fragment_piam_remove_cp, null, false, component);
  }
}
