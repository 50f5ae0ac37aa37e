/*
 * Base binding for a linking layout. It keeps the title and institution-root views plus two
 * bindable values, an SbsaProductsLinkingViewModel and an item position, which the concrete
 * subclass receives through the two abstract setters. Unlike the add-accounts binding, it declares
 * no inflate helper.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbsaProductsLinkingViewModel;

public abstract class AbstractLinkingBinding extends ViewDataBinding {
    @NonNull
    public final TextView linkingTitle;
    @NonNull
    public final RelativeLayout linkingInstitutionRoot;
    @Bindable
    protected SbsaProductsLinkingViewModel mViewModel;
    /**
     * Boxed Integer, so null is a possible value as well as any position.
     */
    @Bindable
    protected Integer mPosition;

    protected AbstractLinkingBinding(Object bindingComponent, View root,
                                     int localFieldCount, TextView linkingTitle, RelativeLayout linkingInstitutionRoot) {
        super(bindingComponent, root, localFieldCount);
        this.linkingTitle = linkingTitle;
        this.linkingInstitutionRoot = linkingInstitutionRoot;
    }

    public abstract void setViewModel(@Nullable SbsaProductsLinkingViewModel viewModel);

    public abstract void setPosition(@Nullable Integer position);
}
