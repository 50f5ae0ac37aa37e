/*
 * Base binding whose only view reference is another binding, navigationAddMydetails of type
 * DefaultNavigationBarBinding; it declares no bindable variables and no inflate helpers.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNavigationBarBinding extends ViewDataBinding {
    @NonNull
    public final DefaultNavigationBarBinding navigationAddMydetails;

    protected AbstractNavigationBarBinding(Object bindingComponent, View root,
                                           int localFieldCount, DefaultNavigationBarBinding navigationAddMydetails) {
        super(bindingComponent, root, localFieldCount);
        this.navigationAddMydetails = navigationAddMydetails;
    }
}
