/*
 * Holds the SpotlightItemData that the pair binding reads its title and subtitle from. setPairData
 * is left to the subclass, which stores the value and marks it for rebinding.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.spotlight.view.data.SpotlightItemData;

public abstract class SpotlightPairBindingBase extends ViewDataBinding {

    // variables
    protected SpotlightItemData spotlightData;

    protected SpotlightPairBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPairData(@Nullable SpotlightItemData spotlightData);

}
