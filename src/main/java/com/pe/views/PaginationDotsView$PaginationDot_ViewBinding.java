/*
 * Copies the three size-variant child views of a pagination dot into its fields, looking each up
 * by id in the source view and failing if one is absent, and clears those fields on unbind. The
 * one-argument constructor searches the dot itself. Unbinding works once: it nulls the stored
 * target, so a second call throws.
 */
package com.pe.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class PaginationDotsView$PaginationDot_ViewBinding implements Unbinder {
  private PaginationDotsView.PaginationDot target;

  @UiThread
  public PaginationDotsView$PaginationDot_ViewBinding(PaginationDotsView.PaginationDot target) {
    this(target, target);
  }

  @UiThread
  public PaginationDotsView$PaginationDot_ViewBinding(PaginationDotsView.PaginationDot target,
      View source) {
    this.target = target;

    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
    target.viewDotMedium = Utils.findRequiredView(source, R.id.view_dot_medium, "field 'viewDotMedium'");
    target.viewDotSmall = Utils.findRequiredView(source, R.id.view_dot_small, "field 'viewDotSmall'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaginationDotsView.PaginationDot target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewDot = null;
    target.viewDotMedium = null;
    target.viewDotSmall = null;
  }
}
