/*
 * Wraps the list row that shows a current care partner, exposing a divider view and a name text
 * view. `inflate` builds the layout, optionally attaches it to a parent, and passes it to `bind`.
 * `bind` finds both children in order and throws naming the first one absent. The root is cast to
 * `LinearLayout`, so a root of another type makes `bind` fail.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ListItemCurrentCarePartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain `View`, so any kind of view with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtCarePartnerName;

  private ListItemCurrentCarePartnerBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView txtCarePartnerName) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtCarePartnerName = txtCarePartnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurrentCarePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; no parent is supplied, so its layout attributes are not resolved
    // against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurrentCarePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; attaching is left to the explicit branch below.
    View root = inflater.inflate(R.layout.list_item_current_care_partner, parent, false);
    if (attachToParent) {
      // `parent` must be non-null when `attachToParent` is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCurrentCarePartnerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw; success returns from inside it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txt_care_partner_name;
      TextView txtCarePartnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCarePartnerName == null) {
        break missingId;
      }

      // The root cast happens only after both children were found.
      return new ListItemCurrentCarePartnerBinding((LinearLayout) rootView, divider,
          txtCarePartnerName);
    }
    // E.g. if the name text is absent, `id` holds `txt_care_partner_name` and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
