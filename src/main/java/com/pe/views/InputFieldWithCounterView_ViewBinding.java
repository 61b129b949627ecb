/*
 * Connects an InputFieldWithCounterView to its four child views, looked up by id in the given
 * source view. It also sends focus changes of the text field to the view's onFocusChanged. unbind
 * undoes all of this once and refuses to run a second time.
 */
package com.pe.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pe.R;

public class InputFieldWithCounterView_ViewBinding implements Unbinder {
  private InputFieldWithCounterView target;

  /**
   * Kept so unbind can detach the focus listener after the target's own field reference is
   * cleared.
   */
  private View fieldView;

  @UiThread
  public InputFieldWithCounterView_ViewBinding(InputFieldWithCounterView target) {
    this(target, target);
  }

  @UiThread
  public InputFieldWithCounterView_ViewBinding(final InputFieldWithCounterView target, View source) {
    this.target = target;

    // The required lookups fail with an exception naming the field when the id is missing or has
    // the wrong type, rather than leaving the field null.
    target.mFieldWrapper = Utils.findRequiredViewAsType(source, R.id.field_wrapper, "field 'mFieldWrapper'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.field, "field 'mField' and method 'onFocusChanged'");
    target.mField = Utils.castView(view, R.id.field, "field 'mField'", EditText.class);
    fieldView = view;
    // This is the only place the focus handler is registered. Without this binding, onFocusChanged
    // never runs and the counter never appears.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    target.mFieldErrorIcon = Utils.findRequiredViewAsType(source, R.id.field_error_icon, "field 'mFieldErrorIcon'", TextView.class);
    target.mFieldCharCounter = Utils.findRequiredViewAsType(source, R.id.field_char_count, "field 'mFieldCharCounter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputFieldWithCounterView target = this.target;
    // A second unbind call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFieldWrapper = null;
    target.mField = null;
    target.mFieldErrorIcon = null;
    target.mFieldCharCounter = null;

    // Removing the listener stops focus events from reaching a view whose fields are now null.
    fieldView.setOnFocusChangeListener(null);
    fieldView = null;
  }
}
