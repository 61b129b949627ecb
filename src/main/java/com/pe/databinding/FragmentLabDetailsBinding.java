/*
 * Holds typed references to the required views of the lab details screen: a NestedScrollView root,
 * two MaterialCardView sections, a RecyclerView list, about and history text views, and a nested
 * lab item binding. inflate builds R.layout.fragment_lab_details, optionally attaches it to a
 * parent, and passes the root to bind. bind resolves each child by id in a fixed order, and throws
 * NullPointerException naming the first missing one. The root appears twice, as the private
 * rootView returned by getRoot and as the public root field, and both refer to the same object.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pe.R;

public final class FragmentLabDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView aboutContainer;

  @NonNull
  public final MaterialCardView historyListContainer;

  /**
   * A nested binding built from the child with id lab_container, so that item's views are reached
   * through it.
   */
  @NonNull
  public final ListItemLabsLabBinding labContainer;

  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RecyclerView rvLabsDetailsList;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvHistory;

  /**
   * Private constructor, called only from bind, with the arguments in the same order.
   */
  private FragmentLabDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView aboutContainer, @NonNull MaterialCardView historyListContainer,
      @NonNull ListItemLabsLabBinding labContainer, @NonNull NestedScrollView root,
      @NonNull RecyclerView rvLabsDetailsList, @NonNull TextView tvAbout,
      @NonNull TextView tvAboutTitle, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.historyListContainer = historyListContainer;
    this.labContainer = labContainer;
    this.root = root;
    this.rvLabsDetailsList = rvLabsDetailsList;
    this.tvAbout = tvAbout;
    this.tvAboutTitle = tvAboutTitle;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root itself. Attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_lab_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // On any break, id still holds the resource id that failed, and control drops to the throw
    // after the block.
    missingId: {
      id = R.id.about_container;
      MaterialCardView aboutContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.history_list_container;
      MaterialCardView historyListContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (historyListContainer == null) {
        break missingId;
      }

      id = R.id.lab_container;
      View labContainer = ViewBindings.findChildViewById(rootView, id);
      if (labContainer == null) {
        break missingId;
      }
      // The lab item binding is built here, before the list and text lookups, so a failure inside
      // it surfaces first.
      ListItemLabsLabBinding binding_labContainer = ListItemLabsLabBinding.bind(labContainer);

      // The root needs no lookup and cannot fail. It is the same object later passed as rootView,
      // and the cast throws ClassCastException if the layout root is not a NestedScrollView.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.rv_labs_details_list;
      RecyclerView rvLabsDetailsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLabsDetailsList == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      return new FragmentLabDetailsBinding((NestedScrollView) rootView, aboutContainer,
          historyListContainer, binding_labContainer, root, rvLabsDetailsList, tvAbout,
          tvAboutTitle, tvHistory);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
