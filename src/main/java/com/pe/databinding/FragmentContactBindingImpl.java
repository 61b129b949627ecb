/*
 * Implements the contact-layout binding: it maps the layout's views into the base class fields and
 * keeps the loader's visibility in step with showLoader. setShowLoader and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and, when either low bit was set, makes the loader VISIBLE for true and GONE for
 * false or null.
 */
package com.pe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.R;

public class FragmentContactBindingImpl extends FragmentContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the eight-entry array from mapBindings. Slots 0 (the root) and 1
    // (the loader) are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.descriptionTextLayout, 2);
    sViewsWithIds.put(R.id.descriptionTextView, 3);
    sViewsWithIds.put(R.id.separator_view, 4);
    sViewsWithIds.put(R.id.menu, 5);
    sViewsWithIds.put(R.id.disclaimerTextLayout, 6);
    sViewsWithIds.put(R.id.disclaimerTextView, 7);
  }

  public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[7]
        , (ProgressBar) bindings[1]
        , (RecyclerView) bindings[5]
        , (RelativeLayout) bindings[0]
        , (View) bindings[4]
        );
    this.loader.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending showLoader bit is dropped, but bit 0x2 alone still
      // makes the next executeBindings apply the current value.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 51: showLoader
    if (51 == variableId) {
      // A non-Boolean value throws ClassCastException; any other variableId leaves state untouched
      // and returns false.
      setShowLoader((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowLoader(@Nullable Boolean ShowLoader) {
    this.mShowLoader = ShowLoader;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setShowLoader arriving during binding sets a fresh
      // bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean showLoader = mShowLoader;
    int showLoaderViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {
          // safeUnbox turns null into false. For example, setShowLoader(null) sets 0x1, 0x1 & 0x3
          // is non-zero, and the loader becomes GONE.
          boolean safeUnboxShowLoader = ViewDataBinding.safeUnbox(showLoader);

          if ((dirtyFlags & 0x3L) != 0) {
            if(safeUnboxShowLoader) {
                    // These bits only go into the local copy and are not read afterwards.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
          }

          showLoaderViewGONEViewVISIBLE = safeUnboxShowLoader ? (View.VISIBLE) : (View.GONE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.loader.setVisibility(showLoaderViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showLoader
      flag 1 (0x2L): null
      flag 2 (0x4L): showLoader ? View.VISIBLE : View.GONE
      flag 3 (0x8L): showLoader ? View.VISIBLE : View.GONE
    flag mapping end*/
}
