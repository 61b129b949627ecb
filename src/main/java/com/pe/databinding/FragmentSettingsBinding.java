/*
 * Binds the fragment_settings layout into one object with a typed, final field for each of its
 * twenty-eight required child views plus the root. The inflate overloads create the tree from
 * R.layout.fragment_settings and pass it to bind. bind looks the children up one by one and builds
 * the object only once every lookup has succeeded. If any child is absent, binding stops at that
 * child and throws an exception naming its resource id, so a partly filled binding is never
 * returned.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

/**
 * Constructed only by bind through the private constructor, so each public field refers to a view
 * that was present when binding ran.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appNameLayout;

  @NonNull
  public final LinearLayout featuresLayout;

  @NonNull
  public final LinearLayout feedbackLinearLayout;

  @NonNull
  public final TextView feedbackTextView;

  @NonNull
  public final FrameLayout filler;

  @NonNull
  public final LinearLayout linearLayoutAboutHeader;

  @NonNull
  public final LinearLayout linearLayoutLegalDocuments;

  @NonNull
  public final RelativeLayout relativeLayoutSettingsViewAbout;

  /**
   * Not a looked-up child: bind fills it by casting the root view itself, so it and rootView are
   * one object.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as plain View, so bind accepts any view class under separator_view_biometrics, while the
   * other fields require their listed widget type.
   */
  @NonNull
  public final View separatorViewBiometrics;

  @NonNull
  public final TextView settingsAppBuildNumber;

  @NonNull
  public final TextView settingsAppName;

  @NonNull
  public final TextView settingsAppVersion;

  @NonNull
  public final TextView settingsHeaderSettings;

  @NonNull
  public final Button settingsLogout;

  @NonNull
  public final FrameLayout settingsOptIn;

  @NonNull
  public final Button settingsOptInButton;

  @NonNull
  public final TextView settingsOptInWrongNumberText;

  @NonNull
  public final TextView settingsPhoneNumber;

  @NonNull
  public final TextView settingsPhoneNumberLabel;

  @NonNull
  public final TextView settingsTradeMark;

  @NonNull
  public final RelativeLayout settingsViewSupportFeedback;

  @NonNull
  public final LinearLayout supportFeedbackHeaderLinearLayout;

  @NonNull
  public final LinearLayout supportLinearLayout;

  @NonNull
  public final TextView supportTextView;

  @NonNull
  public final TextView textViewAboutHeader;

  @NonNull
  public final TextView textViewBiometrics;

  @NonNull
  public final TextView textViewLegalDocuments;

  @NonNull
  public final TextView textViewTreatments;

  /**
   * Takes all views by position. The argument order in bind must match this parameter list
   * exactly, because many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appNameLayout, @NonNull LinearLayout featuresLayout,
      @NonNull LinearLayout feedbackLinearLayout, @NonNull TextView feedbackTextView,
      @NonNull FrameLayout filler, @NonNull LinearLayout linearLayoutAboutHeader,
      @NonNull LinearLayout linearLayoutLegalDocuments,
      @NonNull RelativeLayout relativeLayoutSettingsViewAbout, @NonNull RelativeLayout root,
      @NonNull View separatorViewBiometrics, @NonNull TextView settingsAppBuildNumber,
      @NonNull TextView settingsAppName, @NonNull TextView settingsAppVersion,
      @NonNull TextView settingsHeaderSettings, @NonNull Button settingsLogout,
      @NonNull FrameLayout settingsOptIn, @NonNull Button settingsOptInButton,
      @NonNull TextView settingsOptInWrongNumberText, @NonNull TextView settingsPhoneNumber,
      @NonNull TextView settingsPhoneNumberLabel, @NonNull TextView settingsTradeMark,
      @NonNull RelativeLayout settingsViewSupportFeedback,
      @NonNull LinearLayout supportFeedbackHeaderLinearLayout,
      @NonNull LinearLayout supportLinearLayout, @NonNull TextView supportTextView,
      @NonNull TextView textViewAboutHeader, @NonNull TextView textViewBiometrics,
      @NonNull TextView textViewLegalDocuments, @NonNull TextView textViewTreatments) {
    // Each argument is stored as given; nothing is looked up again here.
    this.rootView = rootView;
    this.appNameLayout = appNameLayout;
    this.featuresLayout = featuresLayout;
    this.feedbackLinearLayout = feedbackLinearLayout;
    this.feedbackTextView = feedbackTextView;
    this.filler = filler;
    this.linearLayoutAboutHeader = linearLayoutAboutHeader;
    this.linearLayoutLegalDocuments = linearLayoutLegalDocuments;
    this.relativeLayoutSettingsViewAbout = relativeLayoutSettingsViewAbout;
    this.root = root;
    this.separatorViewBiometrics = separatorViewBiometrics;
    this.settingsAppBuildNumber = settingsAppBuildNumber;
    this.settingsAppName = settingsAppName;
    this.settingsAppVersion = settingsAppVersion;
    this.settingsHeaderSettings = settingsHeaderSettings;
    this.settingsLogout = settingsLogout;
    this.settingsOptIn = settingsOptIn;
    this.settingsOptInButton = settingsOptInButton;
    this.settingsOptInWrongNumberText = settingsOptInWrongNumberText;
    this.settingsPhoneNumber = settingsPhoneNumber;
    this.settingsPhoneNumberLabel = settingsPhoneNumberLabel;
    this.settingsTradeMark = settingsTradeMark;
    this.settingsViewSupportFeedback = settingsViewSupportFeedback;
    this.supportFeedbackHeaderLinearLayout = supportFeedbackHeaderLinearLayout;
    this.supportLinearLayout = supportLinearLayout;
    this.supportTextView = supportTextView;
    this.textViewAboutHeader = textViewAboutHeader;
    this.textViewBiometrics = textViewBiometrics;
    this.textViewLegalDocuments = textViewLegalDocuments;
    this.textViewTreatments = textViewTreatments;
  }

  /**
   * Returns the same RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's layout params come from no parent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating unattached lets the inflater derive layout params from
    // parent without adding the view. The add is then done explicitly, so bind still receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-eight lookups in a fixed order and returns only if all succeed. Each result is
   * typed by the local it is assigned to, so a view found under the right id but of another class
   * throws ClassCastException there instead of the missing-view exception.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failure path leaves this block by break, with id set to the lookup that failed; the
    // normal path leaves only by the return at its end.
    missingId: {
      id = R.id.app_name_layout;
      LinearLayout appNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (appNameLayout == null) {
        break missingId;
      }

      id = R.id.features_layout;
      LinearLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.feedback_linear_layout;
      LinearLayout feedbackLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLinearLayout == null) {
        break missingId;
      }

      id = R.id.feedback_text_view;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.filler;
      FrameLayout filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
        break missingId;
      }

      id = R.id.linear_layout_about_header;
      LinearLayout linearLayoutAboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAboutHeader == null) {
        break missingId;
      }

      id = R.id.linear_layout_legal_documents;
      LinearLayout linearLayoutLegalDocuments = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLegalDocuments == null) {
        break missingId;
      }

      id = R.id.relative_layout_settings_view_about;
      RelativeLayout relativeLayoutSettingsViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSettingsViewAbout == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException after the first eight children are found and before
      // separator_view_biometrics is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.separator_view_biometrics;
      // Typed as View, so this lookup checks only that the id exists, not its widget class.
      View separatorViewBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (separatorViewBiometrics == null) {
        break missingId;
      }

      id = R.id.settings_app_build_number;
      TextView settingsAppBuildNumber = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppBuildNumber == null) {
        break missingId;
      }

      id = R.id.settings_app_name;
      TextView settingsAppName = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppName == null) {
        break missingId;
      }

      id = R.id.settings_app_version;
      TextView settingsAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppVersion == null) {
        break missingId;
      }

      id = R.id.settings_header_settings;
      TextView settingsHeaderSettings = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeaderSettings == null) {
        break missingId;
      }

      id = R.id.settings_logout;
      Button settingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogout == null) {
        break missingId;
      }

      // settings_opt_in and settings_opt_in_button are each searched from the root; neither lookup
      // is scoped to the other.
      id = R.id.settings_opt_in;
      FrameLayout settingsOptIn = ViewBindings.findChildViewById(rootView, id);
      if (settingsOptIn == null) {
        break missingId;
      }

      id = R.id.settings_opt_in_button;
      Button settingsOptInButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsOptInButton == null) {
        break missingId;
      }

      id = R.id.settings_opt_in_wrong_number_text;
      TextView settingsOptInWrongNumberText = ViewBindings.findChildViewById(rootView, id);
      if (settingsOptInWrongNumberText == null) {
        break missingId;
      }

      // settings_phone_number and settings_phone_number_label are separate lookups, and bind
      // neither reads nor sets their text.
      id = R.id.settings_phone_number;
      TextView settingsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (settingsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.settings_phone_number_label;
      TextView settingsPhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingsPhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.settings_trade_mark;
      TextView settingsTradeMark = ViewBindings.findChildViewById(rootView, id);
      if (settingsTradeMark == null) {
        break missingId;
      }

      id = R.id.settings_view_support_feedback;
      RelativeLayout settingsViewSupportFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewSupportFeedback == null) {
        break missingId;
      }

      id = R.id.support_feedback_header_linear_layout;
      LinearLayout supportFeedbackHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportFeedbackHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.support_linear_layout;
      LinearLayout supportLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLinearLayout == null) {
        break missingId;
      }

      id = R.id.support_text_view;
      TextView supportTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportTextView == null) {
        break missingId;
      }

      // text_view_about_header is a TextView, while linear_layout_about_header above is a
      // LinearLayout; the two ids are distinct lookups.
      id = R.id.text_view_about_header;
      TextView textViewAboutHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutHeader == null) {
        break missingId;
      }

      id = R.id.text_view_biometrics;
      TextView textViewBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (textViewBiometrics == null) {
        break missingId;
      }

      id = R.id.text_view_legal_documents;
      TextView textViewLegalDocuments = ViewBindings.findChildViewById(rootView, id);
      if (textViewLegalDocuments == null) {
        break missingId;
      }

      id = R.id.text_view_treatments;
      TextView textViewTreatments = ViewBindings.findChildViewById(rootView, id);
      if (textViewTreatments == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters, and both casts of rootView yield the
      // same object as root.
      return new FragmentSettingsBinding((RelativeLayout) rootView, appNameLayout, featuresLayout,
          feedbackLinearLayout, feedbackTextView, filler, linearLayoutAboutHeader,
          linearLayoutLegalDocuments, relativeLayoutSettingsViewAbout, root,
          separatorViewBiometrics, settingsAppBuildNumber, settingsAppName, settingsAppVersion,
          settingsHeaderSettings, settingsLogout, settingsOptIn, settingsOptInButton,
          settingsOptInWrongNumberText, settingsPhoneNumber, settingsPhoneNumberLabel,
          settingsTradeMark, settingsViewSupportFeedback, supportFeedbackHeaderLinearLayout,
          supportLinearLayout, supportTextView, textViewAboutHeader, textViewBiometrics,
          textViewLegalDocuments, textViewTreatments);
    }
    // Only reached via break. For example, if every view up to settings_logout exists but
    // settings_opt_in is absent, id holds R.id.settings_opt_in and the message ends with its entry
    // name settings_opt_in. Later lookups such as settings_opt_in_button are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so callers
    // that handle missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
