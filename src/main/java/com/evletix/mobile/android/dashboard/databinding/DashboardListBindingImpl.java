/*
 * Binds the dashboard list layout to a DashboardListViewModel. The model's loading LiveData picks
 * whether the recycler view or the progress widget is shown, its error-state LiveData drives the
 * error widget, and the refresh button and error retry call back into the model. setViewModel and
 * LiveData change notifications set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, re-reads only the LiveData whose bits are set, and pushes
 * visibility through ComponentBindingAdapters. Both click paths end in onIndexedClick and
 * invokeAt, which read mViewModel at click time.
 */
package com.evletix.mobile.android.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evletix.mobile.android.components.error.ErrorWidget;
import com.evletix.mobile.android.components.progress.SbgProgressWidget;
import com.evletix.mobile.android.dashboard.BR;
import com.evletix.mobile.android.dashboard.DashboardIds;
import com.evletix.mobile.android.dashboard.generated.callback.IndexedCallback;
import com.evletix.mobile.android.dashboard.generated.callback.IndexedClickListener;
import com.evletix.mobile.android.dashboard.list.DashboardListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DashboardListBindingImpl extends DashboardListBindingBase implements IndexedCallback.IndexedInvoker, IndexedClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar and tooltip icon are found by id, in slots 5 and 6. Slots 1 to 4 hold the
    // bound recycler view, progress widget, error widget and refresh button, and slot 0 is the
    // root, so seven slots in all.
    sViewsWithIds.put(DashboardIds.sbg_tool_bar, 5);
    sViewsWithIds.put(DashboardIds.dashboard_tooltip_icon, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final SbgProgressWidget progressWidget;

  @Nullable
  private final ErrorWidget errorWidget;

  /**
   * Bit 0x1 means the error-state LiveData (local field 0) changed, 0x2 the loading LiveData
   * (local field 1), 0x4 a new view model, and 0x8 a full invalidation that also reattaches the
   * click listeners.
   */
  private long mDirtyFlags = -1L;
  // listeners
  @Nullable
  private final Function0 buttonClickHandler;

  @NonNull
  private final View.OnClickListener buttonClickListener;

  public DashboardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DashboardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: slot 0 for the error-state LiveData and slot 1 for the loading
    // LiveData, matching the registrations in executeBindings.
    super(bindingComponent, root, 2
      , (android.widget.Button) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.ImageView) bindings[6]
      , (android.view.View) bindings[5]
      );
    this.refreshButton.setTag(null);
    this.recyclerView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressWidget = (com.evletix.mobile.android.components.progress.SbgProgressWidget) bindings[2];
    this.progressWidget.setTag(null);
    this.errorWidget = (com.evletix.mobile.android.components.error.ErrorWidget) bindings[3];
    this.errorWidget.setTag(null);
    setRootTag(root);
    // listeners
    this.buttonClickHandler = new IndexedCallback(this, 1);
    this.buttonClickListener = new IndexedClickListener(this, 2);
    // Sets bit 0x8, so the first rebind reads both LiveData values and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((DashboardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DashboardListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 falls inside both masks 0xd and 0xe, so a new model re-registers and re-reads
        // both LiveData values but leaves the listeners alone, which read mViewModel at click
        // time.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the error-state LiveData and field 1 the loading LiveData, as registered in
    // executeBindings; their handlers set bits 0x1 and 0x2.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onEnabledChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
    // Only a whole-value change (BR._all), as sent on a LiveData update, marks the field dirty and
    // returns true so a rebind follows; any other field id is ignored.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * Same rule for local field 1, the loading LiveData, setting bit 0x2.
   */
  private boolean onEnabledChanged(LiveData<Boolean> viewModelIsProfilesErrorState, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsProfilesErrorStateGetValue = null;
    com.evletix.mobile.android.dashboard.list.DashboardListViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    boolean viewModelIsLoadingGetValue1 = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProfilesErrorState = null;
    boolean viewModelIsLoading1 = false;
    boolean viewModelIsProfilesErrorStateGetValueSafeUnboxViewModelIsProfilesErrorStateGetValue = false;

    // 0xf covers every bit; with none set, nothing is read or applied.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is bits 0x1, 0x4 and 0x8, so the error state is re-read when it changed, when the
      // model changed or on full invalidation, but not for a loading-only change.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          viewModelIsProfilesErrorState = viewModel.observeErrorState();
        }
        // Registering under field 0 makes later updates of this LiveData arrive as
        // onFieldChange(0, ...); with no model, null is passed and the earlier registration is
        // dropped.
        updateLiveDataRegistration(0, viewModelIsProfilesErrorState);


        if (viewModelIsProfilesErrorState != null) {
          viewModelIsProfilesErrorStateGetValue = viewModelIsProfilesErrorState.getValue();
        }

        // safeUnbox turns null into false, so a missing model or an unset value hides the error
        // widget.
        viewModelIsProfilesErrorStateGetValueSafeUnboxViewModelIsProfilesErrorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProfilesErrorStateGetValue);
      }
      // Example: a loading update alone gives dirtyFlags 0x2. 0x2 & 0xd is 0, so the error block
      // is skipped, while 0x2 & 0xe is 2, so this block runs.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          viewModelIsLoading = viewModel.observeLoadingState();
        }
        updateLiveDataRegistration(1, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }

        viewModelIsLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
      // The recycler view gets the inverse of loading: true gives false, and false or null gives
      // true, so it and the progress widget always get opposite values.
      viewModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsLoading1));
      }
    }
    // Listeners are attached only when bit 0x8 is set, at construction or on invalidateAll,
    // because they don't depend on the model's data.
    if ((dirtyFlags & 0x8L) != 0) {

      this.refreshButton.setOnClickListener(buttonClickListener);
      this.errorWidget.setButtonOnClick(buttonClickHandler);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      com.evletix.mobile.android.components.databinding.ComponentBindingAdapters.setVisible(this.recyclerView, viewModelIsLoadingGetValue1);
      com.evletix.mobile.android.components.databinding.ComponentBindingAdapters.setVisible(this.progressWidget, viewModelIsLoading1);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      com.evletix.mobile.android.components.databinding.ComponentBindingAdapters.setVisible(this.errorWidget, viewModelIsProfilesErrorStateGetValueSafeUnboxViewModelIsProfilesErrorStateGetValue);
    }
  }
  @Override
  public final void onIndexedClick(int index, android.view.View callbackArg_0) {
    com.evletix.mobile.android.dashboard.list.DashboardListViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModel.onAddDashboardClicked();
      }
  }
  @Override
  public final Unit invokeAt(int index) {
    com.evletix.mobile.android.dashboard.list.DashboardListViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModel.retryLoadChannelProfiles();
      }
    return null;
  }
}
