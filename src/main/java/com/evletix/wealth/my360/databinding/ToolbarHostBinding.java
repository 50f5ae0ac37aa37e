/*
 * Declares an abstract binding whose only view reference is an included navigation bar binding,
 * fixed at construction.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHostBinding extends ViewDataBinding {
    @NonNull
    public final DefaultNavigationBarBinding toolbar;

    protected ToolbarHostBinding(Object _bindingComponent, View _root, int _localFieldCount, DefaultNavigationBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
