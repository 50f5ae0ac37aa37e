/*
 * Abstract data binding base that holds a frame layout root and an overview widget as public final
 * fields for a subclass to bind.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NetWealthOverviewBinding2 extends ViewDataBinding {

    public final com.evletix.wealth.my360.netwealth.view.widget.NetWealthOverviewWidget overviewWidget;
    public final android.widget.FrameLayout rootView;

    protected NetWealthOverviewBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootView
        , com.evletix.wealth.my360.netwealth.view.widget.NetWealthOverviewWidget overviewWidget
        ) {
        // The superclass stores the binding component and root before the two view handles are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.overviewWidget = overviewWidget;
    }

}
