/*
 * Callbacks for showing a single owned product or an empty state.
 */
package com.evletix.wealth.my360.products.view;

import com.evletix.wealth.my360.model.products.MyOwnProduct;

public interface MyProductsView {
    void showOwnProduct(MyOwnProduct product);
    void showNoProducts();
}
