/*
 * Implemented by screens that show a product value together with its currency prefix.
 */
package com.evletix.wealth.my360.products.view.fragment;

import com.evletix.wealth.my360.model.ProductValue;

public interface ProductValueFragment {
    void setCurrencyPrefix(String currency);

    void showValue(ProductValue value);
}
