/*
 * Finds the fragment's time zone RecyclerView by id after the parent binding handles the base
 * fragment's views. unbind clears it before the parent clears its own.
 */
package com.pe.reminders.timezone;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.pe.RalrolixFragment_ViewBinding;
import com.pe.R;

public class TimeZoneListFragment_ViewBinding extends RalrolixFragment_ViewBinding {
  private TimeZoneListFragment target;

  @UiThread
  public TimeZoneListFragment_ViewBinding(TimeZoneListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTimeZoneRecycler = Utils.findRequiredViewAsType(source, R.id.time_zone_list, "field 'mTimeZoneRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeZoneListFragment target = this.target;
    // Only one unbind is allowed; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeZoneRecycler = null;

    super.unbind();
  }
}
