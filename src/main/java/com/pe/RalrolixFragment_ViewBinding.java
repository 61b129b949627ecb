/*
 * Assigns the fragment's optional root view from the bound layout, and unbind() clears it again;
 * target is nulled first, so a second unbind() fails fast with IllegalStateException.
 */
package com.pe;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class RalrolixFragment_ViewBinding implements Unbinder {
  private RalrolixFragment target;

  @UiThread
  public RalrolixFragment_ViewBinding(RalrolixFragment target, View source) {
    this.target = target;

    // R.id.root is optional, so a layout without it leaves mRootView null.
    target.mRootView = source.findViewById(R.id.root);
  }

  @Override
  @CallSuper
  public void unbind() {
    RalrolixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
