/*
 * Binds CustomTextInput's views for ButterKnife. The constructor looks up both required children
 * in source, casts them into the target's fields and attaches a watcher that calls
 * onCustomTextInputTextChanged on every text change. unbind undoes all of this and may run only
 * once; a second call throws IllegalStateException.
 */
package com.pe.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;

public class CustomTextInput_ViewBinding implements Unbinder {
  private CustomTextInput target;

  private View viewCustomTextInput;

  private TextWatcher viewCustomTextInputTextWatcher;

  @UiThread
  public CustomTextInput_ViewBinding(CustomTextInput target) {
    // Uses the target itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public CustomTextInput_ViewBinding(final CustomTextInput target, View source) {
    this.target = target;

    View view;
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.custom_text_input_layout, "field 'inputLayout'", TextInputLayout.class);
    // The description string names the field and method that need this view, for the error raised
    // when it is missing.
    view = Utils.findRequiredView(source, R.id.custom_text_input, "field 'inputText' and method 'onCustomTextInputTextChanged'");
    target.inputText = Utils.castView(view, R.id.custom_text_input, "field 'inputText'", TextInputEditText.class);
    // Kept so that unbind can remove the same watcher from the same view.
    viewCustomTextInput = view;
    viewCustomTextInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCustomTextInputTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewCustomTextInputTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTextInput target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call fails the check above.
    this.target = null;

    target.inputLayout = null;
    target.inputText = null;

    ((TextView) viewCustomTextInput).removeTextChangedListener(viewCustomTextInputTextWatcher);
    viewCustomTextInputTextWatcher = null;
    viewCustomTextInput = null;
  }
}
