/*
 * Forwards each product change to the selection listener as a selection. The enabled flag passed
 * to onProductChanged is ignored.
 */
package com.evletix.wealth.my360.products.viewmodel;

import com.evletix.wealth.my360.model.Product;
import com.evletix.wealth.my360.products.view.ProductSelectionListener;

public class ProductViewCallback implements ProductCallback {
    private ProductSelectionListener view;

    public ProductViewCallback(ProductSelectionListener view) {
        this.view = view;

    }

    @Override
    public void onProductChanged(Product product, boolean checked) {
        view.onProductSelected(product);
    }
}
