/*
 * Wires a time zone row's views to its view holder. It finds the radio button and label by id,
 * stores them in the holder's fields, and makes both the radio button and the whole row call the
 * holder's onClick. unbind reverses all of this.
 */
package com.pe.reminders.timezone;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pe.R;

public class TimeZoneAdapter$TimeZonesViewHolderTimeZone_ViewBinding implements Unbinder {
  private TimeZoneAdapter.TimeZonesViewHolderTimeZone target;

  private View view7f0a0256;

  private View view7f0a029a;

  @UiThread
  public TimeZoneAdapter$TimeZonesViewHolderTimeZone_ViewBinding(
      final TimeZoneAdapter.TimeZonesViewHolderTimeZone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_timezone_radiobutton, "field 'mTimeZoneRadioButton' and method 'onClick'");
    target.mTimeZoneRadioButton = Utils.castView(view, R.id.item_timezone_radiobutton, "field 'mTimeZoneRadioButton'", RadioButton.class);
    view7f0a0256 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTimeZoneText = Utils.findRequiredViewAsType(source, R.id.item_timezone_text, "field 'mTimeZoneText'", TextView.class);
    // The row container is bound only for its click, so no holder field is set. The reference is
    // kept so unbind can remove the listener. Tapping the row or the button reaches the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.list_item_timezone, "method 'onClick'");
    view7f0a029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeZoneAdapter.TimeZonesViewHolderTimeZone target = this.target;
    // target is cleared before anything else, so a repeated unbind fails at this check instead of
    // calling setOnClickListener on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeZoneRadioButton = null;
    target.mTimeZoneText = null;

    view7f0a0256.setOnClickListener(null);
    view7f0a0256 = null;
    view7f0a029a.setOnClickListener(null);
    view7f0a029a = null;
  }
}
