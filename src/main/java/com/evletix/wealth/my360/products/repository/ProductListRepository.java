/*
 * Declares the product-list contract: profile and refresh hooks, plus observables for each product
 * category, per-category linked counts, a de-duplicated third-party list and an MFA summary.
 */
package com.evletix.wealth.my360.products.repository;

import com.evletix.wealth.my360.base.repository.ProfileProvider;
import com.evletix.wealth.my360.base.repository.Refreshable;

public interface ProductListRepository extends ProfileProvider, Refreshable {
    rx.Observable autoLinkedProducts();

    rx.Observable mfaSummary();

    rx.Observable unmanagedProducts();

    rx.Observable directProducts();

    rx.Observable sbgProducts();

    rx.Observable productCounts();

    rx.Observable thirdPartyProducts();

    rx.Observable uniqueThirdPartyProducts();
}
