/*
 * Keeps inputField and the holder's observable date text in step in both directions. setData and
 * changes to that field set bits in dirtyFlags. executeBindings takes and clears those bits under
 * the lock, re-registers the field returned by getObservableDate and copies its value into
 * inputField. On a full rebind only, it also attaches the text watcher. The watcher's callback
 * stores what the user types back into the same field.
 */
package com.evletix.mobile.android.components.module.databinding;

import com.evletix.mobile.android.components.module.BR;
import com.evletix.mobile.android.components.module.R;

public class InLineDatePickerBindingImpl extends InLineDatePickerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsIdMap = new android.util.SparseIntArray();

    /**
     * Created once and passed to setTextWatcher; its onChange writes user edits into the holder.
     */
    private androidx.databinding.InverseBindingListener textWatcher = new InverseInLineDatePickerInlineDatePickerDataTextChangedCallback();


    // views
    private final android.widget.LinearLayout container;

    /**
     * Bits of pending work: 0x1 means the date field changed, 0x2 the holder was replaced and 0x4
     * a full rebind. It starts with every bit set, and the constructor narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        // Sends the label, picker icon and error views to slots 2, 3 and 4; slot 0 is the
        // container and slot 1 is inputField.
        viewsIdMap.put(R.id.date_input_layout_label_text, 2);
        viewsIdMap.put(R.id.date_picker_icon, 3);
        viewsIdMap.put(R.id.date_input_layout_error_text, 4);
    }

    public InLineDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsIdMap));
    }
    private InLineDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot is used, slot 0, for the date field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.inputField.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers both masks used in executeBindings, 0x7 and 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.data == variableId) {
                setData((com.evletix.mobile.android.components.input.DateInputFieldWidget.DateHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(com.evletix.mobile.android.components.input.DateInputFieldWidget.DateHolder Data) {
        // The holder is stored before the flag is set; a null holder makes the next pass write
        // null text.
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is where executeBindings registers the date field.
                return onChangeDataText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataText(androidx.databinding.ObservableField DataText, int fieldId) {
        // Only BR._all notifications mark the date dirty and schedule a rebind.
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
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // a later one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField dataText = null;
        java.lang.CharSequence dataTextGet = null;
        com.evletix.mobile.android.components.input.DateInputFieldWidget.DateHolder data = this.mData;

        // Any bit re-reads the date. For example, setData leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.observableDate
                    dataText = data.getObservableDate();
                }
                // Re-registering moves the listener to the current field, or drops it when
                // dataText is null.
                updateRegistration(0, dataText);


                if (dataText != null) {
                    // read data.observableDate.get()
                    dataTextGet = (java.lang.CharSequence) dataText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text is written when there is no holder or no date field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, dataTextGet);
        }
        // The watcher is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }

    /**
     * Reads the input's string and stores it via getObservableDate when the holder and field
     * exist. The store fires onChangeDataText, so a rebind writes the same text back.
     */
    private class InverseInLineDatePickerInlineDatePickerDataTextChangedCallback implements androidx.databinding.InverseBindingListener{
        @Override
        public void onChange() {
            // Inverse of data.observableDate.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            // data.observableDate
            androidx.databinding.ObservableField dataText = null;
            // data
            com.evletix.mobile.android.components.input.DateInputFieldWidget.DateHolder data = InLineDatePickerBindingImpl.this.mData;
            // data != null
            boolean dataTextJavaLangObjectNull = false;



            dataTextJavaLangObjectNull = (data) != (null);
            if (dataTextJavaLangObjectNull) {




                dataText = data.getObservableDate();

                if (dataText != null) {
                    dataText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data.observableDate
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
