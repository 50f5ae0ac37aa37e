/*
 * Base type for the in_line_date_picker_widget layout. It exposes the error text, input field,
 * label and picker icon views, keeps the current DateInputFieldWidget.DateHolder in mData and
 * offers inflate helpers. A subclass binds the holder's date text to the input field.
 */
package com.evletix.mobile.android.components.module.databinding;

import com.evletix.mobile.android.components.input.DateInputFieldWidget;
import com.evletix.mobile.android.components.module.R;

public abstract class InLineDatePickerBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView errorView;
    public final androidx.appcompat.widget.AppCompatEditText inputField;
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    public final android.widget.ImageView pickerIcon;
    // variables
    protected DateInputFieldWidget.DateHolder mData;

    public abstract void setData(DateInputFieldWidget.DateHolder Data);

    public static InLineDatePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static InLineDatePickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates in_line_date_picker_widget and casts the result, so that layout's binding must
        // extend this type.
        return (InLineDatePickerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.in_line_date_picker_widget, root, attachToRoot, component);
    }

    protected InLineDatePickerBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView errorView, androidx.appcompat.widget.AppCompatEditText inputField, androidx.appcompat.widget.AppCompatTextView labelView, android.widget.ImageView pickerIcon
        ) {
        // _localFieldCount is the number of observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.inputField = inputField;
        this.labelView = labelView;
        this.pickerIcon = pickerIcon;
    }

}
