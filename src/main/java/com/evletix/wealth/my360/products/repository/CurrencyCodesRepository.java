/*
 * Combines the profile-provider and refresh contracts with a single currencyCodes observable for
 * callers to subscribe to.
 */
package com.evletix.wealth.my360.products.repository;

import com.evletix.wealth.my360.base.repository.ProfileProvider;
import com.evletix.wealth.my360.base.repository.Refreshable;

public interface CurrencyCodesRepository extends ProfileProvider, Refreshable {
    rx.Observable currencyCodes();
}
