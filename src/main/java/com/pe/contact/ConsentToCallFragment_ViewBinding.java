/*
 * Wires ConsentToCallFragment's three TextView fields and its two click handlers to the inflated
 * layout, and undoes all of it on unbind. The constructor finds each view by id and either assigns
 * it or attaches a listener to it. unbind sets the fields to null, removes both listeners and
 * releases the saved views.
 */
package com.pe.contact;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class ConsentToCallFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private ConsentToCallFragment target;

  private View viewPrivacyPolicyLink;

  private View viewAgreeConsent;

  @UiThread
  public ConsentToCallFragment_ViewBinding(final ConsentToCallFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The privacy link is both a field and a click target, so the view is looked up once, cast to
    // TextView, and kept in viewPrivacyPolicyLink for unbind.
    view = Utils.findRequiredView(source, R.id.text_view_privacy_policy_link, "field 'textViewPrivacyPolicyLink' and method 'onClickPrivacyPolicy'");
    target.textViewPrivacyPolicyLink = Utils.castView(view, R.id.text_view_privacy_policy_link, "field 'textViewPrivacyPolicyLink'", TextView.class);
    viewPrivacyPolicyLink = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPrivacyPolicy();
      }
    });
    target.textViewAgree = Utils.findRequiredViewAsType(source, R.id.text_view_i_agree_text, "field 'textViewAgree'", TextView.class);
    target.textViewUnderstand = Utils.findRequiredViewAsType(source, R.id.text_view_i_understand_text, "field 'textViewUnderstand'", TextView.class);
    // The agree button has only a listener and no field, so its view is kept just so unbind can
    // clear it.
    view = Utils.findRequiredView(source, R.id.button_agree_consent, "method 'onAgreeClicked'");
    viewAgreeConsent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAgreeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConsentToCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPrivacyPolicyLink = null;
    target.textViewAgree = null;
    target.textViewUnderstand = null;

    // Removing the listeners stops clicks on views that outlive the binding from reaching the
    // released fragment.
    viewPrivacyPolicyLink.setOnClickListener(null);
    viewPrivacyPolicyLink = null;
    viewAgreeConsent.setOnClickListener(null);
    viewAgreeConsent = null;

    super.unbind();
  }
}
