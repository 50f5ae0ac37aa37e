/*
 * Declares the binding for the add-accounts screen. It holds final references to the views of that
 * layout: an autofit text widget, a card, four RelativeLayout rows, four titles, four icons and an
 * included navigation bar binding. It also holds one bindable presenter. The static inflate
 * methods build the concrete subclass by inflating the fragment_add_accounts layout through
 * ViewDataBinding.inflateInternal. Callers then hand in the presenter with setViewModel, whose
 * body the subclass supplies.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.products.viewmodel.LinkAccountsPresenter;
import com.evletix.mobileframework.android.widget.AutofitTextViewWidget;

public abstract class AbstractAddAccountsBinding extends ViewDataBinding {
    @NonNull
    public final AutofitTextViewWidget autofitText;
    @NonNull
    public final RelativeLayout firstRow;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final TextView firstTitle;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout secondRow;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final DefaultNavigationBarBinding navigation;
    @NonNull
    public final RelativeLayout thirdRow;
    @NonNull
    public final TextView thirdTitle;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final RelativeLayout fourthRow;
    @NonNull
    public final TextView fourthTitle;
    @NonNull
    public final ImageView fourthIcon;
    @Bindable
    protected LinkAccountsPresenter mViewModel;

    /**
     * Passes the root view and the count of observed local fields to ViewDataBinding, then stores
     * each view it was given. A subclass resolves these views from the inflated layout, so its
     * call must keep this exact parameter order.
     */
    protected AbstractAddAccountsBinding(Object bindingComponent, View root,
                                         int localFieldCount, AutofitTextViewWidget autofitText, RelativeLayout firstRow, CardView firstCard, TextView firstTitle, ImageView icon, RelativeLayout secondRow, TextView secondTitle, ImageView secondIcon, DefaultNavigationBarBinding navigation, RelativeLayout thirdRow, TextView thirdTitle, ImageView thirdIcon, RelativeLayout fourthRow, TextView fourthTitle, ImageView fourthIcon) {
        super(bindingComponent, root, localFieldCount);
        this.autofitText = autofitText;
        this.firstRow = firstRow;
        this.firstCard = firstCard;
        this.firstTitle = firstTitle;
        this.icon = icon;
        this.secondRow = secondRow;
        this.secondTitle = secondTitle;
        this.secondIcon = secondIcon;
        this.navigation = navigation;
        this.thirdRow = thirdRow;
        this.thirdTitle = thirdTitle;
        this.thirdIcon = thirdIcon;
        this.fourthRow = fourthRow;
        this.fourthTitle = fourthTitle;
        this.fourthIcon = fourthIcon;
    }

    /**
     * Uses the default component set on DataBindingUtil, so this is the entry point when no custom
     * binding component is involved.
     */
    @NonNull
    public static AbstractAddAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and returns the binding the framework built for it. The
     * cast assumes that binding is a subclass of this type; anything else throws
     * ClassCastException.
     */
    @NonNull
    public static AbstractAddAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AbstractAddAccountsBinding) ViewDataBinding.inflateInternal(inflater
                , LayoutIds.fragment_add_accounts
                , root, attachToRoot, component);
    }

    /**
     * Abstract, so the concrete binding decides how a new presenter reaches the views.
     */
    public abstract void setViewModel(@Nullable LinkAccountsPresenter viewModel);
}
