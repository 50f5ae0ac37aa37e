/*
 * Holds the app bar, spinner and toolbar views as final public fields. Concrete bindings such as
 * AppBarBinding supply these views from their mapped views through the protected constructor and
 * provide the rest of the binding behaviour.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final Spinner spinner;
    public final Toolbar toolbar;
    protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Spinner spinner
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }

}
