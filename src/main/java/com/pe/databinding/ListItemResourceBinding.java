/*
 * Binds the list_item_resource layout, a RelativeLayout root with three text views, a marker view
 * and a nested LinearLayout, to typed fields. inflate builds the tree and calls bind. bind looks
 * up six ids in order and also exposes the root itself as resourcesListItem. A
 * NullPointerException names the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ListItemResourceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as resourcesListItem, since both come from casting
   * the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView resourceIcon;

  @NonNull
  public final LinearLayout resourceItemView;

  @NonNull
  public final View resourceViewedDot;

  @NonNull
  public final TextView resourcesCategorynameList;

  /**
   * No lookup is made for this field. bind assigns the root view, so changing this view changes
   * the root.
   */
  @NonNull
  public final RelativeLayout resourcesListItem;

  @NonNull
  public final TextView resourcesResourcedescriptionList;

  @NonNull
  public final TextView resourcesResourcetitleList;

  private ListItemResourceBinding(@NonNull RelativeLayout rootView, @NonNull TextView resourceIcon,
      @NonNull LinearLayout resourceItemView, @NonNull View resourceViewedDot,
      @NonNull TextView resourcesCategorynameList, @NonNull RelativeLayout resourcesListItem,
      @NonNull TextView resourcesResourcedescriptionList,
      @NonNull TextView resourcesResourcetitleList) {
    this.rootView = rootView;
    this.resourceIcon = resourceIcon;
    this.resourceItemView = resourceItemView;
    this.resourceViewedDot = resourceViewedDot;
    this.resourcesCategorynameList = resourcesCategorynameList;
    this.resourcesListItem = resourcesListItem;
    this.resourcesResourcedescriptionList = resourcesResourcedescriptionList;
    this.resourcesResourcetitleList = resourcesResourcetitleList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout parameters suited to parent.
    View root = inflater.inflate(R.layout.list_item_resource, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResourceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups go in a fixed order. For example, if the first four ids are found but
    // resources_resourcedescription_list is not, id holds that id when the exception is built.
    missingId: {
      id = R.id.resource_icon;
      TextView resourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (resourceIcon == null) {
        break missingId;
      }

      id = R.id.resource_item_view;
      LinearLayout resourceItemView = ViewBindings.findChildViewById(rootView, id);
      if (resourceItemView == null) {
        break missingId;
      }

      id = R.id.resource_viewed_dot;
      View resourceViewedDot = ViewBindings.findChildViewById(rootView, id);
      if (resourceViewedDot == null) {
        break missingId;
      }

      id = R.id.resources_categoryname_list;
      TextView resourcesCategorynameList = ViewBindings.findChildViewById(rootView, id);
      if (resourcesCategorynameList == null) {
        break missingId;
      }

      // This step does not change id and cannot take the missing-id path. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout resourcesListItem = (RelativeLayout) rootView;

      id = R.id.resources_resourcedescription_list;
      TextView resourcesResourcedescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (resourcesResourcedescriptionList == null) {
        break missingId;
      }

      id = R.id.resources_resourcetitle_list;
      TextView resourcesResourcetitleList = ViewBindings.findChildViewById(rootView, id);
      if (resourcesResourcetitleList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView is passed twice, once as the root
      // and once through resourcesListItem.
      return new ListItemResourceBinding((RelativeLayout) rootView, resourceIcon, resourceItemView,
          resourceViewedDot, resourcesCategorynameList, resourcesListItem,
          resourcesResourcedescriptionList, resourcesResourcetitleList);
    }
    // Runs only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
