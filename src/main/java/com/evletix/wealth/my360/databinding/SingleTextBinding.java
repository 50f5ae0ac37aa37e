/*
 * Declares a binding base with one text view, textBody, and nothing bound; HeaderViewBinding
 * extends it and maps its header text view into textBody.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textBody;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textBody = textBody;
    }
}
