/*
 * Binds the fragment_country_code_selector layout, a RelativeLayout root holding a RecyclerView
 * and a Toolbar, into one object with final fields. Both inflate methods end in bind, which finds
 * the two children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentCountryCodeSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView countryCodeLists;

  /**
   * The same object as rootView. bind takes it by casting the root rather than by an id lookup, so
   * it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryCodeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_country_code_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentCountryCodeSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView countryCodeLists, @NonNull RelativeLayout root,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.countryCodeLists = countryCodeLists;
    this.root = root;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCountryCodeSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.country_code_lists;
      RecyclerView countryCodeLists = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLists == null) {
        break missingId;
      }

      // No null check is needed because the value is rootView itself. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCountryCodeSelectorBinding((RelativeLayout) rootView, countryCodeLists,
          root, toolbar);
    }
    // If country_code_lists fails first, id still holds that value, so the message names it even
    // when the toolbar is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
