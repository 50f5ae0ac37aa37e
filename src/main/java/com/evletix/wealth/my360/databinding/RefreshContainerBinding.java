/*
 * Wires one Boolean to an edit screen. The setter stores the value, ORs in bit 0x1 and requests a
 * rebind. executeBindings later reads the bits under the lock, clears them, and writes the refresh
 * state and the container visibility in the same pass. True runs the spinner and hides the
 * container, while false or null stops it and shows the container.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.wealth.my360.BR;

/**
 * Binds the loading value to the swipe-refresh spinner and the progress container. BR.loading is
 * the only variable it accepts. The other views reach the base class without binding expressions.
 */
public class RefreshContainerBinding extends EditUnmanagedFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the 16-entry bindings array. Slot 0 is the refresh layout
        // and slot 1 the progress container; both carry binding expressions, so mapBindings finds
        // them without entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.page_header, 2);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.name_editor_header, 3);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.name_editor, 4);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.current_value_editor_header, 5);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.current_value_editor, 6);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.account_type_label, 7);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.account_type_value, 8);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.onshore_offshore_label, 9);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.onshore_offshore_value, 10);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.asset_allocation_label, 11);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.asset_allocation_value, 12);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.inception_date_label, 13);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.inception_date_value, 14);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.save_button, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout progressContainer;

    public RefreshContainerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for every view indexed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RefreshContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 and slots 2 to 15 go to the base class in the order its constructor declares.
        // Slot 1 is kept here because only this class binds it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.evletix.mobile.android.components.inputfield.InputField) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.Button) bindings[15]
            );
        this.progressContainer = (android.widget.RelativeLayout) bindings[1];
        // Both bound views have their tags cleared once they are held in fields.
        this.progressContainer.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so the first pass sets both views
                // even when loading was never given.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false, which tells the caller this binding does not take that
            // variable.
            if (BR.loading == variableId) {
                setLoading((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLoading(@androidx.annotation.Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // The bit is ORed in, so a full refresh already pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setLoading call made during this pass
        // therefore sets a fresh bit and schedules another pass, so the new value still reaches
        // the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = this.loading;
        int progressContainerVisibility = 0;
        boolean refreshLayoutIsRefreshing = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox maps null to false. For example, loading null gives refreshing false
                // with the container VISIBLE, and loading true gives refreshing true with the
                // container GONE.
                refreshLayoutIsRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x3L) != 0) {
                if(refreshLayoutIsRefreshing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                progressContainerVisibility = ((refreshLayoutIsRefreshing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same block, so the spinner and the container are
            // always updated together from one value.
            this.progressContainer.setVisibility(progressContainerVisibility);
            this.refreshLayout.setRefreshing(refreshLayoutIsRefreshing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading ? View.GONE : View.VISIBLE
        flag 3 (0x8L): loading ? View.GONE : View.VISIBLE
    flag mapping end*/
}
