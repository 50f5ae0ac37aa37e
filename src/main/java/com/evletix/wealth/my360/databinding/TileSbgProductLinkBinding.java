/*
 * Binds a tile whose row, when tapped, calls onOptionSelected on the view model with the tile's
 * position. setViewModel and setPosition store their values and set bits 1 and 2, and
 * invalidateAll sets bit 4. executeBindings clears the flags and rebuilds the click listener from
 * the current pair. Views are found through an id map rather than binding tags.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.R;
import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbsaProductsLinkingViewModel;

/** Binds tile_sbg_product_link: a tap on the row selects the option at its position. */
public class TileSbgProductLinkBinding extends AbstractLinkingBinding {
    /**
     * Maps layout ids to binding slots, so mapBindings puts the title view in slot 1 and the row
     * root in slot 2. The constructor reads only those two slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.linkingTitle, 1);
        viewIdMap.put(R.id.linkingInstitutionRoot, 2);
    }

    private long dirtyFlags = -1L;

    public TileSbgProductLinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TileSbgProductLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SbsaProductsLinkingViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SbsaProductsLinkingViewModel) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but never tested, so every pass rebuilds the listener whichever
        // bit was set.
        synchronized (this) {
            dirtyFlags = 0;
        }
        SbsaProductsLinkingViewModel viewModel = mViewModel;
        Integer position = mPosition;
        // Both values are copied into locals, so a tap uses the pair seen in this pass. If either
        // is null, the row gets no listener and taps do nothing until both are set.
        linkingInstitutionRoot.setOnClickListener(viewModel == null || position == null ? null
                : v -> viewModel.onOptionSelected(position));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 differs from the setter bits 1 and 2. Because executeBindings ignores the
            // bits, any nonzero value only marks the binding as pending.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
