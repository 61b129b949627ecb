/*
 * Maps the inflated row into four slots and passes them to the base type. With no variables and no
 * observable fields, a binding pass only clears the dirty flags and touches no view.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

/**
 * Concrete binding for item_piam_device_list. Layout: a clickable horizontal LinearLayout root
 * R.id.ly_piam_device_list (slot 0, tag "layout/item_piam_device_list_0") holding the RadioButton
 * R.id.rb_device (slot 1) and a vertical LinearLayout with the TextViews
 * R.id.tv_label_device_type (slot 2) and R.id.tv_device_value (slot 3).
 */
public class ItemPiamDeviceListBindingImpl extends ItemPiamDeviceListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rb_device, 1);
    sViewsWithIds.put(R.id.tv_label_device_type, 2);
    sViewsWithIds.put(R.id.tv_device_value, 3);
  }

  public ItemPiamDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root by its tag, and the other three by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPiamDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes to tvDeviceValue and slot 2 to tvLabelDeviceType, so keep this pairing if the
    // slots change.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Only the root held a lookup tag; the other views were found by id.
    this.lyPiamDeviceList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag, which means a full invalidate.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty because no local fields are watched.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass; after it, hasPendingBindings returns false.
        mDirtyFlags = 0L;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
