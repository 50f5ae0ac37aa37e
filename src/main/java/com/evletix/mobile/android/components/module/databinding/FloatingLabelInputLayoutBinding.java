/*
 * Declares the floating label input binding: the text input layout and its edit text as public
 * final fields, an ObservableHolder variable for subclasses, an abstract setData, and static
 * inflate methods for the floating_label_input_widget layout.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evletix.mobile.android.components.input.FloatingLabelInputWidget;
import com.evletix.mobile.android.components.module.LayoutIds;

public abstract class FloatingLabelInputLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextInputEditText inputEditText;
    @NonNull
    public final TextInputLayout inputLayout;
    // variables
    protected FloatingLabelInputWidget.ObservableHolder data;

    /**
     * The layout comes before the edit text in the parameter list, the reverse of the field
     * declarations, so callers must keep that order.
     */
    protected FloatingLabelInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputLayout inputLayout
        , TextInputEditText inputEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
    }

    public abstract void setData(@Nullable FloatingLabelInputWidget.ObservableHolder Data);

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static FloatingLabelInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static FloatingLabelInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only while the binding for floating_label_input_widget extends this
        // class.
        return (FloatingLabelInputLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.floating_label_input_widget, parent, attachToParent, bindingComponent);
    }
}
