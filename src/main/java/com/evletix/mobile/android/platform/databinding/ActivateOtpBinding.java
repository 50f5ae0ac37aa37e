/*
 * Abstract binding for the OTP activation layout; it exposes no views or variables, only the root.
 */
package com.evletix.mobile.android.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivateOtpBinding extends ViewDataBinding {
    protected ActivateOtpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
