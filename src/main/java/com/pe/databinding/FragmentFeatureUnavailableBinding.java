/*
 * Binds the feature-unavailable layout by inflating it and looking up three TextViews by id under
 * a RelativeLayout root, throwing as soon as one is absent. inflate hands the inflated root to
 * bind, which does every lookup. The private constructor only stores what bind found. getRoot
 * returns the same RelativeLayout that the public root field also holds.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentFeatureUnavailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactFeatureUnavailableSecondtext;

  @NonNull
  public final TextView contactFeatureUnavailableText;

  @NonNull
  public final TextView fragmentResourcesListIconEmpty;

  /**
   * Holds the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout root;

  private FragmentFeatureUnavailableBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contactFeatureUnavailableSecondtext,
      @NonNull TextView contactFeatureUnavailableText,
      @NonNull TextView fragmentResourcesListIconEmpty, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.contactFeatureUnavailableSecondtext = contactFeatureUnavailableSecondtext;
    this.contactFeatureUnavailableText = contactFeatureUnavailableText;
    this.fragmentResourcesListIconEmpty = fragmentResourcesListIconEmpty;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout parameters for
    // that parent while still returning the inflated root rather than the parent. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_feature_unavailable, parent, false);
    // If the flag is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureUnavailableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view, and the code after the block reports it.
    missingId: {
      id = R.id.contact_feature_unavailable_secondtext;
      TextView contactFeatureUnavailableSecondtext = ViewBindings.findChildViewById(rootView, id);
      if (contactFeatureUnavailableSecondtext == null) {
        break missingId;
      }

      id = R.id.contact_feature_unavailable_text;
      TextView contactFeatureUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (contactFeatureUnavailableText == null) {
        break missingId;
      }

      id = R.id.fragment_resources_list_icon_empty;
      TextView fragmentResourcesListIconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentResourcesListIconEmpty == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new FragmentFeatureUnavailableBinding((RelativeLayout) rootView,
          contactFeatureUnavailableSecondtext, contactFeatureUnavailableText,
          fragmentResourcesListIconEmpty, root);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
