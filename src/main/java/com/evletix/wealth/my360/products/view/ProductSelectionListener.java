/*
 * Receives the Product a user picks from a product list.
 */
package com.evletix.wealth.my360.products.view;

import com.evletix.wealth.my360.model.Product;

public interface ProductSelectionListener {
    void onProductSelected(Product product);
}
