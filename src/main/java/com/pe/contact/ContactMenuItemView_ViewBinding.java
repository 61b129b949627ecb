/*
 * Connects ContactMenuItemView's annotated fields and click handler to views found by id under a
 * source view. The constructor looks up each required view, checks its type, and routes clicks on
 * the background through a debouncing listener to onClick. unbind reverses this once, clearing the
 * fields and the listener.
 */
package com.pe.contact;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.R;

public class ContactMenuItemView_ViewBinding implements Unbinder {
  private ContactMenuItemView target;

  private View backgroundView;

  @UiThread
  public ContactMenuItemView_ViewBinding(ContactMenuItemView target) {
    // Uses the view itself as the search root for its child views.
    this(target, target);
  }

  @UiThread
  public ContactMenuItemView_ViewBinding(final ContactMenuItemView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.background, "field 'mBackground' and method 'onClick'");
    target.mBackground = Utils.castView(view, R.id.background, "field 'mBackground'", RelativeLayout.class);
    // Kept so unbind can detach the click listener after the target's field has been cleared.
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.mItemIcon = Utils.findRequiredViewAsType(source, R.id.string_icon, "field 'mItemIcon'", TextView.class);
    target.mMenuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'mMenuTitle'", TextView.class);
    target.mMenuSubtitle = Utils.findRequiredViewAsType(source, R.id.menuSubtitle, "field 'mMenuSubtitle'", TextView.class);
    target.mAvailabilityText = Utils.findRequiredViewAsType(source, R.id.availabilityText, "field 'mAvailabilityText'", TextView.class);
    target.unreadMessagesText = Utils.findRequiredViewAsType(source, R.id.contact_unread_count_view, "field 'unreadMessagesText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactMenuItemView target = this.target;
    // A second unbind fails here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mItemIcon = null;
    target.mMenuTitle = null;
    target.mMenuSubtitle = null;
    target.mAvailabilityText = null;
    target.unreadMessagesText = null;

    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
