/*
 * Collects free-text feedback and hands it to the host activity through
 * FeedbackPageFragmentListener. A TextWatcher keeps the send button enabled only while the text
 * box is not empty. A send click disables the button before the text is passed on. On resume the
 * fragment sets the screen title, and on back it asks for the soft keyboard to be hidden.
 */
package com.pe.home.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pe.RalrolixActivity;
import com.pe.RalrolixFragment;
import com.pe.R;

/**
 * Handles the feedback page and interacting with
 * the view's components such as the text and send buttons.
 */
@SuppressLint("NonConstantResourceId")
public class FeedbackPageFragment extends RalrolixFragment {

  private FeedbackPageFragmentListener mListener;

  @BindView(R.id.edittext_feedback)
  EditText mEditTextFeedback;
  @BindView(R.id.button_send)
  Button mButtonSend;

  /**
   * Any non-empty text passes, including whitespace only: two spaces count as valid, an empty box
   * does not.
   */
  private boolean gotValidTextToSend() {
    return !"".equals(mEditTextFeedback.getText().toString());
  }

  private final TextWatcher feedbackTextWatcher =
      new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Runs on every edit, so the button follows the text: typing "a" enables it, and
          // deleting it disables it again.
          mButtonSend.setEnabled(isValidTextToSend(FeedbackPageFragment.this));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };

  private static boolean isValidTextToSend(FeedbackPageFragment thisFeedbackPageFragment) {
    return thisFeedbackPageFragment.gotValidTextToSend();
  }

  @FunctionalInterface
  public interface FeedbackPageFragmentListener {
    void onFeedbackSent(String feedback);
  }

  public static FeedbackPageFragment newInstance() {
    return new FeedbackPageFragment();
  }

  /**
   * Disabling first stops a second send of the same text; the next edit re-enables the button
   * through the watcher.
   */
  @OnClick(R.id.button_send)
  public void feedbackSend() {
    if (gotValidTextToSend()) {
      mButtonSend.setEnabled(false);
      mListener.onFeedbackSent(mEditTextFeedback.getText().toString());
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    try {
      // A host that is not the listener fails attach with a ClassCastException.
      mListener = (FeedbackPageFragmentListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(
          context + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public boolean onBackPressed() {
    // Set before the base class handles the back press.
    requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    return super.onBackPressed();
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_send_feedback, container, false);
    ButterKnife.bind(this, rootView);

    // Attached only after ButterKnife.bind, so mButtonSend is set when the watcher first fires.
    mEditTextFeedback.addTextChangedListener(feedbackTextWatcher);
    // Stays disabled until the first edit makes the watcher re-check the text.
    mButtonSend.setEnabled(false);
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getActivity() instanceof RalrolixActivity) {
      ((RalrolixActivity) getActivity()).getSupportActionBar()
          .setTitle(R.string.settings_feedback_text);
      ((RalrolixActivity) getActivity()).updateNavigationIcon(false);
    }
  }
}
