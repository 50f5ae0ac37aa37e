/*
 * Creates fragments that need constructor arguments, which the default FragmentFactory cannot
 * supply because it only calls a no-argument constructor. The fragment manager asks its factory
 * for fragments by class name, both on first creation and when restoring them. This factory must
 * therefore be installed on the manager before such fragments are created. Each collaborator is
 * received once in the constructor and passed by reference to every fragment that needs it, so
 * fragments built by one factory share the same navigator and state objects. Names without a
 * matching branch fall back to the default reflective creation.
 */
package com.evletix.wealth.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.wealth.common.repository.Synchronizer
import com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.fastlink.view.fragment.FastlinkWebViewFragment
import com.evletix.wealth.my360.products.ProductsListenerFactory
import com.evletix.wealth.my360.products.controller.ProductsState
import com.evletix.wealth.my360.products.crypto.view.CryptoLinkingFragment
import com.evletix.wealth.my360.products.homevaluation.view.QuickValuationFragment
import com.evletix.wealth.my360.products.sitesearch.OtherInstitutionsSearchFragment
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener
import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.OSTLoginFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.SbsaProductsLinkingFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.VerifySbsaAccountFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.WealthInternationalLoginFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.WebtraderLoginFragment
import com.evletix.wealth.my360.products.thirdparty.view.fragment.NeedsAttentionFragment
import com.evletix.wealth.my360.products.unmanaged.controller.UnmanagedProductsView
import com.evletix.wealth.my360.products.view.MyProductsView
import com.evletix.wealth.my360.products.view.ProductSelectionListener
import com.evletix.wealth.my360.products.view.ProductsRowView
import com.evletix.wealth.my360.products.view.fragment.AddAccountsFragment
import com.evletix.wealth.my360.products.view.fragment.CurrencySelectionFragment
import com.evletix.wealth.my360.products.view.fragment.EditMyOwnFragment
import com.evletix.wealth.my360.products.view.fragment.HiddenAccountsFragment
import com.evletix.wealth.my360.products.view.fragment.LinkMyOwnCaptureCurrentValueFragment
import com.evletix.wealth.my360.products.view.fragment.LinkMyOwnFragment
import com.evletix.wealth.my360.products.view.fragment.LinkedAccountsListFragment
import com.evletix.wealth.my360.products.view.fragment.ListSelectionFragment
import com.evletix.wealth.my360.userverification.view.fragment.AccountVerificationFragment
import com.evletix.wealth.products.view.fragment.AccountsViewPagerFragment

/**
 * Parameter names do not track their types, so match by type when editing a branch. For example,
 * addAccountsNavigationController is a ProductsRowView, and linkMyOwnProductsController is the
 * single ProductsState handed to CurrencySelectionFragment, LinkMyOwnCaptureCurrentValueFragment,
 * LinkMyOwnFragment and QuickValuationFragment.
 */
class AppFragmentFactory(
    private val navigationController: NavigationController,
    private val accountsNavigationController: AccountLinkingNavigator,
    private val accountsNavigationView: ProductSelectionListener,
    private val addAccountsNavigationController: ProductsRowView,
    private val linkProductListSelectionListenerCoordinator: ProductsListenerFactory,
    private val linkMyOwnNavigationController: MyProductsView,
    private val linkMyOwnProductsController: ProductsState,
    private val linkMyOwnProductsNavigationController: UnmanagedProductsView,
    private val otherInstitutionsNavigationController: SiteSearchItemListener,
    private val sbgProductsLinkingNavigationView: SbgLinkingActions,
    private val sbgUserRepository: Synchronizer,
    private val environmentsRepo: EnvironmentConfig
) : FragmentFactory() {

    /**
     * Matching is by exact fully qualified class name, so a subclass or a moved fragment no longer
     * hits its branch and falls through to the default path.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        // Each branch compares the string with the name taken from the fragment's Java class, so
        // these names always agree with the current package and class declarations.
        return when (className) {
            AddAccountsFragment::class.java.name -> AddAccountsFragment(
                addAccountsNavigationController,
                navigationController
            )
            AccountVerificationFragment::class.java.name -> AccountVerificationFragment(
                navigationController
            )
            AccountsViewPagerFragment::class.java.name -> AccountsViewPagerFragment(
                accountsNavigationController
            )
            CryptoLinkingFragment::class.java.name -> CryptoLinkingFragment(navigationController)
            CurrencySelectionFragment::class.java.name -> CurrencySelectionFragment(
                navigationController,
                linkMyOwnProductsController
            )
            EditMyOwnFragment::class.java.name -> EditMyOwnFragment(
                navigationController
            )
            FastlinkWebViewFragment::class.java.name -> FastlinkWebViewFragment(
                navigationController, environmentsRepo
            )
            // This fragment takes no arguments, so listing it only means it is built directly
            // rather than through the reflective default branch.
            HiddenAccountsFragment::class.java.name -> HiddenAccountsFragment()
            LinkedAccountsListFragment::class.java.name -> LinkedAccountsListFragment(
                navigationController,
                accountsNavigationController,
                accountsNavigationView
            )
            LinkMyOwnCaptureCurrentValueFragment::class.java.name -> LinkMyOwnCaptureCurrentValueFragment(
                navigationController,
                linkMyOwnProductsController
            )
            // This branch passes five collaborators, the most of any here, and the argument order
            // must follow this fragment's constructor.
            LinkMyOwnFragment::class.java.name -> LinkMyOwnFragment(
                navigationController,
                linkMyOwnNavigationController,
                linkProductListSelectionListenerCoordinator,
                linkMyOwnProductsController,
                linkMyOwnProductsNavigationController
            )
            ListSelectionFragment::class.java.name -> ListSelectionFragment(
                navigationController,
                linkProductListSelectionListenerCoordinator
            )
            NeedsAttentionFragment::class.java.name -> NeedsAttentionFragment(
                accountsNavigationController,
                navigationController
            )
            OSTLoginFragment::class.java.name -> OSTLoginFragment(navigationController)
            OtherInstitutionsSearchFragment::class.java.name -> OtherInstitutionsSearchFragment(
                navigationController,
                otherInstitutionsNavigationController
            )
            QuickValuationFragment::class.java.name -> QuickValuationFragment(
                navigationController,
                linkMyOwnProductsController
            )
            // sbgUserRepository, a Synchronizer, is passed to no other fragment, just as
            // environmentsRepo reaches only FastlinkWebViewFragment.
            SbsaProductsLinkingFragment::class.java.name -> SbsaProductsLinkingFragment(
                navigationController,
                sbgProductsLinkingNavigationView,
                sbgUserRepository
            )
            VerifySbsaAccountFragment::class.java.name -> VerifySbsaAccountFragment(
                navigationController
            )
            WealthInternationalLoginFragment::class.java.name -> WealthInternationalLoginFragment(
                navigationController
            )
            WebtraderLoginFragment::class.java.name -> WebtraderLoginFragment(
                navigationController
            )
            else -> {
                // The default factory loads the class and calls its public no-argument
                // constructor. A fragment that has only constructors with parameters cannot be
                // created on this path, so every such fragment needs its own branch above.
                super.instantiate(classLoader, className)
            }
        }
    }

}
