/*
 * Binds a layout with no variables, and its only work is to make the overview widget selectable.
 * The constructor maps the two views into a two-slot array, clears their tags and calls
 * invalidateAll, which sets the single dirty bit 0x1. executeBindings then copies and clears the
 * flags under the lock, and when it sees 0x1 it calls setSelectable(true). No other method here
 * sets that bit, so the call repeats only after another invalidateAll.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AllocationOverviewBinding extends AssetAllocationOverviewBinding2 {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewIds = null;
  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1;

  public AllocationOverviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewIds));
  }
  private AllocationOverviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0]
        , (com.evletix.wealth.my360.assetallocation.view.widget.AssetAllocationOverviewWidget) bindings[1]
        );
    this.root.setTag(null);
    this.overviewWidget.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Reports any id as set and stores nothing.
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
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a bit set by another thread during this pass is
    // kept for the next pass and not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
      this.overviewWidget.setSelectable(true);
    }
  }
}
