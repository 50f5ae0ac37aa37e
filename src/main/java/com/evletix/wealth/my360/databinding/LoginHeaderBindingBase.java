package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the login header binding: the header view and the title variable.
 */
public abstract class LoginHeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView loginHeader;

    protected String mTitle;

    protected LoginHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView loginHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginHeader = loginHeader;
    }
}
