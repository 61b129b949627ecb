/*
 * Binds the ground-rules layout, a RelativeLayout root containing an agree button, a title, a
 * description and a ScrollView. inflate passes the inflated root to bind, which finds each
 * required child by id. If one is missing, bind throws a NullPointerException naming the first
 * absent view; otherwise it hands all references to the constructor. rootView and root both refer
 * to the same root view.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class FragmentGroundRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAgree;

  @NonNull
  public final TextView groudRuleTitle;

  @NonNull
  public final TextView groundRuleDescription;

  /**
   * bind fills this with the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  private FragmentGroundRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAgree, @NonNull TextView groudRuleTitle,
      @NonNull TextView groundRuleDescription, @NonNull RelativeLayout root,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonAgree = buttonAgree;
    this.groudRuleTitle = groudRuleTitle;
    this.groundRuleDescription = groundRuleDescription;
    this.root = root;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroundRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroundRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to
    // parent. The next step attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ground_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroundRulesBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order button_agree, groud_rule_title, ground_rule_description, then
    // scroll_view. id is assigned before each one so that leaving the block reports the view that
    // failed.
    missingId: {
      id = R.id.button_agree;
      Button buttonAgree = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgree == null) {
        break missingId;
      }

      id = R.id.groud_rule_title;
      TextView groudRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (groudRuleTitle == null) {
        break missingId;
      }

      id = R.id.ground_rule_description;
      TextView groundRuleDescription = ViewBindings.findChildViewById(rootView, id);
      if (groundRuleDescription == null) {
        break missingId;
      }

      // The root is cast before the ScrollView lookup, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentGroundRulesBinding((RelativeLayout) rootView, buttonAgree, groudRuleTitle,
          groundRuleDescription, root, scrollView);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
