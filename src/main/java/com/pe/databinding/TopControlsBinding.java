/*
 * Holds typed references to the views of the top_controls layout: a RelativeLayout root, two
 * ToggleUpDownInteractionBtn views and a LinearLayout. Both inflate overloads end in bind, which
 * looks up each child by id. It either returns a binding with every field set or throws, so
 * callers never see a partial binding.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;
import com.pe.views.ToggleUpDownInteractionBtn;

public final class TopControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleUpDownInteractionBtn help;

  @NonNull
  public final LinearLayout networkIssueMessage;

  @NonNull
  public final ToggleUpDownInteractionBtn participants;

  @NonNull
  public static TopControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attach is
    // false, so the root itself is returned and is added by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.top_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private TopControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleUpDownInteractionBtn help, @NonNull LinearLayout networkIssueMessage,
      @NonNull ToggleUpDownInteractionBtn participants) {
    this.rootView = rootView;
    this.help = help;
    this.networkIssueMessage = networkIssueMessage;
    this.participants = participants;
  }

  @NonNull
  public static TopControlsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.help;
      // The result is cast to the declared type at this assignment, so a view with this id of
      // another class throws ClassCastException instead of taking the break.
      ToggleUpDownInteractionBtn help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.network_issue_message;
      LinearLayout networkIssueMessage = ViewBindings.findChildViewById(rootView, id);
      if (networkIssueMessage == null) {
        break missingId;
      }

      id = R.id.participants;
      ToggleUpDownInteractionBtn participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      return new TopControlsBinding((RelativeLayout) rootView, help, networkIssueMessage,
          participants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
