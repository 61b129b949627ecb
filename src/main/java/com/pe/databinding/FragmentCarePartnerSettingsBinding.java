/*
 * Holds typed references to the care-partner settings layout: a save button, a RecyclerView, a
 * custom swipe-refresh layout and the root RelativeLayout. inflate creates the view tree and
 * passes its root to bind. bind looks up the three children by id, in that order, and throws with
 * the resource name of the first one missing.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;
import com.pe.views.CustomSwipeRefreshLayout;

public final class FragmentCarePartnerSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSaveSettingsCarePartner;

  @NonNull
  public final RecyclerView recyclerViewCarePartnersSettings;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  /**
   * Same object as rootView; it is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final RelativeLayout root;

  private FragmentCarePartnerSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSaveSettingsCarePartner,
      @NonNull RecyclerView recyclerViewCarePartnersSettings,
      @NonNull CustomSwipeRefreshLayout refreshLayout, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.buttonSaveSettingsCarePartner = buttonSaveSettingsCarePartner;
    this.recyclerViewCarePartnersSettings = recyclerViewCarePartnersSettings;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static FragmentCarePartnerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only provides layout params during inflation, and the view is added afterwards only
   * when attachToParent is true; a null parent with true would fail at addView.
   */
  @NonNull
  public static FragmentCarePartnerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_care_partner_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup so that, when a view is missing, the break leaves the block
   * with the id that failed; for example, a missing refresh_layout yields a message naming
   * refresh_layout.
   */
  @NonNull
  public static FragmentCarePartnerSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_save_settings_care_partner;
      Button buttonSaveSettingsCarePartner = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveSettingsCarePartner == null) {
        break missingId;
      }

      id = R.id.recycler_view_care_partners_settings;
      RecyclerView recyclerViewCarePartnersSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCarePartnersSettings == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CustomSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentCarePartnerSettingsBinding((RelativeLayout) rootView,
          buttonSaveSettingsCarePartner, recyclerViewCarePartnersSettings, refreshLayout, root);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
