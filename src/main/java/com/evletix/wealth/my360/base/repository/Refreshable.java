package com.evletix.wealth.my360.base.repository;

/**
 * Interface for data sources that can be refreshed.
 */
public interface Refreshable {

    /**
     * Refreshes the data from the source.
     */
    void refresh();
}
