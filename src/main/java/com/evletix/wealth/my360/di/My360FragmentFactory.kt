/*
 * Builds the My360 fragments, passing constructor dependencies that FragmentManager's default
 * reflective no-argument creation cannot supply. One set of controller and view objects is held by
 * the factory and shared by every fragment it creates, so state kept in those objects is seen
 * across screens. Once the NavController exists, bindNavController casts six of these objects to
 * their concrete navigator types and hands the controller to each. When a fragment is requested,
 * instantiate matches its class name and calls the right constructor; any other name falls back to
 * the default FragmentFactory behaviour.
 */
package com.evletix.wealth.my360.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.wealth.common.repository.Synchronizer
import com.evletix.wealth.my360.accountlinking.AccountLinkingController
import com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator
import com.evletix.wealth.my360.accountlinking.view.AccountLinkingNavigator as LinkMyOwnNavigator
import com.evletix.wealth.my360.base.AppNavigator
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.dashboard.accounts.AccountsFragment
import com.evletix.wealth.my360.dashboard.accounts.AccountsNavigator
import com.evletix.wealth.my360.dashboard.overview.OverviewFragment
import com.evletix.wealth.my360.dashboard.view.fragment.DashboardFragment
import com.evletix.wealth.my360.fastlink.view.fragment.FastLinkLaunchFragment
import com.evletix.wealth.my360.fastlink.view.fragment.FastlinkWebViewFragment
import com.evletix.wealth.my360.moremenu.MoreMenuFragment
import com.evletix.wealth.my360.products.ProductsListenerFactory
import com.evletix.wealth.my360.products.controller.ProductsState
import com.evletix.wealth.my360.products.crypto.view.CryptoLinkingFragment
import com.evletix.wealth.my360.products.homevaluation.view.QuickValuationFragment
import com.evletix.wealth.my360.products.sitesearch.SiteSearchNavigator
import com.evletix.wealth.my360.products.sitesearch.OtherInstitutionsSearchFragment
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener
import com.evletix.wealth.my360.products.standardbankgroup.view.SbsaNavigator
import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.OSTLoginFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.SbsaProductsLinkingFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.VerifySbsaAccountFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.WealthInternationalLoginFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.WebtraderLoginFragment
import com.evletix.wealth.my360.products.thirdparty.discovery.DiscoveryLaunchFragment
import com.evletix.wealth.my360.products.thirdparty.view.fragment.NeedsAttentionEmptyFragment
import com.evletix.wealth.my360.products.thirdparty.view.fragment.NeedsAttentionFragment
import com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView
import com.evletix.wealth.my360.products.view.ProductSelectionListener
import com.evletix.wealth.my360.products.view.MyProductsView
import com.evletix.wealth.my360.products.view.ProductsRowView
import com.evletix.wealth.my360.products.view.fragment.AddAccountsFragment
import com.evletix.wealth.my360.products.view.fragment.CurrencySelectionFragment
import com.evletix.wealth.my360.products.view.fragment.HiddenAccountsFragment
import com.evletix.wealth.my360.products.view.fragment.LinkMyOwnCaptureCurrentValueFragment
import com.evletix.wealth.my360.products.view.fragment.LinkMyOwnFragment
import com.evletix.wealth.my360.products.view.fragment.LinkedAccountsListFragment
import com.evletix.wealth.my360.products.view.fragment.ListSelectionFragment
import com.evletix.wealth.my360.userverification.view.fragment.AccountVerificationFragment

/**
 * Each constructor parameter is typed by an interface, but bindNavController casts six of them to
 * concrete classes. The objects passed here must therefore be those implementations, or binding
 * throws ClassCastException. linkedAccountsNavigationView, listSelectionListenerCoordinator,
 * linkMyOwnProductsController, environmentsRepo and sbgUserRepository are not bound; they are only
 * passed on to fragments.
 */
class My360FragmentFactory(
    private val navigationController: NavigationController,
    private val accountsNavigationController: AccountLinkingNavigator,
    private val linkedAccountsNavigationView: ProductSelectionListener,
    private val addAccountsNavigationController: ProductsRowView,
    private val listSelectionListenerCoordinator: ProductsListenerFactory,
    private val linkMyOwnNavigationController: MyProductsView,
    private val linkMyOwnProductsController: ProductsState,
    private val linkMyOwnProductsNavigationController: UnmanagedProductsView,
    private val otherInstitutionsNavigationController: SiteSearchItemListener,
    private val sbgProductsLinkingNavigationView: SbgLinkingActions,
    private val environmentsRepo: EnvironmentConfig,
    private val sbgUserRepository: Synchronizer
): FragmentFactory() {

    /**
     * Hands the nav controller to every navigation controller that navigates through it.
     */
    fun bindNavController(navController: NavController) {
        (navigationController as AppNavigator).initNavController(navController)
        // The casts run in order, so a failed cast leaves the objects after it without a
        // NavController.
        with(addAccountsNavigationController as AccountsNavigator) { setNavController(navController) } // addAccountsNavigationController
        // My360LinkMyOwnProductsNavigationController keeps the controller in a lateinit field. If
        // this call is skipped, its showDialog, clearSelection and refresh throw
        // UninitializedPropertyAccessException.
        with(linkMyOwnProductsNavigationController as My360LinkMyOwnProductsNavigationController) { setNavController(navController) } // linkMyOwnProductsNavigationController
        // LinkMyOwnNavigator is the import alias for accountlinking.view.AccountLinkingNavigator.
        // It is a different type from accountlinking.navigation.AccountLinkingNavigator, which
        // types accountsNavigationController.
        with(linkMyOwnNavigationController as LinkMyOwnNavigator) { setNavController(navController) } // linkMyOwnNavigationController
        with(otherInstitutionsNavigationController as SiteSearchNavigator) { setNavController(navController) } // otherInstitutionsNavigationController
        with(sbgProductsLinkingNavigationView as SbsaNavigator) { setNavController(navController) }
        // Inside with, this is the AccountLinkingController receiver. The call therefore goes to
        // the controller's own bindNavController, not back into this method.
        with(accountsNavigationController as AccountLinkingController) { this.bindNavController(navController) }
    }

    /**
     * FragmentManager also calls this when it recreates fragments after process death or a
     * configuration change. Every fragment listed below is rebuilt with the same shared
     * dependencies, not with fresh ones.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Matching compares className as a plain string against each fragment's fully qualified
        // JVM class name. For example,
        // "com.evletix.wealth.my360.dashboard.accounts.AccountsFragment" selects the first branch
        // and returns AccountsFragment(navigationController).
        return when (className) {
            AccountsFragment::class.java.name -> AccountsFragment(navigationController)
            CurrencySelectionFragment::class.java.name -> CurrencySelectionFragment(navigationController, linkMyOwnProductsController)
            CryptoLinkingFragment::class.java.name -> CryptoLinkingFragment(navigationController)
            // DashboardFragment and HiddenAccountsFragment take no arguments here. Listing them
            // only skips the reflective lookup that super.instantiate would do.
            DashboardFragment::class.java.name -> DashboardFragment()
            DiscoveryLaunchFragment::class.java.name -> DiscoveryLaunchFragment(navigationController)
            FastLinkLaunchFragment::class.java.name -> FastLinkLaunchFragment(accountsNavigationController)
            FastlinkWebViewFragment::class.java.name -> FastlinkWebViewFragment(navigationController, environmentsRepo)
            HiddenAccountsFragment::class.java.name -> HiddenAccountsFragment()
            // accountsNavigationController is passed on as its interface type, so the fragment
            // gets the same object that bindNavController bound as AccountLinkingController.
            LinkedAccountsListFragment::class.java.name -> LinkedAccountsListFragment(navigationController, accountsNavigationController, linkedAccountsNavigationView)
            LinkMyOwnCaptureCurrentValueFragment::class.java.name -> LinkMyOwnCaptureCurrentValueFragment(navigationController, linkMyOwnProductsController)
            // Five shared objects go into this fragment, including
            // linkMyOwnProductsNavigationController. That is the same instance whose showList
            // receives a MyProductsView, so it must be bound before the fragment triggers
            // navigation through it.
            LinkMyOwnFragment::class.java.name -> LinkMyOwnFragment(navigationController, linkMyOwnNavigationController, listSelectionListenerCoordinator, linkMyOwnProductsController, linkMyOwnProductsNavigationController)
            ListSelectionFragment::class.java.name -> ListSelectionFragment(navigationController, listSelectionListenerCoordinator)
            MoreMenuFragment::class.java.name -> MoreMenuFragment(navigationController)
            NeedsAttentionEmptyFragment::class.java.name -> NeedsAttentionEmptyFragment(navigationController)
            NeedsAttentionFragment::class.java.name -> NeedsAttentionFragment(accountsNavigationController, navigationController)
            OSTLoginFragment::class.java.name -> OSTLoginFragment(navigationController)
            OtherInstitutionsSearchFragment::class.java.name -> OtherInstitutionsSearchFragment(navigationController, otherInstitutionsNavigationController)
            OverviewFragment::class.java.name -> OverviewFragment(navigationController)
            QuickValuationFragment::class.java.name -> QuickValuationFragment(navigationController, linkMyOwnProductsController)
            // sbgUserRepository, typed as Synchronizer, reaches only this fragment.
            // environmentsRepo likewise reaches only FastlinkWebViewFragment.
            SbsaProductsLinkingFragment::class.java.name -> SbsaProductsLinkingFragment(navigationController, sbgProductsLinkingNavigationView, sbgUserRepository)
            AddAccountsFragment::class.java.name -> AddAccountsFragment(addAccountsNavigationController, navigationController)
            AccountVerificationFragment::class.java.name -> AccountVerificationFragment(navigationController)
            VerifySbsaAccountFragment::class.java.name -> VerifySbsaAccountFragment(navigationController)
            WealthInternationalLoginFragment::class.java.name -> WealthInternationalLoginFragment(navigationController)
            WebtraderLoginFragment::class.java.name -> WebtraderLoginFragment(navigationController)
            else -> super.instantiate(classLoader, className)
        }
    }
}
