/*
 * Screen contract for site search: it reports and clears the search state, shows popular sites,
 * accepts list items and shows loading through LoadingIndicator.
 */
package com.evletix.wealth.my360.products.sitesearch.view;

import com.evletix.wealth.my360.base.adapter.AdapterItems;
import com.evletix.wealth.my360.base.service.LoadingIndicator;

public interface SiteSearchView extends LoadingIndicator {
    boolean isSearchActive();

    void clearSearch();

    void showPopularSites();

    void setAdapter(AdapterItems items);
}
