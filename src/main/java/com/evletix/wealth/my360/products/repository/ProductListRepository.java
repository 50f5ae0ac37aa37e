package com.evletix.wealth.my360.products.repository;

import com.evletix.wealth.my360.base.repository.ProfileProvider;
import com.evletix.wealth.my360.base.repository.Refreshable;

/**
 * In the implementation, every product stream here comes from a single product fetch per profile.
 */
public interface ProductListRepository extends ProfileProvider, Refreshable {
    rx.a_2 autoLinkedProducts();

    rx.a_2 mfaSummary();

    rx.a_2 unmanagedProducts();

    rx.a_2 directProducts();

    rx.a_2 sbgProducts();

    rx.a_2 productCounts();

    rx.a_2 thirdPartyProducts();

    rx.a_2 uniqueThirdPartyProducts();
}
