/*
 * Gives typed access to the list sheet's RecyclerView, title TextView and container, and carries
 * the bindable listTitle value. Instances come from the inflate overloads over
 * R.layout.bottom_list_sheet_fragment or from bind on an existing root; overloads without a
 * component add DataBindingUtil.getDefaultComponent() and delegate. setListTitle is abstract, so
 * the concrete binding the library creates decides how a title set here is stored and shown, while
 * getListTitle only reads mListTitle back.
 */
package com.pe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.R;

/**
 * Data binding type for bottom_list_sheet_fragment: a title bound to listTitle above the list of
 * items. The container is the root.
 */
public abstract class BottomListSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomSheetItemsRecycler;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected String mListTitle;

  /**
   * Only the concrete subclass calls this, with the views it found in the tree.
   */
  protected BottomListSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomSheetItemsRecycler,
      TextView bottomSheetTitle,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetItemsRecycler = bottomSheetItemsRecycler;
    this.bottomSheetTitle = bottomSheetTitle;
    this.container = container;
  }

  public abstract void setListTitle(@Nullable String listTitle);

  @Nullable
  public String getListTitle() {
    // May return null when no title has been stored.
    return mListTitle;
  }

  @NonNull
  public static BottomListSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomListSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomListSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed through to inflation unchanged.
    return ViewDataBinding.<BottomListSheetFragmentBinding>inflateInternal(inflater, R.layout.bottom_list_sheet_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BottomListSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomListSheetFragmentBinding>inflateInternal(inflater, R.layout.bottom_list_sheet_fragment, null, false, component);
  }

  public static BottomListSheetFragmentBinding bind(@NonNull View view) {
    // Binds a tree already inflated elsewhere; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomListSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (BottomListSheetFragmentBinding)bind(component, view, R.layout.bottom_list_sheet_fragment);
  }
}
