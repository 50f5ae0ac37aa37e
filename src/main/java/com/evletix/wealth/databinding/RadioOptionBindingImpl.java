/*
 * Binds one text label onto a radio button. setText stores the label in the inherited mLabel
 * field, sets bit 1 and schedules a rebind. executeBindings copies the label onto radioButton when
 * bit 1 or the full-rebind bit 2 is set. The constructor maps a single view, the root, which is
 * the radio button itself.
 */
package com.evletix.wealth.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioOptionBindingImpl extends AbstractRadioButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;

    private long dirtyFlags;

    public void setText(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        String label;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        label = mLabel;
        // Mask 3 covers both bits, so both a new label (1) and invalidateAll (2) push the text.
        // For example, right after construction the flags are 2, 2 & 3 is nonzero, and the current
        // label, possibly null, is applied.
        if ((localDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(radioButton, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            // A non-String variable throws ClassCastException; null is stored and handed to the
            // adapter on the next bind.
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RadioOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the root radio button, found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray));
    }

    private RadioOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[0]);
        // Replaced by 2 when invalidateAll runs at the end of the constructor.
        dirtyFlags = -1L;
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
