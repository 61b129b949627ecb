/*
 * ButterKnife binding that connects button_next to onNextClicked while the fragment's view exists
 * and releases it on unbind.
 */
package com.pe.myhealth.treatments.settings;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class TreatmentLearnMoreFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private TreatmentLearnMoreFragment target;

  private View viewButtonNext;

  @UiThread
  public TreatmentLearnMoreFragment_ViewBinding(TreatmentLearnMoreFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks button_next, and the quoted text names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onNextClicked'");
    viewButtonNext = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not push the
    // set-up screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener stops the button from holding a reference to the fragment after
    // unbinding.
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;

    super.unbind();
  }
}
