/*
 * Declares the views and the bound ProductValue for the capture-current-value layout and leaves
 * the binding logic to a concrete subclass. Callers get an instance through inflate, which lets
 * the data binding library pick that subclass for the layout resource. The value is pushed in with
 * setProductValue and read back with getProductValue.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.model.ProductValue;

/**
 * Abstract data binding for the layout that captures the current value of a linked product.
 */
public abstract class LinkCaptureCurrentValueBinding extends ViewDataBinding {
    @NonNull
    public final DefaultNavigationBarBinding navigation;
    @NonNull
    public final InputField primaryInput;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final InputField secondaryInput;
    @NonNull
    public final TextView secondaryLabel;
    protected com.evletix.wealth.my360.model.ProductValue productValue;

    /**
     * Subclasses pass in the views they located; navigation is the binding of an included
     * navigation bar rather than a plain view.
     */
    protected LinkCaptureCurrentValueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.evletix.mobile.android.components.inputfield.InputField primaryInput, android.widget.TextView primaryLabel, com.evletix.mobile.android.components.inputfield.InputField secondaryInput, android.widget.TextView secondaryLabel, com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryInput = primaryInput;
        this.primaryLabel = primaryLabel;
        this.secondaryInput = secondaryInput;
        this.secondaryLabel = secondaryLabel;
        this.navigation = navigation;
    }

    @NonNull
    public static LinkCaptureCurrentValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinkCaptureCurrentValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout
        // resource, which extends this class.
        return (LinkCaptureCurrentValueBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_link_my_own_capture_current_value, root, attachToRoot, component);
    }

    public abstract void setProductValue(@Nullable ProductValue productValue);

    /**
     * Returns whatever a subclass stored in productValue; the field is null until one is stored.
     */
    public ProductValue getProductValue() {
        return productValue;
    }
}
