package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for a layout with a single text view and a bound text value.
 */
public abstract class TextValueBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Only stored here; setText in a subclass decides when it reaches textView.
     */
    protected String text;

    protected TextValueBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * A null text is accepted.
     */
    public abstract void setText(@Nullable String text);
}
