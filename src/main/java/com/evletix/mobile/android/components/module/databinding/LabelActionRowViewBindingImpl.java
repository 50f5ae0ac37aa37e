/*
 * Shows the label string of a LabelActionRowData in the row's TextView and hides that view when
 * the string is null or empty. setData and change notices from the label observable set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-registers the
 * label observable in slot 0, and pushes both the text and the visibility flag. The icon view is
 * only looked up and is not bound here.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.databinding.ComponentBindingAdapters;
import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.module.ViewIds;

public class LabelActionRowViewBindingImpl extends LabelActionRowViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The view with id action_chevron fills index 2 and becomes the icon field. Index 0 (the
        // root) and index 1 (the label) are found through their tags, so only those tags are
        // cleared below.
        sViewsWithIds.put(ViewIds.action_chevron, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LabelActionRowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LabelActionRowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit, which the 0x7 mask in
                // executeBindings includes.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, and a non-null value of another type fails the cast.
        if (BindingIds.DATA == variableId) {
            setData((com.evletix.mobile.android.components.lists.LabelActionRowView.LabelActionRowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evletix.mobile.android.components.lists.LabelActionRowView.LabelActionRowData viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Only the whole-object notification id marks the label dirty; returning true lets the
        // base class schedule the rebind.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes made during this pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelGet = null;
        androidx.databinding.ObservableField<java.lang.String> label = null;
        boolean labelVisible = false;
        com.evletix.mobile.android.components.lists.LabelActionRowView.LabelActionRowData viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.label
                    label = viewModel.getLabel();
                }
                // Registering on every pass follows a label field that has been replaced; a null
                // model or null field registers null and leaves labelGet null.
                updateRegistration(0, label);


                if (label != null) {
                    // read viewModel.label.get()
                    labelGet = label.get();
                }
                // read !TextUtils.isEmpty(viewModel.label.get())
                labelVisible = !TextUtils.isEmpty(labelGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelGet);
            ComponentBindingAdapters.setVisible(this.label, labelVisible);
        }
    }
    // dirty flags: 0x1 viewModel.label changed, 0x2 data set, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
