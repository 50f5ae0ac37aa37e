/*
 * Data-binding base that adds a `title` value for subclasses to bind against the given root view.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
    protected String title;

    protected BaseTitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }
}
