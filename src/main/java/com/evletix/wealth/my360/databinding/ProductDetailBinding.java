/*
 * Declares the abstract binding for a product detail view: final references to its labels and logo
 * image, plus two bindable inputs, a ProductDetail and a title string, whose setters a concrete
 * subclass implements to fill those views.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.model.ProductDetail;

public abstract class ProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView valueLabel;

    @NonNull
    public final TextView detailLabel;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final TextView noteLabel;

    @Bindable
    protected ProductDetail productDetail;

    @Bindable
    protected String productTitle;

    /**
     * Stores the views resolved by the concrete subclass; each stays final and non-null for the
     * binding's lifetime.
     */
    protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameLabel, TextView valueLabel, TextView detailLabel, TextView subtitleLabel, TextView statusLabel, TextView amountLabel, ImageView logoImage, TextView footerLabel, TextView noteLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLabel = nameLabel;
        this.valueLabel = valueLabel;
        this.detailLabel = detailLabel;
        this.subtitleLabel = subtitleLabel;
        this.statusLabel = statusLabel;
        this.amountLabel = amountLabel;
        this.logoImage = logoImage;
        this.footerLabel = footerLabel;
        this.noteLabel = noteLabel;
    }



    public abstract void setTitle(@Nullable String title);

    /**
     * Accepts null, so an implementation has to cope with a view that has no detail yet.
     */
    public abstract void setProductDetail(@Nullable ProductDetail productDetail);
}
