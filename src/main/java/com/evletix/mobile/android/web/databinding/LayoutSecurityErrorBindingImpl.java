/*
 * Binds the security error layout so that clicks on its action button and on its description call
 * the presenter's onSecurityErrorAction. Two ViewClickCallback objects route clicks back to
 * onClick with source ids 1 and 2. They are attached once, when executeBindings sees the
 * invalidation bit. The presenter is only stored and read at click time, so changing it needs no
 * new listeners.
 */
package com.evletix.mobile.android.web.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evletix.mobile.android.web.BindingVariableIds;
import com.evletix.mobile.android.web.generated.callback.ViewClickCallback;
import com.evletix.mobile.android.web.view.WebViewPresenter;

/**
 * `Layout:` layout_security_error
 */
public class LayoutSecurityErrorBindingImpl extends LayoutSecurityErrorBinding implements ViewClickCallback.ClickCallbackHandler {
  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray idToIndex;

  static {
    includedLayouts = null;
    // Only the icon is found by id, in slot 3; slots 0 to 2 are found through their tags, which
    // the constructor then clears.
    idToIndex = new SparseIntArray();
    idToIndex.put(com.evletix.mobile.android.web.ViewIds.security_error_icon, 3);
  }

  // views
  private final ConstraintLayout securityErrorLayout;
  // listeners
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  /**
   * Every bit starts set, so the first executeBindings attaches the listeners even before
   * invalidateAll runs.
   */
  private long pendingFlags = -1L;

  public LayoutSecurityErrorBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idToIndex));
  }

  private LayoutSecurityErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        );
    this.securityErrorLayout = (ConstraintLayout) bindings[0];
    // The icon keeps its tag because it was located by id, not by tag.
    this.securityErrorLayout.setTag(null);
    this.actionButton.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ViewClickCallback(this, 1);
    mCallback2 = new ViewClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit executeBindings acts on, so each invalidateAll re-attaches both
        // listeners.
        pendingFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 observed fields, so no field change ever applies.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the FALLBACK id is accepted; the value is cast to WebViewPresenter and throws
    // ClassCastException for any other type. Other ids return false.
    if (BindingVariableIds.FALLBACK == variableId) {
      setPresenter((WebViewPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(WebViewPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 marks the presenter dirty but executeBindings doesn't act on it: after
      // setPresenter alone, dirtyFlags is 0x1 and the listeners aren't attached again.
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariableIds.FALLBACK);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    // For example, after the constructor's invalidateAll dirtyFlags is 2, 2 & 2 is non-zero, and
    // both listeners are set.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(mCallback2);
      this.descriptionText.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // presenter
        WebViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, a click does nothing instead of throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onSecurityErrorAction();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // presenter
        WebViewPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The button path does the same as the description path: a click with no presenter is
        // ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



          presenter.onSecurityErrorAction();
        }
        break;
      }
    }
  }

  /* flag mapping
      flag 0 (0x1L): presenter
    flag mapping end*/
}
