/*
 * Contract for a site-search data source: a stream of matching sites, a stream of popular sites,
 * and commands to search and clear.
 */
package com.evletix.wealth.my360.products.sitesearch.repository;

import com.evletix.wealth.my360.base.repository.ProfileProvider;

public interface SiteSearchRepository extends ProfileProvider {

    rx.Observable getSites();

    rx.Observable getPopularSites();

    void clear();

    void search(String searchTerm);
}
