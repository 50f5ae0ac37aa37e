/*
 * Loading-aware view that shows a loading state or a raw product list.
 */
package com.evletix.wealth.my360.products.view;

import com.evletix.wealth.my360.base.service.LoadingIndicator;

import java.util.List;

public interface ProductsView extends LoadingIndicator {
    void showLoading();
    void showProducts(List products);
}
