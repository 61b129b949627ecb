/*
 * Binds the feedback text box and send button into FeedbackPageFragment and routes send clicks to
 * feedbackSend. unbind clears the fields and the click listener, and fails if run twice.
 */
package com.pe.home.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class FeedbackPageFragment_ViewBinding extends RalrolixFragment_ViewBinding {

  private FeedbackPageFragment target;

  private View buttonSendView;

  @UiThread
  public FeedbackPageFragment_ViewBinding(final FeedbackPageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEditTextFeedback =
        Utils.findRequiredViewAsType(source, R.id.edittext_feedback, "field 'mEditTextFeedback'",
            EditText.class);
    view = Utils.findRequiredView(source, R.id.button_send, "field 'mButtonSend' and method "
        + "'feedbackSend'");
    target.mButtonSend = Utils.castView(view, R.id.button_send, "field 'mButtonSend'",
        Button.class);
    buttonSendView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after the
    // previous click has run, so a fast double tap calls feedbackSend once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.feedbackSend();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextFeedback = null;
    target.mButtonSend = null;

    // Removing the listener stops the button from holding a reference to the fragment.
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;

    super.unbind();
  }
}
