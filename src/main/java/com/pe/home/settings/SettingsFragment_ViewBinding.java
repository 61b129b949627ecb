/*
 * Binds views from a settings layout onto fields of a SettingsFragment and sends clicks on four of
 * those views to the fragment's handler methods, using ButterKnife's lookup helpers. The
 * constructor runs the superclass binding first and then fills the target's fields. It keeps each
 * clickable view in a private field so that unbind can detach its listener later. unbind clears
 * the target's fields and listeners, then calls the superclass unbind. It works once per binding,
 * and a second call throws IllegalStateException.
 */
package com.pe.home.settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class SettingsFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  /**
   * Holds the fragment until unbind sets it to null. The null value is what marks the binding as
   * already cleared.
   */
  private SettingsFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners. Each one is
   * non-null between the constructor and unbind.
   */
  private View optInButtonView;

  private View logoutView;

  private View wrongNumberView;

  private View treatmentsView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws when the layout has no view with this id or the view is of another
    // type. The quoted description names the field in that error.
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.settings_app_name, "field 'mAppName'", TextView.class);
    target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.settings_app_version, "field 'mAppVersion'", TextView.class);
    target.mAppBuildNumber = Utils.findRequiredViewAsType(source, R.id.settings_app_build_number, "field 'mAppBuildNumber'", TextView.class);
    target.mAppTradeMark = Utils.findRequiredViewAsType(source, R.id.settings_trade_mark, "field 'mAppTradeMark'", TextView.class);
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.settings_phone_number, "field 'mPhoneText'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // really is a Button before it is assigned.
    view = Utils.findRequiredView(source, R.id.settings_opt_in_button, "field 'mOptInButton' and method 'onOptInClick'");
    target.mOptInButton = Utils.castView(view, R.id.settings_opt_in_button, "field 'mOptInButton'", Button.class);
    optInButtonView = view;
    // ButterKnife's debouncing listener drops a click that comes right after an accepted one, so a
    // quick double tap calls onOptInClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptInClick();
      }
    });
    target.mOptInLayout = Utils.findRequiredView(source, R.id.settings_opt_in, "field 'mOptInLayout'");
    target.mFeedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_linear_layout, "field 'mFeedbackView'", LinearLayout.class);
    target.mSupportView = Utils.findRequiredViewAsType(source, R.id.support_linear_layout, "field 'mSupportView'", LinearLayout.class);
    target.linearLayoutLegalDocuments = Utils.findRequiredViewAsType(source, R.id.linear_layout_legal_documents, "field 'linearLayoutLegalDocuments'", LinearLayout.class);
    target.textViewBiometrics = Utils.findRequiredViewAsType(source, R.id.text_view_biometrics, "field 'textViewBiometrics'", TextView.class);
    target.separatorViewBiometrics = Utils.findRequiredView(source, R.id.separator_view_biometrics, "field 'separatorViewBiometrics'");
    target.featuresLayout = Utils.findRequiredViewAsType(source, R.id.features_layout, "field 'featuresLayout'", LinearLayout.class);
    // The logout view gets only a click handler and no field on the fragment. It is still kept so
    // that its listener can be removed.
    view = Utils.findRequiredView(source, R.id.settings_logout, "method 'onClickLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_opt_in_wrong_number_text, "method 'onWrongNumberClicked'");
    wrongNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWrongNumberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_treatments, "method 'onTreatmentsClick'");
    treatmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTreatmentsClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind, or an unbind after a constructor that failed partway, stops here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppName = null;
    target.mAppVersion = null;
    target.mAppBuildNumber = null;
    target.mAppTradeMark = null;
    target.mPhoneText = null;
    target.mOptInButton = null;
    target.mOptInLayout = null;
    target.mFeedbackView = null;
    target.mSupportView = null;
    target.linearLayoutLegalDocuments = null;
    target.textViewBiometrics = null;
    target.separatorViewBiometrics = null;
    target.featuresLayout = null;

    // Each anonymous listener captures the fragment. Clearing the listeners stops the views from
    // keeping a cleared fragment reachable.
    optInButtonView.setOnClickListener(null);
    optInButtonView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    wrongNumberView.setOnClickListener(null);
    wrongNumberView = null;
    treatmentsView.setOnClickListener(null);
    treatmentsView = null;

    // The superclass unbind runs last, the reverse of the constructor, which bound the superclass
    // views first.
    super.unbind();
  }
}
