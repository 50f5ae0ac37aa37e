/*
 * Binds one nullable string to a TextView inside a RelativeLayout root. setText stores the value,
 * sets bit 0x1, notifies observers of BR.text and schedules a rebind. executeBindings takes and
 * clears the flags under the lock, then writes the text whenever bit 0x1 or the invalidateAll bit
 * 0x2 is present.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evletix.wealth.my360.BR;

public class InsightsTextBinding extends TextValueBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout container;
    /**
     * -1 sets every bit, so the first executeBindings pass writes the text.
     */
    private long dirtyFlags = -1L;

    public InsightsTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root layout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized (this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step, so a setText call that arrives
            // later in this pass sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;

        // 0x3 covers 0x1 from setText and 0x2 from invalidateAll. Right after construction only
        // 0x2 is set, yet the text, null until setText runs, is still written.
        if ((dirtyFlags & 0x3L) != 0L) {

            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the pending bits, but 0x2 alone still passes the 0x3 test
            // in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            // A value that is not a String makes this cast throw ClassCastException.
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private InsightsTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // textView is the parent's field, filled from slot 1 by the super call.
        this.textView.setTag(null);
        // views
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
