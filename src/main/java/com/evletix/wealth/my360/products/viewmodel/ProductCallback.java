/*
 * Receives a product together with a flag for its new enabled state.
 */
package com.evletix.wealth.my360.products.viewmodel;

import com.evletix.wealth.my360.model.Product;

public interface ProductCallback {
    void onProductChanged(Product product, boolean enabled);


}
