/*
 * Holds a section header layout's views with no bound variables. viewIds maps the header value,
 * sign-in text, attention icon and overflow menu item to slots 1 to 4, and the root layout sits in
 * slot 0. A binding pass only clears dirtyFlags, so hasPendingBindings stays true from
 * construction until executeBindings has run once.
 */
package com.evletix.wealth.my360.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignInHeaderBinding extends SectionHeaderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
  static {
    viewIds.put(com.evletix.wealth.my360.ViewIds.header_value, 1);
    viewIds.put(com.evletix.wealth.my360.ViewIds.sign_in_required_text, 2);
    viewIds.put(com.evletix.wealth.my360.ViewIds.needsAttentionIcon, 3);
    viewIds.put(com.evletix.wealth.my360.ViewIds.overflow_menu_item, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout root;
  private long dirtyFlags = 0xffffffffffffffffL;

  public SignInHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }
  private SignInHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Passes slots 1, 3, 4 and 2 in that order, so the parent's parameter order differs from the
    // slot numbering.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (android.widget.TextView) bindings[2]
    );
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because no variable needs its own bit; it only marks that a pass is
      // due.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so a pass just clears the flag that invalidateAll set.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so every field change is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }
}
