/*
 * Binds and releases the title TextView of a ContactMenuHeaderView. The constructor finds the view
 * by id and assigns it to the target's field; unbind nulls the field and drops the target, so a
 * second unbind fails.
 */
package com.pe.contact;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pe.R;

public class ContactMenuHeaderView_ViewBinding implements Unbinder {
  private ContactMenuHeaderView target;

  @UiThread
  public ContactMenuHeaderView_ViewBinding(ContactMenuHeaderView target) {
    this(target, target);
  }

  @UiThread
  public ContactMenuHeaderView_ViewBinding(ContactMenuHeaderView target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no view with this id or the view is not a
    // TextView.
    target.mContactHeaderView = Utils.findRequiredViewAsType(source, R.id.list_item_header_title_text, "field 'mContactHeaderView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactMenuHeaderView target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactHeaderView = null;
  }
}
