/*
 * Binds a single TextView, which is itself the layout root, to the labelText observable of a
 * SpotlightLabelState. Besides the text, it passes a flag that is true only when that text is
 * non-empty. Dirty bit 0x1 marks an observable change, 0x2 a new state object and 0x4 a full
 * rebind, and any of them re-reads the text and re-registers the observable.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.spotlight.view.data.SpotlightLabelState;

public class SpotlightLabelBinding extends SpotlightLabelBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    private final android.widget.TextView labelView;
    private long dirtyFlags = -1;

    public SpotlightLabelBinding(@NonNull DataBindingComponent bindingComponent,    @NonNull View root) {
        // One binding slot: the root view itself is the TextView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    private SpotlightLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, tracks labelText.
        super(bindingComponent, root, 1);

        this.labelView = (TextView) bindings[0];
        this.labelView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit 0x4.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BindingIds.DATA is accepted; any other id returns false.
        if (BindingIds.DATA == variableId) {
            setLabelData((SpotlightLabelState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabelData(@Nullable SpotlightLabelState SpotlightLabelData) {
        this.labelData = SpotlightLabelData;
        synchronized (this) {
            // 0x2 lies inside the 0x7 mask, so a new state re-reads labelText and moves the slot-0
            // registration to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLabelTextChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onLabelTextChanged(ObservableField<CharSequence> ObservableField, int fieldId) {
        // Only BindingIds.ALL notifications set 0x1 and ask for a rebind; other property ids are
        // ignored.
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evletix.mobile.android.components.spotlight.view.data.SpotlightLabelState pairData = this.labelData;
        ObservableField ObservableField = null;
        java.lang.CharSequence textContent = null;
        boolean isTextEmpty = false;

        // 0x7 covers all three bits, so any pending change re-reads the text; with a single field
        // there is no finer mask.
        if ((dirtyFlags & 0x7L) != 0) {

            if (pairData != null) {
                ObservableField = pairData.labelText;
            }
            // Slot 0 is pointed at the current labelText, or at null when there is no state.
            updateRegistration(0, ObservableField);

            if (ObservableField != null) {
                textContent = (CharSequence) ObservableField.get();
            }

            // the label is only shown when it has text
            isTextEmpty = !TextUtils.isEmpty(textContent);
        }
        // Uses the same 0x7 mask as the read, so both writes happen exactly when the text was
        // re-read. Example: null or an empty text gives a false flag, and "New" gives true.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, textContent);
            com.evletix.mobile.android.components.databinding.ComponentBindingAdapters.setBooleanValue(this.labelView, isTextEmpty);
        }
    }

}
