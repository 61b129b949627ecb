/*
 * Looks up the card, header, text and container views of the health screen inside the given root
 * view and stores them in fields of MyHealthFragment, then clears those fields again on unbind.
 * The constructor lets the parent binding attach its views first and then fills this screen's
 * fields. unbind runs in the reverse order: it clears this screen's fields before the parent
 * clears its own. The held target reference acts as a flag. It is non-null only between
 * construction and the first unbind, so a binding can be released only once.
 */
package com.pe.myhealth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentContainerView;

import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;
import com.pe.views.CardHeaderView;

public class MyHealthFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  /**
   * Set by the constructor and set to null by unbind, so a null value means the binding is already
   * cleared.
   */
  private MyHealthFragment target;

  @UiThread
  public MyHealthFragment_ViewBinding(MyHealthFragment target, View source) {
    // The parent constructor binds whatever views the base fragment declares before this class
    // binds its own.
    super(target, source);

    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife
    // throws IllegalStateException naming the quoted field when a required view is missing, so
    // every one of these ids must exist in the inflated layout.
    target.screeningContainer = Utils.findRequiredViewAsType(source, R.id.screening_container, "field 'screeningContainer'", FragmentContainerView.class);
    target.labsCardView = Utils.findRequiredViewAsType(source, R.id.labs_card_view, "field 'labsCardView'", MaterialCardView.class);
    target.labsCardHeader = Utils.findRequiredViewAsType(source, R.id.labs_card_header_view, "field 'labsCardHeader'", CardHeaderView.class);
    target.labsNewTextView = Utils.findRequiredViewAsType(source, R.id.labs_new_text, "field 'labsNewTextView'", TextView.class);
    target.medsCardView = Utils.findRequiredViewAsType(source, R.id.meds_card_view, "field 'medsCardView'", MaterialCardView.class);
    target.healthRecordsCardView = Utils.findRequiredViewAsType(source, R.id.health_records_card_view, "field 'healthRecordsCardView'", MaterialCardView.class);
    target.medsCardHeader = Utils.findRequiredViewAsType(source, R.id.meds_card_header_view, "field 'medsCardHeader'", CardHeaderView.class);
    target.healthRecordsCardHeader = Utils.findRequiredViewAsType(source, R.id.health_records_card_header_view, "field 'healthRecordsCardHeader'", CardHeaderView.class);
    target.supportGroupsCardHeader = Utils.findRequiredViewAsType(source, R.id.support_groups_header_view, "field 'supportGroupsCardHeader'", CardHeaderView.class);
    target.treatmentsCardView = Utils.findRequiredViewAsType(source, R.id.treatments_card_view, "field 'treatmentsCardView'", MaterialCardView.class);
    target.treatmentsCardHeader = Utils.findRequiredViewAsType(source, R.id.treatments_card_header_view, "field 'treatmentsCardHeader'", CardHeaderView.class);
    target.lastSubmittedTreatmentTextView = Utils.findRequiredViewAsType(source, R.id.treatments_last_submitted, "field 'lastSubmittedTreatmentTextView'", TextView.class);
    target.carePartnersCardView = Utils.findRequiredViewAsType(source, R.id.care_partners_card_view, "field 'carePartnersCardView'", MaterialCardView.class);
    target.carePartnersCardHeader = Utils.findRequiredViewAsType(source, R.id.care_partners_card_header_view, "field 'carePartnersCardHeader'", CardHeaderView.class);
    target.addCarePartnerView = Utils.findRequiredViewAsType(source, R.id.care_partner_add_view, "field 'addCarePartnerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyHealthFragment target = this.target;
    // A second call fails here instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call trips the guard above.
    this.target = null;

    // Dropping these references means the fragment no longer holds the views of this layout after
    // unbinding.
    target.screeningContainer = null;
    target.labsCardView = null;
    target.labsCardHeader = null;
    target.labsNewTextView = null;
    target.medsCardView = null;
    target.healthRecordsCardView = null;
    target.medsCardHeader = null;
    target.healthRecordsCardHeader = null;
    target.supportGroupsCardHeader = null;
    target.treatmentsCardView = null;
    target.treatmentsCardHeader = null;
    target.lastSubmittedTreatmentTextView = null;
    target.carePartnersCardView = null;
    target.carePartnersCardHeader = null;
    target.addCarePartnerView = null;

    // The parent clears its own bindings last, which is the reverse of the constructor's order.
    super.unbind();
  }
}
