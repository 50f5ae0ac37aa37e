/*
 * List item of view type 0 that binds a ProductDetail and title. When the source and total amounts
 * carry different currencies, the source amount goes in the value label and the total in brackets
 * in a visible amount label; otherwise only the total is shown and the amount label is hidden.
 */
package com.evletix.wealth.my360.investmentdetail.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.ProductDetailBinding;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.model.ProductDetail;
import com.evletix.wealth.my360.util.formatter.AmountFormatter;

public class ProductDetailItem extends BindableItem {

    private ProductDetail productDetail;
    private String title;

    public ProductDetailItem(ProductDetail productDetail, String title) {
        this.productDetail = productDetail;
        this.title = title;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding) {
        bindProductDetail((ProductDetailBinding) viewDataBinding);
    }

    @Override
    public void unbind() {
        // After unbind, a later bind sets a null detail, hides the amount label and leaves the
        // value label's text unchanged.
        productDetail = null;
    }

    public void bindProductDetail(ProductDetailBinding binding){
        binding.setProductDetail(productDetail);
        binding.setTitle(title);
        final boolean showLabel = hasDistinctCurrencyValues();
        binding.amountLabel.setVisibility(showLabel ? View.VISIBLE : View.GONE);
        if (productDetail != null) {
            bindValues(binding);
        }
    }

    private boolean hasDistinctCurrencyValues() {
        // Maps the source currency code to its symbol and compares that, ignoring case, with the
        // total's currency; any missing detail, value or currency means false.
        return
                productDetail != null &&
                productDetail.getSourceValue() != null &&
                        productDetail.getTotalValue() != null &&
                        productDetail.getSourceValue().getCurrency() != null &&
                        productDetail.getTotalValue().getCurrency() != null &&
                        !UtilProviderFactory.createUtil()
                                .getSymbolForCode(productDetail.getSourceValue().getCurrency())
                                .equalsIgnoreCase(productDetail.getTotalValue().getCurrency());
    }

    private void bindValues(ProductDetailBinding binding) {
        if (hasDistinctCurrencyValues()) {
            final String amountLabel = "(" + AmountFormatter.format(productDetail.getTotalValue()) + ")";
            // BTC amounts are formatted with 8 decimals; other source currencies use the default
            // format.
            if (productDetail.getSourceValue().getCurrency().equals("BTC")){
                binding.valueLabel.setText(AmountFormatter.formatWithDecimals(productDetail.getSourceValue(), 8));
            } else {
                binding.valueLabel.setText(AmountFormatter.format(productDetail.getSourceValue()));
            }
            binding.amountLabel.setText(amountLabel);
        } else if (productDetail.getTotalValue() != null) {
            binding.valueLabel.setText(AmountFormatter.format(productDetail.getTotalValue()));
        }
    }

}
