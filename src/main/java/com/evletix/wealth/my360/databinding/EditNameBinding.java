/*
 * Binds a single Boolean to a swipe-refresh layout and a progress container. True turns the
 * spinner on and hides the container, while false or null turns the spinner off and shows the
 * container. The setter records a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the lock and updates both views together, so the two never disagree after
 * a pass.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.wealth.my360.BR;

public class EditNameBinding extends UpdateProductLabelFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header texts, the editor and the save button get slots 2 to 5. The refresh layout in
        // slot 0 and the progress container in slot 1 have binding expressions, and mapBindings
        // finds them without entries here.
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.edit_header, 2);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.name_editor_header, 3);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.edit_name_editor, 4);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.save_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout progressContainer;

    public EditNameBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.evletix.mobile.android.components.inputfield.InputField) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            );
        // The base class has no field for the progress container, so this class keeps its own.
        this.progressContainer = (android.widget.RelativeLayout) bindings[1];
        this.progressContainer.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass sets both views even if editable was
                // never given, treating it as false.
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
            if (BR.loading == variableId) {
                // The variable id is BR.loading, but the value is stored as editable, and the
                // setter notifies BR.loading.
                setEditable((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEditable(@androidx.annotation.Nullable java.lang.Boolean Editable) {
        this.editable = Editable;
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
        // The flags are copied and cleared under the lock. A setter called during this pass
        // therefore sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Editable = this.editable;
        int progressContainerVisibility = 0;
        boolean refreshLayoutIsRefreshing = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox maps null to false. For example, editable null gives refreshing false
                // with the container VISIBLE, and editable true gives refreshing true with the
                // container GONE.
                refreshLayoutIsRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(Editable);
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

            this.progressContainer.setVisibility(progressContainerVisibility);
            this.refreshLayout.setRefreshing(refreshLayoutIsRefreshing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editable
        flag 1 (0x2L): null
        flag 2 (0x4L): editable ? View.GONE : View.VISIBLE
        flag 3 (0x8L): editable ? View.GONE : View.VISIBLE
    flag mapping end*/
}
