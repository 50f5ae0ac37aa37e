/*
 * Declares the view references and the viewModel variable for the sign-in layout, and inflates
 * that layout through the data-binding library. The library returns the concrete subclass, which
 * implements setViewModel. The constructor only stores the views it is given.
 */
package com.evletix.mobileframework.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.R.layout;
import com.evletix.mobileframework.android.ping.ui.PingSignInViewModel;

public abstract class PingSignInBinding extends ViewDataBinding {
    @NonNull
    public final Button signInButton;
    @NonNull
    public final TextView forgotPasswordText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final View progressView;
    @NonNull
    public final TextView footerText;

    /**
     * Stays null until the subclass's setViewModel stores a value.
     */
    protected PingSignInViewModel viewModel;

    /**
     * The views arrive already cast by the subclass; _localFieldCount is the number of observables
     * that subclass tracks.
     */
    protected PingSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button signInButton, TextView forgotPasswordText, TextView registerText,
                                View progressView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = signInButton;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
        this.progressView = progressView;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable PingSignInViewModel viewModel);

    @NonNull
    public static PingSignInBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Delegates with the default DataBindingComponent, which is null if none was set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PingSignInBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent,
                                            @Nullable Object component) {
        // Passes parent and attachToParent through. With attachToParent false, the parent only
        // supplies layout parameters and the root comes back unattached.
        return (PingSignInBinding) ViewDataBinding.inflateInternal(inflater, layout.fragment_ping_sign_in, parent, attachToParent, component);
    }
}
