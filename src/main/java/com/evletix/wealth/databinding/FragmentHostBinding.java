/*
 * Abstract binding holding three parts of a host layout: a relative layout root, a nested bottom
 * navigation binding and a FragmentContainerView. Subclasses supply all three through the
 * constructor, and the fields cannot change afterwards.
 */
package com.evletix.wealth.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final BottomNavigationBinding navigationBar;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout rootLayout,
                                  BottomNavigationBinding navigationBar,
                                  FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.navigationBar = navigationBar;
        this.fragmentContainer = fragmentContainer;
    }
}
