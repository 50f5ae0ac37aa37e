/*
 * Exposes the product components as an RxJava Observable, plus the inherited profile and refresh
 * contracts.
 */
package com.evletix.wealth.my360.components.repository;

import com.evletix.wealth.my360.base.repository.ProfileProvider;
import com.evletix.wealth.my360.base.repository.Refreshable;

public interface ComponentRepository extends ProfileProvider, Refreshable {

    rx.Observable getComponents();
}
