/*
 * Binds the time zone list layout. inflate loads the layout, optionally attaches it, and passes
 * the root to bind. bind finds the RecyclerView by id and builds the holder, or throws a
 * NullPointerException naming the missing id. The root FrameLayout is stored twice, as rootView
 * and as timezoneListItem, so both fields refer to the same view.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

/**
 * A view binding implementation for {@code @xml/fragment_reminder_time_zone_list} layout
 */
public final class FragmentReminderTimeZoneListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView timeZoneList;

  @NonNull
  public final FrameLayout timezoneListItem;

  private FragmentReminderTimeZoneListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView timeZoneList, @NonNull FrameLayout timezoneListItem) {
    this.rootView = rootView;
    this.timeZoneList = timeZoneList;
    this.timezoneListItem = timezoneListItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderTimeZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderTimeZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so LayoutInflater can still take layout params from
    // it, while attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_reminder_time_zone_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderTimeZoneListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a missing view, control breaks out of this block with id still holding the id that
    // failed.
    missingId: {
      id = R.id.time_zone_list;
      RecyclerView timeZoneList = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneList == null) {
        break missingId;
      }

      // The root itself fills this field, so a root that is not a FrameLayout throws
      // ClassCastException here rather than reporting a missing id.
      FrameLayout timezoneListItem = (FrameLayout) rootView;

      return new FragmentReminderTimeZoneListBinding((FrameLayout) rootView, timeZoneList,
          timezoneListItem);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
