/*
 * Connects the call-support button of a TechnicalIssuesFragment to its onCallClicked handler after
 * the superclass binding runs. The button is kept so that unbind can detach its listener. unbind
 * works once and throws if it is called again.
 */
package com.pe.home.settings;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class TechnicalIssuesFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private TechnicalIssuesFragment target;

  private View callSupportButtonView;

  @UiThread
  public TechnicalIssuesFragment_ViewBinding(final TechnicalIssuesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws if the layout lacks this button, and the error names the method it was
    // meant for.
    view = Utils.findRequiredView(source, R.id.help_call_support_button, "method 'onCallClicked'");
    callSupportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TechnicalIssuesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    callSupportButtonView.setOnClickListener(null);
    callSupportButtonView = null;

    super.unbind();
  }
}
