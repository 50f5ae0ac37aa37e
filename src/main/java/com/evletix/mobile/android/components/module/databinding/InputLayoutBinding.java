/*
 * Base type for the input_layout_widget layout. It exposes the error, input and label views, keeps
 * the current InputLayoutWidget.ObservableHolder in mData and offers inflate helpers; a subclass
 * implements setData.
 */
package com.evletix.mobile.android.components.module.databinding;

import com.evletix.mobile.android.components.input.InputLayoutWidget;
import com.evletix.mobile.android.components.module.R;

public abstract class InputLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView errorView;
    public final androidx.appcompat.widget.AppCompatEditText inputField;
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    // variables
    protected InputLayoutWidget.ObservableHolder mData;

    public abstract void setData(InputLayoutWidget.ObservableHolder Data);

    public static InputLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static InputLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates input_layout_widget and casts the result, so that layout's binding must extend
        // this type.
        return (InputLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.input_layout_widget, root, attachToRoot, component);
    }

    protected InputLayoutBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView errorView, androidx.appcompat.widget.AppCompatEditText inputField, androidx.appcompat.widget.AppCompatTextView labelView
        ) {
        // _localFieldCount is the number of observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.inputField = inputField;
        this.labelView = labelView;
    }

}
