/*
 * Receives a loaded product list as a raw, untyped List.
 */
package com.evletix.wealth.my360.products.view;

import java.util.List;

public interface ProductsListCallback {
    void showProductList(List data);
}
