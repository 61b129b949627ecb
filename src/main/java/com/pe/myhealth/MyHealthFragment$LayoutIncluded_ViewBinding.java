/*
 * Binds LayoutIncluded's addButton to the add_button view under the given root, throwing if that
 * view is missing or is not a Button, and clears the reference again on unbind.
 */
package com.pe.myhealth;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class MyHealthFragment$LayoutIncluded_ViewBinding implements Unbinder {
  private MyHealthFragment.LayoutIncluded target;

  @UiThread
  public MyHealthFragment$LayoutIncluded_ViewBinding(MyHealthFragment.LayoutIncluded target,
      View source) {
    this.target = target;

    target.addButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'addButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHealthFragment.LayoutIncluded target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addButton = null;
  }
}
