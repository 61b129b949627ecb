/*
 * Turns the fragment_resources_list layout into one object that holds typed references to its
 * views, so callers reach them through fields instead of repeated id lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child, wraps two
 * included subtrees in their own bindings, and calls the private constructor only when every
 * lookup succeeds. The first missing view stops binding with an exception that names its resource
 * id. All fields are final and set once, so a binding stays tied to the tree it was built from.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;
import com.pe.views.CustomSwipeRefreshLayout;

/**
 * Instances exist only through bind, since the constructor is private, so every field is non-null
 * by construction.
 */
public final class FragmentResourcesListBinding implements ViewBinding {
  /**
   * Same object as the public root field; it is kept private so getRoot can return it under the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentResourcesListIconEmpty;

  @NonNull
  public final RelativeLayout fragmentResourcesListNoResourcesView;

  @NonNull
  public final CustomSwipeRefreshLayout fragmentResourcesListRefreshView;

  @NonNull
  public final LinearLayout fragmentResourcesListRetryView;

  @NonNull
  public final LinearLayout fragmentResourcesListTabs;

  /**
   * Binding for the included subtree found at R.id.no_network, built in bind before the later
   * lookups run.
   */
  @NonNull
  public final NoNetworkErrorBinding noNetwork;

  @NonNull
  public final Button resourcesAllButton;

  @NonNull
  public final EmptySearchBinding resourcesEmptySearch;

  @NonNull
  public final RecyclerView resourcesList;

  @NonNull
  public final TextView resourcesNoResourcesBottomText;

  @NonNull
  public final TextView resourcesNoResourcesTopText;

  @NonNull
  public final Button resourcesRecommendedButton;

  /**
   * Same view as rootView, cast in bind and exposed under the name root.
   */
  @NonNull
  public final RelativeLayout root;

  private FragmentResourcesListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentResourcesListIconEmpty,
      @NonNull RelativeLayout fragmentResourcesListNoResourcesView,
      @NonNull CustomSwipeRefreshLayout fragmentResourcesListRefreshView,
      @NonNull LinearLayout fragmentResourcesListRetryView,
      @NonNull LinearLayout fragmentResourcesListTabs, @NonNull NoNetworkErrorBinding noNetwork,
      @NonNull Button resourcesAllButton, @NonNull EmptySearchBinding resourcesEmptySearch,
      @NonNull RecyclerView resourcesList, @NonNull TextView resourcesNoResourcesBottomText,
      @NonNull TextView resourcesNoResourcesTopText, @NonNull Button resourcesRecommendedButton,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.fragmentResourcesListIconEmpty = fragmentResourcesListIconEmpty;
    this.fragmentResourcesListNoResourcesView = fragmentResourcesListNoResourcesView;
    this.fragmentResourcesListRefreshView = fragmentResourcesListRefreshView;
    this.fragmentResourcesListRetryView = fragmentResourcesListRetryView;
    this.fragmentResourcesListTabs = fragmentResourcesListTabs;
    this.noNetwork = noNetwork;
    this.resourcesAllButton = resourcesAllButton;
    this.resourcesEmptySearch = resourcesEmptySearch;
    this.resourcesList = resourcesList;
    this.resourcesNoResourcesBottomText = resourcesNoResourcesBottomText;
    this.resourcesNoResourcesTopText = resourcesNoResourcesTopText;
    this.resourcesRecommendedButton = resourcesRecommendedButton;
    this.root = root;
  }

  /**
   * Returns the view that bind was given, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentResourcesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the step below, so the inflater returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_resources_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and returns on the first full pass. The view must
   * itself be a RelativeLayout, or the casts near the end throw ClassCastException. A view found
   * under the right id but of another class also fails with ClassCastException at its assignment,
   * not with the missing-view message.
   */
  @NonNull
  public static FragmentResourcesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id of that lookup,
    // which skips the return.
    missingId: {
      id = R.id.fragment_resources_list_icon_empty;
      TextView fragmentResourcesListIconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResourcesListIconEmpty == null) {
        break missingId;
      }

      id = R.id.fragment_resources_list_no_resources_view;
      RelativeLayout fragmentResourcesListNoResourcesView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResourcesListNoResourcesView == null) {
        break missingId;
      }

      id = R.id.fragment_resources_list_refresh_view;
      CustomSwipeRefreshLayout fragmentResourcesListRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResourcesListRefreshView == null) {
        break missingId;
      }

      id = R.id.fragment_resources_list_retry_view;
      LinearLayout fragmentResourcesListRetryView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResourcesListRetryView == null) {
        break missingId;
      }

      id = R.id.fragment_resources_list_tabs;
      LinearLayout fragmentResourcesListTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResourcesListTabs == null) {
        break missingId;
      }

      id = R.id.no_network;
      View noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }
      // Wrapped right after its null check, so a failure inside NoNetworkErrorBinding.bind
      // surfaces before resources_all_button is looked up.
      NoNetworkErrorBinding binding_noNetwork = NoNetworkErrorBinding.bind(noNetwork);

      id = R.id.resources_all_button;
      Button resourcesAllButton = ViewBindings.findChildViewById(rootView, id);
      if (resourcesAllButton == null) {
        break missingId;
      }

      id = R.id.resources_empty_search;
      View resourcesEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (resourcesEmptySearch == null) {
        break missingId;
      }
      // Same pattern as noNetwork: the plain view found here is handed to EmptySearchBinding.bind,
      // and only the resulting binding is kept.
      EmptySearchBinding binding_resourcesEmptySearch = EmptySearchBinding.bind(resourcesEmptySearch);

      id = R.id.resources_list;
      RecyclerView resourcesList = ViewBindings.findChildViewById(rootView, id);
      if (resourcesList == null) {
        break missingId;
      }

      id = R.id.resources_no_resources_bottom_text;
      TextView resourcesNoResourcesBottomText = ViewBindings.findChildViewById(rootView, id);
      if (resourcesNoResourcesBottomText == null) {
        break missingId;
      }

      id = R.id.resources_no_resources_top_text;
      TextView resourcesNoResourcesTopText = ViewBindings.findChildViewById(rootView, id);
      if (resourcesNoResourcesTopText == null) {
        break missingId;
      }

      id = R.id.resources_recommended_button;
      Button resourcesRecommendedButton = ViewBindings.findChildViewById(rootView, id);
      if (resourcesRecommendedButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so a root that is not a RelativeLayout is
      // reported by ClassCastException here rather than earlier.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentResourcesListBinding((RelativeLayout) rootView,
          fragmentResourcesListIconEmpty, fragmentResourcesListNoResourcesView,
          fragmentResourcesListRefreshView, fragmentResourcesListRetryView,
          fragmentResourcesListTabs, binding_noNetwork, resourcesAllButton,
          binding_resourcesEmptySearch, resourcesList, resourcesNoResourcesBottomText,
          resourcesNoResourcesTopText, resourcesRecommendedButton, root);
    }
    // Reached only via break. getResourceName turns the numeric id into its package:type/entry
    // name; for example, a missing resources_list gives a message ending in id/resources_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
