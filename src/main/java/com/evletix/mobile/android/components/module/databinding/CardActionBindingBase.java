/*
 * Declares the icon, button and label views of a card action row and the Refreshable they act on.
 * setCardData is left to the concrete binding, which stores the value and schedules a rebind.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardActionBindingBase extends ViewDataBinding {
    // variables
    public final android.widget.ImageView iconView;
    public final android.widget.Button actionButton;
    public final android.widget.TextView labelView;
    /**
     * Read by the subclass's click handling at tap time and may be null.
     */
    protected com.evletix.mobile.android.components.card.core.view.Refreshable cardData;
    protected CardActionBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView iconView, android.widget.Button actionButton, android.widget.TextView labelView) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.actionButton = actionButton;
        this.labelView = labelView;
    }

    public abstract void setCardData(@Nullable com.evletix.mobile.android.components.card.core.view.Refreshable CardRecycler);
}
