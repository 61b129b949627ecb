/*
 * Fills the typed view fields of ActivityTermsBinding from an inflated activity_terms tree. The
 * public constructor has mapBindings walk the tree into a four-slot array, finding the root by its
 * layout tag and the other views by the id table, and the private constructor casts each slot to
 * its field type. No expressions are bound, so the dirty-flag cycle only marks and clears:
 * invalidateAll sets a bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings is true in between.
 */
package com.pe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pe.R;

/**
 * Concrete binding for activity_terms. Layout: a vertical LinearLayout root (slot 0, tag
 * "layout/activity_terms_0") holding the TextView R.id.tandc_header_text_view (slot 1), the
 * ScrollListenerWebView R.id.tandc_web_view (slot 2) taking the free height, and the Button
 * R.id.tandc_next_button (slot 3).
 */
public class ActivityTermsBindingImpl extends ActivityTermsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its array slot; slot 0 is kept for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tandc_header_text_view, 1);
    sViewsWithIds.put(R.id.tandc_web_view, 2);
    sViewsWithIds.put(R.id.tandc_next_button, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 is the highest slot, 3, plus one; adding an id to the table needs this raised
    // too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field-name order, not slot order: header is slot 1, button
    // slot 3, web view slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[3]
        , (com.pe.views.ScrollListenerWebView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending, so hasPendingBindings stays true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value with the single bit this layout uses.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
