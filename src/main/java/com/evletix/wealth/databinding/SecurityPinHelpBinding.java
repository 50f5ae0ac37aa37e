/*
 * Abstract data binding exposing five views of the security pin help layout as final fields set by
 * subclasses. The static inflate overloads inflate LayoutIds.fragment_security_pin_help through
 * ViewDataBinding.inflateInternal and cast the binding it creates to this type.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.LayoutIds;

public abstract class SecurityPinHelpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contactNumberContainer;
    @NonNull
    public final TextView headerDescription;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView contactNumber;
    @NonNull
    public final AppCompatImageView phoneIcon;

    protected SecurityPinHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout contactNumberContainer,
                                     TextView headerDescription, TextView headerTitle,
                                     TextView contactNumber, AppCompatImageView phoneIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactNumberContainer = contactNumberContainer;
        this.headerDescription = headerDescription;
        this.headerTitle = headerTitle;
        this.contactNumber = contactNumber;
        this.phoneIcon = phoneIcon;
    }

    @NonNull
    public static SecurityPinHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // The shorter overload passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecurityPinHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // SecurityPinHelpBinding.
        return (SecurityPinHelpBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_security_pin_help, root, attachToRoot, component);
    }
}
