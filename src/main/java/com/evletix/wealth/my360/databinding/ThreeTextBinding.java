/*
 * Holds three text view references for a layout whose concrete data binding subclass finds the
 * views and passes them up through the constructor. It has no bound variables and no inflate
 * helpers.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for a layout with three text views.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
