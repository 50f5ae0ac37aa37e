/*
 * Declares a profile-bound contract that refreshes a single product and returns the outcome as an
 * observable.
 */
package com.evletix.wealth.my360.products.repository;

import com.evletix.wealth.my360.base.repository.ProfileProvider;
import com.evletix.wealth.my360.model.Product;

public interface ProductRefreshRepository extends ProfileProvider {

    rx.Observable refreshProduct(Product product);

}
