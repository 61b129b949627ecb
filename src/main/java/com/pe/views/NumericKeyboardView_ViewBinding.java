/*
 * Fills the eleven key fields of a NumericKeyboardView by looking each id up in the source view.
 * Each lookup requires the view to exist and to have the stated type: ten TextView digits and one
 * ImageButton. No listeners are registered here, because NumericKeyboardView sets its own click
 * listener on every key after binding.
 */
package com.pe.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class NumericKeyboardView_ViewBinding implements Unbinder {
  private NumericKeyboardView target;

  @UiThread
  public NumericKeyboardView_ViewBinding(NumericKeyboardView target) {
    // Uses the keyboard itself as the source, which matches the init path that binds against the
    // view returned by inflating into the keyboard.
    this(target, target);
  }

  @UiThread
  public NumericKeyboardView_ViewBinding(NumericKeyboardView target, View source) {
    this.target = target;

    target.key0 = Utils.findRequiredViewAsType(source, R.id.pass_code_key_0, "field 'key0'", TextView.class);
    target.key1 = Utils.findRequiredViewAsType(source, R.id.pass_code_key_1, "field 'key1'", TextView.class);
    target.key2 = Utils.findRequiredViewAsType(source, R.id.pass_code_key_2, "field 'key2'", TextView.class);
    target.key3 = Utils.findRequiredViewAsType(source, R.id.pass_code_key_3, "field 'key3'", TextView.class);
    target.key4 = Utils.findRequiredViewAsType(source, R.id.pass_code_key_4, "field 'key4'", TextView.class);
    target.key5 = Utils.findRequiredViewAsType(source, R.id.pass_code_key_5, "field 'key5'", TextView.class);
    target.key6 = Utils.findRequiredViewAsType(source, R.id.pass_code_key_6, "field 'key6'", TextView.class);
    target.key7 = Utils.findRequiredViewAsType(source, R.id.pass_code_key_7, "field 'key7'", TextView.class);
    target.key8 = Utils.findRequiredViewAsType(source, R.id.pass_code_key_8, "field 'key8'", TextView.class);
    target.key9 = Utils.findRequiredViewAsType(source, R.id.pass_code_key_9, "field 'key9'", TextView.class);
    // A missing or wrongly typed delete key fails here, before init tries to set its click
    // listener.
    target.delButton = Utils.findRequiredViewAsType(source, R.id.pass_code_key_del, "field 'delButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumericKeyboardView target = this.target;
    // Only the first unbind succeeds. Later calls throw because the target reference has been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields does not remove the click listeners set by the keyboard, so key presses
    // still reach its handler after unbinding.
    target.key0 = null;
    target.key1 = null;
    target.key2 = null;
    target.key3 = null;
    target.key4 = null;
    target.key5 = null;
    target.key6 = null;
    target.key7 = null;
    target.key8 = null;
    target.key9 = null;
    target.delButton = null;
  }
}
