/*
 * Declares a summary card binding: card, title and divider views plus a bindable
 * LinkAccountsHelper view model, with an abstract setter for a concrete binding to implement.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final TextView title;
    @Bindable
    protected com.evletix.wealth.my360.dashboard.viewmodel.LinkAccountsHelper mViewModel;

    /**
     * Arguments come in card, title, divider order, which differs from the field order, so
     * subclasses must pass them in this order.
     */
    protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , TextView title
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.card = card;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable com.evletix.wealth.my360.dashboard.viewmodel.LinkAccountsHelper viewModel);
}
