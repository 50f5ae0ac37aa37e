/*
 * Holds the SpotlightLabelState that the concrete label binding reads from. Subclasses must
 * implement setLabelData so that a new state is both stored and scheduled for rebinding.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.spotlight.view.data.SpotlightLabelState;

public abstract class SpotlightLabelBindingBase extends ViewDataBinding {

    // variables
    protected SpotlightLabelState labelData;
    protected SpotlightLabelBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLabelData(@Nullable SpotlightLabelState SpotlightData);

}
