/*
 * Collects the views of the fragment_create_username_password layout under a RelativeLayout root.
 * There are username and password sections, each with a header, a rules label, a container and a
 * StatusIndicatorView, plus a show-password checkbox with its container, a progress bar and a
 * verify button. Both inflate paths lead into bind, which finds every child by id before the
 * private constructor stores them in public final fields. The references cannot be reassigned
 * after construction. A missing child makes bind throw rather than return.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;
import com.pe.views.StatusIndicatorView;

public final class FragmentCreateUsernamePasswordBinding implements ViewBinding {
  /**
   * The inflated root behind getRoot, filled in bind by casting the passed view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar editTextProgress;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextView passwordRulesSectionLabel;

  @NonNull
  public final TextView passwordSectionHeader;

  @NonNull
  public final StatusIndicatorView passwordStatusIndicatorView;

  @NonNull
  public final CheckBox showPasswordCheckbox;

  @NonNull
  public final LinearLayout showPasswordContainer;

  @NonNull
  public final LinearLayout usernameContainer;

  /**
   * The root view itself under a second name. bind fills it by cast, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout usernamePasswordRootrl;

  @NonNull
  public final TextView usernameRulesSectionLabel;

  @NonNull
  public final TextView usernameSectionHeader;

  @NonNull
  public final StatusIndicatorView usernameStatusIndicationView;

  @NonNull
  public final Button validationVerify;

  /**
   * Passes no parent, so the tree gets no layout params from a container and is not attached.
   */
  @NonNull
  public static FragmentCreateUsernamePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is told not to attach; with attachToParent true, addView is called by hand, so
   * parent must not be null then. A non-null parent still shapes the root's layout params.
   */
  @NonNull
  public static FragmentCreateUsernamePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_username_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument order must match the call in bind. Three LinearLayouts, four TextViews and two
   * StatusIndicatorViews share types, so a swap would compile yet bind the wrong views.
   */
  private FragmentCreateUsernamePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar editTextProgress, @NonNull LinearLayout passwordContainer,
      @NonNull TextView passwordRulesSectionLabel, @NonNull TextView passwordSectionHeader,
      @NonNull StatusIndicatorView passwordStatusIndicatorView,
      @NonNull CheckBox showPasswordCheckbox, @NonNull LinearLayout showPasswordContainer,
      @NonNull LinearLayout usernameContainer, @NonNull RelativeLayout usernamePasswordRootrl,
      @NonNull TextView usernameRulesSectionLabel, @NonNull TextView usernameSectionHeader,
      @NonNull StatusIndicatorView usernameStatusIndicationView,
      @NonNull Button validationVerify) {
    this.rootView = rootView;
    this.editTextProgress = editTextProgress;
    this.passwordContainer = passwordContainer;
    this.passwordRulesSectionLabel = passwordRulesSectionLabel;
    this.passwordSectionHeader = passwordSectionHeader;
    this.passwordStatusIndicatorView = passwordStatusIndicatorView;
    this.showPasswordCheckbox = showPasswordCheckbox;
    this.showPasswordContainer = showPasswordContainer;
    this.usernameContainer = usernameContainer;
    this.usernamePasswordRootrl = usernamePasswordRootrl;
    this.usernameRulesSectionLabel = usernameRulesSectionLabel;
    this.usernameSectionHeader = usernameSectionHeader;
    this.usernameStatusIndicationView = usernameStatusIndicationView;
    this.validationVerify = validationVerify;
  }

  /**
   * Resolves twelve children in the fixed order shown and returns only when each one is found. The
   * order decides which id is named when more than one is absent.
   */
  @NonNull
  public static FragmentCreateUsernamePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // Leaving this block without reaching its return means a lookup came back null.
    missingId: {
      id = R.id.editTextProgress;
      ProgressBar editTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (editTextProgress == null) {
        break missingId;
      }

      id = R.id.password_container;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.password_rules_section_label;
      TextView passwordRulesSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesSectionLabel == null) {
        break missingId;
      }

      id = R.id.password_section_header;
      TextView passwordSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (passwordSectionHeader == null) {
        break missingId;
      }

      id = R.id.password_status_indicator_view;
      StatusIndicatorView passwordStatusIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (passwordStatusIndicatorView == null) {
        break missingId;
      }

      id = R.id.show_password_checkbox;
      CheckBox showPasswordCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordCheckbox == null) {
        break missingId;
      }

      id = R.id.show_password_container;
      LinearLayout showPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordContainer == null) {
        break missingId;
      }

      id = R.id.username_container;
      LinearLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainer == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, so there is no null check. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout usernamePasswordRootrl = (RelativeLayout) rootView;

      id = R.id.username_rules_section_label;
      TextView usernameRulesSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameRulesSectionLabel == null) {
        break missingId;
      }

      id = R.id.username_section_header;
      TextView usernameSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (usernameSectionHeader == null) {
        break missingId;
      }

      id = R.id.username_status_indication_view;
      StatusIndicatorView usernameStatusIndicationView = ViewBindings.findChildViewById(rootView, id);
      if (usernameStatusIndicationView == null) {
        break missingId;
      }

      id = R.id.validation_verify;
      Button validationVerify = ViewBindings.findChildViewById(rootView, id);
      if (validationVerify == null) {
        break missingId;
      }

      // rootView goes in twice, once cast as the private root and once as usernamePasswordRootrl,
      // so both fields point at one view.
      return new FragmentCreateUsernamePasswordBinding((RelativeLayout) rootView, editTextProgress,
          passwordContainer, passwordRulesSectionLabel, passwordSectionHeader,
          passwordStatusIndicatorView, showPasswordCheckbox, showPasswordContainer,
          usernameContainer, usernamePasswordRootrl, usernameRulesSectionLabel,
          usernameSectionHeader, usernameStatusIndicationView, validationVerify);
    }
    // For example, if editTextProgress is absent, the very first lookup breaks out. id still holds
    // R.id.editTextProgress, no later view is searched for, and the message ends with
    // id/editTextProgress.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw int, so a crash log shows which
    // layout child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
