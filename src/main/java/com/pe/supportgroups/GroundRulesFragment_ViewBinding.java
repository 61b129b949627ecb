/*
 * Wires the agree button in the fragment's view so that a debounced click calls
 * onGroundRulesAgreed. On unbind it removes that click listener before handing off to the parent
 * binding.
 */
package com.pe.supportgroups;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class GroundRulesFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private GroundRulesFragment target;

  private View buttonAgree;

  @UiThread
  public GroundRulesFragment_ViewBinding(final GroundRulesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_agree, "method 'onGroundRulesAgreed'");
    buttonAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroundRulesAgreed();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared on the first call, so a second unbind throws here. The listener is
    // dropped before super.unbind so the button no longer reaches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonAgree.setOnClickListener(null);
    buttonAgree = null;

    super.unbind();
  }
}
