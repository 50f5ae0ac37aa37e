/*
 * Binds the manage-your-details layout, which has no variables or observed fields. It finds seven
 * views by id and hands them to the base class, keeping only the root LinearLayout itself.
 * mDirtyFlags holds a single bit that invalidateAll sets and executeBindings clears, so each
 * rebind pass only resets it.
 */
package com.evletix.mobile.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.dashboard.DashboardIds;

public class ManageYourDetailsBindingImpl extends ManageYourDetailsBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    // Slot 0 is the root; the seven ids take slots 1 to 7, which is why mapBindings is given eight
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DashboardIds.sbg_tool_bar, 1);
    sViewsWithIds.put(DashboardIds.manage_your_details, 2);
    sViewsWithIds.put(DashboardIds.link_profile, 3);
    sViewsWithIds.put(DashboardIds.trusted_person, 4);
    sViewsWithIds.put(DashboardIds.personal_details, 5);
    sViewsWithIds.put(DashboardIds.marketing_consents, 6);
    sViewsWithIds.put(DashboardIds.sign_out_action, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ManageYourDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
  }
  private ManageYourDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the id table, not the parameter order: link profile is slot 3, manage your
    // details 2, marketing consents 6, personal details 5, toolbar 1, sign out 7 and trusted
    // person 4.
    super(bindingComponent, root, 0
      , (com.evletix.mobile.android.components.lists.DescriptiveActionRowView) bindings[3]
      , (com.evletix.mobile.android.components.lists.DescriptiveActionRowView) bindings[2]
      , (com.evletix.mobile.android.components.lists.DescriptiveActionRowView) bindings[6]
      , (com.evletix.mobile.android.components.lists.DescriptiveActionRowView) bindings[5]
      , (android.view.View) bindings[1]
      , (com.evletix.mobile.android.components.lists.DescriptiveActionRowView) bindings[7]
      , (com.evletix.mobile.android.components.lists.DescriptiveActionRowView) bindings[4]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can later be fetched from the view.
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
      // No variables exist in this layout, yet true is returned for every id and value.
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
    // With nothing to bind, a pass only clears the flag so hasPendingBindings turns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
