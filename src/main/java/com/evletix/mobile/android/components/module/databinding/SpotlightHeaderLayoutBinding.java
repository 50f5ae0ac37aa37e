/*
 * Declares a binding base with no views, a SpotlightItemData variable for subclasses, and an
 * abstract setData through which a concrete subclass stores and binds that data.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.spotlight.view.data.SpotlightItemData;

public abstract class SpotlightHeaderLayoutBinding extends ViewDataBinding {

    // variables
    protected SpotlightItemData data;

    protected SpotlightHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable SpotlightItemData Data);
}
