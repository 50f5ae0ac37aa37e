/*
 * Keeps the text of inputField and the string observable data.text of an
 * InputLayoutWidget.ObservableHolder in step, in both directions. setData and change notices from
 * data.text set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-registers data.text in observable slot 0 and pushes its value into inputField.
 * Text the user types flows back through textListener, which writes the field's text into the same
 * observable. Apart from its initial value, mDirtyFlags is only read and written inside
 * synchronized(this).
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.module.ViewIds;

public class InputLayoutBindingImpl extends InputLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the label and helper views are found by id, at indexes 2 and 3. The root at index 0
        // and the input field at index 1 are found from their layout tags, which the constructor
        // then clears.
        sViewsWithIds.put(ViewIds.input_layout_label_text, 2);
        sViewsWithIds.put(ViewIds.input_layout_helper_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot: slot 0 holds data.text, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.inputField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any earlier bits; 0x4 alone passes
                // the 0x7 mask and also reattaches the text watcher.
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
            setData((com.evletix.mobile.android.components.input.InputLayoutWidget.ObservableHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evletix.mobile.android.components.input.InputLayoutWidget.ObservableHolder Data) {
        this.mData = Data;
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
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Only the whole-object notification id marks 0x1; returning true lets the base class
        // schedule a rebind, while false leaves the view alone.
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
        // The flags are copied and reset under the lock, so a change made during this pass sets
        // new bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence textData1 = null;
        com.evletix.mobile.android.components.input.InputLayoutWidget.ObservableHolder data = mData;
        androidx.databinding.ObservableField<java.lang.String> text = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.text
                    text = data.text;
                }
                // Registering on each pass follows a holder or text field that has been replaced;
                // if either is null, null is registered and setText receives null.
                updateRegistration(0, text);


                if (text != null) {
                    // read data.text.get()
                    textData1 = text.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, textData1);
        }
        // the two-way text listener is only attached on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.text.get()
            //         is data.text.set((java.lang.String) callbackArg_0)
            // Callback arguments
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            com.evletix.mobile.android.components.input.InputLayoutWidget.ObservableHolder data = mData;
            // This runs after the user edits inputField; a null holder or a null text field drops
            // the edit.
            if (data != null) {
                // data.text
                androidx.databinding.ObservableField<java.lang.String> dataText = data.text;
                if (dataText != null) {
                    // This set notifies slot 0, which marks 0x1 and schedules a rebind that writes
                    // the same string back into inputField.
                    dataText.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: 0x1 data.text changed, 0x2 data set, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
