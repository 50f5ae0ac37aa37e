package com.evletix.wealth.my360.base.repository;

/**
 * Combined interface for wealth data repositories.
 * Extends both profile access and refresh capabilities.
 */
public interface WealthRepository extends ProfileProvider, Refreshable {

    /**
     * Gets the net wealth combined overview observable.
     * @return Observable emitting the net wealth combined overview
     */
    rx.Observable getCombinedOverview();

    /**
     * Gets the allocation overview observable.
     * @return Observable emitting the asset allocation combined overview
     */
    rx.Observable getAllocationOverview();
}
