/*
 * Binds the web view container layout, which has no expressions of its own and only forwards work
 * to its two included error bindings. The constructor maps the inflated views into a seven-slot
 * array, keeps the included bindings as contained bindings, and marks everything dirty.
 * Invalidation, pending checks, lifecycle owner and execution are each passed down to both
 * children, while pendingFlags records this binding's own dirty state under its lock.
 */
package com.evletix.mobile.android.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evletix.mobile.android.components.module.databinding.CardActionBindingBase;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.web.BindingVariableIds;

/**
 * Binding for the activity_web_view_container layout.
 */
public class ActivityWebViewContainerBindingImpl extends ActivityWebViewContainerBinding {
  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray idToIndex;

  static {
    // Slot 1, the error container, holds the includes: view_generic_error goes into slot 4 and
    // layout_security_error into slot 5, matching the casts in the private constructor.
    includedLayouts = new IncludedLayouts(7);
    includedLayouts.setIncludes(1, 
        new String[] {"view_generic_error","layout_security_error"},
        new int[] {4,5},
        new int[] {LayoutIds.view_generic_error
        , com.evletix.mobile.android.web.LayoutIds.layout_security_error});
    // Views found by id rather than by tag: toolbar in slot 2, progress view in slot 3, WebView in
    // slot 6.
    idToIndex = new SparseIntArray();
    idToIndex.put(com.evletix.mobile.android.web.ViewIds.sbg_tool_bar, 2);
    idToIndex.put(com.evletix.mobile.android.web.ViewIds.web_progress_view, 3);
    idToIndex.put(com.evletix.mobile.android.web.ViewIds.activity_web_view, 6);
  }

  // views
  private final LinearLayout rootLayout;
  private final FrameLayout errorContainer;

  /**
   * Starts at -1 with all bits set so the binding counts as pending until its first invalidateAll
   * or execution.
   */
  private long pendingFlags = -1L;

  public ActivityWebViewContainerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, idToIndex));
  }

  private ActivityWebViewContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed local fields: index 0 is the security error binding and index
    // 1 the generic error binding, as onFieldChange expects.
    super(bindingComponent, root, 2
        , (WebView) bindings[6]
        , (View) bindings[2]
        , (CardActionBindingBase) bindings[4]
        , (View) bindings[3]
        , (LayoutSecurityErrorBinding) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tags left on these views by inflation stops them being treated as binding roots
    // later.
    this.rootLayout.setTag(null);
    this.errorContainer = (FrameLayout) bindings[1];
    this.errorContainer.setTag(null);
    // Registering the included bindings ties their lifetime and rebinds to this one.
    setContainedBinding(this.genericErrorBinding);
    setContainedBinding(this.securityErrorBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4L is a bit above the two mapped flags, so after invalidation hasPendingBindings reports
        // true until executeBindings clears it.
        pendingFlags = 4L;
    }
    genericErrorBinding.invalidateAll();
    securityErrorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    // Even with this binding's flags at 0, a dirty child still makes the whole layout pending.
    if (genericErrorBinding.hasPendingBindings()) {
        return true;
    }
    if (securityErrorBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Only an ALL change, id 0, from either child sets its flag: 0x1 for the security error, 0x2 for
   * the generic error; any other field id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSecurityErrorChanged((LayoutSecurityErrorBinding) object, fieldId);
      case 1 :
        return onGenericErrorChanged((CardActionBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onSecurityErrorChanged(LayoutSecurityErrorBinding ViewModel, int fieldId) {
    if (fieldId == BindingVariableIds.ALL) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onGenericErrorChanged(CardActionBindingBase ViewModel, int fieldId) {
    if (fieldId == BindingVariableIds.ALL) {
      synchronized(this) {
          pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    genericErrorBinding.setLifecycleOwner(lifecycleOwner);
    securityErrorBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, so whichever bits were set, both children are
      // executed every time.
      pendingFlags = 0;
    }
    executeBindingsOn(genericErrorBinding);
    executeBindingsOn(securityErrorBinding);
  }

  /* flag mapping
      flag 0 (0x1L): securityError
      flag 1 (0x2L): genericError
    flag mapping end*/
}
