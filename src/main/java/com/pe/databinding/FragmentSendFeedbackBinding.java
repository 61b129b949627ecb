/*
 * Binds the fragment_send_feedback layout: inflate builds the tree, and bind finds the send
 * button, the feedback text field and its wrapper. The private constructor stores them only once
 * all three are found, and a missing one raises an exception naming its id.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;

public final class FragmentSendFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditText edittextFeedback;

  @NonNull
  public final TextInputLayout feedbackWrapper;

  private FragmentSendFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSend,
      @NonNull EditText edittextFeedback, @NonNull TextInputLayout feedbackWrapper) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.edittextFeedback = edittextFeedback;
    this.feedbackWrapper = feedbackWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Adding to it happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up button_send, edittext_feedback and feedback_wrapper in that order and stops at the
   * first missing one. A root that is not a RelativeLayout fails with ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static FragmentSendFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.edittext_feedback;
      EditText edittextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edittextFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_wrapper;
      TextInputLayout feedbackWrapper = ViewBindings.findChildViewById(rootView, id);
      if (feedbackWrapper == null) {
        break missingId;
      }

      return new FragmentSendFeedbackBinding((RelativeLayout) rootView, buttonSend,
          edittextFeedback, feedbackWrapper);
    }
    // Only reached via break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
