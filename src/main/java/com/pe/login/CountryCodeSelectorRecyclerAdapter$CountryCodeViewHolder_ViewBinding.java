/*
 * Connects a country row's view holder to its layout: finds the root, name and code views by id,
 * and routes debounced clicks on the root to the holder's onClick. unbind releases all of this and
 * may run only once.
 */
package com.pe.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.R;

public class CountryCodeSelectorRecyclerAdapter$CountryCodeViewHolder_ViewBinding implements Unbinder {
  private CountryCodeSelectorRecyclerAdapter.CountryCodeViewHolder target;

  private View viewRoot;

  @UiThread
  public CountryCodeSelectorRecyclerAdapter$CountryCodeViewHolder_ViewBinding(final CountryCodeSelectorRecyclerAdapter.CountryCodeViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent, quoting the description in the message.
    view = Utils.findRequiredView(source, R.id.root, "field 'mRoot' and method 'onClick'");
    target.mRoot = Utils.castView(view, R.id.root, "field 'mRoot'", RelativeLayout.class);
    // Kept so unbind can detach the click listener.
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.mCountryText = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'mCountryText'", TextView.class);
    target.mCodeText = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'mCodeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeSelectorRecyclerAdapter.CountryCodeViewHolder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mCountryText = null;
    target.mCodeText = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
