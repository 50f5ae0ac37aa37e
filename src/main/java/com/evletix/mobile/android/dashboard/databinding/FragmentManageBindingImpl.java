/*
 * Binds the manage fragment layout, whose only binding logic lives in an included generic error
 * card that has its own binding. The constructor maps four slots and registers the included
 * binding as contained. Each invalidate, pending check and execute call here also reaches that
 * child, so the two rebind together. The parent has no variables, and its dirty bits record only a
 * full invalidation and change notices from the child.
 */
package com.evletix.mobile.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.databinding.CardActionBindingBase;
import com.evletix.mobile.android.dashboard.BR;
import com.evletix.mobile.android.dashboard.DashboardIds;

public class FragmentManageBindingImpl extends FragmentManageBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots, matching the count given to mapBindings: 0 the root, 1 the progress view, 2 the
    // included error card and 3 the content container.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    // The view_generic_error include inside the root (slot 0) is bound into slot 2 as a nested
    // binding, not as a plain view.
    includedLayouts.setIncludes(0, new String[]{"view_generic_error"}, new int[]{2}, new int[]{LayoutIds.view_generic_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(DashboardIds.manage_progress_view, 1);
    sViewsWithIds.put(DashboardIds.manage_content_container, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FragmentManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }
  private FragmentManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, local field 0, which onFieldChange treats as the included error binding.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[3]
      , (com.evletix.mobile.android.components.module.databinding.CardActionBindingBase) bindings[2]
      , (android.view.View) bindings[1]
      );
    // Ties the included binding to this one, so its rebind requests go through this parent and run
    // in the same pass.
    setContainedBinding(this.genericErrorView);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; bit 0x1 is set by changes from the included binding.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child too, so a full rebind of the parent also rebinds the error card.
    genericErrorView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included binding counts as pending here, because it runs as part of
    // this binding's pass.
    if (genericErrorView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included binding observes with the same lifecycle.
    genericErrorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onGenericErrorChanged((com.evletix.mobile.android.components.module.databinding.CardActionBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onGenericErrorChanged(CardActionBindingBase GenericError, int fieldId) {
    // Only a whole-object notice (BR._all) from the child sets bit 0x1 and asks for a rebind;
    // other property ids return false.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The parent has no expressions of its own, so a pass is just clearing the flags and running
    // the child's pending bindings.
    executeBindingsOn(genericErrorView);
  }
}
