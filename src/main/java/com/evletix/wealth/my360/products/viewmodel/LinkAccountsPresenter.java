/*
 * Handles taps on the link-accounts options by driving the row view and the action listener. Every
 * handler calls onRetry before touching the row view, then calls onViewClick with the tapped view.
 * Each of the three option handlers first records an analytics click labelled with its option's
 * string resource, and each ends with its own mix of add-account, refresh and dismiss calls.
 */
package com.evletix.wealth.my360.products.viewmodel;

import android.view.View;

import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.products.view.ProductsActionListener;
import com.evletix.wealth.my360.products.view.ProductsRowView;

public class LinkAccountsPresenter {
    private ProductsRowView linkOptions;
    private ProductsActionListener navigator;

    public LinkAccountsPresenter(ProductsRowView linkOptions, ProductsActionListener navigator) {
        this.linkOptions = linkOptions;
        this.navigator = navigator;
    }

    /**
     * Unlike the other handlers, this one records no analytics event and only hides the row error.
     */
    public void onLinkAccountsClicked(View v) {
        navigator.onRetry();
        linkOptions.hideError();
        navigator.onViewClick(v);

    }

    public void onOtherAssetClicked(View v) {
        AnalyticsTracker.trackClick("link accounts", v.getResources().getString(StringIds.other_asset_or_liability));
        navigator.onRetry();
        linkOptions.showError();
        navigator.onViewClick(v);
        navigator.onAddAccount();
        navigator.onRefresh();


    }

    public void onOtherInstitutionsClicked(View v) {
        AnalyticsTracker.trackClick("link accounts", v.getResources().getString(StringIds.other_institutions));
        navigator.onRetry();
        linkOptions.hideEmpty();
        navigator.onViewClick(v);
        navigator.onAddAccount();
        navigator.onDismiss();

    }

    public void onStandardBankGroupClicked(View v) {
        AnalyticsTracker.trackClick("link accounts", v.getResources().getString(StringIds.standard_bank_group));
        navigator.onRetry();
        linkOptions.showEmpty();
        navigator.onViewClick(v);
        navigator.onRefresh();
        navigator.onDismiss();

    }
}
