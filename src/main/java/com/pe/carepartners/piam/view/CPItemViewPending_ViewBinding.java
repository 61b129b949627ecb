/*
 * Looks up the email text view and the divider of a CPItemViewPending by id, and nulls both on
 * unbind.
 */
package com.pe.carepartners.piam.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class CPItemViewPending_ViewBinding implements Unbinder {
  private CPItemViewPending target;

  @UiThread
  public CPItemViewPending_ViewBinding(CPItemViewPending target) {
    // Searches the row's own children, because the row serves as both target and source.
    this(target, target);
  }

  @UiThread
  public CPItemViewPending_ViewBinding(CPItemViewPending target, View source) {
    this.target = target;

    // Fails with a message naming the field if the id is absent or the view is not a TextView.
    target.mTxtCarePartnerEmail = Utils.findRequiredViewAsType(source, R.id.txt_care_partner_email, "field 'mTxtCarePartnerEmail'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CPItemViewPending target = this.target;
    // Unbinding twice throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtCarePartnerEmail = null;
    target.dividerView = null;
  }
}
