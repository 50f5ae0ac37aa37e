/*
 * Shows one nullable string in a text view, using dirty bits. setText and setVariable set bit 1,
 * invalidateAll sets bit 2, and executeBindings clears the flags under the lock and writes the
 * text when either bit is set. The constructor calls invalidateAll, so the first pass writes the
 * text even while it is still null.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evletix.wealth.my360.BR;

/** Binds text_header_card: its one text view shows the text variable. */
public class TextHeaderCardBinding extends TextValueBinding2 {
    /**
     * Starts at -1, then the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public TextHeaderCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextHeaderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the two mapped slots, only slot 1 is used, as the text view.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        root.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller learns this layout does not declare that
        // variable.
        if (BR.text != variableId) {
            return false;
        }
        setText((String) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 3 covers bit 1 from setText and bit 2 from invalidateAll. For example, flags of 2
        // right after construction pass the test and push the text.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(textView, text);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
