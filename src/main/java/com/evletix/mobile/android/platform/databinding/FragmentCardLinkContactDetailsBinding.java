/*
 * Base binding for the card link contact details fragment layout. It holds the two RadioGroups,
 * the progress view and the root that a subclass passes in, along with the current view model.
 * inflate builds the layout through the default binding component and casts the result to this
 * type, while setViewModel is left to the subclass.
 */
package com.evletix.mobile.android.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.link.viewmodel.CardLinkContactDetailsViewModel;

public abstract class FragmentCardLinkContactDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup cellphoneOptions;
    @NonNull
    public final RadioGroup emailOptions;
    @NonNull
    public final View progressView;
    @NonNull
    public final View rootLayout;

    /**
     * This is null until setViewModel stores a value, and getViewModel returns it as stored.
     */
    protected CardLinkContactDetailsViewModel viewModel;

    protected FragmentCardLinkContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup cellphoneOptions, RadioGroup emailOptions, View progressView, View rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellphoneOptions = cellphoneOptions;
        this.emailOptions = emailOptions;
        this.progressView = progressView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable CardLinkContactDetailsViewModel viewModel);

    @Nullable
    public CardLinkContactDetailsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentCardLinkContactDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The cast needs the binding built for this layout id to extend this class; with
        // attachToParent true, the root is also added to parent.
        return (FragmentCardLinkContactDetailsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_card_link_contact_details, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
