/*
 * Maps each navigation interface that AppFragmentFactory receives to a concrete navigator built
 * from a Context. Every function constructs a new instance on each call. Whether fragments share
 * one navigator therefore depends on the caller invoking each provider once and reusing the
 * result. Only the unmanaged-products navigator also depends on another provided object, the main
 * NavigationController, so that controller must be built before it when both are wired.
 */
package com.evletix.wealth.di

import android.content.Context
import com.evletix.wealth.accountlinking.navigation.AccountLinkingNavigatorImpl
import com.evletix.wealth.base.FlowNavigatorImpl
import com.evletix.wealth.base.ProductFragmentNavigatorImpl
import com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener
import com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView
import com.evletix.wealth.my360.products.view.MyProductsView
import com.evletix.wealth.my360.products.view.ProductSelectionListener
import com.evletix.wealth.my360.products.view.ProductsRowView
import com.evletix.wealth.products.AddAccountsSiteSearchNavigator
import com.evletix.wealth.products.LinkingNavigator
import com.evletix.wealth.products.ProductDetailNavigator
import com.evletix.wealth.products.UnmanagedProductNavigator
import com.evletix.wealth.products.standardbankgroup.StandardBankGroupNavigator

object NavigationViewProviders {

    fun provideProductsListView(
        context: Context
    ): ProductsRowView {
        // The ProductsRowView returned here is what AppFragmentFactory passes to
        // AddAccountsFragment.
        return LinkingNavigator(context)
    }

    fun provideHomeView(
        context: Context
    ): MyProductsView {
        return ProductFragmentNavigatorImpl(context)
    }

    fun provideUnmanagedProductsController(
        context: Context,
        mainNavigationController: NavigationController
    ): UnmanagedProductsView {
        // The caller's mainNavigationController is passed through rather than built here, so this
        // navigator uses the same NavigationController instance as the caller.
        return UnmanagedProductNavigator(context, mainNavigationController)
    }

    fun provideProductsDetailView(
        context: Context
    ): ProductSelectionListener {

        // The ProductSelectionListener returned here reaches LinkedAccountsListFragment through
        // AppFragmentFactory.
        return ProductDetailNavigator(
            context
        )
    }

    fun provideStandardBankGroupView(
        context: Context
    ): SbgLinkingActions {

        return StandardBankGroupNavigator(
            context
        )
    }

    fun provideAccountLinkingNavigation(
        context: Context
    ): AccountLinkingNavigator {
        // The AccountLinkingNavigator returned here goes to three fragments in AppFragmentFactory:
        // AccountsViewPagerFragment, LinkedAccountsListFragment and NeedsAttentionFragment.
        return AccountLinkingNavigatorImpl(
            context
        )
    }

    fun provideMainNavigationController(
        context: Context
    ): NavigationController {
        // The NavigationController returned here is the one nearly every fragment branch in
        // AppFragmentFactory receives.
        return FlowNavigatorImpl(
            context
        )
    }

    fun provideSiteSearchView(
        context: Context
    ): SiteSearchItemListener {
        return AddAccountsSiteSearchNavigator(
            context
        )
    }

}
