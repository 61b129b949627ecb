/*
 * Holds typed references to the required views of the labs list screen: a ConstraintLayout root, a
 * tab strip with two tab items, an empty-state block with icon, title and message, a
 * CustomSwipeRefreshLayout, a retry layout, a RecyclerView and a nested no-network binding.
 * inflate builds R.layout.fragment_labs_list, optionally adds it to a parent and then calls bind.
 * bind checks every child id in a fixed order and builds the binding only when all are found.
 * Otherwise it throws NullPointerException with the first missing id's name. The root is exposed
 * both through getRoot and as the public root field, and both hold the same object.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.pe.R;
import com.pe.views.CustomSwipeRefreshLayout;

public final class FragmentLabsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id through the same lookup as every other view, so a null result for all_tab aborts
   * bind.
   */
  @NonNull
  public final TabItem allTab;

  @NonNull
  public final TabLayout fragmentLabsListTabs;

  @NonNull
  public final TextView labsListIconEmpty;

  @NonNull
  public final TextView labsListNoLabsMessage;

  @NonNull
  public final TextView labsListNoLabsTitle;

  @NonNull
  public final LinearLayout labsListNoLabsView;

  @NonNull
  public final CustomSwipeRefreshLayout labsListRefreshLayout;

  @NonNull
  public final LinearLayout labsListRetryLayout;

  @NonNull
  public final TabItem lastUpdatedTab;

  /**
   * A nested binding created from the child with id no_network, not the raw view.
   */
  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  /**
   * The same object as rootView, because bind passes the one root view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvLabsList;

  /**
   * Private, so bind is the only path to an instance, and the parameters follow bind's argument
   * order.
   */
  private FragmentLabsListBinding(@NonNull ConstraintLayout rootView, @NonNull TabItem allTab,
      @NonNull TabLayout fragmentLabsListTabs, @NonNull TextView labsListIconEmpty,
      @NonNull TextView labsListNoLabsMessage, @NonNull TextView labsListNoLabsTitle,
      @NonNull LinearLayout labsListNoLabsView,
      @NonNull CustomSwipeRefreshLayout labsListRefreshLayout,
      @NonNull LinearLayout labsListRetryLayout, @NonNull TabItem lastUpdatedTab,
      @NonNull NoNetworkErrorBinding noNetwork, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvLabsList) {
    this.rootView = rootView;
    this.allTab = allTab;
    this.fragmentLabsListTabs = fragmentLabsListTabs;
    this.labsListIconEmpty = labsListIconEmpty;
    this.labsListNoLabsMessage = labsListNoLabsMessage;
    this.labsListNoLabsTitle = labsListNoLabsTitle;
    this.labsListNoLabsView = labsListNoLabsView;
    this.labsListRefreshLayout = labsListRefreshLayout;
    this.labsListRetryLayout = labsListRetryLayout;
    this.lastUpdatedTab = lastUpdatedTab;
    this.noNetwork = noNetwork;
    this.root = root;
    this.rvLabsList = rvLabsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the inflater returns this layout's root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_labs_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.all_tab;
      // A view with this id that is not a TabItem makes the cast throw ClassCastException instead
      // of triggering the missing-view path.
      TabItem allTab = (TabItem) ViewBindings.findChildViewById(rootView, id);
      if (allTab == null) {
        break missingId;
      }

      id = R.id.fragment_labs_list_tabs;
      TabLayout fragmentLabsListTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentLabsListTabs == null) {
        break missingId;
      }

      id = R.id.labs_list_icon_empty;
      TextView labsListIconEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labsListIconEmpty == null) {
        break missingId;
      }

      id = R.id.labs_list_no_labs_message;
      TextView labsListNoLabsMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labsListNoLabsMessage == null) {
        break missingId;
      }

      id = R.id.labs_list_no_labs_title;
      TextView labsListNoLabsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labsListNoLabsTitle == null) {
        break missingId;
      }

      id = R.id.labs_list_no_labs_view;
      LinearLayout labsListNoLabsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labsListNoLabsView == null) {
        break missingId;
      }

      id = R.id.labs_list_refresh_layout;
      // Any view found under this id must be a CustomSwipeRefreshLayout, or the cast fails.
      CustomSwipeRefreshLayout labsListRefreshLayout = (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (labsListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.labs_list_retry_layout;
      LinearLayout labsListRetryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labsListRetryLayout == null) {
        break missingId;
      }

      id = R.id.last_updated_tab;
      TabItem lastUpdatedTab = (TabItem) ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedTab == null) {
        break missingId;
      }

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // The nested binding is created before the recycler lookup, so a failure inside it is raised
      // first.
      NoNetworkErrorBinding binding_noNetwork = NoNetworkErrorBinding.bind(noNetwork);

      // Taken straight from rootView with no lookup, so it cannot cause a break. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_labs_list;
      RecyclerView rvLabsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLabsList == null) {
        break missingId;
      }

      // Only reached when every lookup above returned non-null.
      return new FragmentLabsListBinding((ConstraintLayout) rootView, allTab, fragmentLabsListTabs,
          labsListIconEmpty, labsListNoLabsMessage, labsListNoLabsTitle, labsListNoLabsView,
          labsListRefreshLayout, labsListRetryLayout, lastUpdatedTab, binding_noNetwork, root,
          rvLabsList);
    }
    // Produces a readable resource name for the failing id, and throws Resources.NotFoundException
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
