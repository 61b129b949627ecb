/*
 * Holds typed references to the care partners list layout: a RecyclerView, a RelativeLayout root,
 * and a LinearLayout with a TextView for the empty state. It declares no bindable variables, so
 * its only role is to hand out resolved views. Instances come from the static inflate and bind
 * factories. These pass the care partners layout resource to ViewDataBinding and let the binding
 * component supply the concrete subclass.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.R;

public abstract class FragmentManageCarePartnersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewCarePartners;

  /**
   * This is a separate field from getRoot(); FragmentManageCarePartnersBindingImpl fills it from
   * slot 0, the root of the inflated layout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout viewNoCarePartners;

  @NonNull
  public final TextView viewNoCarePartnersText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * FragmentManageCarePartnersBindingImpl passes 0.
   */
  protected FragmentManageCarePartnersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewCarePartners, RelativeLayout root,
      LinearLayout viewNoCarePartners, TextView viewNoCarePartnersText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCarePartners = recyclerViewCarePartners;
    this.root = root;
    this.viewNoCarePartners = viewNoCarePartners;
    this.viewNoCarePartnersText = viewNoCarePartnersText;
  }

  @NonNull
  public static FragmentManageCarePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManageCarePartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManageCarePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentManageCarePartnersBinding>inflateInternal(inflater, R.layout.fragment_manage_care_partners, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentManageCarePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentManageCarePartnersBinding>inflateInternal(inflater, R.layout.fragment_manage_care_partners, root, attachToRoot, bindingComponent);
  }

  public static FragmentManageCarePartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageCarePartnersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of the care partners layout, since the lookup is keyed
    // by that layout resource.
    return (FragmentManageCarePartnersBinding)bind(bindingComponent, view, R.layout.fragment_manage_care_partners);
  }
}
