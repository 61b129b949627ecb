/*
 * Looks up the activity's bottom navigation bar, either in the window's decor view or in a given
 * view, and stores it in the activity's field. unbind() drops that field once and throws if it is
 * called again.
 */
package com.pe.bottomnavigation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pe.R;

/**
 * Binds the bottom navigation bar of BottomNavigationActivity. The activity's superclasses bind no
 * views, so this binding stands alone.
 */
public class BottomNavigationActivity_ViewBinding implements Unbinder {
  private BottomNavigationActivity target;

  @UiThread
  public BottomNavigationActivity_ViewBinding(BottomNavigationActivity target) {
    // The decor view holds the activity's content, so binding before the content view is set
    // fails, because the required lookup below finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomNavigationActivity_ViewBinding(BottomNavigationActivity target, View source) {
    this.target = target;

    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomNavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigation = null;
  }
}
