/*
 * Looks up the required dots container by id in the source view, casts it to ViewGroup and stores
 * it in the view's field. unbind clears the field and the stored target, so calling unbind twice
 * throws. The one-argument constructor searches the view itself.
 */
package com.pe.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class PaginationDotsView_ViewBinding implements Unbinder {
  private PaginationDotsView target;

  @UiThread
  public PaginationDotsView_ViewBinding(PaginationDotsView target) {
    this(target, target);
  }

  @UiThread
  public PaginationDotsView_ViewBinding(PaginationDotsView target, View source) {
    this.target = target;

    target.dotsContainer = Utils.findRequiredViewAsType(source, R.id.view_dots_container, "field 'dotsContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaginationDotsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotsContainer = null;
  }
}
