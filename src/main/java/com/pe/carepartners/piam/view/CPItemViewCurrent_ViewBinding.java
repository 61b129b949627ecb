/*
 * Fills the two view fields of a CPItemViewCurrent by id from a source view and clears them again
 * on unbind.
 */
package com.pe.carepartners.piam.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class CPItemViewCurrent_ViewBinding implements Unbinder {
  private CPItemViewCurrent target;

  @UiThread
  public CPItemViewCurrent_ViewBinding(CPItemViewCurrent target) {
    // Uses the row itself as the source, so ids are searched among its own children.
    this(target, target);
  }

  @UiThread
  public CPItemViewCurrent_ViewBinding(CPItemViewCurrent target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an error whose message names the field.
    target.mTxtCarePartnerName = Utils.findRequiredViewAsType(source, R.id.txt_care_partner_name, "field 'mTxtCarePartnerName'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CPItemViewCurrent target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtCarePartnerName = null;
    target.dividerView = null;
  }
}
