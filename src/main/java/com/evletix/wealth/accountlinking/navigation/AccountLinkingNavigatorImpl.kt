/*
 * Routes account-linking navigation requests to the hosting activity. The context is held as a
 * FragmentActivity. Each method then smart-casts it to the concrete activity it needs,
 * LinkedAccountsActivity or MasterDetailActivity, before calling it. A host of the wrong type
 * therefore fails with ClassCastException at that call, not at construction. The linked-account
 * and account-details requests share one private helper. The fragment request acts on the fragment
 * passed in rather than on the host.
 */
package com.evletix.wealth.accountlinking.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evletix.wealth.base.view.MasterDetailActivity
import com.evletix.wealth.my360.accountlinking.navigation.AccountLinkingNavigator
import com.evletix.wealth.products.LinkedAccountsActivity
import com.evletix.wealth.products.view.fragment.AccountsViewPagerFragment

class AccountLinkingNavigatorImpl(context: Context) : AccountLinkingNavigator {

    /**
     * This cast throws at construction if the context is not a FragmentActivity; the narrower
     * casts happen per call.
     */
    private val host = context as FragmentActivity

    override fun setLinkingProgress(isLoading: Boolean) {
        // A bare cast used as a statement smart-casts host for the next line and throws
        // ClassCastException if the activity is not a LinkedAccountsActivity.
        host as LinkedAccountsActivity
        host.setNavigationVisible(isLoading)
    }

    override fun openLinkedAccount(
        siteId: String,
        accountId: Long,
        isSmallScreen: Boolean,
        deepLinkDestination: String?,
        isProgressVisible: Boolean
    ) {
        // Delegates with the same five arguments as openAccountDetails, so both requests behave
        // identically.
        showInMasterDetail(siteId, accountId, isSmallScreen, deepLinkDestination, isProgressVisible)
    }

    override fun openAccountDetails(
        siteId: String,
        accountId: Long,
        isSmallScreen: Boolean,
        deepLinkDestination: String?,
        isProgressVisible: Boolean
    ) {
        showInMasterDetail(
            siteId, accountId, isSmallScreen,
            deepLinkDestination, isProgressVisible
        )
    }

    override fun openAccountConfirmation(
        siteId: String,
        accountId: Long,
        isSmallScreen: Boolean,
        deepLinkDestination: String?,
        isProgressVisible: Boolean,
        showAppBar: Boolean
    ) {
        // Requires a MasterDetailActivity host; showAppBar is passed through only on this path.
        host as MasterDetailActivity
        host.openFastlinkWithFlag(
            siteId, accountId, isSmallScreen,
            deepLinkDestination, isProgressVisible, showAppBar
        )
    }

    override fun openLinkingError(
        siteId: String,
        siteName: String,
        isSmallScreen: Boolean,
        userControlId: String
    ) {
        host as LinkedAccountsActivity
        host.onSiteClick(siteId, siteName, isSmallScreen, userControlId)
    }

    override fun openAccountSelection(
        fastlinkRequest: String,
        isSmallScreen: Boolean
    ) {
        TODO("Not yet implemented")
    }

    override fun showLinkingFragment(
        showToolbar: Boolean,
        fragment: Fragment
    ) {
        // The toolbar flag becomes the pager's paging switch.
        castToViewPagerFragment(fragment)?.setPagingEnabled(showToolbar)
    }

    /**
     * Shared by both detail-opening requests; the host must be a MasterDetailActivity.
     */
    private fun showInMasterDetail(
        siteId: String,
        accountId: Long,
        isSmallScreen: Boolean,
        deepLinkDestination: String?,
        isProgressVisible: Boolean
    ) {
        host as MasterDetailActivity
        host.trackEvent(
            siteId, accountId, isSmallScreen,
            deepLinkDestination, isProgressVisible
        )
    }

    private fun castToViewPagerFragment(fragment: Fragment): AccountsViewPagerFragment? {
        // The cast to a nullable type still throws ClassCastException for a non-null fragment of
        // another type.
        return fragment as AccountsViewPagerFragment?
    }
}
