/*
 * View binding for pass_code_keyboard_layout, a TableLayout that holds ten digit keys and a clear
 * key (TextViews) and a delete key (an ImageButton). inflate inflates the layout without attaching
 * it, adds it to the parent only when asked, and hands the root to bind. bind looks up each key by
 * id in a fixed order and stops at the first one that is missing. Only a complete set reaches the
 * private constructor, so every public field is non-null; a missing view becomes a
 * NullPointerException that names the resource. The root grid is exposed twice, through getRoot
 * and through antiTheftT9Grid, and both are the same object.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pe.R;

public final class PassCodeKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableLayout antiTheftT9Grid;

  @NonNull
  public final TextView passCodeKey0;

  @NonNull
  public final TextView passCodeKey1;

  @NonNull
  public final TextView passCodeKey2;

  @NonNull
  public final TextView passCodeKey3;

  @NonNull
  public final TextView passCodeKey4;

  @NonNull
  public final TextView passCodeKey5;

  @NonNull
  public final TextView passCodeKey6;

  @NonNull
  public final TextView passCodeKey7;

  @NonNull
  public final TextView passCodeKey8;

  @NonNull
  public final TextView passCodeKey9;

  @NonNull
  public final TextView passCodeKeyClear;

  @NonNull
  public final ImageButton passCodeKeyDel;

  private PassCodeKeyboardLayoutBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout antiTheftT9Grid, @NonNull TextView passCodeKey0,
      @NonNull TextView passCodeKey1, @NonNull TextView passCodeKey2, @NonNull TextView passCodeKey3,
      @NonNull TextView passCodeKey4, @NonNull TextView passCodeKey5, @NonNull TextView passCodeKey6,
      @NonNull TextView passCodeKey7, @NonNull TextView passCodeKey8, @NonNull TextView passCodeKey9,
      @NonNull TextView passCodeKeyClear, @NonNull ImageButton passCodeKeyDel) {
    this.rootView = rootView;
    this.antiTheftT9Grid = antiTheftT9Grid;
    this.passCodeKey0 = passCodeKey0;
    this.passCodeKey1 = passCodeKey1;
    this.passCodeKey2 = passCodeKey2;
    this.passCodeKey3 = passCodeKey3;
    this.passCodeKey4 = passCodeKey4;
    this.passCodeKey5 = passCodeKey5;
    this.passCodeKey6 = passCodeKey6;
    this.passCodeKey7 = passCodeKey7;
    this.passCodeKey8 = passCodeKey8;
    this.passCodeKey9 = passCodeKey9;
    this.passCodeKeyClear = passCodeKeyClear;
    this.passCodeKeyDel = passCodeKeyDel;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassCodeKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned root in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassCodeKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets LayoutInflater build layout params
    // that suit the parent's type, while attachment stays under this method's control.
    View root = inflater.inflate(R.layout.pass_code_keyboard_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassCodeKeyboardLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message can name the view
    // that failed.
    int id;
    missingId: {
      // The grid is the root itself; a root that is not a TableLayout fails with a
      // ClassCastException before any key is looked up.
      TableLayout antiTheftT9Grid = (TableLayout) rootView;

      id = R.id.pass_code_key_0;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id.
      TextView passCodeKey0 = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKey0 == null) {
        // The break leaves id set to this key, and control skips to the error after the labelled
        // block.
        break missingId;
      }

      id = R.id.pass_code_key_1;
      TextView passCodeKey1 = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKey1 == null) {
        break missingId;
      }

      id = R.id.pass_code_key_2;
      TextView passCodeKey2 = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKey2 == null) {
        break missingId;
      }

      id = R.id.pass_code_key_3;
      TextView passCodeKey3 = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKey3 == null) {
        break missingId;
      }

      id = R.id.pass_code_key_4;
      TextView passCodeKey4 = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKey4 == null) {
        break missingId;
      }

      id = R.id.pass_code_key_5;
      TextView passCodeKey5 = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKey5 == null) {
        break missingId;
      }

      id = R.id.pass_code_key_6;
      TextView passCodeKey6 = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKey6 == null) {
        break missingId;
      }

      id = R.id.pass_code_key_7;
      TextView passCodeKey7 = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKey7 == null) {
        break missingId;
      }

      id = R.id.pass_code_key_8;
      TextView passCodeKey8 = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKey8 == null) {
        break missingId;
      }

      id = R.id.pass_code_key_9;
      TextView passCodeKey9 = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKey9 == null) {
        break missingId;
      }

      id = R.id.pass_code_key_clear;
      TextView passCodeKeyClear = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKeyClear == null) {
        break missingId;
      }

      id = R.id.pass_code_key_del;
      // The delete key is an ImageButton, unlike the other keys, and the type comes from the
      // assignment target.
      ImageButton passCodeKeyDel = ViewBindings.findChildViewById(rootView, id);
      if (passCodeKeyDel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as antiTheftT9Grid.
      return new PassCodeKeyboardLayoutBinding((TableLayout) rootView, antiTheftT9Grid,
          passCodeKey0, passCodeKey1, passCodeKey2, passCodeKey3, passCodeKey4, passCodeKey5,
          passCodeKey6, passCodeKey7, passCodeKey8, passCodeKey9, passCodeKeyClear, passCodeKeyDel);
    }
    // This line is reached only through a break. For example, if keys 0 to 2 are found but
    // pass_code_key_3 is absent, id equals R.id.pass_code_key_3, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
