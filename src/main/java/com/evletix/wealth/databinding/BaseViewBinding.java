/*
 * Abstract data binding base that only forwards its binding component, root view and local field
 * count to ViewDataBinding.
 */
package com.evletix.wealth.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    protected BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
