/*
 * Binds the consent-to-call layout, whose RelativeLayout root holds a scroll view, an agree button
 * and several title, body and privacy-policy text views. inflate inflates the layout resource and
 * hands its root to bind. bind resolves the children by id in a fixed order and constructs the
 * binding only after all nine lookups succeed. If any child is missing, bind throws a
 * NullPointerException naming the first id that was not found, so the lookup order decides which
 * id is reported when several are absent.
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

public final class FragmentConsentToCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAgreeConsent;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewIAgreeText;

  @NonNull
  public final TextView textViewIAgreeTitle;

  @NonNull
  public final TextView textViewIUnderstandText;

  @NonNull
  public final TextView textViewIUnderstandTitle;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewPrivacyPolicyLink;

  @NonNull
  public final TextView textViewPrivacyPolicyPeriod;

  private FragmentConsentToCallBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAgreeConsent, @NonNull RelativeLayout root,
      @NonNull ScrollView scrollView, @NonNull TextView textViewIAgreeText,
      @NonNull TextView textViewIAgreeTitle, @NonNull TextView textViewIUnderstandText,
      @NonNull TextView textViewIUnderstandTitle, @NonNull TextView textViewPrivacyPolicy,
      @NonNull TextView textViewPrivacyPolicyLink,
      @NonNull TextView textViewPrivacyPolicyPeriod) {
    this.rootView = rootView;
    this.buttonAgreeConsent = buttonAgreeConsent;
    this.root = root;
    this.scrollView = scrollView;
    this.textViewIAgreeText = textViewIAgreeText;
    this.textViewIAgreeTitle = textViewIAgreeTitle;
    this.textViewIUnderstandText = textViewIUnderstandText;
    this.textViewIUnderstandTitle = textViewIUnderstandTitle;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewPrivacyPolicyLink = textViewPrivacyPolicyLink;
    this.textViewPrivacyPolicyPeriod = textViewPrivacyPolicyPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentToCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentToCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent; the parent only
    // shapes layout params, and attaching happens by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_consent_to_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentToCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here and skips the constructor, while id still
    // holds that lookup's id. For example, if text_view_i_agree_text is absent, the button and
    // scroll view are found, the third lookup fails, and the error names text_view_i_agree_text
    // even if later views are also missing.
    missingId: {
      id = R.id.button_agree_consent;
      Button buttonAgreeConsent = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgreeConsent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the id lookup searches only its
      // descendants. A root that is not a RelativeLayout throws ClassCastException here, after the
      // button check has passed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_i_agree_text;
      TextView textViewIAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (textViewIAgreeText == null) {
        break missingId;
      }

      id = R.id.text_view_i_agree_title;
      TextView textViewIAgreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIAgreeTitle == null) {
        break missingId;
      }

      id = R.id.text_view_i_understand_text;
      TextView textViewIUnderstandText = ViewBindings.findChildViewById(rootView, id);
      if (textViewIUnderstandText == null) {
        break missingId;
      }

      id = R.id.text_view_i_understand_title;
      TextView textViewIUnderstandTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIUnderstandTitle == null) {
        break missingId;
      }

      id = R.id.text_view_privacy_policy;
      TextView textViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.text_view_privacy_policy_link;
      TextView textViewPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.text_view_privacy_policy_period;
      TextView textViewPrivacyPolicyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicyPeriod == null) {
        break missingId;
      }

      return new FragmentConsentToCallBinding((RelativeLayout) rootView, buttonAgreeConsent, root,
          scrollView, textViewIAgreeText, textViewIAgreeTitle, textViewIUnderstandText,
          textViewIUnderstandTitle, textViewPrivacyPolicy, textViewPrivacyPolicyLink,
          textViewPrivacyPolicyPeriod);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
