/*
 * Loading-aware view that shows product search results or clears them.
 */
package com.evletix.wealth.my360.products.view;

import com.evletix.wealth.my360.base.service.LoadingIndicator;

import java.util.List;

public interface ProductsSearchView extends LoadingIndicator {
    void showSearchResults(List products);
    void clearResults();
}
