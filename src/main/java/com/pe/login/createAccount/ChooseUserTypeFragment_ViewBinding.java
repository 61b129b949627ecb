/*
 * Binds ChooseUserTypeFragment to its layout in Butterknife style. The constructor finds the two
 * account buttons and the title, stores them in the fragment's fields, and wires each button to
 * its click handler through a debouncing listener. unbind clears those fields and listeners, then
 * hands off to the superclass. A missing required id throws during binding, and a second unbind
 * throws IllegalStateException.
 */
package com.pe.login.createAccount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class ChooseUserTypeFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private ChooseUserTypeFragment target;

  private View patientAccountView;

  private View carePartnerAccountView;

  @UiThread
  public ChooseUserTypeFragment_ViewBinding(ChooseUserTypeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_create_patient_account, "field 'buttonCreatePatientAccount' and method 'onButtonCreatePatientAccountClick'");
    // The field is typed View, so the lookup is stored without the castView step used for typed
    // fields.
    target.buttonCreatePatientAccount = view;
    patientAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonCreatePatientAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_create_care_partner_account, "field 'buttonCreateCarePartnerAccount' and method 'onButtonCreateCarePartnerAccountClick'");
    target.buttonCreateCarePartnerAccount = view;
    carePartnerAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonCreateCarePartnerAccountClick();
      }
    });
    // The title has no click handler; it is looked up and cast to TextView in a single call.
    target.typeOfUserTitle = Utils.findRequiredViewAsType(source, R.id.type_of_user_title, "field 'typeOfUserTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseUserTypeFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonCreatePatientAccount = null;
    target.buttonCreateCarePartnerAccount = null;
    target.typeOfUserTitle = null;

    // Removing the listeners drops their reference to the fragment, so released views no longer
    // call its handlers.
    patientAccountView.setOnClickListener(null);
    patientAccountView = null;
    carePartnerAccountView.setOnClickListener(null);
    carePartnerAccountView = null;

    super.unbind();
  }
}
