/*
 * Builds the navigators and view-side listeners for dashboard, products, account linking and site
 * search. Each function returns a new concrete object behind an interface type. Most need only a
 * Context, but the unmanaged-products controller also needs the NavigationController from
 * createMainNavigationController.
 */
package com.evletix.wealth.my360.di

import android.content.Context
import com.evletix.wealth.my360.accountlinking.AccountLinkingController
import com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator
import com.evletix.wealth.my360.accountlinking.view.AccountLinkingNavigator as AccountLinkingView
import com.evletix.wealth.my360.base.AppNavigator
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.dashboard.accounts.AccountsNavigator
import com.evletix.wealth.my360.products.ProductDetailLauncher
import com.evletix.wealth.my360.products.sitesearch.SiteSearchNavigator
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener
import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions
import com.evletix.wealth.my360.products.standardbankgroup.view.SbsaNavigator
import com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView
import com.evletix.wealth.my360.products.view.MyProductsView
import com.evletix.wealth.my360.products.view.ProductSelectionListener
import com.evletix.wealth.my360.products.view.ProductsRowView

object ViewModule {

    fun createMainNavigationController(context: Context): NavigationController =
        AppNavigator(context)

    fun createAccountsView(): ProductsRowView =
        AccountsNavigator()

    fun createStandardBankGroupView(): SbgLinkingActions =
        SbsaNavigator()

    /**
     * Navigation for the user's own unmanaged products goes through the main navigation controller
     * passed in.
     */
    fun createUnmanagedController(context: Context, mainNavigationController: NavigationController): UnmanagedProductsView =
        My360LinkMyOwnProductsNavigationController(context, mainNavigationController)

    /**
     * AccountLinkingView is the alias for the view-package AccountLinkingNavigator, not the
     * navigation-package type returned by createAccountLinkingNavigation.
     */
    fun createAccountLinkingView(context: Context): MyProductsView =
        AccountLinkingView(context)

    fun createProductsView(context: Context): ProductSelectionListener =
        ProductDetailLauncher(context)

    /**
     * The return type is the navigation-package AccountLinkingNavigator, implemented by
     * AccountLinkingController.
     */
    fun createAccountLinkingNavigation(context: Context): AccountLinkingNavigator =
        AccountLinkingController(context)

    fun createSiteSearchView(context: Context): SiteSearchItemListener =
        SiteSearchNavigator(context)

}
