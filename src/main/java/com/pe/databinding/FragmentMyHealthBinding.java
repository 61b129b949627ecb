/*
 * Holds typed references to the views of the fragment_my_health layout so callers can reach them
 * without repeated id lookups. Callers get an instance from inflate, which builds the layout and
 * passes its top view to bind, or from bind alone when the view tree already exists. bind looks up
 * each id under the top view in a fixed order. It throws a NullPointerException naming the first
 * id it cannot find, and only when every lookup succeeds does it call the private constructor,
 * which stores each reference once in a final field. The care partner add view is kept as its own
 * nested binding object rather than as a plain view.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pe.R;
import com.pe.views.CardHeaderView;

public final class FragmentMyHealthBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout, returned by getRoot. bind fills this field and the
   * public root field from the same argument, so both point to one object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding object, not a View. bind passes the view found under care_partner_add_view to
   * MyHealthAddButtonBinding.bind and keeps only the result.
   */
  @NonNull
  public final MyHealthAddButtonBinding carePartnerAddView;

  @NonNull
  public final CardHeaderView carePartnersCardHeaderView;

  @NonNull
  public final MaterialCardView carePartnersCardView;

  @NonNull
  public final LinearLayout carePartnersCardViewContainer;

  @NonNull
  public final FrameLayout carepartnerListContainer;

  @NonNull
  public final CardHeaderView healthRecordsCardHeaderView;

  @NonNull
  public final MaterialCardView healthRecordsCardView;

  @NonNull
  public final LinearLayout healthRecordsCardViewContainer;

  @NonNull
  public final CardHeaderView labsCardHeaderView;

  @NonNull
  public final MaterialCardView labsCardView;

  @NonNull
  public final LinearLayout labsCardViewContainer;

  @NonNull
  public final TextView labsNewText;

  @NonNull
  public final CardHeaderView medsCardHeaderView;

  @NonNull
  public final MaterialCardView medsCardView;

  @NonNull
  public final LinearLayout medsCardViewContainer;

  @NonNull
  public final LinearLayout myHealthView;

  /**
   * Not found by id. bind casts its rootView argument directly, so this is the same FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FragmentContainerView screeningContainer;

  @NonNull
  public final MaterialCardView supportGroupsCardView;

  @NonNull
  public final CardHeaderView supportGroupsHeaderView;

  @NonNull
  public final LinearLayout supportGroupsViewContainer;

  @NonNull
  public final CardHeaderView treatmentsCardHeaderView;

  @NonNull
  public final MaterialCardView treatmentsCardView;

  @NonNull
  public final LinearLayout treatmentsCardViewContainer;

  @NonNull
  public final TextView treatmentsLastSubmitted;

  /**
   * Private, so an instance can only come from bind. Many parameters share a type, such as the six
   * CardHeaderView and six MaterialCardView ones, so a reordered argument still compiles but
   * silently swaps fields.
   */
  private FragmentMyHealthBinding(@NonNull FrameLayout rootView,
      @NonNull MyHealthAddButtonBinding carePartnerAddView,
      @NonNull CardHeaderView carePartnersCardHeaderView,
      @NonNull MaterialCardView carePartnersCardView,
      @NonNull LinearLayout carePartnersCardViewContainer,
      @NonNull FrameLayout carepartnerListContainer,
      @NonNull CardHeaderView healthRecordsCardHeaderView,
      @NonNull MaterialCardView healthRecordsCardView,
      @NonNull LinearLayout healthRecordsCardViewContainer,
      @NonNull CardHeaderView labsCardHeaderView, @NonNull MaterialCardView labsCardView,
      @NonNull LinearLayout labsCardViewContainer, @NonNull TextView labsNewText,
      @NonNull CardHeaderView medsCardHeaderView, @NonNull MaterialCardView medsCardView,
      @NonNull LinearLayout medsCardViewContainer, @NonNull LinearLayout myHealthView,
      @NonNull FrameLayout root, @NonNull FragmentContainerView screeningContainer,
      @NonNull MaterialCardView supportGroupsCardView,
      @NonNull CardHeaderView supportGroupsHeaderView,
      @NonNull LinearLayout supportGroupsViewContainer,
      @NonNull CardHeaderView treatmentsCardHeaderView,
      @NonNull MaterialCardView treatmentsCardView,
      @NonNull LinearLayout treatmentsCardViewContainer, @NonNull TextView treatmentsLastSubmitted) {
    this.rootView = rootView;
    this.carePartnerAddView = carePartnerAddView;
    this.carePartnersCardHeaderView = carePartnersCardHeaderView;
    this.carePartnersCardView = carePartnersCardView;
    this.carePartnersCardViewContainer = carePartnersCardViewContainer;
    this.carepartnerListContainer = carepartnerListContainer;
    this.healthRecordsCardHeaderView = healthRecordsCardHeaderView;
    this.healthRecordsCardView = healthRecordsCardView;
    this.healthRecordsCardViewContainer = healthRecordsCardViewContainer;
    this.labsCardHeaderView = labsCardHeaderView;
    this.labsCardView = labsCardView;
    this.labsCardViewContainer = labsCardViewContainer;
    this.labsNewText = labsNewText;
    this.medsCardHeaderView = medsCardHeaderView;
    this.medsCardView = medsCardView;
    this.medsCardViewContainer = medsCardViewContainer;
    this.myHealthView = myHealthView;
    this.root = root;
    this.screeningContainer = screeningContainer;
    this.supportGroupsCardView = supportGroupsCardView;
    this.supportGroupsHeaderView = supportGroupsHeaderView;
    this.supportGroupsViewContainer = supportGroupsViewContainer;
    this.treatmentsCardHeaderView = treatmentsCardHeaderView;
    this.treatmentsCardView = treatmentsCardView;
    this.treatmentsCardViewContainer = treatmentsCardViewContainer;
    this.treatmentsLastSubmitted = treatmentsLastSubmitted;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create matching layout parameters for the root, but always
    // passes false for attaching. If the inflater attached the view, it would return the parent
    // instead of the layout's top view, and bind needs the top view.
    View root = inflater.inflate(R.layout.fragment_my_health, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id before it searches, so a break leaves id holding the id that failed.
    // For example, if both labs_card_view and meds_card_view are absent, labs_card_view is
    // reported because it is checked first.
    missingId: {
      id = R.id.care_partner_add_view;
      // findChildViewById returns null when no view under rootView has the id. The found view must
      // be of the declared local type, or the assignment throws a ClassCastException instead of
      // the missing-view error.
      View carePartnerAddView = ViewBindings.findChildViewById(rootView, id);
      if (carePartnerAddView == null) {
        break missingId;
      }
      // Hands the found view to the nested binding's own bind. Any exception from that call
      // propagates before any of the remaining ids are checked.
      MyHealthAddButtonBinding binding_carePartnerAddView = MyHealthAddButtonBinding.bind(carePartnerAddView);

      id = R.id.care_partners_card_header_view;
      CardHeaderView carePartnersCardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (carePartnersCardHeaderView == null) {
        break missingId;
      }

      id = R.id.care_partners_card_view;
      MaterialCardView carePartnersCardView = ViewBindings.findChildViewById(rootView, id);
      if (carePartnersCardView == null) {
        break missingId;
      }

      id = R.id.care_partners_card_view_container;
      LinearLayout carePartnersCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (carePartnersCardViewContainer == null) {
        break missingId;
      }

      id = R.id.carepartner_list_container;
      FrameLayout carepartnerListContainer = ViewBindings.findChildViewById(rootView, id);
      if (carepartnerListContainer == null) {
        break missingId;
      }

      id = R.id.health_records_card_header_view;
      CardHeaderView healthRecordsCardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (healthRecordsCardHeaderView == null) {
        break missingId;
      }

      id = R.id.health_records_card_view;
      MaterialCardView healthRecordsCardView = ViewBindings.findChildViewById(rootView, id);
      if (healthRecordsCardView == null) {
        break missingId;
      }

      id = R.id.health_records_card_view_container;
      LinearLayout healthRecordsCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (healthRecordsCardViewContainer == null) {
        break missingId;
      }

      id = R.id.labs_card_header_view;
      CardHeaderView labsCardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (labsCardHeaderView == null) {
        break missingId;
      }

      id = R.id.labs_card_view;
      MaterialCardView labsCardView = ViewBindings.findChildViewById(rootView, id);
      if (labsCardView == null) {
        break missingId;
      }

      id = R.id.labs_card_view_container;
      LinearLayout labsCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (labsCardViewContainer == null) {
        break missingId;
      }

      id = R.id.labs_new_text;
      TextView labsNewText = ViewBindings.findChildViewById(rootView, id);
      if (labsNewText == null) {
        break missingId;
      }

      id = R.id.meds_card_header_view;
      CardHeaderView medsCardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (medsCardHeaderView == null) {
        break missingId;
      }

      id = R.id.meds_card_view;
      MaterialCardView medsCardView = ViewBindings.findChildViewById(rootView, id);
      if (medsCardView == null) {
        break missingId;
      }

      id = R.id.meds_card_view_container;
      LinearLayout medsCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (medsCardViewContainer == null) {
        break missingId;
      }

      id = R.id.my_health_view;
      LinearLayout myHealthView = ViewBindings.findChildViewById(rootView, id);
      if (myHealthView == null) {
        break missingId;
      }

      // Unlike the other entries, this is a cast of the argument itself, not a search. If the top
      // view is not a FrameLayout, it throws a ClassCastException here, before screening_container
      // is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.screening_container;
      FragmentContainerView screeningContainer = ViewBindings.findChildViewById(rootView, id);
      if (screeningContainer == null) {
        break missingId;
      }

      id = R.id.support_groups_card_view;
      MaterialCardView supportGroupsCardView = ViewBindings.findChildViewById(rootView, id);
      if (supportGroupsCardView == null) {
        break missingId;
      }

      id = R.id.support_groups_header_view;
      CardHeaderView supportGroupsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (supportGroupsHeaderView == null) {
        break missingId;
      }

      id = R.id.support_groups_view_container;
      LinearLayout supportGroupsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportGroupsViewContainer == null) {
        break missingId;
      }

      id = R.id.treatments_card_header_view;
      CardHeaderView treatmentsCardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsCardHeaderView == null) {
        break missingId;
      }

      id = R.id.treatments_card_view;
      MaterialCardView treatmentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsCardView == null) {
        break missingId;
      }

      id = R.id.treatments_card_view_container;
      LinearLayout treatmentsCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsCardViewContainer == null) {
        break missingId;
      }

      id = R.id.treatments_last_submitted;
      TextView treatmentsLastSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (treatmentsLastSubmitted == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The argument order must match the constructor's
      // parameter order exactly.
      return new FragmentMyHealthBinding((FrameLayout) rootView, binding_carePartnerAddView,
          carePartnersCardHeaderView, carePartnersCardView, carePartnersCardViewContainer,
          carepartnerListContainer, healthRecordsCardHeaderView, healthRecordsCardView,
          healthRecordsCardViewContainer, labsCardHeaderView, labsCardView, labsCardViewContainer,
          labsNewText, medsCardHeaderView, medsCardView, medsCardViewContainer, myHealthView, root,
          screeningContainer, supportGroupsCardView, supportGroupsHeaderView,
          supportGroupsViewContainer, treatmentsCardHeaderView, treatmentsCardView,
          treatmentsCardViewContainer, treatmentsLastSubmitted);
    }
    // Turns the failing numeric id back into its resource name, in package:type/entry form, so the
    // message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks any listed id fail on
    // the first bind rather than later, when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
