/*
 * Holds typed references to every required view of the lab detail layout: a RelativeLayout root,
 * several LinearLayout containers, text views for lab name, value, date and goal, a chart
 * FrameLayout, a popup with date and value text, and a nested no-network binding. inflate builds
 * the view tree from R.layout.fragment_lab_detail, optionally attaches it to a parent, then passes
 * the root to bind. bind looks up each child by id in a fixed order and either builds the binding
 * or throws NullPointerException naming the first id it could not find. Fields are final and set
 * only by the private constructor, so instances come only from bind or inflate.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentLabDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given view to RelativeLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ChartLayout;

  @NonNull
  public final LinearLayout fragmentLabDetailContentLayout;

  @NonNull
  public final TextView fragmentLabDetailGoalTitleText;

  @NonNull
  public final TextView fragmentLabDetailGoalValueText;

  @NonNull
  public final TextView fragmentLabDetailLabDateText;

  @NonNull
  public final LinearLayout fragmentLabDetailLabGoalLayout;

  @NonNull
  public final LinearLayout fragmentLabDetailLabNameLayout;

  @NonNull
  public final TextView fragmentLabDetailLabNameText;

  @NonNull
  public final TextView fragmentLabDetailLabValueText;

  @NonNull
  public final LinearLayout fragmentLabDetailRetryLayout;

  @NonNull
  public final FrameLayout labsDataHistoricChart;

  /**
   * Holds a nested binding built from the child with id no_network, not that view itself.
   */
  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView popupTextDate;

  @NonNull
  public final TextView popupTextVal;

  /**
   * Private, so the only way to obtain an instance is bind. The argument order matches the call at
   * the end of bind.
   */
  private FragmentLabDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ChartLayout, @NonNull LinearLayout fragmentLabDetailContentLayout,
      @NonNull TextView fragmentLabDetailGoalTitleText,
      @NonNull TextView fragmentLabDetailGoalValueText,
      @NonNull TextView fragmentLabDetailLabDateText,
      @NonNull LinearLayout fragmentLabDetailLabGoalLayout,
      @NonNull LinearLayout fragmentLabDetailLabNameLayout,
      @NonNull TextView fragmentLabDetailLabNameText,
      @NonNull TextView fragmentLabDetailLabValueText,
      @NonNull LinearLayout fragmentLabDetailRetryLayout,
      @NonNull FrameLayout labsDataHistoricChart, @NonNull NoNetworkErrorBinding noNetwork,
      @NonNull LinearLayout popupContainer, @NonNull TextView popupTextDate,
      @NonNull TextView popupTextVal) {
    this.rootView = rootView;
    this.ChartLayout = ChartLayout;
    this.fragmentLabDetailContentLayout = fragmentLabDetailContentLayout;
    this.fragmentLabDetailGoalTitleText = fragmentLabDetailGoalTitleText;
    this.fragmentLabDetailGoalValueText = fragmentLabDetailGoalValueText;
    this.fragmentLabDetailLabDateText = fragmentLabDetailLabDateText;
    this.fragmentLabDetailLabGoalLayout = fragmentLabDetailLabGoalLayout;
    this.fragmentLabDetailLabNameLayout = fragmentLabDetailLabNameLayout;
    this.fragmentLabDetailLabNameText = fragmentLabDetailLabNameText;
    this.fragmentLabDetailLabValueText = fragmentLabDetailLabValueText;
    this.fragmentLabDetailRetryLayout = fragmentLabDetailRetryLayout;
    this.labsDataHistoricChart = labsDataHistoricChart;
    this.noNetwork = noNetwork;
    this.popupContainer = popupContainer;
    this.popupTextDate = popupTextDate;
    this.popupTextVal = popupTextVal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means no parent layout parameters apply to the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new view itself rather than
    // the parent, so it can be attached by hand and still passed to bind.
    View root = inflater.inflate(R.layout.fragment_lab_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Reaching the end of the block means every lookup succeeded. The lookup order decides which
    // id is reported: if both Chart_layout and popup_text_val are missing, Chart_layout is named.
    missingId: {
      id = R.id.Chart_layout;
      // findChildViewById searches the descendants of rootView. If the view with that id has a
      // different type, the cast throws ClassCastException rather than returning null.
      LinearLayout ChartLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ChartLayout == null) {
        break missingId;
      }

      id = R.id.fragment_lab_detail_content_layout;
      LinearLayout fragmentLabDetailContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabDetailContentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_lab_detail_goal_title_text;
      TextView fragmentLabDetailGoalTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabDetailGoalTitleText == null) {
        break missingId;
      }

      id = R.id.fragment_lab_detail_goal_value_text;
      TextView fragmentLabDetailGoalValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabDetailGoalValueText == null) {
        break missingId;
      }

      id = R.id.fragment_lab_detail_lab_date_text;
      TextView fragmentLabDetailLabDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabDetailLabDateText == null) {
        break missingId;
      }

      id = R.id.fragment_lab_detail_lab_goal_layout;
      LinearLayout fragmentLabDetailLabGoalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabDetailLabGoalLayout == null) {
        break missingId;
      }

      id = R.id.fragment_lab_detail_lab_name_layout;
      LinearLayout fragmentLabDetailLabNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabDetailLabNameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_lab_detail_lab_name_text;
      TextView fragmentLabDetailLabNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabDetailLabNameText == null) {
        break missingId;
      }

      id = R.id.fragment_lab_detail_lab_value_text;
      TextView fragmentLabDetailLabValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabDetailLabValueText == null) {
        break missingId;
      }

      id = R.id.fragment_lab_detail_retry_layout;
      LinearLayout fragmentLabDetailRetryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabDetailRetryLayout == null) {
        break missingId;
      }

      id = R.id.labs_data_historic_chart;
      FrameLayout labsDataHistoricChart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (labsDataHistoricChart == null) {
        break missingId;
      }

      id = R.id.no_network;
      // Kept as a plain View, because it is only handed on to the nested binding's bind.
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // before the popup views are checked.
      NoNetworkErrorBinding binding_noNetwork = NoNetworkErrorBinding.bind(noNetwork);

      id = R.id.popup_container;
      LinearLayout popupContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.popup_text_date;
      TextView popupTextDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupTextDate == null) {
        break missingId;
      }

      id = R.id.popup_text_val;
      TextView popupTextVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupTextVal == null) {
        break missingId;
      }

      return new FragmentLabDetailBinding((RelativeLayout) rootView, ChartLayout,
          fragmentLabDetailContentLayout, fragmentLabDetailGoalTitleText,
          fragmentLabDetailGoalValueText, fragmentLabDetailLabDateText,
          fragmentLabDetailLabGoalLayout, fragmentLabDetailLabNameLayout,
          fragmentLabDetailLabNameText, fragmentLabDetailLabValueText,
          fragmentLabDetailRetryLayout, labsDataHistoricChart, binding_noNetwork, popupContainer,
          popupTextDate, popupTextVal);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
