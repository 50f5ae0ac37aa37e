/*
 * Binds the banking profile layout, which has no variables or observed fields. It only finds views
 * by id and keeps a one-bit dirty flag, so the framework runs an empty rebind pass. The public
 * constructor maps the view tree into five slots, and the private one casts each slot to its view
 * type. invalidateAll, hasPendingBindings and executeBindings set, test and clear the flag under
 * the instance lock.
 */
package com.evletix.mobile.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.dashboard.DashboardIds;

public class BankingProfileBindingImpl extends BankingProfileBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
    // ConstraintLayout, so the ids use slots 1 to 4 and the array needs five entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DashboardIds.sbg_tool_bar, 1);
    sViewsWithIds.put(DashboardIds.banking_profile_details_progress_view, 2);
    sViewsWithIds.put(DashboardIds.banking_profile_fragment_container, 3);
    sViewsWithIds.put(DashboardIds.banking_profile_details_error_view, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public BankingProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BankingProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; each cast follows the id table, e.g. slot 4 is the error widget, slot
    // 2 the progress view and slot 1 the toolbar.
    super(bindingComponent, root, 0
      , (com.evletix.mobile.android.components.error.ErrorWidget) bindings[4]
      , (android.view.View) bindings[2]
      , (androidx.fragment.app.FragmentContainerView) bindings[3]
      , (android.view.View) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can later be fetched from that view.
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
      // The layout declares no variables, but this returns true for any id, so callers get no
      // signal that an id was ignored.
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
        mDirtyFlags = 0;
    }
  }
}
