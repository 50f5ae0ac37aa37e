/*
 * Abstract data-binding base that passes the binding component, root and local field count to
 * ViewDataBinding and keeps a reference to the toolbar view.
 */
package com.evletix.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"SameParameterValue", "unused"})
public abstract class ToolBarBaseBinding extends ViewDataBinding {
    @NonNull
    public final View toolBar;

    protected ToolBarBaseBinding(Object bindingComponent, View root, int localFieldCount, View toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.toolBar = toolBar;
    }
}
