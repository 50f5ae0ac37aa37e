/*
 * Binds the card link contact details layout to its RadioGroups, progress view and root, and holds
 * a CardLinkContactDetailsViewModel. Dirty bit 0x1 marks a new view model and 0x2 marks a full
 * invalidation. setViewModel and invalidateAll each set their bit and request a rebind.
 * executeBindings only clears the flags, so the views take no values from the view model here.
 */
package com.evletix.mobile.android.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.link.viewmodel.CardLinkContactDetailsViewModel;

public class CardLinkContactDetailsBindingImpl extends FragmentCardLinkContactDetailsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds.put(IdResources.cellphone_options, 1);
        sViewsWithIds.put(IdResources.email_options, 2);
        sViewsWithIds.put(IdResources.progress_view, 3);
    }

    public CardLinkContactDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // The root view is the layout the snackbar attaches to.
    private CardLinkContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base constructor in this order: cellphone options 1, email options
        // 2, progress view 3, then the root 0.
        super(bindingComponent, root, 0, (android.widget.RadioGroup) bindings[1], (android.widget.RadioGroup) bindings[2], (View) bindings[3], (View) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // 4 is this module's id for viewModel (see DataBinderMapperImpl).
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (variableId == 4) {
            setViewModel((CardLinkContactDetailsViewModel) variable);
            return true;
        }
        // Any other id returns false, so the caller knows this binding has no such variable.
        return false;
    }

    @Override
    public void setViewModel(@Nullable CardLinkContactDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The OR keeps a pending full invalidation, so flags of 0x2 from the constructor
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
