/*
 * Keeps the text in inputEditText and the text field of a
 * FloatingLabelInputWidget.ObservableHolder in step in both directions. setData and changes to the
 * observed text field set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-registers the current text field and copies its value into
 * inputEditText. On a full rebind it also attaches the text watcher. The watcher's callback writes
 * what the user types back into data.text, and dirtyFlags is the state shared between the setters
 * and the binding pass.
 */
package com.evletix.mobile.android.components.module.databinding;

import com.evletix.mobile.android.components.module.BR;
import com.evletix.mobile.android.components.module.R;

public class FloatingLabelInputBinding extends FloatingLabelInputLayoutBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Sends the input_layout view to slot 2 of the bindings array, where the constructor reads it
     * as the TextInputLayout.
     */
    private static final android.util.SparseIntArray viewsIdMap = new android.util.SparseIntArray();

    /**
     * Created once per binding and handed to setTextWatcher; its onChange pushes user edits back
     * into data.text.
     */
    private androidx.databinding.InverseBindingListener textWatcher = new InverseFloatingLabelInputTextChangedCallback();


    // views
    private final android.widget.LinearLayout inputLayout2;

    /**
     * Bits of pending work: 0x1 means the observed text field changed, 0x2 means the holder was
     * replaced and 0x4 means a full rebind. It starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        viewsIdMap.put(R.id.input_layout, 2);
    }

    public FloatingLabelInputBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Requests a 3-slot array: slot 0 is the root LinearLayout, slot 1 is the edit text and
        // slot 2 is the id-mapped input layout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsIdMap));
    }
    private FloatingLabelInputBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching slot 0, which is used for data.text.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.inputEditText.setTag(null);
        this.inputLayout2 = (android.widget.LinearLayout) bindings[0];
        this.inputLayout2.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text and watcher are applied even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone falls inside both masks used by
                // executeBindings (0x7 and 0x4) and so redoes the text and the watcher.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a rebind has been requested but executeBindings has not yet consumed the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the data id is accepted; any other id changes nothing and returns false.
            if (BR.data == variableId) {
                setData((com.evletix.mobile.android.components.input.FloatingLabelInputWidget.ObservableHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(com.evletix.mobile.android.components.input.FloatingLabelInputWidget.ObservableHolder Data) {
        // The holder is stored before the flag is set, so the rebind sees it; a null holder leads
        // to null text.
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers data.text; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataText(androidx.databinding.ObservableField DataText, int fieldId) {
        // Only whole-object notifications (BR._all, as sent by notifyChange) mark the text dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes that arrive during this pass
            // set fresh bits and get their own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField dataText = null;
        java.lang.CharSequence dataTextGet = null;
        com.evletix.mobile.android.components.input.FloatingLabelInputWidget.ObservableHolder data = this.data;

        // Mask 0x7 covers every bit. For example, setData alone leaves 0x2, and 0x2 & 0x7 is
        // nonzero, so the text is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
                // Re-registering on each pass moves the listener to the current field when data is
                // swapped, or drops it when dataText is null.
                updateRegistration(0, dataText);


                if (dataText != null) {
                    // read data.text.get()
                    dataTextGet = (java.lang.CharSequence) dataText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text is written when there is no holder or no text field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, dataTextGet);
        }
        // The watcher is attached only on a full rebind, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }

    /**
     * Reads the edit text's string and stores it into data.text. That set fires onChangeDataText,
     * so a rebind follows and writes the same text back.
     */
    private class InverseFloatingLabelInputTextChangedCallback implements androidx.databinding.InverseBindingListener{
        @Override
        public void onChange() {
            // Inverse of data.text.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            // data.text
            androidx.databinding.ObservableField dataText = null;
            // data
            com.evletix.mobile.android.components.input.FloatingLabelInputWidget.ObservableHolder data = FloatingLabelInputBinding.this.data;
            // data != null
            boolean dataTextJavaLangObjectNull = false;



            // With no holder bound, the edit is not stored anywhere.
            dataTextJavaLangObjectNull = (data) != (null);
            if (dataTextJavaLangObjectNull) {




                dataText = data.text;

                if (dataText != null) {
                    dataText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data.text
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
