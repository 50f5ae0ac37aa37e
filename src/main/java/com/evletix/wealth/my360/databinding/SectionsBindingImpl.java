/*
 * Holds the header, body and footer text views of a layout as final fields, set once from the
 * constructor so callers can read them directly. It declares no variables and binds no data
 * itself.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout of header, body and footer text views.
 */
public abstract class SectionsBindingImpl extends ViewDataBinding {
    @NonNull
    public final TextView body;

    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView headerView;

    protected SectionsBindingImpl(Object _bindingComponent, View _root, int _localFieldCount,
            TextView body, TextView footer, TextView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.footer = footer;
        this.headerView = headerView;
    }
}
