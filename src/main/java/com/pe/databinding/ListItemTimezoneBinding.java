/*
 * Wraps the timezone list item layout, whose LinearLayout root holds a RadioButton and a TextView,
 * giving typed access to both. inflate always inflates without attaching, adds the view to the
 * parent itself when asked, then calls bind. bind looks up each child by id and throws
 * NullPointerException naming the first missing id.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class ListItemTimezoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton itemTimezoneRadiobutton;

  @NonNull
  public final TextView itemTimezoneText;

  /**
   * The same object as rootView, exposed under the root's own id name.
   */
  @NonNull
  public final LinearLayout listItemTimezone;

  private ListItemTimezoneBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton itemTimezoneRadiobutton, @NonNull TextView itemTimezoneText,
      @NonNull LinearLayout listItemTimezone) {
    this.rootView = rootView;
    this.itemTimezoneRadiobutton = itemTimezoneRadiobutton;
    this.itemTimezoneText = itemTimezoneText;
    this.listItemTimezone = listItemTimezone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterward lets the parent supply layout params while bind
    // still receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_timezone, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimezoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the missing view, e.g. a missing text
    // view reports item_timezone_text.
    missingId: {
      id = R.id.item_timezone_radiobutton;
      RadioButton itemTimezoneRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (itemTimezoneRadiobutton == null) {
        break missingId;
      }

      id = R.id.item_timezone_text;
      TextView itemTimezoneText = ViewBindings.findChildViewById(rootView, id);
      if (itemTimezoneText == null) {
        break missingId;
      }

      // The root itself serves as listItemTimezone; this cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout listItemTimezone = (LinearLayout) rootView;

      return new ListItemTimezoneBinding((LinearLayout) rootView, itemTimezoneRadiobutton,
          itemTimezoneText, listItemTimezone);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
