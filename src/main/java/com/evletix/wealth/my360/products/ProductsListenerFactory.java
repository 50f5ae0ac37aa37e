/*
 * Declares how a ProductsState is handed over and how a ProductListener is built for an Integer
 * key.
 */
package com.evletix.wealth.my360.products;

import com.evletix.wealth.my360.products.controller.ProductsState;
import com.evletix.wealth.my360.products.listener.ProductListener;

public interface ProductsListenerFactory {
    void attachState(ProductsState state);
    ProductListener createListener(Integer slug);
}
